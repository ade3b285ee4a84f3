/*
 * Binds a language selection screen: a header, a language row with a hint and a dropdown icon, an
 * info row, a notification row, an environment row with its list container, a footer and a spacer
 * anchor. The constructor stores each of these fourteen views in a final field. The single
 * bindable language selection view model is supplied afterwards through the abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LanguageSelectionViewModel;

public abstract class LanguageSelectBinding extends ViewDataBinding {
  /**
   * A Space widget, which takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space anchor;

  @NonNull
  public final CustomTextView ctvEnvironment;

  @NonNull
  public final CustomTextView ctvLanguage;

  @NonNull
  public final CustomTextView ctvLanguageHint;

  @NonNull
  public final CustomTextView ctvLanguageInfo;

  @NonNull
  public final CustomTextView ctvNotification;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Typed as RelativeLayout, so any layout params given to its children must be RelativeLayout
   * params.
   */
  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final RelativeLayout rlEnvList;

  @NonNull
  public final RelativeLayout rlEnvironment;

  @NonNull
  public final RelativeLayout rlLanguageInfo;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlSelectLanguage;

  /**
   * The constructor does not assign this field, so it is null until setViewModel is called.
   */
  @Bindable
  protected LanguageSelectionViewModel mViewModel;

  /**
   * There are no included layouts, so no child binding is registered after the fields are stored.
   */
  protected LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space anchor, CustomTextView ctvEnvironment, CustomTextView ctvLanguage,
      CustomTextView ctvLanguageHint, CustomTextView ctvLanguageInfo,
      CustomTextView ctvNotification, View header, ImageView ivDropdown, RelativeLayout llFooter,
      RelativeLayout rlEnvList, RelativeLayout rlEnvironment, RelativeLayout rlLanguageInfo,
      RelativeLayout rlNotification, RelativeLayout rlSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.ctvEnvironment = ctvEnvironment;
    this.ctvLanguage = ctvLanguage;
    this.ctvLanguageHint = ctvLanguageHint;
    this.ctvLanguageInfo = ctvLanguageInfo;
    this.ctvNotification = ctvNotification;
    this.header = header;
    this.ivDropdown = ivDropdown;
    this.llFooter = llFooter;
    this.rlEnvList = rlEnvList;
    this.rlEnvironment = rlEnvironment;
    this.rlLanguageInfo = rlLanguageInfo;
    this.rlNotification = rlNotification;
    this.rlSelectLanguage = rlSelectLanguage;
  }

  public abstract void setViewModel(@Nullable LanguageSelectionViewModel viewModel);
}
