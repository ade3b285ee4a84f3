/*
 * Abstract binding base for a promotion banner item: it exposes six views as public final fields
 * and one bindable ImageCardViewModel, and declares no inflate method or setter of its own.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ImageCardViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PromotionBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivPromotionBannerItem;

    @NonNull
    public final RelativeLayout prlPromotionBannerItemContent;

    @NonNull
    public final CustomTextView tvPromotionBannerItem;

    @NonNull
    public final View vPromotionBannerItemLeft;

    @NonNull
    public final View vPromotionBannerItemRight;

    @NonNull
    public final View vPromotionBannerItemSeparator;

    /**
     * Bindable item model; nothing in this class reads or assigns it.
     */
    @Bindable
    protected ImageCardViewModel mItemViewModel;

    /**
     * Stores the views handed in by the concrete binding; _localFieldCount goes to ViewDataBinding
     * as the number of observable slots it reserves.
     */
    protected PromotionBannerItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final SimpleDraweeView ivPromotionBannerItem
            , final RelativeLayout prlPromotionBannerItemContent
            , final CustomTextView tvPromotionBannerItem
            , final View vPromotionBannerItemLeft
            , final View vPromotionBannerItemRight
            , final View vPromotionBannerItemSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromotionBannerItem = ivPromotionBannerItem;
        this.prlPromotionBannerItemContent = prlPromotionBannerItemContent;
        this.tvPromotionBannerItem = tvPromotionBannerItem;
        this.vPromotionBannerItemLeft = vPromotionBannerItemLeft;
        this.vPromotionBannerItemRight = vPromotionBannerItemRight;
        this.vPromotionBannerItemSeparator = vPromotionBannerItemSeparator;
    }
}
