/*
 * Declares an abstract binding that exposes a travel notice item's three text views and its image
 * as public final fields; the subclass constructor passes the views in, and this constructor
 * stores them after the base ViewDataBinding setup.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class TravelNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvTRItemContent;

  @NonNull
  public final CustomTextView ctvTRItemTime;

  @NonNull
  public final CustomTextView ctvTRItemTitle;

  @NonNull
  public final ImageView ivTravelNotice;

  protected TravelNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvTRItemContent, CustomTextView ctvTRItemTime,
      CustomTextView ctvTRItemTitle, ImageView ivTravelNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTRItemContent = ctvTRItemContent;
    this.ctvTRItemTime = ctvTRItemTime;
    this.ctvTRItemTitle = ctvTRItemTitle;
    this.ivTravelNotice = ivTravelNotice;
  }
}
