/*
 * Binds a contact-info layout to an AncillaryOrderReviewItemViewModel through Android data
 * binding. The layout holds a root LinearLayout, two CustomTextViews and a CXTextField. When the
 * view model is replaced, or any of its six observed LiveData values changes, a bit is set in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, and pushes them into the field and labels. Data
 * also flows back: when the field reports a value change, an inverse listener writes its text into
 * the email LiveData, which marks bit 0x1 dirty.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.bindingadapters.ViewBindingAdapters;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter;

/**
 * Dirty bits: 0x1 to 0x20 are the six LiveData slots in local field order, 0x40 is the viewModel
 * variable and 0x80 is a full invalidate. Each update in executeBindings tests its own bit
 * together with 0x40 and 0x80.
 */
public class ContactInfoBinding extends ContactInfoInputBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views, and the
     * bindings array holds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the reverse half of the input binding and is attached to the field only in the 0x80
     * pass of executeBindings. It copies the field's current text into the view model's email
     * LiveData. If the view model or that LiveData is null, the text is dropped. Otherwise
     * setValue, which LiveData requires on the main thread, reaches onInputTextChanged through the
     * slot-0 registration.
     */
    private InverseBindingListener ctfContactInfoInputFieldTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StoredTDBindingAdapter.getTextFieldInputText(ctfContactInfoInputField)
            String callbackArg_0 = StoredTDBindingAdapter.getTextFieldInputText(ctfContactInfoInputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMContactInfoEmail()
            MutableLiveData<String> viewModelMContactInfoEmail = null;
            // viewModel
            AncillaryOrderReviewItemViewModel viewModel = mViewModel;
            // viewModel.getMContactInfoEmail() != null
            boolean viewModelMContactInfoEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMContactInfoEmail = viewModel.getMContactInfoEmail();

                viewModelMContactInfoEmailJavaLangObjectNull = (viewModelMContactInfoEmail) != (null);
                if (viewModelMContactInfoEmailJavaLangObjectNull) {




                    viewModelMContactInfoEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout rootLayout;

    public ContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects from the inflated layout; the private
        // constructor then picks them out of the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observed LiveData, matching ids 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (CXTextField) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared; the root layout
        // gets the same treatment below.
        this.ctfContactInfoInputField.setTag(null);
        this.ctvContactInfoHeader.setTag(null);
        this.ctvContactInfoTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every update mask in executeBindings includes 0x80, so
                // all of them run. That includes the listener and label block, which no other bit
                // reaches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change; there are no
            // included layouts whose bindings would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; returning false for any other id tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((AncillaryOrderReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AncillaryOrderReviewItemViewModel ViewModel) {
        // Bit 0x40 is in every update mask except the 0x80-only one, so each value is re-read from
        // the new model and every LiveData registration is moved to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's property id 2 about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration: 0 email text,
        // 1 error message, 2 title, 3 hint, 4 field state, 5 input area background. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onInputTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onNotifyMessageChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only for field id 0, the whole-value change a
     * LiveData reports. Returning true makes the base class request a rebind; any other id returns
     * false.
     */
    private boolean onInputTextChanged(MutableLiveData<String> ViewModelMContactInfoEmail, int fieldId) {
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
    private boolean onNotifyMessageChanged(MutableLiveData<String> ViewModelMContactInfoEmailErrMsg, int fieldId) {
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
    private boolean onTitleChanged(MutableLiveData<String> ViewModelMContactInfoEmailTitle, int fieldId) {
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
    private boolean onHintChanged(MutableLiveData<String> ViewModelMContactInfoEmailHint, int fieldId) {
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
    /**
     * State and background are Integer LiveData; executeBindings unboxes them with safeUnbox, so a
     * null value reaches the field as 0.
     */
    private boolean onStateChanged(MutableLiveData<Integer> ViewModelMContactInfoEmailFieldState, int fieldId) {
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
    private boolean onBackgroundChanged(MutableLiveData<Integer> ViewModelMContactInfoInputAreaBg, int fieldId) {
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
        // Take and clear the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing view model or LiveData pushes null text
        // and zero state or background into the views.
        AncillaryOrderReviewItemViewModel ViewModel = mViewModel;
        MutableLiveData<String> ViewModelMContactInfoEmail = null;
        String viewModelMContactInfoEmailMContactInfoEmailHintGetValue = null;
        String viewModelMContactInfoEmailGetValue = null;
        MutableLiveData<String> ViewModelMContactInfoEmailHint = null;
        MutableLiveData<String> ViewModelMContactInfoEmailTitle = null;
        int viewModelMContactInfoInputAreaBgAndroidXDatabindingViewDataBindingSafeUnbox = 0;
        String viewModelMContactInfoEmailErrMsgGetValue = null;
        MutableLiveData<String> ViewModelMContactInfoEmailErrMsg = null;
        MutableLiveData<Integer> ViewModelMContactInfoEmailFieldState = null;
        Integer viewModelMContactInfoEmailFieldStateGetValue = null;
        MutableLiveData<Integer> ViewModelMContactInfoInputAreaBg = null;
        Integer viewModelMContactInfoInputAreaBgGetValue = null;
        CXTextField.TextFieldEventListener viewModelMContactInfoEmailListener = null;
        int viewModelMContactInfoEmailFieldStateGetValueAndroidXDatabindingViewDataBindingSafeUnbox = 0;
        String viewModelMContactInfoEmailTitleGetValue = null;

        // 0xff covers all eight bits; when none is set, nothing is read and no registration
        // changes.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the email LiveData changed, dirtyFlags is 0x01, so only this block
            // and the matching setTextFieldInputText below run. After setViewModel it is 0x40, and
            // every block except the 0x80-only one runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmail()
                        ViewModelMContactInfoEmail = ViewModel.getMContactInfoEmail();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when the
                    // model or LiveData is null, so later setValue calls reach onInputTextChanged.
                    updateLiveDataRegistration(0, ViewModelMContactInfoEmail);


                    if (ViewModelMContactInfoEmail != null) {
                        // read ViewModel.getMContactInfoEmail().getValue()
                        viewModelMContactInfoEmailGetValue = ViewModelMContactInfoEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmailErrMsg()
                        ViewModelMContactInfoEmailErrMsg = ViewModel.getMContactInfoEmailErrMsg();
                    }
                    updateLiveDataRegistration(1, ViewModelMContactInfoEmailErrMsg);


                    if (ViewModelMContactInfoEmailErrMsg != null) {
                        // read ViewModel.getMContactInfoEmailErrMsg().getValue()
                        viewModelMContactInfoEmailErrMsgGetValue = ViewModelMContactInfoEmailErrMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmailTitle()
                        ViewModelMContactInfoEmailTitle = ViewModel.getMContactInfoEmailTitle();
                    }
                    updateLiveDataRegistration(2, ViewModelMContactInfoEmailTitle);


                    if (ViewModelMContactInfoEmailTitle != null) {
                        // read ViewModel.getMContactInfoEmailTitle().getValue()
                        viewModelMContactInfoEmailTitleGetValue = ViewModelMContactInfoEmailTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmailHint()
                        ViewModelMContactInfoEmailHint = ViewModel.getMContactInfoEmailHint();
                    }
                    updateLiveDataRegistration(3, ViewModelMContactInfoEmailHint);


                    if (ViewModelMContactInfoEmailHint != null) {
                        // read ViewModel.getMContactInfoEmailHint().getValue()
                        viewModelMContactInfoEmailMContactInfoEmailHintGetValue = ViewModelMContactInfoEmailHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmailFieldState()
                        ViewModelMContactInfoEmailFieldState = ViewModel.getMContactInfoEmailFieldState();
                    }
                    updateLiveDataRegistration(4, ViewModelMContactInfoEmailFieldState);


                    if (ViewModelMContactInfoEmailFieldState != null) {
                        // read ViewModel.getMContactInfoEmailFieldState().getValue()
                        viewModelMContactInfoEmailFieldStateGetValue = ViewModelMContactInfoEmailFieldState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.getMContactInfoEmailFieldState().getValue())
                    viewModelMContactInfoEmailFieldStateGetValueAndroidXDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelMContactInfoEmailFieldStateGetValue);
            }
            // The event listener comes from a plain getter, not a LiveData, so it is refreshed
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoEmailListener()
                        viewModelMContactInfoEmailListener = ViewModel.getMContactInfoEmailListener();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getMContactInfoInputAreaBg()
                        ViewModelMContactInfoInputAreaBg = ViewModel.getMContactInfoInputAreaBg();
                    }
                    updateLiveDataRegistration(5, ViewModelMContactInfoInputAreaBg);


                    if (ViewModelMContactInfoInputAreaBg != null) {
                        // read ViewModel.getMContactInfoInputAreaBg().getValue()
                        viewModelMContactInfoInputAreaBgGetValue = ViewModelMContactInfoInputAreaBg.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.getMContactInfoInputAreaBg().getValue())
                    viewModelMContactInfoInputAreaBgAndroidXDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelMContactInfoInputAreaBgGetValue);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener, from a null view model, is passed straight to the field.
            this.ctfContactInfoInputField.setTextFieldEventListener(viewModelMContactInfoEmailListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ctfContactInfoInputField.setTextFieldHint(viewModelMContactInfoEmailMContactInfoEmailHintGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Email text is set through StoredTDBindingAdapter; its counterpart
            // getTextFieldInputText is what the inverse listener reads back.
            StoredTDBindingAdapter.setTextFieldInputText(this.ctfContactInfoInputField, viewModelMContactInfoEmailGetValue);
        }
        // Runs only after invalidateAll, because nothing else sets 0x80. The inverse listener is
        // attached here, and the header and title get localized labels that do not depend on the
        // view model.
        if ((dirtyFlags & 0x80L) != 0) {

            StoredTDBindingAdapter.setValueChangedListener(this.ctfContactInfoInputField, ctfContactInfoInputFieldTextChangedListener);
            TextViewBindingAdapter.setText(this.ctvContactInfoHeader, LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.contactInfoTitle"));
            TextViewBindingAdapter.setText(this.ctvContactInfoTitle, LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.contactInfoMessage"));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ctfContactInfoInputField.setTextFieldNotifyMessage(viewModelMContactInfoEmailErrMsgGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ctfContactInfoInputField.setTextFieldState(viewModelMContactInfoEmailFieldStateGetValueAndroidXDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ctfContactInfoInputField.setTextFieldTitle(viewModelMContactInfoEmailTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The background value arrives already unboxed, so a missing LiveData or value passes
            // 0 to the adapter.
            ViewBindingAdapters.setBackground(this.ctfContactInfoInputField, viewModelMContactInfoInputAreaBgAndroidXDatabindingViewDataBindingSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
