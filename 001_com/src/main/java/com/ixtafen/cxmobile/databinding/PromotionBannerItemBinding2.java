/*
 * Binds a promotion banner item to an ImageCardViewModel. It sets the banner image URI and
 * controller, a click listener with a clickable flag, the description text and its height, and a
 * separator colour. The view model is observed as local field 0. Each property change sets one bit
 * in mDirtyFlags, a new model sets bit 0x1, and a full invalidation sets bit 0x80. executeBindings
 * takes and clears those bits under the object lock, then reads and writes only the properties
 * whose mask matches, so a change in one property does not redo the others.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixtafen.cxmobile.R;

public class PromotionBannerItemBinding2 extends PromotionBannerItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 5 and 6 are the left and right edge
     * views, which have ids but no expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views that carry an id but no binding expression
    static {
        sViewsWithIds.put(R.id.vPromotionBannerItemLeft, 5);
        sViewsWithIds.put(R.id.vPromotionBannerItemRight, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private PromotionBannerItemBinding2.PromotionBannerClickListener mItemViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 7-slot array of views: the root, the five field views
     * and the id-only views found through sViewsWithIds.
     */
    public PromotionBannerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionBannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning only one observable object, the item view model,
        // is watched. Array indexes map to constructor fields: slot 2 image, 1 content layout, 4
        // text, 5 and 6 edge views, 3 separator.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers so these views are not treated as
        // unbound later.
        this.ivPromotionBannerItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prlPromotionBannerItemContent.setTag(null);
        this.tvPromotionBannerItem.setTag(null);
        this.vPromotionBannerItemSeparator.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Forces a first full bind, so every view gets its values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so a full invalidation rebinds
                // all six properties at once.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 173 is the variable id this binding accepts; other ids return false so callers know the
        // variable is not known here.
        if (173 == variableId) {
            setItemViewModel((com.jallenex.mobile.viewModel.ImageCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as local field 0 so its property changes reach onFieldChange,
     * replacing any previous registration, then marks bit 0x1 and schedules a rebind.
     */
    public void setItemViewModel(@Nullable com.jallenex.mobile.viewModel.ImageCardViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes all six properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 173 changed.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onItemViewModelChanged((com.jallenex.mobile.viewModel.ImageCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemViewModelChanged(com.jallenex.mobile.viewModel.ImageCardViewModel ItemViewModel, int fieldId) {
        // A change to all properties at once is treated like setting a new model, bit 0x1.
        if (fieldId == com.ixtafen.cxmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids are ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one lock means a change that arrives mid-bind sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelImage = null;
        java.lang.String itemViewModelDescription = null;
        boolean itemViewModelItemClickable = false;
        PromotionBannerItemBinding2.PromotionBannerClickListener itemViewModelOnClickItemViewModelAndroidViewViewOnClickListener = null;
        com.jallenex.mobile.viewModel.ImageCardViewModel itemViewModel = mItemViewModel;
        com.facebook.drawee.interfaces.DraweeController itemViewModelController = null;
        int itemViewModelHeight = 0;
        java.lang.Integer itemViewModelSeparatorColor = null;

        // Mask 0x85 is bits 0x80, 0x4 and 0x1: a full invalidate, a property 115 change or a new
        // model.
        if ((dirtyFlags & 0x85L) != 0) {
                // read itemViewModel.image
                itemViewModelImage = ((itemViewModel) != null) ? itemViewModel.getImage() : null;
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // read itemViewModel.description
                itemViewModelDescription = ((itemViewModel) != null) ? itemViewModel.getDescription() : null;
        }
        // Mask 0x83 covers property 37, a new model or a full invalidate; the click flag and
        // listener are read together because one adapter call sets both.
        if ((dirtyFlags & 0x83L) != 0) {

                // With a null model the flag stays false and the listener stays null, so the
                // content layout is cleared of its listener and made unclickable.
                if (itemViewModel != null) {
                    // read itemViewModel.itemClickable
                    itemViewModelItemClickable = itemViewModel.isItemClickable();
                    // read (itemViewModel) ? itemViewModel.onItemClick : null
                    itemViewModelOnClickItemViewModelAndroidViewViewOnClickListener = (((mItemViewModelOnClickAndroidViewViewOnClickListener == null) ? (mItemViewModelOnClickAndroidViewViewOnClickListener = new PromotionBannerItemBinding2.PromotionBannerClickListener()) : mItemViewModelOnClickAndroidViewViewOnClickListener).setValue(itemViewModel));
                }
        }
        // Mask 0x89 adds bit 0x8, set by property 76.
        if ((dirtyFlags & 0x89L) != 0) {
                // read (itemViewModel) ? itemViewModel.controller : null
                itemViewModelController = ((itemViewModel) != null) ? itemViewModel.getController() : null;
        }
        // Mask 0xc1 adds bit 0x40, set by property 39; a null model yields height 0.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read itemViewModel.height
                itemViewModelHeight = ((itemViewModel) != null) ? itemViewModel.getHeight() : 0;
        }
        // Mask 0x91 adds bit 0x10, set by property 175.
        if ((dirtyFlags & 0x91L) != 0) {
                // read itemViewModel.separatorColor
                itemViewModelSeparatorColor = ((itemViewModel) != null) ? itemViewModel.getSeparatorColor() : null;
        }
        // The write steps repeat the read masks, so each view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x85L) != 0) {

            com.jallenex.mobile.viewModel.ImageCardViewModel.setActualImageUri(this.ivPromotionBannerItem, itemViewModelImage);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.jallenex.mobile.viewModel.ImageCardViewModel.setController(this.ivPromotionBannerItem, itemViewModelController);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The adapter sets the listener and the clickable state on the content layout in one
            // call.
            ViewBindingAdapter.setOnClick(this.prlPromotionBannerItemContent, itemViewModelOnClickItemViewModelAndroidViewViewOnClickListener, itemViewModelItemClickable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionBannerItem, itemViewModelDescription);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Height is set in pixels on the text view.
            this.tvPromotionBannerItem.setHeight(itemViewModelHeight);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The colour is turned into a ColorDrawable before being applied as the separator's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vPromotionBannerItemSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelSeparatorColor));
        }
    }
    // Listener Stub Implementations
    public static class PromotionBannerClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.ImageCardViewModel value;
        public PromotionBannerClickListener setValue(com.jallenex.mobile.viewModel.ImageCardViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
}
