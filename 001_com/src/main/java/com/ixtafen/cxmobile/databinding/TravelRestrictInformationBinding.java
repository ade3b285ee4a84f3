/*
 * Resolves the three travel restriction text views by id and passes them to the parent
 * constructor. The binding has no variables, so setVariable and onFieldChange decline everything.
 * Its single dirty bit is set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings under the lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for layout_travel_restrict_information, read through
 * LayoutTravelRestrictInformationBinding: the travel restriction's title, time and content by id.
 */
public class TravelRestrictInformationBinding extends LayoutTravelRestrictInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Content, time and title take slots 1 to 3 and the root slot 0, which is why mapBindings
        // is asked for four.
        sViewsWithIds.put(R.id.ctvTRItemContent, 1);
        sViewsWithIds.put(R.id.ctvTRItemTime, 2);
        sViewsWithIds.put(R.id.ctvTRItemTitle, 3);
    }

    private long mDirtyFlags = -1L;

    public TravelRestrictInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TravelRestrictInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1, 2, 3 (content, time, title), so the parent's
        // parameters must follow that order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registering the root tag lets the data binding runtime find this binding from the root
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
