/*
 * Holds the flight status search layout's three views (root, header divider and search container)
 * for the superclass and binds no data to them. onFieldChange never requests a rebind, and
 * executeBindings only clears the dirty flags, so after the first pass hasPendingBindings returns
 * false until invalidateAll is called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.jallenex.mobile.ifepub.presentation.R;

public class FlightStatusBinding2 extends FlightStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header divider and the search container have ids but no binding tags, so they are
        // found by id into slots 1 and 2. The root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHeaderDivider, 1);
        sViewsWithIds.put(R.id.flbFlightStatusSearch, 2);
    }

    private long mDirtyFlags = -1L;

    public FlightStatusBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlightStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never dispatched from registrations.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
        );
        this.rlFlightStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only marks the binding pending. executeBindings clears it without reading
            // it.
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

    /**
     * Stores the model for the superclass field without setting a dirty bit or requesting a
     * rebind, so no view changes as a result.
     */
    @Override
    public void setViewModel(@Nullable FlightStatusSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FlightStatusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
}
