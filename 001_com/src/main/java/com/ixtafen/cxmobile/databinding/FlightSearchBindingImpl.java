/*
 * Binds a flight route-and-date row to a FlightBookingViewModel by showing its five string
 * ObservableFields (destination, origin, day, flightNumber, month) as text in five CustomTextView
 * fields. Setting the view model, calling invalidateAll, or a change event from one of those
 * fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the bits and rewrites only the text views whose bits are set. onFieldChange must get the same
 * local field ids that executeBindings passes to updateRegistration, because that number decides
 * which bit is set. After construction, mDirtyFlags is only touched inside synchronized(this)
 * blocks.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;

public class FlightSearchBindingImpl extends FlightDateRouteBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression still get fixed slots in the bindings array: the
        // center divider at 6 and the image divider at 7, leaving 0 to 5 for the root and the
        // bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_center, 6);
        sViewsWithIds.put(R.id.iv_divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an array of 8 slots, indexes 0 to 7,
        // the highest index used being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable fields this binding can listen to, local ids
        // 0 to 4 as used by onFieldChange and updateRegistration; each cast throws
        // ClassCastException if its slot holds a different view type.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views, so those views keep no
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvDestination.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvMonth.setTag(null);
        this.tvOrigin.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty before any view model exists, so the first executeBindings writes
        // every text view, with null text while mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is in every mask executeBindings tests (0x61,
                // 0x62, 0x64, 0x68, 0x70), so it alone refreshes all five views; for example 0x40
                // & 0x68 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a field change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id leaves the state unchanged
        // and returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.FlightBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.FlightBookingViewModel ViewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads mViewModel
        // only after taking the flags, so the pass that the bit triggers sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five masks, so a new or null view model re-reads and
            // re-registers every ObservableField.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 destination, 1 origin, 2 day, 3
        // flight number, 4 month; unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onDestinationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOriginChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlightNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMonthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDestinationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDestination, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; returning true tells the base class
        // to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOriginChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrigin, int fieldId) {
        // Origin's bit 0x2 falls only in mask 0x62, so a change here refreshes tvOrigin and no
        // other view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDestinationGet = null;
        java.lang.String viewModelDayGet = null;
        com.jallenex.mobile.viewModel.FlightBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelOriginGet = null;
        java.lang.String viewModelFlightNumberGet = null;
        java.lang.String viewModelMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDestination = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrigin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;

        // Each mask is the field's own bit plus 0x20 (view model set) and 0x40 (invalidateAll); a
        // day change sets 0x4, and 0x4 & 0x64 is non-zero while 0x4 & 0x61 is zero, so only the
        // day block runs.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.destination
                    viewModelDestination = viewModel.destination;
                }
                // Registration runs even when the field is null, which drops the listener on a
                // field from an earlier view model; a non-null field gets a listener so its later
                // set calls reach onDestinationChanged.
                updateRegistration(0, viewModelDestination);


                // A null view model or a null field leaves the text null, and that null is then
                // written to tvDestination.
                if (viewModelDestination != null) {
                    // read viewModel.destination.get()
                    viewModelDestinationGet = viewModelDestination.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.day;
                }
                updateRegistration(2, viewModelDay);


                if (viewModelDay != null) {
                    // read viewModel.day.get()
                    viewModelDayGet = viewModelDay.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.origin
                    viewModelOrigin = viewModel.origin;
                }
                updateRegistration(1, viewModelOrigin);


                if (viewModelOrigin != null) {
                    // read viewModel.origin.get()
                    viewModelOriginGet = viewModelOrigin.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.flightNumber
                    viewModelFlightNumber = viewModel.flightNumber;
                }
                updateRegistration(3, viewModelFlightNumber);


                if (viewModelFlightNumber != null) {
                    // read viewModel.flightNumber.get()
                    viewModelFlightNumberGet = viewModelFlightNumber.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateRegistration(4, viewModelMonth);


                if (viewModelMonth != null) {
                    // read viewModel.month.get()
                    viewModelMonthGet = viewModelMonth.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // view whose bit is clear keeps its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelDayGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, viewModelDestinationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, viewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, viewModelOriginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.destination
        flag 1 (0x2L): viewModel.origin
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): viewModel.flightNumber
        flag 4 (0x10L): viewModel.month
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
