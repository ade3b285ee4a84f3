/*
 * Abstract binding that stores a filter layout's LinearLayout, RecyclerView and five
 * CustomTextViews as final public fields, each handed in by a subclass constructor and kept
 * unchanged. It also holds a bindable FlightFilterViewModel that subclasses assign through
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;

public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lySingleText;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final CustomTextView tvAllFlight;

  @NonNull
  public final CustomTextView tvFlight;

  @NonNull
  public final CustomTextView tvSort;

  @NonNull
  public final CustomTextView tvTimeLong;

  @NonNull
  public final CustomTextView tvTimeShort;

  /**
   * Protected and bindable; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected FlightFilterViewModel mViewModel;

  protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lySingleText, RecyclerView rvFilter, CustomTextView tvAllFlight,
      CustomTextView tvFlight, CustomTextView tvSort, CustomTextView tvTimeLong,
      CustomTextView tvTimeShort) {
    // ViewDataBinding sizes its table of observed local fields from the count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lySingleText = lySingleText;
    this.rvFilter = rvFilter;
    this.tvAllFlight = tvAllFlight;
    this.tvFlight = tvFlight;
    this.tvSort = tvSort;
    this.tvTimeLong = tvTimeLong;
    this.tvTimeShort = tvTimeShort;
  }

  public abstract void setViewModel(@Nullable FlightFilterViewModel viewModel);
}
