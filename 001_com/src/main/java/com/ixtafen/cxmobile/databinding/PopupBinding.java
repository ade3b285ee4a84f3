/*
 * Binds a popup dialog layout that has no variables or expressions: it maps ten id-bearing views
 * to slots and hands them to the PopUpDialogBinding constructor. executeBindings clears the single
 * flag and writes nothing, so all popup content is set by callers through the superclass fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ifepub.presentation.R;

public class PopupBinding extends PopUpDialogBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; each child view with an id gets a slot from 1 to 10, and slot 0 is
        // the root RelativeLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ctvPopUpTitle, 2);
        sViewsWithIds.put(R.id.llCtnBtns, 3);
        sViewsWithIds.put(R.id.llBtnGroup, 4);
        sViewsWithIds.put(R.id.ctvPositiveBtn, 5);
        sViewsWithIds.put(R.id.ctvNegativeBtn, 6);
        sViewsWithIds.put(R.id.llHorizonBtnGroup, 7);
        sViewsWithIds.put(R.id.ctvHorizonNegativeBtn, 8);
        sViewsWithIds.put(R.id.ctvHorizonPositiveBtn, 9);
        sViewsWithIds.put(R.id.ctvContent, 10);
    }

    public PopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; arguments follow the superclass parameter order, not slot order,
        // so slot 10 (ctvContent) comes first and slot 0, the root, last.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[8]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[9]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's binding tag now that it is mapped.
        this.rlPopupRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and true is returned for whatever id
        // is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false after the first
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
