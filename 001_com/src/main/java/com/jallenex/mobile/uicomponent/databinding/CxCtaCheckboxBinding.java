/*
 * Holds the five views of the cx_cta_checkbox layout as final fields: the Lottie checkbox, its
 * label, and an error row with an icon and text. Static bind and inflate overloads pass the fixed
 * layout id to the Data Binding library, which returns the concrete binding for that layout. The
 * overloads without a component substitute DataBindingUtil's default component and delegate to the
 * full form. The constructor only stores the views a subclass passes in.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxCtaCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCbError;

  @NonNull
  public final LottieAnimationView lavCb;

  @NonNull
  public final LinearLayout liCbErrorContainer;

  @NonNull
  public final TextView tvCbError;

  @NonNull
  public final TextView tvCheckbox;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
   * subclass tracks.
   */
  protected CxCtaCheckboxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCbError, LottieAnimationView lavCb,
      LinearLayout liCbErrorContainer, TextView tvCbError, TextView tvCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCbError = ivCbError;
    this.lavCb = lavCb;
    this.liCbErrorContainer = liCbErrorContainer;
    this.tvCbError = tvCbError;
    this.tvCheckbox = tvCheckbox;
  }

  /**
   * The view is expected to be the root of a cx_cta_checkbox layout, because the layout id passed
   * on is fixed.
   */
  public static CxCtaCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxCtaCheckboxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this layout's binding type.
    return (CxCtaCheckboxBinding)bind(component, view, R.layout.cx_cta_checkbox);
  }

  @NonNull
  public static CxCtaCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCtaCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the inflated tree is not added to any parent.
    return DataBindingUtil.<CxCtaCheckboxBinding>inflate(inflater, R.layout.cx_cta_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static CxCtaCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCtaCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return DataBindingUtil.<CxCtaCheckboxBinding>inflate(inflater, R.layout.cx_cta_checkbox, null, false, component);
  }
}
