/*
 * Inflates the layout_ancillary_confirmation_baggage_title layout, or binds an existing root of
 * it, through DataBindingUtil, and returns the result typed as this class, which holds no views or
 * variables of its own.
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

/**
 * The title of an extra-baggage category on the ancillary confirmation.
 */
public abstract class ExtraBaggageCategoryBinding extends ViewDataBinding {
  protected ExtraBaggageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExtraBaggageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_ancillary_confirmation_baggage_title, root, attachToRoot);
  }

  @NonNull
  public static ExtraBaggageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_ancillary_confirmation_baggage_title, null, false);
  }

  public static ExtraBaggageCategoryBinding bind(@NonNull View view) {
    // Returns the binding already tied to this view if there is one, otherwise creates it. The
    // view must be this layout's root.
    return DataBindingUtil.bind(view);
  }
}
