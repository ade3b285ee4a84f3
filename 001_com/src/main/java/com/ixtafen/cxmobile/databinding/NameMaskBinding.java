/*
 * Binding that shows a name in a text view and passes a masking flag for that same view to
 * ViewBinder.maskControl. setVariable and the two setters store values and set one dirty bit each;
 * invalidateAll sets a third bit that every check in executeBindings includes, so the first pass
 * applies both. executeBindings then updates only what the snapshot of those bits calls for.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.binder.ViewBinder;

public class NameMaskBinding extends MaskedNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NameMaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] the name text view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NameMaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.ctvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so text and masking are both reapplied.
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled leave variableSet false, telling the caller this layout
        // has no such variable.
        if (138 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setIsMaskingName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String value) {
        this.mName = value;
        synchronized(this) {
            // Example: setName alone leaves bit 0x1; 0x1 & 0x5 is nonzero so the text is set,
            // while 0x1 & 0x6 is zero so maskControl is not called.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change before the rebind is queued.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setIsMaskingName(@Nullable java.lang.Boolean isMaskingName) {
        this.mIsMaskingName = isMaskingName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isMaskingName = mIsMaskingName;
        boolean isMaskingNameBool = false;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null flag stays false, so maskControl is still called, with false, rather than
                // skipped.
                if (isMaskingName != null) {
                    // read isMaskingName
                    isMaskingNameBool = isMaskingName;
                }

                // mask or unmask the name text
                ViewBinder.maskControl(ctvName, isMaskingNameBool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isMaskingName
        flag 2 (0x4L): null
            flag mapping end*/
}
