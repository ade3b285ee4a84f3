package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout;
import com.jallenex.cxmobile.lrp.view.ViewChangeAnimationLayout;
import com.jallenex.cxmobile.lrp.viewmodel.SignInFragmentViewModel;

/**
 * Binding of sign_in_fragment: the username button shows only when the view model enables username
 * sign-in (dirty bit 0x1 a replaced view model, 0x2 full invalidation).
 */
public class SignInFragmentBinding2 extends SignInFragmentBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIconBack, 1);
        sViewsWithIds.put(R.id.llBtnContainer, 2);
        sViewsWithIds.put(R.id.cxbtnNavigationPhone, 3);
        sViewsWithIds.put(R.id.cxbtnNavigationEmail, 4);
        sViewsWithIds.put(R.id.cxbtnNavigationMembership, 5);
        sViewsWithIds.put(R.id.cxbtnNavigationUsername, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public SignInFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SignInFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewChangeAnimationLayout) bindings[7], (android.widget.Button) bindings[4],
            (android.widget.Button) bindings[5], (android.widget.Button) bindings[3], (android.widget.Button) bindings[6],
            (android.widget.ImageView) bindings[1], (ItemAnimationLayout) bindings[2], (android.widget.RelativeLayout) bindings[0]);
        this.rlLoadingHolder.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((SignInFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignInFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean username = mViewModel != null && Boolean.TRUE.equals(mViewModel.getUsernameEnabled().getValue());
            cxbtnNavigationUsername.setVisibility(username ? View.VISIBLE : View.GONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
