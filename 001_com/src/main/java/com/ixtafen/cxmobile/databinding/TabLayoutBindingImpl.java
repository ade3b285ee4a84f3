/*
 * Binds a passenger-selection screen made of a header view, a TabLayout and a ViewPager, all found
 * by id, with no bound expressions. The CTA model (variable 119) is stored but never read.
 * executeBindings only clears the dirty flags, so a bind pass writes nothing to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class TabLayoutBindingImpl extends PassengerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each of the three id views gets its own slot (1 to 3), and the root LinearLayout is at
        // 0, matching the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tlOlciPassengerSelection, 2);
        sViewsWithIds.put(R.id.vpContentViewPage, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;

    public TabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private TabLayoutBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 119 is the only variable id accepted. Any other id returns false.
        if (119 == variableId) {
            setCtaModel((ActionButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only. No dirty bit is set and no rebind is requested.
     */
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x2, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so the pass only resets them to 0, which makes
        // hasPendingBindings false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
