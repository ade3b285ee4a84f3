/*
 * Binds a rating dialog layout to a RatingDialog handler. The title, description and two button
 * texts come from four LiveData strings on the handler, and the cancel and confirm buttons forward
 * clicks to the handler's onCancelBtnClick and onConfirmBtnClick. setDialogHandler, or a change in
 * any of those LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, re-reads only the affected strings, re-registers LiveData observers
 * and writes the views. The two nested listener classes are created once and reused, with only
 * their handler swapped on each rebind, and the constructor's invalidateAll makes the first pass
 * fill every view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views passed to the superclass constructor are read back here as fields such as
 * ratingDialogCancelBtn, and mDialogHandler holds the handler that every read in executeBindings
 * starts from.
 */
public class RatingDialogBindingImpl extends RatingDialogBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 12 of the view array are located by view id instead of by binding tag; no
        // expression in this class writes to them.
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_start_icons_guideline, 5);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_star5, 6);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_star4, 7);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_star3, 8);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_star2, 9);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_star1, 10);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_end_icons_guideline, 11);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rating_dialog_center_icons_guideline, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.CancelClickListener mDialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance for the binding's lifetime; executeBindings only
     * swaps the handler inside it, so no new listener objects are made when the handler changes.
     */
    private com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.ConfirmClickListener mDialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 view slots from the root; the private constructor casts each slot
        // to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange and the ids
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the bound views are cleared once they have been found, which leaves
        // each view's tag free.
        this.ratingDialogCancelBtn.setTag(null);
        this.ratingDialogConfirmBtn.setTag(null);
        this.ratingDialogDescriptionTv.setTag(null);
        this.ratingDialogTitleTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which is in every mask in executeBindings, so the first pass sets all
        // four texts and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x20 alone already selects
                // every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 binds here; any other id returns false, so the caller can tell that
        // the variable belongs elsewhere.
        if (105 == variableId) {
            setDialogHandler((com.jallenex.mobile.ui.RatingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogHandler(@Nullable com.jallenex.mobile.ui.RatingDialog DialogHandler) {
        this.mDialogHandler = DialogHandler;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new handler refreshes
            // both click listeners and all four texts, and moves the LiveData observers to its
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the ids used by updateLiveDataRegistration: 0 for cancel text, 1 for
        // description, 2 for confirm text and 3 for title.
        switch (localFieldId) {
            case 0 :
                return onCancelTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDescriptionChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCancelTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> DialogHandlerCancelBtnStr2, int fieldId) {
        // Field id 0 is the change a LiveData slot reports when its value changes; other ids are
        // ignored and request no rebind.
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
    private boolean onDescriptionChange(androidx.lifecycle.MutableLiveData<java.lang.String> DialogHandlerDescriptionStr2, int fieldId) {
        // Only bit 0x2 is marked, so the next pass rewrites just the description view.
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
    private boolean onConfirmTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> DialogHandlerConfirmBtnStr2, int fieldId) {
        // Only bit 0x4 is marked, so the next pass rewrites just the confirm button text.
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
    private boolean onTitleChange(androidx.lifecycle.MutableLiveData<java.lang.String> DialogHandlerTitleStr2, int fieldId) {
        // Only bit 0x8 is marked, so the next pass rewrites just the title view.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dialogHandlerCancelBtnStr2 = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogHandlerDescriptionStr2 = null;
        com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.CancelClickListener dialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogHandlerConfirmBtnStr2 = null;
        com.jallenex.mobile.ui.RatingDialog dialogHandler = mDialogHandler;
        com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.ConfirmClickListener dialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogHandlerTitleStr2 = null;
        java.lang.String dialogHandlerTitleStr2JavaLangObjectNull = null;
        java.lang.String dialogHandlerDescriptionStr2JavaLangObjectNull = null;
        java.lang.String dialogHandlerCancelBtnStr2JavaLangObjectNull = null;
        java.lang.String dialogHandlerConfirmBtnStr2JavaLangObjectNull = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setDialogHandler, dirtyFlags is 0x10, and 0x10 & 0x30 is nonzero, so
            // both listeners are refreshed. After only the title changes, it is 0x8, which passes
            // only the 0x38 mask and leaves the listeners and other texts untouched.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read dialogHandler ==> dialogHandler
                    dialogHandler = mDialogHandler;
                // With a null handler, both listener locals stay null and the buttons are given no
                // click listener. Otherwise the cached instance is created on first use and then
                // reused with the new handler.
                if (dialogHandler != null) {
                    // read dialogHandler::onCancelBtnClick(android.view.View)
                    dialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener = (((mDialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener == null) ? (mDialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener = new com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.CancelClickListener()) : mDialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener).setValue(dialogHandler));
                    // read dialogHandler::onConfirmBtnClick(android.view.View)
                    dialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener = (((mDialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener == null) ? (mDialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener = new com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl.ConfirmClickListener()) : mDialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener).setValue(dialogHandler));
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null handler leaves the LiveData local null, so the observer is dropped
                    // and the cancel text becomes null.
                    if (dialogHandler != null) {
                        // read dialogHandler.cancelBtnStr
                        dialogHandlerCancelBtnStr2 = dialogHandler.getCancelBtnStr();
                    }

                    // LiveData is observed only while a lifecycle owner is set on the binding;
                    // without one, later value changes never reach onFieldChange and the text is
                    // set only on full rebinds.
                    updateLiveDataRegistration(0, dialogHandlerCancelBtnStr2);


                    // A LiveData with no value yet also yields null, so the button text is set to
                    // null rather than skipped.
                    if (dialogHandlerCancelBtnStr2 != null) {
                        // read dialogHandler.cancelBtnStr2.getValue()
                        dialogHandlerCancelBtnStr2JavaLangObjectNull = dialogHandlerCancelBtnStr2.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dialogHandler != null) {
                        // read dialogHandler.descriptionStr
                        dialogHandlerDescriptionStr2 = dialogHandler.getDescriptionStr();
                    }

                    // Re-registering on every description read keeps the observer attached to the
                    // current handler's LiveData and detached from a replaced handler's.
                    updateLiveDataRegistration(1, dialogHandlerDescriptionStr2);


                    if (dialogHandlerDescriptionStr2 != null) {
                        // read dialogHandler.descriptionStr2.getValue()
                        dialogHandlerDescriptionStr2JavaLangObjectNull = dialogHandlerDescriptionStr2.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dialogHandler != null) {
                        // read dialogHandler.confirmBtnStr
                        dialogHandlerConfirmBtnStr2 = dialogHandler.getConfirmBtnStr();
                    }

                    // Same registration step for slot 2, so a later confirm-text change marks bit
                    // 0x4.
                    updateLiveDataRegistration(2, dialogHandlerConfirmBtnStr2);


                    if (dialogHandlerConfirmBtnStr2 != null) {
                        // read dialogHandler.confirmBtnStr2.getValue()
                        dialogHandlerConfirmBtnStr2JavaLangObjectNull = dialogHandlerConfirmBtnStr2.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dialogHandler != null) {
                        // read dialogHandler.titleStr
                        dialogHandlerTitleStr2 = dialogHandler.getTitleStr();
                    }

                    // Same registration step for slot 3, so a later title change marks bit 0x8.
                    updateLiveDataRegistration(3, dialogHandlerTitleStr2);


                    if (dialogHandlerTitleStr2 != null) {
                        // read dialogHandler.titleStr2.getValue()
                        dialogHandlerTitleStr2JavaLangObjectNull = dialogHandlerTitleStr2.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so each view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ratingDialogCancelBtn.setOnClickListener(dialogHandlerOnCancelBtnClickAndroidViewViewOnClickListener);
            this.ratingDialogConfirmBtn.setOnClickListener(dialogHandlerOnConfirmBtnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button texts go through CXCtaButton.setText, while the two text views use the
            // standard TextView adapter below.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ratingDialogCancelBtn, dialogHandlerCancelBtnStr2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ratingDialogConfirmBtn, dialogHandlerConfirmBtnStr2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDialogDescriptionTv, dialogHandlerDescriptionStr2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDialogTitleTv, dialogHandlerTitleStr2JavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.ui.RatingDialog value;
        public CancelClickListener setValue(com.jallenex.mobile.ui.RatingDialog value) {
            this.value = value;
            // Returning null for a null handler lets setOnClickListener clear the button's
            // listener instead of installing one with no handler behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set only through setValue, which executeBindings calls before it hands this
            // listener to the button.
            this.value.onCancelBtnClick(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.ui.RatingDialog value;
        public ConfirmClickListener setValue(com.jallenex.mobile.ui.RatingDialog value) {
            this.value = value;
            // Same null rule as CancelClickListener.setValue, so a missing handler clears the
            // confirm button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes to the handler that was current at the last rebind that included bit
            // 0x10 or 0x20.
            this.value.onConfirmBtnClick(arg0);
        }
    }
}
