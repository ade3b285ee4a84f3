/*
 * Binds a travel document check layout: title and disclaimer text, a close image, a nested scroll
 * container and a recycler view list. All five views are passed to the constructor and stored as
 * final fields. The passenger detail model sits in a bindable field for layout expressions.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class TravelDocumentCheckBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvDocumentCheckDisclaimer;

  @NonNull
  public final CustomTextView ctvDocumentCheckTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nlScrollContainer;

  @NonNull
  public final RecyclerView rvTravelDocumentCheck;

  @Bindable
  protected PassengerDetailTsaItemModel mTsaModel;

  /**
   * Argument order matters here: the disclaimer text view comes before the title, and both have
   * the same type, so swapping them at a call site would compile but bind the wrong views.
   */
  protected TravelDocumentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvDocumentCheckDisclaimer, CustomTextView ctvDocumentCheckTitle,
      ImageView ivClose, NestedScrollView nlScrollContainer, RecyclerView rvTravelDocumentCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDocumentCheckDisclaimer = ctvDocumentCheckDisclaimer;
    this.ctvDocumentCheckTitle = ctvDocumentCheckTitle;
    this.ivClose = ivClose;
    this.nlScrollContainer = nlScrollContainer;
    this.rvTravelDocumentCheck = rvTravelDocumentCheck;
  }
}
