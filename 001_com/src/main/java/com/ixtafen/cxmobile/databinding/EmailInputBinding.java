/*
 * Binds an email-entry row to an EmailInputViewModel through Android data binding. The row has a
 * title, an edit text, a tappable input area, an error frame, an icon and alert text. Each of the
 * view model's six observable fields owns a dirty bit that onFieldChange sets on change; replacing
 * the view model sets 0x40 and invalidateAll sets 0x80. executeBindings takes the bits and
 * re-reads only the affected fields. It derives visibilities and the localized title and hint from
 * them, then applies the results to the views. The text watcher, focus listener and click listener
 * are swapped only when the view model changes or everything is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.bindingadapters.ViewBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.EmailInputViewModel;

/**
 * Dirty bits: 0x1 textColor, 0x2 inputText, 0x4 message, 0x8 errorIcon, 0x10 indexStr, 0x20
 * isVisible, 0x40 viewModel, 0x80 invalidate. Each update mask combines its own bit with 0xc0.
 */
public class EmailInputBinding extends AlertContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on first need and reused; bindViewModel repoints it at the current view model
     * instead of allocating a new listener on every rebind.
     */
    private ViewModelClickListener mViewModelClickListener;
    /**
     * Remembers the watcher last added to inputEditText so the next rebind can remove it before
     * adding another; otherwise watchers from earlier view models would keep firing.
     */
    private TextWatcher mBoundTextWatcher;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomEditText inputEditText;
    @NonNull
    private final LinearLayout inputAreaLayout;
    @NonNull
    private final FrameLayout errorFrame;

    public EmailInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapBindings collects from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observed field, matching ids 0 to 5 in
        // onFieldChange and updateRegistration; the icon and alert text views go to the
        // superclass.
        super(bindingComponent, root, 6
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            );
        // mapBindings has located these views, so their tags are cleared one by one below.
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.inputEditText = (CustomEditText) bindings[2];
        this.inputEditText.setTag(null);
        this.inputAreaLayout = (LinearLayout) bindings[3];
        this.inputAreaLayout.setTag(null);
        this.errorFrame = (FrameLayout) bindings[6];
        this.errorFrame.setTag(null);
        this.tvAlertContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every update mask includes it, so the next executeBindings
                // refreshes every view and reattaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not set.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((EmailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every update mask, so the whole row is re-read from the new model and
            // every registration is moved to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 textColor, 1 inputText, 2
        // message, 3 errorIcon, 4 indexStr, 5 isVisible. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 1 :
                return onInputTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onErrorIconChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onIndexStrChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the five handlers below, this marks its bit only for field id 0, the whole-object
     * change. It then returns true so a rebind is requested; any other field id returns false.
     */
    private boolean onTextColorChanged(ObservableInt ViewModelTextColor, int fieldId) {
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
    private boolean onInputTextChanged(ObservableField<String> ViewModelInputText, int fieldId) {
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
    private boolean onMessageChanged(ObservableField<String> ViewModelMessage, int fieldId) {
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
    private boolean onErrorIconChanged(ObservableField<Drawable> ViewModelErrorIcon, int fieldId) {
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
    private boolean onIndexStrChanged(ObservableField<String> ViewModelIndexStr, int fieldId) {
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
    private boolean onVisibilityChanged(ObservableBoolean ViewModelIsVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock, so changes made during this pass trigger another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable errorIconGet = null;
        ObservableField<Drawable> ViewModelErrorIcon = null;
        int inputTextVisibility = 0;
        // Locals start as null, 0 or false, which is what the views receive when the view model or
        // a field is missing.
        EmailInputViewModel ViewModel = mViewModel;
        String inputTextGet = null;
        boolean isVisibleGet = false;
        String stringBuilderAndIndexStrGet = null;
        String emailAddressHint = null;
        String emailAddressTitle = null;
        ObservableInt ViewModelTextColor = null;
        String messageGet = null;
        ObservableBoolean ViewModelIsVisible = null;
        ObservableField<String> ViewModelIndexStr = null;
        View.OnFocusChangeListener ViewModelOnFocusChangeListener = null;
        int ViewModelTextColorGet = 0;
        TextWatcher ViewModelTextWatcher = null;
        ObservableField<String> ViewModelInputText = null;
        boolean datatypeKotlinOnInputClickedViewView = false;
        ObservableField<String> ViewModelMessage = null;
        int isVisibleGoneVisible = 0;
        ViewModelClickListener datatypeKotlinOnInputClickedViewViewCom = null;
        int mboundView3VisibilityVisibleGone = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to textColor alone gives dirtyFlags 0x01, so only this block and
            // the final setTextColor run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel.textColor
                    ViewModelTextColor = (ViewModel) != (null) ? ViewModel.textColor : null;
                    // Moves the slot-0 observer onto the current field, or drops it when the view
                    // model is null, so later set calls reach onTextColorChanged.
                    updateRegistration(0, ViewModelTextColor);
                    // read ViewModel.textColor.get()
                    ViewModelTextColorGet = (ViewModelTextColor) != null ? ViewModelTextColor.get() : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read ViewModel.inputText
                    ViewModelInputText = (ViewModel) != (null) ? ViewModel.inputText : null;
                    updateRegistration(1, ViewModelInputText);
                    // read ViewModel.inputText.get()
                    inputTextGet = (ViewModelInputText) != (null) ? ViewModelInputText.get() : null;
                    // read CxUtils.isEmpty(ViewModel.inputText.get())
                    datatypeKotlinOnInputClickedViewView = CxUtils.isEmpty((CharSequence) inputTextGet);

                if((dirtyFlags & 0xc2L) != 0) {
                    if(datatypeKotlinOnInputClickedViewView) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read CxUtils.isEmpty(ViewModel.inputText.get()) ? View.GONE : View.VISIBLE
                    inputTextVisibility = ((datatypeKotlinOnInputClickedViewView) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.message
                    ViewModelMessage = (ViewModel) != (null) ? ViewModel.message : null;
                    updateRegistration(2, ViewModelMessage);
                    // read ViewModel.message.get()
                    messageGet = (ViewModelMessage) != (null) ? ViewModelMessage.get() : null;
            }
            // Unlike the other blocks, this one does nothing for a null view model. The watcher,
            // focus listener and click listener therefore stay null, and the apply block below
            // detaches all three.
            if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
                    // read ViewModel.textWatcher
                    ViewModelTextWatcher = ViewModel.textWatcher;
                    // read ViewModel.onFocusChangeListener
                    ViewModelOnFocusChangeListener = ViewModel.onFocusChangeListener;
                    // read new ViewModelClickListener().bindViewModel(ViewModel)
                    ViewModelClickListener mViewModelClickListener = this.mViewModelClickListener;
                    if (mViewModelClickListener == null) {
                        mViewModelClickListener = new ViewModelClickListener();
                        this.mViewModelClickListener = mViewModelClickListener;
                    }

                // bindViewModel returns the same reused listener, now pointing at this view model.
                datatypeKotlinOnInputClickedViewViewCom = mViewModelClickListener.bindViewModel(ViewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read ViewModel.errorIcon
                    ViewModelErrorIcon = (ViewModel) != (null) ? ViewModel.errorIcon : null;
                    updateRegistration(3, ViewModelErrorIcon);
                    // read ViewModel.errorIcon.get()
                    errorIconGet = (ViewModelErrorIcon) != (null) ? ViewModelErrorIcon.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read ViewModel.indexStr
                    ViewModelIndexStr = (ViewModel) != (null) ? ViewModel.indexStr : null;
                    updateRegistration(4, ViewModelIndexStr);
                    // read ViewModel.indexStr.get()
                    stringBuilderAndIndexStrGet = (ViewModelIndexStr) != (null) ? ViewModelIndexStr.get() : null;
                    // Example: with indexStr "2", the hint is the localized prompt followed
                    // directly by "2", while the title inserts a space, giving the label then "
                    // 2".
                    emailAddressHint = LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaEmail.enterEmailAddress")
                            + stringBuilderAndIndexStrGet;
                    emailAddressTitle = LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaEmail.emailAddress") + " "
                            + stringBuilderAndIndexStrGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read ViewModel.isVisible
                    ViewModelIsVisible = (ViewModel) != (null) ? ViewModel.isVisible : null;
                    updateRegistration(5, ViewModelIsVisible);
                    // read ViewModel.isVisible.get()
                    isVisibleGet = (ViewModelIsVisible) != (null) ? ViewModelIsVisible.get() : false;

                if((dirtyFlags & 0xe0L) != 0) {
                    if(isVisibleGet) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.isVisible.get() ? View.GONE : View.VISIBLE
                    isVisibleGoneVisible = ((isVisibleGet) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.isVisible.get() ? View.VISIBLE : View.GONE
                    mboundView3VisibilityVisibleGone = ((isVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null drawable, from a missing field or view model, clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, errorIconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Title and hint both derive from indexStr, so they are refreshed together on bit
            // 0x10.
            TextViewBindingAdapter.setText(this.titleView, emailAddressTitle);
            this.inputEditText.setHint(emailAddressHint);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Title visibility and the edit text's content come from the same inputText read, so
            // they always change together.
            this.titleView.setVisibility(inputTextVisibility);
            TextViewBindingAdapter.setText(this.inputEditText, inputTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The previous watcher must come off first; TextView keeps every added watcher until
            // it is removed.
            if (this.mBoundTextWatcher != null) {
                this.inputEditText.removeTextChangedListener(this.mBoundTextWatcher);
            }
            this.mBoundTextWatcher = ViewModelTextWatcher;
            if (ViewModelTextWatcher != null) {
                this.inputEditText.addTextChangedListener(ViewModelTextWatcher);
            }
            // The focus listener is set through ViewBindingAdapters rather than directly on the
            // edit text.
            ViewBindingAdapters.setFocusChangeListener(this.inputEditText, ViewModelOnFocusChangeListener);
            // A null click listener, from a null view model, leaves the input area without a click
            // handler.
            this.inputAreaLayout.setOnClickListener(datatypeKotlinOnInputClickedViewViewCom);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inputAreaLayout.setVisibility(mboundView3VisibilityVisibleGone);
            this.errorFrame.setVisibility(isVisibleGoneVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvAlertContent, messageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // textColor drives only the alert text's color, not the title or input.
            this.tvAlertContent.setTextColor(ViewModelTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click handler for inputAreaLayout that forwards the clicked view to the bound view model's
     * onInputClicked.
     */
    public static class ViewModelClickListener implements View.OnClickListener{
        private EmailInputViewModel viewModel;
        public ViewModelClickListener bindViewModel(EmailInputViewModel value) {
            this.viewModel = value;
            // Returns null for a null view model, so the input area gets no click listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the view model most recently passed to bindViewModel.
            this.viewModel.onInputClicked(arg0);
        }
    }
}
