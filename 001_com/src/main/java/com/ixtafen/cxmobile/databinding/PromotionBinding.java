/*
 * Abstract data-binding base for a promotion layout with a big and a small image slot, each a
 * Fresco SimpleDraweeView inside its own LinearLayout. The bindable ReminderModel is set through
 * setPromotion, which subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.olci.ReminderModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PromotionBinding extends ViewDataBinding {
    /**
     * SimpleDraweeView loads images through the Fresco pipeline, so Fresco must be initialized
     * before this view is inflated.
     */
    @NonNull
    public final SimpleDraweeView ivBigPromotion;

    @NonNull
    public final SimpleDraweeView ivSmallPromotion;

    @NonNull
    public final LinearLayout lyBigImage;

    /**
     * The image views and their wrapping layouts are separate fields, so code can show or hide a
     * whole slot, not just its image.
     */
    @NonNull
    public final LinearLayout lySmallImage;

    @Bindable
    protected ReminderModel mPromotion;

    protected PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivBigPromotion, SimpleDraweeView ivSmallPromotion, LinearLayout lyBigImage, LinearLayout lySmallImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBigPromotion = ivBigPromotion;
        this.ivSmallPromotion = ivSmallPromotion;
        this.lyBigImage = lyBigImage;
        this.lySmallImage = lySmallImage;
    }

    public abstract void setPromotion(@Nullable ReminderModel promotion);
}
