/*
 * Holds typed references to the views of an alert layout (a header view, an icon, a list and a
 * text view) and one bindable call-to-action model, whose setter a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class AlertBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final CustomTextView tvAlertContent;

  /**
   * Null until setCtaModel supplies a model; the layout's binding expressions read their values
   * from this field.
   */
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding, then fixes
   * each view reference for the lifetime of this binding.
   */
  protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount, View header,
      ImageView ivIcon, RecyclerView rvContentList, CustomTextView tvAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivIcon = ivIcon;
    this.rvContentList = rvContentList;
    this.tvAlertContent = tvAlertContent;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
