/*
 * Binds a single String, itemText, to a bullet row. setItemText stores the text, sets a dirty bit
 * and requests a rebind; executeBindings then passes the text to
 * TextBindingAdapters.setHtmlHyperlink on tvBulletTxt. The TextView at R.id.tvBullet is found by
 * id and gets no binding expression, and onFieldChange returns false since no observables are
 * registered.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class BulletTextBinding extends TextBulletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.tvBullet to index 2, so mapBindings places that view in bindings[2], which the
        // constructor hands to the superclass as its TextView.
        sViewsWithIds.put(R.id.tvBullet, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BulletTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BulletTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: itemText is a plain String, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , ((TextView) bindings[2])
                , ((CustomTextView) bindings[1])
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBulletTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and 0x1 the itemText bit; executeBindings tests
            // both with 0x3.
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
        // 163 is the generated id of itemText; other ids return false.
        if (163 == variableId) {
            setItemText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemText(@Nullable String ItemText) {
        this.mItemText = ItemText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = mItemText;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the first bind and after each setItemText, null text included. The 1 and
            // null arguments are passed to setHtmlHyperlink as they stand.
            TextBindingAdapters.setHtmlHyperlink(this.tvBulletTxt, itemText, 1, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemText
        flag 1 (0x2L): null
    flag mapping end*/

}
