/*
 * Binds the home header to a HeaderBarViewModel: clicks on the menu image call clickTrayNav, and
 * clicks on the image at binding index 1 call clickTravelAlert. setViewModel and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later swaps the flags to zero
 * under the lock and, if either bit was set, attaches or clears both click listeners. The two
 * listener objects are created lazily, kept in fields and reused, with only their view model
 * replaced on each pass. No observable fields are tracked, so a rebind happens only through these
 * two calls.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.DataBindingBr;
import com.jallenex.mobile.home.viewModel.HeaderBarViewModel;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across rebinds; executeBindings creates it the first time a non-null view model is
     * bound.
     */
    private TravelAlertClickListener mViewModelClickTravelAlertAndroidViewViewOnClickListener;
    private TrayNavClickListener mViewModelClickTrayNavAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model changed and bit 2 means full invalidation; the constructor
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;

    public HomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views: index 0 is the header layout, 1 the travel-alert image
        // and 2 the menu image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ConstraintLayout)bindings[0]);
        this.ivMenu.setTag((String)null);
        this.layHeaderComponent.setTag((String)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bit 1, and executeBindings treats either bit the
            // same through mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller learns the variable is not part
        // of this layout.
        if (DataBindingBr.viewModel == variableId) {
            this.setViewModel((HeaderBarViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable HeaderBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of the bindable viewModel property before scheduling the rebind that
        // applies it.
        this.notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HeaderBarViewModel viewModel = this.mViewModel;
        // Mask 3 is bit 1 or bit 2; for example, flags 2 after invalidateAll give 2, so the
        // listeners are set.
        long tempDirtyLong = dirtyFlags & 3L;

        TravelAlertClickListener viewModelClickTravelAlertAndroidViewViewOnClickListener = null;
        TrayNavClickListener viewModelClickTrayNavAndroidViewViewOnClickListener = null;
        // With a null view model both locals stay null, so the click listeners are removed from
        // both images.
        if (tempDirtyLong != 0L && viewModel != null) {
            if (mViewModelClickTravelAlertAndroidViewViewOnClickListener == null) {
                mViewModelClickTravelAlertAndroidViewViewOnClickListener = new TravelAlertClickListener();
                this.mViewModelClickTravelAlertAndroidViewViewOnClickListener = mViewModelClickTravelAlertAndroidViewViewOnClickListener;
            }

            viewModelClickTravelAlertAndroidViewViewOnClickListener = mViewModelClickTravelAlertAndroidViewViewOnClickListener.setViewModel(viewModel);

            if (mViewModelClickTrayNavAndroidViewViewOnClickListener == null) {
                mViewModelClickTrayNavAndroidViewViewOnClickListener = new TrayNavClickListener();
                this.mViewModelClickTrayNavAndroidViewViewOnClickListener = mViewModelClickTrayNavAndroidViewViewOnClickListener;
            }

            viewModelClickTrayNavAndroidViewViewOnClickListener = mViewModelClickTrayNavAndroidViewViewOnClickListener.setViewModel(viewModel);
        }

        if ((tempDirtyLong) != 0L) {
            this.ivMenu.setOnClickListener(viewModelClickTrayNavAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelClickTravelAlertAndroidViewViewOnClickListener);
        }
    }

    public static class TrayNavClickListener implements View.OnClickListener {
        private HeaderBarViewModel value;

        public TrayNavClickListener setViewModel(HeaderBarViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickTrayNav(arg0);
        }
    }

    public static class TravelAlertClickListener implements View.OnClickListener {
        private HeaderBarViewModel value;

        public TravelAlertClickListener setViewModel(HeaderBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickTravelAlert(arg0);
        }
    }
}
