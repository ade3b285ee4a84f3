/*
 * Exposes the count, currency, description and price text views and the add, icon and minus images
 * of the cx_purchase_selector layout, next to a set of bindable inputs. The inputs are count and
 * price string lists, a currency, a default count, a description, an observable index and a
 * purchase callback. Every input has an abstract setter and a plain getter that returns the stored
 * field, so whether setting a value refreshes any view is left to the concrete subclass. All
 * inflate and bind factories resolve R.layout.cx_purchase_selector through DataBindingUtil and
 * cast the result to this type.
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
import com.jallenex.mobile.uicomponent.CxPurchaseSelector;
import com.jallenex.mobile.uicomponent.R;

import java.util.List;

public abstract class CxPurchaseSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCount;

  @NonNull
  public final CustomTextView ctvCurrency;

  @NonNull
  public final CustomTextView ctvDescription;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Null until setCountStrList is called. getCountStrList returns whatever list was stored.
   */
  @Bindable
  protected List<String> mCountStrList;

  /**
   * Plain String fields such as this one carry no change notification of their own. Only their
   * setter can announce a new value.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mDefCount;

  @Bindable
  protected String mDescription;

  /**
   * Held as an ObservableField, so callers can change the Integer through ObservableField.set,
   * which notifies registered callbacks, without calling setIndex again. The held value may itself
   * be null.
   */
  @Bindable
  protected ObservableField<Integer> mIndex;

  @Bindable
  protected List<String> mPriceStrList;

  /**
   * The callback type is declared inside CxPurchaseSelector. It is null until setPurchaseCallback
   * runs.
   */
  @Bindable
  protected CxPurchaseSelector.CxPurchaseCallback mPurchaseCallback;

  /**
   * The subclass passes the views already cast, in the order count, currency, description, price,
   * add, icon, minus.
   */
  protected CxPurchaseSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCount, CustomTextView ctvCurrency, CustomTextView ctvDescription,
      CustomTextView ctvPrice, ImageView ivAdd, ImageView ivIcon, ImageView ivMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCount = ctvCount;
    this.ctvCurrency = ctvCurrency;
    this.ctvDescription = ctvDescription;
    this.ctvPrice = ctvPrice;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
  }

  public abstract void setCountStrList(@Nullable List<String> countStrList);

  @Nullable
  public List<String> getCountStrList() {
    return mCountStrList;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setDefCount(@Nullable String defCount);

  @Nullable
  public String getDefCount() {
    return mDefCount;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Replaces the holder object itself, whereas ObservableField.set only replaces the value inside
   * the current holder.
   */
  public abstract void setIndex(@Nullable ObservableField<Integer> index);

  @Nullable
  public ObservableField<Integer> getIndex() {
    // Returns the holder, not its value. Callers read the current Integer with get(), which may be
    // null.
    return mIndex;
  }

  public abstract void setPriceStrList(@Nullable List<String> priceStrList);

  @Nullable
  public List<String> getPriceStrList() {
    return mPriceStrList;
  }

  public abstract void setPurchaseCallback(@Nullable CxPurchaseSelector.CxPurchaseCallback purchaseCallback);

  @Nullable
  public CxPurchaseSelector.CxPurchaseCallback getPurchaseCallback() {
    return mPurchaseCallback;
  }

  /**
   * Uses the default DataBindingComponent. A root with attachToRoot false gives the view layout
   * parameters from that parent without adding it.
   */
  @NonNull
  public static CxPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned view is detached and the caller must add it to a container.
   */
  @NonNull
  public static CxPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping this layout id to a subclass of this type.
    return (CxPurchaseSelectorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_purchase_selector, null, false, bindingComponent);
  }

  @NonNull
  public static CxPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CxPurchaseSelectorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_purchase_selector, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component to wrap an existing view of this layout instead of inflating a new
   * one.
   */
  public static CxPurchaseSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was built from cx_purchase_selector.
   */
  public static CxPurchaseSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CxPurchaseSelectorBinding)bind(bindingComponent, view, R.layout.cx_purchase_selector);
  }
}
