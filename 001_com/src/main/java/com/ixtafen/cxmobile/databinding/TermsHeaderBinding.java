/*
 * Abstract binding for the header row that inflates R.layout.view_model_2 through the data binding
 * runtime. The three-argument inflate delegates to the four-argument one with the default binding
 * component. The four-argument form hands the layout id to inflateInternal, which builds the
 * concrete binding registered for that layout.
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
 * The terms and conditions header row of the payment summary: a section header bound to its
 * SectionViewModel.
 */
public abstract class TermsHeaderBinding extends D2ViewModelBinding {
  /**
   * Passes the local field count straight through; this class adds no fields of its own.
   */
  protected TermsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TermsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when it is
    // false.
    return ViewDataBinding.<TermsHeaderBinding>inflateInternal(inflater, R.layout.view_model_2, root, attachToRoot, component);
  }
}
