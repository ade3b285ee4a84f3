/*
 * Exposes the five views of the cx_cta_radio_button layout as final fields: the Lottie radio
 * button, its text, and an error container with an icon and message. Static bind and inflate
 * overloads pass the fixed layout id to the Data Binding library. The overloads without an
 * explicit component fall back to DataBindingUtil's default and delegate to the full form. The
 * constructor only records the views that a subclass passes in.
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

public abstract class CxCtaRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LottieAnimationView lavRadioButton;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvRadioButtonText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * watches.
   */
  protected CxCtaRadioButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivError, LottieAnimationView lavRadioButton,
      LinearLayout llErrorContainer, TextView tvErrorText, TextView tvRadioButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.lavRadioButton = lavRadioButton;
    this.llErrorContainer = llErrorContainer;
    this.tvErrorText = tvErrorText;
    this.tvRadioButtonText = tvRadioButtonText;
  }

  /**
   * The view should be the root of a cx_cta_radio_button layout, because the layout id given to
   * the library is fixed.
   */
  public static CxCtaRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxCtaRadioButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the library's ViewDataBinding result to this layout's binding type.
    return (CxCtaRadioButtonBinding)bind(component, view, R.layout.cx_cta_radio_button);
  }

  @NonNull
  public static CxCtaRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCtaRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Whether the tree is attached to root depends on attachToRoot; root may be null only when
    // nothing is attached.
    return DataBindingUtil.<CxCtaRadioButtonBinding>inflate(inflater, R.layout.cx_cta_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CxCtaRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxCtaRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return DataBindingUtil.<CxCtaRadioButtonBinding>inflate(inflater, R.layout.cx_cta_radio_button, null, false, component);
  }
}
