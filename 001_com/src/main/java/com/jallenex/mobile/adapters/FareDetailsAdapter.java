/*
 * Shows the tax and surcharge breakdown of a fare as a list. The list has one row for each
 * passenger category (adult, child, infant) that has charge details, and it always ends with a
 * total row. The constructor builds the ordered list of row types once. getItemCount and
 * getItemViewType read from that list, onCreateViewHolder inflates the passenger layout or the
 * total layout for each type, and onBindViewHolder fills the row. Each passenger row holds a
 * nested list of its charge details, backed by TaxDetailsAdapter.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.Passenger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ChargesSummaryBinding;
import com.ixtafen.cxmobile.databinding.TotalTaxBinding;

import java.util.ArrayList;

public class FareDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "z0";
    /**
     * These view type ids are also the entries of viewTypeList, so their order in that list
     * decides the order in which rows are shown.
     */
    private static final int VIEW_TYPE_ADULT = 1;
    private static final int VIEW_TYPE_CHILD = 2;
    private static final int VIEW_TYPE_INFANT = 3;
    private static final int VIEW_TYPE_TOTAL = 4;

    private FareDetails mFareDetails;
    /**
     * The index in this list is the adapter position. The list is filled only in the constructor,
     * so later changes to mFareDetails do not add or remove rows.
     */
    private ArrayList<Integer> viewTypeList = new ArrayList<>();

    public FareDetailsAdapter(FareDetails fareDetails) {
        mFareDetails = fareDetails;

        buildViewTypes();
    }

    /**
     * A category gets a row only when it is non-null and has at least one detail entry. The fixed
     * order is adult, child, infant, then total. For example, adults with two details and no child
     * or infant data give [ADULT, TOTAL], so the item count is 2.
     */
    private void buildViewTypes() {
        if (mFareDetails.getAdult() != null && mFareDetails.getAdult().getDetails() != null && mFareDetails.getAdult().getDetails().size() > 0)
            viewTypeList.add(VIEW_TYPE_ADULT);
        if (mFareDetails.getChild() != null && mFareDetails.getChild().getDetails() != null && mFareDetails.getChild().getDetails().size() > 0)
            viewTypeList.add(VIEW_TYPE_CHILD);
        if (mFareDetails.getInfant() != null && mFareDetails.getInfant().getDetails() != null && mFareDetails.getInfant().getDetails().size() > 0)
            viewTypeList.add(VIEW_TYPE_INFANT);
        viewTypeList.add(VIEW_TYPE_TOTAL);
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The first passenger row has no separator above it
        if (holder instanceof PassengerViewHolder) {
            ((PassengerViewHolder) holder).binding.vDottedSeparator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        // The casts below depend on onCreateViewHolder having made a PassengerViewHolder for the
        // three passenger types and a TotalViewHolder for the total type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ADULT: {
                bindPassenger((PassengerViewHolder) holder, mFareDetails.getAdult());
                break;
            }
            case VIEW_TYPE_CHILD: {
                bindPassenger((PassengerViewHolder) holder, mFareDetails.getChild());
                break;
            }
            case VIEW_TYPE_INFANT: {
                bindPassenger((PassengerViewHolder) holder, mFareDetails.getInfant());
                break;
            }
            case VIEW_TYPE_TOTAL: {
                TotalTaxBinding totalTaxBinding = ((TotalViewHolder) holder).binding;
                totalTaxBinding.ctTotalTaxTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxTotal"));
                // Amount strings start with a three-letter currency code
                totalTaxBinding.ctTotalTaxCurrency.setText(mFareDetails.getTotalTaxSurchargesAmount().substring(0, 3));
                // For example, "USD120.50" is shown as "USD" and "120.50". An amount shorter than
                // three characters makes substring throw StringIndexOutOfBoundsException.
                totalTaxBinding.ctTotalTaxPrice.setText(mFareDetails.getTotalTaxSurchargesAmount().substring(3));
                break;
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ADULT: {
                // Adult, child and infant rows share one layout and one holder class; only the
                // data bound to them differs.
                ChargesSummaryBinding chargesSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_subitem, parent, false);
                return new PassengerViewHolder(chargesSummaryBinding);
            }
            case VIEW_TYPE_CHILD: {
                ChargesSummaryBinding chargesSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_subitem, parent, false);
                return new PassengerViewHolder(chargesSummaryBinding);
            }

            case VIEW_TYPE_INFANT: {
                ChargesSummaryBinding chargesSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_subitem, parent, false);
                return new PassengerViewHolder(chargesSummaryBinding);
            }

            case VIEW_TYPE_TOTAL: {
                TotalTaxBinding totalTaxBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_total_subitem, parent, false);
                return new TotalViewHolder(totalTaxBinding);
            }
            // getItemViewType returns only values taken from viewTypeList, and that list holds
            // only the four types handled above.
            default:
                return null;
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    private class PassengerViewHolder extends RecyclerView.ViewHolder {
        ChargesSummaryBinding binding;

        public PassengerViewHolder(ChargesSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    private class TotalViewHolder extends RecyclerView.ViewHolder {
        TotalTaxBinding binding;

        public TotalViewHolder(TotalTaxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A label "Adult" with quantity 2 gives the title "Adult x 2". The total is split into
     * currency and amount in the same way as the total row.
     */
    private void bindPassenger(PassengerViewHolder holder, Passenger passengerType) {

        String passengerCountTitle = "" + passengerType.getPaxTypeLabel() + " x " + passengerType.getPassengerQuantity();

        holder.binding.ctPassegerCount.setText(passengerCountTitle);
        holder.binding.ctTaxCurrency.setText(passengerType.getTotalSurcharges().substring(0, 3));
        holder.binding.ctTaxTotal.setText(passengerType.getTotalSurcharges().substring(3));

        holder.binding.ctCode.setText(LocalizationLookup.getLocalizedLabel("ibe.common.code"));
        holder.binding.ctDetails.setText(LocalizationLookup.getLocalizedLabel("ibe.common.charges"));

        RecyclerView recyclerView = holder.binding.rvCharges;
        // A new layout manager and a new TaxDetailsAdapter are set on every bind, so a recycled
        // row shows the details of the category now bound to it and not the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        TaxDetailsAdapter taxDetailsAdapter = new TaxDetailsAdapter(passengerType.getDetails());
        recyclerView.setAdapter(taxDetailsAdapter);

    }


}
