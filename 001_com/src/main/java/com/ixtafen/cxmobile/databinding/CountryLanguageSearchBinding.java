/*
 * Holds three bindable variables for a country and language search layout: a locale item model, a
 * search message string and a selector model. Each is set through its own abstract setter, and the
 * binding keeps no view references of its own.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;
import com.jallenex.mobile.viewModel.LocaleItemViewModel;

public abstract class CountryLanguageSearchBinding extends ViewDataBinding {
  @Bindable
  protected LocaleItemViewModel mCountryAndLanguageViewModel;

  @Bindable
  protected String mSearchMsg;

  @Bindable
  protected LanguageSelectorViewModel mSelectorModel;

  protected CountryLanguageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectorModel(@Nullable LanguageSelectorViewModel selectorModel);

  public abstract void setCountryAndLanguageViewModel(
      @Nullable LocaleItemViewModel countryAndLanguageViewModel);

  /**
   * Takes a nullable string, like the other two setters take nullable models.
   */
  public abstract void setSearchMsg(@Nullable String searchMsg);
}
