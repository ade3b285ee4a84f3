/*
 * Shows one row per fare breakdown entry in a fare summary list. onCreateViewHolder inflates the
 * data-bound row and wraps it in FareViewHolder. onBindViewHolder then fills the row from the
 * entry at that position. Each row holds a passenger-type title with its count, the ticket price
 * split into currency and amount, and optional fare, surcharge and tax lines. The list is held by
 * reference, so the row count follows its current size.
 */
package com.jallenex.mobile.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareBreakDown;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FareSummaryBinding;

import java.util.List;

public class FareBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "v0";
    private List<FareBreakDown> mFareBreakDownList;

    /**
     * The list must be non-null, because the constructor calls a method on it straight away.
     */
    public FareBreakdownAdapter(List<FareBreakDown> fareBreakDownList) {

        this.mFareBreakDownList = fareBreakDownList;
        mFareBreakDownList.toString();
    }

    @Override
    public int getItemCount() {
        return mFareBreakDownList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FareViewHolder itemHolder = (FareViewHolder) holder;
        FareBreakDown fareBreakDown = mFareBreakDownList.get(position);
        // Joins the passenger-type label and quantity with " x ", so label Adult and quantity 2
        // give "Adult x 2".
        String fareTitle = fareBreakDown.getTicketInfoText().getPaxTypeLabel() + " x " + fareBreakDown.getTicketInfoText().getPassengerQuantity();
        itemHolder.binding.ctFareTitle.setText(fareTitle);
        // Every price string is split after its third character. The first three characters are
        // shown as the currency and the rest as the amount, so "USD1250.00" shows "USD" and
        // "1250.00". Each price text must therefore hold at least three characters.
        itemHolder.binding.ctTicketPriceCurrency.setText(fareBreakDown.getTicketPrice().substring(0, 3));
        itemHolder.binding.ctTicketPriceTotal.setText(fareBreakDown.getTicketPrice().substring(3));

        if (!TextUtils.isEmpty(fareBreakDown.getFareAmount())) {
            itemHolder.binding.ctFare.setText(LocalizationLookup.getLocalizedLabel("ibe.common.fare"));
            itemHolder.binding.ctFareCurrency.setText(fareBreakDown.getFareAmount().substring(0, 3));
            itemHolder.binding.ctFareAmount.setText(fareBreakDown.getFareAmount().substring(3));
        }
        // Visibility is set on every bind, not only when an amount is present. A recycled row that
        // showed a fare before is hidden when this entry has none. Its inner labels keep their old
        // text but stay hidden.
        itemHolder.binding.llFare.setVisibility(TextUtils.isEmpty(fareBreakDown.getFareAmount()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(fareBreakDown.getSurchargesPrice())) {
            itemHolder.binding.ctSubcharge.setText(LocalizationLookup.getLocalizedLabel("ibe.common.surcharges"));
            itemHolder.binding.ctSubchargeCurrency.setText(fareBreakDown.getSurchargesPrice().substring(0, 3));
            itemHolder.binding.ctSubchargePrice.setText(fareBreakDown.getSurchargesPrice().substring(3));
        }

        itemHolder.binding.llSubcharge.setVisibility(TextUtils.isEmpty(fareBreakDown.getSurchargesPrice()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(fareBreakDown.getTaxesPrice())) {
            itemHolder.binding.ctTax.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxes"));
            itemHolder.binding.ctTaxCurrency.setText(fareBreakDown.getTaxesPrice().substring(0, 3));
            itemHolder.binding.ctTaxPrice.setText(fareBreakDown.getTaxesPrice().substring(3));
        }
        itemHolder.binding.llTax.setVisibility(
                TextUtils.isEmpty(fareBreakDown.getTaxesPrice()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        FareSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ibe_flight_summary_fare_subitem, parent, false);
        return new FareViewHolder(binding);
    }

    private class FareViewHolder extends RecyclerView.ViewHolder {
        FareSummaryBinding binding;

        public FareViewHolder(FareSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
