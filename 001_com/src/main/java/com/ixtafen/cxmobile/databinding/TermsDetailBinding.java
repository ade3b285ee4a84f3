/*
 * Abstract base holding the expandable terms item's views (the detail text, the title text and the
 * layout around the detail) and a bindable item view model. Subclasses resolve the views from the
 * layout and pass them through the constructor; setItem is left to them to store the model and
 * schedule binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.ExpandableItemViewModel;

/**
 * One expandable terms item: its title and, under it, the detail text that opens and closes.
 */
public abstract class TermsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctSelectorTermsDetail;

  @NonNull
  public final CustomTextView ctSelectorTermsTitle;

  @NonNull
  public final LinearLayout termsDetailLayout;

  @Bindable
  protected ExpandableItemViewModel mItem;

  protected TermsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctSelectorTermsDetail, CustomTextView ctSelectorTermsTitle,
      LinearLayout termsDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctSelectorTermsDetail = ctSelectorTermsDetail;
    this.ctSelectorTermsTitle = ctSelectorTermsTitle;
    this.termsDetailLayout = termsDetailLayout;
  }

  public abstract void setItem(@Nullable ExpandableItemViewModel item);
}
