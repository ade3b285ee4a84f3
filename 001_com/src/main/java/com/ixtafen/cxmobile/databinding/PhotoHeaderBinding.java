/*
 * Finds the banner's text and image by id and passes them to BannerBinding, whose fields the
 * callers use. setVariable rejects every id, and a pass only clears the dirty flags.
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

/**
 * The binding the app mapper builds for press_reader_banner: the BannerBinding its readers cast to,
 * the banner's text and image looked up by id.
 */
public class PhotoHeaderBinding extends BannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ctvBannerContent takes slot 1 and sdvBannerImage slot 2, the order in which the
        // constructor casts them to a CustomTextView and a Fresco SimpleDraweeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvBannerContent, 1);
        sViewsWithIds.put(R.id.sdvBannerImage, 2);
    }

    private long mDirtyFlags = -1L;

    public PhotoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, the root and the two banner views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.jallenex.mobile.ui.CustomTextView) bindings[1],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the single invalidate bit set and asks for the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id.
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
