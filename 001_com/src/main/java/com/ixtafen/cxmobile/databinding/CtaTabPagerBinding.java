/*
 * Binds a header holding a CTA button, a tab bar and a view pager, and hands a CTA view model on
 * to the button. It accepts two view models by variable id, but executeBindings reads only the CTA
 * one and passes it to the button's own setViewModel. The tab bar and pager are only located and
 * passed to the superclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class CtaTabPagerBinding extends FlightStatusSearchBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id; the values are the indexes
        // they take in the bindings array, after the root at 0 and the CTA at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_header_tab_bar, 2);
        sViewsWithIds.put(R.id.search_tab_pager, 3);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public CtaTabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four views in total: root, CTA, tab bar and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CtaTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are reserved, so onFieldChange has no field to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.uiModel.CTAButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only the CTA and the root carry binding tags to clear; the tab bar and pager were found
        // by id.
        this.cta.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 97 selects the CTA view model and 3 the activity view model; other ids return false.
        if (97 == variableId) {
            setCtaViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.FlightStatusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ctaViewModel) {
        this.mCtaViewModel = ctaViewModel;
        synchronized(this) {
            // 0x1 marks a new CTA view model; the constructor's full refresh uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.FlightStatusSearchViewModel activityViewModel) {
        this.mActivityViewModel = activityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaViewModel = mCtaViewModel;

        // 0x5 is view model changed or full refresh; either way the button receives the current
        // model, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
                cta.setViewModel(ctaViewModel);
        }
    }
}
