/*
 * Binds one flight segment view model to a list row. Each of the model's seven observable fields
 * owns one bit in mDirtyFlags; 0x80 marks a new model and 0x100 a full invalidation. When a field
 * notifies, onFieldChange maps its slot to the matching onChange method, which sets that field's
 * bit and returns true. executeBindings then re-reads only the fields whose own bit, the model bit
 * or the invalidation bit is set. It re-registers each re-read field in its slot and writes the
 * values to six text views and to mboundView7's visibility.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

public class FlightSegmentItemBindingImpl extends FlightSegmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id without an expression, so it takes slot 8 of the 9-entry
        // bindings array; slots 0 to 7 are the bound views.
        sViewsWithIds.put(R.id.flightSegmentFirstDivider, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public FlightSegmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots. The private constructor casts slot 8 for the superclass and
        // keeps slots 0 to 7 as mboundView fields, each numbered by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightSegmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots. updateRegistration uses ids 0 to 6 and
        // onFieldChange dispatches the same ids, so the count, the registrations and the switch
        // must change together.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // invalidateAll sets only 0x100, which every mask in executeBindings includes, so the
        // first pass reads and registers all seven fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 drops any other pending bits; this is harmless, because 0x100
                // alone forces every block to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a field, a new model or invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 173 is accepted; another id returns false and changes nothing. A value that is
        // not a FlightSegementItemViewModel fails the cast with ClassCastException.
        if (173 == variableId) {
            setItemViewModel((com.jallenex.mobile.viewModel.FlightSegementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.jallenex.mobile.viewModel.FlightSegementItemViewModel ItemViewModel) {
        // 0x80 is part of every per-field mask (0x181, 0x182 and so on). On the next pass, a new
        // model therefore re-reads all seven fields and registers each slot against the new
        // model's observables.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 2 is origin and
        // slot 3 is isLastItem. An id outside 0 to 6 returns false. Each cast matches the type
        // registered in that slot, which is why ObservableBoolean appears only at 3.
        switch (localFieldId) {
            case 0 :
                return onChangeDateOfDepature(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeTimeOfArrival(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeOrigin(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeIsLastItem(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeFlightNumber(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeDestination(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeTimeOfDepature(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose fieldId equals BR._all sets bit 0x1 and returns true; any other
     * fieldId leaves the flags alone and returns false. The six methods below keep the same rule,
     * each with its own bit from 0x2 to 0x40.
     */
    private boolean onChangeDateOfDepature(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDateOfDepature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeOfArrival(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeOfArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrigin(androidx.databinding.ObservableField<java.lang.String> ItemViewModelOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x188 block, which re-reads the boolean and recomputes mboundView7's
     * visibility rather than any text.
     */
    private boolean onChangeIsLastItem(androidx.databinding.ObservableBoolean ItemViewModelIsLastItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightNumber(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDestination(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDestination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeOfDepature(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeOfDepature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a notification that arrives while
        // views are being written sets new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A null model or a null observable therefore yields
        // null text and an isLastItem of false.
        java.lang.String itemViewModelDateOfDepature = null;
        com.jallenex.mobile.viewModel.FlightSegementItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTimeOfArrival = null;
        int ItemViewModelIsLastItemViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDateOfDepature1 = null;
        java.lang.String itemViewModelOriginGet = null;
        androidx.databinding.ObservableBoolean itemViewModelIsLastItem = null;
        java.lang.String itemViewModelFlightNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeOfArrival1 = null;
        java.lang.String itemViewModelDestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFlightNumber = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelOrigin = null;
        java.lang.String itemViewModelTimeOfDepatureGet = null;
        java.lang.String itemViewModelTimeOfArrivalGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeOfDepature = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDestination = null;
        boolean itemViewModelIsLastItemGet = false;
        java.lang.String itemViewModelDateOfDepatureGet = null;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100, so this outer test passes
        // whenever any tracked input changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask joins one field bit with 0x180 (new model or full invalidation).
            // Example: origin.set alone leaves dirtyFlags at 0x4, so only the 0x184 block runs
            // here, and below only mboundView3 gets new text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.dateOfDepature
                        itemViewModelDateOfDepature1 = itemViewModel.dateOfDepature;
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // whatever the current model holds. A later change to dateOfDepature comes
                    // back through onFieldChange with id 0.
                    updateRegistration(0, itemViewModelDateOfDepature1);


                    if (itemViewModelDateOfDepature1 != null) {
                        // read itemViewModel.dateOfDepature.get()
                        itemViewModelDateOfDepatureGet = itemViewModelDateOfDepature1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.timeOfArrival
                        itemViewModelTimeOfArrival1 = itemViewModel.timeOfArrival;
                    }
                    updateRegistration(1, itemViewModelTimeOfArrival1);


                    if (itemViewModelTimeOfArrival1 != null) {
                        // read itemViewModel.timeOfArrival.get()
                        itemViewModelTimeOfArrivalGet = itemViewModelTimeOfArrival1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.origin
                        itemViewModelOrigin = itemViewModel.origin;
                    }
                    updateRegistration(2, itemViewModelOrigin);


                    if (itemViewModelOrigin != null) {
                        // read itemViewModel.origin.get()
                        itemViewModelOriginGet = itemViewModelOrigin.get();
                    }
            }
            // A null observable leaves itemViewModelIsLastItemGet false, which makes the computed
            // visibility VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isLastItem
                        itemViewModelIsLastItem = itemViewModel.isLastItem;
                    }
                    updateRegistration(3, itemViewModelIsLastItem);


                    if (itemViewModelIsLastItem != null) {
                        // read itemViewModel.isLastItem.get()
                        itemViewModelIsLastItemGet = itemViewModelIsLastItem.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(itemViewModelIsLastItemGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemViewModel.isLastItem.get() ? View.GONE : View.VISIBLE
                    ItemViewModelIsLastItemViewGONEViewVISIBLE = ((itemViewModelIsLastItemGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.flightNumber
                        itemViewModelFlightNumber = itemViewModel.flightNumber;
                    }
                    updateRegistration(4, itemViewModelFlightNumber);


                    if (itemViewModelFlightNumber != null) {
                        // read itemViewModel.flightNumber.get()
                        itemViewModelFlightNumberGet = itemViewModelFlightNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.destination
                        itemViewModelDestination = itemViewModel.destination;
                    }
                    updateRegistration(5, itemViewModelDestination);


                    if (itemViewModelDestination != null) {
                        // read itemViewModel.destination.get()
                        itemViewModelDestinationGet = itemViewModelDestination.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.timeOfDepature
                        itemViewModelTimeOfDepature = itemViewModel.timeOfDepature;
                    }
                    updateRegistration(6, itemViewModelTimeOfDepature);


                    if (itemViewModelTimeOfDepature != null) {
                        // read itemViewModel.timeOfDepature.get()
                        itemViewModelTimeOfDepatureGet = itemViewModelTimeOfDepature.get();
                    }
            }
        }
        // Writes use the same masks as the reads. A view is touched only when its value above was
        // refreshed; otherwise the null default would overwrite text that is still current.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDateOfDepatureGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelOriginGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelTimeOfDepatureGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelDestinationGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelTimeOfArrivalGet);
        }
        // Example: isLastItem holding true gives GONE, so mboundView7 is hidden; false, or a
        // missing observable, gives VISIBLE.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView7.setVisibility(ItemViewModelIsLastItemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.dateOfDepature
        flag 1 (0x2L): itemViewModel.timeOfArrival
        flag 2 (0x4L): itemViewModel.origin
        flag 3 (0x8L): itemViewModel.isLastItem
        flag 4 (0x10L): itemViewModel.flightNumber
        flag 5 (0x20L): itemViewModel.destination
        flag 6 (0x40L): itemViewModel.timeOfDepature
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): itemViewModel.isLastItem.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): itemViewModel.isLastItem.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
