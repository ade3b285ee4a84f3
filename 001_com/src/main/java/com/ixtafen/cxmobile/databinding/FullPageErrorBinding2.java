/*
 * Binds a full-page error layout to a pop-up activity view model. The title and reminder-message
 * LiveData are parsed as HTML into two text views, a reusable click listener is attached to the
 * CTA button, and the button label is read from the localization lookup. Setting the view model,
 * or a change in either observed LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes those bits under a lock, clears them and refreshes only the views
 * whose mask overlaps them. The title is observed as local field 0 and the message as local field
 * 1, which is the numbering onFieldChange dispatches on.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.ixtafen.cxmobile.R;

public class FullPageErrorBinding2 extends FullPageErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores the view carrying this id in slot 4, and the constructor passes that
        // slot to the superclass as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCxEmptyStateBrand, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private FullPageErrorBinding2.ReturnToMainClickListener mViewModelReturnToMainActivityAndroidViewViewOnClickListener;

    public FullPageErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array: tagged views go to slots 0 to 3 and
        // the id-mapped view goes to slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullPageErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, title (0) and message (1), and it
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[1]
            );
        // The tags used to locate these views are cleared once they have been captured in the
        // array.
        this.ctvFullPageMsg.setTag(null);
        this.ctvFullPageTitle.setTag(null);
        this.cxFullPageErrorCTA.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8, but every mask in executeBindings (0xd, 0xc, 0xe, 0x8)
        // contains that bit, so the first pass binds all four view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because bit 0x8 already triggers
                // every branch that any other bit could trigger.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the view model. Any other id returns false so the caller knows this binding did
        // not take the variable.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is present in masks 0xd, 0xc and 0xe, so a new view model refreshes the
            // title, the message and the listener. It does not refresh the CTA label, which only
            // bit 0x8 reaches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // LiveData observers report field id 0. Any other id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence reminderMsgGetValue = null;
        com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetTitle = null;
        android.text.Spanned titleGetValueToHtmlGetValue = null;
        FullPageErrorBinding2.ReturnToMainClickListener viewModelGetOrCreateReturnToMainClickListenerWithViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetReminderMsg = null;
        java.lang.String reminderMsgGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), view model (0x4) and full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getTitle()
                    viewModelGetTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    // This re-points local field 0 at the current view model's title LiveData, so
                    // a replaced view model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelGetTitle);
                    // read android.text.Html.fromHtml(viewModel.getTitle().getValue())
                    titleGetValueToHtmlGetValue = (viewModelGetTitle != null && viewModelGetTitle.getValue() != null) ? android.text.Html.fromHtml(viewModelGetTitle.getValue()) : null;
            }
            // 0xc is view model or full invalidate. Title and message changes leave the listener
            // alone.
            if ((dirtyFlags & 0xcL) != 0) {
                // When the view model is null the listener stays null, so the button's click
                // handler is cleared.
                if(viewModel != null) {

                        // read viewModel::returnToMainActivity
                        viewModelGetOrCreateReturnToMainClickListenerWithViewModel = (((mViewModelReturnToMainActivityAndroidViewViewOnClickListener == null) ? (mViewModelReturnToMainActivityAndroidViewViewOnClickListener = new ReturnToMainClickListener()) : mViewModelReturnToMainActivityAndroidViewViewOnClickListener).withViewModel(viewModel));
                }
            }
            // 0xe is message (0x2), view model (0x4) and full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getReminderMsg()
                    viewModelGetReminderMsg = ((viewModel != null) ? viewModel.getReminderMsg() : null);
                    updateLiveDataRegistration(1, viewModelGetReminderMsg);

                    if (viewModelGetReminderMsg != null) {
                        // read viewModelGetReminderMsg.getValue()
                        reminderMsgGetValue1 = viewModelGetReminderMsg.getValue();
                    }

                    // read android.text.Html.fromHtml(viewModelGetReminderMsgGetValue)
                    reminderMsgGetValue = reminderMsgGetValue1 == null ? null : android.text.Html.fromHtml(reminderMsgGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFullPageMsg, reminderMsgGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFullPageTitle, titleGetValueToHtmlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cxFullPageErrorCTA.setOnClickListener(viewModelGetOrCreateReturnToMainClickListenerWithViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Only bit 0x8, which is set solely by invalidateAll, re-reads the localized CTA
                // text.
                com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.cxFullPageErrorCTA, LocalizationLookup.getString("cpp.fullPageErrorCta"));
        }
    }
    // Listener Stub Implementations
    public static class ReturnToMainClickListener implements android.view.View.OnClickListener{
        /**
         * The view model receives clicks. It is replaced each time executeBindings reuses this
         * listener instance.
         */
        private com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel value;
        public ReturnToMainClickListener withViewModel(com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so setOnClickListener receives null rather
            // than a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged to the view model.
            this.value.returnToMainActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
