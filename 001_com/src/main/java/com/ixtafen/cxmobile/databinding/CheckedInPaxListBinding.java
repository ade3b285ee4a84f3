/*
 * Exposes the mobile-boarding-pass passenger list screen's header and three RecyclerViews as
 * public fields. It keeps two bindable variables, the activity view model and the CTA model, each
 * with a getter and an abstract setter. Static inflate and bind methods return the binding for
 * activity_checked_in_with_mbp_passenger_list through DataBindingUtil, while
 * CheckedInPaxListBindingImpl supplies the views and the setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;

/**
 * The checked-in passenger list for mobile boarding passes: its header and the flight and passenger lists.
 */
public abstract class CheckedInPaxListBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvCheckedInPaxList;

  @NonNull
  public final RecyclerView rvCheckedInPaxNoMBPList;

  @NonNull
  public final RecyclerView rvFlightList;

  /**
   * Both variables stay null until a subclass setter assigns them; the getters return them as
   * stored.
   */
  @Bindable
  protected ActivityViewModel mActivityViewModel;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  /**
   * The views are passed in the order header, checked-in list, no-MBP list, flight list, matching
   * slots 1 to 4 in the implementation.
   */
  protected CheckedInPaxListBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, RecyclerView rvCheckedInPaxList, RecyclerView rvCheckedInPaxNoMBPList, RecyclerView rvFlightList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvCheckedInPaxList = rvCheckedInPaxList;
    this.rvCheckedInPaxNoMBPList = rvCheckedInPaxNoMBPList;
    this.rvFlightList = rvFlightList;
  }

  public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

  @Nullable
  public ActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

  @Nullable
  public ActionButtonViewModel getCtaModel() {
    return mCtaModel;
  }

  @NonNull
  public static CheckedInPaxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root immediately.
    return DataBindingUtil.inflate(inflater, R.layout.activity_checked_in_with_mbp_passenger_list, root, attachToRoot);
  }

  @NonNull
  public static CheckedInPaxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_checked_in_with_mbp_passenger_list, null, false);
  }

  public static CheckedInPaxListBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
