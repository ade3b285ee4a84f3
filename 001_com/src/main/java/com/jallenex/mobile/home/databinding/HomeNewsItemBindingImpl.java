/*
 * Binds one news card to a BFFPromotionBannerItemModel with the data binding dirty-flag scheme.
 * setItem and invalidateAll record a bit in mDirtyFlags under the object's lock and request a
 * rebind. The framework later calls executeBindings, which takes and clears the flags in one
 * locked step. If any bit was set, it pushes the item's image URI and description into the two
 * views. A null item sets both views from null.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerItemModel;
import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * One news card: the banner's image and description. Dirty bits are 0x1 item and 0x2 full
 * invalidation.
 */
public class HomeNewsItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final SimpleDraweeView homeNewsItemImgIv;
    @NonNull
    public final CustomTextView homeNewsItemDescTv;
    @Bindable
    protected BFFPromotionBannerItemModel mItem;

    /**
     * -1L marks every bit dirty only until the constructor's invalidateAll replaces it with the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public HomeNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root: slot 0 the root, slot 1 the
        // image view, slot 2 the description view. The two null tables mean no included layouts
        // and no id-only views take part.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the item is held as a plain object, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.homeNewsItemImgIv = (SimpleDraweeView) bindings[1];
        this.homeNewsItemImgIv.setTag(null);
        this.homeNewsItemDescTv = (CustomTextView) bindings[2];
        this.homeNewsItemDescTv.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit makes the first executeBindings run even if
        // setItem is never called, so both views start from a null item.
        invalidateAll();
    }

    public void setItem(@Nullable BFFPromotionBannerItemModel item) {
        this.mItem = item;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so an item set during a
            // rebind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.item returns false, which tells the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((BFFPromotionBannerItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BFFPromotionBannerItemModel item = mItem;
        // 0x3 covers both bits: flags of 0x1 after setItem or 0x2 after invalidateAll each give a
        // nonzero result and refresh the views, while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.homeNewsItemImgIv.setImageURI(item != null ? item.getImage() : null);
            this.homeNewsItemDescTv.setText(item != null ? item.getDescription() : null);
        }
    }
}
