/*
 * Abstract data binding for one expandable row. It holds an ExpandableItemViewModel behind a
 * setter that the concrete subclass implements. Its static factories inflate the layout or attach
 * to an existing view through DataBindingUtil, which returns the binding made for that layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ExpandableItemViewModel;

/**
 * One expandable content row.
 */
public abstract class ItemContentBinding extends ViewDataBinding {
  @Bindable
  protected ExpandableItemViewModel mViewModel;

  protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ExpandableItemViewModel viewModel);

  @Nullable
  public ExpandableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_fare_rules_item, root, attachToRoot);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_fare_rules_item, null, false);
  }

  public static ItemContentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
