/*
 * Exposes the text view and the SimpleDraweeView image of a banner layout, with no view model;
 * both references are set once by the protected constructor.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvBannerContent;
    @NonNull
    public final SimpleDraweeView sdvBannerImage;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CustomTextView ctvBannerContent, SimpleDraweeView sdvBannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvBannerContent = ctvBannerContent;
        this.sdvBannerImage = sdvBannerImage;
    }
}
