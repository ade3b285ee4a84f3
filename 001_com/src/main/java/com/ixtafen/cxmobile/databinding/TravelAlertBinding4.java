/*
 * Binds a travel alert layout: a frame layout root holding a text view found by its id. It accepts
 * a travel alert view model through variable id 43 and keeps it in mTravelAlertViewModel, while
 * the dirty mask only carries a full refresh bit that executeBindings clears without updating any
 * view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;

public class TravelAlertBinding4 extends TravelAlertBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is mapped to index 1; the root takes index 0.
        sViewsWithIds.put(R.id.text, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TravelAlertBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TravelAlertBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, and the text view is passed to the superclass as its
        // only child view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1])
        ;
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root's binding tag is cleared; the text view was located by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set; hasPendingBindings is true from here until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 43 returns false.
        if (43 == variableId) {
            setTravelAlertViewModel((com.jallenex.mobile.viewModel.TravelAlertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTravelAlertViewModel(@Nullable com.jallenex.mobile.viewModel.TravelAlertViewModel travelAlertViewModel) {
        this.mTravelAlertViewModel = travelAlertViewModel;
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
