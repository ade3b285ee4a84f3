/*
 * Presents fragment_asia_miles_benefits' single text view under this binding type. The constructor
 * passes tvBenefits to AsiaMilesTitleBinding and keeps its own public reference to the same view.
 * The inflate overloads and bind go through DataBindingUtil, whose result is cast to
 * CustomTextBinding on return, so the app's mapper must build a subclass of this type for the
 * layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * A single text in a LinearLayout (fragment_asia_miles_benefits): AsiaMilesTitleBinding, the type
 * AsiaMilesBenefitsFragment reads, under the name its Impl extends.
 */
public abstract class CustomTextBinding extends AsiaMilesTitleBinding {
  @NonNull
  public final CustomTextView tvBenefits;

  protected CustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvBenefits) {
    super(_bindingComponent, _root, _localFieldCount, tvBenefits);
    this.tvBenefits = tvBenefits;
  }

  @NonNull
  public static CustomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_asia_miles_benefits, root, attachToRoot);
  }

  @NonNull
  public static CustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_asia_miles_benefits, null, false);
  }

  public static CustomTextBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
