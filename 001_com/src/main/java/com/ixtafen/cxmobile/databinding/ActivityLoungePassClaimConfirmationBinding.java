/*
 * Holds typed references to the views of a lounge pass claim confirmation screen and to the view
 * model bound to it, so callers reach each view without looking it up by id. The constructor
 * receives every view already found in the inflated layout, stores each in a final field, and
 * links the two included layouts as child bindings. The view model arrives later through the
 * abstract setter, which a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimConfirmationViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class ActivityLoungePassClaimConfirmationBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it is fixed at construction and cannot be
   * swapped later.
   */
  @NonNull
  public final AirportItemBinding airportCard;

  @NonNull
  public final CtaMoreBinding cta;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout notificationBar;

  @NonNull
  public final RelativeLayout rlLoungePassClaimSummary;

  @NonNull
  public final RecyclerView rvLoungePass;

  @NonNull
  public final NestedScrollView svLoungePassClaimSummary;

  @NonNull
  public final CustomTextView tvInstruction;

  @NonNull
  public final CustomTextView tvInstructionContent;

  @NonNull
  public final CustomTextView tvInstructionTitle;

  @NonNull
  public final CustomTextView tvStatusMsg;

  /**
   * Backing field for the bound view model; the Bindable mark gives it a generated property id for
   * change notifications, and the constructor never assigns it, so it is null until set.
   */
  @Bindable
  protected LoungePassClaimConfirmationViewModel mViewModel;

  protected ActivityLoungePassClaimConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AirportItemBinding airportCard, CtaMoreBinding cta, View header,
      ImageView ivIcon, LinearLayout llTerms, LinearLayout notificationBar,
      RelativeLayout rlLoungePassClaimSummary, RecyclerView rvLoungePass,
      NestedScrollView svLoungePassClaimSummary, CustomTextView tvInstruction,
      CustomTextView tvInstructionContent, CustomTextView tvInstructionTitle,
      CustomTextView tvStatusMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportCard = airportCard;
    // Marking the included airport card binding as contained sends its rebind requests through
    // this parent binding, so both refresh together.
    setContainedBinding(this.airportCard);
    this.cta = cta;
    setContainedBinding(this.cta);
    this.header = header;
    this.ivIcon = ivIcon;
    this.llTerms = llTerms;
    this.notificationBar = notificationBar;
    this.rlLoungePassClaimSummary = rlLoungePassClaimSummary;
    this.rvLoungePass = rvLoungePass;
    this.svLoungePassClaimSummary = svLoungePassClaimSummary;
    this.tvInstruction = tvInstruction;
    this.tvInstructionContent = tvInstructionContent;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvStatusMsg = tvStatusMsg;
  }

  /**
   * Marked nullable, so callers may pass null here.
   */
  public abstract void setViewModel(@Nullable LoungePassClaimConfirmationViewModel viewModel);
}
