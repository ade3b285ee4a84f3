/*
 * Binds the ancillary payment screen's views to an MmbAncillaryPaymentActivityViewModel and to two
 * included layouts: a navigation tray and a payment breakdown layer. The constructor resolves the
 * layout into an 11-slot array and passes most views to the superclass. Changes arrive through
 * setViewModel, or through onFieldChange from four LiveData values and the two included bindings,
 * and each sets one bit in mDirtyFlags. executeBindings takes a snapshot of the flags, clears
 * them, re-reads only the view-model values whose bits are set, and pushes them into the CTA,
 * navigation and remark bar views. It then runs both included bindings. mDirtyFlags is shared
 * between threads and is read or written only under synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ifepub.presentation.R;

public class AncillaryPaymentBinding2 extends MmbAncillaryPaymentBinding  {

    /**
     * The count 11 is the size of the binding array. Slot 1 (the drawer layout) includes the
     * navigation layout into slot 6, and slot 3 (the breakdown container) includes the breakdown
     * layer into slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {6},
            new int[] {R.layout.layout_navigation});
        sIncludes.setIncludes(3, 
            new String[] {"layout_ancillary_payment_breakdown_layer"},
            new int[] {5},
            new int[] {R.layout.layout_ancillary_payment_breakdown_layer});
        // These views have ids but no binding tags, so mapBindings finds them by id and places
        // them in slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCtaDivider, 7);
        sViewsWithIds.put(R.id.headerMmbAncillaryPayment, 8);
        sViewsWithIds.put(R.id.vHeaderDivider, 9);
        sViewsWithIds.put(R.id.pmlPaymentMethodLayout, 10);
    }

    /**
     * Created lazily in executeBindings and then reused, so rebinding does not allocate a new
     * listener each time.
     */
    private PaymentCtaClickListener mCtaClickListener;
    /**
     * Dirty bits: 0x1 CTA icon LiveData, 0x2 delete-card-failed message, 0x4 remark status, 0x8
     * delete-card-success message, 0x10 breakdown binding, 0x20 navigation binding, 0x40 view
     * model, 0x80 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.LinearLayout breakdownLayerContainer;

    @NonNull
    private final com.jallenex.mobile.uicomponent.CxRemarkBar remarkBar;

    public AncillaryPaymentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AncillaryPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the superclass how many observable slots to keep, matching onFieldChange
        // cases 0 to 5. The array indices must match the slots that sIncludes and sViewsWithIds
        // assigned above.
        super(bindingComponent, root, 6
            , (com.jallenex.mobile.payment.widget.CXPaymentCTA) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[8]
            , (NavTrayBinding) bindings[6]
            , (AncillaryPaymentBreakdownBinding) bindings[5]
            , (com.jallenex.mobile.payment.widget.CXPaymentMethodLayer) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views, so the views' own tag
        // values are free for other use.
        this.cxPaymentCTA.setTag(null);
        this.dlMmbAncillaryPayment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.breakdownLayerContainer = (android.widget.LinearLayout) bindings[3];
        this.breakdownLayerContainer.setTag(null);
        this.remarkBar = (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[4];
        this.remarkBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask in executeBindings includes 0x80, so this
     * one bit forces a full re-read. The included bindings are invalidated too, because they keep
     * their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        paymentBreakdownLayout.invalidateAll();
        navMmbAncillaryPayment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero, or if either included binding
     * still has something to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentBreakdownLayout.hasPendingBindings()) {
            return true;
        }
        if (navMmbAncillaryPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The view model object itself is not registered for observation, so only its LiveData fields,
     * registered during executeBindings, can trigger later rebinds. Bit 0x40 belongs to every
     * non-zero mask in executeBindings, so every value is recomputed from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings as well. LiveData registered through data binding
     * is observed only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentBreakdownLayout.setLifecycleOwner(lifecycleOwner);
        navMmbAncillaryPayment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 2 (the view model) is accepted. Any other id returns false and leaves the
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches by local slot: 0 to 3 are the LiveData registered in executeBindings, and 4 and 5
     * are the included bindings. Unknown slots return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCtaViewModelGetCtaState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetButtonTextWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGetMessageSuccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBreakdownLayer((AncillaryPaymentBreakdownBinding) object, fieldId);
            case 5 :
                return onChangeNavigation((NavTrayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observed object changed. Only that case sets the slot's bit
     * and returns true to request a rebind, and the five handlers below follow the same pattern
     * with their own bits.
     */
    private boolean onChangeViewModelCtaViewModelGetCtaState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCtaViewModelGetCtaState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonTextWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetButtonTextWarning, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetMessageSuccess(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetMessageSuccess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBreakdownLayer(AncillaryPaymentBreakdownBinding BreakdownLayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavigation(NavTrayBinding Navigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any values are read. A change that
     * arrives during this pass therefore sets a fresh bit and is applied on the next pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel viewModel = mViewModel;
        com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel viewModelCtaViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCtaViewModelGetCtaState = null;
        java.lang.Integer viewModelCtaViewModelGetCtaStateGetValue = null;
        int safeUnboxViewModelCtaViewModelGetCtaStateGetValue = 0;
        PaymentCtaClickListener mCtaClickListenerSetValueViewModel = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetButtonTextWarning = null;
        java.lang.String viewModelGetButtonTextWarningGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetMessageSuccess = null;
        java.lang.String viewModelGetMessageSuccessGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetStatus = null;
        java.lang.Integer viewModelGetStatusGetValue = null;
        int safeUnboxViewModelGetStatusGetValue = 0;

        // Example: the remark-status LiveData emits, so onFieldChange(2, …, 0) sets 0x4 and
        // dirtyFlags is 0x4. Since 0x4 & 0xcf is non-zero this block runs, but only the 0xc4
        // branch matches, so only the remark bar's status is updated. Bits 0x10 and 0x20 are left
        // out of 0xcf because included-binding changes are handled by executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Runs for a CTA-icon change, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaViewModel
                        viewModelCtaViewModel = viewModel.getCtaViewModel();
                    }
                    if (viewModelCtaViewModel != null) {
                        // read viewModel.ctaViewModel.getButtonIcon()
                        viewModelCtaViewModelGetCtaState = viewModelCtaViewModel.getButtonIcon();
                    }
                    // Re-points observer slot 0 at the current LiveData, or drops it when the
                    // value is null, so a replaced LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelCtaViewModelGetCtaState);


                    if (viewModelCtaViewModelGetCtaState != null) {
                        // read viewModel.ctaViewModel.getButtonIcon().getValue()
                        viewModelCtaViewModelGetCtaStateGetValue = viewModelCtaViewModelGetCtaState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ctaViewModel.getButtonIcon().getValue())
                    safeUnboxViewModelCtaViewModelGetCtaStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtaViewModelGetCtaStateGetValue);
            }
            // The listener and navigation model depend only on the view model itself, so they are
            // refreshed only for bits 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onPaymentCTAClick
                        mCtaClickListenerSetValueViewModel = (((mCtaClickListener == null) ? (mCtaClickListener = new PaymentCtaClickListener()) : mCtaClickListener).setValue(viewModel));
                        // read viewModel.navigationViewModel
                        viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                    }
            }
            // Slot 1 observes getDeleteCardFailedMsg(), and its value becomes the remark bar's
            // warning button text.
            if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getButtonTextWarning()
                    viewModelGetButtonTextWarning = viewModel.getDeleteCardFailedMsg();
                }
                updateLiveDataRegistration(1, viewModelGetButtonTextWarning);


                if (viewModelGetButtonTextWarning != null) {
                    // read viewModelGetButtonTextWarning.getValue()
                    viewModelGetButtonTextWarningGetValue = viewModelGetButtonTextWarning.getValue();
                }
            }
            // Slot 3 observes getDeleteCardSuccessMsg(), and its value becomes the remark bar's
            // success message.
            if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMessageSuccess()
                    viewModelGetMessageSuccess = viewModel.getDeleteCardSuccessMsg();
                }
                updateLiveDataRegistration(3, viewModelGetMessageSuccess);


                if (viewModelGetMessageSuccess != null) {
                    // read viewModelGetMessageSuccess.getValue()
                    viewModelGetMessageSuccessGetValue = viewModelGetMessageSuccess.getValue();
                }
            }
            // Slot 2 observes getRemarkStatus(). A null view model, LiveData or value ends up as
            // status 0 through safeUnbox.
            if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelGetStatus = viewModel.getRemarkStatus();
                }
                updateLiveDataRegistration(2, viewModelGetStatus);


                if (viewModelGetStatus != null) {
                    // read viewModelGetStatus.getValue()
                    viewModelGetStatusGetValue = viewModelGetStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetStatus.getValue())
                safeUnboxViewModelGetStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetStatusGetValue);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cxPaymentCTA.setOnClickListener(mCtaClickListenerSetValueViewModel);
            com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindCTAViewModel(this.cxPaymentCTA, viewModelCtaViewModel);
            this.navMmbAncillaryPayment.setNavigation(viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindCtaRightIcon(this.cxPaymentCTA, safeUnboxViewModelCtaViewModelGetCtaStateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.remarkBar.setButtonTextWarning(viewModelGetButtonTextWarningGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.remarkBar.setMessageSuccess(viewModelGetMessageSuccessGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.remarkBar.setStatus(safeUnboxViewModelGetStatusGetValue);
        }
        // The included bindings run on every pass regardless of this binding's bits, and their own
        // dirty flags decide whether they change anything.
        androidx.databinding.ViewDataBinding.executeBindingsOn(paymentBreakdownLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(navMmbAncillaryPayment);
    }
    // Listener Stub Implementations
    // callback impls
    public static class PaymentCtaClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every executeBindings
         * pass where bit 0x40 or 0x80 is set.
         */
        private com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel value;
        /**
         * Returns this listener when a model is set and null otherwise, so the caller can pass the
         * result directly to setOnClickListener.
         */
        public PaymentCtaClickListener setValue(com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel _value) {
            value = _value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPaymentCTAClick(arg0); 
        }
    }
}
