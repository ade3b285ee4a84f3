/*
 * Declares the binding for the secondary card-publication view holder layout: one SimpleDraweeView
 * and a CardPublicationViewModel slot. Every static inflate and bind overload funnels into
 * DataBindingUtil with R.layout.layout_card_publication_secondary_view_holder and casts the result
 * to this type. When no DataBindingComponent is given, they fill in the default one. A concrete
 * subclass supplies the view through the protected constructor and implements setViewModel, while
 * getViewModel reads the stored model.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutCardPublicationSecondaryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  /**
   * Null until setViewModel is called; marked bindable so layout expressions can refer to it by
   * its BR id.
   */
  @Bindable
  protected CardPublicationViewModel mViewModel;

  protected LayoutCardPublicationSecondaryViewHolderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView simpleDraweeView) {
    // The local field count is forwarded so ViewDataBinding knows how many observable fields the
    // subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleDraweeView = simpleDraweeView;
  }

  public abstract void setViewModel(@Nullable CardPublicationViewModel viewModel);

  @Nullable
  public CardPublicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCardPublicationSecondaryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardPublicationSecondaryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardPublicationSecondaryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (LayoutCardPublicationSecondaryViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_card_publication_secondary_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCardPublicationSecondaryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCardPublicationSecondaryViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_card_publication_secondary_view_holder, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view instead of creating one; the cast succeeds only if the view
   * came from this layout.
   */
  public static LayoutCardPublicationSecondaryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCardPublicationSecondaryViewHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCardPublicationSecondaryViewHolderBinding)bind(bindingComponent, view, R.layout.layout_card_publication_secondary_view_holder);
  }
}
