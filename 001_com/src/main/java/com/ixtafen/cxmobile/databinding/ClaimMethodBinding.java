/*
 * Binds the lounge-pass claim-method screen to a LoungePassClaimMethodViewModel, and passes an
 * ActionButtonViewModel to an included cta_general layout. Three rows each get a localized label,
 * a radio button checked from an ObservableBoolean, a font string from an ObservableField, and a
 * click listener that calls selectBookingType. The eight observed fields, the two variables and a
 * full-invalidate bit each own one bit of mDirtyFlags. Setters and field callbacks set these bits,
 * and executeBindings consumes them to refresh only the affected views. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClaimMethodBinding extends ActivityLoungePassClaimMethodBinding implements com.ixtafen.cxmobile.listeners.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array; the root at index 0 holds one include of layout
        // cta_general, whose binding lands in index 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {13},
            new int[] {com.jallenex.mobile.R.layout.cta_general});
        // content_full_order_summary has no binding expression, but the superclass still needs it,
        // so it is mapped by id to index 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.content_full_order_summary, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This is the child binding for the included cta_general layout; invalidation, the pending
     * check, the lifecycle owner and the execute pass are all forwarded to it.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.CtaMoreBinding ctaGeneralBinding;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView ctvFormInstruction;
    @Nullable
    private final android.view.View.OnClickListener otherBookingCallback;
    @Nullable
    private final android.view.View.OnClickListener redemptionGroupCallback;
    @Nullable
    private final android.view.View.OnClickListener myBookingCallback;

    public ClaimMethodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: 0 is the root LinearLayout, 1 is the form instruction, 2 to
        // 11 are the row and remark views passed to the superclass, 12 is the id-mapped view and
        // 13 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClaimMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.ctvClaimMethodRemark.setTag(null);
        this.ctvItemMyBooking.setTag(null);
        this.ctvItemOtherBooking.setTag(null);
        this.ctvItemRedemptionGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctaGeneralBinding = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[13];
        setContainedBinding(this.ctaGeneralBinding);
        this.ctvFormInstruction = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.ctvFormInstruction.setTag(null);
        this.rbMyBooking.setTag(null);
        this.rbOtherBooking.setTag(null);
        this.rbRedemptionGroup.setTag(null);
        this.rlItemClaimMethodMyBooking.setTag(null);
        this.rlItemClaimMethodOtherBooking.setTag(null);
        this.rlItemClaimMethodRedemptionGroup.setTag(null);
        setRootTag(root);
        // listeners
        otherBookingCallback = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 2);
        redemptionGroupCallback = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 3);
        myBookingCallback = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with just the full-invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask executeBindings tests, so this bit alone refreshes
                // every view, including the labels and listeners that only 0x400 triggers.
                mDirtyFlags = 0x400L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        ctaGeneralBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // the child's bindings at its end.
        if (ctaGeneralBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 and 2 are the ids for ctaModel and viewModel, the same ids the setters pass to
        // notifyPropertyChanged; unknown ids return false.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            // 0x100 appears only in the 0x500 test, so a new cta model is just re-sent to the
            // child, and no screen field is re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask (0x601 through 0x680), so a new view model re-reads and
            // re-registers all eight observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle owner as
        // this binding.
        ctaGeneralBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is redemption-group visibility,
        // 1, 4 and 6 are the three selection flags, 2 is the remark, and 3, 5 and 7 are the three
        // font strings.
        switch (localFieldId) {
            case 0 :
                return onRedemptionGroupDisplayedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedMyBookingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFontOtherBookingChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSelectedOtherBookingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onFontRedemptionGroupChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSelectedRedemptionGroupChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onFontMyBookingChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRedemptionGroupDisplayedChanged(androidx.databinding.ObservableBoolean ViewModelIsRedemptionGroupDisplayed, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false, and no rebind is requested.
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only mask 0x680, which re-reads the my-booking font and reapplies
     * setCustomFont to that row's label.
     */
    private boolean onFontMyBookingChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFontMyBooking, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFontRedemptionGroupChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFontRedemptionGroup, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedMyBookingChanged(androidx.databinding.ObservableBoolean ViewModelIsSelectedMyBooking, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFontOtherBookingChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFontOtherBooking, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedOtherBookingChanged(androidx.databinding.ObservableBoolean ViewModelIsSelectedOtherBooking, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedRedemptionGroupChanged(androidx.databinding.ObservableBoolean ViewModelIsSelectedRedemptionGroup, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set new bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter running mid-pass cannot mix two
        // models within one pass.
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        java.lang.String fontOtherBookingViewModelFontOtherBooking1 = null;
        androidx.databinding.ObservableBoolean ViewModelIsSelectedRedemptionGroup = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFontRedemptionGroup = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFontMyBooking = null;
        com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel viewModel = mViewModel;
        java.lang.String remarkViewModelRemark = null;
        boolean viewModelIsSelectedMyBooking = false;
        java.lang.String fontRedemptionGroupViewModelFontRedemptionGroup1 = null;
        boolean viewModelIsSelectedOtherBooking = false;
        androidx.databinding.ObservableBoolean ViewModelIsSelectedMyBooking = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFontOtherBooking = null;
        androidx.databinding.ObservableBoolean ViewModelIsSelectedOtherBooking = null;
        boolean viewModelIsSelectedRedemptionGroup = false;
        int viewModelIsRedemptionGroupDisplayedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelIsRedemptionGroupDisplayed = null;
        java.lang.String fontMyBookingViewModelFontMyBooking1 = null;

        // 0x6ff is every field bit plus the view-model and full-invalidate bits; the cta-model bit
        // 0x100 is left out because ctaModel needs no reading here.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRedemptionGroupDisplayed
                        ViewModelIsRedemptionGroupDisplayed = viewModel.isRedemptionGroupDisplayed;
                    }
                    // Registration runs even when the observable is null, which drops the listener
                    // on an observable from a previous view model.
                    updateRegistration(0, ViewModelIsRedemptionGroupDisplayed);
                    boolean viewModelIsRedemptionGroupDisplayedGet = false;
                    // A missing view model or observable leaves the flag false, which yields
                    // View.GONE below.
                    if (ViewModelIsRedemptionGroupDisplayed != null) {
                        // read viewModel.isRedemptionGroupDisplayed.get()
                        viewModelIsRedemptionGroupDisplayedGet = ViewModelIsRedemptionGroupDisplayed.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    // These two bits are set only on the local copy, and record which branch of
                    // the visibility choice was taken.
                    if(viewModelIsRedemptionGroupDisplayedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isRedemptionGroupDisplayed.get() ? View.VISIBLE : View.GONE
                    viewModelIsRedemptionGroupDisplayedViewVISIBLEViewGONE = ((viewModelIsRedemptionGroupDisplayedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelectedMyBooking
                        ViewModelIsSelectedMyBooking = viewModel.isSelectedMyBooking;
                    }
                    updateRegistration(1, ViewModelIsSelectedMyBooking);


                    if (ViewModelIsSelectedMyBooking != null) {
                        // read viewModel.isSelectedMyBooking.get()
                        viewModelIsSelectedMyBooking = ViewModelIsSelectedMyBooking.get();
                    }
            }
            // Example: setting the remark sets bit 0x4 through onRemarkChanged. 0x4 passes 0x6ff
            // and 0x604 but no other field mask, so only the remark is re-read and only
            // ctvClaimMethodRemark is updated.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remark
                        ViewModelRemark = viewModel.remark;
                    }
                    updateRegistration(2, ViewModelRemark);


                    if (ViewModelRemark != null) {
                        // read viewModel.remark.get()
                        remarkViewModelRemark = ViewModelRemark.get();
                    }
            }
            // Each font string is read only when its own bit, the view-model bit or the
            // full-invalidate bit is set.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fontOtherBooking
                        ViewModelFontOtherBooking = viewModel.fontOtherBooking;
                    }
                    updateRegistration(3, ViewModelFontOtherBooking);


                    if (ViewModelFontOtherBooking != null) {
                        // read viewModel.fontOtherBooking.get()
                        fontOtherBookingViewModelFontOtherBooking1 = ViewModelFontOtherBooking.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelectedOtherBooking
                        ViewModelIsSelectedOtherBooking = viewModel.isSelectedOtherBooking;
                    }
                    updateRegistration(4, ViewModelIsSelectedOtherBooking);


                    if (ViewModelIsSelectedOtherBooking != null) {
                        // read viewModel.isSelectedOtherBooking.get()
                        viewModelIsSelectedOtherBooking = ViewModelIsSelectedOtherBooking.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fontRedemptionGroup
                        ViewModelFontRedemptionGroup = viewModel.fontRedemptionGroup;
                    }
                    updateRegistration(5, ViewModelFontRedemptionGroup);


                    if (ViewModelFontRedemptionGroup != null) {
                        // read viewModel.fontRedemptionGroup.get()
                        fontRedemptionGroupViewModelFontRedemptionGroup1 = ViewModelFontRedemptionGroup.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelectedRedemptionGroup
                        ViewModelIsSelectedRedemptionGroup = viewModel.isSelectedRedemptionGroup;
                    }
                    updateRegistration(6, ViewModelIsSelectedRedemptionGroup);


                    if (ViewModelIsSelectedRedemptionGroup != null) {
                        // read viewModel.isSelectedRedemptionGroup.get()
                        viewModelIsSelectedRedemptionGroup = ViewModelIsSelectedRedemptionGroup.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fontMyBooking
                        ViewModelFontMyBooking = viewModel.fontMyBooking;
                    }
                    updateRegistration(7, ViewModelFontMyBooking);


                    if (ViewModelFontMyBooking != null) {
                        // read viewModel.fontMyBooking.get()
                        fontMyBookingViewModelFontMyBooking1 = ViewModelFontMyBooking.get();
                    }
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvClaimMethodRemark, remarkViewModelRemark);
        }
        // The localized labels and the row listeners are applied only on a full invalidate
        // (0x400), so a change to the view model or its fields never refreshes them.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemMyBooking, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.myBooking"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemOtherBooking, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.otherBooking"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemRedemptionGroup, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.redemptionGroup"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFormInstruction, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.formInstruction"));
            this.rlItemClaimMethodMyBooking.setOnClickListener(myBookingCallback);
            this.rlItemClaimMethodOtherBooking.setOnClickListener(otherBookingCallback);
            this.rlItemClaimMethodRedemptionGroup.setOnClickListener(redemptionGroupCallback);
        }
        // setCustomFont is a static method on the view model class, applied to each row label; the
        // font string is null when the view model or its field is missing.
        if ((dirtyFlags & 0x680L) != 0) {

            com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel.setCustomFont(this.ctvItemMyBooking, fontMyBookingViewModelFontMyBooking1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel.setCustomFont(this.ctvItemOtherBooking, fontOtherBookingViewModelFontOtherBooking1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel.setCustomFont(this.ctvItemRedemptionGroup, fontRedemptionGroupViewModelFontRedemptionGroup1);
        }
        // 0x500 means the cta model changed or everything was invalidated; the model is handed to
        // the child before executeBindingsOn, so the child renders it in this same pass.
        if ((dirtyFlags & 0x500L) != 0) {

            this.ctaGeneralBinding.setViewModel(ctaModel);
        }
        // A null observable or view model leaves the radio button unchecked, because the local
        // defaults to false.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMyBooking, viewModelIsSelectedMyBooking);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOtherBooking, viewModelIsSelectedOtherBooking);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRedemptionGroup, viewModelIsSelectedRedemptionGroup);
        }
        // Visibility applies to the whole redemption-group row: VISIBLE when the flag is true,
        // otherwise GONE, so a hidden row takes no space.
        if ((dirtyFlags & 0x601L) != 0) {

            this.rlItemClaimMethodRedemptionGroup.setVisibility(viewModelIsRedemptionGroupDisplayedViewVISIBLEViewGONE);
        }
        // The included binding's pending bindings run last, after its view model may have been
        // updated above.
        executeBindingsOn(ctaGeneralBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel viewModel = mViewModel;



        // The cases match the numbers given to the three listeners in the constructor, so the
        // my-booking row passes 0, other booking 1 and redemption group 2; each case does nothing
        // when no view model is set.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBookingType(1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBookingType(2);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectBookingType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
