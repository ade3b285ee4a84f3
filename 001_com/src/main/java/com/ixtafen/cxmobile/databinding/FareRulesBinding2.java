/*
 * Binds the fare rules screen layout. The constructor resolves three views from the root by
 * binding slot, clears the root's tag and marks itself dirty. The view model can be set through
 * setVariable or setViewModel, but executeBindings writes nothing to any view and only clears the
 * dirty flags.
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

import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.viewModel.payment.FareRulesViewModel;

public class FareRulesBinding2 extends ActivityFareRulesBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Maps views that have ids but no binding expressions to their slots in the bindings array that
// mapBindings fills.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.activity_fare_rules, 1);
sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.rvFareRules, 2);
}

    public FareRulesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. Slot 0 is cast to the root LinearLayout, and slots
        // 1 and 2 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FareRulesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (CXNavigationBar) bindings[1]
            );
        this.activityFareRules.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the only id accepted. A value that is not a FareRulesViewModel
            // throws ClassCastException, and any other id returns false.
            if (2 == variableId) {
                setViewModel((FareRulesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FareRulesViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so a pass counts as pending until the constructor's invalidateAll
     * overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
