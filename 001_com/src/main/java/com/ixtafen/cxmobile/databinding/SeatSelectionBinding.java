/*
 * Binds a seat selection list and three bindable variables: remark and title strings and an
 * OlciSeatPreferenceActivityViewModel. Of these, only the view model has a setter declared here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;

public abstract class SeatSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeatSelection;

  /**
   * Both strings start null, so layout expressions that read them see null until they are
   * assigned.
   */
  @Bindable
  protected String mRemark;

  @Bindable
  protected String mTitle;

  @Bindable
  protected OlciSeatPreferenceActivityViewModel mViewModel;

  protected SeatSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeatSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeatSelection = rvSeatSelection;
  }

  public abstract void setViewModel(
      @Nullable OlciSeatPreferenceActivityViewModel viewModel);
}
