/*
 * Shows a list of tax charges, each as a row with its code, trimmed detail text, currency and
 * amount. The constructor picks one of two view types per charge, keeping the types in a list that
 * is parallel to the charge list. The RecyclerView then calls onCreateViewHolder to inflate the
 * matching layout and onBindViewHolder to cast the holder and fill it. Only YRVA rows also render
 * a localized remark whose links open in a browser.
 */
package com.jallenex.mobile.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.summary.TaxDetails;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.ixtafen.cxmobile.databinding.AmountDetailsBinding;
import com.ixtafen.cxmobile.databinding.FlightPriceBinding;

import java.util.ArrayList;
import java.util.List;

public class TaxDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TAX_SUITEM_CHARGE = 1;
    private static final int VIEW_TYPE_TAX_SUITEM_CHARGE_YRVA = 2;
    private static final String TAG = "y0";
    private List<TaxDetails> mTaxDetails;
    /**
     * Holds one view type per entry of mTaxDetails, at the same index; it is built once in the
     * constructor, so it stays aligned only while that list is not resized afterwards.
     */
    private List<Integer> viewTypeList = new ArrayList<>();

    public TaxDetailsAdapter(List<TaxDetails> mTaxDetails) {
        this.mTaxDetails = mTaxDetails;

        // YRVA charges get their own layout with the fuel surcharge remark
        for (int i = 0; i < this.mTaxDetails.size(); i++) {
            // The match ignores case, so "yrva" or "Yrva" also gets the YRVA layout; a null charge
            // code would throw here.
            viewTypeList.add(this.mTaxDetails.get(i).getLblChargesCode().equalsIgnoreCase("YRVA") ?
                    VIEW_TYPE_TAX_SUITEM_CHARGE_YRVA : VIEW_TYPE_TAX_SUITEM_CHARGE);
        }
    }

    @Override
    public int getItemCount() {
        return mTaxDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type precomputed in the constructor rather than reading the charge again on
        // each call.
        return this.viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int position) {
        if (getItemViewType(position) == VIEW_TYPE_TAX_SUITEM_CHARGE_YRVA) {

            // This cast holds because onCreateViewHolder builds a YrvaViewHolder for exactly this
            // view type.
            YrvaViewHolder yrvaViewHolder = (YrvaViewHolder) viewHolder;
            TaxDetails taxDetail = mTaxDetails.get(position);
            yrvaViewHolder.binding.ctCode.setText(taxDetail.getLblChargesCode());
            yrvaViewHolder.binding.ctDetails.setText(taxDetail.getLblChargesDetail().trim());
            // The amount string starts with a three-letter currency code, e.g. "USD12.50" gives
            // "USD" here and "12.50" below; a string shorter than three characters throws.
            yrvaViewHolder.binding.ctCurrency.setText(taxDetail.getRtxtChargesAmount().substring(0, 3));
            yrvaViewHolder.binding.ctAmount.setText(taxDetail.getRtxtChargesAmount().substring(3));
            // A new handler is built on every bind, so a recycled row gets the remark and click
            // listener again.
            HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(yrvaViewHolder.binding.ctHkFuelSurchargeRemark,
                    LocalizationLookup.getLocalizedLabel("ibe.common.hkFuelSurchargeRemark"),
                    (url, linkText, clickedText) -> {
                        // Each link opens its URL through the system's ACTION_VIEW handler,
                        // started from the row view's own context.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        yrvaViewHolder.binding.ctHkFuelSurchargeRemark.getContext().startActivity(i);
                    });
            // The two settings are applied before render() because the setters return the handler
            // and render() comes last in the chain.
            htmlHyperlinkHandler.setChangeBoldTextFace(true).setHighlightTextTypeface(yrvaViewHolder.binding.ctHkFuelSurchargeRemark.getContext().getResources().getString(R.string.font_regular)).render();
        } else {
            ChargeViewHolder isViewHolder = (ChargeViewHolder) viewHolder;
            TaxDetails taxDetail = mTaxDetails.get(position);
            isViewHolder.binding.ctCode.setText(taxDetail.getLblChargesCode());
            isViewHolder.binding.ctDetails.setText(taxDetail.getLblChargesDetail().trim());
            isViewHolder.binding.ctCurrency.setText(taxDetail.getRtxtChargesAmount().substring(0, 3));
            isViewHolder.binding.ctAmount.setText(taxDetail.getRtxtChargesAmount().substring(3));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup,
            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == VIEW_TYPE_TAX_SUITEM_CHARGE_YRVA) {
            FlightPriceBinding itemBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_ibe_flight_summary_tax_subitem_charge_yrva, viewGroup, false);

            return new YrvaViewHolder(itemBinding);
        } else {
            // attachToParent is false because RecyclerView adds the row to its parent itself.
            AmountDetailsBinding itemBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_tax_suitem_charge, viewGroup, false);

            return new ChargeViewHolder(itemBinding);
        }
    }

    /**
     * Keeps the inflated binding so that binding a row sets its views without looking them up
     * again.
     */
    private class ChargeViewHolder extends RecyclerView.ViewHolder {
        AmountDetailsBinding binding;

        public ChargeViewHolder(@NonNull AmountDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class YrvaViewHolder extends RecyclerView.ViewHolder {
        FlightPriceBinding binding;

        public YrvaViewHolder(@NonNull FlightPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
