/*
 * Holds the views of a passenger information panel for a booking segment, together with the
 * MmbSegmentViewModel that the layout binds. The views cover seat, meal and baggage status, infant
 * counterparts of the meal and baggage views, frequent flyer details, a pending seat payment row
 * and two ViewPagers of info cards. A concrete subclass supplies all of them to the single
 * constructor. The constructor stores each one in a public final field and registers the included
 * SmartTipsBinding as a contained binding. setViewModel is the only setter declared here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class ViewBookingPaxInfoBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout field. Its type comes from the androidx constraintlayout package
   * rather than android.widget, so that library must be available wherever this class compiles.
   */
  @NonNull
  public final ConstraintLayout clFrequentFlyerInfo;

  @NonNull
  public final CustomTextView ctvAsiaMilesNumber;

  @NonNull
  public final CustomTextView ctvBaggageDescription;

  @NonNull
  public final CustomTextView ctvBaggageSelection;

  @NonNull
  public final CustomTextView ctvFFPDescription;

  /**
   * Typed as ImageView, unlike the CustomTextView fields around it that share the ctv prefix. Text
   * setters therefore cannot be called through this field.
   */
  @NonNull
  public final ImageView ctvIconClickableLabel;

  /**
   * The infant fields largely mirror the passenger ones, with the same suffix and type: for
   * example, ctvInfantBaggageDescription pairs with ctvBaggageDescription and
   * ctvInfantInfoMealStatus with ctvPaxInfoMealStatus. A change to one side usually needs the
   * matching change on the other.
   */
  @NonNull
  public final CustomTextView ctvInfantBaggageDescription;

  @NonNull
  public final CustomTextView ctvInfantBaggageSelection;

  @NonNull
  public final CustomTextView ctvInfantInfoBaggageStatus;

  @NonNull
  public final CustomTextView ctvInfantInfoMealStatus;

  @NonNull
  public final CustomTextView ctvInfantMealDescription;

  /**
   * Declared as a plain android TextView rather than CustomTextView, so only TextView members are
   * reachable through this field without a cast.
   */
  @NonNull
  public final TextView ctvInfantMealPreOrderAvailable;

  @NonNull
  public final CustomTextView ctvInfantMealRemark;

  @NonNull
  public final CustomTextView ctvInfantMealSelection;

  @NonNull
  public final CustomTextView ctvMealDescription;

  /**
   * Also a plain TextView, matching its infant counterpart above.
   */
  @NonNull
  public final TextView ctvMealPreOrderAvailable;

  @NonNull
  public final CustomTextView ctvMealRemark;

  @NonNull
  public final CustomTextView ctvMealSelection;

  @NonNull
  public final CustomTextView ctvPaxInfoBaggageStatus;

  @NonNull
  public final CustomTextView ctvPaxInfoMealStatus;

  /**
   * Seat status fields exist only for the passenger side. No infant seat view is held by this
   * binding.
   */
  @NonNull
  public final CustomTextView ctvPaxInfoSeatStatus;

  @NonNull
  public final CustomTextView ctvPaxInfoTitle;

  @NonNull
  public final CustomTextView ctvPendingPaymentSeatNo;

  @NonNull
  public final CustomTextView ctvSeatDescription;

  @NonNull
  public final CustomTextView ctvSeatRemark;

  @NonNull
  public final CustomTextView ctvSeatSelection;

  @NonNull
  public final CustomTextView ctvSpecialNote;

  /**
   * FrameLayout around the infant card area. flPaxInfoCardContainer below plays the same role for
   * the passenger, and each container sits beside a ViewPager with the matching prefix.
   */
  @NonNull
  public final FrameLayout flInfantInfoCardContainer;

  @NonNull
  public final FrameLayout flPaxInfoCardContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFFPTierLevel;

  @NonNull
  public final ImageView ivIconFFP;

  @NonNull
  public final ImageView ivIconFFP1;

  @NonNull
  public final ImageView ivInfantInfoBaggage;

  @NonNull
  public final ImageView ivInfantInfoBaggageArrow;

  @NonNull
  public final ImageView ivInfantInfoMeal;

  @NonNull
  public final ImageView ivInfantInfoMealArrow;

  /**
   * A LinearLayout despite the iv prefix, so it is a container rather than an image;
   * ivPaxInfoMealStatusBox and ivPaxInfoSeatStatusBox follow the same pattern. Setting visibility
   * on such a box affects every child inside it.
   */
  @NonNull
  public final LinearLayout ivInfantInfoMealStatusBox;

  @NonNull
  public final ImageView ivInfantInfoMealWarning;

  @NonNull
  public final ImageView ivPaxInfoArrow;

  @NonNull
  public final ImageView ivPaxInfoBaggage;

  @NonNull
  public final ImageView ivPaxInfoBaggageArrow;

  @NonNull
  public final ImageView ivPaxInfoMeal;

  @NonNull
  public final ImageView ivPaxInfoMealArrow;

  @NonNull
  public final LinearLayout ivPaxInfoMealStatusBox;

  @NonNull
  public final ImageView ivPaxInfoMealWarning;

  @NonNull
  public final ImageView ivPaxInfoSeat;

  @NonNull
  public final LinearLayout ivPaxInfoSeatStatusBox;

  @NonNull
  public final ImageView ivPaxInfoSeatWarning;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutInfant;

  @NonNull
  public final LinearLayout llPaxAddFrequentFlyer;

  @NonNull
  public final LinearLayout llPaxInfo;

  @NonNull
  public final LinearLayout llPaxPickupNumberContainer;

  @NonNull
  public final LinearLayout llPaxSeatMealBaggage;

  @NonNull
  public final LinearLayout llPaxSelector;

  /**
   * Row for a seat that is awaiting payment. Its seat number text is ctvPendingPaymentSeatNo,
   * which is held separately from the regular ctvSeatSelection text.
   */
  @NonNull
  public final LinearLayout llPendingPaymentSeat;

  @NonNull
  public final LinearLayout llPointContainer;

  @NonNull
  public final LinearLayout llViewRoot;

  /**
   * A nested binding of an included layout, not a View. The views of that layout are reached
   * through this object's own fields, and it is registered as a contained binding in the
   * constructor.
   */
  @NonNull
  public final SmartTipsBinding packageBookingRemark;

  /**
   * Miles and club points each have their own RelativeLayout container, and llPointContainer is a
   * separate LinearLayout. Nothing in this class shows or hides them.
   */
  @NonNull
  public final RelativeLayout rlAsianMilesContainer;

  @NonNull
  public final RelativeLayout rlBaggageInfant;

  @NonNull
  public final RelativeLayout rlClubPointsContainer;

  @NonNull
  public final RelativeLayout rlMealSelectionInfant;

  @NonNull
  public final RelativeLayout rlMealSelectionPax;

  /**
   * An androidx ViewPager, which displays no pages until an adapter is set on it; this class never
   * sets one. vpPaxInfoCard below is the passenger counterpart.
   */
  @NonNull
  public final ViewPager vpInfantInfoCard;

  @NonNull
  public final ViewPager vpPaxInfoCard;

  /**
   * Stays null until setViewModel stores a model. Because the setter accepts null, the layout's
   * expressions have to cope with a missing model.
   */
  @Bindable
  protected MmbSegmentViewModel mViewModel;

  /**
   * Parameters follow the field order exactly. Many neighbouring parameters share a type, such as
   * the long run of CustomTextView and ImageView arguments, so a swapped pair would still compile
   * but would place the wrong view in a field.
   */
  protected ViewBookingPaxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFrequentFlyerInfo, CustomTextView ctvAsiaMilesNumber,
      CustomTextView ctvBaggageDescription, CustomTextView ctvBaggageSelection,
      CustomTextView ctvFFPDescription, ImageView ctvIconClickableLabel,
      CustomTextView ctvInfantBaggageDescription, CustomTextView ctvInfantBaggageSelection,
      CustomTextView ctvInfantInfoBaggageStatus, CustomTextView ctvInfantInfoMealStatus,
      CustomTextView ctvInfantMealDescription, TextView ctvInfantMealPreOrderAvailable,
      CustomTextView ctvInfantMealRemark, CustomTextView ctvInfantMealSelection,
      CustomTextView ctvMealDescription, TextView ctvMealPreOrderAvailable,
      CustomTextView ctvMealRemark, CustomTextView ctvMealSelection,
      CustomTextView ctvPaxInfoBaggageStatus, CustomTextView ctvPaxInfoMealStatus,
      CustomTextView ctvPaxInfoSeatStatus, CustomTextView ctvPaxInfoTitle,
      CustomTextView ctvPendingPaymentSeatNo, CustomTextView ctvSeatDescription,
      CustomTextView ctvSeatRemark, CustomTextView ctvSeatSelection, CustomTextView ctvSpecialNote,
      FrameLayout flInfantInfoCardContainer, FrameLayout flPaxInfoCardContainer,
      ImageView imageView3, ImageView iv, ImageView ivFFPTierLevel, ImageView ivIconFFP,
      ImageView ivIconFFP1, ImageView ivInfantInfoBaggage, ImageView ivInfantInfoBaggageArrow,
      ImageView ivInfantInfoMeal, ImageView ivInfantInfoMealArrow,
      LinearLayout ivInfantInfoMealStatusBox, ImageView ivInfantInfoMealWarning,
      ImageView ivPaxInfoArrow, ImageView ivPaxInfoBaggage, ImageView ivPaxInfoBaggageArrow,
      ImageView ivPaxInfoMeal, ImageView ivPaxInfoMealArrow, LinearLayout ivPaxInfoMealStatusBox,
      ImageView ivPaxInfoMealWarning, ImageView ivPaxInfoSeat,
      LinearLayout ivPaxInfoSeatStatusBox, ImageView ivPaxInfoSeatWarning,
      LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout linearLayoutInfant,
      LinearLayout llPaxAddFrequentFlyer, LinearLayout llPaxInfo,
      LinearLayout llPaxPickupNumberContainer, LinearLayout llPaxSeatMealBaggage,
      LinearLayout llPaxSelector, LinearLayout llPendingPaymentSeat, LinearLayout llPointContainer,
      LinearLayout llViewRoot, SmartTipsBinding packageBookingRemark,
      RelativeLayout rlAsianMilesContainer, RelativeLayout rlBaggageInfant,
      RelativeLayout rlClubPointsContainer, RelativeLayout rlMealSelectionInfant,
      RelativeLayout rlMealSelectionPax, ViewPager vpInfantInfoCard, ViewPager vpPaxInfoCard) {
    // ViewDataBinding is initialised before any field is assigned. It records the root view and
    // prepares tracking for the given count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrequentFlyerInfo = clFrequentFlyerInfo;
    this.ctvAsiaMilesNumber = ctvAsiaMilesNumber;
    this.ctvBaggageDescription = ctvBaggageDescription;
    this.ctvBaggageSelection = ctvBaggageSelection;
    this.ctvFFPDescription = ctvFFPDescription;
    this.ctvIconClickableLabel = ctvIconClickableLabel;
    this.ctvInfantBaggageDescription = ctvInfantBaggageDescription;
    this.ctvInfantBaggageSelection = ctvInfantBaggageSelection;
    this.ctvInfantInfoBaggageStatus = ctvInfantInfoBaggageStatus;
    this.ctvInfantInfoMealStatus = ctvInfantInfoMealStatus;
    this.ctvInfantMealDescription = ctvInfantMealDescription;
    this.ctvInfantMealPreOrderAvailable = ctvInfantMealPreOrderAvailable;
    this.ctvInfantMealRemark = ctvInfantMealRemark;
    this.ctvInfantMealSelection = ctvInfantMealSelection;
    this.ctvMealDescription = ctvMealDescription;
    this.ctvMealPreOrderAvailable = ctvMealPreOrderAvailable;
    this.ctvMealRemark = ctvMealRemark;
    this.ctvMealSelection = ctvMealSelection;
    this.ctvPaxInfoBaggageStatus = ctvPaxInfoBaggageStatus;
    this.ctvPaxInfoMealStatus = ctvPaxInfoMealStatus;
    this.ctvPaxInfoSeatStatus = ctvPaxInfoSeatStatus;
    this.ctvPaxInfoTitle = ctvPaxInfoTitle;
    this.ctvPendingPaymentSeatNo = ctvPendingPaymentSeatNo;
    this.ctvSeatDescription = ctvSeatDescription;
    this.ctvSeatRemark = ctvSeatRemark;
    this.ctvSeatSelection = ctvSeatSelection;
    this.ctvSpecialNote = ctvSpecialNote;
    this.flInfantInfoCardContainer = flInfantInfoCardContainer;
    this.flPaxInfoCardContainer = flPaxInfoCardContainer;
    this.imageView3 = imageView3;
    this.iv = iv;
    this.ivFFPTierLevel = ivFFPTierLevel;
    this.ivIconFFP = ivIconFFP;
    this.ivIconFFP1 = ivIconFFP1;
    this.ivInfantInfoBaggage = ivInfantInfoBaggage;
    this.ivInfantInfoBaggageArrow = ivInfantInfoBaggageArrow;
    this.ivInfantInfoMeal = ivInfantInfoMeal;
    this.ivInfantInfoMealArrow = ivInfantInfoMealArrow;
    this.ivInfantInfoMealStatusBox = ivInfantInfoMealStatusBox;
    this.ivInfantInfoMealWarning = ivInfantInfoMealWarning;
    this.ivPaxInfoArrow = ivPaxInfoArrow;
    this.ivPaxInfoBaggage = ivPaxInfoBaggage;
    this.ivPaxInfoBaggageArrow = ivPaxInfoBaggageArrow;
    this.ivPaxInfoMeal = ivPaxInfoMeal;
    this.ivPaxInfoMealArrow = ivPaxInfoMealArrow;
    this.ivPaxInfoMealStatusBox = ivPaxInfoMealStatusBox;
    this.ivPaxInfoMealWarning = ivPaxInfoMealWarning;
    this.ivPaxInfoSeat = ivPaxInfoSeat;
    this.ivPaxInfoSeatStatusBox = ivPaxInfoSeatStatusBox;
    this.ivPaxInfoSeatWarning = ivPaxInfoSeatWarning;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutInfant = linearLayoutInfant;
    this.llPaxAddFrequentFlyer = llPaxAddFrequentFlyer;
    this.llPaxInfo = llPaxInfo;
    this.llPaxPickupNumberContainer = llPaxPickupNumberContainer;
    this.llPaxSeatMealBaggage = llPaxSeatMealBaggage;
    this.llPaxSelector = llPaxSelector;
    this.llPendingPaymentSeat = llPendingPaymentSeat;
    this.llPointContainer = llPointContainer;
    this.llViewRoot = llViewRoot;
    this.packageBookingRemark = packageBookingRemark;
    // Makes this binding the container of the SmartTips binding, so that executing this binding's
    // pending bindings also runs the included layout's. It must follow the assignment above,
    // because it reads the field.
    setContainedBinding(this.packageBookingRemark);;
    this.rlAsianMilesContainer = rlAsianMilesContainer;
    this.rlBaggageInfant = rlBaggageInfant;
    this.rlClubPointsContainer = rlClubPointsContainer;
    this.rlMealSelectionInfant = rlMealSelectionInfant;
    this.rlMealSelectionPax = rlMealSelectionPax;
    this.vpInfantInfoCard = vpInfantInfoCard;
    this.vpPaxInfoCard = vpPaxInfoCard;
  }

  public abstract void setViewModel(@Nullable MmbSegmentViewModel viewModel);
}
