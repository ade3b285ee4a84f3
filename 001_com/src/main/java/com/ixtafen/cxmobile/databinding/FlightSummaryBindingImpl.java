/*
 * Concrete binding for a layout with a title text view, an info image, a recycler view and a
 * LinearLayout root, none of which receive bound data. mapBindings walks the root and fills a
 * four-slot array. The constructor hands those entries to the base class, then marks the binding
 * dirty and requests a rebind. executeBindings only clears the dirty flags, so a binding pass
 * changes no view; hasPendingBindings reports true until that pass has run.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class FlightSummaryBindingImpl extends FlightSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ctFlightSummaryTitle, 1);
        sViewsWithIds.put(R.id.ivFlightInfo, 2);
        sViewsWithIds.put(R.id.rvFlightSummaryFlightList, 3);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1;

    public FlightSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlightSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.llFlightSummary.setTag(null);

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
        boolean variableSet = true;
        return variableSet;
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
