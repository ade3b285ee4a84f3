/*
 * Fills the instruction text above the airport list with a localized label and otherwise leaves
 * the layout to the superclass. Nothing is observed. The single dirty bit is set only by
 * invalidateAll, which the constructor calls, so the label is looked up on the first
 * executeBindings pass and after each later invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ifepub.presentation.R;

public class PortSelectInstructionBinding extends AirportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header divider and the airport list are found by id into slots 2 and 3. The root
        // (slot 0) and the instruction text (slot 1) are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHeaderDivider, 2);
        sViewsWithIds.put(R.id.rvAirport, 3);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull private final CustomTextView formInstructionText;

    public PortSelectInstructionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PortSelectInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept in this class rather than passed to the superclass, because only executeBindings
        // here writes to it.
        this.formInstructionText = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.formInstructionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it drives the label lookup in
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock so that a concurrent invalidateAll is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formInstructionTextCXTAMB = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // The label is looked up from localization by a fixed key on every dirty pass, not
                // cached, so a later invalidateAll picks up a changed localized value.
                formInstructionTextCXTAMB = com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPort.formInstruction");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formInstructionText, formInstructionTextCXTAMB);
        }
    }
}
