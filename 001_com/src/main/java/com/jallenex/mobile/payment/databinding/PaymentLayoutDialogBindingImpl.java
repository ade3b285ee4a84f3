/*
 * Keeps a dialog layout's title, content and two button views in step with a
 * CXPaymentDialogViewModel. Setting the view model, or a change in any of its four observed
 * LiveData strings, ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit. The two click listeners are created once, cached in fields, and re-pointed at the current
 * view model on each rebind that involves the view model. Construction ends with invalidateAll, so
 * the first pass writes every view.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel;

/**
 * Binds the four LiveData strings and two click handlers of CXPaymentDialogViewModel to this
 * layout's views. Dirty bits: 0x1 content, 0x2 title, 0x4 negative text, 0x8 positive text, 0x10
 * view model replaced, 0x20 full rebind.
 */
public class PaymentLayoutDialogBindingImpl extends PaymentLayoutDialogBinding    {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to a slot in the bindings array;
     * llDialogBtnGroup lands in slot 5, the last of the six slots mapBindings is asked for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.payment.R.id.llDialogBtnGroup, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners, created on first binding with a view model
    private PaymentLayoutDialogBindingImpl.OnClickListenerImpl mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener keeps whichever view model the last qualifying rebind gave it; when the
     * model changes only its target changes, not the object.
     */
    private PaymentLayoutDialogBindingImpl.OnClickListenerImpl1 mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills six slots: slot 0 is the RelativeLayout kept as
     * mboundView0, slots 1 to 4 are the text views and slot 5 is the button group; the private
     * constructor then unpacks them.
     */
    public PaymentLayoutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentLayoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one per LiveData string registered in
        // executeBindings (ids 0 to 3). The argument order maps slot 2 to content, slot 1 to
        // title, slot 3 to the negative button, slot 4 to the positive button and slot 5 to the
        // button group.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag each bound view carried for mapBindings to find it; llDialogBtnGroup was
        // found by id and is not touched here.
        this.ctvDialogContent.setTag(null);
        this.ctvDialogTitle.setTag(null);
        this.ctvNegativeBtn.setTag(null);
        this.ctvPositiveBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view. It also replaces
        // the all-ones initial value of mDirtyFlags, whose field initializer has already run by
        // the time this body executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, so any
                // older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit counts as pending,
        // including the constructor's 0x20 before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
        // value of the wrong type for BR.viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CXPaymentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CXPaymentDialogViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Null is accepted: the next pass clears all four texts, drops every LiveData
        // registration and removes both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the @Bindable viewModel property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // content, 1 title, 2 negative text, 3 positive text. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onDialogContentChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onDialogTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onNegativeBtnTextChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onPositiveBtnTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDialogContentChanged(MutableLiveData<String> ViewModelDialogContent, int fieldId) {
        // Only a whole-value notification (BR._all) marks the content bit. Returning true tells
        // the caller a rebind is needed; false, for any other field id, skips it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogTitleChanged(MutableLiveData<String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNegativeBtnTextChanged(MutableLiveData<String> ViewModelNegativeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPositiveBtnTextChanged(MutableLiveData<String> ViewModelPositiveBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With no view model these nulls flow through to empty texts,
        // unregistered LiveData and cleared click listeners.
        java.lang.String viewModelNegativeBtnTextGetValue = null;
        java.lang.String viewModelPositiveBtnTextGetValue = null;
        com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDialogContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNegativeBtnText = null;
        java.lang.String viewModelDialogTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositiveBtnText = null;
        PaymentLayoutDialogBindingImpl.OnClickListenerImpl negativeClickListener = null;
        PaymentLayoutDialogBindingImpl.OnClickListenerImpl1 positiveClickListener = null;

        // Example: a new content value sets 0x1. Because 0x31 & 0x1 is non-zero, only the content
        // block and its setText run, while 0x32, 0x34, 0x38 and 0x30 all give zero and leave the
        // other views and the listeners alone. A view model change (0x10) or invalidateAll (0x20)
        // passes every mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDialogContent()
                    viewModelDialogContent = viewModel.getDialogContent();
                }
                // Re-registers slot 0 on the current LiveData, replacing any observer on a
                // previous model's LiveData; a null argument just drops the registration. Later
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDialogContent);
                if (viewModelDialogContent != null) {
                    // read viewModel.getDialogContent().getValue()
                    viewModelDialogContentGetValue = viewModelDialogContent.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDialogTitle()
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
                updateLiveDataRegistration(1, viewModelDialogTitle);
                if (viewModelDialogTitle != null) {
                    // read viewModel.getDialogTitle().getValue()
                    viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNegativeBtnText()
                    viewModelNegativeBtnText = viewModel.getNegativeBtnText();
                }
                updateLiveDataRegistration(2, viewModelNegativeBtnText);
                if (viewModelNegativeBtnText != null) {
                    // read viewModel.getNegativeBtnText().getValue()
                    viewModelNegativeBtnTextGetValue = viewModelNegativeBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPositiveBtnText()
                    viewModelPositiveBtnText = viewModel.getPositiveBtnText();
                }
                updateLiveDataRegistration(3, viewModelPositiveBtnText);
                if (viewModelPositiveBtnText != null) {
                    // read viewModel.getPositiveBtnText().getValue()
                    viewModelPositiveBtnTextGetValue = viewModelPositiveBtnText.getValue();
                }
            }
            // Listeners are rebuilt only on a view model change or a full rebind, never on
            // text-only changes. With a null view model this block is skipped and both locals stay
            // null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::onNegativeBottonClicked
                if (mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener = new PaymentLayoutDialogBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the same cached instance, now aimed at the new model, so each
                // button keeps one listener object across rebinds.
                negativeClickListener = mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onPositiveBottonClicked
                if (mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener = new PaymentLayoutDialogBindingImpl.OnClickListenerImpl1();
                }
                positiveClickListener = mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset an equal value.
            TextViewBindingAdapter.setText(this.ctvDialogContent, viewModelDialogContentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDialogTitle, viewModelDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.ctvNegativeBtn, viewModelNegativeBtnTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Null listeners here remove click handling from both buttons.
            this.ctvNegativeBtn.setOnClickListener(negativeClickListener);
            this.ctvPositiveBtn.setOnClickListener(positiveClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPositiveBtn, viewModelPositiveBtnTextGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to onPositiveBottonClicked on the stored model. onClick dereferences value
     * directly, so it relies on being attached only after setValue received a non-null model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CXPaymentDialogViewModel value;

        @Override
        public void onClick(View view) {
            value.onPositiveBottonClicked(view);
        }

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and end up with no listener.
         */
        public OnClickListenerImpl1 setValue(CXPaymentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CXPaymentDialogViewModel value;

        @Override
        public void onClick(View view) {
            value.onNegativeBottonClicked(view);
        }

        /**
         * Same contract as the positive listener: a null model yields null, so the negative button
         * is left without a listener rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(CXPaymentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
