/*
 * Binds a full-screen tips page: a header with a title and close icon, an image in a
 * SimpleDraweeView, title and body text, a divider, and a call-to-action area with its own text. A
 * FullScreenTipsFragmentViewModel is set through setViewModel, which a concrete subclass
 * implements, and the layout reads its values.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FullScreenTipsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCTA;

  @NonNull
  public final CustomTextView ctvTipsContent;

  @NonNull
  public final CustomTextView ctvTipsHeaderTitle;

  @NonNull
  public final CustomTextView ctvTipsTitle;

  /**
   * A Fresco SimpleDraweeView, so images are set through its URI or controller methods rather than
   * plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView ivFullScreenTipsImage;

  @NonNull
  public final ImageView ivTipsClose;

  /**
   * A LinearLayout despite its rl prefix, so any cast or LayoutParams handling must use that type.
   */
  @NonNull
  public final LinearLayout rlFullScreenTipsCTA;

  @NonNull
  public final RelativeLayout rlFullScreenTipsHeader;

  @NonNull
  public final View vdivider;

  /**
   * Null until setViewModel runs; the layout's expressions read it.
   */
  @Bindable
  protected FullScreenTipsFragmentViewModel mViewModel;

  /**
   * Assigns the nine view arguments after ViewDataBinding has stored the root and the
   * observed-field count.
   */
  protected FullScreenTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCTA, CustomTextView ctvTipsContent, CustomTextView ctvTipsHeaderTitle,
      CustomTextView ctvTipsTitle, SimpleDraweeView ivFullScreenTipsImage, ImageView ivTipsClose,
      LinearLayout rlFullScreenTipsCTA, RelativeLayout rlFullScreenTipsHeader, View vdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCTA = ctvCTA;
    this.ctvTipsContent = ctvTipsContent;
    this.ctvTipsHeaderTitle = ctvTipsHeaderTitle;
    this.ctvTipsTitle = ctvTipsTitle;
    this.ivFullScreenTipsImage = ivFullScreenTipsImage;
    this.ivTipsClose = ivTipsClose;
    this.rlFullScreenTipsCTA = rlFullScreenTipsCTA;
    this.rlFullScreenTipsHeader = rlFullScreenTipsHeader;
    this.vdivider = vdivider;
  }

  public abstract void setViewModel(@Nullable FullScreenTipsFragmentViewModel viewModel);
}
