package com.jallenex.mobile.module.viewBooking.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingNoticeViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ContentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.TextContentViewModel;
import com.jallenex.mobile.booking.viewholder.DataBindingViewHolder;
import com.ixtafen.cxmobile.databinding.AlertPanelBinding;

import java.util.List;
import com.ixtafen.cxmobile.R;

/**
 * List of bookings and panels. Each row's layout is chosen from the class of its item.
 */
public class BookingListAdapter extends BaseBindingAdapter {

    public static final int VIEW_TYPE_BOOKING = 0;

    public static final int VIEW_TYPE_LAST_UPDATE_TIMESTAMP = 1;

    public static final int VIEW_TYPE_ADD_BOOKING_PANEL = 2;

    public static final int VIEW_TYPE_PAST_BOOKING_REMARK = 3;

    public static final int SPECIAL_VIEW_NO_BOOKING = 4;

    public static final int SPECIAL_VIEW_FAILED = 5;

    /**
     * Gets the layout for the item at the given position by the type of its view model,
     * or 0 if no type matches
     *
     * @param viewType viewType
     * @return resId of desired layout
     */
    @Override
    int getLayoutResId(int viewType) {

        // viewType holds the position here, because BaseBindingAdapter.getItemViewType passes the
        // position in. The layout id returned becomes the view type given to onCreateViewHolder.
        List data = getData();
        Object data_position = data.get(viewType);

        if (data_position instanceof ExpandableSegmentViewModel) {
            return R.layout.item_booking_summary_booking;
        } else if (data_position instanceof BookingNoticeViewModel) {
            return R.layout.item_booking_summary_add_booking_panel;
        } else if (data_position instanceof LastUpdateViewModel) {
            return R.layout.item_booking_summary_last_update_timestamp;
        } else if (data_position instanceof ContentViewModel) {
            return R.layout.item_booking_summary_past_booking_remark;
        } else if (data_position instanceof CtaPanelViewModel) {
            return R.layout.item_booking_summary_failed;
        } else if (data_position instanceof TextContentViewModel){
            return R.layout.item_booking_summary_no_booking_remark;
        }
        return 0;
    }

    @Override
    Object getItemAt(int position) {
        return data.get(position);
    }

    /**
     * Binds viewModel to binding
     *
     * @param holder binding View Holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //set header date
        ViewDataBinding viewDataBinding = holder.getBinding();
        //The binding might not be an AlertPanelBinding
        if (viewDataBinding instanceof AlertPanelBinding){
            ExpandableSegmentViewModel currentViewModel = ((AlertPanelBinding) viewDataBinding).getViewModel();
            // The first row keeps its date-header state unchanged. A later row shows its date only
            // when it differs from the row above, so two flights on the same date share one
            // header.
            if (position > 0){
                // The row above may hold another view model type; then this row keeps its
                // date-header state, as the first row does.
                Object previousItem = getData().get(position - 1);
                if (previousItem instanceof ExpandableSegmentViewModel) {
                    ExpandableSegmentViewModel previousViewModel = (ExpandableSegmentViewModel) previousItem;
                    // TextUtils.equals treats two null dates as equal, so consecutive rows without a
                    // date show no header.
                    currentViewModel.showFlightDate.set(!TextUtils.equals(currentViewModel.flightDate.get(),previousViewModel.flightDate.get()));
                }
            }
        }

    }

    /**
     * Gets the number of data set in the list
     *
     * @return the size of list
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

}
