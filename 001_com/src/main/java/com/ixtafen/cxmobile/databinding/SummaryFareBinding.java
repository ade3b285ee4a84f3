/*
 * Binding for a fare display that maps five ids from the layout into superclass CustomTextView
 * fields, with a LinearLayout as root. It has no variables and no observed fields. As a result,
 * executeBindings only clears the dirty bit and writes nothing, and callers fill the fare views
 * themselves.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class SummaryFareBinding extends FlightPriceBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Each layout id is mapped to a slot in the bindings array. Slot 0 is the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cost_decimal, 1);
        sViewsWithIds.put(R.id.plus_point, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.cost_amount, 5);
    }

    public SummaryFareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SummaryFareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor parameters, not by index: 5,
        // 1, 4, 2, 3. Reordering these casts would attach views to the wrong fields.
        super(bindingComponent, root, 0,
               (CustomTextView)bindings[5],
               (CustomTextView)bindings[1],
               (CustomTextView)bindings[4],
               (CustomTextView)bindings[2],
               (CustomTextView)bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
}
