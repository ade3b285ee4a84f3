/*
 * Declares the view fields and the listener slot for the cx_text_field layout, plus the static
 * entry points that inflate or attach that layout. Callers go through inflate or bind, which hand
 * the layout id to DataBindingUtil and cast the returned ViewDataBinding to this type. A concrete
 * subclass fills the eleven final view fields through the protected constructor. The text-field
 * event listener lives in mTextFieldEventListener; the subclass's implementation of the abstract
 * setter writes it, and getTextFieldEventListener reads it back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetCxTextInputFieldEditText;

  @NonNull
  public final CustomTextView ctvCxTextInputFieldNotifyMessage;

  @NonNull
  public final CustomTextView ctvCxTextInputFieldRemark;

  @NonNull
  public final CustomTextView ctvCxTextInputFieldTitle;

  @NonNull
  public final CustomTextView ctvHeader;

  @NonNull
  public final ImageView ivCxTextInputFieldInfoIcon;

  @NonNull
  public final ImageView ivCxTextInputFieldNotifyIcon;

  @NonNull
  public final LinearLayout llCxImageFiled;

  /**
   * Declared as a ConstraintLayout, so code that reaches this view through the field gets that
   * type.
   */
  @NonNull
  public final ConstraintLayout llCxTextInputFieldInputArea;

  @NonNull
  public final RelativeLayout rlCxTextInputField;

  @NonNull
  public final Space textInputFieldBottomSpace;

  /**
   * Marked bindable so layout expressions can refer to it by its BR id; it stays null until the
   * setter is called.
   */
  @Bindable
  protected CXTextField.TextFieldEventListener mTextFieldEventListener;

  /**
   * Stores views the subclass has already located. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to track, and the subclass shown passes 0.
   */
  protected CxTextFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetCxTextInputFieldEditText, CustomTextView ctvCxTextInputFieldNotifyMessage,
      CustomTextView ctvCxTextInputFieldRemark, CustomTextView ctvCxTextInputFieldTitle,
      CustomTextView ctvHeader, ImageView ivCxTextInputFieldInfoIcon,
      ImageView ivCxTextInputFieldNotifyIcon, LinearLayout llCxImageFiled,
      ConstraintLayout llCxTextInputFieldInputArea, RelativeLayout rlCxTextInputField,
      Space textInputFieldBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetCxTextInputFieldEditText = cetCxTextInputFieldEditText;
    this.ctvCxTextInputFieldNotifyMessage = ctvCxTextInputFieldNotifyMessage;
    this.ctvCxTextInputFieldRemark = ctvCxTextInputFieldRemark;
    this.ctvCxTextInputFieldTitle = ctvCxTextInputFieldTitle;
    this.ctvHeader = ctvHeader;
    this.ivCxTextInputFieldInfoIcon = ivCxTextInputFieldInfoIcon;
    this.ivCxTextInputFieldNotifyIcon = ivCxTextInputFieldNotifyIcon;
    this.llCxImageFiled = llCxImageFiled;
    this.llCxTextInputFieldInputArea = llCxTextInputFieldInputArea;
    this.rlCxTextInputField = rlCxTextInputField;
    this.textInputFieldBottomSpace = textInputFieldBottomSpace;
  }

  /**
   * The implementation shown stores the value without raising a dirty flag or requesting a rebind.
   */
  public abstract void setTextFieldEventListener(@Nullable CXTextField.TextFieldEventListener textFieldEventListener);

  @Nullable
  public CXTextField.TextFieldEventListener getTextFieldEventListener() {
    return mTextFieldEventListener;
  }

  @NonNull
  public static CxTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // R.layout.cx_text_field.
    return (CxTextFieldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_text_field, null, false, bindingComponent);
  }

  @NonNull
  public static CxTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CxTextFieldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_text_field, root, attachToRoot, bindingComponent);
  }

  public static CxTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxTextFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from cx_text_field instead of inflating a new one; the
    // cast assumes the view came from that layout.
    return (CxTextFieldBinding)bind(bindingComponent, view, R.layout.cx_text_field);
  }
}
