/*
 * Binds a BaseInputViewModel and a transit-selected flag onto an input row: an edit text, an icon,
 * a title, an alert line, several containers and an included error bar with its own binding.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, then reads only the
 * view-model fields whose bits are set. It re-registers observers for those fields and pushes the
 * new values into the views. The included error bar binding shares this binding's lifecycle owner,
 * invalidation and pending state, and it is bound at the end of each pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.viewModel.BaseInputViewModel;

/**
 * Holds the views that mapBindings finds by index in slots 0 to 8, the child binding for the error
 * bar, and the listener objects kept across passes. The edit text, icon and alert text come from
 * the parent class as slots 3, 5 and 6.
 */
@SuppressWarnings("unchecked")
public class InputWithValidationBinding extends TransitInputBinding  {

    /**
     * Describes the single include in the layout: an error bar placed under root view index 0,
     * whose binding lands in slot 8 of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_bar_for_input_invalid"},
            new int[] {8},
            new int[] {R.layout.common_error_bar_for_input_invalid});
        // No views are looked up by id in this layout, so every view is reached through the
        // index-based bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included error bar, taken from bindings[8]. Invalidation, pending
     * checks, lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final ErrorBarBinding3 mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Created lazily on the first bind that has a view model, then reused. Each later bind only
     * repoints it at the current view model through setValue.
     */
    private ViewClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    private InputClickListener mViewModelOnClickInputAndroidViewViewOnClickListener;
    /**
     * The watcher currently attached to the edit text, kept so it can be removed before a new view
     * model's watcher is added.
     */
    private android.text.TextWatcher mBoundTextWatcher;

