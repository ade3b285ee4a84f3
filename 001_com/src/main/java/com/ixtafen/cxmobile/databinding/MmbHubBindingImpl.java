/*
 * Binds a hub screen built from a drawer layout and a relative layout, each of which includes
 * another layout, plus a navigation bar and a fragment container. The only data input is an
 * MmbHubViewModel2 (variable 2), whose navigationViewModel is handed to the included navigation
 * binding during executeBindings. Change callbacks from the two included bindings, setViewModel
 * and invalidateAll each set a bit in mDirtyFlags. The lifecycle owner, invalidation and
 * pending-binding checks are forwarded to both included bindings, which are also executed on every
 * pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel2;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.ixtafen.cxmobile.R;

public class MmbHubBindingImpl extends MmbHubBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The drawer layout (index 1) includes layout_navigation into slot 4, and the relative
        // layout (index 2) includes layout_remark_bar into slot 3. Slots 5 and 6 come from the id
        // table, which gives seven slots with the root at 0.
        sIncludes.setIncludes(1,
            new String[] {"layout_navigation"},
            new int[] {4},
            new int[] {R.layout.layout_navigation});
        sIncludes.setIncludes(2,
            new String[] {"layout_remark_bar"},
            new int[] {3},
            new int[] {R.layout.layout_remark_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMmbNavBar, 5);
        sViewsWithIds.put(R.id.flFragmentContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;

    public MmbHubBindingImpl(@Nullable DataBindingComponent   bindingComponent,
                             @NonNull View                    root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private MmbHubBindingImpl(DataBindingComponent    bindingComponent,
                              View                    root, Object[] bindings) {
        // 2 observed fields. onFieldChange casts local id 0 to NavTrayBinding and id 1 to
        // RemarkBarBinding, so the registration order must match.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[6]
            , (RemarkBarBinding) bindings[3]
            , (NavTrayBinding) bindings[4]
            , (CXNavigationBar) bindings[5]
            , (DrawerLayout) bindings[1]
            , (RelativeLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mmbHubDrawerLayout.setTag(null);
        this.mmbRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 leads to bit 0x1 and local id 1 to bit 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onFooterChange((NavTrayBinding) object, fieldId);
            case 1:
                return onNavigationChange((RemarkBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local id 1. Field id 0 sets bit 0x2 and returns true, so a rebind is scheduled;
     * other field ids change nothing.
     */
    private boolean onNavigationChange(RemarkBarBinding remarkBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0 the same way, using bit 0x1.
     */
    private boolean onFooterChange(NavTrayBinding navigationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        layoutMmbHubNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MmbHubViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MmbHubViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 marks a new view model. Together with the invalidate bit 0x8 it forms the
            // 0xc mask read in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x8 and invalidates both included bindings, so one
            // full rebind refreshes all three bindings.
            mDirtyFlags = 0x8L;
        }
        footer.invalidateAll();
        layoutMmbHubNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs both
        // of them.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (layoutMmbHubNavigation.hasPendingBindings()) {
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
        ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        MmbHubViewModel2 viewModel = mViewModel;

        // Bits 0x1 and 0x2 from the included bindings lie outside 0xc, so they do not cause
        // navigationViewModel to be read again. They still trigger a pass, which runs
        // executeBindingsOn for both children.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves viewModelNavigationViewModel null, and that null is
                // then passed to setNavigation.
                if (viewModel != null) {
                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = viewModel.navigationViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutMmbHubNavigation.setNavigation(viewModelNavigationViewModel);
        }
        // These run on every pass, whatever this binding's own bits are, so each included binding
        // applies its own pending changes.
        executeBindingsOn(footer);
        executeBindingsOn(layoutMmbHubNavigation);
    }
}
