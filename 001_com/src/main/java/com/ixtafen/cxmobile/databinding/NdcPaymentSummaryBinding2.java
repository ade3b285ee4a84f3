/*
 * Binds a payment summary layout, with a drawer, a payment call-to-action button, a remark bar and
 * an included navigation layout, to one view model that exposes LiveData values. setViewModel sets
 * the view-model bit and requests a rebind. executeBindings then reads the nested CTA view model,
 * the navigation view model and four LiveData values, registering each LiveData in its own
 * observation slot. When one of those values changes, onFieldChange receives the slot number and
 * its handler sets the bit whose blocks read that value again. A single PaymentCtaClickListener is
 * created on first use and rebound to the current view model to route button clicks to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel;

/**
 * Binds the payment summary layout to an NdcPaymentSummaryViewModel. Dirty bits in
 * mDirtyFlags: 0x1 the included navigation binding, 0x2 the CTA state, 0x4 the button text
 * warning, 0x8 the status, 0x10 the success message, 0x20 the view model itself, 0x40 a full
 * invalidation.
 */
public class NdcPaymentSummaryBinding2 extends NdcPaymentSummaryBinding {

    /**
     * Sized 9 to match the count passed to mapBindings, giving slots 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The navigation layout is included inside view 1 and lands at binding index 4, which the
        // constructor casts to NavTrayBinding.
        sIncludes.setIncludes(1, new String[]{"layout_navigation"}, new int[]{4}, new int[]{R.layout.layout_navigation});
        // Ids of views with no expressions are mapped to slots 5 to 8, which the super constructor
        // call casts to its field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHeaderBack, 5);
        sViewsWithIds.put(R.id.rvNdcPriceSummary, 6);
        sViewsWithIds.put(R.id.vHeaderDivider, 7);
        sViewsWithIds.put(R.id.stlNdcPaymentSummary, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CxRemarkBar mboundView3;
    // variables
    private PaymentCtaClickListener mPaymentCtaClickListener;
    /**
     * All bits are set at construction; invalidateAll then narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;

    public NdcPaymentSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 9-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NdcPaymentSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 declares five observed slots, numbered 0 to 4, which match the cases of
        // onFieldChange; slots 2 and 1 hold the CTA button and the drawer, and slot 4 the included
        // navigation binding.
        super(bindingComponent, root, 5
                , (com.jallenex.mobile.payment.widget.CXPaymentCTA) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
                , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[6]
                , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
        );
        // Clears the binding tags from views that carry expressions so those tags are not read as
        // binding markers again.
        this.cxPaymentCTA.setTag(null);
        this.dlNdcPaymentSummary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even before a view model is
        // set, in which case the null fallbacks in executeBindings apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with 0x40, which every mask in executeBindings includes,
            // then invalidates the included navigation binding as well.
            mDirtyFlags = 0x40L;
        }
        navNdcPaymentSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true when this binding has dirty bits; otherwise the answer comes from the
            // navigation binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navNdcPaymentSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted; other ids return false, and a value that is not an
        // NdcPaymentSummaryViewModel makes the cast throw.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel ViewModel) {
        // A new view model sets 0x20, which every mask in executeBindings includes, so the nested
        // models and all four LiveData registrations are read again and moved to the new object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navNdcPaymentSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index given to updateLiveDataRegistration; each handler sets the
        // bit whose blocks read the LiveData held in that slot again.
        switch (localFieldId) {
            case 0:
                return onLayoutNavigationChanged((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
            case 1:
                return onCtaStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onButtonTextWarningChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed object
    private boolean onLayoutNavigationChanged(com.ixtafen.cxmobile.databinding.NavTrayBinding LayoutNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCtaStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CtaState, int fieldId) {
        // Slot 1 holds the CTA view model's button icon LiveData; bit 0x2 makes the 0x62 blocks
        // read it again and reset the CTA's right icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        // Slot 2 holds viewModel.buttonTextWarning, so a change there sets 0x4 and the 0x64 blocks
        // read it again and update the remark bar's warning text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        // Slot 3 holds viewModel.status; bit 0x8 drives the 0x68 blocks that read the status again
        // and apply it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextWarningChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ButtonTextWarning, int fieldId) {
        // Slot 4 holds viewModel.messageSuccess; bit 0x10 makes the 0x70 blocks read it again and
        // set the remark bar's success message.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ctaVMState = null;
        int androidxDatabindingViewDataBindingSafeUnboxCtaVMStateGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStatusGet = 0;
        com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel ndcPaymentMethodCtaVMCtaVM = null;
        com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxButtonTextWarningGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ndcPaymentSummaryActivityVMMessage = null;
        java.lang.String ndcPaymentSummaryActivityVMMessageGetValue = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel ndcPaymentSummaryActivityVMNavigationVM = null;
        NdcPaymentMethodViewModel ndcPaymentMethodCtaVM = null;
        androidx.lifecycle.LiveData<java.lang.String> ndcPaymentSummaryActivityVMButtonTextWarning = null;
        PaymentCtaClickListener viewModelCXPaymentCTACxPaymentCTAgetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ndcPaymentSummaryActivityVMStatus = null;

        // 0x7e is every bit except the navigation-binding bit 0x1, so a change reported only by
        // the included binding skips all reads here.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Walks viewModel, its payment method view model and that model's CTA view model,
            // stopping at the first null; a null step leaves every later value null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentMethodViewModel
                    ndcPaymentMethodCtaVM = viewModel.getPaymentMethodViewModel();
                }
                if (ndcPaymentMethodCtaVM != null) {
                    // read viewModel.paymentMethodViewModel.ctaViewModel
                    ndcPaymentMethodCtaVMCtaVM = ndcPaymentMethodCtaVM.getCtaViewModel();
                }
                if (ndcPaymentMethodCtaVMCtaVM != null) {
                    // read viewModel.paymentMethodViewModel.ctaViewModel.buttonIcon
                    ctaVMState = ndcPaymentMethodCtaVMCtaVM.getButtonIcon();
                }
                // With null this drops any earlier observer in slot 1; with a LiveData it observes
                // that object, so a new view model's LiveData replaces the old one's.
                updateLiveDataRegistration(1, ctaVMState);

                // A null LiveData or a null value unboxes to 0.
                androidxDatabindingViewDataBindingSafeUnboxCtaVMStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ctaVMState != null ? ctaVMState.getValue() : null);
            }
            // Runs for a new view model or a full invalidation, and only when the model is
            // non-null; otherwise the listener and navigation model stay null and are applied as
            // null below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onPaymentCTAClick
                viewModelCXPaymentCTACxPaymentCTAgetValue = (mPaymentCtaClickListener == null) ? (mPaymentCtaClickListener = new PaymentCtaClickListener()) : mPaymentCtaClickListener;
                // The listener is created once and reused; bind returns it for a non-null model,
                // so the button keeps one listener instance across view model changes.
                viewModelCXPaymentCTACxPaymentCTAgetValue = viewModelCXPaymentCTACxPaymentCTAgetValue.bind(viewModel);

                // read viewModel.navigationViewModel
                ndcPaymentSummaryActivityVMNavigationVM = viewModel.getNavigationViewModel();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonTextWarning
                    ndcPaymentSummaryActivityVMButtonTextWarning = viewModel.getButtonTextWarning();
                }
                // Slot 2 now observes this LiveData, and onFieldChange case 2 maps its changes
                // back to bit 0x4.
                updateLiveDataRegistration(2, ndcPaymentSummaryActivityVMButtonTextWarning);

                if (ndcPaymentSummaryActivityVMButtonTextWarning != null) {
                    // read viewModel.buttonTextWarning.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxButtonTextWarningGet = ndcPaymentSummaryActivityVMButtonTextWarning.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    ndcPaymentSummaryActivityVMStatus = viewModel.getStatus();
                }
                // Observed in slot 3; a null LiveData or a null value leaves the status at 0.
                updateLiveDataRegistration(3, ndcPaymentSummaryActivityVMStatus);

                // read viewModel.status.getValue()
                androidxDatabindingViewDataBindingSafeUnboxStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(ndcPaymentSummaryActivityVMStatus != null ? ndcPaymentSummaryActivityVMStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageSuccess
                    ndcPaymentSummaryActivityVMMessage = viewModel.getMessageSuccess();
                }
                // Observed in slot 4; unlike the status, a missing value here stays null rather
                // than being unboxed.
                updateLiveDataRegistration(4, ndcPaymentSummaryActivityVMMessage);

                if (ndcPaymentSummaryActivityVMMessage != null) {
                    ndcPaymentSummaryActivityVMMessageGetValue = ndcPaymentSummaryActivityVMMessage.getValue();
                }
            }
        }
        // The click listener, CTA view model and navigation model depend only on the view model,
        // so they are applied again only under 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.cxPaymentCTA.setOnClickListener(viewModelCXPaymentCTACxPaymentCTAgetValue);
            ViewBindingAdapters.bindCTAViewModel(this.cxPaymentCTA, ndcPaymentMethodCtaVMCtaVM);
            this.navNdcPaymentSummary.setNavigation(ndcPaymentSummaryActivityVMNavigationVM);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: when the icon LiveData in slot 1 gets a new value, only 0x2 is set, so this
            // call runs while the 0x60 block above is skipped.
            ViewBindingAdapters.bindCtaRightIcon(this.cxPaymentCTA, androidxDatabindingViewDataBindingSafeUnboxCtaVMStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setButtonTextWarning(androidxDatabindingViewDataBindingSafeUnboxButtonTextWarningGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setMessageSuccess(ndcPaymentSummaryActivityVMMessageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView3.setStatus(androidxDatabindingViewDataBindingSafeUnboxStatusGet);
        }
        // The included navigation binding executes its own pending work on every pass, after
        // setNavigation above may have given it a new model.
        executeBindingsOn(navNdcPaymentSummary);
    }
    // Listener Stub Implementations

    public static class PaymentCtaClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the view model last passed to bind; onClick forwards each click to it together
         * with the clicked view.
         */
        private NdcPaymentSummaryViewModel value;

        /**
         * Returns null for a null model, so the caller clears the click listener instead of
         * installing one with nothing to call.
         */
        public PaymentCtaClickListener bind(NdcPaymentSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model bound last; executeBindings installs this listener only after
            // binding a non-null model.
            this.value.onPaymentCTAClick(arg0);
        }
    }
}
