/*
 * Maps the passenger tab area's four views by id and passes them to CxPaxTabsBinding as its notice
 * text, tab container, list layout and RecyclerView, in slot order. The PassengerFormViewModel
 * arrives through setVariable with the viewModel id or through setViewModel directly, and is only
 * stored. executeBindings reads neither the model nor the views and only clears the dirty flags.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.olci.viewmodel.PassengerFormViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for layout_passenger_tab: the passenger tab area that
 * PassengerTabLayout inflates (its notice text, containers and tab list, found by id).
 */
public class PaxTabBinding extends CxPaxTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indexes the constructor reads, 1 to 4, in the order
        // the parent's constructor takes its views.
        sViewsWithIds.put(R.id.ctvCxPaxTabNotifyMessage, 1);
        sViewsWithIds.put(R.id.llCxPaxTabContainer, 2);
        sViewsWithIds.put(R.id.llCxPaxTabListLayout, 3);
        sViewsWithIds.put(R.id.rvCxPaxTabs, 4);
    }

    private long mDirtyFlags = -1L;

    public PaxTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, the root plus the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaxTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
    public void setViewModel(@Nullable PassengerFormViewModel viewModel) {
        // Only stores the model, with no dirty bit, notification or pass afterwards, and
        // executeBindings writes no view from it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Null is stored as is, and a model of another type throws ClassCastException.
            setViewModel((PassengerFormViewModel) variable);
            return true;
        }
        return false;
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
