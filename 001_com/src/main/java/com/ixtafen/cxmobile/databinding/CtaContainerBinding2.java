/*
 * Wires a container whose root hosts an included CTA layout and a recycler view, and forwards a
 * single CTA model into that included binding. setCtaModel stores the model, raises bit 0x1 and
 * asks for a rebind. executeBindings then passes the model to the child binding's setViewModel and
 * runs the child's own pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the child as well, so the pair acts as one unit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;

public class CtaContainerBinding2 extends HeaderRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at slot 0 includes the cta_general layout at slot 2, and
        // slots 1 and 3 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {2},
            new int[] {R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_container, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView01;

    public CtaContainerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CtaContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. The assignment clears any pending 0x1, but
                // 0x2 lies inside the 0x3 mask, so the model is still pushed to the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also re-runs everything in the included
        // layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 is the only one recognized; any other id returns false, telling the caller this
        // binding has no such variable.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        // For example, after setCtaModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // the child receives the new model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(ctaModel);
        }
        // This runs on every pass, so the child's own pending changes are flushed even when this
        // binding had nothing dirty.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaModel
        flag 1 (0x2L): null
    flag mapping end*/
}
