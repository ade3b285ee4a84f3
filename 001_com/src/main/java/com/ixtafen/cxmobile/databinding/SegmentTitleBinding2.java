/*
 * Locates the title text view under a RelativeLayout root and passes it to
 * SegmentTitleBaseBinding. A SegmentModel can be supplied through setVariable with id 89 or
 * through setSegmentModel. executeBindings only clears the dirty flags and writes nothing to the
 * view, so the view's text is not set here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.ifepub.presentation.R;

public class SegmentTitleBinding2 extends com.ixtafen.cxmobile.databinding.SegmentTitleBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new android.util.SparseIntArray();
            // tvTitle is found by resource id into slot 1, and slot 0 holds the root, which gives
            // the two slots mapped below.
            sViewsWithIds.put(R.id.tvTitle, 1);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SegmentTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SegmentTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Id 89 is the only variable accepted, and any other id returns false.
        if (89 == variableId) {
            setSegmentModel((com.jallenex.mobile.dataModel.viewBooking.SegmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSegmentModel(@Nullable com.jallenex.mobile.dataModel.viewBooking.SegmentModel SegmentModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mSegmentmodel = SegmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
