/*
 * Binds a layout that holds a web view and an included status bar binding, and has no variables of
 * its own. Its dirty flags only record that a pass is pending: executeBindings clears them and
 * runs the status bar's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * passed through to that child.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

public class WebViewToolbarBinding extends WebViewBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 the root layout, 1 the included status bar binding, 2 the web
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"meal_pre_select_status_bar"},
            new int[] {1},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.meal_pre_select_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.cxWebView, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebViewToolbarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CXWebView) bindings[2]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; executeBindings clears it without testing it.
                mDirtyFlags = 0x2L;
        }
        // The included status bar keeps its own flags, so it is invalidated separately.
        toolBarWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass counts as pending while the status bar child still has work, even when this
        // binding's flags are clear.
        if (toolBarWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The status bar binding gets the same lifecycle owner for any observers it holds.
        toolBarWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included status bar binding; its change sets bit 0x1, which
                // schedules a pass.
                return onChangeToolBarWebViewToolBar((com.ixtafen.cxmobile.databinding.StatusBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarWebViewToolBar(com.ixtafen.cxmobile.databinding.StatusBarBinding ToolBarWebViewToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound at this level, so the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every view update in a pass happens inside the included status bar binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBarWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
