/*
 * Binds an error dialog layout of six views to a CustomDialog handler. It sets the title and both
 * button texts, the visibility of the title, description, each button and the divider, and the
 * masking of the description. Changes are recorded as bits in mDirtyFlags: 0x1 means the masking
 * field changed, 0x2 a new handler, 0x4 a full invalidate. requestRebind then schedules
 * executeBindings, which takes and clears those bits and updates only the views they cover. Only
 * the handler's isMaskingContentStr field is observed, so edits to its other fields show up only
 * after setHandler or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorDialogBinding2 extends ErrorDialogBinding {

    /**
     * Null because the layout includes no other layouts; with sViewsWithIds also null, mapBindings
     * collects only the views that carry binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4. It is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ErrorDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array (indices 0 to 5) with the tagged
        // views, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for isMaskingContentStr.
        super(bindingComponent, root, 1
                , (com.jallenex.mobile.ui.CustomButton) bindings[3]
                , (com.jallenex.mobile.ui.CustomButton) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each view, so the views no longer hold
        // binding markers.
        this.btNegative.setTag(null);
        this.btPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomErrorDialogDesc.setTag(null);
        this.tvCustomErrorDialogTitle.setTag(null);
        this.vDivision.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; without it the views keep
        // their layout defaults until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 lies in both the 0x6 and 0x7 masks, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by a field change after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (25 == variableId) {
            setHandler((com.jallenex.mobile.handlers.CustomDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jallenex.mobile.handlers.CustomDialog Handler) {
        // The handler itself is not registered for changes, so 0x2 is set only when a handler is
        // passed through this method.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(25) informs listeners on this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other localFieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onIsMaskingContentChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsMaskingContentChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsMaskingContentStr, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id
        // returns false and does not mark the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerTitleStr = null;
        int handlerTitleEmptyViewGONEViewVISIBLE = 0;
        com.jallenex.mobile.handlers.CustomDialog handler = mHandler;
        java.lang.Boolean isMaskingContentStrGet = null;
        int handlerBothButtonsViewVISIBLEViewGONE = 0;
        java.lang.String handlerPositiveStr = null;
        int handlerNegativeEmptyViewGONEViewVISIBLE = 0;
        int handlerPositiveEmptyViewGONEViewVISIBLE = 0;
        int handlerContentEmptyViewGONEViewVISIBLE = 0;
        boolean handlerIsNegativeEmpty = false;
        java.lang.String handlerNegativeStr = null;
        boolean handlerIsTitleEmpty = false;
        boolean handlerIsPositiveEmpty = false;
        boolean handlerIsContentEmpty = false;
        boolean handlerHasBothButtons = false;
        androidx.databinding.ObservableField<java.lang.Boolean> isMaskingContentStr = null;
        boolean isMaskingContentStrGetBoxed = false;

        // 0x7 covers all three sources; a pass with none of them set does nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            // Handler-derived values are recomputed only for 0x2 (new handler) or 0x4
            // (invalidate). With a null handler every string stays null and every flag false, so
            // the title, description and both buttons become VISIBLE and the divider GONE.
            if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // read handler.titleStr
                    handlerTitleStr = handler.titleStr;
                    // read handler.isTitleEmpty()
                    handlerIsTitleEmpty = handler.isTitleEmpty();
                    // read handler.isPositiveEmpty()
                    handlerIsPositiveEmpty = handler.isPositiveEmpty();
                    // read handler.isContentEmpty()
                    handlerIsContentEmpty = handler.isContentEmpty();
                    // read handler.isNegativeEmpty()
                    handlerIsNegativeEmpty = handler.isNegativeEmpty();
                    // read handler.negativeStr
                    handlerNegativeStr = handler.negativeStr;
                    // read handler.positiveStr
                    handlerPositiveStr = handler.positiveStr;
                    // read handler.hasBothButtons()
                    handlerHasBothButtons = handler.hasBothButtons();
                }
                // Each condition sets one of two bits in the local copy, one per outcome: for
                // example 0x1000 for an empty title and 0x800 otherwise. mDirtyFlags is not
                // affected.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (handlerIsTitleEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (handlerIsPositiveEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (handlerIsContentEmpty) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (handlerIsNegativeEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (handlerHasBothButtons) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read handler.isTitleEmpty() ? View.GONE : View.VISIBLE
                handlerTitleEmptyViewGONEViewVISIBLE = ((handlerIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.isPositiveEmpty() ? View.GONE : View.VISIBLE
                handlerPositiveEmptyViewGONEViewVISIBLE = ((handlerIsPositiveEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.isContentEmpty() ? View.GONE : View.VISIBLE
                handlerContentEmptyViewGONEViewVISIBLE = ((handlerIsContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.isNegativeEmpty() ? View.GONE : View.VISIBLE
                handlerNegativeEmptyViewGONEViewVISIBLE = ((handlerIsNegativeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.hasBothButtons() ? View.VISIBLE : View.GONE
                handlerBothButtonsViewVISIBLEViewGONE = ((handlerHasBothButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // This is read outside the 0x6 block, so a masking-only change (0x1) still fetches the
            // current field from the current handler.
            if (handler != null) {
                // read handler.isMaskingContentStr
                isMaskingContentStr = handler.isMaskingContentStr;
            }
            // Slot 0 is re-registered on each pass: a new handler's field replaces the old
            // observation, and null drops it.
            updateRegistration(0, isMaskingContentStr);


            if (isMaskingContentStr != null) {
                // read handler.isMaskingContentStr.get()
                isMaskingContentStrGet = isMaskingContentStr.get();
            }


            // read safeUnbox(handler.isMaskingContentStr.get())
            isMaskingContentStrGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(isMaskingContentStrGet);
        }
        // Example: after setHandler the flags are 0x2, and 0x2 & 0x6 is nonzero, so texts and
        // visibilities are rewritten. After only a masking change the flags are 0x1 and this block
        // is skipped. Only the description's visibility is set here, not its text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btNegative.setVisibility(handlerNegativeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNegative, handlerNegativeStr);
            this.btPositive.setVisibility(handlerPositiveEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPositive, handlerPositiveStr);
            this.tvCustomErrorDialogDesc.setVisibility(handlerContentEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomErrorDialogTitle, handlerTitleStr);
            this.tvCustomErrorDialogTitle.setVisibility(handlerTitleEmptyViewGONEViewVISIBLE);
            this.vDivision.setVisibility(handlerBothButtonsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so masking follows both a new handler and a change of
            // the masking value alone.
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvCustomErrorDialogDesc, isMaskingContentStrGetBoxed);
        }
    }
}
