/*
 * Declares the two text views of the travel-document check's ADC message and the two bindable
 * values a subclass binds to them: an AdcMessage model and a title string. setTitle is the only
 * setter declared here. The constructor stores the views passed in and hands the rest to
 * ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.olci.passenger.AdcMessage;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The travel-document check's ADC message: its warning text and its title.
 */
public abstract class DocumentCheckAdcBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDocumentCheckAdcWarning;

  @NonNull
  public final CustomTextView ctvDocumentCheckAdcTitle;

  @Bindable
  protected AdcMessage mAdcModel;

  @Bindable
  protected String mTitle;

  protected DocumentCheckAdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDocumentCheckAdcWarning, CustomTextView ctvDocumentCheckAdcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocumentCheckAdcWarning = tvDocumentCheckAdcWarning;
    this.ctvDocumentCheckAdcTitle = ctvDocumentCheckAdcTitle;
  }

  public abstract void setTitle(@Nullable String title);
}
