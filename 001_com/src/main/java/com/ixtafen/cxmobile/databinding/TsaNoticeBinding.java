/*
 * Abstract binding for the notice screen that keeps its navigation bar and notice text view as
 * public fields, set once in the constructor. inflate without a component uses the default
 * component. The component form hands the notice layout id to inflateInternal, which looks up and
 * constructs the concrete binding for that layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

/**
 * The TSA notice screen: its navigation bar and the notice text.
 */
public abstract class TsaNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CXNavigationBar header;

  @NonNull
  public final TextView tvContentDetail;

  /**
   * Subclasses pass the views already found in the inflated layout; nothing is looked up here.
   */
  protected TsaNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, CXNavigationBar header, TextView tvContentDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvContentDetail = tvContentDetail;
  }

  @NonNull
  public static TsaNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TsaNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root; root may be null when it
    // is false.
    return ViewDataBinding.<TsaNoticeBinding>inflateInternal(inflater, R.layout.tsa_notice, root, attachToRoot, component);
  }
}
