/*
 * Abstract binding for a send-by-SMS screen with a header view, a scroll view, title and
 * description text views, and a recycler view for mobile entries. Two separate models are
 * bindable: an action button model through setCtaModel and the boarding pass SMS activity view
 * model through setActivityViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassSmsViewModel;

public abstract class SendViaSmsBinding
  extends ViewDataBinding
{
  /**
   * The header is typed as a plain View, so callers must cast it before using widget-specific
   * methods.
   */
  @NonNull
  public final View header;
  @NonNull
  public final RecyclerView rvMobileList;
  @NonNull
  public final ScrollView scrollview;
  @NonNull
  public final CustomTextView tvSendViaSMSDescription;
  @NonNull
  public final CustomTextView tvSendViaSMSTitle;
  @Bindable
  protected ActionButtonViewModel mCtaModel;
  @Bindable
  protected BoardingPassSmsViewModel mActivityViewModel;
  
  protected SendViaSmsBinding(Object bindingComponent, View root, int localFieldCount, View header, RecyclerView rvMobileList, ScrollView scrollview, CustomTextView tvSendViaSMSDescription, CustomTextView tvSendViaSMSTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.rvMobileList = rvMobileList;
    this.scrollview = scrollview;
    this.tvSendViaSMSDescription = tvSendViaSMSDescription;
    this.tvSendViaSMSTitle = tvSendViaSMSTitle;
  }
  
  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
  
  /**
   * Each setter takes its own model type, so both must be called to supply the screen's full bound
   * state.
   */
  public abstract void setActivityViewModel(@Nullable BoardingPassSmsViewModel activityViewModel);
}
