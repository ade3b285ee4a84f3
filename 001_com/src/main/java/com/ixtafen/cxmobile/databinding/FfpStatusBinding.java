/*
 * Keeps a status screen's views in step with a payment-success view model, a rating-dialog view
 * model and two included layouts, one for the header bar and one for the rating dialog. The
 * setters and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and writes only the affected values to the
 * views. Each observable the view model exposes is registered under a numbered slot, and
 * onFieldChange maps a change in that slot back to its bit. The constructor calls invalidateAll,
 * so the first pass writes every binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

public class FfpStatusBinding extends FfpStatusBaseBinding  {

    /**
     * Slot 0, the root, includes the status bar layout at binding index 7, and slot 6 includes the
     * rating dialog at index 8. The whole layout has 13 binding slots, indices 0 through 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 header, 0x2 btnConfirm, 0x4 ffpStatusTitle, 0x8 rating, 0x10
     * showStatus, 0x20 showFFPStatus, 0x40 statusTitle, 0x80 rating dialog view model, 0x100 view
     * model, 0x200 everything. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once and reused across rebinds; setValue swaps only the view model it forwards to.
     */
    private ConfirmClickListener mViewModelBtnConfirmActionAndroidViewViewOnClickListener;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    static {
        sIncludes.setIncludes(0, new String[] {"binding_status_bar"}, new int[] {7}, new int[] {R.layout.binding_status_bar});
        sIncludes.setIncludes(6, new String[] {"rating_dialog"}, new int[] {8}, new int[] {R.layout.rating_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.tvTileFFPStatus, 10);
        sViewsWithIds.put(R.id.llWrapperStatus, 11);
        sViewsWithIds.put(R.id.rvTicketStatus, 12);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 13-element array, which the private
     * constructor hands to the base class by index.
     */
    public FfpStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FfpStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here matches the seven observable slots, 0 through 6, that onFieldChange
        // dispatches on. The casts throw ClassCastException if the views at those indices have
        // other types.
        super(bindingComponent, root, 7
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding3) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixtafen.cxmobile.databinding.RatingDialogBinding2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.ctvConfirm.setTag(null);
        this.ffpStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        this.tvAlertContent.setTag(null);
        this.tvFFPAlertContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view, the included
        // layouts among them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment rather than an OR, because 0x200 alone is enough: every mask
        // tested in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included header and rating bindings keep their own dirty state, so they have to be
        // invalidated separately.
        header.invalidateAll();
        rating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (rating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for ids 2 and 170; any other id leaves both view models untouched and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel) variable);
        }
        else if (170 == variableId) {
            setRatingDialogViewModel((com.jallenex.mobile.viewModel.RatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 reruns every block whose mask includes it, which is all of them except the
            // rating-dialog block (0x280).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRatingDialogViewModel(@Nullable com.jallenex.mobile.viewModel.RatingDialogViewModel RatingDialogViewModel) {
        this.mRatingDialogViewModel = RatingDialogViewModel;
        synchronized(this) {
            // 0x80 only affects the 0x280 block, which hands the new view model to the included
            // rating layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        rating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration. Each
        // case turns a change in that slot into its dirty bit and reports whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.ixtafen.cxmobile.databinding.StatusBarBinding3) object, fieldId);
            case 1 :
                return onBtnConfirmChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFfpStatusTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRatingChanged((com.ixtafen.cxmobile.databinding.RatingDialogBinding2) object, fieldId);
            case 4 :
                return onShowStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onShowFFPStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onStatusTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored and report no change.
        return false;
    }
    private boolean onHeaderChanged(com.ixtafen.cxmobile.databinding.StatusBarBinding3 Header, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the slot dirty, here and in the
        // handlers below; other field ids return false. Bit 0x1 is in none of the masks in
        // executeBindings, so a header change only causes a pass that reaches the header through
        // executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnConfirmChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFfpStatusTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFfpStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatingChanged(com.ixtafen.cxmobile.databinding.RatingDialogBinding2 Rating, int fieldId) {
        // Like 0x1, bit 0x8 matches none of the masks below, so the resulting pass reaches the
        // rating layout only through executeBindingsOn(rating).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowStatusChanged(androidx.databinding.ObservableBoolean ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowFFPStatusChanged(androidx.databinding.ObservableBoolean ViewModelShowFFPStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null, every text below ends up null and both status sections resolve
        // to GONE.
        int viewModelShowStatusViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.viewModel.RatingDialogViewModel ratingDialogViewModel = mRatingDialogViewModel;
        androidx.databinding.ObservableBoolean viewModelShowStatus = null;
        int viewModelShowFFPStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFfpStatusTitle = null;
        androidx.databinding.ObservableBoolean viewModelShowFFPStatus = null;
        android.view.View.OnClickListener viewModelBtnConfirmActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFfpStatusTitleJavaLangStringNull = null;
        com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelBtnConfirmJavaLangStringNull = null;
        java.lang.String viewModelStatusTitleJavaLangStringNull = null;
        com.jallenex.mobile.viewModel.StatusBarViewModel aPIHeaderAPIVIewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;

        // 0x376 is the union of every mask that reads from viewModel, so a pass caused only by
        // 0x1, 0x8 or 0x80 skips all of these reads.
        if ((dirtyFlags & 0x376L) != 0) {


                // Runs when btnConfirm changed (0x2), the view model was replaced (0x100) or
                // everything was invalidated (0x200). For example, a pass with flags 0x2 runs this
                // block and the later setText, but not the listener block (0x300).
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnConfirm
                            viewModelBtnConfirm = viewModel.btnConfirm;
                        }
                    // Points slot 1 at the current observable, so later set() calls on it reach
                    // onBtnConfirmChanged. This runs even when viewModel is null, in which case
                    // null is passed and the previous registration is dropped.
                    updateRegistration(1, viewModelBtnConfirm);


                    if (viewModelBtnConfirm != null) {
                        // read viewModel.btnConfirm.get()
                        viewModelBtnConfirmJavaLangStringNull = viewModelBtnConfirm.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ffpStatusTitle
                            viewModelFfpStatusTitle = viewModel.ffpStatusTitle;
                        }
                    updateRegistration(2, viewModelFfpStatusTitle);


                    if (viewModelFfpStatusTitle != null) {
                        // read viewModel.ffpStatusTitle.get()
                        viewModelFfpStatusTitleJavaLangStringNull = viewModelFfpStatusTitle.get();
                    }
                }
                // The click listener and the status bar view model depend only on which view model
                // is set, so they are refreshed only on 0x100 or 0x200.
                if ((dirtyFlags & 0x300L) != 0) {



                        // The cached ConfirmClickListener is created on first use and rebound to
                        // the current view model, so the same instance stays attached across view
                        // model swaps.
                        if (viewModel != null) {
                            // read viewModel::onDoneClick
                            viewModelBtnConfirmActionAndroidViewViewOnClickListener = (((mViewModelBtnConfirmActionAndroidViewViewOnClickListener == null) ? (mViewModelBtnConfirmActionAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelBtnConfirmActionAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.statusBarViewModel
                            aPIHeaderAPIVIewModel = viewModel.statusBarViewModel;
                        }
                }
                // A null observable or a false value both give GONE; only true gives VISIBLE.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showStatus
                            viewModelShowStatus = viewModel.showStatus;
                        }
                    updateRegistration(4, viewModelShowStatus);


                    boolean viewModelShowStatusViewGet = false;
                    if (viewModelShowStatus != null) {
                        // read viewModel.showStatus.get()
                        viewModelShowStatusViewGet = viewModelShowStatus.get();
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelShowStatusViewGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.showStatus.get() ? View.VISIBLE : View.GONE
                        viewModelShowStatusViewVISIBLEViewGONE = ((viewModelShowStatusViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same rule as for showStatus: the FFP section is VISIBLE only when showFFPStatus
                // holds true.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showFFPStatus
                            viewModelShowFFPStatus = viewModel.showFFPStatus;
                        }
                    updateRegistration(5, viewModelShowFFPStatus);


                    boolean viewModelShowFFPStatusViewGet = false;
                    if (viewModelShowFFPStatus != null) {
                        // read viewModel.showFFPStatus.get()
                        viewModelShowFFPStatusViewGet = viewModelShowFFPStatus.get();
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelShowFFPStatusViewGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.showFFPStatus.get() ? View.VISIBLE : View.GONE
                        viewModelShowFFPStatusViewVISIBLEViewGONE = ((viewModelShowFFPStatusViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // statusTitle feeds tvAlertContent and is registered under slot 6.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusTitle
                            viewModelStatusTitle = viewModel.statusTitle;
                        }
                    updateRegistration(6, viewModelStatusTitle);


                    if (viewModelStatusTitle != null) {
                        // read viewModel.statusTitle.get()
                        viewModelStatusTitleJavaLangStringNull = viewModelStatusTitle.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Every value is read before any view is written. With a null view model the listener
            // is null, which clears the button's click handler.
            this.ctvConfirm.setOnClickListener(viewModelBtnConfirmActionAndroidViewViewOnClickListener);
            // Hands the status bar view model to the included header, which applies it when
            // executeBindingsOn(header) runs at the end of this pass.
            this.header.setStatusBarViewModel(aPIHeaderAPIVIewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Written through the button's own static setText rather than the TextView adapter
            // used for the other texts.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctvConfirm, viewModelBtnConfirmJavaLangStringNull);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.ffpStatus.setVisibility(viewModelShowFFPStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Uses mRatingDialogViewModel as captured at the top of the pass, which may be null.
            this.rating.setVm(ratingDialogViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.status.setVisibility(viewModelShowStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, viewModelStatusTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFFPAlertContent, viewModelFfpStatusTitleJavaLangStringNull);
        }
        // Included layouts are flushed after this binding's own writes, so the header sees the
        // view model set earlier in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(rating);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each rebind.
         */
        private com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel value;
        public ConfirmClickListener setValue(com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener gets installed, rather than
            // one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDoneClick of whichever view model was set last.
            this.value.onDoneClick(arg0); 
        }
    }
}
