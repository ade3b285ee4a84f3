package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Item binding with one fixed view, tvTsaBt, and a PassengerDetailTsaItemModel variable. The model
 * may be null, but the view reference never is.
 */
public abstract class TsaItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTsaBt;

  @Bindable
  protected PassengerDetailTsaItemModel mTsaModel;

  protected TsaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTsaBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTsaBt = tvTsaBt;
  }

  public abstract void setTsaModel(@Nullable PassengerDetailTsaItemModel tsaModel);

  /** The same variable, under the name the adapters set it by. */
  public void setModel(@Nullable PassengerDetailTsaItemModel value) {
    setTsaModel(value);
  }

  /** The same variable, under the name the adapters set it by. */
  public void setData(@Nullable PassengerDetailTsaItemModel value) {
    setTsaModel(value);
  }
}
