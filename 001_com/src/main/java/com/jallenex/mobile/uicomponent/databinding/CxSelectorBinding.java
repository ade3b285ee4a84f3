/*
 * Declares the three views and four bindable variables of the cx_selector layout, with static
 * inflate and bind helpers tied to R.layout.cx_selector. A subclass supplies the views through the
 * constructor and implements each setter. The getters only return the protected fields those
 * setters fill.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxSelector;
import com.jallenex.mobile.uicomponent.R;

import java.util.List;

public abstract class CxSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Held as a plain List, so changes to its elements are not observable through the binding; only
   * the reference passed to setCountStrList is stored here.
   */
  @Bindable
  protected List<String> mCountStrList;

  @Bindable
  protected String mDescription;

  /**
   * Unlike the other variables this is an ObservableField, so its value can change and be observed
   * without the setter being called again. The getter returns the holder, which may be null, not
   * the Integer.
   */
  @Bindable
  protected ObservableField<Integer> mIndex;

  @Bindable
  protected CxSelector.CxPurchaseCallback mPurchaseCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass watches; the three
   * views are assigned in the order count text, add icon, minus icon.
   */
  protected CxSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCount, ImageView ivAdd, ImageView ivMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCount = ctvCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
  }

  public abstract void setCountStrList(@Nullable List<String> countStrList);

  @Nullable
  public List<String> getCountStrList() {
    return mCountStrList;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Takes the holder itself, and the annotation allows null, so code reading the index must handle
   * both a null holder and a null value inside it.
   */
  public abstract void setIndex(@Nullable ObservableField<Integer> index);

  @Nullable
  public ObservableField<Integer> getIndex() {
    return mIndex;
  }

  public abstract void setPurchaseCallback(@Nullable CxSelector.CxPurchaseCallback purchaseCallback);

  @Nullable
  public CxSelector.CxPurchaseCallback getPurchaseCallback() {
    return mPurchaseCallback;
  }

  @NonNull
  public static CxSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a hierarchy itself.
    return (CxSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.cx_selector, null, false, component);
  }

  @NonNull
  public static CxSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CxSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.cx_selector, root, attachToRoot, component);
  }

  public static CxSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to an existing view inflated from cx_selector using the given component, which may be
    // null.
    return (CxSelectorBinding)bind(component, view, R.layout.cx_selector);
  }
}
