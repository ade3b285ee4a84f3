/*
 * Abstract binding for the NDC passenger details screen, built on a drawer layout with a header, a
 * content recycler view, a loading overlay, a call-to-action button and a TSA row with its own
 * text view. Three included layouts are nested as child bindings: a general error bar, a separate
 * error bar for an over-long passenger name, and the navigation tray. Five bindable fields hold
 * the TSA item, navigation, call-to-action and two error bar models, and four of them have
 * abstract setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcActivityNavigationViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class NdcPaxDetailsBinding
  extends ViewDataBinding
{
  @NonNull
  public final CXCtaButton ctaNdcPaxDetails;
  @NonNull
  public final DrawerLayout dlNdcPaxDetails;
  @NonNull
  public final ErrorBarBinding errorBar;
  @NonNull
  public final CXNavigationBar headerNdcPaxDetails;
  /**
   * This field uses a different binding type from errorBar, so the two error bars are not
   * interchangeable even though both are driven by an ErrorBarViewModel.
   */
  @NonNull
  public final ErrorBarBinding5 layoutPaxNameTooLongErrorBar;
  @NonNull
  public final LinearLayout llTsaLayout;
  @NonNull
  public final NavTrayBinding navNdcPaxDetails;
  @NonNull
  public final RelativeLayout rlNdcFlightSummaryLoading;
  @NonNull
  public final RecyclerView rvNdcPaxDetailsContent;
  @NonNull
  public final CustomTextView tvTsaBt;
  @NonNull
  public final View vCtaDivider;
  @NonNull
  public final View vHeaderDivider;
  @Bindable
  protected PassengerDetailTsaItemModel mTsaModel;
  /**
   * It has the same model type as mErrorBarModel but is a separate field, so each bar can carry
   * its own state.
   */
  @Bindable
  protected ErrorBarViewModel mPaxNameTooLongErrorBarModel;
  @Bindable
  protected NdcActivityNavigationViewModel mViewModel;
  @Bindable
  protected ActionButtonViewModel mCtaViewModel;
  @Bindable
  protected ErrorBarViewModel mErrorBarModel;
  
  protected NdcPaxDetailsBinding(Object bindingComponent, View root, int localFieldCount, CXCtaButton ctaNdcPaxDetails, DrawerLayout dlNdcPaxDetails, ErrorBarBinding errorBar, CXNavigationBar headerNdcPaxDetails, ErrorBarBinding5 layoutPaxNameTooLongErrorBar, LinearLayout llTsaLayout, NavTrayBinding navNdcPaxDetails, RelativeLayout rlNdcFlightSummaryLoading, RecyclerView rvNdcPaxDetailsContent, CustomTextView tvTsaBt, View vCtaDivider, View vHeaderDivider)
  {
    super(bindingComponent, root, localFieldCount);
    this.ctaNdcPaxDetails = ctaNdcPaxDetails;
    this.dlNdcPaxDetails = dlNdcPaxDetails;
    this.errorBar = errorBar;
    // Each of the three included bindings is registered as contained right after it is stored.
    // Their rebind requests are then forwarded to this binding.
    setContainedBinding(errorBar);
    this.headerNdcPaxDetails = headerNdcPaxDetails;
    this.layoutPaxNameTooLongErrorBar = layoutPaxNameTooLongErrorBar;
    setContainedBinding(layoutPaxNameTooLongErrorBar);
    this.llTsaLayout = llTsaLayout;
    this.navNdcPaxDetails = navNdcPaxDetails;
    setContainedBinding(navNdcPaxDetails);
    this.rlNdcFlightSummaryLoading = rlNdcFlightSummaryLoading;
    this.rvNdcPaxDetailsContent = rvNdcPaxDetailsContent;
    this.tvTsaBt = tvTsaBt;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }
  
  public abstract void setTsaModel(@Nullable PassengerDetailTsaItemModel tsaModel);
  
  public abstract void setViewModel(@Nullable NdcActivityNavigationViewModel viewModel);
  
  /**
   * This setter affects only the general error bar; the name-length bar has its own setter below.
   */
  public abstract void setErrorBarModel(@Nullable ErrorBarViewModel errorBarModel);
  
  public abstract void setPaxNameTooLongErrorBarModel(@Nullable ErrorBarViewModel paxNameTooLongErrorBarModel);
}
