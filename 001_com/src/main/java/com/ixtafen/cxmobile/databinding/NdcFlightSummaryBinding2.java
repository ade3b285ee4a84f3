/*
 * Binds the NDC flight summary screen to an NdcFlightSummaryActivityViewModel. The view model
 * supplies the CTA button's click handler and the navigation view model for the included tray, and
 * the CTA label comes from a fixed localization key. Bit 0x1 marks a change in the included tray,
 * 0x2 a new view model and 0x4 a full invalidate. executeBindings applies the collected bits and
 * then runs the tray's own bindings, and one reused CtaClickListener forwards clicks to the view
 * model bound last.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import com.jallenex.mobile.ifepub.presentation.R;

public class NdcFlightSummaryBinding2 extends NdcFlightSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The navigation layout is included inside slot 1, the drawer, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {3},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.clFlightSummaryHeaderContainer, 4);
        sViewsWithIds.put(R.id.vHeaderDivider, 5);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vSeparatorLine, 6);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvFlightSummaryList, 7);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rlProgressLayout, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private CtaClickListener ctaClickListener;

    public NdcFlightSummaryBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are nine slots: 0 root layout, 1 drawer, 2 CTA button, 3 tray binding, 4
        // navigation bar, 5 and 6 divider views, 7 list, 8 progress layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NdcFlightSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[4]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.ctaFlightSummary.setTag(null);
        this.dlNdcFlightSummary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which lies in both masks 0x6 and 0x4, so
                // every bound value is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The tray tracks its own dirty state, so it is invalidated separately.
        navNdcFlightSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navNdcFlightSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and bind nothing.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listener and re-read the navigation
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tray gets the same lifecycle owner, so its own LiveData observers follow this
        // screen's lifecycle.
        navNdcFlightSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavNavigationNdcFlightSummary((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavNavigationNdcFlightSummary(com.ixtafen.cxmobile.databinding.NavTrayBinding NavNavigationNdcFlightSummary, int fieldId) {
        // A tray change sets 0x1, and no mask in executeBindings tests that bit; it still
        // schedules a pass, and the trailing executeBindingsOn call then runs the tray's own work.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCTAClickedAndroidWidgetTextViewAndroidViewViewOnClickListener = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;

        // 0x6 covers a new view model or a full invalidate, the only two cases in which either
        // output can change.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.onCTAClicked(ctaFlightSummary)
                viewModelOnCTAClickedAndroidWidgetTextViewAndroidViewViewOnClickListener = ((viewModel) != null) ? (((ctaClickListener == null) ? (ctaClickListener = new CtaClickListener()) : ctaClickListener).setValue(viewModel)) : null;
                // read viewModel.navigationViewModel
                viewModelNavigationViewModel = (viewModel != null) ? viewModel.getNavigationViewModel() : null;
        }
        // A null view model gives a null listener, which clears the button's click handler.
        // Otherwise the single listener object, created on first use, is reused with setValue
        // swapping in the current model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ctaFlightSummary.setOnClickListener(viewModelOnCTAClickedAndroidWidgetTextViewAndroidViewViewOnClickListener);
            this.navNdcFlightSummary.setNavigation(viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label comes from a fixed key, so it is written only when the full-invalidate bit
            // 0x4 is set.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaFlightSummary, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.addPassengerDetails"));
        }
        // Runs the tray's pending bindings after setNavigation, so the tray applies the new
        // navigation view model in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navNdcFlightSummary);
    }
    // Listener Stub Implementations
    public static class CtaClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; each rebind replaces it through setValue.
         */
        private com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel value;
        public CtaClickListener setValue(com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the CTA button, on to the view model's onCTAClicked.
            this.value.onCTAClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
