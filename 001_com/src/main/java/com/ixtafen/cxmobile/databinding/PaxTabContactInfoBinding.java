/*
 * Abstract binding that exposes the views of a passenger tab row, including a travel document text
 * and image, contact email and number text, and two status icons inside a status container. It
 * also holds a TravelDocStatusViewModel for a subclass to bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.TravelDocStatusViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PaxTabContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomTextView ctvPaxTDText;

  @NonNull
  public final CustomTextView ctxContactEmail;

  @NonNull
  public final CustomTextView ctxContactNumber;

  @NonNull
  public final ImageView ivPaxTDTab;

  @NonNull
  public final ImageView ivStatusIcon1;

  @NonNull
  public final ImageView ivStatusIcon2;

  @NonNull
  public final LinearLayout llStatusContainer;

  /**
   * Bindable view model field; no setter for it is declared in this class.
   */
  @Bindable
  protected TravelDocStatusViewModel mPaxTabContactInfoVM;

  /**
   * Stores the eight views exactly in the order passed; callers must keep that order because
   * several parameters share a type and would be swapped silently.
   */
  protected PaxTabContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, CustomTextView ctvPaxTDText, CustomTextView ctxContactEmail,
      CustomTextView ctxContactNumber, ImageView ivPaxTDTab, ImageView ivStatusIcon1,
      ImageView ivStatusIcon2, LinearLayout llStatusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.ctvPaxTDText = ctvPaxTDText;
    this.ctxContactEmail = ctxContactEmail;
    this.ctxContactNumber = ctxContactNumber;
    this.ivPaxTDTab = ivPaxTDTab;
    this.ivStatusIcon1 = ivStatusIcon1;
    this.ivStatusIcon2 = ivStatusIcon2;
    this.llStatusContainer = llStatusContainer;
  }
}
