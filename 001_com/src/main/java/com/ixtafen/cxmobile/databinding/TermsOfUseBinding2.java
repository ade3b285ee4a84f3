/*
 * Binds the terms-of-use layout, which holds a root layout, a skeleton view and a recycler view
 * with no bound expressions. The view model is only stored, and executeBindings only clears the
 * dirty flags without touching any view. invalidateAll sets bit 2 and requests that empty pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.TermsOfUseViewModel;
import com.ixtafen.cxmobile.R;

public class TermsOfUseBinding2 extends TermsOfUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the skeleton layout and recycler view are mapped by id; there are no includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_layout, 1);
        sViewsWithIds.put(R.id.termsRecyclerView, 2);
    }

    public TermsOfUseBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private TermsOfUseBinding2(DataBindingComponent component, View view, Object[] objects) {
        // Zero local observable slots, so onFieldChange has nothing to dispatch and always returns
        // false.
        super(component, view, 0, (RelativeLayout) objects[0], (View) objects[1], (RecyclerView) objects[2]);
        this.activityTermsOfUse.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TermsOfUseViewModel viewModel) {
        this.mViewMode = viewModel;
    }

    @Override
    protected void executeBindings() {
        // The view model is not read here; the pass only resets the flags so hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the -1 start when the constructor calls this method.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 123 is the view-model variable id; any other id returns false.
            case 123:
                setViewModel((TermsOfUseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

}
