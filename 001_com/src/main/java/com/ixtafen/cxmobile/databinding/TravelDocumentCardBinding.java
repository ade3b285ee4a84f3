/*
 * Abstract binding base whose one bindable variable is a TravelDocRecyclerDocumentCardModel held
 * in mCardModel. Subclasses implement setCardModel, and setData only forwards to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentCardModel;

public abstract class TravelDocumentCardBinding extends ViewDataBinding {
  @Bindable
  protected TravelDocRecyclerDocumentCardModel mCardModel;

  protected TravelDocumentCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardModel(@Nullable TravelDocRecyclerDocumentCardModel cardModel);

  /** The same variable, under the name the adapters set it by. */
  public void setData(@Nullable TravelDocRecyclerDocumentCardModel value) {
    setCardModel(value);
  }
}
