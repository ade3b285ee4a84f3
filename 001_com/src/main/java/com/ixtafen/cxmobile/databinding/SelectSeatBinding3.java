/*
 * Binds the seat selection screen to its activity view model. Two LiveData booleans decide whether
 * the tab bar container is shown and whether the segment tab or the single-tab item is shown, and
 * the model's single-tab and navigation view models are handed to the included bindings. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the views whose masks match. The local ids passed to
 * updateLiveDataRegistration must match the onFieldChange cases, since each case sets the bit that
 * guards its view update.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatActivityViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;

public class SelectSeatBinding3 extends SelectSeatBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped. Slot 1 hosts the navigation include at slot 6, slot 2 hosts the
        // tab bar include at slot 5, and id-only views take slots 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {6},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"layout_segment_info_tab_bar"},
            new int[] {5},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_segment_info_tab_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvSelectSeatPage, 7);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vHeaderDivider, 8);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vpSelectSeatPage, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SelectSeatBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectSeatBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[6]
            , (com.jallenex.mobile.uicomponent.CXTabLayout) bindings[3]
            , (com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.dlSelectSeatPage.setTag(null);
        this.llTabBarContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.singleTabIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full invalidation recomputes every view.
                mDirtyFlags = 0x40L;
        }
        singleTab.invalidateAll();
        navSelectSeatPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleTab.hasPendingBindings()) {
            return true;
        }
        if (navSelectSeatPage.hasPendingBindings()) {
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
        else     if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.asr.viewModel.SelectSeatActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit, requests no rebind, and executeBindings does
     * not read it.
     */
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.asr.viewModel.SelectSeatActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleTab.setLifecycleOwner(lifecycleOwner);
        navSelectSeatPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the LiveData registered from getTabBarVisible and sets 0x2. Id 2 is the
        // one from getSegmentTabVisible and sets 0x4. Ids 0 and 3 are the included bindings.
        switch (localFieldId) {
            case 2 :
                return onTabBarVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSingleTabChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSingleTabLayoutChanged((com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding) object, fieldId);
            case 0 :
                return onNavigationChanged((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTabBarVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TabBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSingleTabChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SingleTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSingleTabLayoutChanged(com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding SingleTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationChanged(com.ixtafen.cxmobile.databinding.NavTrayBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so updates during the pass schedule another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectSeatActivityViewModel viewModel = mViewModel;
        AncillaryCustomTabBarItemViewModel viewModelSingleTabViewModel = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        int viewModelTabBarVisibleIntGone = 0;
        int viewModelSegmentTabIntGone = 0;
        int viewModelSingleTabIntGone = 0;

        // 0x66 unions the masks of the reads below. Changes reported only by the included bindings
        // (0x1, 0x8) skip them.
        if ((dirtyFlags & 0x66L) != 0) {
            // Child view models are taken only from a non-null model; otherwise both includes
            // receive null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSingleTabViewModel = viewModel.getSingleTabViewModel();
                viewModelNavigationViewModel = viewModel.getNavigationViewModel();
            }
            // Example: a tab-bar visibility update sets 0x2. 0x62 matches while 0x60 and 0x64 do
            // not, so only the container's visibility is reset.
            long tabBarFlags = dirtyFlags & 0x62L;
            if (tabBarFlags != 0) {
                LiveData<Boolean> viewModelTabBarVisible = null;
                if (viewModel != null) {
                    viewModelTabBarVisible = viewModel.getTabBarVisible();
                }
                // Id 1 routes this LiveData's updates to the callback that sets 0x2, the bit that
                // the 0x62 mask reads.
                updateLiveDataRegistration(1, viewModelTabBarVisible);
                // A null LiveData or value unboxes to false, which hides the container.
                boolean viewModelTabBarVisibleValue = ViewDataBinding.safeUnbox((viewModelTabBarVisible != null) ? viewModelTabBarVisible.getValue() : null);
                if (tabBarFlags != 0) {
                    dirtyFlags |= viewModelTabBarVisibleValue ? 0x1000L : 0x800L;
                }
                viewModelTabBarVisibleIntGone = viewModelTabBarVisibleValue ? View.VISIBLE : View.GONE;
            }
            long segmentTabFlags = dirtyFlags & 0x64L;
            if (segmentTabFlags != 0) {
                LiveData<Boolean> viewModelSegmentTabVisible = null;
                if (viewModel != null) {
                    viewModelSegmentTabVisible = viewModel.getSegmentTabVisible();
                }
                // Id 2 routes these updates to the callback that sets 0x4, the bit that the 0x64
                // mask reads.
                updateLiveDataRegistration(2, viewModelSegmentTabVisible);
                boolean viewModelSegmentTabVisibleValue = ViewDataBinding.safeUnbox((viewModelSegmentTabVisible != null) ? viewModelSegmentTabVisible.getValue() : null);
                if (segmentTabFlags != 0) {
                    if (viewModelSegmentTabVisibleValue) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // the segment tab and the single tab are shown alternately
                viewModelSegmentTabIntGone = viewModelSegmentTabVisibleValue ? View.VISIBLE : View.GONE;
                // Example: false gives the segment tab GONE and the single tab VISIBLE, so
                // a null view model shows the single tab.
                viewModelSingleTabIntGone = viewModelSegmentTabVisibleValue ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.llTabBarContainer.setVisibility(viewModelTabBarVisibleIntGone);
        }
        // A full invalidation or a new model re-sends both child view models, null included.
        if ((dirtyFlags & 0x60L) != 0) {
                this.navSelectSeatPage.setNavigation(viewModelNavigationViewModel);
                this.singleTab.setViewModel(viewModelSingleTabViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.segmentTab.setVisibility(viewModelSegmentTabIntGone);
                // The single tab's included root and its indicator share one visibility, always
                // the opposite of the segment tab's.
                this.singleTab.getRoot().setVisibility(viewModelSingleTabIntGone);
                this.singleTabIndicator.setVisibility(viewModelSingleTabIntGone);
        }
        // Included bindings are executed in the same pass so their changes appear together with
        // this layout's.
        ViewDataBinding.executeBindingsOn(singleTab);
        ViewDataBinding.executeBindingsOn(navSelectSeatPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
