/*
 * Concrete binding for the profile activity layout. The constructor resolves views from the
 * inflated tree into an 11-slot array, hands them to the superclass and marks everything for
 * binding. mDirtyFlags records what changed: the two nested bindings, the view model's tier
 * background LiveData, the view model itself, and a bit for the constant labels. executeBindings
 * consumes those bits to set the remark bar's localized messages and the status bar background,
 * then runs the nested bindings. setActivityViewModel, LiveData callbacks and invalidateAll all
 * update the same flags under the object lock.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jallenex.cxmobile.profile.ui.BR2;
import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileActivityViewModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class MpoProfileActivityBindingImpl extends MpoProfileActivityBinding  {

    /**
     * The nav bar include sits under slot 0 (the root) and its binding is stored in slot 4. The
     * header include sits under slot 2 (the collapsing toolbar) and is stored in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"profile_nav_bar"},
            new int[] {4},
            new int[] {R.layout.profile_nav_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_mpo_profile_header"},
            new int[] {5},
            new int[] {R.layout.layout_mpo_profile_header});
        // Views found by id fill slots 6 to 10. Slots 0 to 3 hold the tagged views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 6);
        sViewsWithIds.put(R.id.alRootContainer, 7);
        sViewsWithIds.put(R.id.tabLayoutIndicator, 8);
        sViewsWithIds.put(R.id.vpContainer, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an array of 11 slots, using the include and id
     * tables above.
     */
    public MpoProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MpoProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are id 0 for the header, 1 for the nav bar and 2 for the tier
        // background LiveData, matching the cases in onFieldChange. Each cast follows its slot;
        // for example, slot 1 is the plain View used as the status bar.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.jallenex.cxmobile.profile.ui.binding.MembershipHeaderLayoutBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[3]
            , (com.jallenex.cxmobile.profile.ui.binding.NavBarBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXTabLayout) bindings[8]
            , (com.jallenex.cxmobile.profile.ui.view.NonSwipeableViewPager) bindings[9]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared
        // afterwards.
        this.ctlHeaderContainer.setTag(null);
        this.cxRemarkBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.systemStatusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in. 0x10 is part of the 0x1c mask, so one pass
                // both sets the labels and recomputes the status bar background.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so their views refresh in the same pass.
        navBar.invalidateAll();
        appbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's bits are set or if either nested binding has its own
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (appbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than activityViewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR2.activityViewModel == variableId) {
            setActivityViewModel((MpoProfileActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable MpoProfileActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8 is in the 0x1c mask, so the next pass reads the tier background from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR2.activityViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData in the nested bindings is observed with the same owner; LiveData
        // observation in data binding depends on a lifecycle owner being set.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        appbarHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls. Returning true makes the
        // superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarHeader((com.jallenex.cxmobile.profile.ui.binding.MembershipHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.jallenex.cxmobile.profile.ui.binding.NavBarBinding) object, fieldId);
            case 2 :
                return onChangeActivityViewModelTierBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarHeader(com.jallenex.cxmobile.profile.ui.binding.MembershipHeaderLayoutBinding AppbarHeader, int fieldId) {
        // Only BR2._all, which means any change, sets a bit here; other field ids return false and
        // schedule nothing. 0x1 gates no block in executeBindings, but it keeps hasPendingBindings
        // true until the next pass.
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.jallenex.cxmobile.profile.ui.binding.NavBarBinding NavBar, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in the 0x1c mask, so each value the LiveData emits updates the status bar background.
     */
    private boolean onChangeActivityViewModelTierBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ActivityViewModelTierBackground, int fieldId) {
        if (fieldId == BR2._all) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setActivityViewModel runs
        // meanwhile.
        com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileActivityViewModel activityViewModel = mActivityViewModel;
        android.graphics.drawable.Drawable activityViewModelTierBackGroundValue = null;
        LiveData<android.graphics.drawable.Drawable> activityViewModelTierBackground = null;

        // 0x1c = 0x4 | 0x8 | 0x10, meaning the LiveData emitted, the model was replaced, or a full
        // invalidate ran.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.TierBackground
                    activityViewModelTierBackground = activityViewModel.getMTierBackground();
                }
                // Called even with null, so a replaced or cleared model drops the observer on the
                // old LiveData in slot 2.
                updateLiveDataRegistration(2, activityViewModelTierBackground);


                // With a null model or null LiveData, the value stays null and the background is
                // set to null.
                if (activityViewModelTierBackground != null) {
                    // read activityViewModel.TierBackground.getValue()
                    activityViewModelTierBackGroundValue = activityViewModelTierBackground.getValue();
                }
        }
        // 0x10 is set only by the initial value and by invalidateAll, so the localization lookups
        // do not run on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cxRemarkBar.setMessageFail(LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.profileRefreshFailedFooter"));
            this.cxRemarkBar.setMessageLoading(LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.profileRefreshingFooter"));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.systemStatusBar, activityViewModelTierBackGroundValue);
        }
        // The nested bindings run on every pass, whatever bits 0x1 and 0x2 say.
        executeBindingsOn(navBar);
        executeBindingsOn(appbarHeader);
    }
    /**
     * Starts as all ones so the binding counts as pending before the constructor's invalidateAll
     * narrows the bits to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarHeader
        flag 1 (0x2L): navBar
        flag 2 (0x4L): activityViewModel.tierBackground
        flag 3 (0x8L): activityViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
