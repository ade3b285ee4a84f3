/*
 * Binds the booking confirmation screen's layout to two view models. An activity view model's
 * LiveData drive a failure-message panel, a status panel, the payment button and the navigation
 * tray, and a rating-dialog view model is handed to an included dialog binding. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose masks match. Each LiveData is
 * registered under the local id that onFieldChange switches on, so case numbers, bits and masks
 * must stay in step, and the included bindings are invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;

public class NdcBookingConfirmationBinding2 extends NdcBookingConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped in all. Slot 1 hosts the navigation include at slot 7, and slot
        // 2 hosts the rating dialog include at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {7},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"rating_dialog"},
            new int[] {6},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.rating_dialog});
        // Views found by id rather than by tag take the remaining slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvBookingConfirmations, 8);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vHeaderDivider, 9);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.vViewBundary, 10);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.remarkPanelStatus, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    // listeners
    private NdcBookingConfirmationBinding2.ConfirmationCtaClickListener mConfirmationCtaClickListener;

    /**
     * mapBindings walks the view tree once and returns the 12-slot array that the private
     * constructor unpacks into the parent's fields.
     */
    public NdcBookingConfirmationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NdcBookingConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching the ids 0 to 6 handled by
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[8]
            , (com.ixtafen.cxmobile.databinding.NavTrayBinding) bindings[7]
            , (com.ixtafen.cxmobile.databinding.RatingDialogBinding2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.addBookingFailedMsg.setTag(null);
        this.cxPaymentCTA.setTag(null);
        this.dlNdcBookingConfirmation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-invalidation bit. Every mask in executeBindings includes it, so the
        // next pass recomputes every view whether or not a view model is set.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        rating.invalidateAll();
        navNdcBookingConfirmation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rating.hasPendingBindings()) {
            return true;
        }
        if (navNdcBookingConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setRatingDialogViewModel((com.jallenex.mobile.viewModel.RatingDialogViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is read only by the 0x280 mask, so a new rating model rebinds just the included
     * dialog.
     */
    @Override
    public void setRatingDialogViewModel(@Nullable com.jallenex.mobile.viewModel.RatingDialogViewModel ratingDialogViewModel) {
        this.mRatingDialogViewModel = ratingDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every view-model mask, so replacing the model re-reads all five LiveData and
     * the click listener. A null model leaves the texts null, the failure panel GONE and the
     * button without a listener.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the included bindings observe their LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rating.setLifecycleOwner(lifecycleOwner);
        navNdcBookingConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id that was given to updateLiveDataRegistration. Each case sets one
     * dirty bit, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRatingDialogChanged((com.ixtafen.cxmobile.databinding.RatingDialogBinding2) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onRemarkContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNavigationChanged((com.ixtafen.cxmobile.databinding.NavTrayBinding) object, fieldId);
            case 5 :
                return onRemarkTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole object changing, marks the binding dirty; other field ids return
     * false and change nothing.
     */
    private boolean onRatingDialogChanged(com.ixtafen.cxmobile.databinding.RatingDialogBinding2 RatingDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> RemarkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationChanged(com.ixtafen.cxmobile.databinding.NavTrayBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> RemarkType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingDialogViewModel ratingDialogViewModel = mRatingDialogViewModel;
        NdcBookingConfirmationActivityViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null.
        int viewModelRemarkTypeValueInt = 0;
        java.lang.String viewModelRemarkContentGetValue = null;
        java.lang.String viewModelStatusMessageGetValue = null;
        int viewModelVisibilityIntGone = 0;
        ConfirmationCtaClickListener viewModelOnConfirmationCtaClick = null;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        java.lang.String viewModelButtonTextGetValue = null;

        // 0x37a is the union of every view-model mask below. When only the rating model (0x80) or
        // an include (0x1, 0x4) changed, no LiveData is read.
        if ((dirtyFlags & 0x37aL) != 0) {
            // Example: a status-message update sets only 0x2. Of the LiveData reads, only this
            // block runs, and only the status panel's text is reset.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelStatusMessage = null;
                if (viewModel != null) {
                    viewModelStatusMessage = viewModel.getStatusMessage();
                }
                // Registering under id 1 routes later updates of this LiveData to
                // onStatusMessageChanged. A null argument drops the previous observer.
                updateLiveDataRegistration(1, viewModelStatusMessage);
                if (viewModelStatusMessage != null) {
                    viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                }
            }
            long visibilityFlags = dirtyFlags & 0x308L;
            if (visibilityFlags != 0) {
                LiveData<Boolean> viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateLiveDataRegistration(3, viewModelVisibility);
                // safeUnbox turns a null Boolean into false, so an unset visibility hides the
                // failure panel.
                boolean viewModelVisibilityValue = ViewDataBinding.safeUnbox((viewModelVisibility != null) ? viewModelVisibility.getValue() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= viewModelVisibilityValue ? 0x800L : 0x400L;
                }
                // hidden unless the view model reports it visible
                viewModelVisibilityIntGone = viewModelVisibilityValue ? View.VISIBLE : View.GONE;
            }
            // One listener instance is reused across passes. It is set up only when a model
            // exists; otherwise the button receives a null listener and the tray a null navigation
            // model.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                ConfirmationCtaClickListener listener = this.mConfirmationCtaClickListener;
                if (listener == null) {
                    listener = new ConfirmationCtaClickListener();
                    this.mConfirmationCtaClickListener = listener;
                }
                viewModelOnConfirmationCtaClick = listener.setValue(viewModel);
                viewModelNavigationViewModel = viewModel.getNavigationViewModel();
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(4, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Integer> viewModelRemarkType = null;
                if (viewModel != null) {
                    viewModelRemarkType = viewModel.getRemarkType();
                }
                updateLiveDataRegistration(5, viewModelRemarkType);
                // A null Integer unboxes to 0, which becomes the status panel's type.
                viewModelRemarkTypeValueInt = ViewDataBinding.safeUnbox((viewModelRemarkType != null) ? viewModelRemarkType.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelRemarkContent = null;
                if (viewModel != null) {
                    viewModelRemarkContent = viewModel.getRemarkContent();
                }
                updateLiveDataRegistration(6, viewModelRemarkContent);
                if (viewModelRemarkContent != null) {
                    viewModelRemarkContentGetValue = viewModelRemarkContent.getValue();
                }
            }
        }
        // Views are written only after all values are computed, each guarded by the same mask used
        // when its value was read.
        if ((dirtyFlags & 0x308L) != 0) {
                this.addBookingFailedMsg.setVisibility(viewModelVisibilityIntGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                this.addBookingFailedMsg.setRemarkPanelContent(viewModelRemarkContentGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                this.cxPaymentCTA.setOnClickListener(viewModelOnConfirmationCtaClick);
                this.navNdcBookingConfirmation.setNavigation(viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                CXCtaButton.setText(this.cxPaymentCTA, viewModelButtonTextGetValue);
        }
        // 0x280 covers a full invalidation or a new rating model.
        if ((dirtyFlags & 0x280L) != 0) {
                this.rating.setVm(ratingDialogViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                this.status.setRemarkPanelContent(viewModelStatusMessageGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                this.status.setRemarkPanelType(viewModelRemarkTypeValueInt);
        }
        // Included bindings are executed here so that their pending changes apply in the same pass
        // as this layout's.
        ViewDataBinding.executeBindingsOn(rating);
        ViewDataBinding.executeBindingsOn(navNdcBookingConfirmation);
    }
    // Listener Stub Implementations
    public static class ConfirmationCtaClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel value;
        /**
         * Returns null for a null model, so the caller can clear the button's listener with the
         * same call.
         */
        public ConfirmationCtaClickListener setValue(com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model stored by setValue.
            this.value.onConfirmationCtaClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
