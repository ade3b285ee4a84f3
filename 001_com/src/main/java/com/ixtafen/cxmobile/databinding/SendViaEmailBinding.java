/*
 * Holds the views of a send-by-email screen: a header, a scroll view, title and description texts,
 * and a recycler view listing email entries. Two bindable models, a call-to-action model and a
 * boarding pass email model, are each set through an abstract setter declared nullable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassEmailViewModel;

public abstract class SendViaEmailBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvEmailList;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CustomTextView tvSendViaEmailDescription;

  @NonNull
  public final CustomTextView tvSendViaEmailTitle;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected BoardingPassEmailViewModel mActivityViewModel;

  protected SendViaEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView rvEmailList, ScrollView scrollview,
      CustomTextView tvSendViaEmailDescription, CustomTextView tvSendViaEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvEmailList = rvEmailList;
    this.scrollview = scrollview;
    this.tvSendViaEmailDescription = tvSendViaEmailDescription;
    this.tvSendViaEmailTitle = tvSendViaEmailTitle;
  }

  /**
   * Both setters accept null, so implementations must cope with a cleared model; this class fixes
   * no order between the two calls.
   */
  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

  public abstract void setActivityViewModel(@Nullable BoardingPassEmailViewModel activityViewModel);
}
