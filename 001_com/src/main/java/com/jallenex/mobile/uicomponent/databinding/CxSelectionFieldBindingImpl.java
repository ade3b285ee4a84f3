/*
 * Finds the fourteen views with ids in the selection field layout once, hands them to the base
 * class, and routes the two listener variables to their fields. A static id-to-slot table drives
 * that one-time lookup. A dirty-flag word, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Setting a listener only stores it and leaves that word
 * unchanged.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxSelectionFieldBindingImpl extends CxSelectionFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root layout, so the fourteen ids use slots 1 to 14 and mapBindings
        // is called with a size of 15. Adding a view here means raising that size and adding its
        // cast to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvHeader, 1);
        sViewsWithIds.put(R.id.rlCxSelectionField, 2);
        sViewsWithIds.put(R.id.llCxImageFiled, 3);
        sViewsWithIds.put(R.id.ivCxSelectionFieldNotifyIcon, 4);
        sViewsWithIds.put(R.id.ivCxSelectionFieldInfoIcon, 5);
        sViewsWithIds.put(R.id.rlIconContainer, 6);
        sViewsWithIds.put(R.id.ivCxSelectionFieldShowMoreIcon, 7);
        sViewsWithIds.put(R.id.ivCxSelectionFieldCrossMarkIcon, 8);
        sViewsWithIds.put(R.id.llCxSelectionFieldInputArea, 9);
        sViewsWithIds.put(R.id.ctvCxSelectionFieldTitle, 10);
        sViewsWithIds.put(R.id.ctvCxSelectionFieldContent, 11);
        sViewsWithIds.put(R.id.ctvCxSelectionFieldRemark, 12);
        sViewsWithIds.put(R.id.ctvCxSelectionFieldNotifyMessage, 13);
        sViewsWithIds.put(R.id.selectionFieldBottomSpace, 14);
    }
    /**
     * -1 sets every bit, so a fresh binding reports pending work even before invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CxSelectionFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CxSelectionFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by table order: the first argument is the content text
        // at slot 11, and the header text at slot 1 comes fifth. A wrong slot throws
        // ClassCastException only when the types differ; otherwise it silently hands the wrong
        // view to a field.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[13]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[12]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Space) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout is not in the id table and is reached only through slot 0; its tag is
        // cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first rebind is requested only after every view
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locking on the instance keeps this write consistent with the reads in
                // hasPendingBindings and the reset in executeBindings across threads.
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
        // The id is compared against each BR constant in turn. An unknown id returns false without
        // touching either listener, so a caller setting a variable on several bindings can tell
        // which ones accepted it.
        if (BR.onSelectionFieldClickListener == variableId) {
            setOnSelectionFieldClickListener((com.jallenex.mobile.uicomponent.CXSelectionField.OnSelectionFieldOnClickListener) variable);
        }
        else if (BR.onInfoIconClickListener == variableId) {
            setOnInfoIconClickListener((com.jallenex.mobile.uicomponent.CXSelectionField.OnInfoIconClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

@Override
public void setOnSelectionFieldClickListener(@Nullable com.jallenex.mobile.uicomponent.CXSelectionField.OnSelectionFieldOnClickListener OnSelectionFieldClickListener) {
    // Overwrites the field without a dirty bit or rebind request, so passing null just clears the
    // stored listener.
    this.mOnSelectionFieldClickListener = OnSelectionFieldClickListener;
}
@Override
public void setOnInfoIconClickListener(@Nullable com.jallenex.mobile.uicomponent.CXSelectionField.OnInfoIconClickListener OnInfoIconClickListener) {
    this.mOnInfoIconClickListener = OnInfoIconClickListener;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is no observable to report on, so every change
        // notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state only and writes no view, so one pass leaves
            // hasPendingBindings false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
