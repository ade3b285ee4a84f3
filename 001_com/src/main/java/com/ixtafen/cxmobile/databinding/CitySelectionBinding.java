/*
 * Exposes one text view plus two bindable inputs, a search message and a city-selection model,
 * whose setters concrete subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.CitySelectionModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  @Bindable
  protected String mSearchMsg;

  @Bindable
  protected CitySelectionModel mCitySelectionModel;

  protected CitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvContent) {
    // The local field count sizes the base class's tracking of observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Both setters accept null, so callers may clear either input.
   */
  public abstract void setSearchMsg(@Nullable String searchMsg);

  public abstract void setCitySelectionModel(@Nullable CitySelectionModel citySelectionModel);
}
