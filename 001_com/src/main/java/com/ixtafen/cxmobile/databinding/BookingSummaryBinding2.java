/*
 * Binds a booking summary layout that has no variables of its own. It wires in an included
 * smart-tips layout and keeps that binding invalidated, lifecycle-aware and rebound together with
 * this one. It tracks only whether the included binding changed, so executeBindings just clears
 * its dirty bits and runs the included binding's pending work.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class BookingSummaryBinding2 extends BookingSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are six slots: the container in slot 1 includes the smart-tips layout in slot 2,
        // and slots 3 to 5 hold id-only views (refresh layout, scroll view and list). The
        // constructor casts must use the same numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{ "item_notice_with_text_link" }, new int[]{ 2 }, new int[]{ R.layout.item_notice_with_text_link });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.srfRefresh, 3);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.nsvMultipleTrip, 4);
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.rvHPasTypeTabList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BookingSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is the included smart-tips binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtafen.cxmobile.databinding.SmartTipsBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Tags are cleared on the bound views, and setRootTag then attaches this binding to the
        // root view.
        this.llBookingSummaryTabItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; since no view here has expressions, it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        smartTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSmartTipsChanged((com.ixtafen.cxmobile.databinding.SmartTipsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the included binding sets 0x1, which only marks this binding dirty; the actual
     * work happens in executeBindingsOn.
     */
    private boolean onSmartTipsChanged(com.ixtafen.cxmobile.databinding.SmartTipsBinding SmartTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smartTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so the pass only resets the flags and forwards to the
        // included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(smartTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartTips
        flag 1 (0x2L): null
    flag mapping end*/
}
