/*
 * Binds an ancillary-confirmation layout to its view model. It wires the CTA button's click to the
 * view model's goToMmb, passes the view model's navigation panel model to the included navigation
 * tray, and sets the button label from a localized string. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits were set. The included tray binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this binding,
 * and its own bindings run at the end of each pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.ixtafen.cxmobile.R;

public class AncillaryConfirmationBinding2 extends AncillaryConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the drawer layout) hosts an included layout_navigation whose binding lands in
        // slot 3, and the two views known only by id take slots 4 and 5, which is why the array
        // size given to mapBindings is 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {3},
            new int[] {R.layout.layout_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cxNavAncillary, 4);
        sViewsWithIds.put(R.id.rv_ancillary_confirmation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXCtaButton mboundView2;
    // variables
    private com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding2.GoToMmbClickListener mViewModelGoToMmbAndroidViewViewOnClickListener;

    /**
     * Maps the view tree under root into a six-slot array using the two tables above and hands it
     * to the private constructor.
     */
    public AncillaryConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AncillaryConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields; local field 0 is the navigation
        // tray, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[4]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.dlAncillaryConfirmation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view is captured, so the first pass sets the label, the click listener
        // and the tray's navigation model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-dirty bit 0x4 is set; it lies in both masks tested by
                // executeBindings (0x6 and 0x4), so this single bit triggers every update.
                mDirtyFlags = 0x4L;
        }
        // The tray binds its own views, so it must be invalidated separately.
        navAncillaryConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tray also counts, since executeBindings runs it at the end.
        if (navAncillaryConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken, as the view model; any other id returns false so the caller
        // knows it was not consumed, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((AncillaryConfirmationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AncillaryConfirmationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the navigation model
            // and rebinds the click listener to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navAncillaryConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included tray; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(com.ixtafen.cxmobile.databinding.NavTrayBinding Navigation, int fieldId) {
        // fieldId 0 means the tray changed as a whole; only then is bit 0x1 set and a rebind
        // reported, other property ids return false.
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
        // Taking and clearing the flags together means changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AncillaryConfirmationActivityViewModel viewModel = mViewModel;
        ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding2.GoToMmbClickListener androidViewViewOnClickListenerAndViewModelRoGoToMmbRun = null;

        // With a null view model both values stay null, so the button loses its click listener and
        // the tray receives a null navigation model. One listener instance is kept and only
        // rebound to the current view model on each pass.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel.navigationViewModel
                viewModelNavigationViewModel = viewModel.getNavigationViewModel();

                // read (viewModelGoToMmbAndroidViewViewOnClickListener) == (null)
                if (mViewModelGoToMmbAndroidViewViewOnClickListener == null) {
                    // read mViewModelGoToMmbAndroidViewViewOnClickListener = (new AncillaryConfirmationBinding2.GoToMmbClickListener())
                    mViewModelGoToMmbAndroidViewViewOnClickListener = new com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding2.GoToMmbClickListener();
                }
                // read androidViewViewOnClickListenerAndViewModelRoGoToMmbRun = (mViewModelGoToMmbAndroidViewViewOnClickListener).setValue(viewModel)
                androidViewViewOnClickListenerAndViewModelRoGoToMmbRun = mViewModelGoToMmbAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerAndViewModelRoGoToMmbRun);
            this.navAncillaryConfirmation.setNavigation(viewModelNavigationViewModel);
        }
        // The label depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            // read LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.cta")
            CXCtaButton.setText(this.mboundView2, LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.cta"));
        }
        // Runs after the tray's navigation model was set above, so the tray binds against the
        // current value.
        executeBindingsOn(navAncillaryConfirmation);
    }
    // Listener Stub Implementations
    public static class GoToMmbClickListener implements android.view.View.OnClickListener{
        private AncillaryConfirmationActivityViewModel value;
        /**
         * Returns null for a null view model so the button is left with no listener at all,
         * otherwise returns this same instance.
         */
        public GoToMmbClickListener setValue(AncillaryConfirmationActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goToMmb on the view model stored by the last setValue.
            this.value.goToMmb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full-dirty
    flag mapping end*/
}
