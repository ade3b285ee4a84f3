/*
 * Binds a screen made of three CXTextField inputs, remark panels, headers, a toggle container and
 * a collapsible secondary list to a TravelDocViewModel, and keeps the views in step with it. Each
 * observed LiveData on the view model, and each of the two included status-bar and header
 * bindings, owns a local field id from 0 to 34 and the matching bit in mDirtyFlags. A change sets
 * that bit, and executeBindings later takes and clears the bits, re-reads only the matching values
 * and pushes them into the views. Three inverse listeners carry typed text back into the view
 * model, and two nested click stubs route expand and collapse taps to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;

/**
 * Gives the TravelDocBinding base its tagged and ID-bearing views, then adds the views reached
 * only by binding slot, the dirty-bit bookkeeping, the inverse text listeners and the click stubs.
 * mViewModel, header and travelDocHeader are inherited, and this class reads and writes them.
 */
public class OlciTravelDocBinding extends TravelDocBinding  {

    /**
     * Describes the two included layouts: which binding index hosts each one, and which slot of
     * the bindings array receives that include's own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots for views found by ID rather than by tag; the constructor
     * reads these slots back when it calls the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the length of the bindings array. It matches the 30 passed to mapBindings, and the
        // highest slot the constructor reads is 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The status-bar layout is included under the root at index 0, and its binding lands in
        // slot 19, which the constructor casts to StatusBarBinding3; header.invalidateAll and
        // header.setStatusBarViewModel later act on that binding.
        sIncludes.setIncludes(0, 
            new String[] {"binding_status_bar"},
            new int[] {19},
            new int[] {R.layout.binding_status_bar});
        // The document-header layout is included under index 2, the CoordinatorLayout kept as
        // mboundView2. Its binding lands in slot 20 and is cast to TravelDocHeaderBinding, the
        // type later used through travelDocHeader.
        sIncludes.setIncludes(2, 
            new String[] {"olci_travel_document_header"},
            new int[] {20},
            new int[] {R.layout.olci_travel_document_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // ID-found views take slots 21 to 29, after slots 0 to 20 used by tagged views and the two
        // includes, so each slot holds exactly one object; for example ctbApplyToAllToggle sits at
        // 25 and reaches the base constructor as the CXToggleButton.
        sViewsWithIds.put(R.id.vGrayLine, 21);
        sViewsWithIds.put(R.id.nlScrollContainer, 22);
        sViewsWithIds.put(R.id.llReminder, 23);
        sViewsWithIds.put(R.id.llDocCheckBanners, 24);
        sViewsWithIds.put(R.id.ctbApplyToAllToggle, 25);
        sViewsWithIds.put(R.id.rvPrimaryTravelDoc, 26);
        sViewsWithIds.put(R.id.ctvTSAEntrance, 27);
        sViewsWithIds.put(R.id.ivAddSecondaryTDClose, 28);
        sViewsWithIds.put(R.id.ivAddSecondaryTDOpen, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the same string as ctvSecondaryTravelDocOpenTitle, from
     * mDisplayAddSecondaryTDHeader. It has no ID in sViewsWithIds, so slot 15 is the only way this
     * class reaches it.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView15;
    /**
     * Hosts the travel-document header include; apart from clearing its tag in the constructor,
     * this class does nothing with it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    /**
     * Shows the apply-to-all remark text from mDisplayApplyToAllRemark, updated when bit 8 or bit
     * 35 or 36 is set.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView6;
    // variables
    private OlciTravelDocBinding.SecondaryCloseClickListener secondaryCloseListener;
    /**
     * Both click stubs start null and are created on the first binding pass that has a view model,
     * then reused. Each later pass re-points them at the current view model through setValue
     * rather than allocating new ones.
     */
    private OlciTravelDocBinding.SecondaryOpenClickListener secondaryOpenListener;
    // listeners
    private androidx.databinding.InverseBindingListener cxInputFieldCTNNotextFieldInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the CTN input reports a text change. The new text reaches mCTNContent only if
        // both the view model and that LiveData exist; otherwise it is dropped. Once a lifecycle
        // owner is set and this binding observes mCTNContent, the setValue below leads back to
        // onCTNContentChanged, bit 17, and a pass that pushes the value into the field.
        @Override
        public void onChange() {
            // Writes the field's text back into viewModel.mCTNContent
            java.lang.String textFieldInputText = com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.getTextFieldInputText(cxInputFieldCTNNo);
            // localize variables for thread safety
            // viewModel
            com.jallenex.mobile.olci.viewmodel.TravelDocViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCTNContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtnContent = null;
            // viewModel.mCTNContent != null
            boolean viewModelCtnContentJavaLangObjectNull = false;



            // A null view model, as before setViewModel is first called or after it is set to
            // null, leaves the typed text unsaved and raises no error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCtnContent = viewModel.mCTNContent;

                // The content LiveData itself is checked as well, because the view model may leave
                // that field null.
                viewModelCtnContentJavaLangObjectNull = (viewModelCtnContent) != (null);
                if (viewModelCtnContentJavaLangObjectNull) {




                    // setValue, not postValue, is used, so the stored text is already updated when
                    // this callback returns.
                    viewModelCtnContent.setValue(textFieldInputText);
                }
            }
        }
    };
    /**
     * Same write-back as the CTN listener, but for the redress input and mRedressContent; the echo
     * returns through onRedressContentChanged and bit 21.
     */
    private androidx.databinding.InverseBindingListener cxInputFieldRedressNotextFieldInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's text back into viewModel.mRedressContent
            java.lang.String textFieldInputText = com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.getTextFieldInputText(cxInputFieldRedressNo);
            // localize variables for thread safety
            // viewModel
            com.jallenex.mobile.olci.viewmodel.TravelDocViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mRedressContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedressContent = null;
            // viewModel.mRedressContent != null
            boolean viewModelRedressContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the redress text is dropped, just as for the CTN input.
            if (viewModelJavaLangObjectNull) {


                viewModelRedressContent = viewModel.mRedressContent;

                viewModelRedressContentJavaLangObjectNull = (viewModelRedressContent) != (null);
                if (viewModelRedressContentJavaLangObjectNull) {




                    viewModelRedressContent.setValue(textFieldInputText);
                }
            }
        }
    };
    /**
     * Same write-back for the traveler-number input, into mKTNContent; the echo returns through
     * onKTNContentChanged and bit 33.
     */
    private androidx.databinding.InverseBindingListener cxInputFieldTravelerNotextFieldInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's text back into viewModel.mKTNContent
            java.lang.String textFieldInputText = com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.getTextFieldInputText(cxInputFieldTravelerNo);
            // localize variables for thread safety
            // viewModel
            com.jallenex.mobile.olci.viewmodel.TravelDocViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mKTNContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKtnContent = null;
            // viewModel.mKTNContent != null
            boolean viewModelKtnContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model or with a null mKTNContent, the typed traveler number is not
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelKtnContent = viewModel.mKTNContent;

                viewModelKtnContentJavaLangObjectNull = (viewModelKtnContent) != (null);
                if (viewModelKtnContentJavaLangObjectNull) {




                    viewModelKtnContent.setValue(textFieldInputText);
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Entry point used at inflation time. mapBindings walks the root once and fills a 30-slot
     * array from the view tags, sIncludes and sViewsWithIds before the private constructor unpacks
     * it.
     */
    public OlciTravelDocBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array. Slots holding ID-bearing views, tagged views and the include
     * bindings go to the base constructor, and the four views known only by slot are kept in this
     * class.
     */
    private OlciTravelDocBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 tells the base how many local field ids to track, matching ids 0 to 34 dispatched in
        // onFieldChange; the casts throw ClassCastException if a slot holds a different view type.
        super(bindingComponent, root, 35
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.jallenex.mobile.uicomponent.CXToggleButton) bindings[25]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[27]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[1]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[9]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[12]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[13]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding3) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Each bound view's tag, which mapBindings used to find it, is cleared after lookup.
        this.clApplyToAllContainer.setTag(null);
        this.clCTNLayout.setTag(null);
        this.clSecondaryTravelDocClose.setTag(null);
        this.clSecondaryTravelDocOpen.setTag(null);
        this.clTSALayout.setTag(null);
        this.ctvCTNHeader.setTag(null);
        this.ctvSecondaryTravelDocOpenTitle.setTag(null);
        this.ctvTSAHeader.setTag(null);
        this.cxCtaBtn.setTag(null);
        this.cxInputFieldCTNNo.setTag(null);
        this.cxInputFieldRedressNo.setTag(null);
        this.cxInputFieldTravelerNo.setTag(null);
        // Views without IDs are reachable only through their slot, so they are stored in the
        // mboundView fields here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remarkPanelMaskedInfoReminder.setTag(null);
        this.remarkPanelTravelDocInvalidReminder.setTag(null);
        this.rvSecondaryTravelDoc.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which is also the pass that attaches the three inverse text listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind. Every mask tested in executeBindings includes bit 36, so all values
     * are re-read and all setters run. The include bindings keep their own flags, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: with bit 36 set, any other pending bit is already
                // covered. mDirtyFlags starts at -1, so until this first call every bit reads as
                // pending.
                mDirtyFlags = 0x1000000000L;
        }
        // Invalidating the includes makes their own passes, run through executeBindingsOn at the
        // end of executeBindings, redraw everything as well.
        header.invalidateAll();
        travelDocHeader.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either include still has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags; the includes are asked after it is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (travelDocHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. Only id 2 is handled here, and the object is cast to
     * TravelDocViewModel, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.olci.viewmodel.TravelDocViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding took nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 35. Every value mask includes bit 35, so the next pass
     * re-reads each LiveData from the new model and moves each observer registration over to it.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.olci.viewmodel.TravelDocViewModel ViewModel) {
        // The field is written outside the lock; executeBindings reads it after taking the flags,
        // so any pass that starts after this call sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 35 (0x800000000) is ORed in without clearing other bits, so field changes
            // already pending are still applied.
            mDirtyFlags |= 0x800000000L;
        }
        // Announces that variable 2 changed to anything observing this binding; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both includes, so their LiveData observations follow the same
     * owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        travelDocHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by its local field id, the number given to
     * updateLiveDataRegistration in executeBindings; ids 11 and 34 are the status-bar and header
     * include bindings. A handler returns true only when it set a dirty bit, and the base then
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCTNStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCTNHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onRedressStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onCTNRemarkMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCTNTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRedressHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onTSAProgramDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onMaskedOverlayMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onDisplayApplyToAllRemarkChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onSecondaryTDExpandChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onRedressRemarkMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                // Id 11 is the status-bar include, not a LiveData; its bit is excluded from the
                // main read mask in executeBindings.
                return onStatusBarChanged((com.ixtafen.cxmobile.databinding.StatusBarBinding3) object, fieldId);
            case 12 :
                return onKTNFieldDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onDisplayCTAChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onRedressTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onDisplayTSAHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onCTNFieldMaskedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onCTNContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onDisplayCTNHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onCTNFieldDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onValidationOverlayMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onRedressContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onCBSAProgramDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onRedressFieldDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onKTNStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onRedressFieldMaskedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onMaskedOverlayMessageShownChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onDisplayAddSecondaryTDHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onTravelDocValidationReminderDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onKTNFieldMaskedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onKTNHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onKTNTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onKTNRemarkMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onKTNContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                // Id 34 is the header include and, like id 11, leads only to the executeBindingsOn
                // call for that include.
                return onTravelDocHeaderChanged((com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding) object, fieldId);
        }
        // An id outside 0 to 34 is not registered by this binding, so it is reported as unhandled
        // and triggers no rebind.
        return false;
    }
    /**
     * Every handler follows this pattern: only fieldId 0, the whole-object change, sets its bit. A
     * notification about a single property of the object returns false and causes no rebind.
     */
    private boolean onCTNStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) pairs with local id 0, and bit n pairs with id n for every
                    // handler in this class, so 0x800 is id 11 and 0x400000000 is id 34.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 marks mCTNHint, which feeds only setTextFieldHint on the CTN field.
     */
    private boolean onCTNHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtnHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 marks mRedressState; its Integer value becomes the redress field's state, with a null
     * value treated as 0.
     */
    private boolean onRedressStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRedressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 marks mCTNRemarkMsg, which becomes the CTN field's notify message.
     */
    private boolean onCTNRemarkMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtnRemarkMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 marks mCTNTitle, which becomes the CTN field's title.
     */
    private boolean onCTNTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedressHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedressHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 marks isTSAProgramDisplay, which decides whether clTSALayout is VISIBLE or GONE.
     */
    private boolean onTSAProgramDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTSAProgramDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 marks maskedOverlayMessage, the content of remarkPanelMaskedInfoReminder; its
     * visibility comes separately from bit 26.
     */
    private boolean onMaskedOverlayMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedOverlayMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayApplyToAllRemarkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDisplayApplyToAllRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 marks isSecondaryTDExpand, one flag that drives three visibilities: both secondary
     * containers and the secondary list.
     */
    private boolean onSecondaryTDExpandChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSecondaryTDExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedressRemarkMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedressRemarkMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is left out of the main mask 0x1bfffff7ff and of every setter mask, so a status-bar
     * change only leads to executeBindingsOn(header) at the end of the pass.
     */
    private boolean onStatusBarChanged(com.ixtafen.cxmobile.databinding.StatusBarBinding3 StatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 marks isKTNFieldDisplay; the id is 12 rather than 11 because 11 belongs to the
     * status-bar include.
     */
    private boolean onKTNFieldDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKTNFieldDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayCTAChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDisplayCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedressTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayTSAHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDisplayTSAHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are not laid out in id order. isCBSAProgramDisplay is id 22 and bit 22 (0x400000),
     * and it sets the visibility of clCTNLayout.
     */
    private boolean onCBSAProgramDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCBSAProgramDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 marks isCTNFieldDisplay, which sets the visibility of cxInputFieldCTNNo itself,
     * independent of clCTNLayout's bit 22.
     */
    private boolean onCTNFieldDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCTNFieldDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 marks validationOverlayMessage, the content of remarkPanelTravelDocInvalidReminder;
     * that panel's visibility uses bit 28.
     */
    private boolean onValidationOverlayMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidationOverlayMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCTNFieldMaskedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCTNFieldMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 marks mCTNContent; a change typed by the user and written back by the CTN inverse
     * listener also arrives here.
     */
    private boolean onCTNContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayCTNHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDisplayCTNHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 marks mRedressContent, the target of the redress inverse listener.
     */
    private boolean onRedressContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedressContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedressFieldDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRedressFieldDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onKTNStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelKtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedressFieldMaskedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRedressFieldMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 marks maskedOverlayMessageShown, the visibility of the masked-info panel.
     */
    private boolean onMaskedOverlayMessageShownChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMaskedOverlayMessageShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 marks mDisplayAddSecondaryTDHeader, which sets the text of two views at once.
     */
    private boolean onDisplayAddSecondaryTDHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDisplayAddSecondaryTDHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onKTNFieldMaskedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKTNFieldMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 marks isTravelDocValidationReminderDisplay, the visibility of the invalid-document
     * panel.
     */
    private boolean onTravelDocValidationReminderDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTravelDocValidationReminderDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onKTNHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKtnHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onKTNTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onKTNRemarkMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKtnRemarkMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 marks mKTNContent, the target of the traveler-number inverse listener.
     */
    private boolean onKTNContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 is the header include, excluded from the main mask like bit 11.
     */
    private boolean onTravelDocHeaderChanged(com.ixtafen.cxmobile.databinding.TravelDocHeaderBinding TravelDocHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works only from the local copy. Each
     * LiveData whose bit, or bit 35 or 36, is set is re-read and re-registered, derived
     * visibilities are computed, and only the views whose inputs changed are updated. A change
     * that arrives during the pass sets bits in the already-cleared mDirtyFlags and leads to
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        com.jallenex.mobile.olci.viewmodel.TravelDocViewModel viewModel = mViewModel;
        // Every value that a setter uses below is assigned in a block guarded by the same mask as
        // that setter, so these defaults are never pushed into a view without being recomputed
        // first.
        int safeUnboxViewModelCtnState = 0;
        java.lang.String viewModelCtnHintValue = null;
        int safeUnboxViewModelRedressState = 0;
        java.lang.String viewModelCtnRemarkMsgValue = null;
        java.lang.String viewModelCtnTitleValue = null;
        java.lang.String viewModelRedressHintValue = null;
        int viewModelIsTSAProgramDisplayVisibility = 0;
        java.lang.String viewModelMaskedOverlayMessageValue = null;
        OlciTravelDocBinding.SecondaryCloseClickListener viewModelCollapseSecondaryTravelDocs = null;
        OlciTravelDocBinding.SecondaryOpenClickListener viewModelExpandSecondaryTravelDocs = null;
        com.jallenex.mobile.uicomponent.CXTextField.TextFieldEventListener viewModelMKTNAdditionalInfoClickListener = null;
        com.jallenex.mobile.uicomponent.CXTextField.TextFieldEventListener viewModelMCTNAdditionalInfoClickListener = null;
        com.jallenex.mobile.uicomponent.CXTextField.TextFieldEventListener viewModelRedressAdditionalInfoClickListener = null;
        com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel viewModelHeaderViewModel = null;
        com.jallenex.mobile.viewModel.StatusBarViewModel viewModelStatusBarViewModel = null;
        int viewModelApplyToAllAllowedVisibility = 0;
        java.lang.String viewModelMDisplayApplyToAllRemarkValue = null;
        int viewModelIsSecondaryTDExpandOpenVisibility = 0;
        int viewModelIsSecondaryTDExpandCloseVisibility = 0;
        java.lang.String viewModelMRedressRemarkMsgValue = null;
        int viewModelIsKTNFieldDisplayVisibility = 0;
        java.lang.String viewModelMDisplayCTAValue = null;
        java.lang.String viewModelRedressTitleValue = null;
        java.lang.String viewModelMDisplayTSAHeaderValue = null;
        boolean safeUnboxViewModelIsCTNFieldMasked = false;
        java.lang.String viewModelCtnContentValue = null;
        java.lang.String viewModelMDisplayCTNHeaderValue = null;
        int viewModelIsCTNFieldDisplayVisibility = 0;
        java.lang.String viewModelValidationOverlayMessageValue = null;
        java.lang.String viewModelRedressContentValue = null;
        int viewModelIsCBSAProgramDisplayVisibility = 0;
        int viewModelIsRedressFieldDisplayVisibility = 0;
        int safeUnboxViewModelKtnState = 0;
        boolean safeUnboxViewModelIsRedressFieldMasked = false;
        int viewModelMaskedOverlayMessageShownVisibility = 0;
        java.lang.String viewModelMDisplayAddSecondaryTDHeaderValue = null;
        int viewModelIsTravelDocValidationReminderDisplayVisibility = 0;
        boolean safeUnboxViewModelIsKTNFieldMasked = false;
        java.lang.String viewModelKtnHintValue = null;
        java.lang.String viewModelKtnTitleValue = null;
        java.lang.String viewModelKtnRemarkMsgValue = null;
        java.lang.String viewModelKtnContentValue = null;

        // 0x1bfffff7ff covers bits 0 to 36 except 11 and 34, the two include bindings. When only
        // those are dirty, as with 0x800 from a status-bar change, every read is skipped and only
        // the executeBindingsOn calls at the end do work.
        if ((dirtyFlags & 0x1bfffff7ffL) != 0) {


            // Each block's mask is its own field bit plus bits 35 and 36 (0x1800000000), so it
            // runs when that LiveData changed, the view model was replaced or everything was
            // invalidated. A lone CTN state change gives 0x1 & 0x1800000001, which is non-zero,
            // while every other block sees 0.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCtnState = null;
                if (viewModel != null) {
                    // read viewModel.mCTNState
                    viewModelCtnState = viewModel.mCTNState;
                }
                // Registering on every run moves the observer to whichever LiveData the current
                // view model holds. Passing null, when the view model or its field is null, drops
                // the previous observation for id 0.
                updateLiveDataRegistration(0, viewModelCtnState);
                // safeUnbox turns a null LiveData or a null value into 0, so the CTN field then
                // receives state 0.
                safeUnboxViewModelCtnState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtnState != null ? viewModelCtnState.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtnHint = null;
                if (viewModel != null) {
                    // read viewModel.mCTNHint
                    viewModelCtnHint = viewModel.mCTNHint;
                }
                updateLiveDataRegistration(1, viewModelCtnHint);
                // A null hint LiveData or a null value yields a null string for setTextFieldHint.
                viewModelCtnHintValue = viewModelCtnHint != null ? viewModelCtnHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRedressState = null;
                if (viewModel != null) {
                    // read viewModel.mRedressState
                    viewModelRedressState = viewModel.mRedressState;
                }
                // Id 2 registers mRedressState, and its change comes back through
                // onRedressStateChanged and bit 2.
                updateLiveDataRegistration(2, viewModelRedressState);
                safeUnboxViewModelRedressState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedressState != null ? viewModelRedressState.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtnRemarkMsg = null;
                if (viewModel != null) {
                    // read viewModel.mCTNRemarkMsg
                    viewModelCtnRemarkMsg = viewModel.mCTNRemarkMsg;
                }
                updateLiveDataRegistration(3, viewModelCtnRemarkMsg);
                viewModelCtnRemarkMsgValue = viewModelCtnRemarkMsg != null ? viewModelCtnRemarkMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtnTitle = null;
                if (viewModel != null) {
                    // read viewModel.mCTNTitle
                    viewModelCtnTitle = viewModel.mCTNTitle;
                }
                updateLiveDataRegistration(4, viewModelCtnTitle);
                viewModelCtnTitleValue = viewModelCtnTitle != null ? viewModelCtnTitle.getValue() : null;
            }
            // The redress hint follows the same null rules as the CTN hint.
            if ((dirtyFlags & 0x1800000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedressHint = null;
                if (viewModel != null) {
                    // read viewModel.mRedressHint
                    viewModelRedressHint = viewModel.mRedressHint;
                }
                updateLiveDataRegistration(5, viewModelRedressHint);
                viewModelRedressHintValue = viewModelRedressHint != null ? viewModelRedressHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTSAProgramDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isTSAProgramDisplay
                    viewModelIsTSAProgramDisplay = viewModel.isTSAProgramDisplay;
                }
                updateLiveDataRegistration(6, viewModelIsTSAProgramDisplay);
                // A null LiveData or null value counts as false here, so the TSA layout stays GONE
                // until isTSAProgramDisplay holds true.
                boolean safeUnboxViewModelIsTSAProgramDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTSAProgramDisplay != null ? viewModelIsTSAProgramDisplay.getValue() : null);
                // The chosen branch is ORed into the local dirtyFlags as a marker bit. mDirtyFlags
                // was already cleared, so these markers last only for this pass.
                if ((dirtyFlags & 0x1800000040L) != 0) {
                    if (safeUnboxViewModelIsTSAProgramDisplay) {
                        dirtyFlags |= 4503599627370496L;
                    } else {
                        dirtyFlags |= 2251799813685248L;
                    }
                }
                viewModelIsTSAProgramDisplayVisibility = safeUnboxViewModelIsTSAProgramDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // maskedOverlayMessage is read independently of maskedOverlayMessageShown, so the
            // panel's text can be set while the panel is hidden.
            if ((dirtyFlags & 0x1800000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedOverlayMessage = null;
                if (viewModel != null) {
                    // read viewModel.maskedOverlayMessage
                    viewModelMaskedOverlayMessage = viewModel.maskedOverlayMessage;
                }
                updateLiveDataRegistration(7, viewModelMaskedOverlayMessage);
                viewModelMaskedOverlayMessageValue = viewModelMaskedOverlayMessage != null ? viewModelMaskedOverlayMessage.getValue() : null;
            }
            // Bits 35 and 36 alone guard reads that are not LiveData: the click stubs, the three
            // additional-info listeners, the header and status-bar view models and
            // isApplyToAllAllowed(). None of these is observed, so a later change to them shows
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800000000L) != 0) {
                boolean viewModelIsApplyToAllAllowed = false;
                if (viewModel != null) {
                    // read viewModel::collapseSecondaryTravelDocs
                    if (secondaryCloseListener == null) {
                        secondaryCloseListener = new SecondaryCloseClickListener();
                    }
                    // For a non-null model setValue returns the stub itself, so the same stub
                    // object is handed to the view each pass; the null-returning branch cannot be
                    // taken here because the model was just checked.
                    viewModelCollapseSecondaryTravelDocs = secondaryCloseListener.setValue(viewModel);
                    // read viewModel.mKTNAdditionalInfoClickListener
                    viewModelMKTNAdditionalInfoClickListener = viewModel.mKTNAdditionalInfoClickListener;
                    // read viewModel.mHeaderViewModel
                    viewModelHeaderViewModel = viewModel.mHeaderViewModel;
                    // read viewModel::expandSecondaryTravelDocs
                    if (secondaryOpenListener == null) {
                        secondaryOpenListener = new SecondaryOpenClickListener();
                    }
                    // The open stub follows the same rule: one instance, re-pointed at the current
                    // model on each full or view-model pass.
                    viewModelExpandSecondaryTravelDocs = secondaryOpenListener.setValue(viewModel);
                    // read viewModel.mCTNAdditionalInfoClickListener
                    viewModelMCTNAdditionalInfoClickListener = viewModel.mCTNAdditionalInfoClickListener;
                    // read viewModel.mStatusBarViewModel
                    viewModelStatusBarViewModel = viewModel.mStatusBarViewModel;
                    // read viewModel.mRedressAdditionalInfoClickListener
                    viewModelRedressAdditionalInfoClickListener = viewModel.mRedressAdditionalInfoClickListener;
                    // read viewModel.isApplyToAllAllowed()
                    viewModelIsApplyToAllAllowed = viewModel.isApplyToAllAllowed();
                }
                if ((dirtyFlags & 0x1800000000L) != 0) {
                    if (viewModelIsApplyToAllAllowed) {
                        dirtyFlags |= 281474976710656L;
                    } else {
                        dirtyFlags |= 140737488355328L;
                    }
                }
                // With no view model the flag stays false, so clApplyToAllContainer becomes GONE.
                viewModelApplyToAllAllowedVisibility = viewModelIsApplyToAllAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDisplayApplyToAllRemark = null;
                if (viewModel != null) {
                    // read viewModel.mDisplayApplyToAllRemark
                    viewModelMDisplayApplyToAllRemark = viewModel.mDisplayApplyToAllRemark;
                }
                updateLiveDataRegistration(8, viewModelMDisplayApplyToAllRemark);
                // A null remark LiveData gives null text for mboundView6.
                viewModelMDisplayApplyToAllRemarkValue = viewModelMDisplayApplyToAllRemark != null ? viewModelMDisplayApplyToAllRemark.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSecondaryTDExpand = null;
                if (viewModel != null) {
                    // read viewModel.isSecondaryTDExpand
                    viewModelIsSecondaryTDExpand = viewModel.isSecondaryTDExpand;
                }
                updateLiveDataRegistration(9, viewModelIsSecondaryTDExpand);
                // A null value counts as false, which shows the collapsed container and hides the
                // expanded one and the list.
                boolean safeUnboxViewModelIsSecondaryTDExpand = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecondaryTDExpand != null ? viewModelIsSecondaryTDExpand.getValue() : null);
                if ((dirtyFlags & 0x1800000200L) != 0) {
                    if (safeUnboxViewModelIsSecondaryTDExpand) {
                        dirtyFlags |= 17592186044416L;
                        dirtyFlags |= 72057594037927936L;
                    } else {
                        dirtyFlags |= 8796093022208L;
                        dirtyFlags |= 36028797018963968L;
                    }
                }
                // true shows the expanded container and the secondary list; false hides both.
                viewModelIsSecondaryTDExpandOpenVisibility = safeUnboxViewModelIsSecondaryTDExpand ? android.view.View.VISIBLE : android.view.View.GONE;
                // The opposite of the line above, so exactly one of the two secondary containers
                // is VISIBLE at a time.
                viewModelIsSecondaryTDExpandCloseVisibility = safeUnboxViewModelIsSecondaryTDExpand ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRedressRemarkMsg = null;
                if (viewModel != null) {
                    // read viewModel.mRedressRemarkMsg
                    viewModelMRedressRemarkMsg = viewModel.mRedressRemarkMsg;
                }
                updateLiveDataRegistration(10, viewModelMRedressRemarkMsg);
                // The redress remark becomes that field's notify message; null clears it, or
                // whatever setTextFieldNotifyMessage does with null.
                viewModelMRedressRemarkMsgValue = viewModelMRedressRemarkMsg != null ? viewModelMRedressRemarkMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKTNFieldDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isKTNFieldDisplay
                    viewModelIsKTNFieldDisplay = viewModel.isKTNFieldDisplay;
                }
                updateLiveDataRegistration(12, viewModelIsKTNFieldDisplay);
                boolean safeUnboxViewModelIsKTNFieldDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKTNFieldDisplay != null ? viewModelIsKTNFieldDisplay.getValue() : null);
                if ((dirtyFlags & 0x1800001000L) != 0) {
                    if (safeUnboxViewModelIsKTNFieldDisplay) {
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 2199023255552L;
                    }
                }
                // A null isKTNFieldDisplay hides the traveler-number field.
                viewModelIsKTNFieldDisplayVisibility = safeUnboxViewModelIsKTNFieldDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDisplayCTA = null;
                if (viewModel != null) {
                    // read viewModel.mDisplayCTA
                    viewModelMDisplayCTA = viewModel.mDisplayCTA;
                }
                updateLiveDataRegistration(13, viewModelMDisplayCTA);
                // The CTA text is pushed through a static setter on CXCtaButton further down.
                viewModelMDisplayCTAValue = viewModelMDisplayCTA != null ? viewModelMDisplayCTA.getValue() : null;
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedressTitle = null;
                if (viewModel != null) {
                    // read viewModel.mRedressTitle
                    viewModelRedressTitle = viewModel.mRedressTitle;
                }
                updateLiveDataRegistration(14, viewModelRedressTitle);
                viewModelRedressTitleValue = viewModelRedressTitle != null ? viewModelRedressTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDisplayTSAHeader = null;
                if (viewModel != null) {
                    // read viewModel.mDisplayTSAHeader
                    viewModelMDisplayTSAHeader = viewModel.mDisplayTSAHeader;
                }
                updateLiveDataRegistration(15, viewModelMDisplayTSAHeader);
                // Header text for the TSA section, tracked by bit 15.
                viewModelMDisplayTSAHeaderValue = viewModelMDisplayTSAHeader != null ? viewModelMDisplayTSAHeader.getValue() : null;
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCTNFieldMasked = null;
                if (viewModel != null) {
                    // read viewModel.isCTNFieldMasked
                    viewModelIsCTNFieldMasked = viewModel.isCTNFieldMasked;
                }
                updateLiveDataRegistration(16, viewModelIsCTNFieldMasked);
                // Masking also defaults to false when the LiveData or its value is null.
                safeUnboxViewModelIsCTNFieldMasked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCTNFieldMasked != null ? viewModelIsCTNFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtnContent = null;
                if (viewModel != null) {
                    // read viewModel.mCTNContent
                    viewModelCtnContent = viewModel.mCTNContent;
                }
                updateLiveDataRegistration(17, viewModelCtnContent);
                // The value read here is what setTextFieldInputText pushes into the CTN field
                // below.
                viewModelCtnContentValue = viewModelCtnContent != null ? viewModelCtnContent.getValue() : null;
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDisplayCTNHeader = null;
                if (viewModel != null) {
                    // read viewModel.mDisplayCTNHeader
                    viewModelMDisplayCTNHeader = viewModel.mDisplayCTNHeader;
                }
                updateLiveDataRegistration(18, viewModelMDisplayCTNHeader);
                viewModelMDisplayCTNHeaderValue = viewModelMDisplayCTNHeader != null ? viewModelMDisplayCTNHeader.getValue() : null;
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCTNFieldDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isCTNFieldDisplay
                    viewModelIsCTNFieldDisplay = viewModel.isCTNFieldDisplay;
                }
                updateLiveDataRegistration(19, viewModelIsCTNFieldDisplay);
                // A null isCTNFieldDisplay hides the CTN input field.
                boolean safeUnboxViewModelIsCTNFieldDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCTNFieldDisplay != null ? viewModelIsCTNFieldDisplay.getValue() : null);
                if ((dirtyFlags & 0x1800080000L) != 0) {
                    if (safeUnboxViewModelIsCTNFieldDisplay) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }
                viewModelIsCTNFieldDisplayVisibility = safeUnboxViewModelIsCTNFieldDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidationOverlayMessage = null;
                if (viewModel != null) {
                    // read viewModel.validationOverlayMessage
                    viewModelValidationOverlayMessage = viewModel.validationOverlayMessage;
                }
                updateLiveDataRegistration(20, viewModelValidationOverlayMessage);
                // Message for the invalid-document panel, read whether or not that panel is
                // visible.
                viewModelValidationOverlayMessageValue = viewModelValidationOverlayMessage != null ? viewModelValidationOverlayMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedressContent = null;
                if (viewModel != null) {
                    // read viewModel.mRedressContent
                    viewModelRedressContent = viewModel.mRedressContent;
                }
                updateLiveDataRegistration(21, viewModelRedressContent);
                viewModelRedressContentValue = viewModelRedressContent != null ? viewModelRedressContent.getValue() : null;
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCBSAProgramDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isCBSAProgramDisplay
                    viewModelIsCBSAProgramDisplay = viewModel.isCBSAProgramDisplay;
                }
                updateLiveDataRegistration(22, viewModelIsCBSAProgramDisplay);
                // A null isCBSAProgramDisplay hides clCTNLayout.
                boolean safeUnboxViewModelIsCBSAProgramDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCBSAProgramDisplay != null ? viewModelIsCBSAProgramDisplay.getValue() : null);
                if ((dirtyFlags & 0x1800400000L) != 0) {
                    if (safeUnboxViewModelIsCBSAProgramDisplay) {
                        dirtyFlags |= 18014398509481984L;
                    } else {
                        dirtyFlags |= 9007199254740992L;
                    }
                }
                viewModelIsCBSAProgramDisplayVisibility = safeUnboxViewModelIsCBSAProgramDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRedressFieldDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isRedressFieldDisplay
                    viewModelIsRedressFieldDisplay = viewModel.isRedressFieldDisplay;
                }
                updateLiveDataRegistration(23, viewModelIsRedressFieldDisplay);
                // A null isRedressFieldDisplay hides the redress input field.
                boolean safeUnboxViewModelIsRedressFieldDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRedressFieldDisplay != null ? viewModelIsRedressFieldDisplay.getValue() : null);
                if ((dirtyFlags & 0x1800800000L) != 0) {
                    if (safeUnboxViewModelIsRedressFieldDisplay) {
                        dirtyFlags |= 70368744177664L;
                    } else {
                        dirtyFlags |= 35184372088832L;
                    }
                }
                viewModelIsRedressFieldDisplayVisibility = safeUnboxViewModelIsRedressFieldDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelKtnState = null;
                if (viewModel != null) {
                    // read viewModel.mKTNState
                    viewModelKtnState = viewModel.mKTNState;
                }
                updateLiveDataRegistration(24, viewModelKtnState);
                // The traveler-number state defaults to 0 on null, like the other two field
                // states.
                safeUnboxViewModelKtnState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKtnState != null ? viewModelKtnState.getValue() : null);
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRedressFieldMasked = null;
                if (viewModel != null) {
                    // read viewModel.isRedressFieldMasked
                    viewModelIsRedressFieldMasked = viewModel.isRedressFieldMasked;
                }
                updateLiveDataRegistration(25, viewModelIsRedressFieldMasked);
                // Redress masking defaults to false on null.
                safeUnboxViewModelIsRedressFieldMasked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRedressFieldMasked != null ? viewModelIsRedressFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMaskedOverlayMessageShown = null;
                if (viewModel != null) {
                    // read viewModel.maskedOverlayMessageShown
                    viewModelMaskedOverlayMessageShown = viewModel.maskedOverlayMessageShown;
                }
                updateLiveDataRegistration(26, viewModelMaskedOverlayMessageShown);
                // A null maskedOverlayMessageShown hides the masked-info panel.
                boolean safeUnboxViewModelMaskedOverlayMessageShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaskedOverlayMessageShown != null ? viewModelMaskedOverlayMessageShown.getValue() : null);
                if ((dirtyFlags & 0x1804000000L) != 0) {
                    if (safeUnboxViewModelMaskedOverlayMessageShown) {
                        dirtyFlags |= 1125899906842624L;
                    } else {
                        dirtyFlags |= 562949953421312L;
                    }
                }
                viewModelMaskedOverlayMessageShownVisibility = safeUnboxViewModelMaskedOverlayMessageShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDisplayAddSecondaryTDHeader = null;
                if (viewModel != null) {
                    // read viewModel.mDisplayAddSecondaryTDHeader
                    viewModelMDisplayAddSecondaryTDHeader = viewModel.mDisplayAddSecondaryTDHeader;
                }
                updateLiveDataRegistration(27, viewModelMDisplayAddSecondaryTDHeader);
                // This one string later feeds both ctvSecondaryTravelDocOpenTitle and
                // mboundView15.
                viewModelMDisplayAddSecondaryTDHeaderValue = viewModelMDisplayAddSecondaryTDHeader != null ? viewModelMDisplayAddSecondaryTDHeader.getValue() : null;
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTravelDocValidationReminderDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isTravelDocValidationReminderDisplay
                    viewModelIsTravelDocValidationReminderDisplay = viewModel.isTravelDocValidationReminderDisplay;
                }
                updateLiveDataRegistration(28, viewModelIsTravelDocValidationReminderDisplay);
                // A null reminder flag hides the invalid-document panel.
                boolean safeUnboxViewModelIsTravelDocValidationReminderDisplay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTravelDocValidationReminderDisplay != null ? viewModelIsTravelDocValidationReminderDisplay.getValue() : null);
                if ((dirtyFlags & 0x1810000000L) != 0) {
                    if (safeUnboxViewModelIsTravelDocValidationReminderDisplay) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }
                viewModelIsTravelDocValidationReminderDisplayVisibility = safeUnboxViewModelIsTravelDocValidationReminderDisplay ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKTNFieldMasked = null;
                if (viewModel != null) {
                    // read viewModel.isKTNFieldMasked
                    viewModelIsKTNFieldMasked = viewModel.isKTNFieldMasked;
                }
                updateLiveDataRegistration(29, viewModelIsKTNFieldMasked);
                // Traveler-number masking defaults to false on null.
                safeUnboxViewModelIsKTNFieldMasked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKTNFieldMasked != null ? viewModelIsKTNFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKtnHint = null;
                if (viewModel != null) {
                    // read viewModel.mKTNHint
                    viewModelKtnHint = viewModel.mKTNHint;
                }
                updateLiveDataRegistration(30, viewModelKtnHint);
                viewModelKtnHintValue = viewModelKtnHint != null ? viewModelKtnHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKtnTitle = null;
                if (viewModel != null) {
                    // read viewModel.mKTNTitle
                    viewModelKtnTitle = viewModel.mKTNTitle;
                }
                updateLiveDataRegistration(31, viewModelKtnTitle);
                viewModelKtnTitleValue = viewModelKtnTitle != null ? viewModelKtnTitle.getValue() : null;
            }
            // Bit 32 is above the 32-bit range, so its mask 0x1900000000 is bits 32, 35 and 36.
            if ((dirtyFlags & 0x1900000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKtnRemarkMsg = null;
                if (viewModel != null) {
                    // read viewModel.mKTNRemarkMsg
                    viewModelKtnRemarkMsg = viewModel.mKTNRemarkMsg;
                }
                updateLiveDataRegistration(32, viewModelKtnRemarkMsg);
                viewModelKtnRemarkMsgValue = viewModelKtnRemarkMsg != null ? viewModelKtnRemarkMsg.getValue() : null;
            }
            // 0x1a00000000 is bits 33, 35 and 36, the traveler-content bit with the two
            // full-rebind bits.
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKtnContent = null;
                if (viewModel != null) {
                    // read viewModel.mKTNContent
                    viewModelKtnContent = viewModel.mKTNContent;
                }
                updateLiveDataRegistration(33, viewModelKtnContent);
                viewModelKtnContentValue = viewModelKtnContent != null ? viewModelKtnContent.getValue() : null;
            }
        }

        // Setters run only after all reads. This group follows a new view model or a full
        // invalidation, and rewires the listeners and the include view models.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            this.clApplyToAllContainer.setVisibility(viewModelApplyToAllAllowedVisibility);
            // The collapsed container, visible while isSecondaryTDExpand is false, gets the expand
            // stub, and the expanded container gets the collapse stub. With no view model both
            // receive null, which removes any click listener.
            this.clSecondaryTravelDocClose.setOnClickListener(viewModelExpandSecondaryTravelDocs);
            this.clSecondaryTravelDocOpen.setOnClickListener(viewModelCollapseSecondaryTravelDocs);
            // Each input gets its additional-info listener straight from the view model; a null
            // field passes null on to setTextFieldEventListener.
            this.cxInputFieldCTNNo.setTextFieldEventListener(viewModelMCTNAdditionalInfoClickListener);
            this.cxInputFieldRedressNo.setTextFieldEventListener(viewModelRedressAdditionalInfoClickListener);
            this.cxInputFieldTravelerNo.setTextFieldEventListener(viewModelMKTNAdditionalInfoClickListener);
            // Only the include's variable is set here; the include applies it when
            // executeBindingsOn(header) runs at the end of this method.
            this.header.setStatusBarViewModel(viewModelStatusBarViewModel);
            this.travelDocHeader.setHeaderViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            // clCTNLayout's visibility comes from isCBSAProgramDisplay (bit 22), not from
            // isCTNFieldDisplay.
            this.clCTNLayout.setVisibility(viewModelIsCBSAProgramDisplayVisibility);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            this.clSecondaryTravelDocClose.setVisibility(viewModelIsSecondaryTDExpandCloseVisibility);
            this.clSecondaryTravelDocOpen.setVisibility(viewModelIsSecondaryTDExpandOpenVisibility);
            // The list shares the expanded container's visibility, so it is hidden whenever the
            // collapsed container shows.
            this.rvSecondaryTravelDoc.setVisibility(viewModelIsSecondaryTDExpandOpenVisibility);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            this.clTSALayout.setVisibility(viewModelIsTSAProgramDisplayVisibility);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCTNHeader, viewModelMDisplayCTNHeaderValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSecondaryTravelDocOpenTitle, viewModelMDisplayAddSecondaryTDHeaderValue);
            // Both views receive the same header string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMDisplayAddSecondaryTDHeaderValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTSAHeader, viewModelMDisplayTSAHeaderValue);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            // A static setter on CXCtaButton applies the CTA text.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.cxCtaBtn, viewModelMDisplayCTAValue);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            // Bit 19 controls the field's own visibility, separate from the container's bit 22.
            this.cxInputFieldCTNNo.setVisibility(viewModelIsCTNFieldDisplayVisibility);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            this.cxInputFieldCTNNo.setTextFieldHint(viewModelCtnHintValue);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            // Masking is a boolean from isCTNFieldMasked; false when the LiveData or its value is
            // null.
            this.cxInputFieldCTNNo.setTextFieldInputMasked(safeUnboxViewModelIsCTNFieldMasked);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            // Pushes view-model text into the CTN field; text the user types comes back here
            // through the inverse listener and bit 17.
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setTextFieldInputText(this.cxInputFieldCTNNo, viewModelCtnContentValue);
        }
        // Bit 36 alone: the value-changed listeners are attached only on full invalidations, such
        // as the one from the constructor, not when only the view model changes. They read
        // mViewModel at callback time, so they still write to a replaced view model.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setValueChangedListener(this.cxInputFieldCTNNo, cxInputFieldCTNNotextFieldInputTextAttrChanged);
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setValueChangedListener(this.cxInputFieldRedressNo, cxInputFieldRedressNotextFieldInputTextAttrChanged);
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setValueChangedListener(this.cxInputFieldTravelerNo, cxInputFieldTravelerNotextFieldInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            // The CTN remark message, bit 3.
            this.cxInputFieldCTNNo.setTextFieldNotifyMessage(viewModelCtnRemarkMsgValue);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            // The CTN state is an int from mCTNState, 0 when missing.
            this.cxInputFieldCTNNo.setTextFieldState(safeUnboxViewModelCtnState);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            this.cxInputFieldCTNNo.setTextFieldTitle(viewModelCtnTitleValue);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            // The redress field's visibility, bit 23.
            this.cxInputFieldRedressNo.setVisibility(viewModelIsRedressFieldDisplayVisibility);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            this.cxInputFieldRedressNo.setTextFieldHint(viewModelRedressHintValue);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            // The redress field's masking, bit 25.
            this.cxInputFieldRedressNo.setTextFieldInputMasked(safeUnboxViewModelIsRedressFieldMasked);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            // Redress text from the view model; its inverse path runs through bit 21.
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setTextFieldInputText(this.cxInputFieldRedressNo, viewModelRedressContentValue);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            this.cxInputFieldRedressNo.setTextFieldNotifyMessage(viewModelMRedressRemarkMsgValue);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            // The redress state, bit 2, 0 when missing.
            this.cxInputFieldRedressNo.setTextFieldState(safeUnboxViewModelRedressState);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            this.cxInputFieldRedressNo.setTextFieldTitle(viewModelRedressTitleValue);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            // The traveler-number field's visibility, bit 12.
            this.cxInputFieldTravelerNo.setVisibility(viewModelIsKTNFieldDisplayVisibility);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            this.cxInputFieldTravelerNo.setTextFieldHint(viewModelKtnHintValue);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            // The traveler-number masking, bit 29.
            this.cxInputFieldTravelerNo.setTextFieldInputMasked(safeUnboxViewModelIsKTNFieldMasked);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            // Traveler-number text from the view model; its inverse path runs through bit 33.
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setTextFieldInputText(this.cxInputFieldTravelerNo, viewModelKtnContentValue);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            this.cxInputFieldTravelerNo.setTextFieldNotifyMessage(viewModelKtnRemarkMsgValue);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            // The traveler-number state, bit 24, 0 when missing.
            this.cxInputFieldTravelerNo.setTextFieldState(safeUnboxViewModelKtnState);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            this.cxInputFieldTravelerNo.setTextFieldTitle(viewModelKtnTitleValue);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // The apply-to-all remark text, bit 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMDisplayApplyToAllRemarkValue);
        }
        // The masked-info panel's visibility and content come from separate LiveData (ids 26 and
        // 7), so either can change without touching the other.
        if ((dirtyFlags & 0x1804000000L) != 0) {
            this.remarkPanelMaskedInfoReminder.setVisibility(viewModelMaskedOverlayMessageShownVisibility);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            this.remarkPanelMaskedInfoReminder.setRemarkPanelContent(viewModelMaskedOverlayMessageValue);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            // The invalid-document panel's visibility (id 28) and content (id 20) are likewise
            // independent.
            this.remarkPanelTravelDocInvalidReminder.setVisibility(viewModelIsTravelDocValidationReminderDisplayVisibility);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            this.remarkPanelTravelDocInvalidReminder.setRemarkPanelContent(viewModelValidationOverlayMessageValue);
        }
        // Runs the includes' own passes last, after their view models were set above; status-bar
        // and header changes reach the screen only through these calls.
        executeBindingsOn(header);
        executeBindingsOn(travelDocHeader);
    }
    // Listener Stub Implementations
    public static class SecondaryOpenClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each binding pass that has one.
         */
        private com.jallenex.mobile.olci.viewmodel.TravelDocViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener; in this class it is only called with a
         * non-null model.
         */
        public SecondaryOpenClickListener setValue(com.jallenex.mobile.olci.viewmodel.TravelDocViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // Forwards the tapped view to expandSecondaryTravelDocs; whenever executeBindings
            // installed this stub, value holds a view model.
            value.expandSecondaryTravelDocs(arg0);
        }
    }
    /**
     * Twin of SecondaryOpenClickListener, installed on the expanded container and forwarding to
     * collapseSecondaryTravelDocs.
     */
    public static class SecondaryCloseClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.olci.viewmodel.TravelDocViewModel value;
        /**
         * Same null contract as the open stub: null in, null out, so the view's listener is
         * cleared.
         */
        public SecondaryCloseClickListener setValue(com.jallenex.mobile.olci.viewmodel.TravelDocViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // Forwards the tapped view to collapseSecondaryTravelDocs on the view model last given
            // to setValue.
            value.collapseSecondaryTravelDocs(arg0);
        }
    }
}
