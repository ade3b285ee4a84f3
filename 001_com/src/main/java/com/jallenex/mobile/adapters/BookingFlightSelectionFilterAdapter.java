/*
 * Binds each filter model to a row. On a tap, it writes the choice into the shared
 * FlightFilterViewModel according to the item's type, then calls refreshDisplayFlights on the
 * flight adapter and dismisses the popup. The view model, popup and flight adapter are given by
 * the caller and shared with it. setFilterItems replaces the rows whenever the popup's content
 * changes.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.bookingPanel.BookingFlightFilterModel;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BookingFlightFilterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the flight list's filter popup (flight type, time of day or sort, as
 * FlightFilterHandler fills it). Tapping an option stores it on the filter view model, refreshes
 * the flight list and closes the popup.
 */
public class BookingFlightSelectionFilterAdapter extends RecyclerView.Adapter<BookingFlightSelectionFilterAdapter.FilterViewHolder> {

    private final FlightFilterViewModel mFilterViewModel;
    private final PopupWindow mPopupWindow;
    private final FlightSelectionAdapter mFlightSelectionAdapter;
    /**
     * Starts empty, so no rows show until setFilterItems is called.
     */
    private List<BookingFlightFilterModel> mItems = new ArrayList<>();

    public BookingFlightSelectionFilterAdapter(FlightFilterViewModel filterViewModel, PopupWindow popupWindow, FlightSelectionAdapter flightSelectionAdapter) {
        mFilterViewModel = filterViewModel;
        mPopupWindow = popupWindow;
        mFlightSelectionAdapter = flightSelectionAdapter;
    }

    public void setFilterItems(List<BookingFlightFilterModel> items) {
        // Null becomes an empty list; a non-null list is kept by reference. notifyDataSetChanged
        // redraws every row.
        mItems = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated through data binding so the holder can keep the binding.
        BookingFlightFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter_and_sorting_filter, parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        final BookingFlightFilterModel item = mItems.get(position);
        holder.binding.setViewModel(item);
        // Executing now makes a recycled row show this item at once rather than at the next frame.
        holder.binding.executePendingBindings();
        // The listener captures the item bound at this position and is replaced on each rebind, so
        // a recycled row never acts on an earlier item.
        holder.binding.getRoot().setOnClickListener(v -> {
            // Each case stores both the filter key from getFilterType and the shown name from
            // getContent. An item type outside these three cases changes nothing but still
            // refreshes and closes the popup.
            switch (item.getItemType()) {
                case BookingFlightFilterModel.ITEM_TYPE_FILTER_FLIGHT:
                    mFilterViewModel.setFlightFilterSelectedFilterStr(item.getFilterType());
                    mFilterViewModel.flightFilterName.set(item.getContent());
                    break;
                case BookingFlightFilterModel.ITEM_TYPE_FILTER_TIME:
                    mFilterViewModel.setTimeFilterSelectedFilterStr(item.getFilterType());
                    mFilterViewModel.timeFilterName.set(item.getContent());
                    break;
                case BookingFlightFilterModel.ITEM_TYPE_SORT:
                    mFilterViewModel.setSortFilterSelectedFilterStr(item.getFilterType());
                    mFilterViewModel.sortingFilterName.set(item.getContent());
                    break;
            }
            // Called only after the choice is stored on the view model.
            mFlightSelectionAdapter.refreshDisplayFlights();
            // The popup closes last, after the choice is applied.
            mPopupWindow.dismiss();
        });
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final BookingFlightFilterBinding binding;

        FilterViewHolder(BookingFlightFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
