/*
 * Binds a passenger travel-document screen that nests two included bindings, an error bar and a
 * call-to-action, and drives an inline alert bar from a second ErrorBarViewModel. Of the four
 * settable variables, three set a dirty bit under the object lock and request a rebind.
 * executeBindings snapshots the bits, re-reads the alert bar's five observables and pushes them to
 * its views. It then hands the error-bar model and the CTA view model to the nested bindings and
 * runs those nested bindings itself. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into both nested bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.ui.CustomTextView;

public class PassengerTsaBinding extends PassengerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array. The root at index 0 includes common_error_bar at
        // slot 6 and cta_general at slot 7, and mapBindings places their bindings at those
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_bar", "cta_general"},
            new int[] {6, 7},
            new int[] {R.layout.common_error_bar,
                R.layout.cta_general});
        // These views are found by id rather than by binding tag: the travel-document header goes
        // to slot 5 and the list to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTravelDocument, 5);
        sViewsWithIds.put(R.id.rvTravelDocument, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included common_error_bar layout; executeBindings passes errorBarModel to it.
     */
    @Nullable
    private final ErrorBarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public PassengerTsaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the tagged views, the two included bindings and
        // the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PassengerTsaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (CtaMoreBinding) bindings[7]
            , (CustomTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (RecyclerView) bindings[8]
            );
        this.ctvAdcAlertMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBarBinding) bindings[6];
        // Registering the included binding as contained ties it into this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidateAll bit 0x400 so that the first
        // pass covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask below (0x501, 0x440, 0x600 and the rest), so all reads
                // and updates run. The nested bindings keep separate flags, so they are
                // invalidated here as well.
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        ctaPassengerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings keep their own flags, so pending work in either of them also counts as
        // pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (ctaPassengerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 97, 182, 137 and 148 map to the four setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (97 == variableId) {
            setCtaViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (182 == variableId) {
            setTsaModel((PassengerDetailTsaItemModel) variable);
        }
        else if (137 == variableId) {
            setAdcAlertBarModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else if (148 == variableId) {
            setErrorBarModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaViewModel) {
        this.mCtaViewModel = CtaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the value; it sets no dirty bit and requests
     * no rebind.
     */
    public void setTsaModel(@Nullable PassengerDetailTsaItemModel TsaModel) {
        this.mTsaModel = TsaModel;
    }
    @Override
    public void setAdcAlertBarModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel AdcAlertBarModel) {
        // Bit 0x100 is in every alert-bar mask (0x501 through 0x520), so a new or null alert model
        // re-reads all five alert fields.
        this.mAdcAlertBarModel = AdcAlertBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setErrorBarModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel ErrorBarModel) {
        // Bit 0x200 appears only in mask 0x600. Setting this model re-pushes it into the nested
        // error bar without touching the inline alert bar.
        this.mErrorBarModel = ErrorBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner so that their lifecycle-aware observation follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        ctaPassengerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIconBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMsgBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIsErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCtaBinding((CtaMoreBinding) object, fieldId);
            case 5 :
                return onChangeErrorIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgTextColor(androidx.databinding.ObservableInt object, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBgColor(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgBgColor(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsErrorShow(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaBinding(CtaMoreBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorIcon(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made while views update
        // are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaViewModel = mCtaViewModel;
        com.jallenex.mobile.viewModel.ErrorBarViewModel adcAlertBarModel = mAdcAlertBarModel;
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorBarModel = mErrorBarModel;
        ObservableInt adcAlertBarModelMsgTextColor = null;
        ObservableInt adcAlertBarModelIconBgColor = null;
        ObservableInt adcAlertBarModelMsgBgColor = null;
        ObservableBoolean adcAlertBarModelIsErrorShow = null;
        ObservableInt adcAlertBarModelErrorIcon = null;
        int adcAlertBarModelMsgTextColorInt = 0;
        int adcAlertBarModelIconBgColorInt = 0;
        int adcAlertBarModelMsgBgColorInt = 0;
        boolean adcAlertBarModelIsErrorShowGet = false;
        int adcAlertBarModelIsErrorShowInt = 0;
        int adcAlertBarModelErrorIconInt = 0;

        // 0x52f is the union of the five alert masks. When only ctaViewModel or errorBarModel
        // changed (0x40 or 0x200), this block is skipped and no alert field is re-read.
        if ((dirtyFlags & 0x52fL) != 0) {

                if ((dirtyFlags & 0x501L) != 0) {

                    // read adcAlertBarModel.msgTextColor
                    adcAlertBarModelMsgTextColor = adcAlertBarModel != null ? adcAlertBarModel.msgTextColor : null;
                    // Re-registering moves the slot-0 listener to the current alert model's field,
                    // or drops it when that field is null.
                    updateRegistration(0, adcAlertBarModelMsgTextColor);

                    adcAlertBarModelMsgTextColorInt = (adcAlertBarModelMsgTextColor != null) ? (adcAlertBarModelMsgTextColor.get()) : (0);
                }
                if ((dirtyFlags & 0x502L) != 0) {

                    // read adcAlertBarModel.iconBgColor
                    adcAlertBarModelIconBgColor = adcAlertBarModel != null ? adcAlertBarModel.iconBgColor : null;
                    updateRegistration(1, adcAlertBarModelIconBgColor);

                    adcAlertBarModelIconBgColorInt = (adcAlertBarModelIconBgColor != null) ? (adcAlertBarModelIconBgColor.get()) : (0);
                }
                if ((dirtyFlags & 0x504L) != 0) {

                    // read adcAlertBarModel.msgBgColor
                    adcAlertBarModelMsgBgColor = adcAlertBarModel != null ? adcAlertBarModel.msgBgColor : null;
                    updateRegistration(2, adcAlertBarModelMsgBgColor);

                    adcAlertBarModelMsgBgColorInt = (adcAlertBarModelMsgBgColor != null) ? (adcAlertBarModelMsgBgColor.get()) : (0);
                }
                if ((dirtyFlags & 0x508L) != 0) {

                    // read adcAlertBarModel.isErrorShow
                    adcAlertBarModelIsErrorShow = adcAlertBarModel != null ? adcAlertBarModel.isErrorShow : null;
                    updateRegistration(3, adcAlertBarModelIsErrorShow);

                    // A null alert model or null field reads as false, so the alert bar container
                    // is set to GONE.
                    adcAlertBarModelIsErrorShowGet = (adcAlertBarModelIsErrorShow != null) ? (adcAlertBarModelIsErrorShow.get()) : (false);
                if((dirtyFlags & 0x508L) != 0) {
                    if(adcAlertBarModelIsErrorShowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read adcAlertBarModel.isErrorShow ? VISIBLE : GONE
                    adcAlertBarModelIsErrorShowInt = ((adcAlertBarModelIsErrorShowGet)) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x520L) != 0) {

                    // read adcAlertBarModel.errorIcon
                    adcAlertBarModelErrorIcon = adcAlertBarModel != null ? adcAlertBarModel.errorIcon : null;
                    updateRegistration(5, adcAlertBarModelErrorIcon);

                    adcAlertBarModelErrorIconInt = (adcAlertBarModelErrorIcon != null) ? (adcAlertBarModelErrorIcon.get()) : (0);
                }
        }
        // ctaViewModel reaches the nested CTA binding only when bit 0x40 or the invalidateAll bit
        // is set.
        if ((dirtyFlags & 0x440L) != 0) {

            this.ctaPassengerDetail.setViewModel(ctaViewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.ctvAdcAlertMessage.setTextColor(adcAlertBarModelMsgTextColorInt);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The nested binding's own setter marks its flags; its views are drawn when
            // executeBindingsOn runs below.
            this.mboundView01.setErrorModel(errorBarModel);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // mboundView1 is the alert bar container: it takes the message background color here
            // and the visibility just below.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(adcAlertBarModelMsgBgColorInt));
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView1.setVisibility(adcAlertBarModelIsErrorShowInt);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(adcAlertBarModelIconBgColorInt));
        }
        if ((dirtyFlags & 0x520L) != 0) {

            SeatMapLegendModel.setImageResource(this.mboundView3, adcAlertBarModelErrorIconInt);
        }
        // The nested bindings run last, after this pass has handed them their models, so they draw
        // the new values within this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(ctaPassengerDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adcAlertBarModel.msgTextColor
        flag 1 (0x2L): adcAlertBarModel.iconBgColor
        flag 2 (0x4L): adcAlertBarModel.msgBgColor
        flag 3 (0x8L): adcAlertBarModel.isErrorShow
        flag 4 (0x10L): ctaBinding
        flag 5 (0x20L): adcAlertBarModel.errorIcon
        flag 6 (0x40L): ctaViewModel
        flag 8 (0x100L): adcAlertBarModel
        flag 9 (0x200L): errorBarModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): adcAlertBarModel.isErrorShow is false
        flag 12 (0x1000L): adcAlertBarModel.isErrorShow is true
    flag mapping end*/
}
