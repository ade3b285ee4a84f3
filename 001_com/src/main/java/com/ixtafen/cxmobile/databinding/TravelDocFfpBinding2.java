/*
 * Binds a TravelDocRecyclerFfpModel to a section made of a checkbox, a section title, a
 * program-name row, a number edit field and four included error or notify bars. Eight observable
 * fields of the model each own one dirty bit (0x1–0x80), a new model sets 0x100 and invalidateAll
 * sets 0x200. executeBindings snapshots and clears these bits under the lock, re-reads and
 * re-observes only the dirty groups, and writes the matching views. It then runs the four
 * contained bindings. Invalidation, pending-state checks and the lifecycle owner are passed down
 * to those contained bindings, so the whole tree refreshes together.
 */
package com.ixtafen.cxmobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

/**
 * The observables in slots 0–7 each drive one view property. Titles, hints and error models come
 * from plain getters that are not observed, so they refresh only when bit 0x100 or 0x200 is set.
 */
public class TravelDocFfpBinding2 extends TravelDocFfpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 14 binding slots in all. The include entries place four included layouts
        // inside the container at slot 3 and put their bindings in slots 9–12: two instances of
        // the error-bar layout and two of the invalid-input bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3,
                new String[]{"common_error_bar", "common_error_bar_for_input_invalid", "common_error_bar", "common_error_bar_for_input_invalid"},
                new int[]{9, 10, 11, 12},
                new int[]{R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid});
        sViewsWithIds = new android.util.SparseIntArray();
        // The selection container carries no binding expression, so it is found by its id and
        // stored in slot 13.
        sViewsWithIds.put(com.jallenex.mobile.R.id.selectMeansContainer, 13);
    }

    // views
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView sectionTitleView;
    @NonNull
    private final android.widget.LinearLayout ffpContainer;
    /**
     * The contained bindings in slots 9 and 11 are ErrorBarBinding and those in 10 and 12 are
     * ErrorBarBinding3; both notify bars are later given the same notifyBarModel.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding programNameErrorBar;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding3 programNameNotifyBar;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding numberErrorBar;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding3 numberNotifyBar;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView programNameTitleView;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView programNameView;
    @NonNull
    private final android.view.View programNameDivider;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView numberTitleView;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings uses the include and id tables above to fill a 14-slot array from the inflated
     * tree under root, and the private constructor then unpacks that array.
     */
    public TravelDocFfpBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TravelDocFfpBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 8 observable slots are tracked; the checkbox (slot 2), number edit field (8), selection
        // container (13) and root layout (0) are passed to the superclass, whose fields are then
        // used below.
        super(bindingComponent, root, 8
                , (android.widget.CheckBox) bindings[2]
                , (com.jallenex.mobile.ui.CustomEditText) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.cbTravelDocFfp.setTag(null);
        this.cetTravelDocFfpNumber.setTag(null);
        this.llTravelFfpRootLayout.setTag(null);
        this.sectionTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.sectionTitleView.setTag(null);
        this.ffpContainer = (android.widget.LinearLayout) bindings[3];
        this.ffpContainer.setTag(null);
        this.programNameErrorBar = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[9];
        // setContainedBinding makes this binding the parent of each included binding, so their
        // rebind requests are routed through this one.
        setContainedBinding(this.programNameErrorBar);
        this.programNameNotifyBar = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[10];
        setContainedBinding(this.programNameNotifyBar);
        this.numberErrorBar = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[11];
        setContainedBinding(this.numberErrorBar);
        this.numberNotifyBar = (com.ixtafen.cxmobile.databinding.ErrorBarBinding3) bindings[12];
        setContainedBinding(this.numberNotifyBar);
        this.programNameTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.programNameTitleView.setTag(null);
        this.programNameView = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.programNameView.setTag(null);
        this.programNameDivider = (android.view.View) bindings[6];
        this.programNameDivider.setTag(null);
        this.numberTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.numberTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every group mask (each includes 0x300), so this forces a full
            // rebind. The four contained bindings are invalidated as well because their dirty
            // state is kept apart from this field.
            mDirtyFlags = 0x200L;
        }
        programNameErrorBar.invalidateAll();
        programNameNotifyBar.invalidateAll();
        numberErrorBar.invalidateAll();
        numberNotifyBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or any contained bar still has bits set; the bars
        // are checked in order and the first true ends the search.
        if (programNameErrorBar.hasPendingBindings()) {
            return true;
        }
        if (programNameNotifyBar.hasPendingBindings()) {
            return true;
        }
        if (numberErrorBar.hasPendingBindings()) {
            return true;
        }
        if (numberNotifyBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 36 is the model variable; other ids return false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (36 == variableId) {
            setModel((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x100 is in every group mask, so setting a new model, or null, re-reads every field
            // and replaces every observer registration.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The contained bindings get the same owner, so any LiveData they observe is tied to the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        programNameErrorBar.setLifecycleOwner(lifecycleOwner);
        programNameNotifyBar.setLifecycleOwner(lifecycleOwner);
        numberErrorBar.setLifecycleOwner(lifecycleOwner);
        numberNotifyBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n. For example, slot 5 (displayFfpNameEmptyError) sets 0x20, and
        // executeBindings tests that bit with mask 0x320, so only the program-name notify bar is
        // updated. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsProgramNameTitleShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsNumberTitleShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeUiValueProgramName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeUiValueNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeIsProgramNameDividerShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDisplayFfpNameEmptyError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeDisplayFfpNumberEmptyError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsProgramNameTitleShow(androidx.databinding.ObservableBoolean IsProgramNameTitleShow, int fieldId) {
        // Only fieldId 0, reported when the observable as a whole changes, sets the bit; returning
        // true makes the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNumberTitleShow(androidx.databinding.ObservableBoolean IsNumberTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiValueProgramName(androidx.databinding.ObservableField<java.lang.String> UiValueProgramName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiValueNumber(androidx.databinding.ObservableField<java.lang.String> UiValueNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsProgramNameDividerShow(androidx.databinding.ObservableBoolean IsProgramNameDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayFfpNameEmptyError(androidx.databinding.ObservableField<java.lang.Boolean> DisplayFfpNameEmptyError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayFfpNumberEmptyError(androidx.databinding.ObservableField<java.lang.Boolean> DisplayFfpNumberEmptyError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsCheck(androidx.databinding.ObservableBoolean IsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isNumberTitleShowViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> displayFfpNameEmptyError = null;
        java.lang.String numberTitle = null;
        com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel model = mModel;
        boolean displayFfpNumberEmptyErrorGetValue = false;
        com.jallenex.mobile.viewModel.ErrorBarViewModel programNameErrorModel = null;
        java.lang.String uiValue = null;
        int isCheckViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean isProgramNameDividerShow = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel numberErrorModel = null;
        boolean isNumberTitleShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> uiValueProgramName = null;
        androidx.databinding.ObservableBoolean isCheck = null;
        androidx.databinding.ObservableBoolean isNumberTitleShow = null;
        java.lang.String sectionTitle = null;
        int isProgramNameTitleShowViewVISIBLEGONE = 0;
        java.lang.String programNameHint = null;
        java.lang.String programNameTitle = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel notifyBarModel = null;
        androidx.databinding.ObservableField<java.lang.String> uiValueNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> displayFfpNumberEmptyError = null;
        boolean isCheckGet = false;
        java.lang.String numberHint = null;
        boolean isProgramNameTitleShowGet = false;
        int isProgramNameDividerShowViewVISIBLEGONE = 0;
        boolean isProgramNameDividerShowGet = false;
        java.lang.String uiValue1 = null;
        boolean displayFfpNameEmptyErrorGetValue = false;
        androidx.databinding.ObservableBoolean isProgramNameTitleShow = null;


        // 0x3ff covers bits 0x1–0x200; when none is set, all reads are skipped and only the
        // contained bindings run at the end.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is its own slot bit plus 0x300; for example, 0x301 is slot 0 plus
            // the new-model and full-invalidate bits.
            if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.isProgramNameTitleShow
                    isProgramNameTitleShow = model.isProgramNameTitleShow;
                }
                // Registering a null field, when the model or field is missing, drops whatever
                // slot 0 observed before.
                updateRegistration(0, isProgramNameTitleShow);
                // safeUnbox maps a null read to false: true gives VISIBLE, while false, a missing
                // field or a missing model gives GONE.
                isProgramNameTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(isProgramNameTitleShow != null ? isProgramNameTitleShow.get() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (isProgramNameTitleShowGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read isProgramNameTitleShow.get() ? View.VISIBLE : View.GONE
                isProgramNameTitleShowViewVISIBLEGONE = ((isProgramNameTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.isNumberTitleShow
                    isNumberTitleShow = model.isNumberTitleShow;
                }
                updateRegistration(1, isNumberTitleShow);
                isNumberTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(isNumberTitleShow != null ? isNumberTitleShow.get() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (isNumberTitleShowGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read isNumberTitleShow.get() ? View.VISIBLE : View.GONE
                isNumberTitleShowViewVISIBLEGONE = ((isNumberTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the model and invalidate bits reach this group. These values come from getters
            // and are not observed, so changing them on a live model shows nothing until setModel
            // or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                // With a null model every value here stays null, so the hints, titles and all
                // three error models are later cleared on the views and bars.
                if (model != null) {
                    // read model.numberErrorModel
                    numberErrorModel = model.getNumberErrorModel();
                    // read model.numberTitle
                    numberTitle = model.getNumberTitle();
                    // read model.numberHint
                    numberHint = model.getNumberHint();
                    // read model.programNameErrorModel
                    programNameErrorModel = model.getProgramNameErrorModel();
                    // read model.programNameHint
                    programNameHint = model.getProgramNameHint();
                    // read model.notifyBarModel
                    notifyBarModel = model.getNotifyBarModel();
                    // read model.sectionTitle
                    sectionTitle = model.getSectionTitle();
                    // read model.programNameTitle
                    programNameTitle = model.getProgramNameTitle();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (model != null) {
                    // read model.uiValueProgramName
                    uiValueProgramName = model.uiValueProgramName;
                }
                updateRegistration(2, uiValueProgramName);


                // A missing field leaves the program-name text null, which clears the view below.
                if (uiValueProgramName != null) {
                    // read model.uiValueProgramName.get()
                    uiValue1 = uiValueProgramName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.uiValueNumber
                    uiValueNumber = model.uiValueNumber;
                }
                updateRegistration(3, uiValueNumber);


                // A missing field leaves the number text null, which clears the edit field's text
                // below.
                if (uiValueNumber != null) {
                    // read model.uiValueNumber.get()
                    uiValue = uiValueNumber.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.isProgramNameDividerShow
                    isProgramNameDividerShow = model.isProgramNameDividerShow;
                }
                updateRegistration(4, isProgramNameDividerShow);
                isProgramNameDividerShowGet = androidx.databinding.ViewDataBinding.safeUnbox(isProgramNameDividerShow != null ? isProgramNameDividerShow.get() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (isProgramNameDividerShowGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read isProgramNameDividerShow.get() ? View.VISIBLE : View.GONE
                isProgramNameDividerShowViewVISIBLEGONE = ((isProgramNameDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.displayFfpNameEmptyError
                    displayFfpNameEmptyError = model.displayFfpNameEmptyError;
                }
                updateRegistration(5, displayFfpNameEmptyError);


                // A null Boolean unboxes to false, so the program-name notify bar is told not to
                // display.
                if (displayFfpNameEmptyError != null) {
                    // read model.displayFfpNameEmptyError.get()
                    displayFfpNameEmptyErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(displayFfpNameEmptyError.get());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.displayFfpNumberEmptyError
                    displayFfpNumberEmptyError = model.displayFfpNumberEmptyError;
                }
                updateRegistration(6, displayFfpNumberEmptyError);


                // A null Boolean unboxes to false in the same way for the number notify bar.
                if (displayFfpNumberEmptyError != null) {
                    // read model.displayFfpNumberEmptyError.get()
                    displayFfpNumberEmptyErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(displayFfpNumberEmptyError.get());
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.isCheck
                    isCheck = model.isCheck;
                }
                updateRegistration(7, isCheck);
                // This one value drives both the checkbox state and the visibility of the whole
                // ffpContainer.
                isCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(isCheck != null ? isCheck.get() : null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (isCheckGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read isCheck.get() ? View.VISIBLE : View.GONE
                isCheckViewVISIBLEGONE = ((isCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // Checked shows ffpContainer with the program-name and number rows and their bars
            // inside it; unchecked sets it to GONE.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTravelDocFfp, isCheckGet);
            this.ffpContainer.setVisibility(isCheckViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All values in this group come from the same getter reads, so they are written
            // together whenever a new model or a full invalidation occurs.
            this.cetTravelDocFfpNumber.setHint(numberHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitleView, sectionTitle);
            this.programNameErrorBar.setErrorModel(programNameErrorModel);
            this.programNameNotifyBar.setErrorModel(notifyBarModel);
            this.numberErrorBar.setErrorModel(numberErrorModel);
            // Both notify bars share notifyBarModel; which of them shows is decided separately by
            // the setIsDisplay calls below.
            this.numberNotifyBar.setErrorModel(notifyBarModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNameTitleView, programNameTitle);
            this.programNameView.setHint(programNameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTitleView, numberTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The edit field's text is written only when slot 3 changes or the model is replaced,
            // so unrelated changes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetTravelDocFfpNumber, uiValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only the program-name notify bar follows displayFfpNameEmptyError; the program-name
            // error bar keeps only its error model.
            this.programNameNotifyBar.setIsDisplay(displayFfpNameEmptyErrorGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.numberNotifyBar.setIsDisplay(displayFfpNumberEmptyErrorGetValue);
        }
        // The program-name title shows only while isProgramNameTitleShow is true.
        if ((dirtyFlags & 0x301L) != 0) {

            this.programNameTitleView.setVisibility(isProgramNameTitleShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The program-name view shows uiValueProgramName as its text and the program-name hint
            // set earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNameView, uiValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The divider's visibility follows isProgramNameDividerShow alone, independent of the
            // title above it.
            this.programNameDivider.setVisibility(isProgramNameDividerShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The number title's visibility follows isNumberTitleShow; the edit field itself stays
            // visible.
            this.numberTitleView.setVisibility(isNumberTitleShowViewVISIBLEGONE);
        }
        // The contained bindings run last, so they render the error models and display flags
        // pushed into them earlier in this same pass.
        executeBindingsOn(programNameErrorBar);
        executeBindingsOn(programNameNotifyBar);
        executeBindingsOn(numberErrorBar);
        executeBindingsOn(numberNotifyBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.isProgramNameTitleShow
        flag 1 (0x2L): model.isNumberTitleShow
        flag 2 (0x4L): model.uiValueProgramName
        flag 3 (0x8L): model.uiValueNumber
        flag 4 (0x10L): model.isProgramNameDividerShow
        flag 5 (0x20L): model.displayFfpNameEmptyError
        flag 6 (0x40L): model.displayFfpNumberEmptyError
        flag 7 (0x80L): model.isCheck
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): isProgramNameDividerShow.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isProgramNameDividerShow.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isCheck.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isCheck.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isProgramNameTitleShow.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isProgramNameTitleShow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isNumberTitleShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isNumberTitleShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
