/*
 * Declares the view references and listener variables of the selection field layout, plus the
 * static entry points that inflate it or attach to it. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.cx_selection_field, and the overloads without a component first
 * fetch DataBindingUtil's default component. A subclass supplies the view objects through the
 * constructor and implements the two listener setters. The getters here read back the protected
 * fields those setters fill.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxSelectionFieldBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor, so these references stay fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final CustomTextView ctvCxSelectionFieldContent;

  @NonNull
  public final CustomTextView ctvCxSelectionFieldNotifyMessage;

  @NonNull
  public final CustomTextView ctvCxSelectionFieldRemark;

  @NonNull
  public final CustomTextView ctvCxSelectionFieldTitle;

  @NonNull
  public final CustomTextView ctvHeader;

  @NonNull
  public final ImageView ivCxSelectionFieldCrossMarkIcon;

  @NonNull
  public final ImageView ivCxSelectionFieldInfoIcon;

  @NonNull
  public final ImageView ivCxSelectionFieldNotifyIcon;

  @NonNull
  public final ImageView ivCxSelectionFieldShowMoreIcon;

  @NonNull
  public final LinearLayout llCxImageFiled;

  @NonNull
  public final LinearLayout llCxSelectionFieldInputArea;

  @NonNull
  public final RelativeLayout rlCxSelectionField;

  @NonNull
  public final RelativeLayout rlIconContainer;

  @NonNull
  public final Space selectionFieldBottomSpace;

  @Bindable
  protected CXSelectionField.OnSelectionFieldOnClickListener mOnSelectionFieldClickListener;

  @Bindable
  protected CXSelectionField.OnInfoIconClickListener mOnInfoIconClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
   * watches. The view parameters are assigned by position, so callers must pass them in exactly
   * this order.
   */
  protected CxSelectionFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCxSelectionFieldContent, CustomTextView ctvCxSelectionFieldNotifyMessage,
      CustomTextView ctvCxSelectionFieldRemark, CustomTextView ctvCxSelectionFieldTitle,
      CustomTextView ctvHeader, ImageView ivCxSelectionFieldCrossMarkIcon,
      ImageView ivCxSelectionFieldInfoIcon, ImageView ivCxSelectionFieldNotifyIcon,
      ImageView ivCxSelectionFieldShowMoreIcon, LinearLayout llCxImageFiled,
      LinearLayout llCxSelectionFieldInputArea, RelativeLayout rlCxSelectionField,
      RelativeLayout rlIconContainer, Space selectionFieldBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCxSelectionFieldContent = ctvCxSelectionFieldContent;
    this.ctvCxSelectionFieldNotifyMessage = ctvCxSelectionFieldNotifyMessage;
    this.ctvCxSelectionFieldRemark = ctvCxSelectionFieldRemark;
    this.ctvCxSelectionFieldTitle = ctvCxSelectionFieldTitle;
    this.ctvHeader = ctvHeader;
    this.ivCxSelectionFieldCrossMarkIcon = ivCxSelectionFieldCrossMarkIcon;
    this.ivCxSelectionFieldInfoIcon = ivCxSelectionFieldInfoIcon;
    this.ivCxSelectionFieldNotifyIcon = ivCxSelectionFieldNotifyIcon;
    this.ivCxSelectionFieldShowMoreIcon = ivCxSelectionFieldShowMoreIcon;
    this.llCxImageFiled = llCxImageFiled;
    this.llCxSelectionFieldInputArea = llCxSelectionFieldInputArea;
    this.rlCxSelectionField = rlCxSelectionField;
    this.rlIconContainer = rlIconContainer;
    this.selectionFieldBottomSpace = selectionFieldBottomSpace;
  }

  /**
   * Abstract, so the subclass decides what setting the listener does beyond storing it; the
   * matching getter returns the stored field, which is null until a setter call.
   */
  public abstract void setOnSelectionFieldClickListener(
      @Nullable CXSelectionField.OnSelectionFieldOnClickListener onSelectionFieldClickListener);

  @Nullable
  public CXSelectionField.OnSelectionFieldOnClickListener getOnSelectionFieldClickListener() {
    return mOnSelectionFieldClickListener;
  }

  public abstract void setOnInfoIconClickListener(
      @Nullable CXSelectionField.OnInfoIconClickListener onInfoIconClickListener);

  @Nullable
  public CXSelectionField.OnInfoIconClickListener getOnInfoIconClickListener() {
    return mOnInfoIconClickListener;
  }

  @NonNull
  public static CxSelectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSelectionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSelectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent; the caller must add it to a view group.
    return (CxSelectionFieldBinding) DataBindingUtil.inflate(inflater, R.layout.cx_selection_field, null, false, component);
  }

  @NonNull
  public static CxSelectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated top view.
    return (CxSelectionFieldBinding) DataBindingUtil.inflate(inflater, R.layout.cx_selection_field, root, attachToRoot, component);
  }

  public static CxSelectionFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxSelectionFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view that already holds the selection field layout; the cast assumes the binding
    // created for that layout id is of this type.
    return (CxSelectionFieldBinding)bind(component, view, R.layout.cx_selection_field);
  }
}
