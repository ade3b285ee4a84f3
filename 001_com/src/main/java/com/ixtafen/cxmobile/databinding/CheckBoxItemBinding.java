/*
 * Concrete binding for a consent row. The public constructor has mapBindings locate the root
 * LinearLayout and three views by id, and the private constructor hands those views to
 * AgreeConsentBinding. No observed fields and no variable handling exist, so a rebind only clears
 * the dirty flag and never writes to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class CheckBoxItemBinding extends AgreeConsentBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ids
     * take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending, because hasPendingBindings only compares
     * against 0.
     */
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = (long)1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {

            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds.put(R.id.ctConsentDeclaration, 1);
        sViewsWithIds.put(R.id.ctAgreeConsentTitle, 2);
        sViewsWithIds.put(R.id.cbAgreeConsent, 3);
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters start with the checkbox, so the slots are read in reverse: 3,
        // then 2, then 1.
        super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[3], (CustomTextView)bindings[2], (CustomTextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // The root's own tag is cleared first, then setRootTag records this binding on the root
        // view.
        this.setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
        this.invalidateAll();
    }

    public CheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three ids in sViewsWithIds; sIncludes is null because
        // no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

}
