/*
 * Concrete activity binding. The static block lists the views found by id, and the public
 * constructor collects all four views through mapBindings. The private constructor casts them out
 * of that array and hands the header and RecyclerView to the parent. Pending work is one long
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. No view takes a value from the view model here, because setViewModel
 * only stores the reference and onFieldChange ignores every change.
 */
package com.jallenex.mobile.ifepub.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ifepub.presentation.BR;
import com.jallenex.mobile.ifepub.presentation.IFEPubActivityViewModel;
import com.jallenex.mobile.ifepub.presentation.R;

public class IfepubActivityMainBindingImpl extends IfepubActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 2 and 3 hold views looked up by id; slots 0 and 1 are the root ConstraintLayout
        // and the LinearLayout, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerIfePubActivity, 2);
        sViewsWithIds.put(R.id.pressReaderCuratedRecyclerView, 3);
    }

    public IfepubActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IfepubActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered by this binding.
        super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3]);
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((IFEPubActivityViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        // False for any other id tells the caller the variable does not belong to this layout.
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IFEPubActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
