/*
 * Holds the views of one passenger detail row, an edit text, a selector layout with its value
 * label, a title, an icon and a divider, plus the PassengerDetailInfoItemModel the row shows. The
 * constructor stores each view once in a final field. Subclasses implement setItem, and setModel
 * forwards to it, so both setter names end in the same code.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetItemPassengerDetailEditText;

  @NonNull
  public final CustomTextView ctvItemPassengerDetailSelectorValue;

  @NonNull
  public final CustomTextView ctvItemPassengerDetailTitle;

  @NonNull
  public final ImageView ivItemPassengerDetailIcon;

  @NonNull
  public final LinearLayout llItemPassengerDetailSelector;

  @NonNull
  public final View vPassengerDetailItemDivider;

  /**
   * Bindable and protected; it starts null.
   */
  @Bindable
  protected PassengerDetailInfoItemModel mItem;

  protected PassengerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetItemPassengerDetailEditText,
      CustomTextView ctvItemPassengerDetailSelectorValue, CustomTextView ctvItemPassengerDetailTitle,
      ImageView ivItemPassengerDetailIcon, LinearLayout llItemPassengerDetailSelector,
      View vPassengerDetailItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetItemPassengerDetailEditText = cetItemPassengerDetailEditText;
    this.ctvItemPassengerDetailSelectorValue = ctvItemPassengerDetailSelectorValue;
    this.ctvItemPassengerDetailTitle = ctvItemPassengerDetailTitle;
    this.ivItemPassengerDetailIcon = ivItemPassengerDetailIcon;
    this.llItemPassengerDetailSelector = llItemPassengerDetailSelector;
    this.vPassengerDetailItemDivider = vPassengerDetailItemDivider;
  }

  /**
   * Nullable, so an implementation must accept a null item.
   */
  public abstract void setItem(@Nullable PassengerDetailInfoItemModel item);

  /** The same variable, under the name the adapters set it by. */
  public void setModel(@Nullable PassengerDetailInfoItemModel value) {
    // Pure delegation, so whatever setItem does, including its handling of null, setModel does
    // too.
    setItem(value);
  }
}
