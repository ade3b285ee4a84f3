/*
 * Binds a baggage notice layout made of a header view and an item list, plus three bindable
 * variables: a title, a confirm action string and a dangerous goods flag. Each variable is set
 * through its own abstract setter, which a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaggageNoticeBinding extends ViewDataBinding {
  @Bindable
  protected String mConfirmAction;

  /**
   * A boxed Boolean, so besides true and false it can also be null.
   */
  @Bindable
  protected Boolean mIsShowingDangerousGoods;

  @Bindable
  protected String mTitle;

  @NonNull
  public final View baggageNoticeHeader;

  @NonNull
  public final RecyclerView rvItemList;

  protected BaggageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baggageNoticeHeader, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageNoticeHeader = baggageNoticeHeader;
    this.rvItemList = rvItemList;
  }

  public abstract void setIsShowingDangerousGoods(@Nullable Boolean isShowingDangerousGoods);

  public abstract void setConfirmAction(@Nullable String confirmAction);

  public abstract void setTitle(@Nullable String title);
}
