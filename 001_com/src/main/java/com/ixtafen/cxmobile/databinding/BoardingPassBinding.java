/*
 * Binds a boarding-pass delivery screen to a MobileBoardingPassViewModel. It fills in the
 * localized labels and the passenger-name text, masks that text on demand, wires the SMS, email
 * and download rows to the view model, and hides the download row. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of the bits, clears them and refreshes only the views tied to set bits. The bits are
 * 0x1 for the masking observable, 0x2 for the all-downloaded observable, 0x4 for a new view model
 * and 0x8 for a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class BoardingPassBinding extends ScrollableFlightListBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 15 of the bindings array, so mapBindings can find these
        // views by id; slots 0 to 11 are found through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_title, 12);
        sViewsWithIds.put(R.id.sms_cx, 13);
        sViewsWithIds.put(R.id.mbp_selected_recipient_list, 14);
        sViewsWithIds.put(R.id.remark_cx, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView titleText;
    @NonNull
    private final android.widget.LinearLayout smsLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView sendSmsText;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView passengersLabel;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView remarkText;
    @NonNull
    private final android.widget.LinearLayout downloadLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView saveOfflineText;
    @NonNull
    private final android.widget.LinearLayout emailLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView sendEmailText;
    // listeners
    private BoardingPassBinding.SendSmsClickListener mSendSmsListener;
    private BoardingPassBinding.SendEmailClickListener mSendEmailListener;
    private BoardingPassBinding.DownloadMbpClickListener mDownloadMbpListener;

    public BoardingPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, covering every view index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BoardingPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observable slots, 0 and 1, that updateRegistration and
        // onFieldChange use; the remaining arguments fill inherited view fields from their array
        // slots.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // they are not matched again.
        this.ctxPaxNameList.setTag(null);
        this.customTextView3.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.smsLayout = (android.widget.LinearLayout) bindings[10];
        this.smsLayout.setTag(null);
        this.sendSmsText = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.sendSmsText.setTag(null);
        this.passengersLabel = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.passengersLabel.setTag(null);
        this.remarkText = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.remarkText.setTag(null);
        this.downloadLayout = (android.widget.LinearLayout) bindings[6];
        this.downloadLayout.setTag(null);
        this.saveOfflineText = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.saveOfflineText.setTag(null);
        this.emailLayout = (android.widget.LinearLayout) bindings[8];
        this.emailLayout.setTag(null);
        this.sendEmailText = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.sendEmailText.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 rather than OR-ing them in; every mask in executeBindings
     * includes 0x8, so each view section runs on the next bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, meaning a bind has been requested but executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3; any other id returns false so the caller knows nothing was set
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.MobileBoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x4 so listeners, names, masking and download visibility
     * are re-read; for example, flags 0x4 pass the 0xc, 0xd and 0xe checks but not 0x8, so the
     * labels are not reapplied.
     */
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.MobileBoardingPassViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot given to updateRegistration: 0 is the masking observable and 1 is the
     * all-downloaded observable; a true return means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMaskingPassengersChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onAllMbpDownloadedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its value changes with field id 0, so only that id marks bit 0x1;
     * other ids are ignored and return false.
     */
    private boolean onMaskingPassengersChanged(ObservableBoolean MaskingPassengers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the masking handler, but it marks bit 0x2, which only the 0xe sections test.
     */
    private boolean onAllMbpDownloadedChanged(ObservableBoolean AllMbpDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during this pass sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelPassengerNames = null;
        // Read once into a local, so the whole pass sees the same model even if the setter runs
        // concurrently.
        com.jallenex.mobile.viewModel.MobileBoardingPassViewModel activityViewModel = mActivityViewModel;
        boolean isMaskingPassengers = false;
        boolean isAllMbpDownloaded = false;
        int downloadLayoutVisibility = 0;
        android.view.View.OnClickListener activityViewModelSendViaSmsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityViewModelSendViaEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityViewModelDownloadMbpAndroidViewViewOnClickListener = null;
        // 0xf means any known bit; if none is set, all reads are skipped and the locals keep their
        // defaults.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners and names depend only on the model, so bits 0x4 and 0x8 trigger this
            // block; with a null model the listeners stay null and the rows lose their click
            // handlers.
            if ((dirtyFlags & 0xcL) != 0) {

                    // Each stub is created lazily once and reused; setValue only swaps in the
                    // current model.
                    if (activityViewModel != null) {
                        // read activityViewModel::onClickSendViaSms
                        activityViewModelSendViaSmsAndroidViewViewOnClickListener = (((mSendSmsListener == null) ? (mSendSmsListener = new BoardingPassBinding.SendSmsClickListener()) : mSendSmsListener).setValue(activityViewModel));
                        // read activityViewModel::onClickSendViaEmail
                        activityViewModelSendViaEmailAndroidViewViewOnClickListener = (((mSendEmailListener == null) ? (mSendEmailListener = new BoardingPassBinding.SendEmailClickListener()) : mSendEmailListener).setValue(activityViewModel));
                        // read activityViewModel.passengerNames
                        activityViewModelPassengerNames = activityViewModel.getPassengerNames();
                        // read activityViewModel::onClickDownloadMBP
                        activityViewModelDownloadMbpAndroidViewViewOnClickListener = (((mDownloadMbpListener == null) ? (mDownloadMbpListener = new BoardingPassBinding.DownloadMbpClickListener()) : mDownloadMbpListener).setValue(activityViewModel));
                    }
            }

            // Bits 0x1, 0x4 and 0x8 trigger this block, since a new model can bring a different
            // observable.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean activityViewModelIsMaskingPassengers = null;
                    if (activityViewModel != null) {
                        activityViewModelIsMaskingPassengers = activityViewModel.isMaskingPassengersString;
                    }
                    // Re-registers slot 0 on the current observable, replacing the previous one; a
                    // null observable leaves the slot unwatched and masking defaults to false.
                    updateRegistration(0, activityViewModelIsMaskingPassengers);
                    if (activityViewModelIsMaskingPassengers != null) {
                        isMaskingPassengers = activityViewModelIsMaskingPassengers.get();
                    }
            }

            // Bits 0x2, 0x4 and 0x8 trigger this block, registering slot 1 in the same way as slot
            // 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean activityViewModelIsAllMbpDownloaded = null;
                    if (activityViewModel != null) {
                        activityViewModelIsAllMbpDownloaded = activityViewModel.isAllMBPDownloaded;
                    }
                    updateRegistration(1, activityViewModelIsAllMbpDownloaded);
                    if (activityViewModelIsAllMbpDownloaded != null) {
                        isAllMbpDownloaded = activityViewModelIsAllMbpDownloaded.get();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= isAllMbpDownloaded ? 0x20L : 0x10L;
                    }
                    // hide the download option once every boarding pass is downloaded
                    downloadLayoutVisibility = ((isAllMbpDownloaded) ? (android.view.View.GONE) : (0));
            }
        }
        // With a null model these calls clear the passenger text and all three click listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctxPaxNameList, activityViewModelPassengerNames);
            this.smsLayout.setOnClickListener(activityViewModelSendViaSmsAndroidViewViewOnClickListener);
            this.downloadLayout.setOnClickListener(activityViewModelDownloadMbpAndroidViewViewOnClickListener);
            this.emailLayout.setOnClickListener(activityViewModelSendViaEmailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctxPaxNameList, isMaskingPassengers);
        }
        // The label text comes from the localization lookup and only changes on a full refresh,
        // which is why only bit 0x8 triggers it.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView3, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.receiveBoardingPassTypeTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.collectBoardingPassFor"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.sendViaSms"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengersLabel, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.passengers"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.googlePayChinaRemark"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveOfflineText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.saveForOfflineUse"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendEmailText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.sendViaEmail"));
        }
        // The visibility is GONE when every pass is downloaded, and 0, which is View.VISIBLE,
        // otherwise, including when the model or observable is null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.downloadLayout.setVisibility(downloadLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SendSmsClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model the click is forwarded to; it is replaced on each bind rather than
         * creating a new listener.
         */
        private com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the handler instead of
         * attaching a listener that would dereference null in onClick.
         */
        public BoardingPassBinding.SendSmsClickListener setValue(com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendViaSms(arg0); 
        }
    }
    /**
     * Works like the SMS stub but forwards the click to sendViaEmail.
     */
    public static class SendEmailClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value;
        public BoardingPassBinding.SendEmailClickListener setValue(com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendViaEmail(arg0); 
        }
    }
    /**
     * Attached to the download row, but the click is forwarded to the model's onCloseClick.
     */
    public static class DownloadMbpClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value;
        public BoardingPassBinding.DownloadMbpClickListener setValue(com.jallenex.mobile.viewModel.MobileBoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
