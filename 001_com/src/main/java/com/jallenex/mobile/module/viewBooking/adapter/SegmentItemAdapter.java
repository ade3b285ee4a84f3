/*
 * Binds flight-segment summary rows with one layout, then styles each row's container from the
 * segment's state. Accepted segments get a green-bordered background and a larger top padding.
 * Flown or cancelled segments get another colour, and the rest a third. Every bind sets both
 * background and padding, so a recycled row never keeps the previous segment's look.
 */
package com.jallenex.mobile.module.viewBooking.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel;
import com.jallenex.mobile.booking.viewholder.DataBindingViewHolder;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4;

public class SegmentItemAdapter extends BaseBindingAdapter {

    @Override
    int getLayoutResId(int viewType) {
        return R.layout.item_booking_summary_segment;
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

        // Assumes the layout generates FlightSegmentBinding4. The view model is read from the
        // binding after the base class has bound the item.
        FlightSegmentBinding4 flightSegmentBinding = ((FlightSegmentBinding4) holder.getBinding());
        SegmentSummaryViewModel segmentSummaryViewModel = flightSegmentBinding.getUISegmentSummaryVm();

        LinearLayout lL_item_container = flightSegmentBinding.llItemContainer;

        // Accepted wins over flown or cancelled: a segment with both flags gets the green border.
        if (segmentSummaryViewModel.isAcceptedSegment.get()){
            lL_item_container.setBackgroundResource(R.drawable.bg_general_rect_green_border);
        }
        else if (segmentSummaryViewModel.isFlownOrCancelled.get()){
            lL_item_container.setBackgroundResource(R.color.segment_flown_bg);
        }
        else
        {
            lL_item_container.setBackgroundResource(R.color.golden_ribbon_text);
        }

        RelativeLayout rlFlightInfoLayout = flightSegmentBinding.rlFlightInfoLayout;

        int leftRightPadding = rlFlightInfoLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.booking_summary_normal_segment_padding);
        int topPadding = segmentSummaryViewModel.isAcceptedSegment.get() ?
                rlFlightInfoLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.booking_summary_accepted_segment_top_padding) :
                rlFlightInfoLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.booking_summary_normal_segment_padding);
        // Left and right padding are always the normal value and the bottom padding is 0; only the
        // top padding depends on whether the segment is accepted.
        rlFlightInfoLayout.setPadding(leftRightPadding,topPadding,leftRightPadding,0);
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
