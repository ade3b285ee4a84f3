/*
 * Abstract binding that holds one text view for the banner layout. A subclass passes that view and
 * its observable slot count into the constructor.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class HotelBannerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvHotelBannerMsg;

  protected HotelBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvHotelBannerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotelBannerMsg = tvHotelBannerMsg;
  }
}
