/*
 * Binds an ancillary order review screen to a view model exposing an isCartEmpty LiveData, a CTA
 * view model and a navigation view model. The screen holds a drawer with a navigation include, a
 * content list, an empty-cart message and a payment CTA. setViewModel stores the model and
 * requests a rebind. executeBindings then registers the LiveData, chooses between list-with-CTA
 * and the empty message from its value, passes the sub-models to their views, and runs the
 * navigation include last. Dirty bits: 0x1 include, 0x2 LiveData value, 0x4 view model, 0x8 full
 * invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryOrderReviewActivityViewModel;
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

public class MmbAncillaryOrderReviewBinding extends AncillaryOrderReviewBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 1, the drawer, contains one include, layout_navigation, whose binding lands in slot
        // 7 of the 10-slot array and is handed to the superclass as a NavTrayBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_navigation"},
                new int[]{7},
                new int[]{R.layout.layout_navigation});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header and its divider are located by view id into slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vHeaderDivider, 9);
        sViewsWithIds.put(R.id.headerMmbAncillaryOrderReview, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView6;
    /**
     * Single listener created once in the constructor and attached to cxPaymentCTA on the first
     * full bind; its source id 1 comes back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback29;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MmbAncillaryOrderReviewBinding(@Nullable final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {

        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MmbAncillaryOrderReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange: field 0 for the navigation
        // include, field 1 for the isCartEmpty LiveData.
        super(bindingComponent, root, 2, (CXPaymentCTA) bindings[2]
                , (DrawerLayout) bindings[1]
                , (CXNavigationBar) bindings[8]
                , (LinearLayout) bindings[5]
                , (NavTrayBinding) bindings[7]
                , (RecyclerView) bindings[4]
                , (View) bindings[3]
                , (View) bindings[9]
        );
        this.cxPaymentCTA.setTag(null);
        this.dlMmbAncillaryOrderReview.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMmbAncillaryOrderReviewContent.setTag(null);
        this.vCtaDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallbackListener(this, 1);
        // Comes after mCallback29 is created, because the bind it schedules attaches that listener
        // to the CTA.
        invalidateAll();
    }

    /**
     * Invoked through ClickCallbackListener for the CTA tap; sourceId is not examined, and a tap
     * with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AncillaryPaymentBaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCtaClick();
        }
    }

    @Override
    public void setViewModel(@Nullable MmbAncillaryOrderReviewActivityViewModel ViewModel) {
        // A null model is accepted: the next bind treats the cart as not empty, showing the list
        // and CTA, and passes null CTA and navigation models on.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 2, the id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, which lies inside all three masks 0x8, 0xc and 0xe, so the next
            // pass redoes the listener, the localized text and every other binding.
            mDirtyFlags = 0x8L;
        }
        // The navigation include keeps its own flags, so it has to be invalidated separately.
        navMmbAncillaryOrderReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it at the end of
        // this binding's pass.
        if (navMmbAncillaryOrderReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id returns false, and a value of another type fails
        // the cast.
        if (2 == variableId) {
            setViewModel((MmbAncillaryOrderReviewActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Both handlers only set a dirty bit; returning true lets the framework schedule a
                // rebind.
                return onNavigationChanged((NavTrayBinding) object, fieldId);
            case 1:
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onNavigationChanged(NavTrayBinding Navigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is in none of the masks tested in executeBindings; the include is
                    // refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged(MutableLiveData<Boolean> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 lies only in 0xe, so a new LiveData value recomputes the four
                    // visibilities without re-reading the CTA and navigation models, which need
                    // 0xc.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change during this pass sets fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLiveDataViewModelGONEViewModelVISIBLE = 0;
        ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLive = false;
        CXPaymentCTAViewModel viewModelCtaViewModel = null;
        int viewModelLiveDataViewModelVISIBLEViewModelGONE = 0;
        MmbAncillaryOrderReviewActivityViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelLiveData1 = null;
        java.lang.Boolean liveDataValue = null;

        if ((dirtyFlags & 0xeL) != 0) {


            // A null model leaves the LiveData null, and registering null drops any LiveData
            // observed earlier in slot 1.
            if (viewModel != null) {
                // read viewModel.isCartEmpty()
                viewModelLiveData1 = viewModel.isCartEmpty();
            }
            // Re-registering on every pass moves observation to the current model's LiveData; its
            // value changes then return through onLiveDataChanged, provided a lifecycle owner was
            // set with setLifecycleOwner.
            updateLiveDataRegistration(1, viewModelLiveData1);


            // A missing LiveData or a null value stays null here, and safeUnbox turns that into
            // false.
            if (viewModelLiveData1 != null) {
                // read viewModel.isCartEmpty().getValue()
                liveDataValue = viewModelLiveData1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartEmpty().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLive = androidx.databinding.ViewDataBinding.safeUnbox(liveDataValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartEmpty().getValue()) ? View.GONE : View.VISIBLE
            viewModelLiveDataViewModelGONEViewModelVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartEmpty().getValue()) ? View.VISIBLE : View.GONE
            viewModelLiveDataViewModelVISIBLEViewModelGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The CTA and navigation sub-models are read only when the model changed or all was
            // invalidated, not on a LiveData update alone.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.ctaViewModel
                viewModelCtaViewModel = viewModel.getCtaViewModel();
                // read viewModel.navigationViewModel
                viewModelNavigationViewModel = viewModel.getNavigationViewModel();
            }
        }
        // The click listener and the localized empty-cart message depend on no variable, so they
        // are set only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cxPaymentCTA.setOnClickListener(mCallback29);
            TextViewBindingAdapter.setText(this.mboundView6, LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.emptyCartMessage"));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null CTA or navigation model is passed on unchanged when the view model is null.
            ViewBindingAdapters.bindCTAViewModel(this.cxPaymentCTA, viewModelCtaViewModel);
            this.navMmbAncillaryOrderReview.setNavigation(viewModelNavigationViewModel);
        }
        // Example: isCartEmpty holding true hides the CTA, its divider and the list and shows
        // llEmpty; false or null does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cxPaymentCTA.setVisibility(viewModelLiveDataViewModelGONEViewModelVISIBLE);
            this.llEmpty.setVisibility(viewModelLiveDataViewModelVISIBLEViewModelGONE);
            this.rvMmbAncillaryOrderReviewContent.setVisibility(viewModelLiveDataViewModelGONEViewModelVISIBLE);
            this.vCtaDivider.setVisibility(viewModelLiveDataViewModelGONEViewModelVISIBLE);
        }
        // Runs the include's pending bindings inside this pass, after its navigation model has
        // been set above.
        executeBindingsOn(navMmbAncillaryOrderReview);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the navigation include the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navMmbAncillaryOrderReview.setLifecycleOwner(lifecycleOwner);
    }
}
