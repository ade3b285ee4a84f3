/*
 * Holds the views of a booking detail screen, four of which are included layouts, along with two
 * view models that are set separately: one for the booking hub and one for a rating dialog. The
 * constructor stores each view once and registers every included binding as contained. A rebind of
 * this parent therefore also executes the pax info, segment info, rating and segment selector
 * bindings. Each model arrives through its own abstract setter and stays null until that setter
 * runs.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;

public abstract class BookingDetailBinding extends ViewDataBinding {

    @NonNull
    public final ViewBookingPaxInfoBinding layoutPaxInfo;

    @NonNull
    public final ViewBookingSegmentBinding layoutSegInfo;

    @NonNull
    public final LinearLayout llViewRoot;

    @NonNull
    public final RatingDialogBinding2 rating;

    @NonNull
    public final SwipeRefreshLayout srlBookingSwipeRefresh;

    @NonNull
    public final NestedScrollView svMmbInfo;

    @NonNull
    public final SegmentSelectorBinding viewSegmentSelector;

    /**
     * Kept apart from mViewModel, so the rating dialog model can be set or cleared without
     * touching the hub model.
     */
    @Bindable
    protected RatingDialogViewModel mRatingDialogViewModel;

    @Bindable
    protected MmbHubViewModel mViewModel;

    protected BookingDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ViewBookingPaxInfoBinding layoutPaxInfo,
            ViewBookingSegmentBinding layoutSegInfo,
            LinearLayout llViewRoot,
            RatingDialogBinding2 rating,
            SwipeRefreshLayout srlBookingSwipeRefresh,
            NestedScrollView svMmbInfo,
            SegmentSelectorBinding viewSegmentSelector) {
        // The superclass is built first, then each field is assigned. Each setContainedBinding
        // call comes after its field is set because it reads that field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPaxInfo = layoutPaxInfo;
        setContainedBinding(this.layoutPaxInfo);
        this.layoutSegInfo = layoutSegInfo;
        setContainedBinding(this.layoutSegInfo);
        this.llViewRoot = llViewRoot;
        this.rating = rating;
        setContainedBinding(this.rating);
        this.srlBookingSwipeRefresh = srlBookingSwipeRefresh;
        this.svMmbInfo = svMmbInfo;
        this.viewSegmentSelector = viewSegmentSelector;
        setContainedBinding(this.viewSegmentSelector);
    }

    public abstract void setViewModel(@Nullable MmbHubViewModel viewModel);

    public abstract void setRatingDialogViewModel(@Nullable RatingDialogViewModel ratingDialogViewModel);

}
