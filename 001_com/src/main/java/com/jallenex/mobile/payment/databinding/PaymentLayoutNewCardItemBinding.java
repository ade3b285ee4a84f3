/*
 * Binds the new-card item layout by exposing its views as final fields and holding a
 * PaymentNewCardItemViewModel. The views are a CXCheckBox, a CXRemarkPanel, four CXTextField
 * inputs, a CardIconGridView, three ImageViews, two CustomTextViews and the layouts that contain
 * them. The inflate overloads build the tree from the payment_layout_new_card_item layout id, and
 * the bind overloads wrap a view already inflated from it. Every overload returns this abstract
 * type. How the model reaches the views is left to the subclass that implements setViewModel.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel;
import com.jallenex.mobile.payment.widget.CardIconGridView;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentLayoutNewCardItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can keep these references
   * for the binding's whole lifetime.
   */
  @NonNull
  public final CXCheckBox cbStoreCard;

  @NonNull
  public final RelativeLayout clStoreCardCheckbox;

  @NonNull
  public final CXRemarkPanel crpReachTheLimitMsg;

  @NonNull
  public final CXTextField ctfCardHolderName;

  @NonNull
  public final CXTextField ctfCardNumber;

  @NonNull
  public final CXTextField ctfExpiryDate;

  @NonNull
  public final CXTextField ctfSecurityCode;

  @NonNull
  public final CustomTextView ctvStoreCardTitle;

  @NonNull
  public final CardIconGridView gvCardBrandIcon;

  @NonNull
  public final ImageView ivNewCardTitleIcon;

  @NonNull
  public final ImageView ivSecurityProvider;

  @NonNull
  public final ImageView ivStoreCardInfo;

  @NonNull
  public final LinearLayout llCardDetails;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout fields around it. Casting it to
   * LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llNewCardContainer;

  @NonNull
  public final LinearLayout llNewCardTitle;

  @NonNull
  public final LinearLayout llSecurityProvider;

  @NonNull
  public final LinearLayout llStoreCardInfo;

  @NonNull
  public final CustomTextView tvNewCardTitleText;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected PaymentNewCardItemViewModel mViewModel;

  /**
   * The parameters arrive in field order and are assigned one to one. A subclass must pass the
   * views in exactly this order, because several share a type and a swapped pair would still
   * compile.
   */
  protected PaymentLayoutNewCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CXCheckBox cbStoreCard, RelativeLayout clStoreCardCheckbox,
      CXRemarkPanel crpReachTheLimitMsg, CXTextField ctfCardHolderName,
      CXTextField ctfCardNumber, CXTextField ctfExpiryDate, CXTextField ctfSecurityCode,
      CustomTextView ctvStoreCardTitle, CardIconGridView gvCardBrandIcon,
      ImageView ivNewCardTitleIcon, ImageView ivSecurityProvider, ImageView ivStoreCardInfo,
      LinearLayout llCardDetails, ConstraintLayout llNewCardContainer, LinearLayout llNewCardTitle,
      LinearLayout llSecurityProvider, LinearLayout llStoreCardInfo,
      CustomTextView tvNewCardTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStoreCard = cbStoreCard;
    this.clStoreCardCheckbox = clStoreCardCheckbox;
    this.crpReachTheLimitMsg = crpReachTheLimitMsg;
    this.ctfCardHolderName = ctfCardHolderName;
    this.ctfCardNumber = ctfCardNumber;
    this.ctfExpiryDate = ctfExpiryDate;
    this.ctfSecurityCode = ctfSecurityCode;
    this.ctvStoreCardTitle = ctvStoreCardTitle;
    this.gvCardBrandIcon = gvCardBrandIcon;
    this.ivNewCardTitleIcon = ivNewCardTitleIcon;
    this.ivSecurityProvider = ivSecurityProvider;
    this.ivStoreCardInfo = ivStoreCardInfo;
    this.llCardDetails = llCardDetails;
    this.llNewCardContainer = llNewCardContainer;
    this.llNewCardTitle = llNewCardTitle;
    this.llSecurityProvider = llSecurityProvider;
    this.llStoreCardInfo = llStoreCardInfo;
    this.tvNewCardTitleText = tvNewCardTitleText;
  }

  @NonNull
  public static PaymentLayoutNewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, LayoutInflater adds the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutNewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. It forwards the untyped component and this layout's id
    // to inflateInternal.
    return ViewDataBinding.<PaymentLayoutNewCardItemBinding>inflateInternal(inflater, R.layout.payment_layout_new_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentLayoutNewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutNewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<PaymentLayoutNewCardItemBinding>inflateInternal(inflater, R.layout.payment_layout_new_card_item, null, false, component);
  }

  public static PaymentLayoutNewCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutNewCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout id.
    return (PaymentLayoutNewCardItemBinding)bind(component, view, R.layout.payment_layout_new_card_item);
  }

  @Nullable
  public PaymentNewCardItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing subclass decides how the model's state reaches the fields above.
   */
  public abstract void setViewModel(@Nullable PaymentNewCardItemViewModel viewModel);
}
