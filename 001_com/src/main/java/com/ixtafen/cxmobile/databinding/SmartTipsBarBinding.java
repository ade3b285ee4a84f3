/*
 * Binds a smart-tips bar whose one bound value, a String, is shown as HTML text in ctvContent.
 * setSmartTips sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the mask under the
 * lock and sets the text when either bit is present, passing a null tip straight to setHtmlText.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class SmartTipsBarBinding extends SmartTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is found by view id and placed in slot 2; slots 0 and 1 hold the root
        // RelativeLayout and the text view.
        sViewsWithIds.put(R.id.smart_tips_icon, 2);
    }

    private long mDirtyFlags = -1L;

    public SmartTipsBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SmartTipsBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
        );

        this.ctvContent.setTag(null);
        this.rlSmartTipsBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 64 is the only one handled. A non-String value throws ClassCastException at
        // the cast, and any other id returns false.
        if (64 == variableId) {
            setSmartTips((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartTips(@Nullable java.lang.String SmartTips) {
        // The tip is a plain String with no observer, so a changed tip reaches the view only
        // through another call here.
        this.mSmartTips = SmartTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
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
        java.lang.String smartTips = mSmartTips;
        // Mask 0x3 covers both the new-tip bit and the full-refresh bit. The first bind after
        // construction therefore also sets the text, even while the tip is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setHtmlText(this.ctvContent, smartTips);
        }
    }

}
