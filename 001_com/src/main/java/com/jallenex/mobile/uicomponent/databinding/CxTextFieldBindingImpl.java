/*
 * Concrete binding for cx_text_field: it finds the eleven id-mapped views and the LinearLayout
 * root in one mapBindings pass and passes them to the base constructor in its parameter order. The
 * single variable, the text-field event listener, is stored when set but not applied to any view,
 * so executeBindings only clears the dirty flags. The constructor requests one rebind through
 * invalidateAll. After that, pending state depends only on mDirtyFlags.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public class CxTextFieldBindingImpl extends CxTextFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array. Slot 0 is reserved for the root, so the
        // ids fill slots 1 to 11 and the array needs 12 entries. For example,
        // cetCxTextInputFieldEditText takes slot 9, which the constructor below passes as the
        // base's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvHeader, 1);
        sViewsWithIds.put(R.id.rlCxTextInputField, 2);
        sViewsWithIds.put(R.id.llCxImageFiled, 3);
        sViewsWithIds.put(R.id.ivCxTextInputFieldNotifyIcon, 4);
        sViewsWithIds.put(R.id.ivCxTextInputFieldInfoIcon, 5);
        sViewsWithIds.put(R.id.llCxTextInputFieldInputArea, 6);
        sViewsWithIds.put(R.id.ctvCxTextInputFieldTitle, 7);
        sViewsWithIds.put(R.id.ctvCxTextInputFieldRemark, 8);
        sViewsWithIds.put(R.id.cetCxTextInputFieldEditText, 9);
        sViewsWithIds.put(R.id.ctvCxTextInputFieldNotifyMessage, 10);
        sViewsWithIds.put(R.id.textInputFieldBottomSpace, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CxTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: 9, 10, 8, 7, 1, 5,
     * 4, 3, 6, 2, 11.
     */
    private CxTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (Space) bindings[11]
            );
        // The root is not in the id map, so this field is its only holder. Clearing its tag and
        // calling setRootTag lets the binding be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which the mapping below ties to no variable, leaving flag 0 for the
                // listener.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the listener's BR id, and false for any other id so the caller
        // knows the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.textFieldEventListener == variableId) {
            setTextFieldEventListener((CXTextField.TextFieldEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextFieldEventListener(@Nullable CXTextField.TextFieldEventListener textFieldEventListener) {
        // Only stores the value; no dirty flag is raised and no rebind is requested.
        this.mTextFieldEventListener = textFieldEventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers a local field count of 0, so no
        // observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textFieldEventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
