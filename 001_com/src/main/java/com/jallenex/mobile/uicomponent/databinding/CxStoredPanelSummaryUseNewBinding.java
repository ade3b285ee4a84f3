/*
 * Declares the view fields and the bindable summaryvm slot for the cx_stored_panel_summary_use_new
 * layout, plus static factories that inflate or bind that layout. Each factory without a
 * DataBindingComponent passes DataBindingUtil's default component to the matching overload. Every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and the result
 * is cast to this type.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;

public abstract class CxStoredPanelSummaryUseNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final RelativeLayout rlFooterContainer;

  @NonNull
  public final CustomTextView tvSelectTravelDoc;

  /**
   * Written by the concrete setSummaryvm, and read back by getSummaryvm and by the
   * implementation's bindings and click handler.
   */
  @Bindable
  protected StoredTDSummaryViewModel mSummaryvm;

  protected CxStoredPanelSummaryUseNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddNew, RelativeLayout rlFooterContainer, CustomTextView tvSelectTravelDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNew = ivAddNew;
    this.rlFooterContainer = rlFooterContainer;
    this.tvSelectTravelDoc = tvSelectTravelDoc;
  }

  /**
   * The implementation in this package also registers the model as observed slot 1, marks it dirty
   * and requests a rebind, rather than only storing it.
   */
  public abstract void setSummaryvm(@Nullable StoredTDSummaryViewModel summaryvm);

  @Nullable
  public StoredTDSummaryViewModel getSummaryvm() {
    return mSummaryvm;
  }

  @NonNull
  public static CxStoredPanelSummaryUseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share the same layout id and cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxStoredPanelSummaryUseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CxStoredPanelSummaryUseNewBinding) DataBindingUtil.inflate(inflater, R.layout.cx_stored_panel_summary_use_new, root, attachToRoot, component);
  }

  @NonNull
  public static CxStoredPanelSummaryUseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxStoredPanelSummaryUseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (CxStoredPanelSummaryUseNewBinding) DataBindingUtil.inflate(inflater, R.layout.cx_stored_panel_summary_use_new, null, false, component);
  }

  public static CxStoredPanelSummaryUseNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxStoredPanelSummaryUseNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the same layout id as inflate, so a view already inflated from this layout is mapped to
    // the same binding type.
    return (CxStoredPanelSummaryUseNewBinding)bind(component, view, R.layout.cx_stored_panel_summary_use_new);
  }
}
