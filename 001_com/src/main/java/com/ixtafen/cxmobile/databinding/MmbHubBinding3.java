/*
 * Supplies the manage-booking hub's container, header, tab strip and pager to its parent binding,
 * with no bound data. The constructor maps five slots, passes slots 1 to 4 to the parent, clears
 * the root's tag and requests one pass. That pass only clears the dirty bit, because there are no
 * expressions, variables or observed fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding the app mapper builds for activity_mmb_hub, read through MmbHubBinding2: its views by id.
 */
public class MmbHubBinding3 extends MmbHubBinding2 {

    /**
     * No included layouts are mapped, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slot indices in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.activityMmbHub, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tlMmbHub, 3);
        sViewsWithIds.put(R.id.vpMmbHub, 4);
    }

    private long mDirtyFlags = -1L;

    public MmbHubBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MmbHubBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; slot 2 is passed to the parent as a plain
        // View for the header.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (View) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]);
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
            // True from construction until the first executeBindings pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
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
