/*
 * Declares the views and model of the layout_carousel_publication_secondary section: the
 * publications RecyclerView, the header text and the CarouselPublicationSecondaryViewModel kept in
 * mViewModel. Every inflate and bind overload goes through DataBindingUtil or
 * ViewDataBinding.bind, which creates the concrete subclass for this layout. That subclass hands
 * the two views to the protected constructor and implements setViewModel, and getViewModel returns
 * the model it stored. Overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel;

public abstract class LayoutCarouselPublicationSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPublications;

  @NonNull
  public final CustomTextView tvCarouselPubHeader;

  @Bindable
  protected CarouselPublicationSecondaryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the two views are kept as
   * passed.
   */
  protected LayoutCarouselPublicationSecondaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPublications, CustomTextView tvCarouselPubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPublications = rvPublications;
    this.tvCarouselPubHeader = tvCarouselPubHeader;
  }

  @Nullable
  public CarouselPublicationSecondaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model, marks itself dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable CarouselPublicationSecondaryViewModel viewModel);

  @NonNull
  public static LayoutCarouselPublicationSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselPublicationSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view.
    return (LayoutCarouselPublicationSecondaryBinding) DataBindingUtil.inflate(inflater, R.layout.layout_carousel_publication_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarouselPublicationSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselPublicationSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the view has no parent layout parameters until it is added to one.
    return (LayoutCarouselPublicationSecondaryBinding) DataBindingUtil.inflate(inflater, R.layout.layout_carousel_publication_secondary, null, false, component);
  }

  /**
   * The view must be the root of layout_carousel_publication_secondary, because the result is cast
   * to this type.
   */
  public static LayoutCarouselPublicationSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarouselPublicationSecondaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutCarouselPublicationSecondaryBinding) bind(component, view, R.layout.layout_carousel_publication_secondary);
  }
}
