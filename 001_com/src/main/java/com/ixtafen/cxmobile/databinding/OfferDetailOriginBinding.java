/*
 * Abstract binding for the offer origin item layout. It exposes the row container and its label
 * view, and holds a bindable origin view model that the subclass applies through
 * setOriginViewModel. The static inflate methods build an instance from the layout resource.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.OfferDetailOriginViewModel;
import com.ixtafen.cxmobile.R;

public abstract class OfferDetailOriginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final CustomTextView tvLabel;

  @Bindable
  protected OfferDetailOriginViewModel mOriginViewModel;

  protected OfferDetailOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyItem, CustomTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyItem = lyItem;
    this.tvLabel = tvLabel;
  }

  public abstract void setOriginViewModel(@Nullable OfferDetailOriginViewModel originViewModel);

  @NonNull
  public static OfferDetailOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item layout and returns the binding for it. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<OfferDetailOriginBinding>inflateInternal(inflater, R.layout.offer_detail_origin_item, root, attachToRoot, component);
  }
}
