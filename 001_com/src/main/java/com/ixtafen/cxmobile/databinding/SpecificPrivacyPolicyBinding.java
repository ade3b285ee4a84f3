/*
 * Holds a single policy view model and the details text view found by id. setViewModel stores the
 * model, sets dirty bit 0x1 under the lock, notifies listeners of property 2 and requests a
 * rebind. invalidateAll instead replaces the flags with 0x2. executeBindings only clears the
 * flags, so no view is written from this class.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.PolicyViewModel;

/**
 * One privacy policy (specific_privacy_policy): the title bar and the policy's details, which the
 * view model renders itself (bindDetailsView). Dirty bits: 0x1 viewModel, 0x2 full invalidation.
 */
public class SpecificPrivacyPolicyBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The details view lands in slot 1 of the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_policy_details, 1);
    }
    @NonNull
    public final TextView tvPolicyDetails;
    @Nullable
    protected PolicyViewModel mViewModel;

    public SpecificPrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the details view at 1, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SpecificPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPolicyDetails = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 is the variable id for the view model; setViewModel passes the same literal to
        // notifyPropertyChanged, so the two must stay equal.
        if (2 == variableId) {
            setViewModel((PolicyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PolicyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 2 lets observers of this binding see the view model change before the
        // rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PolicyViewModel getViewModel() {
        return mViewModel;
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
    /**
     * Every bit is set before the constructor body runs, and invalidateAll there then narrows the
     * flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
