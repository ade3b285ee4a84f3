/*
 * Binds a HealthDeclarationAnswerViewModel to a yes/no question row: a title, two radio buttons
 * with their labels, an error message with an icon, and the answer group's background. Seven
 * ObservableFields read from the view model are registered as local fields 0 to 6. A change in any
 * of them arrives at onFieldChange, which sets that field's dirty bit, 0x1 through 0x40.
 * setViewModel sets 0x80, and invalidateAll sets 0x100. executeBindings takes and clears the bits,
 * re-reads only what they select, and then pushes the values to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel;
import com.jallenex.mobile.ifepub.presentation.R;

@SuppressWarnings("unchecked")
public class RatioQuestionBinding extends HqQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private ViewModelClickedYesRatioBtnAndroidViewViewOnClickListenerImpl mViewModelClickedYesRatioBtnAndroidViewViewOnClickListener;
    @Nullable
    private ViewModelClickedNoRatioBtnAndroidViewViewOnClickListenerImpl mViewModelClickedNoRatioBtnAndroidViewViewOnClickListener;

    public RatioQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root RelativeLayout at index 0 and the eight child views at indexes 1 to
        // 8. They are passed to the superclass in the order its constructor declares, not in index
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatioQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each ObservableField that executeBindings tracks through
        // updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then marks the root
        // as owned by this binding.
        this.hqAnswer.setTag(null);
        this.hqErrorMsg.setTag(null);
        this.hqNo.setTag(null);
        this.hqNoTitle.setTag(null);
        this.hqQuestionItem.setTag(null);
        this.hqQuestionTitle.setTag(null);
        this.hqYes.setTag(null);
        this.hqYesTitle.setTag(null);
        this.ivErrorIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 on its own stands for a full refresh. Every mask in executeBindings
                // includes it, so every block runs on the first pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so a set dirty bit is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setViewModel((HealthDeclarationAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthDeclarationAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask, so a new view model makes all seven fields be read
            // again and re-registered. This drops the listeners on the old model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration, so each case maps to one
        // bit. For example, 5 is isYes and sets 0x20, and 6 is yesTitle and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onNoCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNoTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onErrorMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onErrorStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onYesCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onYesTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNoCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNo, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value changes, marks the bit.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMsgChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelErrorMsgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit, 0x10, feeds only the background choice for hqAnswer.
     */
    private boolean onErrorStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRadioExistError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onYesCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsYes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onYesTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelYesTitle, int fieldId) {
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
        // Bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelErrorMsgVisibility = null;
        android.graphics.drawable.Drawable hqAnswerBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsYes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYesTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRadioExistError = null;
        java.lang.Boolean viewModelIsNoGet = null;
        java.lang.Integer viewModelErrorMsgVisibilityGet = null;
        int viewModelErrorMsgVisibilityGetInt = 0;
        java.lang.String viewModelYesTitleGet = null;
        boolean viewModelIsNoGetBoolean = false;
        java.lang.String viewModelErrorMsgGet = null;
        java.lang.Boolean viewModelIsYesGet = null;
        boolean viewModelIsYesGetBoolean = false;
        ViewModelClickedYesRatioBtnAndroidViewViewOnClickListenerImpl viewModelIsYesAndroidViewViewOnClickListenerInBindYesRatioBtn = null;
        ViewModelClickedNoRatioBtnAndroidViewViewOnClickListenerImpl viewModelIsNoAndroidViewViewOnClickListenerInBindNoRatioBtn = null;
        java.lang.Boolean viewModelIsRadioExistErrorGet = null;
        boolean viewModelIsRadioExistErrorGetBoolean = false;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelNoTitleGet = null;

        // 0x1ff is the union of all nine bits; if none is set, no view model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: when isNo changes, bit 0x1 is set. 0x1 & 0x181 is nonzero, so only
            // this block and the matching hqNo checked write below run, because no other mask
            // contains 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.isNo
                    viewModelIsNo = mViewModel.isNo();
                }
                // Called even when viewModelIsNo is null, which removes any earlier listener on
                // local field 0.
                updateRegistration(0, viewModelIsNo);


                if (viewModelIsNo != null) {
                    // read ViewModel.isNo.get()
                    viewModelIsNoGet = viewModelIsNo.get();
                }


                // read ViewModel.isNo.get()
                viewModelIsNoGetBoolean = ViewDataBinding.safeUnbox(viewModelIsNoGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.noTitle
                    viewModelNoTitle = mViewModel.getNoTitle();
                }
                updateRegistration(1, viewModelNoTitle);


                if (viewModelNoTitle != null) {
                    // read ViewModel.noTitle.get()
                    viewModelNoTitleGet = viewModelNoTitle.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.errorMsg
                    viewModelErrorMsg = mViewModel.getErrorMsg();
                }
                updateRegistration(2, viewModelErrorMsg);


                if (viewModelErrorMsg != null) {
                    // read ViewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.errorMsgVisibility
                    viewModelErrorMsgVisibility = mViewModel.getErrorMsgVisibility();
                }
                updateRegistration(3, viewModelErrorMsgVisibility);


                if (viewModelErrorMsgVisibility != null) {
                    // read ViewModel.errorMsgVisibility.get()
                    viewModelErrorMsgVisibilityGet = viewModelErrorMsgVisibility.get();
                }
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
                // visibility value shows both the error message and its icon.
                viewModelErrorMsgVisibilityGetInt = ViewDataBinding.safeUnbox(viewModelErrorMsgVisibilityGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.isRadioExistError
                    viewModelIsRadioExistError = mViewModel.isRadioExistError();
                }
                updateRegistration(4, viewModelIsRadioExistError);


                if (viewModelIsRadioExistError != null) {
                    // read ViewModel.isRadioExistError.get()
                    viewModelIsRadioExistErrorGet = viewModelIsRadioExistError.get();
                }
                // A null Boolean unboxes to false, which selects the normal background.
                viewModelIsRadioExistErrorGetBoolean = ViewDataBinding.safeUnbox(viewModelIsRadioExistErrorGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsRadioExistErrorGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // red border while the answer is in error
                    hqAnswerBackground = ViewDataBinding.getDrawableFromResource(this.hqAnswer, ((viewModelIsRadioExistErrorGetBoolean) ? (R.drawable.bg_general_rect_red_border) : (R.drawable.bg_radio_button_normal)));
            }
            // Mask 0x1c0 carries bit 0x40 for yesTitle. The isYes block below uses 0x20, matching
            // local fields 6 and 5 in onFieldChange.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.yesTitle
                    viewModelYesTitle = mViewModel.getYesTitle();
                }
                updateRegistration(6, viewModelYesTitle);


                if (viewModelYesTitle != null) {
                    // read ViewModel.yesTitle.get()
                    viewModelYesTitleGet = viewModelYesTitle.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.isYes
                    viewModelIsYes = mViewModel.isYes();
                }
                updateRegistration(5, viewModelIsYes);


                if (viewModelIsYes != null) {
                    // read ViewModel.isYes.get()
                    viewModelIsYesGet = viewModelIsYes.get();
                }


                // read ViewModel.isYes.get()
                viewModelIsYesGetBoolean = ViewDataBinding.safeUnbox(viewModelIsYesGet);
            }
            // This block also requires a non-null view model. Message and listeners depend on no
            // ObservableField, so only bit 0x80 or 0x100 reaches this block. With a null model,
            // the locals stay null, and null is passed for the title and both listeners.
            if ((dirtyFlags & 0x180L) != 0 && mViewModel != null) {
                    // read ViewModel.message
                    viewModelMessage = mViewModel.getMessage();


                    // The listener objects are created once and afterwards only re-pointed through
                    // setValue, so later passes allocate nothing.
                    if (mViewModelClickedYesRatioBtnAndroidViewViewOnClickListener == null) {
                        mViewModelClickedYesRatioBtnAndroidViewViewOnClickListener = new ViewModelClickedYesRatioBtnAndroidViewViewOnClickListenerImpl();
                    }
                    viewModelIsYesAndroidViewViewOnClickListenerInBindYesRatioBtn = mViewModelClickedYesRatioBtnAndroidViewViewOnClickListener.setValue(mViewModel);
                    if (mViewModelClickedNoRatioBtnAndroidViewViewOnClickListener == null) {
                        mViewModelClickedNoRatioBtnAndroidViewViewOnClickListener = new ViewModelClickedNoRatioBtnAndroidViewViewOnClickListenerImpl();
                    }
                    viewModelIsNoAndroidViewViewOnClickListenerInBindNoRatioBtn = mViewModelClickedNoRatioBtnAndroidViewViewOnClickListener.setValue(mViewModel);
            }
        }
        // All writes come after all reads. Each write is guarded by the same mask as the value it
        // uses, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hqAnswer, hqAnswerBackground);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqErrorMsg, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The icon uses the same visibility value as the message, so the two appear and
            // disappear together.
            this.hqErrorMsg.setVisibility(viewModelErrorMsgVisibilityGetInt);
            this.ivErrorIcon.setVisibility(viewModelErrorMsgVisibilityGetInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hqNo, viewModelIsNoGetBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.hqNo.setOnClickListener(viewModelIsNoAndroidViewViewOnClickListenerInBindNoRatioBtn);
            // The question title goes through the project's HTML text adapter rather than through
            // plain setText.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.hqQuestionTitle, viewModelMessage);
            this.hqYes.setOnClickListener(viewModelIsYesAndroidViewViewOnClickListenerInBindYesRatioBtn);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqNoTitle, viewModelNoTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hqYes, viewModelIsYesGetBoolean);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqYesTitle, viewModelYesTitleGet);
        }
    }
    /**
     * Forwards clicks to onNoClick on the stored view model. onClick dereferences value without a
     * check, and the binding attaches this listener only after setValue has received a non-null
     * model.
     */
    public static class ViewModelClickedNoRatioBtnAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel value;
        public ViewModelClickedNoRatioBtnAndroidViewViewOnClickListenerImpl setValue(com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoClick(arg0); 
        }
    }
    /**
     * Same as the No listener, except that clicks go to onYesClick.
     */
    public static class ViewModelClickedYesRatioBtnAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel value;
        public ViewModelClickedYesRatioBtnAndroidViewViewOnClickListenerImpl setValue(com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYesClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
