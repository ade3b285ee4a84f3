/*
 * Exposes the views of the cx_group_field layout as public final fields and carries one bindable
 * variable, a CXGroupField.ActionListener. Callers get an instance through an inflate or bind
 * factory. Every overload ends in DataBindingUtil with R.layout.cx_group_field, and the result is
 * cast to this type, so the concrete subclass receives the looked-up views through the protected
 * constructor. The listener is written only through the abstract setter, so the subclass decides
 * whether storing it also schedules a rebind. getActionListener just reads back whatever was last
 * stored.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXGroupField;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxGroupFieldBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetInputNumber;

  @NonNull
  public final CustomTextView ctvCode;

  @NonNull
  public final CustomTextView ctvCodeTitle;

  @NonNull
  public final CustomTextView ctvHeader;

  @NonNull
  public final CustomTextView ctvInputNumberTitle;

  @NonNull
  public final CustomTextView ctvRemarkMessage;

  @NonNull
  public final ImageView ivInformationIcon;

  @NonNull
  public final ImageView ivNotifyIcon;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ConstraintLayout llIcon;

  @NonNull
  public final ConstraintLayout rlCode;

  @NonNull
  public final RelativeLayout rlInputNumber;

  /**
   * Backing store for the bindable listener. It is null until setActionListener is called, and
   * getActionListener returns it unchanged.
   */
  @Bindable
  protected CXGroupField.ActionListener mActionListener;

  /**
   * The concrete subclass calls this with every view already cast to its type. The local field
   * count is passed straight through to ViewDataBinding.
   */
  protected CxGroupFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetInputNumber, CustomTextView ctvCode, CustomTextView ctvCodeTitle,
      CustomTextView ctvHeader, CustomTextView ctvInputNumberTitle,
      CustomTextView ctvRemarkMessage, ImageView ivInformationIcon, ImageView ivNotifyIcon,
      ImageView ivShowMore, ConstraintLayout llIcon, ConstraintLayout rlCode,
      RelativeLayout rlInputNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetInputNumber = cetInputNumber;
    this.ctvCode = ctvCode;
    this.ctvCodeTitle = ctvCodeTitle;
    this.ctvHeader = ctvHeader;
    this.ctvInputNumberTitle = ctvInputNumberTitle;
    this.ctvRemarkMessage = ctvRemarkMessage;
    this.ivInformationIcon = ivInformationIcon;
    this.ivNotifyIcon = ivNotifyIcon;
    this.ivShowMore = ivShowMore;
    this.llIcon = llIcon;
    this.rlCode = rlCode;
    this.rlInputNumber = rlInputNumber;
  }

  public abstract void setActionListener(@Nullable CXGroupField.ActionListener actionListener);

  @Nullable
  public CXGroupField.ActionListener getActionListener() {
    return mActionListener;
  }

  /**
   * Uses the default DataBindingComponent. Passing a root with attachToRoot false lets the root
   * view take layout parameters from that parent without being added to it.
   */
  @NonNull
  public static CxGroupFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated view comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static CxGroupFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxGroupFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping this layout id to a subclass of this type.
    return (CxGroupFieldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_group_field, null, false, bindingComponent);
  }

  @NonNull
  public static CxGroupFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CxGroupFieldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_group_field, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one. The
   * result is cast, so the view must come from cx_group_field.
   */
  public static CxGroupFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxGroupFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CxGroupFieldBinding)bind(bindingComponent, view, R.layout.cx_group_field);
  }
}
