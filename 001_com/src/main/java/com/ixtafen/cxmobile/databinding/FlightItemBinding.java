/*
 * Binds one departing-segment row from a DepartingSegmentViewModel: background colour, airport
 * name, flight code, departure time, an ineligibility remark whose visibility follows the enable
 * flag, and a fixed localized departure label. Each of the six observable fields on the view model
 * owns one dirty bit (0x1 to 0x20) and one local field id (0 to 5). setViewModel sets 0x40 and
 * invalidateAll sets 0x80. onFieldChange turns a change notice into its bit. executeBindings reads
 * every field whose own bit, 0x40 or 0x80 is set, re-registers the observer for that field, and
 * only then pushes the values to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;

public class FlightItemBinding extends AirportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit map: 0x1 backgroundColorRes, 0x2 airportName, 0x4 flightCode, 0x8 enable, 0x10
     * departureTime, 0x20 ineligibleRemark, 0x40 view model replaced, 0x80 full refresh. Every
     * access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final CustomTextView airportNameView;

    @NonNull
    private final CustomTextView flightCodeView;

    @NonNull
    private final CustomTextView departureLabelView;

    @NonNull
    private final CustomTextView departureTimeView;

    @NonNull
    private final CustomTextView ineligibleRemarkView;

    public FlightItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 7 slots: index 0 is the root RelativeLayout handed to the
        // superclass, and indexes 1 to 6 are the container and the five text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding may register, matching local field
        // ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[0]
        );

        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.airportNameView = (CustomTextView) bindings[2];
        this.airportNameView.setTag(null);
        this.flightCodeView = (CustomTextView) bindings[3];
        this.flightCodeView.setTag(null);
        this.departureLabelView = (CustomTextView) bindings[4];
        this.departureLabelView.setTag(null);
        this.departureTimeView = (CustomTextView) bindings[5];
        this.departureTimeView.setTag(null);
        this.ineligibleRemarkView = (CustomTextView) bindings[6];
        this.ineligibleRemarkView.setTag(null);
        // rlAirportItem is the superclass field filled from bindings[0], so its tag is cleared
        // here along with the others.
        this.rlAirportItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, yet every block in executeBindings also includes 0x80 in its mask
            // (0xc1, 0xc2 and so on), so a full refresh rereads every field and sets every view.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The value is cast to DepartingSegmentViewModel, so a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel ViewModel) {
        // Nothing is registered here; observers on the new model's fields are attached later by
        // updateRegistration in executeBindings, because bit 0x40 is part of every read block's
        // mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. A true
        // return makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorResChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onAirportNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFlightCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEnableChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onDepartureTimeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIneligibleRemarkChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundColorResChanged(ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change notice, marks the bit, and any other id returns
        // false. Setting 0x1 reruns just the background block and its setBackground call.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onAirportNameChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onFlightCodeChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onEnableChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // A change of the enable flag sets 0x8. That reruns the remark's visibility update but
        // leaves its text untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onDepartureTimeChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onIneligibleRemarkChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a null view model or a null field ends up as
        // null text and a visible remark.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColorRes = null;
        int viewModelBackgroundColorResGet = 0;
        java.lang.String viewModelAirportNameGet = null;
        java.lang.String viewModelFlightCodeGet = null;
        com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAirportName = null;
        boolean viewModelEnableGet = false;
        int viewModelEnableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        java.lang.String viewModelDepartureTimeGet = null;
        android.graphics.drawable.ColorDrawable viewModelBackgroundColorResGetContainerLayoutAndroidDrawableColorDrawableViewGetResourcesGetColorViewModelBackgroundColorResGet = null;
        java.lang.String viewModelIneligibleRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartureTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIneligibleRemark = null;

        // Mask 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new view model, or a colour change.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backgroundColorRes
                    viewModelBackgroundColorRes = viewModel.backgroundColorRes;
                }
                // updateRegistration is called even when the field is null, so an observer left
                // from an earlier view model or field is dropped. Slot 0 here matches case 0 in
                // onFieldChange.
                updateRegistration(0, viewModelBackgroundColorRes);


                if (viewModelBackgroundColorRes != null) {
                    // read viewModel.backgroundColorRes.get()
                    viewModelBackgroundColorResGet = ViewDataBinding.safeUnbox(viewModelBackgroundColorRes.get());
                }

                // The stored value is a colour resource id. It is resolved to a colour through the
                // root's resources and wrapped in a ColorDrawable for the container background.
                viewModelBackgroundColorResGetContainerLayoutAndroidDrawableColorDrawableViewGetResourcesGetColorViewModelBackgroundColorResGet = Converters.convertColorToDrawable(getRoot().getContext().getResources().getColor(viewModelBackgroundColorResGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.airportName
                    viewModelAirportName = viewModel.airportName;
                }
                updateRegistration(1, viewModelAirportName);


                if (viewModelAirportName != null) {
                    // read viewModel.airportName.get()
                    viewModelAirportNameGet = viewModelAirportName.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flightCode
                    viewModelFlightCode = viewModel.flightCode;
                }
                updateRegistration(2, viewModelFlightCode);


                if (viewModelFlightCode != null) {
                    // read viewModel.flightCode.get()
                    viewModelFlightCodeGet = viewModelFlightCode.get();
                }
        }
        // Mask 0xc8 adds the enable bit 0x8. Example: enable.get() true makes the remark
        // View.GONE, while false, or a null view model, leaves it View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {


            if (viewModel != null) {
                // read viewModel.enable
                viewModelEnable = viewModel.enable;
            }
            updateRegistration(3, viewModelEnable);


            if (viewModelEnable != null) {
                // read viewModel.enable.get()
                viewModelEnableGet = viewModelEnable.get();
            }
            if((dirtyFlags & 0xc8L)!= 0) {
                if(viewModelEnableGet) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.enable.get() ? View.GONE : View.VISIBLE
                viewModelEnableViewGONEViewVISIBLE = ((viewModelEnableGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xd0 covers departureTime (0x10) plus the two shared bits 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.departureTime;
                }
                updateRegistration(4, viewModelDepartureTime);


                if (viewModelDepartureTime != null) {
                    // read viewModel.departureTime.get()
                    viewModelDepartureTimeGet = viewModelDepartureTime.get();
                }
        }
        // Mask 0xe0 covers ineligibleRemark (0x20). The remark's text and its visibility use
        // separate masks, so a text change does not touch visibility.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ineligibleRemark
                    viewModelIneligibleRemark = viewModel.ineligibleRemark;
                }
                updateRegistration(5, viewModelIneligibleRemark);


                if (viewModelIneligibleRemark != null) {
                    // read viewModel.ineligibleRemark.get()
                    viewModelIneligibleRemarkGet = viewModelIneligibleRemark.get();
                }
        }
        // View updates run only after all the reads. Each one is guarded by the same mask as the
        // read that produced its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter.setBackground(this.containerLayout, viewModelBackgroundColorResGetContainerLayoutAndroidDrawableColorDrawableViewGetResourcesGetColorViewModelBackgroundColorResGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.airportNameView, viewModelAirportNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.flightCodeView, viewModelFlightCodeGet);
        }
        // The departure label depends on no model value, so only the full-refresh bit 0x80 sets
        // it: once after construction, and again on any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setText(this.departureLabelView, LocalizationLookup.getLocalizedLabel("mpo.common.departureLabel"));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.departureTimeView, viewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.ineligibleRemarkView, viewModelIneligibleRemarkGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ineligibleRemarkView.setVisibility(viewModelEnableViewGONEViewVISIBLE);
        }
    }

}
