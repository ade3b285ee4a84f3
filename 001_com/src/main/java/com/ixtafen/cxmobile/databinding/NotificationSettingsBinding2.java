/*
 * Binds the notification settings screen to a NotificationSettingsViewModel: a news toggle, a
 * service-notification section shown or hidden, several text views and a remark panel. The view
 * model and eight of its ObservableFields are registered in slots 0 to 8. Setting a field marks
 * one dirty bit, and executeBindings refreshes only the views tied to that bit. Data also flows
 * back the other way. The toggle's checked state is written into isNewsEnabled through an inverse
 * listener, and clicks on the toggle go to the view model's onTopicCheckChanged with the news
 * topic.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;

public class NotificationSettingsBinding2 extends NotificationSettingsBinding implements com.ixtafen.cxmobile.listeners.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // layout_noti_market has an id but no binding expression, so mapBindings finds it by id
        // and puts it in slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_noti_market, 7);
    }

    // views
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.isNewsEnabled
            //         is handler.isNewsEnabled.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = checkbox.isChecked();
            // handler.isNewsEnabled
            androidx.databinding.ObservableField<java.lang.Boolean> handlerIsNewsEnabled = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel handler = mViewModel;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerIsNewsEnabled = handler.isNewsEnabled;

                boolean handlerIsNewsEnabledJavaLangObjectNull = false;

                handlerIsNewsEnabledJavaLangObjectNull = (handlerIsNewsEnabled) != (null);
                if (handlerIsNewsEnabledJavaLangObjectNull) {




                    handlerIsNewsEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 isNewsEnabled, 0x2 isServiceNotiDisplayed, 0x4 textFlightNotiTitle,
     * 0x8 remarkPanelContent, 0x10 remarkPanelTitle, 0x20 textOtherNotificationsNewsTitle, 0x40
     * textOtherNotificationsNewsContent, 0x80 view model, 0x100 textFlightNotiContent, 0x200
     * invalidateAll. It starts with all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NotificationSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 are filled from binding tags and 7 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots, 0 to 8, matching the cases of onFieldChange.
        super(bindingComponent, root, 9
                , (com.jallenex.mobile.uicomponent.CXToggleButton) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.ctvMarketNoti.setTag(null);
        this.layoutServiceNotifications.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 is part of every mask in executeBindings and is the only bit that attaches
                // the listeners, so this forces a full refresh plus listener setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and routed to setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel ViewModel) {
        // Registers the view model in slot 7 before storing it, so a later whole-object change
        // notification on it sets 0x80. Passing null drops the observation of the old view model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every field mask, so a new view model makes the next pass re-read and
            // re-register all eight fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case ORs its own bit;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIsNewsEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsServiceNotiDisplayedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextFlightNotiTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkPanelContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRemarkPanelTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTextOtherNotificationsNewsTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTextOtherNotificationsNewsContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel) object, fieldId);
            case 8 :
                return onTextFlightNotiContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIsNewsEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsNewsEnabledStr, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the bit;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsServiceNotiDisplayedChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsServiceNotiDisplayedStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFlightNotiTitleChanged(androidx.databinding.ObservableField<java.lang.String> TextFlightNotiTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkPanelContentChanged(androidx.databinding.ObservableField<java.lang.String> RemarkPanelContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkPanelTitleChanged(androidx.databinding.ObservableField<java.lang.String> RemarkPanelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextOtherNotificationsNewsTitleChanged(androidx.databinding.ObservableField<java.lang.String> TextOtherNotificationsNewsTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextOtherNotificationsNewsContentChanged(androidx.databinding.ObservableField<java.lang.String> TextOtherNotificationsNewsContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel ViewModel, int fieldId) {
        // For the view model only a change reported with id 0 counts; notifications carrying a
        // nonzero property id return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFlightNotiContentChanged(androidx.databinding.ObservableField<java.lang.String> TextFlightNotiContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any change that arrives during this
        // pass for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextOtherNotificationsNewsContentStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextOtherNotificationsNewsTitleStr = null;
        java.lang.String viewModelTextOtherNotificationsNewsTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextOtherNotificationsNewsContentStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsServiceNotiDisplayedStr = null;
        android.text.Spanned viewModelTextFlightNotiContentStrGetBoj = null;
        java.lang.String viewModelRemarkPanelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNewsEnabledStr = null;
        boolean viewModelIsServiceNotiDisplayedStrGet = false;
        int viewModelIsServiceNotiDisplayedStrGetViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsNewsEnabledStrGet = false;
        java.lang.String viewModelTextFlightNotiTitleStrGet = null;
        java.lang.String viewModelRemarkPanelContentStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkPanelContentStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextFlightNotiContentStr = null;
        java.lang.String viewModelTextFlightNotiContentStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextFlightNotiTitleStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkPanelTitleStr = null;

        // 0x3ff covers all ten source bits. Each read block below tests its own field bit together
        // with 0x80 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: isNewsEnabled.set(true) leaves only 0x1 set. 0x1 & 0x281 is nonzero, so
            // only this block runs and later only setChecked; blocks such as 0x282 or 0x290 are
            // skipped.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewsEnabled
                        viewModelIsNewsEnabledStr = viewModel.isNewsEnabled;
                    }
                    // Re-registering on each pass moves the slot to the current view model's
                    // field, or clears it when the field or view model is null.
                    updateRegistration(0, viewModelIsNewsEnabledStr);


                    if (viewModelIsNewsEnabledStr != null) {
                        // read viewModel.isNewsEnabled.get()
                        viewModelIsNewsEnabledStrGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewsEnabledStr.get());
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isServiceNotiDisplayed
                        viewModelIsServiceNotiDisplayedStr = viewModel.isServiceNotiDisplayed;
                    }
                    updateRegistration(1, viewModelIsServiceNotiDisplayedStr);


                    if (viewModelIsServiceNotiDisplayedStr != null) {
                        // read viewModel.isServiceNotiDisplayed.get()
                        viewModelIsServiceNotiDisplayedStrGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceNotiDisplayedStr.get());
                    }
                // Sets one of two local bits per outcome, 0x800 for shown and 0x400 for hidden;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelIsServiceNotiDisplayedStrGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isServiceNotiDisplayed.get() ? View.VISIBLE : View.GONE
                    viewModelIsServiceNotiDisplayedStrGetViewVISIBLEViewGONE = ((viewModelIsServiceNotiDisplayedStrGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textFlightNotiTitle
                        viewModelTextFlightNotiTitleStr = viewModel.textFlightNotiTitle;
                    }
                    updateRegistration(2, viewModelTextFlightNotiTitleStr);


                    if (viewModelTextFlightNotiTitleStr != null) {
                        // read viewModel.textFlightNotiTitle.get()
                        viewModelTextFlightNotiTitleStrGet = viewModelTextFlightNotiTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkPanelContent
                        viewModelRemarkPanelContentStr = viewModel.remarkPanelContent;
                    }
                    updateRegistration(3, viewModelRemarkPanelContentStr);


                    if (viewModelRemarkPanelContentStr != null) {
                        // read viewModel.remarkPanelContent.get()
                        viewModelRemarkPanelContentStrGet = viewModelRemarkPanelContentStr.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkPanelTitle
                        viewModelRemarkPanelTitleStr = viewModel.remarkPanelTitle;
                    }
                    updateRegistration(4, viewModelRemarkPanelTitleStr);


                    if (viewModelRemarkPanelTitleStr != null) {
                        // read viewModel.remarkPanelTitle.get()
                        viewModelRemarkPanelTitleStrGet = viewModelRemarkPanelTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textOtherNotificationsNewsTitle
                        viewModelTextOtherNotificationsNewsTitleStr = viewModel.textOtherNotificationsNewsTitle;
                    }
                    updateRegistration(5, viewModelTextOtherNotificationsNewsTitleStr);


                    if (viewModelTextOtherNotificationsNewsTitleStr != null) {
                        // read viewModel.textOtherNotificationsNewsTitle.get()
                        viewModelTextOtherNotificationsNewsTitleStrGet = viewModelTextOtherNotificationsNewsTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textOtherNotificationsNewsContent
                        viewModelTextOtherNotificationsNewsContentStr = viewModel.textOtherNotificationsNewsContent;
                    }
                    updateRegistration(6, viewModelTextOtherNotificationsNewsContentStr);


                    if (viewModelTextOtherNotificationsNewsContentStr != null) {
                        // read viewModel.textOtherNotificationsNewsContent.get()
                        viewModelTextOtherNotificationsNewsContentStrGet = viewModelTextOtherNotificationsNewsContentStr.get();
                    }
            }
            // Flight content is the only value passed through Html.fromHtml, so its markup reaches
            // mboundView2 as a Spanned, while the other texts are set as plain strings.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textFlightNotiContent
                        viewModelTextFlightNotiContentStr = viewModel.textFlightNotiContent;
                    }
                    updateRegistration(8, viewModelTextFlightNotiContentStr);


                    if (viewModelTextFlightNotiContentStr != null) {
                        // read viewModel.textFlightNotiContent.get()
                        viewModelTextFlightNotiContentStrGet = viewModelTextFlightNotiContentStr.get();
                    }


                    // read Html.fromHtml(viewModel.textFlightNotiContent.get())
                    viewModelTextFlightNotiContentStrGetBoj = android.text.Html.fromHtml(viewModelTextFlightNotiContentStrGet);
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsNewsEnabledStrGet);
        }
        // 0x200 comes only from invalidateAll, so the click listener and the inverse checked
        // listener are attached on the first pass and after each invalidateAll, not on ordinary
        // field changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.checkbox.setOnClickListener(mCallback7);
            // The first listener argument is null, so no separate checked-change listener is
            // installed besides the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvMarketNoti, viewModelTextOtherNotificationsNewsTitleStrGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.layoutServiceNotifications.setVisibility(viewModelIsServiceNotiDisplayedStrGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextFlightNotiTitleStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextFlightNotiContentStrGetBoj);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextOtherNotificationsNewsContentStrGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The remark panel's title and content have separate bits (0x10 and 0x8), so changing
            // one does not rewrite the other.
            this.mboundView6.setRemarkPanelTitle(viewModelRemarkPanelTitleStrGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.mboundView6.setRemarkPanelContent(viewModelRemarkPanelContentStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel handler = mViewModel;



        // Does nothing when no view model is set. sourceId is not checked, since mCallback7 is the
        // only callback built here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Passes the clicked view and the news topic; the checked value itself reaches
            // isNewsEnabled separately, through the inverse listener.
            handler.onTopicCheckChanged(callbackArg_0, com.jallenex.mobile.handlers.NotificationHelper.Topic.news);
        }
    }
}
