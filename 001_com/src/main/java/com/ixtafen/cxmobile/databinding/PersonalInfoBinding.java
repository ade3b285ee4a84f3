/*
 * Keeps a personal-details form in sync with a passenger-details view model: a birthday selector,
 * a residence selector, a male/female radio group with text labels, a header text and the layout
 * that wraps them. The view model has twenty LiveData fields. When one changes, onFieldChange sets
 * that field's bit in mDirtyFlags and requests a rebind. The data binding framework then calls
 * executeBindings, which takes a snapshot of the flags, clears them, re-reads only the dirty
 * values and writes them to the views. Bits 0 to 19 match the local field ids, 0x100000 marks a
 * new view model and 0x200000 a full invalidate. Every read and write of mDirtyFlags happens
 * inside a synchronized block on this instance.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

public class PersonalInfoBinding extends com.ixtafen.cxmobile.databinding.PersonalDetailsBinding {

    /**
     * There are no included sub-layouts and no extra id-only views, so mapBindings gets null for
     * both tables and fills only the nine view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout personalInfoLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView personalInfoHeaderView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of nine view slots, indexed 0 to 8. The private
     * constructor casts each slot to its widget type, so the slot order has to match the layout or
     * a cast throws ClassCastException.
     */
    public PersonalInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields, matching ids 0 to 19 in onFieldChange and
        // in the updateLiveDataRegistration calls. Slots 2 to 8 go to the superclass fields, and
        // slots 0 and 1 are kept in the two final fields of this class.
        super(bindingComponent, root, 20
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[7]
            , (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        // The tag of each mapped view is reset to null once the view is stored in its field.
        this.ctvRadioLabelFemale.setTag(null);
        this.ctvRadioLabelMale.setTag(null);
        this.cxBirthdaySelector.setTag(null);
        this.cxResidenceSelector.setTag(null);
        this.personalInfoLayout = (android.widget.LinearLayout) bindings[0];
        this.personalInfoLayout.setTag(null);
        this.personalInfoHeaderView = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.personalInfoHeaderView.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rgGenger.setTag(null);
        // setRootTag links this binding to root. invalidateAll then schedules the first full bind.
        // Before any view model is set, both visibility flags unbox to false, so that bind makes
        // personalInfoLayout GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which also replaces the initial -1. The single bit 0x200000
        // matches every group mask in executeBindings, because each mask contains 0x300000, so
        // every value is re-read and every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. That covers the initial -1 before invalidateAll runs,
        // a new view model, and any LiveData change that has not been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted. Passing an object that is not the view model type under that id
     * throws ClassCastException at the cast. Any other id returns false, so the caller can tell
     * this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the view model variable
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new model. Bit 0x100000 matches every group mask, so all twenty LiveData registrations
        // move onto the new model's objects, or are dropped if the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Listeners of this binding are told that variable 2 changed. requestRebind then schedules
        // executeBindings for later rather than binding on this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 << localFieldId. For example, id 5 (isMale) sets 0x20, and
        // executeBindings then re-reads isMale under mask 0x300020. Ids outside 0 to 19 fall
        // through and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDBSelectionNotifyMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDBSelectionShowMoreIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onDBSelectionContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onIsPersonalInfoDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onCORSelectionHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onIsMaleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onDBSelectionTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onLabelMaleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onIsMaskingDOBChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onLabelFemaleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onCORSelectionContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onIsCORDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onIsDOBMaskedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onDBSelectionHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onCORSelectionShowErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onDBSelectionShowErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onCORSelectionShowMoreIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onPersonalInfoHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onCORSelectionTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onCORSelectionNotifyMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. Only fieldId 0 sets its bit and returns true, which
     * signals that a rebind is needed. Any other fieldId leaves mDirtyFlags unchanged and returns
     * false. The LiveData argument itself is never read here; its value is fetched again in
     * executeBindings.
     */
    private boolean onDBSelectionNotifyMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDBSelectionNotifyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDBSelectionShowMoreIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDBSelectionShowMoreIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDBSelectionContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDBSelectionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds three outputs: the visibility of the birthday selector, the visibility of the
     * gender group, and, together with isCORDisplay, the visibility of the whole layout.
     */
    private boolean onIsPersonalInfoDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPersonalInfoDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCORSelectionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates both radio buttons in the same pass, because the female state is derived
     * from isMale.
     */
    private boolean onIsMaleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDBSelectionTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDBSelectionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelMaleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMaskingDOBChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMaskingDOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelFemaleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCORSelectionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 affects both the residence selector's visibility and the outer layout's
     * visibility, so it also appears in mask 0x300808.
     */
    private boolean onIsCORDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCORDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDOBMasked (bit 0x1000) and isMaskingDOB (bit 0x100, above) are separate LiveData fields
     * with separate bits. They feed two different calls on the birthday selector.
     */
    private boolean onIsDOBMaskedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDOBMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDBSelectionHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDBSelectionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionShowErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCORSelectionShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDBSelectionShowErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDBSelectionShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionShowMoreIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCORSelectionShowMoreIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonalInfoHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonalInfoHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCORSelectionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCORSelectionNotifyMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCORSelectionNotifyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets a fresh bit for the next pass instead of being cleared with this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local for the whole pass. When it is null, every value
        // below keeps its declared default: null for text, 0 for icon and error states, false for
        // booleans.
        com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel viewModel = mViewModel;
        String ViewModelDBSelectionNotifyMessage = null;
        CXSelectionField.OnSelectionFieldOnClickListener ViewModelOnCORSelectionFieldClickListener = null;
        CXSelectionField.OnSelectionFieldOnClickListener ViewModelOnDOBSelectionFieldClickListener = null;
        int ViewModelDBSelectionShowMoreIcon = 0;
        String ViewModelDBSelectionContent = null;
        boolean ViewModelIsPersonalInfoDisplay = false;
        int ViewModelIsPersonalInfoDisplayViewVISIBLEViewGONE = 0;
        String ViewModelCORSelectionHint = null;
        boolean ViewModelIsMale = false;
        boolean ViewModelIsFemale = false;
        String ViewModelDBSelectionTitle = null;
        String ViewModelLabelMale = null;
        boolean ViewModelIsMaskingDOB = false;
        String ViewModelLabelFemale = null;
        String ViewModelCORSelectionContent = null;
        MutableLiveData<Boolean> ViewModelIsCORDisplayData = null;
        Boolean ViewModelIsCORDisplayValue = null;
        boolean ViewModelIsCORDisplay = false;
        int ViewModelIsCORDisplayViewVISIBLEViewGONE = 0;
        boolean ViewModelIsDOBMasked = false;
        String ViewModelDBSelectionHint = null;
        int ViewModelCORSelectionShowError = 0;
        int ViewModelDBSelectionShowError = 0;
        int ViewModelCORSelectionShowMoreIcon = 0;
        String ViewModelPersonalInfoHeader = null;
        String ViewModelCORSelectionTitle = null;
        String ViewModelCORSelectionNotifyMessage = null;
        int ViewModelIsPersonalInfoDisplayViewModelIsCORDisplayViewVISIBLEViewGONE = 0;

        // Mask 0x3fffff covers bits 0 to 21: the twenty LiveData bits plus the view model and
        // invalidate bits. Each block below tests 0x300000 plus one LiveData bit, for example
        // 0x300001 for the DB notify message at id 0.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            if ((dirtyFlags & 0x300001L) != 0) {
                    MutableLiveData<String> ViewModelDBSelectionNotifyMessage1 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionNotifyMessage
                        ViewModelDBSelectionNotifyMessage1 = viewModel.mDBSelectionNotifyMessage;
                    }
                    // Points the observer for local id 0 at this LiveData, or removes it when the
                    // value is null. Later changes then arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelDBSelectionNotifyMessage1);

                    if (ViewModelDBSelectionNotifyMessage1 != null) {
                        // read viewModel.mDBSelectionNotifyMessage.getValue()
                        ViewModelDBSelectionNotifyMessage = ViewModelDBSelectionNotifyMessage1.getValue();
                    }
            }
            // The two click listeners are plain fields, not LiveData. They are read only when the
            // view model is set or everything is invalidated, and no observer is registered for
            // them.
            if ((dirtyFlags & 0x300000L) != 0) {

                if (viewModel != null) {
                    // read the selection field click listeners
                    ViewModelOnCORSelectionFieldClickListener = viewModel.mOnCORSelectionFieldClickListener;
                    ViewModelOnDOBSelectionFieldClickListener = viewModel.mOnDOBSelectionFieldClickListener;
                }
            }
            // Bit 0x2 covers the DB show-more-icon state, an Integer that is unboxed before it
            // reaches the birthday selector.
            if ((dirtyFlags & 0x300002L) != 0) {
                    MutableLiveData<Integer> ViewModelDBSelectionShowMoreIcon1 = null;
                    Integer ViewModelDBSelectionShowMoreIcon2 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionShowMoreIcon
                        ViewModelDBSelectionShowMoreIcon1 = viewModel.mDBSelectionShowMoreIcon;
                    }
                    updateLiveDataRegistration(1, ViewModelDBSelectionShowMoreIcon1);

                    if (ViewModelDBSelectionShowMoreIcon1 != null) {
                        // read viewModel.mDBSelectionShowMoreIcon.getValue()
                        ViewModelDBSelectionShowMoreIcon2 = ViewModelDBSelectionShowMoreIcon1.getValue();
                    }

                    // read safeUnbox(viewModel.mDBSelectionShowMoreIcon.getValue())
                    ViewModelDBSelectionShowMoreIcon = ViewDataBinding.safeUnbox(ViewModelDBSelectionShowMoreIcon2);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    MutableLiveData<String> ViewModelDBSelectionContent1 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionContent
                        ViewModelDBSelectionContent1 = viewModel.mDBSelectionContent;
                    }
                    updateLiveDataRegistration(2, ViewModelDBSelectionContent1);

                    if (ViewModelDBSelectionContent1 != null) {
                        // read viewModel.mDBSelectionContent.getValue()
                        ViewModelDBSelectionContent = ViewModelDBSelectionContent1.getValue();
                    }
            }
            // The mask includes 0x800 as well as 0x8. The layout visibility computed later needs
            // isPersonalInfoDisplay even when only isCORDisplay changed.
            if ((dirtyFlags & 0x300808L) != 0) {
                    MutableLiveData<Boolean> ViewModelIsPersonalInfoDisplay2 = null;
                    Boolean ViewModelIsPersonalInfoDisplay3 = null;
                    if (viewModel != null) {
                        // read viewModel.isPersonalInfoDisplay
                        ViewModelIsPersonalInfoDisplay2 = viewModel.isPersonalInfoDisplay;
                    }
                    updateLiveDataRegistration(3, ViewModelIsPersonalInfoDisplay2);

                    if (ViewModelIsPersonalInfoDisplay2 != null) {
                        // read viewModel.isPersonalInfoDisplay.getValue()
                        ViewModelIsPersonalInfoDisplay3 = ViewModelIsPersonalInfoDisplay2.getValue();
                    }

                    ViewModelIsPersonalInfoDisplay = ViewDataBinding.safeUnbox(ViewModelIsPersonalInfoDisplay3);
                    // Setting 0x40000000 when personal info is hidden makes the later block read
                    // isCORDisplay even if its own bit is not dirty.
                    if(ViewModelIsPersonalInfoDisplay) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                // The VISIBLE/GONE value for the birthday selector and gender group is recomputed
                // only when bit 0x8, the view model or invalidate is dirty. A change to
                // isCORDisplay alone leaves it at its default and does not touch those views.
                if ((dirtyFlags & 0x300008L) != 0) {
                        if(ViewModelIsPersonalInfoDisplay) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    // read viewModel.isPersonalInfoDisplay.getValue() ? VISIBLE : GONE
                    ViewModelIsPersonalInfoDisplayViewVISIBLEViewGONE = ((ViewModelIsPersonalInfoDisplay) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    MutableLiveData<String> ViewModelCORSelectionHint1 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionHint
                        ViewModelCORSelectionHint1 = viewModel.mCORSelectionHint;
                    }
                    updateLiveDataRegistration(4, ViewModelCORSelectionHint1);

                    if (ViewModelCORSelectionHint1 != null) {
                        // read viewModel.mCORSelectionHint.getValue()
                        ViewModelCORSelectionHint = ViewModelCORSelectionHint1.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    MutableLiveData<Boolean> ViewModelIsMale3 = null;
                    Boolean ViewModelIsMale2 = null;
                    if (viewModel != null) {
                        // read viewModel.isMale
                        ViewModelIsMale3 = viewModel.isMale;
                    }
                    updateLiveDataRegistration(5, ViewModelIsMale3);

                    if (ViewModelIsMale3 != null) {
                        // read viewModel.isMale.getValue()
                        ViewModelIsMale2 = ViewModelIsMale3.getValue();
                    }

                    // A null isMale unboxes to false. In that case the female state becomes true,
                    // so the female button is checked and the male one unchecked.
                    ViewModelIsMale = ViewDataBinding.safeUnbox(ViewModelIsMale2);
                    if(ViewModelIsMale) {
                            dirtyFlags |= 0x8000000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L | 0x10000000L;
                    }
                    // read viewModel.isMale.getValue() ? false : true
                    ViewModelIsFemale = !(ViewModelIsMale);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    MutableLiveData<String> ViewModelDBSelectionTitle1 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionTitle
                        ViewModelDBSelectionTitle1 = viewModel.mDBSelectionTitle;
                    }
                    updateLiveDataRegistration(6, ViewModelDBSelectionTitle1);

                    if (ViewModelDBSelectionTitle1 != null) {
                        // read viewModel.mDBSelectionTitle.getValue()
                        ViewModelDBSelectionTitle = ViewModelDBSelectionTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    MutableLiveData<String> ViewModelLabelMale1 = null;
                    if (viewModel != null) {
                        // read viewModel.labelMale
                        ViewModelLabelMale1 = viewModel.labelMale;
                    }
                    updateLiveDataRegistration(7, ViewModelLabelMale1);

                    if (ViewModelLabelMale1 != null) {
                        // read viewModel.labelMale.getValue()
                        ViewModelLabelMale = ViewModelLabelMale1.getValue();
                    }
            }
            // isMaskingDOB is unboxed to a primitive here and passed to ViewBinder.maskControl at
            // the end of the pass.
            if ((dirtyFlags & 0x300100L) != 0) {
                    MutableLiveData<Boolean> ViewModelIsMaskingDOB2 = null;
                    Boolean ViewModelIsMaskingDOB1 = null;
                    if (viewModel != null) {
                        // read viewModel.isMaskingDOB
                        ViewModelIsMaskingDOB2 = viewModel.isMaskingDOB;
                    }
                    updateLiveDataRegistration(8, ViewModelIsMaskingDOB2);

                    if (ViewModelIsMaskingDOB2 != null) {
                        // read viewModel.isMaskingDOB.getValue()
                        ViewModelIsMaskingDOB1 = ViewModelIsMaskingDOB2.getValue();
                    }

                    ViewModelIsMaskingDOB = ViewDataBinding.safeUnbox(ViewModelIsMaskingDOB1);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    MutableLiveData<String> ViewModelLabelFemale1 = null;
                    if (viewModel != null) {
                        // read viewModel.labelFemale
                        ViewModelLabelFemale1 = viewModel.labelFemale;
                    }
                    updateLiveDataRegistration(9, ViewModelLabelFemale1);

                    if (ViewModelLabelFemale1 != null) {
                        // read viewModel.labelFemale.getValue()
                        ViewModelLabelFemale = ViewModelLabelFemale1.getValue();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                    MutableLiveData<String> ViewModelCORSelectionContent1 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionContent
                        ViewModelCORSelectionContent1 = viewModel.mCORSelectionContent;
                    }
                    updateLiveDataRegistration(10, ViewModelCORSelectionContent1);

                    if (ViewModelCORSelectionContent1 != null) {
                        // read viewModel.mCORSelectionContent.getValue()
                        ViewModelCORSelectionContent = ViewModelCORSelectionContent1.getValue();
                    }
            }
            // Runs when isCORDisplay, the view model or invalidate is dirty. It fills both the
            // value used for the residence selector's visibility and the value the layout
            // visibility needs.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCORDisplay
                        ViewModelIsCORDisplayData = viewModel.isCORDisplay;
                    }
                    updateLiveDataRegistration(11, ViewModelIsCORDisplayData);

                    if (ViewModelIsCORDisplayData != null) {
                        // read viewModel.isCORDisplay.getValue()
                        ViewModelIsCORDisplayValue = ViewModelIsCORDisplayData.getValue();
                    }

                    // A null value unboxes to false, which gives GONE for the residence selector.
                    ViewModelIsCORDisplay = ViewDataBinding.safeUnbox(ViewModelIsCORDisplayValue);
                    if(ViewModelIsCORDisplay) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    // read viewModel.isCORDisplay.getValue() ? VISIBLE : GONE
                    ViewModelIsCORDisplayViewVISIBLEViewGONE = ((ViewModelIsCORDisplay) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    MutableLiveData<Boolean> ViewModelIsDOBMasked3 = null;
                    Boolean ViewModelIsDOBMasked1 = null;
                    if (viewModel != null) {
                        // read viewModel.isDOBMasked
                        ViewModelIsDOBMasked3 = viewModel.isDOBMasked;
                    }
                    updateLiveDataRegistration(12, ViewModelIsDOBMasked3);

                    if (ViewModelIsDOBMasked3 != null) {
                        // read viewModel.isDOBMasked.getValue()
                        ViewModelIsDOBMasked1 = ViewModelIsDOBMasked3.getValue();
                    }

                    // Null unboxes to false, so the birthday selector is unmasked while
                    // isDOBMasked has no value.
                    ViewModelIsDOBMasked = ViewDataBinding.safeUnbox(ViewModelIsDOBMasked1);
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    MutableLiveData<String> ViewModelDBSelectionHint1 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionHint
                        ViewModelDBSelectionHint1 = viewModel.mDBSelectionHint;
                    }
                    updateLiveDataRegistration(13, ViewModelDBSelectionHint1);

                    if (ViewModelDBSelectionHint1 != null) {
                        // read viewModel.mDBSelectionHint.getValue()
                        ViewModelDBSelectionHint = ViewModelDBSelectionHint1.getValue();
                    }
            }
            // Error state and show-more icon for the residence selector are Integers unboxed to 0
            // when missing, like their birthday counterparts.
            if ((dirtyFlags & 0x304000L) != 0) {
                    MutableLiveData<Integer> ViewModelCORSelectionShowError1 = null;
                    Integer ViewModelCORSelectionShowError2 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionShowError
                        ViewModelCORSelectionShowError1 = viewModel.mCORSelectionShowError;
                    }
                    updateLiveDataRegistration(14, ViewModelCORSelectionShowError1);

                    if (ViewModelCORSelectionShowError1 != null) {
                        // read viewModel.mCORSelectionShowError.getValue()
                        ViewModelCORSelectionShowError2 = ViewModelCORSelectionShowError1.getValue();
                    }

                    // read safeUnbox(viewModel.mCORSelectionShowError.getValue())
                    ViewModelCORSelectionShowError = ViewDataBinding.safeUnbox(ViewModelCORSelectionShowError2);
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                    MutableLiveData<Integer> ViewModelDBSelectionShowError1 = null;
                    Integer ViewModelDBSelectionShowError2 = null;
                    if (viewModel != null) {
                        // read viewModel.mDBSelectionShowError
                        ViewModelDBSelectionShowError1 = viewModel.mDBSelectionShowError;
                    }
                    updateLiveDataRegistration(15, ViewModelDBSelectionShowError1);

                    if (ViewModelDBSelectionShowError1 != null) {
                        // read viewModel.mDBSelectionShowError.getValue()
                        ViewModelDBSelectionShowError2 = ViewModelDBSelectionShowError1.getValue();
                    }

                    // read safeUnbox(viewModel.mDBSelectionShowError.getValue())
                    ViewModelDBSelectionShowError = ViewDataBinding.safeUnbox(ViewModelDBSelectionShowError2);
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    MutableLiveData<Integer> ViewModelCORSelectionShowMoreIcon1 = null;
                    Integer ViewModelCORSelectionShowMoreIcon2 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionShowMoreIcon
                        ViewModelCORSelectionShowMoreIcon1 = viewModel.mCORSelectionShowMoreIcon;
                    }
                    updateLiveDataRegistration(16, ViewModelCORSelectionShowMoreIcon1);

                    if (ViewModelCORSelectionShowMoreIcon1 != null) {
                        // read viewModel.mCORSelectionShowMoreIcon.getValue()
                        ViewModelCORSelectionShowMoreIcon2 = ViewModelCORSelectionShowMoreIcon1.getValue();
                    }

                    ViewModelCORSelectionShowMoreIcon = ViewDataBinding.safeUnbox(ViewModelCORSelectionShowMoreIcon2);
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    MutableLiveData<String> ViewModelPersonalInfoHeader1 = null;
                    if (viewModel != null) {
                        // read viewModel.mPersonalInfoHeader
                        ViewModelPersonalInfoHeader1 = viewModel.mPersonalInfoHeader;
                    }
                    updateLiveDataRegistration(17, ViewModelPersonalInfoHeader1);

                    if (ViewModelPersonalInfoHeader1 != null) {
                        // read viewModel.mPersonalInfoHeader.getValue()
                        ViewModelPersonalInfoHeader = ViewModelPersonalInfoHeader1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    MutableLiveData<String> ViewModelCORSelectionTitle1 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionTitle
                        ViewModelCORSelectionTitle1 = viewModel.mCORSelectionTitle;
                    }
                    updateLiveDataRegistration(18, ViewModelCORSelectionTitle1);

                    if (ViewModelCORSelectionTitle1 != null) {
                        // read viewModel.mCORSelectionTitle.getValue()
                        ViewModelCORSelectionTitle = ViewModelCORSelectionTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                    MutableLiveData<String> ViewModelCORSelectionNotifyMessage1 = null;
                    if (viewModel != null) {
                        // read viewModel.mCORSelectionNotifyMessage
                        ViewModelCORSelectionNotifyMessage1 = viewModel.mCORSelectionNotifyMessage;
                    }
                    updateLiveDataRegistration(19, ViewModelCORSelectionNotifyMessage1);

                    if (ViewModelCORSelectionNotifyMessage1 != null) {
                        // read viewModel.mCORSelectionNotifyMessage.getValue()
                        ViewModelCORSelectionNotifyMessage = ViewModelCORSelectionNotifyMessage1.getValue();
                    }
            }
        }
        // isCORDisplay is only needed for the layout visibility when personal info is hidden
        if ((dirtyFlags & 0x40000000L) != 0) {

                // If the isCORDisplay block above did not run, ViewModelIsCORDisplay would still
                // be false here. This read supplies its real value so the layout visibility below
                // reflects it, and keeps id 11 registered.
                if (viewModel != null) {
                    // read viewModel.isCORDisplay
                    ViewModelIsCORDisplayData = viewModel.isCORDisplay;
                }
                updateLiveDataRegistration(11, ViewModelIsCORDisplayData);

                if (ViewModelIsCORDisplayData != null) {
                    // read viewModel.isCORDisplay.getValue()
                    ViewModelIsCORDisplayValue = ViewModelIsCORDisplayData.getValue();
                }

                ViewModelIsCORDisplay = ViewDataBinding.safeUnbox(ViewModelIsCORDisplayValue);
            // The flags here only add high bits that are not tested again below, so this step does
            // not change which views get written.
            if ((dirtyFlags & 0x300800L) != 0) {
                    if(ViewModelIsCORDisplay) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
            }
        }

        // Example: personal info false and COR true gives true, so personalInfoLayout is VISIBLE
        // while the birthday selector and gender group are GONE. Both false hides the whole
        // layout. Personal info true shows the layout whatever isCORDisplay holds.
        if ((dirtyFlags & 0x300808L) != 0) {

                // read viewModel.isPersonalInfoDisplay.getValue() ? true : viewModel.isCORDisplay.getValue()
                boolean ViewModelIsPersonalInfoDisplayViewModelIsCORDisplay = ((ViewModelIsPersonalInfoDisplay) ? (true) : (ViewModelIsCORDisplay));
                if(ViewModelIsPersonalInfoDisplayViewModelIsCORDisplay) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                ViewModelIsPersonalInfoDisplayViewModelIsCORDisplayViewVISIBLEViewGONE = ((ViewModelIsPersonalInfoDisplayViewModelIsCORDisplay) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x300200L) != 0) {

            // Each write below uses the same mask as the block that computed its value. A view is
            // touched only when its source was re-read in this pass, so untouched views keep their
            // current state.
            TextViewBindingAdapter.setText(this.ctvRadioLabelFemale, ViewModelLabelFemale);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            TextViewBindingAdapter.setText(this.ctvRadioLabelMale, ViewModelLabelMale);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // The birthday selector takes the DB values (content, hint, notify message, error,
            // icon, title). The residence selector takes the matching COR values further down.
            this.cxBirthdaySelector.setSelectionContent(ViewModelDBSelectionContent);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.cxBirthdaySelector.setSelectionHint(ViewModelDBSelectionHint);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.cxBirthdaySelector.setSelectionNotifyMessage(ViewModelDBSelectionNotifyMessage);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.cxBirthdaySelector.setSelectionShowErrorOrAlert(ViewModelDBSelectionShowError);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.cxBirthdaySelector.setSelectionShowMoreIcon(ViewModelDBSelectionShowMoreIcon);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.cxBirthdaySelector.setSelectionTitle(ViewModelDBSelectionTitle);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // setSelectionFieldMasked is driven by isDOBMasked (id 12), while maskControl below is
            // driven by isMaskingDOB (id 8). Each is written only when its own bit or a full
            // refresh is dirty.
            this.cxBirthdaySelector.setSelectionFieldMasked(ViewModelIsDOBMasked);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // The birthday selector and the gender radio group share one visibility value, so they
            // are always shown or hidden together.
            this.cxBirthdaySelector.setVisibility(ViewModelIsPersonalInfoDisplayViewVISIBLEViewGONE);
            this.rgGenger.setVisibility(ViewModelIsPersonalInfoDisplayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300000L) != 0) {

            // With a null view model, both listeners stay null and are written as null to the two
            // selectors.
            this.cxBirthdaySelector.setOnSelectionFieldClickListener(ViewModelOnDOBSelectionFieldClickListener);
            this.cxResidenceSelector.setOnSelectionFieldClickListener(ViewModelOnCORSelectionFieldClickListener);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // The helper receives the selector and the unboxed isMaskingDOB value and applies it
            // to the selector.
            ViewBinder.maskControl(this.cxBirthdaySelector, ViewModelIsMaskingDOB);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.cxResidenceSelector.setSelectionContent(ViewModelCORSelectionContent);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            this.cxResidenceSelector.setSelectionHint(ViewModelCORSelectionHint);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // Mask 0x380000 pairs the COR notify message (bit 0x80000, id 19) with the view model
            // and invalidate bits.
            this.cxResidenceSelector.setSelectionNotifyMessage(ViewModelCORSelectionNotifyMessage);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            this.cxResidenceSelector.setSelectionShowErrorOrAlert(ViewModelCORSelectionShowError);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            this.cxResidenceSelector.setSelectionShowMoreIcon(ViewModelCORSelectionShowMoreIcon);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.cxResidenceSelector.setSelectionTitle(ViewModelCORSelectionTitle);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // The residence selector depends only on isCORDisplay. Hiding personal info does not
            // hide it, which is why the outer layout can stay visible for it.
            this.cxResidenceSelector.setVisibility(ViewModelIsCORDisplayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300808L) != 0) {

            // Uses the combined value from the step above, so the wrapper is GONE only when both
            // isPersonalInfoDisplay and isCORDisplay are false.
            this.personalInfoLayout.setVisibility(ViewModelIsPersonalInfoDisplayViewModelIsCORDisplayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            // Header text comes from id 17 (bit 0x20000). A null value is passed straight to the
            // text adapter.
            TextViewBindingAdapter.setText(this.personalInfoHeaderView, ViewModelPersonalInfoHeader);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // Both buttons are set from the same isMale value in the same step, so after each
            // write exactly one of them is checked.
            CompoundButtonBindingAdapter.setChecked(this.rbFemale, ViewModelIsFemale);
            CompoundButtonBindingAdapter.setChecked(this.rbMale, ViewModelIsMale);
        }
    }
}