    /**
     * Maps the inflated tree into a nine-slot array and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public InputWithValidationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InputWithValidationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots. It matches localFieldId 0 to 10 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 11
            , (com.jallenex.mobile.ui.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            );
        // Views are held in fields from here on, so the tags that located them during mapping are
        // cleared.
        this.etInputWithValidation.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBarBinding3) bindings[8];
        // Registers the error bar binding as contained in this one so the two are handled
        // together.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAlertContent.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000, the full-invalidate bit. Every mask tested in
     * executeBindings contains that bit, so the next pass refreshes every view; the child binding
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included error bar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 121 goes to the transit flag and 2 to the view model. Any other
     * id returns false so the caller knows this layout has no such variable. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setIsTransitSelected((Boolean) variable);
        }
        else if (2 == variableId) {
            setViewModel((BaseInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which only the 0x2800 mask tests, so a change here only recomputes the
     * root's visibility and skips every view-model read. The field is written outside the lock;
     * only the flags are guarded.
     */
    @Override
    public void setIsTransitSelected(@Nullable Boolean IsTransitSelected) {
        this.mIsTransitSelected = IsTransitSelected;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000. Every view-model mask (0x3001 through 0x3400, and 0x3000) contains it, so
     * every field is re-read from the new model. The 0x2800 root-visibility mask does not contain
     * it.
     */
    @Override
    public void setViewModel(@Nullable BaseInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included error bar gets the same owner, so any lifecycle-aware observers inside it
     * follow this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 title, 1 message, 2 empty error bar, 3 visible, 4 locked, 5 text
     * colour, 6 input text, 7 icon, 8 hint, 9 enable, 10 max length. A true result asks for a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDisplayEmptyErrorBarChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIsLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onInputHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEnableInputChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onMaxLengthChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the observable's whole value changes, marks bit 0x1. That bit
     * refreshes the title text, and other ids are ignored.
     */
    private boolean onInputTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the alert text content.
     */
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives whether the error bar is displayed.
     */
    private boolean onDisplayEmptyErrorBarChanged(androidx.databinding.ObservableBoolean ViewModelDisplayEmptyErrorBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the paired visibilities of the two containers.
     */
    private boolean onIsVisibleChanged(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives focusability, text colour and background together.
     */
    private boolean onIsLockedChanged(androidx.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the alert text colour, separate from its content.
     */
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes both the edit text content and the title view's visibility.
     */
    private boolean onInputTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the icon image.
     */
    private boolean onErrorIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the edit text hint.
     */
    private boolean onInputHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the edit text's focusability.
     */
    private boolean onEnableInputChanged(androidx.databinding.ObservableBoolean ViewModelEnableInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the edit text's maximum length.
     */
    private boolean onMaxLengthChanged(ObservableField<Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets fresh bits and a new rebind, instead of being wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter running mid-pass cannot mix old
        // and new values within this pass.
        java.lang.Boolean isTransitSelected = mIsTransitSelected;
        java.lang.String inputTitleViewModelInputTitleGet = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        java.lang.String inputTextViewModelInputTextGet = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        android.widget.TextView.OnEditorActionListener viewModelActionListener = null;
        java.lang.String alertContentViewModelMessageGet = null;
        boolean viewModelDisplayEmptyErrorBarGet = false;
        ViewClickListener viewModelOnClickAndroidViewView = null;
        InputClickListener viewModelOnClickInputAndroidViewView = null;
        com.jallenex.mobile.viewModel.BaseInputViewModel viewModel = mViewModel;
        int transitVisibility = 0;
        android.graphics.drawable.Drawable inputIconViewModelErrorIconGet = null;
        java.lang.String inputHintViewModelInputHintGet = null;
        boolean viewModelEnableInputGet = false;
        int viewModelMaxLengthGet = 0;
        com.jallenex.mobile.viewModel.ErrorBarViewModel viewModelNotifyBarModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputTitle = null;
        androidx.databinding.ObservableBoolean viewModelDisplayEmptyErrorBar = null;
        int colorFocused = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsLocked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelErrorIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        int backgroundColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputHint = null;
        androidx.databinding.ObservableBoolean viewModelEnableInput = null;
        androidx.databinding.ObservableField<Integer> viewModelMaxLength = null;
        int androidViewVisibilityMboundView4AndroidViewGONEAndroidViewVISIBLE = 0;
        boolean boolean_0 = false;
        int viewModelTextColorGet = 0;
        int androidViewVisibilityMboundView7AndroidViewGONEAndroidViewVISIBLE = 0;
        int androidViewVisibilityMboundView2AndroidViewGONEAndroidViewVISIBLE = 0;
        int androidViewGroupFocusabilityMboundView1 = 0;
        boolean boolean_1 = false;
        boolean isTransitSelectedUnboxed = false;

        // The 0x2800 mask means the transit flag changed or everything was invalidated. safeUnbox
        // turns a null flag into false, so the root stays VISIBLE. For example, Boolean.TRUE gives
        // GONE and hides the whole row.
        if ((dirtyFlags & 0x2800L) != 0) {

                // read safeUnbox(isTransitSelected)
                isTransitSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTransitSelected);
            if((dirtyFlags & 0x2800L) != 0) {
                if(isTransitSelectedUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read isTransitSelected ? View.GONE : View.VISIBLE
                transitVisibility = ((isTransitSelectedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x37ff is the full bit, the view-model bit and the eleven field bits 0x1 to 0x400, but
        // not the transit bit 0x800. When only the transit flag changed (dirtyFlags is 0x800),
        // this whole section is skipped.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // With a null view model the observable stays null. updateRegistration then drops any
            // earlier observer for slot 0, and the title becomes null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTitle
                        viewModelInputTitle = viewModel.inputTitle;
                    }
                    // Re-registering on each view-model change moves slot 0's observer to the new
                    // model's field, so the old model's title stops triggering rebinds here.
                    updateRegistration(0, viewModelInputTitle);


                    if (viewModelInputTitle != null) {
                        // read viewModel.inputTitle.get()
                        inputTitleViewModelInputTitleGet = viewModelInputTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        alertContentViewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayEmptyErrorBar
                        viewModelDisplayEmptyErrorBar = viewModel.displayEmptyErrorBar;
                    }
                    updateRegistration(2, viewModelDisplayEmptyErrorBar);


                    if (viewModelDisplayEmptyErrorBar != null) {
                        // read viewModel.displayEmptyErrorBar.get()
                        viewModelDisplayEmptyErrorBarGet = viewModelDisplayEmptyErrorBar.get();
                    }
            }
            // The two containers always take opposite states: visible true gives container 4
            // VISIBLE and frame 7 GONE. False or a null field gives the reverse.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    updateRegistration(3, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        boolean_1 = viewModelIsVisible.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(boolean_1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isVisible.get() ? View.VISIBLE : View.GONE
                    androidViewVisibilityMboundView4AndroidViewGONEAndroidViewVISIBLE = ((boolean_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isVisible.get() ? View.GONE : View.VISIBLE
                    androidViewVisibilityMboundView7AndroidViewGONEAndroidViewVISIBLE = ((boolean_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Locked blocks focus from reaching the row's children and applies the locked text and
            // background colours. Unlocked gives FOCUS_BEFORE_DESCENDANTS, cx_grey_dark text and
            // the golden_ribbon_text background. Colours are resolved through each view's
            // resources.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.isLocked;
                    }
                    updateRegistration(4, viewModelIsLocked);


                    if (viewModelIsLocked != null) {
                        // read viewModel.isLocked.get()
                        boolean_0 = viewModelIsLocked.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(boolean_0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isLocked.get() ? FOCUS_BLOCK_DESCENDANTS : FOCUS_BEFORE_DESCENDANTS
                    androidViewGroupFocusabilityMboundView1 = ((boolean_0) ? (android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS) : (android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS));
                    // read viewModel.isLocked.get() ? locked text color : @color/cx_grey_dark
                    colorFocused = ((boolean_0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(etInputWithValidation, R.color.cx_locked_field_text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(etInputWithValidation, R.color.cx_grey_dark)));
                    // read viewModel.isLocked.get() ? locked background color : unlocked background color
                    backgroundColor = ((boolean_0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.cx_locked_field_bg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.golden_ribbon_text)));
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(5, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // boolean_1 is reused here for the emptiness test. The isVisible result was already
            // turned into the two visibility values above, so overwriting it does not affect them.
            // When CxUtils.isEmpty reports the input empty, the title view is GONE, so title
            // visibility follows input text while title content follows slot 0.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(6, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        inputTextViewModelInputTextGet = viewModelInputText.get();
                    }

                // read CxUtils.isEmpty(viewModel.inputText.get())
                boolean_1 = com.jallenex.mobile.utils.CxUtils.isEmpty((CharSequence) inputTextViewModelInputTextGet);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(boolean_1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read CxUtils.isEmpty(viewModel.inputText.get()) ? View.GONE : View.VISIBLE
                    androidViewVisibilityMboundView2AndroidViewGONEAndroidViewVISIBLE = ((boolean_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorIcon
                        viewModelErrorIcon = viewModel.errorIcon;
                    }
                    updateRegistration(7, viewModelErrorIcon);


                    if (viewModelErrorIcon != null) {
                        // read viewModel.errorIcon.get()
                        inputIconViewModelErrorIconGet = viewModelErrorIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.inputHint;
                    }
                    updateRegistration(8, viewModelInputHint);


                    if (viewModelInputHint != null) {
                        // read viewModel.inputHint.get()
                        inputHintViewModelInputHintGet = viewModelInputHint.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableInput
                        viewModelEnableInput = viewModel.enableInput;
                    }
                    updateRegistration(9, viewModelEnableInput);


                    if (viewModelEnableInput != null) {
                        // read viewModel.enableInput.get()
                        viewModelEnableInputGet = viewModelEnableInput.get();
                    }
            }
            // safeUnbox maps a null max length to 0 before it is applied to the edit text.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                    }
                    updateRegistration(10, viewModelMaxLength);


                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.get()
                        viewModelMaxLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxLength.get());
                    }
            }
            // These members are not observables. They are read only when the view model itself is
            // set or on full invalidation, so replacing them on the same model reaches the views
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel.actionListener
                        viewModelActionListener = viewModel.actionListener;
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.onFocusChangeListener;
                        // read viewModel::setOnInputClickListener
                        viewModelOnClickAndroidViewView = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onInputClicked
                        viewModelOnClickInputAndroidViewView = (((mViewModelOnClickInputAndroidViewViewOnClickListener == null) ? (mViewModelOnClickInputAndroidViewViewOnClickListener = new InputClickListener()) : mViewModelOnClickInputAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.getNotifyBarModel()
                        viewModelNotifyBarModel = viewModel.getNotifyBarModel();
                    }
            }
        }
        // With a null view model every listener, the watcher and the error model become null,
        // detaching the row from any earlier model.
        if ((dirtyFlags & 0x3000L) != 0) {

            // The old watcher must come off first; otherwise each model switch would stack another
            // watcher and earlier models would keep receiving edits.
            if (mBoundTextWatcher != null) this.etInputWithValidation.removeTextChangedListener(mBoundTextWatcher);
            mBoundTextWatcher = viewModelTextWatcher;
            if (mBoundTextWatcher != null) this.etInputWithValidation.addTextChangedListener(mBoundTextWatcher);
            this.etInputWithValidation.setOnClickListener(viewModelOnClickInputAndroidViewView);
            this.etInputWithValidation.setOnEditorActionListener(viewModelActionListener);
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.etInputWithValidation, viewModelOnFocusChangeListener);
            this.mboundView01.setErrorModel(viewModelNotifyBarModel);
            this.mboundView4.setOnClickListener(viewModelOnClickAndroidViewView);
        }
        // enableInput only toggles focusability; the edit text's enabled state is never touched
        // here.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.etInputWithValidation.setFocusable(viewModelEnableInputGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.etInputWithValidation.setHint(inputHintViewModelInputHintGet);
        }
        // The value pushed here is the one computed under mask 0x3400, so it changes only when
        // slot 10 fires or the model or everything is invalidated.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInputWithValidation, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputWithValidation, inputTextViewModelInputTextGet);
            this.mboundView2.setVisibility(androidViewVisibilityMboundView2AndroidViewGONEAndroidViewVISIBLE);
        }
        // Colour, background and descendant focusability are applied together, all derived from
        // one isLocked read.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.etInputWithValidation.setTextColor(colorFocused);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.mboundView1.setDescendantFocusability(androidViewGroupFocusabilityMboundView1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, inputIconViewModelErrorIconGet);
        }
        // Root visibility is written only for the transit bit or full invalidation, never for
        // view-model changes alone.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mboundView0.setVisibility(transitVisibility);
        }
        // Passes the empty-error-bar flag into the child; a null observable yields false.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView01.setIsDisplay(viewModelDisplayEmptyErrorBarGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inputTitleViewModelInputTitleGet);
        }
        // Both visibilities are written in the same step, so the two containers never show an
        // intermediate state where both are visible.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView4.setVisibility(androidViewVisibilityMboundView4AndroidViewGONEAndroidViewVISIBLE);
            this.mboundView7.setVisibility(androidViewVisibilityMboundView7AndroidViewGONEAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, alertContentViewModelMessageGet);
        }
        // Colour comes from a separate observable from the message, so text and colour can refresh
        // independently.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.tvAlertContent.setTextColor(viewModelTextColorGet);
        }
        // Runs the error bar's pending bindings after this pass, so the error model and display
        // flag set above take effect in the same frame.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class ViewClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is set before the listener is attached to a
         * view.
         */
        private com.jallenex.mobile.viewModel.BaseInputViewModel value;
        /**
         * Returns null for a null model, so the view receives no click listener rather than one
         * that would dereference null on click.
         */
        public ViewClickListener setValue(com.jallenex.mobile.viewModel.BaseInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns this only for a non-null model.
            this.value.onInputClicked(arg0); 
        }
    }
    /**
     * Same shape as the listener above, attached to the edit text instead of container 4. It is
     * cached and repointed in the same way.
     */
    public static class InputClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.BaseInputViewModel value;
        /**
         * A null model yields a null listener, which clears the edit text's click handler.
         */
        public InputClickListener setValue(com.jallenex.mobile.viewModel.BaseInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInputClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
