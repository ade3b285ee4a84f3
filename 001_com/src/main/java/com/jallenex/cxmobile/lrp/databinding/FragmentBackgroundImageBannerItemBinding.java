/*
 * Typed reference to the image of the fragment_background_image_banner_item layout (a banner page
 * of the sign-up, reset-password and forgot-membership headers); the layout binds no variable.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBackgroundImageBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImageView;

  protected FragmentBackgroundImageBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImageView = itemImageView;
  }
}
