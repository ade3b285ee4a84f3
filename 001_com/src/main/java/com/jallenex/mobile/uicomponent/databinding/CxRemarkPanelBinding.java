package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

/**
 * Holds the views of R.layout.cx_remark_panel and the listener variable. The Impl subclass does
 * the binding work.
 */
public abstract class CxRemarkPanelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvRemarkPanelContent;

  @NonNull
  public final CustomTextView ctvRemarkPanelTitle;

  @NonNull
  public final ImageView ivRemarkPanelIcon;

  @NonNull
  public final LinearLayout llTextContentHolder;

  @NonNull
  public final RelativeLayout rlRemarkPanel;

  @NonNull
  public final ScrollView svRemarkPanelContent;

  @NonNull
  public final View vRemarkPanelBottomShadow;

  @NonNull
  public final View vRemarkPanelTopShadow;

  /**
   * A layout variable, written through setRemarkPanelEventListener.
   */
  @Bindable
  protected CXRemarkPanel.RemarkPanelEventListener mRemarkPanelEventListener;

  protected CxRemarkPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvRemarkPanelContent, CustomTextView ctvRemarkPanelTitle,
      ImageView ivRemarkPanelIcon, LinearLayout llTextContentHolder, RelativeLayout rlRemarkPanel,
      ScrollView svRemarkPanelContent, View vRemarkPanelBottomShadow, View vRemarkPanelTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvRemarkPanelContent = ctvRemarkPanelContent;
    this.ctvRemarkPanelTitle = ctvRemarkPanelTitle;
    this.ivRemarkPanelIcon = ivRemarkPanelIcon;
    this.llTextContentHolder = llTextContentHolder;
    this.rlRemarkPanel = rlRemarkPanel;
    this.svRemarkPanelContent = svRemarkPanelContent;
    this.vRemarkPanelBottomShadow = vRemarkPanelBottomShadow;
    this.vRemarkPanelTopShadow = vRemarkPanelTopShadow;
  }

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public CXRemarkPanel.RemarkPanelEventListener getRemarkPanelEventListener() {
    return mRemarkPanelEventListener;
  }

  /**
   * Subclasses decide whether setting the listener triggers a rebind.
   */
  public abstract void setRemarkPanelEventListener(
      @Nullable CXRemarkPanel.RemarkPanelEventListener remarkPanelEventListener);

  /**
   * This method receives the specified {@code view}}
   * and {@code bindingComponent} to initialize the binding
   *
   * @param view the view for this binding
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  public static CxRemarkPanelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is R.layout.cx_remark_panel.
    return (CxRemarkPanelBinding)bind(bindingComponent, view, R.layout.cx_remark_panel);
  }

  /**
   * This method inflates the view
   * with {@code DataBindingUtil#getDefaultComponent()} to create and
   * bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the view
   * with {@code bindingComponent} to create and bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToParent false, the root is returned detached and gets no layout
    // params from a container.
    return (CxRemarkPanelBinding)DataBindingUtil.inflate(inflater, R.layout.cx_remark_panel, null, false, bindingComponent);
  }

  /**
   * This method inflates the view
   * with {@code DataBindingUtil#getDefaultComponent()} to create and bind
   * the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param parent The parent view group
   * @param attachToParent Whether the inflated view should be attached to the parent or
   * not
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the view
   * with {@code bindingComponent} to create and bind the view
   *
   * @param inflater The LayoutInflater used to inflate the binding
   * @param parent The parent view group
   * @param attachToParent Whether the inflated view should be attached to the parent or
   * not
   * @param bindingComponent the binding component
   * @return the generated binding
   */
  @NonNull
  public static CxRemarkPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent, so parent must be
    // non-null in that case.
    return (CxRemarkPanelBinding)DataBindingUtil.inflate(inflater, R.layout.cx_remark_panel, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives the specified {@code view}
   * and bindingComponent = DataBindingUtil.getDefaultComponent() to
   * initialize the binding
   *
   * @param view the view for this binding
   * @return the generated binding
   */
  public static CxRemarkPanelBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
