/*
 * Binds the seat-preference screen to a SelectSeatPreferenceFragmentViewModel: a passenger-tab
 * pager with left and right arrows, an HTML notice, a remark bar, an exit-row disclaimer, the seat
 * list and a save button. Eight LiveData sources use observer slots 0 to 7, and slot n sets dirty
 * bit 1<<n; a new model sets 0x100 and a full invalidate sets 0x200. executeBindings takes and
 * clears the mask. For each source whose bit, or 0x100 or 0x200, is set, it re-reads the LiveData,
 * registers it again and converts the value, and afterwards it writes only the affected views.
 * Arrow clicks go through reusable listener objects that forward to the model, and the save
 * button's ClickCallbackListener calls back into _internalCallbackOnClick.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

public class SeatPreferenceBinding3 extends SeatPreferenceBinding2 implements ClickCallbackListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions, so they take indices 9 to 11,
        // after the root at 0 and the bound views at 1 to 8.
        sViewsWithIds.put(R.id.llPaxTab, 9);
        sViewsWithIds.put(R.id.remarkPanel, 10);
        sViewsWithIds.put(R.id.vDivider, 11);
    }
    // views
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView messageView;
    @NonNull
    private final android.widget.ImageView leftArrowView;
    @NonNull
    private final android.widget.ImageView rightArrowView;
    /**
     * Built once in the constructor; it is attached to the save button only when the invalidate
     * bit 0x200 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    // listeners
    private SeatPreferenceBinding3.RightArrowClickListener rightArrowListener;
    private SeatPreferenceBinding3.LeftArrowClickListener leftArrowListener;

    /**
     * All bits are set at first, so a rebind is pending until the constructor's invalidateAll
     * narrows the mask to 0x200.
     */
    private long mDirtyFlags = -1L;

    public SeatPreferenceBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the total number of mapped views, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SeatPreferenceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, one for each LiveData case in onFieldChange.
        super(bindingComponent, root, 8
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[7]
                , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                );
        // Clearing tags removes the binding markers that mapBindings used to find each view.
        this.ctvPreferenceRemarkMsg.setTag(null);
        this.cxRemarkBar.setTag(null);
        this.cxSaveCTA.setTag(null);
        this.leftArrowView = (android.widget.ImageView) bindings[1];
        this.leftArrowView.setTag(null);
        this.rightArrowView = (android.widget.ImageView) bindings[3];
        this.rightArrowView.setTag(null);
        this.messageView = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.messageView.setTag(null);
        this.rlRoot.setTag(null);
        this.rvSeatSelection.setTag(null);
        this.vpPaxTab.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone refreshes every group, because each group test in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every group mask (0x301, 0x302 and so on), so a new model
            // re-reads every source. The model itself is not registered as an observer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number is the slot passed to updateLiveDataRegistration in
                // executeBindings, and each handler sets bit 1<<slot, e.g. slot 5, the remark
                // status, sets 0x20.
                return onShowPaxRightArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRemarkMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onHtmlMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSeatListVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onRemarkStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onSaveButtonTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onShowPaxLeftArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowPaxRightArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPaxRightArrow, int fieldId) {
        // Only fieldId 0 marks the bit; the handlers below follow the same rule, each for its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> RemarkMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHtmlMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> HtmlMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RemarkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeatListVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SeatListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> RemarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSaveButtonTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPaxLeftArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPaxLeftArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Every local starts at null, false or 0, so when the model or a LiveData is missing the
        // views receive those defaults.
        com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelIsShowPaxRightArrow = null;
        java.lang.Boolean viewModelIsShowPaxRightArrowGet = null;
        boolean safeUnboxViewModelIsShowPaxRightArrowGet = false;
        com.ixtafen.cxmobile.databinding.SeatPreferenceBinding3.RightArrowClickListener viewModelOnPaxRightArrowClickAndroidxDatabindingAdaptersViewOnClickListener = null;
        int viewModelIsShowPaxRightArrowViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelDisplayPreferenceNotice = null;
        java.lang.String viewModelDisplayPreferenceNoticeGet = null;
        Spanned htmlFromHtmlViewModelDisplayPreferenceNoticeGet = null;
        LiveData<java.lang.String> viewModelRemarkBarText = null;
        java.lang.String viewModelRemarkBarTextGet = null;
        LiveData<java.lang.Boolean> viewModelShowExitRowDisclaimer = null;
        LiveData<java.lang.Boolean> viewModelDisplayOptions = null;
        LiveData<java.lang.Integer> viewModelRemarkStatus = null;
        LiveData<java.lang.String> viewModelCtaBtnText = null;
        java.lang.Boolean viewModelDisplayOptionsGet = null;
        boolean safeUnboxViewModelDisplayOptionsGet = false;
        LiveData<java.lang.Boolean> viewModelIsShowPaxLeftArrow = null;
        java.lang.Boolean viewModelIsShowPaxLeftArrowGet = null;
        boolean safeUnboxViewModelIsShowPaxLeftArrowGet = false;
        int viewModelShowExitRowDisclaimerViewVISIBLEViewGONE = 0;
        int viewModelIsShowPaxLeftArrowViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.seat.adapter.PaxTabAdapter viewModelPaxTabAdapter = null;
        int viewModelDisplayOptionsViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelRemarkStatusGet = null;
        int safeUnboxViewModelRemarkStatusGet = 0;
        com.ixtafen.cxmobile.databinding.SeatPreferenceBinding3.LeftArrowClickListener viewModelOnPaxLeftArrowClickAndroidxDatabindingAdaptersViewOnClickListener = null;
        java.lang.String viewModelCtaBtnTextGet = null;
        java.lang.Boolean viewModelShowExitRowDisclaimerGet = null;
        boolean safeUnboxViewModelShowExitRowDisclaimerGet = false;

        // 0x3ff covers bits 0 to 9, all the bits that can be stored in mDirtyFlags, so this block
        // is skipped only when the snapshot is empty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The arrow listeners and the pager adapter depend only on the model, so they refresh
            // on 0x100 or 0x200 and not on any LiveData change.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // One listener object per arrow is reused across rebinds, and setValue points
                    // it at the current model. With a null model this branch is skipped and both
                    // locals stay null.
                    viewModelOnPaxLeftArrowClickAndroidxDatabindingAdaptersViewOnClickListener = ((leftArrowListener == null) ? (leftArrowListener = new LeftArrowClickListener()) : leftArrowListener).setValue(viewModel);
                    viewModelOnPaxRightArrowClickAndroidxDatabindingAdaptersViewOnClickListener = ((rightArrowListener == null) ? (rightArrowListener = new RightArrowClickListener()) : rightArrowListener).setValue(viewModel);
                    // read viewModel.paxTabAdapter
                    viewModelPaxTabAdapter = viewModel.getPaxTabAdapter();
                }
            }
            // Example: a change on slot 0 gives a snapshot of 0x1, and 0x1 & 0x301 is nonzero, so
            // this group runs. Below, only the right arrow's visibility is written.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPaxRightArrow
                    viewModelIsShowPaxRightArrow = viewModel.isShowPaxRightArrow();
                }
                // Registering again on each pass makes slot 0 follow whichever LiveData the model
                // returns now; null unregisters it.
                updateLiveDataRegistration(0, viewModelIsShowPaxRightArrow);

                if (viewModelIsShowPaxRightArrow != null) {
                    // read viewModel.showPaxRightArrow.getValue()
                    viewModelIsShowPaxRightArrowGet = viewModelIsShowPaxRightArrow.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset value hides the arrow.
                safeUnboxViewModelIsShowPaxRightArrowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPaxRightArrowGet);
            if((dirtyFlags & 0x301L) != 0) {
                if(safeUnboxViewModelIsShowPaxRightArrowGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // true gives View.VISIBLE and false gives View.GONE, so a hidden arrow takes no
                // layout space.
                viewModelIsShowPaxRightArrowViewVISIBLEViewGONE = ((safeUnboxViewModelIsShowPaxRightArrowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    viewModelDisplayPreferenceNotice = viewModel.getDisplayPreferenceNotice();
                }
                updateLiveDataRegistration(1, viewModelDisplayPreferenceNotice);

                if (viewModelDisplayPreferenceNotice != null) {
                    viewModelDisplayPreferenceNoticeGet = viewModelDisplayPreferenceNotice.getValue();
                }

                // The notice is parsed as HTML into a Spanned. A null value skips parsing and
                // leaves the text null.
                htmlFromHtmlViewModelDisplayPreferenceNoticeGet = (viewModelDisplayPreferenceNoticeGet == null) ? null : Html.fromHtml(viewModelDisplayPreferenceNoticeGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    viewModelRemarkBarText = viewModel.getRemarkBarText();
                }
                // Slot 2 holds the remark bar text, which is passed unchanged to
                // setMessageSuccess.
                updateLiveDataRegistration(2, viewModelRemarkBarText);

                if (viewModelRemarkBarText != null) {
                    viewModelRemarkBarTextGet = viewModelRemarkBarText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    viewModelShowExitRowDisclaimer = viewModel.getShowExitRowDisclaimer();
                }
                updateLiveDataRegistration(3, viewModelShowExitRowDisclaimer);

                if (viewModelShowExitRowDisclaimer != null) {
                    viewModelShowExitRowDisclaimerGet = viewModelShowExitRowDisclaimer.getValue();
                }

                // A null or unset disclaimer flag counts as false, so the disclaimer text is
                // hidden.
                safeUnboxViewModelShowExitRowDisclaimerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExitRowDisclaimerGet);
            if((dirtyFlags & 0x308L) != 0) {
                if(safeUnboxViewModelShowExitRowDisclaimerGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                viewModelShowExitRowDisclaimerViewVISIBLEViewGONE = ((safeUnboxViewModelShowExitRowDisclaimerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // Slot 4 follows the seat list visibility LiveData returned by
                    // isDisplayOptions.
                    viewModelDisplayOptions = viewModel.isDisplayOptions();
                }
                updateLiveDataRegistration(4, viewModelDisplayOptions);

                if (viewModelDisplayOptions != null) {
                    viewModelDisplayOptionsGet = viewModelDisplayOptions.getValue();
                }

                safeUnboxViewModelDisplayOptionsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayOptionsGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(safeUnboxViewModelDisplayOptionsGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                viewModelDisplayOptionsViewVISIBLEViewGONE = ((safeUnboxViewModelDisplayOptionsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    viewModelRemarkStatus = viewModel.getRemarkStatus();
                }
                updateLiveDataRegistration(5, viewModelRemarkStatus);

                if (viewModelRemarkStatus != null) {
                    viewModelRemarkStatusGet = viewModelRemarkStatus.getValue();
                }

                // safeUnbox gives 0 for a null Integer, so the remark bar receives status 0 until
                // the model sets a value.
                safeUnboxViewModelRemarkStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemarkStatusGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    viewModelCtaBtnText = viewModel.getCtaBtnText();
                }
                // Slot 6 holds the save button label, which is written through
                // CXCtaButton.setText.
                updateLiveDataRegistration(6, viewModelCtaBtnText);

                if (viewModelCtaBtnText != null) {
                    viewModelCtaBtnTextGet = viewModelCtaBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPaxLeftArrow
                    viewModelIsShowPaxLeftArrow = viewModel.isShowPaxLeftArrow();
                }
                // Slot 7 mirrors slot 0 for the left arrow: null or false hides it.
                updateLiveDataRegistration(7, viewModelIsShowPaxLeftArrow);

                if (viewModelIsShowPaxLeftArrow != null) {
                    // read viewModel.showPaxLeftArrow.getValue()
                    viewModelIsShowPaxLeftArrowGet = viewModelIsShowPaxLeftArrow.getValue();
                }

                safeUnboxViewModelIsShowPaxLeftArrowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPaxLeftArrowGet);
            if((dirtyFlags & 0x380L) != 0) {
                if(safeUnboxViewModelIsShowPaxLeftArrowGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read showPaxLeftArrowGet ? View.VISIBLE : View.GONE
                viewModelIsShowPaxLeftArrowViewVISIBLEViewGONE = ((safeUnboxViewModelIsShowPaxLeftArrowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is guarded by its source's bit plus 0x300, so a change on one slot
        // touches only its own views.
        if ((dirtyFlags & 0x308L) != 0) {
            this.ctvPreferenceRemarkMsg.setVisibility(viewModelShowExitRowDisclaimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The remark bar is guarded twice: its text follows 0x304 and its status follows
            // 0x320, so one can change without resetting the other.
            this.cxRemarkBar.setMessageSuccess(viewModelRemarkBarTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.cxRemarkBar.setStatus(safeUnboxViewModelRemarkStatusGet);
        }
        // The save listener never changes, so it is attached only on a full invalidate, which
        // includes the first bind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cxSaveCTA.setOnClickListener(this.saveClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.cxSaveCTA, viewModelCtaBtnTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With no model both listener locals are null, so the arrows lose their click handlers
            // and the pager loses its adapter.
            this.leftArrowView.setOnClickListener(viewModelOnPaxLeftArrowClickAndroidxDatabindingAdaptersViewOnClickListener);
            this.rightArrowView.setOnClickListener(viewModelOnPaxRightArrowClickAndroidxDatabindingAdaptersViewOnClickListener);
            this.vpPaxTab.setAdapter(viewModelPaxTabAdapter);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.leftArrowView.setVisibility(viewModelIsShowPaxLeftArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.rightArrowView.setVisibility(viewModelIsShowPaxRightArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Passing the Spanned keeps the HTML styling in the displayed notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, htmlFromHtmlViewModelDisplayPreferenceNoticeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The seat list is shown or removed from layout according to the slot-4 flag.
            this.rvSeatSelection.setVisibility(viewModelDisplayOptionsViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel viewModel = mViewModel;

        // The null check and the call use the same local copy of the model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click is dropped. sourceId is not checked, so every callback runs
        // handleCtaClick.
        if (viewModelJavaLangObjectNull) {
            viewModel.handleCtaClick();
        }
    }
    /**
     * Forwards a click to the model's onPaxRightArrowClick, passing the clicked view;
     * executeBindings retargets it to the current model.
     */
    public static class RightArrowClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel value;
        public RightArrowClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In the binding this listener is attached only after setValue has returned it for a
            // non-null model.
            this.value.onPaxRightArrowClick(arg0); 
        }
    }
    /**
     * Mirror of RightArrowClickListener for the left arrow; it forwards to onPaxLeftArrowClick.
     */
    public static class LeftArrowClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel value;
        public LeftArrowClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel value) {
            this.value = value;
            // Same rule as the right arrow: a null model yields null, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPaxLeftArrowClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowPaxRightArrow()
        flag 1 (0x2L): viewModel.getDisplayPreferenceNotice()
        flag 2 (0x4L): viewModel.getRemarkBarText()
        flag 3 (0x8L): viewModel.getShowExitRowDisclaimer()
        flag 4 (0x10L): viewModel.getDisplayOptions()
        flag 5 (0x20L): viewModel.getRemarkStatus()
        flag 6 (0x40L): viewModel.getCtaBtnText()
        flag 7 (0x80L): viewModel.isShowPaxLeftArrow()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getDisplayOptions()
        flag 11 (0x800L): viewModel.getDisplayOptions()
        flag 12 (0x1000L): viewModel.getShowExitRowDisclaimer()
        flag 13 (0x2000L): viewModel.getShowExitRowDisclaimer()
        flag 14 (0x4000L): viewModel.isShowPaxRightArrow()
        flag 15 (0x8000L): viewModel.isShowPaxRightArrow()
        flag 16 (0x10000L): viewModel.isShowPaxLeftArrow()
        flag 17 (0x20000L): viewModel.isShowPaxLeftArrow()
    flag mapping end*/
}
