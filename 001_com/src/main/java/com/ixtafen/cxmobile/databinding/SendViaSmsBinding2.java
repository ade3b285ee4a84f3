/*
 * Binds the send-via-SMS screen to two variables. An ActionButtonViewModel is passed into an
 * included CTA binding, and a BoardingPassSmsViewModel's lastSmsItemViewModel field, together with
 * that item's isVisible flag, decides whether a frame layout is shown. Both observable levels are
 * registered in executeBindings, so a change at either level sets a dirty bit through
 * onFieldChange and schedules a rebind. Bits: 0x1 isVisible changed, 0x2 item field changed, 0x4
 * CTA model set, 0x8 activity view model set, 0x10 full invalidate, which alone writes the fixed
 * title and description labels.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

public class SendViaSmsBinding2 extends SendViaSmsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, and the included CTA layout is attached to the root at slot 0 and
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {5},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.cta_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.clHeaderContainer, 4);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvPassengerSmsContainer, 7);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.svRvPassengerSmsContainer, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final com.ixtafen.cxmobile.databinding.CtaMoreBinding mboundView01;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView3;

    public SendViaSmsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot order: 0 root, 1 title, 2 description, 3 frame, 4 header container, 5 CTA binding,
        // 6 scroll view, 7 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendViaSmsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[5];
        // Marks the CTA binding as contained in this one, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSendViaSMSDescription.setTag(null);
        this.tvSendViaSMSTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in the masks 0x1b, 0x14 and 0x10, so a single call rewrites every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        // The included CTA binding keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when only the CTA child has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 119 and 3 are accepted; any other id returns false and changes nothing.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.BoardingPassSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@androidx.annotation.Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            // 0x4 lies only in mask 0x14, so a new CTA model is re-sent to the included binding
            // and the frame's visibility is left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@androidx.annotation.Nullable com.jallenex.mobile.viewModel.BoardingPassSmsViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8 lies in mask 0x1b, so a new activity view model causes the item and its flag to
            // be re-read and both observers to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The CTA child gets the same lifecycle owner for its own observers.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's isVisible flag and field 1 is the lastSmsItemViewModel
        // field, matching the two updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelLastSmsItemViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityViewModelLastSmsItemViewModel((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.PassengerMobileViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelLastSmsItemViewModelIsVisible(androidx.databinding.ObservableBoolean ActivityViewModelLastSmsItemViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelLastSmsItemViewModel(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.PassengerMobileViewModel> ActivityViewModelLastSmsItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        com.jallenex.mobile.viewModel.BoardingPassSmsViewModel activityViewModel = mActivityViewModel;
        int activityViewModelLastSmsItemViewModelIsVisibleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean activityViewModelLastSmsItemViewModelIsVisible = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.PassengerMobileViewModel> activityViewModelLastSmsItemViewModel = null;
        com.jallenex.mobile.viewModel.PassengerMobileViewModel activityViewModelLastSmsItemViewModelGetValue = null;
        boolean activityViewModelLastSmsItemViewModelIsVisibleGet = false;

        // 0x1b covers every input of the visibility: either observable changing, a new activity
        // view model, or a full invalidate. The CTA bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(activityViewModel != null) {
                // read activityViewModel.lastSmsItemViewModel
                activityViewModelLastSmsItemViewModel = activityViewModel.lastSmsItemViewModel;
            }
            // The outer field is registered before its value is read, and again on every pass, so
            // replacing the item object also triggers a rebind.
            updateRegistration(1, activityViewModelLastSmsItemViewModel);
            if (activityViewModelLastSmsItemViewModel != null) {
                // read activityViewModel.lastSmsItemViewModel.get()
                activityViewModelLastSmsItemViewModelGetValue = activityViewModelLastSmsItemViewModel.get();
            }


            if (activityViewModelLastSmsItemViewModelGetValue != null) {
                // read activityViewModel.lastSmsItemViewModel.get().isVisible
                activityViewModelLastSmsItemViewModelIsVisible = activityViewModelLastSmsItemViewModelGetValue.isVisible;
            }
            // The inner flag belongs to whichever item is current, so it is registered only after
            // that item is read; with no item, null is registered.
            updateRegistration(0, activityViewModelLastSmsItemViewModelIsVisible);


            // A null at any link of the chain leaves the flag false.
            if (activityViewModelLastSmsItemViewModelIsVisible != null) {
                // read activityViewModel.lastSmsItemViewModel.get().isVisible.get()
                activityViewModelLastSmsItemViewModelIsVisibleGet = activityViewModelLastSmsItemViewModelIsVisible.get();
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(activityViewModelLastSmsItemViewModelIsVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read activityViewModel.lastSmsItemViewModel.get().isVisible.get() ? View.GONE : View.VISIBLE
            activityViewModelLastSmsItemViewModelIsVisibleVISIBLEViewGONE = activityViewModelLastSmsItemViewModelIsVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The CTA model is pushed into the child on bit 0x4 or on a full invalidate.
            this.mboundView01.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A true isVisible hides the frame with GONE. A false one, including the case where
            // any link is null, shows it with VISIBLE.
            this.mboundView3.setVisibility(activityViewModelLastSmsItemViewModelIsVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both labels come from fixed keys, so they are written only on the full-invalidate
            // bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendViaSMSDescription, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaSMS.getBoardingPassesNote"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendViaSMSTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaSMS.sendViaSms"));
        }
        // Runs the CTA child's pending bindings after it has received the current model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
