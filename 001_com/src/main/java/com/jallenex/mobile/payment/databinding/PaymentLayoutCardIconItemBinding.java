/*
 * View binding for payment_layout_card_icon_item, whose root is itself the card icon ImageView, so
 * rootView and ivCardIcon are always the same object. The inflater is never allowed to attach the
 * view; inflate adds it to the parent by hand when asked, then bind wraps the view.
 */
package com.jallenex.mobile.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallenex.mobile.payment.R;

public final class PaymentLayoutCardIconItemBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivCardIcon;

  private PaymentLayoutCardIconItemBinding(ImageView rootView,
      ImageView ivCardIcon) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static PaymentLayoutCardIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentLayoutCardIconItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view the bare ImageView that
    // bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_layout_card_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentLayoutCardIconItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivCardIcon = (ImageView) rootView;

    return new PaymentLayoutCardIconItemBinding((ImageView) rootView, ivCardIcon);
  }
}
