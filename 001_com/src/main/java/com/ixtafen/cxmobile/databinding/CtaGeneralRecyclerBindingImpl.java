/*
 * Binds a LinearLayout root that holds a header view, a RecyclerView and one included cta_general
 * layout, and passes the ActionButtonViewModel given as variable 119 on to that included binding.
 * setCtaModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, pushes the model down when either bit is set,
 * and then runs the included binding's own pending work. The lifecycle owner, invalidation and
 * pending-binding checks are passed through to the included binding as well.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class CtaGeneralRecyclerBindingImpl extends DestinationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view (index 0) includes layout cta_general, and its binding goes into slot 2 of
        // the four-slot array that mapBindings fills. Slots 1 and 3 come from the id table below.
        sIncludes.setIncludes(0,
                new String[]{"cta_general"},
                new int[]{2},
                new int[]{R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rvDestinationList, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView01;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;

    public CtaGeneralRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private CtaGeneralRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) bindings[2];
        // Marks the included binding as a child of this one. hasPendingBindings, invalidateAll and
        // executeBindings below also reach it directly.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single invalidate bit 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (119 == variableId) {
            setCtaModel((ActionButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
        synchronized (this) {
            // Bit 0x1 means the model changed. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionButtonViewModel ctaModel = mCtaModel;

        // 0x3 covers both bits: a new model (0x1) or a full invalidate (0x2). For example, right
        // after construction the flags are 0x2, so the included binding receives the current
        // model, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(ctaModel);
        }
        // This runs on every pass, so the included binding applies its own pending changes even
        // when none of this binding's bits were set.
        executeBindingsOn(mboundView01);
    }
}
