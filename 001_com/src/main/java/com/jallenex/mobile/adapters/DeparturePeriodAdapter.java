/*
 * Converts the offer's departure periods into view models once, in the constructor. It then binds
 * each view model to a row through the departurePeriodItem binding variable. The list is fixed
 * after construction, so later changes to the offer do not reach the rows.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardDeparturePeriodsItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel;
import com.jallenex.mobile.viewModel.DeparturePeriodViewModel;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.databinding.DeparturePeriodItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer's departure periods, one "start - end" row each, as the offer gives the dates.
 */
public class DeparturePeriodAdapter extends RecyclerView.Adapter<DeparturePeriodAdapter.PeriodViewHolder> {

    /**
     * Filled only by the constructor, and the adapter never changes it afterwards.
     */
    private final List<DeparturePeriodViewModel> periods = new ArrayList<>();

    public DeparturePeriodAdapter(BFFOfferCardOfferItemModel offerItem) {
        // A null offer or a null period list leaves the list empty, so no rows show.
        if (offerItem != null && offerItem.getDeparturePeriods() != null) {
            for (BFFOfferCardDeparturePeriodsItemModel period : offerItem.getDeparturePeriods()) {
                // The dates are joined as given, with no formatting. Example: start "S" and end
                // "E" give "S - E". Java string concatenation turns a null date into the text
                // "null".
                periods.add(new DeparturePeriodViewModel(period.getDeparturePeriodStartDate() + " - " + period.getDeparturePeriodEndDate()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    @NonNull
    @Override
    public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        return new PeriodViewHolder(DeparturePeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodViewHolder holder, int position) {
        // setVariable binds by the generated BR id. Executing at once keeps a recycled row from
        // showing its old period for a frame.
        holder.binding.setVariable(BR.departurePeriodItem, periods.get(position));
        holder.binding.executePendingBindings();
    }

    static class PeriodViewHolder extends RecyclerView.ViewHolder {
        final DeparturePeriodItemBinding binding;

        PeriodViewHolder(DeparturePeriodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
