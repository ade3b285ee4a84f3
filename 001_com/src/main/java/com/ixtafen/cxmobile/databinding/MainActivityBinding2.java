/*
 * Binds the main activity layout, which wraps two included child bindings: a header bar inside the
 * view at slot 2 and a navigation tray inside the drawer at slot 1. Setting the activity view
 * model marks bit 4 and requests a rebind. executeBindings then takes the header and navigation
 * view models from it and pushes them into the children before each child runs its own pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded to both
 * children.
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

import com.jallenex.mobile.module.home.viewModel.HomeHeaderBarViewModel;
import com.jallenex.mobile.module.home.viewModel.MainActivityViewModel;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.ixtafen.cxmobile.R;

public class MainActivityBinding2 extends MainActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flag bits are 1 for a header child change, 2 for a navigation child change, 4 for a view
     * model set and 8 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Slot 1, the drawer, holds layout_navigation bound at slot 4, and slot 2 holds
        // layout_home_bar bound at slot 3; the id-only views at slots 5 and 6 bring the total to
        // 7.
        includedLayouts.setIncludes(1, new String[]{"layout_navigation"}, new int[]{4}, new int[]{R.layout.layout_navigation});
        sIncludes.setIncludes(2, new String[]{"layout_home_bar"}, new int[]{3}, new int[]{R.layout.layout_home_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.leftDrawerContainer, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
    }

    public MainActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Property id 2 is the same id setVariable accepts for the view model, so observers of
        // that variable are told that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainActivityViewModel mainActivityViewModel = this.mViewModel;
        HomeHeaderBarViewModel homeHeaderBarViewModel = null;
        ModuleNavPanelViewModel moduleNavPanelViewModel = null;
        // Example: after invalidateAll dirtyFlags is 8, 8 & 12 is nonzero, so child models are pushed. If
        // only the header changed, dirtyFlags is 1 and 1 & 12 is 0, so children keep their models.
        if ((dirtyFlags & 12) != 0 && mainActivityViewModel != null) {
            homeHeaderBarViewModel = mainActivityViewModel.getHeaderBarViewModel();
            moduleNavPanelViewModel = mainActivityViewModel.getNavigationViewModel();
        }
        // Child models are pushed only when bit 4 or 8 is set; with a null activity model both
        // children receive null.
        if ((dirtyFlags & 12) != 0) {
            this.layoutHeader.setViewModel(homeHeaderBarViewModel);
            this.layoutNavigation.setNavigation(moduleNavPanelViewModel);
        }
        // The children run their pending bindings on every pass, even when no parent bit selected
        // them, so their own changes are flushed through the parent.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
        ViewDataBinding.executeBindingsOn(this.layoutNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The children are invalidated as well, so the next pass rewrites their views and not only
        // the parent's.
        this.layoutHeader.invalidateAll();
        this.layoutNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the navigation binding, matching the two
        // local fields the constructor declares; any other id is ignored.
        if (localFieldId == 0) {
            return onHeaderBarChanged((HomeHeaderBarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onNavigationChanged((NavTrayBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((MainActivityViewModel) variable);
        return true;
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the drawer from slot 1, the fragment container from 6, the header
        // and navigation bindings from 3 and 4, and the drawer container from 5, with 2 local
        // fields reserved for the children.
        super(bindingComponent,
                root,
                2,
                (DrawerLayout) bindings[1],
                (FrameLayout) bindings[6],
                (HomeHeaderBarBinding) bindings[3],
                (NavTrayBinding) bindings[4],
                (RelativeLayout) bindings[5]);
        this.drawerLayout.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onHeaderBarChanged(HomeHeaderBarBinding HeaderBarLayoutHeader, int fieldId) {
        // Only field id 0 marks the header dirty, and its bit 1 lies outside mask 12, so it does
        // not re-push child models; it only makes hasPendingBindings report true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onNavigationChanged(NavTrayBinding NavigationLayoutNavigation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
