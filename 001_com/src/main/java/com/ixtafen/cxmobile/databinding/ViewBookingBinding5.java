/*
 * Binds the booking summary screen to a BookingSummaryViewModel: a view pager, tabs, a fragment
 * container, a status bar header and a remark bar footer. Dirty bits mark a selectedTab change
 * (0x1), header (0x2), footer (0x4), a new view model (0x8) and a full refresh (0x10).
 * executeBindings takes and clears them under a lock and rebinds only what masks 0x19 and 0x18
 * select. onFieldChange turns notifications from the three tracked observables into bits.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.presentation.mmb.binding.ViewPagerBindingAdapters;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingSummaryViewModel;
import com.ixtafen.cxmobile.R;

public class ViewBookingBinding5 extends ViewBookingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 includes the status bar in slot 2 and the remark bar in
        // slot 3, slots 4 to 6 are views found by id, and slot 1, the view pager, is found by its
        // binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"binding_status_bar", "layout_remark_bar"},
            new int[] {2, 3},
            new int[] {R.layout.binding_status_bar,
                R.layout.layout_remark_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBookingSummary, 4);
        sViewsWithIds.put(R.id.tlViewBooking, 5);
        sViewsWithIds.put(R.id.flFragmentContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewBookingBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBookingBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: 0 is viewModel.selectedTab, 1 the header and
        // 2 the footer, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (com.ixtafen.cxmobile.databinding.RemarkBarBinding) bindings[3]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding3) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpViewBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x19 and 0x18, so the next pass re-reads every view
                // model field.
                mDirtyFlags = 0x10L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also sits in both masks, so a new view model re-reads selectedTab, the pager
            // adapter and the status bar model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field indices 0 to 2 pick the handler; each sets its bit and returns true only
        // when fieldId is 0, returning false for any other property id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.ixtafen.cxmobile.databinding.StatusBarBinding3) object, fieldId);
            case 2 :
                return onChangeFooter((com.ixtafen.cxmobile.databinding.RemarkBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableInt ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ixtafen.cxmobile.databinding.StatusBarBinding3 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 lie outside both masks, so a header or footer change binds
                    // nothing in this class; those bindings are refreshed by executeBindingsOn at
                    // the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.ixtafen.cxmobile.databinding.RemarkBarBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableInt viewModelSelectedTab = null;
        androidx.fragment.app.FragmentStatePagerAdapter viewModelViewPagerAdapter = null;
        com.jallenex.mobile.viewModel.StatusBarViewModel headerStatusBarViewModel = null;
        int viewModelSelectedTabGet = 0;
        com.jallenex.mobile.module.viewBooking.viewModel.BookingSummaryViewModel viewModel = mViewModel;

        // Example: when selectedTab alone changes the flags are 0x1, so this block and the pager
        // attribute call run while the 0x18 blocks are skipped and the adapter is not set again.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
            // Registers the current selectedTab as local field 0 so later changes to it reach
            // onFieldChange; this runs even when the view model is null.
            updateRegistration(0, viewModelSelectedTab);


                // A null view model or selectedTab leaves the index at 0.
                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewPagerAdapter
                    viewModelViewPagerAdapter = viewModel.viewPagerAdapter;
                    // read viewModel.statusBarViewModel
                    headerStatusBarViewModel = viewModel.statusBarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setStatusBarViewModel(headerStatusBarViewModel);
            this.vpViewBooking.setAdapter(viewModelViewPagerAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The selected index goes in the second argument; the remaining attribute arguments
            // are fixed at 0 and null.
            ViewPagerBindingAdapters.bindViewPagerAttributes(this.vpViewBooking, viewModelSelectedTabGet, 0, null, null, null, null);
        }
        // Header runs its pending bindings after setStatusBarViewModel has been applied to it
        // above.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): header
        flag 2 (0x4L): footer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
