/*
 * Binds a country selection layout that shows an expandable list, a header with cancel controls
 * and a search field, and carries one bindable selector view model. The constructor takes views
 * already found in the inflated layout and stores them in final fields. The view model is supplied
 * later through the abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;

public abstract class CountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView countryListview;

  @NonNull
  public final CustomTextView ctvCancel;

  @NonNull
  public final CustomTextView ctvHeader;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CustomEditText searchET;

  @NonNull
  public final LinearLayout searchlayout;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Null until setSelectViewModel supplies a value; the Bindable mark lets change notifications
   * refer to it by a generated id.
   */
  @Bindable
  protected LanguageSelectorViewModel mSelectViewModel;

  /**
   * Every argument after _localFieldCount is a plain view and none is an included binding, so no
   * setContainedBinding call follows.
   */
  protected CountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView countryListview, CustomTextView ctvCancel, CustomTextView ctvHeader,
      ImageView ivCancelSearch, RelativeLayout rlHeader, CustomEditText searchET,
      LinearLayout searchlayout, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryListview = countryListview;
    this.ctvCancel = ctvCancel;
    this.ctvHeader = ctvHeader;
    this.ivCancelSearch = ivCancelSearch;
    this.rlHeader = rlHeader;
    this.searchET = searchET;
    this.searchlayout = searchlayout;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setSelectViewModel(@Nullable LanguageSelectorViewModel selectViewModel);
}
