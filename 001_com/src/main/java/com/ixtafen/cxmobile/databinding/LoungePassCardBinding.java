/*
 * Binds a lounge pass card: text views for the pass's name, id, index, expiry, cabin class and
 * companion, an icon group, and a QR area with an image, a progress bar and a retry text view. All
 * views are fixed at construction. The card's content comes from a LionRockLoungePassCardViewModel
 * set through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class LoungePassCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ImageView ivLRQRCode;

  @NonNull
  public final CustomTextView linoRockCabinClass;

  @NonNull
  public final RelativeLayout llQR;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CustomTextView passExp;

  @NonNull
  public final CustomTextView passId;

  @NonNull
  public final CustomTextView passIndex;

  @NonNull
  public final CustomTextView passName;

  @Bindable
  protected LionRockLoungePassCardViewModel mViewModel;

  /**
   * A CustomTextView rather than a button, so any click handling is attached to it as to a plain
   * view.
   */
  @NonNull
  public final CustomTextView retryButton;

  @NonNull
  public final CustomTextView travelCompanion;

  /**
   * Views arrive in alphabetical order of field name, from iconGroup to travelCompanion, so a new
   * view must be inserted at its sorted position here and in the caller.
   */
  protected LoungePassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconGroup, ImageView ivLRQRCode, CustomTextView linoRockCabinClass,
      RelativeLayout llQR, ProgressBar loading, CustomTextView passExp, CustomTextView passId,
      CustomTextView passIndex, CustomTextView passName, CustomTextView retryButton,
      CustomTextView travelCompanion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.ivLRQRCode = ivLRQRCode;
    this.linoRockCabinClass = linoRockCabinClass;
    this.llQR = llQR;
    this.loading = loading;
    this.passExp = passExp;
    this.passId = passId;
    this.passIndex = passIndex;
    this.passName = passName;
    this.retryButton = retryButton;
    this.travelCompanion = travelCompanion;
  }

  public abstract void setViewModel(@Nullable LionRockLoungePassCardViewModel viewModel);
}
