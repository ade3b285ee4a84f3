/*
 * Wires the remark panel layout to its view references and holds the panel's event listener
 * variable. A static table gives each view with an id a slot in the array that mapBindings fills,
 * and the constructors pass those slots to the parent in a fixed order. A dirty-flag word, shared
 * by invalidateAll, hasPendingBindings and executeBindings under the instance lock, records
 * whether a rebind is pending.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxRemarkPanelBindingImpl extends CxRemarkPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the eight views with ids take slots 1 to 8 and
        // the array size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRemarkPanelTopShadow, 1);
        sViewsWithIds.put(R.id.rlRemarkPanel, 2);
        sViewsWithIds.put(R.id.ivRemarkPanelIcon, 3);
        sViewsWithIds.put(R.id.ctvRemarkPanelTitle, 4);
        sViewsWithIds.put(R.id.svRemarkPanelContent, 5);
        sViewsWithIds.put(R.id.llTextContentHolder, 6);
        sViewsWithIds.put(R.id.ctvRemarkPanelContent, 7);
        sViewsWithIds.put(R.id.vRemarkPanelBottomShadow, 8);
    }
    /**
     * Starts as -1, with every bit set, so a new binding counts as pending before the
     * constructor's invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CxRemarkPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CxRemarkPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match its slot number in sViewsWithIds, e.g. slot 7 is the
        // content text and slot 4 the title.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the root can later be traced back to
        // its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending, and only executeBindings resets it
                // to zero.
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
        // Only the remark panel event listener id is recognised; any other id leaves the state
        // untouched and returns false, so the caller knows the variable does not belong to this
        // layout.
        if (BR.remarkPanelEventListener == variableId) {
            setRemarkPanelEventListener((com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

@Override
public void setRemarkPanelEventListener(@Nullable com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener RemarkPanelEventListener) {
    // Only stores the listener; it sets no dirty bit and requests no rebind, so replacing it
    // changes nothing in the views.
    this.mRemarkPanelEventListener = RemarkPanelEventListener;
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing any value into the views, so after one pass
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
