/*
 * Binds the message list layout: the constructor finds the root LinearLayout, the refresh layout
 * and the recycler view through mapBindings, hands the latter two to the superclass, and then
 * marks the whole binding dirty. Its only state is one dirty-flag word guarded by the instance
 * lock: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view. The view model can be passed through setVariable or setViewModel,
 * but no view here reads it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageListViewModel;
import com.ixtafen.cxmobile.R;

public class MessageListBinding extends NotificationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no bound expression and are found by id at slots 1 and 2, with the root
        // at slot 0, so mapBindings is sized for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.notificationRecyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots, so no observable is ever registered here and
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets, and any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        if (2 == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        // Only stores the view model in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = viewModel;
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
