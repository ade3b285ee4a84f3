/*
 * Binds a BookingSegmentViewModel to one trip row: origin and destination codes, day and month, a
 * transport icon, and four "+N" panels for bus, train, flight and ferry counts. The constructor
 * collects the row's views through mapBindings, passes most of them to the
 * TripSearchSummaryBinding parent and marks everything dirty. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads the view model once and pushes the values into the views. No
 * observable fields are tracked, so the row refreshes only when the view model is replaced or
 * everything is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Concrete binding for the trip row; the view fields and mViewModel it fills and reads come from
 * the parent class.
 */
public class MemberDashboardTripItemBinding extends TripSearchSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id through this map; each value is the
     * slot the view takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that are only looked up by id, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.llDepartureDateContainer, 14);
        sViewsWithIds.put(R.id.rl_orign_des, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;

    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x1 means a new view
     * model was set and 0x2 means a full invalidate. The -1 start value is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MemberDashboardTripItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: 0 is the root LinearLayout, 14 and 15 come from sViewsWithIds,
        // and the rest hold the views the layout marks as bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MemberDashboardTripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order and the slot numbers
        // mapBindings used; a mismatch throws ClassCastException or binds the wrong view. The 0
        // means no observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (RelativeLayout) bindings[15], (CustomTextView) bindings[2], (CustomTextView) bindings[5], (CustomTextView) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[11], (CustomTextView) bindings[13], (CustomTextView) bindings[7], (CustomTextView) bindings[9]);
        // Clears the marker tag each bound view carried for mapBindings; setRootTag below then
        // attaches this binding to the root.
        this.llMultipleBusPanel.setTag(null);
        this.llMultipleFerryPanel.setTag(null);
        this.llMultipleFlightPanel.setTag(null);
        this.llMultipleTrainPanel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDay.setTag(null);
        this.tvDestination.setTag(null);
        this.tvMonth.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvPlusBuses.setTag(null);
        this.tvPlusFerries.setTag(null);
        this.tvPlusFlights.setTag(null);
        this.tvPlusTrains.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits instead of ORing them in; 0x2 alone is enough because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id notified in setViewModel. Any other id
        // returns false so the caller can tell that the variable does not belong to this layout,
        // and a wrong type under id 2 throws ClassCastException.
        if (2 == variableId) {
            setViewModel((BookingSegmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingSegmentViewModel ViewModel) {
        // No view is touched here; requestRebind defers the work to executeBindings, so several
        // quick calls collapse into one pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given a count of 0 and so no observable ever
        // reports here.
        return false;
    }

    /**
     * Values start at their defaults and are computed only when bit 0x1 or 0x2 is pending.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTransportIconResId = 0;
        String viewModelDay = null;
        int viewModelGroupCount = 0;
        String viewModelTvPlusFlightsStringFormat = null;
        int viewModelGroupCount1 = 0;
        String viewModelTvPlusFerriesStringFormat = null;
        int viewModelGroupCount2 = 0;
        String viewModelTvPlusBusesStringFormat = null;
        int viewModelGroupCount3 = 0;
        boolean viewModelTvPlusFlightsIntGreaterThan0 = false;
        String viewModelTvPlusTrainsStringFormat = null;
        String viewModelMonth = null;
        boolean viewModelTvPlusFerriesIntGreaterThan0 = false;
        int viewModelLlMultipleFlightPanelViewVISIBLEViewGONE = 0;
        int viewModelLlMultipleFerryPanelViewVISIBLEViewGONE = 0;
        String viewModelTvDestination = null;
        String viewModelTvOrigin = null;
        BookingSegmentViewModel viewModel = mViewModel;
        boolean viewModelTvPlusTrainsIntGreaterThan0 = false;
        boolean viewModelTvPlusBusesIntGreaterThan0 = false;
        int viewModelLlMultipleTrainPanelViewVISIBLEViewGONE = 0;
        int viewModelLlMultipleBusPanelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no view model the defaults stand: every count is 0, so all four panels become
            // GONE with text "+0", the four labels get null and the icon gets resource id 0.
            if (viewModel != null) {
                // read viewModel.TransportIconResId
                viewModelTransportIconResId = viewModel.getTransportIconResId();
                // read viewModel.Month
                viewModelMonth = viewModel.getMonth();
                // read viewModel.getGroupCount(3)
                viewModelGroupCount = viewModel.getGroupCount(3);
                // read viewModel.getGroupCount(1)
                viewModelGroupCount1 = viewModel.getGroupCount(1);
                // read viewModel.getGroupCount(2)
                viewModelGroupCount2 = viewModel.getGroupCount(2);
                // read viewModel.getGroupCount(0)
                viewModelGroupCount3 = viewModel.getGroupCount(0);
                // read viewModel.DestinationCode
                viewModelTvDestination = viewModel.getDestinationCode();
                // read viewModel.OriginCode
                viewModelTvOrigin = viewModel.getOriginCode();
                // read viewModel.Day
                viewModelDay = viewModel.getDay();
            }


            // read (viewModel.getGroupCount(3)) > (0)
            viewModelTvPlusFerriesIntGreaterThan0 = (viewModelGroupCount) > (0);
            // read ("+") + (viewModel.getGroupCount(3))
            viewModelTvPlusFerriesStringFormat = ("+") + (viewModelGroupCount);


            // read (viewModel.getGroupCount(1)) > (0)
            viewModelTvPlusTrainsIntGreaterThan0 = (viewModelGroupCount1) > (0);
            // read ("+") + (viewModel.getGroupCount(1))
            viewModelTvPlusTrainsStringFormat = ("+") + (viewModelGroupCount1);


            // read (viewModel.getGroupCount(2)) > (0)
            viewModelTvPlusFlightsIntGreaterThan0 = (viewModelGroupCount2) > (0);
            // read ("+") + (viewModel.getGroupCount(2))
            viewModelTvPlusFlightsStringFormat = ("+") + (viewModelGroupCount2);


            // read (viewModel.getGroupCount(0)) > (0)
            viewModelTvPlusBusesIntGreaterThan0 = (viewModelGroupCount3) > (0);
            // read ("+") + (viewModel.getGroupCount(0))
            viewModelTvPlusBusesStringFormat = ("+") + (viewModelGroupCount3);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTvPlusFerriesIntGreaterThan0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTvPlusTrainsIntGreaterThan0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTvPlusFlightsIntGreaterThan0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTvPlusBusesIntGreaterThan0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.TvPlusFerriesIntGreaterThan0 ? View.VISIBLE : View.GONE
            viewModelLlMultipleFerryPanelViewVISIBLEViewGONE = ((viewModelTvPlusFerriesIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.TvPlusTrainsIntGreaterThan0 ? View.VISIBLE : View.GONE
            viewModelLlMultipleTrainPanelViewVISIBLEViewGONE = ((viewModelTvPlusTrainsIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.TvPlusFlightsIntGreaterThan0 ? View.VISIBLE : View.GONE
            viewModelLlMultipleFlightPanelViewVISIBLEViewGONE = ((viewModelTvPlusFlightsIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.TvPlusBusesIntGreaterThan0 ? View.VISIBLE : View.GONE
            viewModelLlMultipleBusPanelViewVISIBLEViewGONE = ((viewModelTvPlusBusesIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask as the read block, so values are written only when they were also computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Group index 0 drives buses, 1 trains, 2 flights and 3 ferries. For example,
            // getGroupCount(2) returning 3 makes the flight panel VISIBLE with text "+3";
            // returning 0 or less makes it GONE, though its text is still set.
            this.llMultipleBusPanel.setVisibility(viewModelLlMultipleBusPanelViewVISIBLEViewGONE);
            this.llMultipleFerryPanel.setVisibility(viewModelLlMultipleFerryPanelViewVISIBLEViewGONE);
            this.llMultipleFlightPanel.setVisibility(viewModelLlMultipleFlightPanelViewVISIBLEViewGONE);
            this.llMultipleTrainPanel.setVisibility(viewModelLlMultipleTrainPanelViewVISIBLEViewGONE);
            // The static helper receives the icon id, which is 0 when there is no view model.
            SeatMapLegendModel.setImageResource(this.mboundView4, viewModelTransportIconResId);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so rebinding the same values does not reset the views.
            TextViewBindingAdapter.setText(this.tvDay, viewModelDay);
            TextViewBindingAdapter.setText(this.tvDestination, viewModelTvDestination);
            TextViewBindingAdapter.setText(this.tvMonth, viewModelMonth);
            TextViewBindingAdapter.setText(this.tvOrigin, viewModelTvOrigin);
            TextViewBindingAdapter.setText(this.tvPlusBuses, viewModelTvPlusBusesStringFormat);
            TextViewBindingAdapter.setText(this.tvPlusFerries, viewModelTvPlusFerriesStringFormat);
            TextViewBindingAdapter.setText(this.tvPlusFlights, viewModelTvPlusFlightsStringFormat);
            TextViewBindingAdapter.setText(this.tvPlusTrains, viewModelTvPlusTrainsStringFormat);
        }
    }
}
