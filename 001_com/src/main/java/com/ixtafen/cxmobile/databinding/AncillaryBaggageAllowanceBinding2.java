/*
 * Binds an ancillary baggage allowance screen to its view model. A payment call-to-action and its
 * divider are shown or hidden by one LiveData flag, a tab strip and two indicators follow a
 * loading flag, and two included layouts (navigation tray and multi-line tab bar) get models from
 * view-model getters. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them, reads only the
 * view-model values whose bits are set, and updates only the views those values drive. The
 * included bindings are invalidated, given the lifecycle owner and rebound along with this one,
 * and CTA clicks reach the view model through one click callback.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class AncillaryBaggageAllowanceBinding2 extends AncillaryBaggageAllowanceBinding implements com.ixtafen.cxmobile.listeners.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Out of 12 slots, the container in slot 1 includes the navigation layout in slot 8, and
        // the container in slot 4 includes the tab bar layout in slot 7; these numbers must match
        // the bindings[] casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{ "layout_navigation" }, new int[]{ 8 }, new int[]{ R.layout.layout_navigation });
        sIncludes.setIncludes(4, new String[]{ "layout_multiple_line_tab_bar" }, new int[]{ 7 }, new int[]{ R.layout.layout_multiple_line_tab_bar });
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 9 to 11, which the
        // constructor casts to the navigation bar, the header divider and the view pager.
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.drawerContentSW, 9);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vHeaderDivider, 10);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AncillaryBaggageAllowanceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 12-element array indexed by the
        // slot numbers above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AncillaryBaggageAllowanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the ids 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.payment.widget.CXPaymentCTA) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtafen.cxmobile.databinding.MultipleLineTabBarBinding) bindings[7]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[8]
            , (com.jallenex.mobile.uicomponent.CXTabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Tags are cleared on the views this binding drives, and setRootTag then attaches the
        // binding to the root view.
        this.cxPaymentCTA.setTag(null);
        this.dlMmbAncillaryOrderReview.setTag(null);
        this.llTabBarContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.singleTabIndicator.setTag(null);
        this.vCtaDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        // Ends construction by marking everything dirty, so the first pass installs the click
        // listener and reads every view-model value; mCallback must already exist at that point
        // because that pass sets it on the CTA.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in, which replaces the all-ones starting
                // value; 0x20 is part of every mask in executeBindings, so one pass refreshes all
                // views.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        multipleLineTab.invalidateAll();
        navMmbAncillaryOrderReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has changes it has not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleLineTab.hasPendingBindings()) {
            return true;
        }
        if (navMmbAncillaryOrderReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false and nothing
        // is stored.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel ViewModel) {
        // Sets bit 0x10, which is in the 0x30, 0x34 and 0x38 masks, so the next pass re-reads all
        // view-model getters and re-registers both LiveData observers; notifyPropertyChanged uses
        // the same id 2 as setVariable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the included bindings, and 2 and 3
        // are the LiveData objects registered in executeBindings. Each handler reacts only to
        // fieldId 0 and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onMultipleLineTabChanged((com.ixtafen.cxmobile.databinding.MultipleLineTabBarBinding) object, fieldId);
            case 1 :
                return onNavigationChanged((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPaymentVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMultipleLineTabChanged(com.ixtafen.cxmobile.databinding.MultipleLineTabBarBinding MultipleLineTabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationChanged(com.ixtafen.cxmobile.databinding.NavTrayBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to the 0x34 mask, so a loading change recomputes just the three
     * loading-driven visibilities.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs only to the 0x38 mask, so a payment-visibility change refreshes just the CTA
     * and the divider.
     */
    private boolean onPaymentVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings can observe LiveData as well, so they need the same lifecycle
        // owner.
        multipleLineTab.setLifecycleOwner(lifecycleOwner);
        navMmbAncillaryOrderReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelPaymentVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel viewModelGetCtaViewModel = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        java.lang.Boolean viewModelPaymentVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel viewModelHTabItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentVisible = null;

        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel viewModel = mViewModel;

        // 0x3c covers bits 0x4 to 0x20. Bits 0x1 and 0x2, set by the included bindings, skip every
        // view-model read and are handled only by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3cL) != 0) {

            // Plain getters are read again only when the view model itself changed (0x10) or
            // everything was invalidated (0x20); with a null view model they stay null, and null
            // is passed on to the views.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.getHTabItems()
                    viewModelHTabItems = viewModel.getHTabItems();
                    // read viewModel.getCtaViewModel()
                    viewModelGetCtaViewModel = viewModel.getCtaViewModel();
                    // read viewModel.getNavigationViewModel()
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                // Registering under id 2 even with null drops the observer on any earlier
                // LiveData, so later changes to the new one arrive as onLoadingChanged.
                updateLiveDataRegistration(2, viewModelLoading);

                    // read viewModel.isLoading().getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;
                // safeUnbox turns null into false, so with no view model or no value yet the tab
                // bar is visible, the segment tab is gone and the single indicator is visible.
                boolean viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isLoading().getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Payment visibility follows the same pattern under registration id 3; a null or unset
            // value unboxes to false and hides the CTA and its divider.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPaymentVisible()
                    viewModelPaymentVisible = viewModel.isPaymentVisible();
                }
                updateLiveDataRegistration(3, viewModelPaymentVisible);

                    // read viewModel.isPaymentVisible().getValue()
                    viewModelPaymentVisibleGetValue = (viewModelPaymentVisible != null) ? viewModelPaymentVisible.getValue() : null;
                boolean viewModelPaymentVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentVisibleGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelPaymentVisibleSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.isPaymentVisible().getValue() ? View.VISIBLE : View.GONE
                viewModelPaymentVisibleViewVISIBLEViewGONE = ((viewModelPaymentVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click listener depends on no data, so only the full-invalidation bit installs it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cxPaymentCTA.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.cxPaymentCTA.setVisibility(viewModelPaymentVisibleViewVISIBLEViewGONE);
            this.vCtaDivider.setVisibility(viewModelPaymentVisibleViewVISIBLEViewGONE);
        }
        // The included bindings receive their models here and apply them in executeBindingsOn at
        // the end of this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindCTAViewModel(this.cxPaymentCTA, viewModelGetCtaViewModel);
            this.multipleLineTab.setModel(viewModelHTabItems);
            this.navMmbAncillaryOrderReview.setNavigation(viewModelNavigationViewModel);
        }
        // Example: loading true makes the tab bar GONE, the segment tab VISIBLE and the indicator
        // GONE, and loading false gives the reverse.
        if ((dirtyFlags & 0x34L) != 0) {

            this.multipleLineTab.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.segmentTab.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.singleTabIndicator.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // The included bindings run last, so they apply the models set earlier in this same pass.
        executeBindingsOn(multipleLineTab);
        executeBindingsOn(navMmbAncillaryOrderReview);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model was copied into a local, so the null check and the call use the same
        // object; a click before any view model is set does nothing. sourceId is ignored, and this
        // binding creates one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCtaClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multipleLineTab
        flag 1 (0x2L): navMmbAncillaryOrderReview
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel.isPaymentVisible()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading().getValue() false
        flag 7 (0x80L): viewModel.isLoading().getValue() true
        flag 8 (0x100L): viewModel.isPaymentVisible().getValue() false
        flag 9 (0x200L): viewModel.isPaymentVisible().getValue() true
        flag 10 (0x400L): viewModel.isLoading().getValue() false
        flag 11 (0x800L): viewModel.isLoading().getValue() true
    flag mapping end*/
}
