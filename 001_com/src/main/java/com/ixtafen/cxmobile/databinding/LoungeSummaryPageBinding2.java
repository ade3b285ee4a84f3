/*
 * Binds the lounge summary screen, a drawer holding a remark bar and an included navigation tray,
 * to a LoungeSummaryPageActivityViewModel. setViewModel, the status LiveData observer and
 * invalidateAll each set their own bit in mDirtyFlags. executeBindings turns the collected bits
 * into remark bar and tray updates, then runs the tray's own pending bindings. Invalidation,
 * pending checks and the lifecycle owner are also passed to the tray binding, so parent and child
 * stay in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import com.jallenex.mobile.ifepub.presentation.R;

public class LoungeSummaryPageBinding2 extends LoungeSummaryPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in total, and the included navigation layout is attached under root
        // slot 0 and lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {2},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.clSharePassHeaderContainer, 3);
        sViewsWithIds.put(R.id.vHeaderDivider, 4);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvSharePass, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.jallenex.mobile.uicomponent.CxRemarkBar mboundView1;

    public LoungeSummaryPageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot order: 0 drawer, 1 remark bar, 2 included tray binding, 3 navigation bar, 4 header
        // divider, 5 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoungeSummaryPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[3]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.dlLoungeSummaryPage.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 lies inside every mask
                // that executeBindings tests and so forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The included tray keeps its own dirty flags, so it has to be invalidated separately.
        navLoungeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when only the included tray has unapplied changes.
        if (navLoungeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted; any other id leaves the view model unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model reference changed, and the next pass then re-reads both
            // the status and the navigation view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed once a lifecycle owner is set, and the tray needs the same
        // owner for its own observers.
        navLoungeSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed slot: 0 is the included tray, and 1 is the status
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNavNavigationLoungeSharePassNavLounge((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavNavigationLoungeSharePassNavLounge(com.ixtafen.cxmobile.databinding.NavTrayBinding NavNavigationLoungeSharePassNavLounge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A status change sets only 0x2, which redraws the remark bar but not the
                    // tray: 0x2 & 0xe is nonzero, while 0x2 & 0xc is zero.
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
        com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPageActivityViewModel viewModel = mViewModel;
        int viewModelStatusGetValueInt3 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
        boolean viewModelStatusGetValueInt3Boolean_false_viewModelStatusGetValueInt3Boolean_true = false;
        java.lang.Integer viewModelStatusGetValueInt3Integer3 = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;

        // 0xe covers a status change (0x2), a new view model (0x4) and a full invalidate (0x8), so
        // it covers every input of the remark bar.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.status
                viewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
            // Points the observer at local field 1 to the current LiveData, or to null when there
            // is no view model, so a newly set model's status is watched from now on.
            updateLiveDataRegistration(1, viewModelStatus);


            // With no view model or no value, the boxed Integer stays null and safeUnbox turns it
            // into 0. The shadow flag is true only when the status equals 3, so a null status
            // gives status 0 and no shadow.
            if (viewModelStatus != null) {
                // read viewModel.status.getValue()
                viewModelStatusGetValueInt3Integer3 = viewModelStatus.getValue();
            }


            // read viewModel.status.getValue().intValue()
            viewModelStatusGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGetValueInt3Integer3);
            // read viewModel.status.getValue().intValue() == 3
            viewModelStatusGetValueInt3Boolean_false_viewModelStatusGetValueInt3Boolean_true = (viewModelStatusGetValueInt3) == (3);
            // The navigation view model is re-read only for bit 0x4 or 0x8; a status change alone
            // leaves it null here, and it is not sent to the tray.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = (viewModel != null) ? viewModel.getNavigationViewModel() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setShowShadow(viewModelStatusGetValueInt3Boolean_false_viewModelStatusGetValueInt3Boolean_true);
            this.mboundView1.setStatus(viewModelStatusGetValueInt3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The success message depends on no variable, so it is written only when the
            // full-invalidate bit 0x8 is set.
            this.mboundView1.setMessageSuccess(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.successMessagee"));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.navLoungeSummary.setNavigation(viewModelNavigationViewModel);
        }
        // Runs the tray's pending bindings after setNavigation, so the tray applies the new
        // navigation view model in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navLoungeSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
