/*
 * Binds a tab screen to two models: an action-button model passed to an included call-to-action
 * binding, and a summary view model whose observable tab-visible flag shows or hides the tab
 * layout. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, reads the models and updates
 * only the views whose bits were set. The included binding is invalidated with this one, gets the
 * same lifecycle owner, is checked for pending work, and runs its bindings in the same pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardTabBinding extends MemberDashboardTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 5 binding slots, and the root in slot 0 includes one layout whose binding
        // is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"cta_general"}
            , new int[] {3}
            , new int[] {com.ixtafen.cxmobile.R.layout.cta_general});
        // These views have IDs but no expressions, so they are found by ID, stored at the given
        // slots and handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.temp, 2);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.CtaMoreBinding mboundView01;

    public DashboardTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observable fields this binding can watch, which matches the
     * single local field ID 0 handled in onFieldChange.
     */
    private DashboardTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[3];
        // Registering the included binding lets it take part in this binding's rebind handling.
        setContainedBinding(this.mboundView01);
        this.tvtablayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidate bit, which still runs every
        // branch on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings (0xd and 0xa)
                // contain it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitSummaryViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new summary view model, which makes executeBindings re-read and
            // re-register the tab flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTabVisibleChanged(androidx.databinding.ObservableBoolean ViewModelTabVisible, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means the observable's value changed, so bit 0x1 is set and returning
            // true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes that arrive during binding
        // set new bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelTabVisibleGet = false;
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        int viewModelTabVisibleViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitSummaryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelTabVisible = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning the flag changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.TabVisible
                        viewModelTabVisible = viewModel.isTabVisible;
                    }
                    // Registers field 0 on each pass so that the flag of a replaced view model is
                    // watched. A null view model passes null and drops the old registration.
                    updateRegistration(0, viewModelTabVisible);


                    if (viewModelTabVisible != null) {
                        // read ViewModel.TabVisible.get()
                        viewModelTabVisibleGet = viewModelTabVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTabVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.TabVisible.get() ? View.VISIBLE : View.GONE
                    viewModelTabVisibleViewVISIBLEViewGONE = ((viewModelTabVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null action model is passed on as well, which clears the included binding's model.
            mboundView01.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with a null view model the flag stays false, so the tab layout is set to
            // GONE.
            this.tvtablayout.setVisibility(viewModelTabVisibleViewVISIBLEViewGONE);
        }
        // The included binding runs its pending work after this binding, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): ViewModel.TabVisible
        flag 1 (0x2L): ctaModel
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
