package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel;

/**
 * Binds layout_mmb_hub_segment_pax_info to ViewBookingPaxInfoBinding: its views by id, its included bindings left out; the view model's card adapters go to its pagers, its banner adapter to the banner list;
 * the passenger's seat, meal and baggage rows (and the infant's meal and baggage rows) show their tabs' texts and open their pages;
 * the frequent-flyer rows show the membership or the adding of one, as the view model offers it, and open the membership page.
 */
public class LayoutMmbHubSegmentPaxInfoBinding extends ViewBookingPaxInfoBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFrequentFlyerInfo, 1);
    sViewsWithIds.put(R.id.ctvAsiaMilesNumber, 2);
    sViewsWithIds.put(R.id.ctvBaggageDescription, 3);
    sViewsWithIds.put(R.id.ctvBaggageSelection, 4);
    sViewsWithIds.put(R.id.ctvFFPDescription, 5);
    sViewsWithIds.put(R.id.ctvIconClickableLabel, 6);
    sViewsWithIds.put(R.id.ctvInfantBaggageDescription, 7);
    sViewsWithIds.put(R.id.ctvInfantBaggageSelection, 8);
    sViewsWithIds.put(R.id.ctvInfantInfoBaggageStatus, 9);
    sViewsWithIds.put(R.id.ctvInfantInfoMealStatus, 10);
    sViewsWithIds.put(R.id.ctvInfantMealDescription, 11);
    sViewsWithIds.put(R.id.ctvInfantMealPreOrderAvailable, 12);
    sViewsWithIds.put(R.id.ctvInfantMealRemark, 13);
    sViewsWithIds.put(R.id.ctvInfantMealSelection, 14);
    sViewsWithIds.put(R.id.ctvMealDescription, 15);
    sViewsWithIds.put(R.id.ctvMealPreOrderAvailable, 16);
    sViewsWithIds.put(R.id.ctvMealRemark, 17);
    sViewsWithIds.put(R.id.ctvMealSelection, 18);
    sViewsWithIds.put(R.id.ctvPaxInfoBaggageStatus, 19);
    sViewsWithIds.put(R.id.ctvPaxInfoMealStatus, 20);
    sViewsWithIds.put(R.id.ctvPaxInfoSeatStatus, 21);
    sViewsWithIds.put(R.id.ctvPaxInfoTitle, 22);
    sViewsWithIds.put(R.id.ctvPendingPaymentSeatNo, 23);
    sViewsWithIds.put(R.id.ctvSeatDescription, 24);
    sViewsWithIds.put(R.id.ctvSeatRemark, 25);
    sViewsWithIds.put(R.id.ctvSeatSelection, 26);
    sViewsWithIds.put(R.id.ctvSpecialNote, 27);
    sViewsWithIds.put(R.id.flInfantInfoCardContainer, 28);
    sViewsWithIds.put(R.id.flPaxInfoCardContainer, 29);
    sViewsWithIds.put(R.id.imageView3, 30);
    sViewsWithIds.put(R.id.iv, 31);
    sViewsWithIds.put(R.id.ivFFPTierLevel, 32);
    sViewsWithIds.put(R.id.ivIconFFP, 33);
    sViewsWithIds.put(R.id.ivIconFFP1, 34);
    sViewsWithIds.put(R.id.ivInfantInfoBaggage, 35);
    sViewsWithIds.put(R.id.ivInfantInfoBaggageArrow, 36);
    sViewsWithIds.put(R.id.ivInfantInfoMeal, 37);
    sViewsWithIds.put(R.id.ivInfantInfoMealArrow, 38);
    sViewsWithIds.put(R.id.ivInfantInfoMealStatusBox, 39);
    sViewsWithIds.put(R.id.ivInfantInfoMealWarning, 40);
    sViewsWithIds.put(R.id.ivPaxInfoArrow, 41);
    sViewsWithIds.put(R.id.ivPaxInfoBaggage, 42);
    sViewsWithIds.put(R.id.ivPaxInfoBaggageArrow, 43);
    sViewsWithIds.put(R.id.ivPaxInfoMeal, 44);
    sViewsWithIds.put(R.id.ivPaxInfoMealArrow, 45);
    sViewsWithIds.put(R.id.ivPaxInfoMealStatusBox, 46);
    sViewsWithIds.put(R.id.ivPaxInfoMealWarning, 47);
    sViewsWithIds.put(R.id.ivPaxInfoSeat, 48);
    sViewsWithIds.put(R.id.ivPaxInfoSeatStatusBox, 49);
    sViewsWithIds.put(R.id.ivPaxInfoSeatWarning, 50);
    sViewsWithIds.put(R.id.linearLayout, 51);
    sViewsWithIds.put(R.id.linearLayout3, 52);
    sViewsWithIds.put(R.id.linearLayoutInfant, 53);
    sViewsWithIds.put(R.id.llPaxAddFrequentFlyer, 54);
    sViewsWithIds.put(R.id.llPaxInfo, 55);
    sViewsWithIds.put(R.id.llPaxPickupNumberContainer, 56);
    sViewsWithIds.put(R.id.llPaxSeatMealBaggage, 57);
    sViewsWithIds.put(R.id.llPaxSelector, 58);
    sViewsWithIds.put(R.id.llPendingPaymentSeat, 59);
    sViewsWithIds.put(R.id.llPointContainer, 60);
    sViewsWithIds.put(R.id.llViewRoot, 61);
    sViewsWithIds.put(R.id.rlAsianMilesContainer, 62);
    sViewsWithIds.put(R.id.rlBaggageInfant, 63);
    sViewsWithIds.put(R.id.rlClubPointsContainer, 64);
    sViewsWithIds.put(R.id.rlMealSelectionInfant, 65);
    sViewsWithIds.put(R.id.rlMealSelectionPax, 66);
    sViewsWithIds.put(R.id.vpInfantInfoCard, 67);
    sViewsWithIds.put(R.id.vpPaxInfoCard, 68);
    sViewsWithIds.put(R.id.rvPassengerBanner, 69);
    sViewsWithIds.put(R.id.ctvCancelBooking, 72);
  }

  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rvPassengerBanner;
  @NonNull
  private final LinearLayout seatRow;
  @NonNull
  private final LinearLayout baggageRow;
  @NonNull
  private final com.jallenex.mobile.ui.CustomTextView ctvCancelBooking;
  @NonNull
  private final com.jallenex.mobile.ui.CustomTextView addFfpText;

  public LayoutMmbHubSegmentPaxInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 74, null, sViewsWithIds));
  }

  private LayoutMmbHubSegmentPaxInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 19
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[18]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[19]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[21]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[22]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[23]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[24]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[25]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[26]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[27]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.LinearLayout) bindings[61]
        , null
        , (android.widget.RelativeLayout) bindings[62]
        , (android.widget.RelativeLayout) bindings[63]
        , (android.widget.RelativeLayout) bindings[64]
        , (android.widget.RelativeLayout) bindings[65]
        , (android.widget.RelativeLayout) bindings[66]
        , (androidx.viewpager.widget.ViewPager) bindings[67]
        , (androidx.viewpager.widget.ViewPager) bindings[68]);
    this.rvPassengerBanner = (androidx.recyclerview.widget.RecyclerView) bindings[69];
    this.seatRow = (LinearLayout) bindings[70];
    this.seatRow.setTag(null);
    this.baggageRow = (LinearLayout) bindings[71];
    this.baggageRow.setTag(null);
    this.ctvCancelBooking = (com.jallenex.mobile.ui.CustomTextView) bindings[72];
    this.addFfpText = (com.jallenex.mobile.ui.CustomTextView) bindings[73];
    this.addFfpText.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.ixtafen.cxmobile.BR.viewModel == variableId) {
      setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  /** The row texts the view model's tabs hold, in the order of the views they go to. */
  private static androidx.databinding.ObservableField<?>[] rowTexts(com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel vm) {
    return new androidx.databinding.ObservableField<?>[] {vm.seatTabTitle, vm.seatTabSelection, vm.seatTabStatus, vm.seatTabRemark,
        vm.mealTabTitle, vm.mealTabSelection, vm.mealTabStatus, vm.baggageTabTitle, vm.baggageTabSelection, vm.baggageTabStatus,
        vm.infantMealTabTitle, vm.infantMealTabSelection, vm.infantBaggageTabTitle, vm.infantBaggageTabSelection,
        vm.ffpInfoLabel, vm.ffpName, vm.addFfpLabel};
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the passenger and infant card pagers take the view model's adapters, the passenger pager starting at its card index;
    // the banner list takes the passenger's banners (updateBannerList fills the adapter)
    if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
      vpPaxInfoCard.setAdapter(mViewModel.paxCardAdapter.getValue());
      vpInfantInfoCard.setAdapter(mViewModel.infantCardAdapter.getValue());
      rvPassengerBanner.setAdapter(mViewModel.bannerListAdapter);
      if (mViewModel.paxCardIndex.get() != null) vpPaxInfoCard.setCurrentItem(mViewModel.paxCardIndex.get(), false);
      final com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel vm = mViewModel;
      seatRow.setOnClickListener(vm::onSeatTabClick);
      rlMealSelectionPax.setOnClickListener(vm::onMealTabClick);
      baggageRow.setOnClickListener(v -> vm.onBaggageTabClick());
      rlMealSelectionInfant.setOnClickListener(vm::onInfantMealTabClick);
      rlBaggageInfant.setOnClickListener(v -> vm.onInfantBaggageTabClick());
      // the segment's rows: the frequent-flyer rows, cancel booking
      llPaxAddFrequentFlyer.setOnClickListener(vm::onFfpClick);
      clFrequentFlyerInfo.setOnClickListener(vm::onFfpClick);
      ctvCancelBooking.setText(vm.cancelBookingLabel.get());
      ctvCancelBooking.setOnClickListener(vm::onCancelBookingClick);
    }
    // the rows' texts, kept in step with the tabs (each tab's field is watched)
    if (mViewModel != null) {
      androidx.databinding.ObservableField<?>[] texts = rowTexts(mViewModel);
      android.widget.TextView[] views = {ctvSeatDescription, ctvSeatSelection, ctvPaxInfoSeatStatus, ctvSeatRemark,
          ctvMealDescription, ctvMealSelection, ctvPaxInfoMealStatus, ctvBaggageDescription, ctvBaggageSelection, ctvPaxInfoBaggageStatus,
          ctvInfantMealDescription, ctvInfantMealSelection, ctvInfantBaggageDescription, ctvInfantBaggageSelection,
          ctvFFPDescription, ctvAsiaMilesNumber, addFfpText};
      for (int i = 0; i < texts.length; i++) {
        updateRegistration(i, texts[i]);
        Object text = texts[i].get();
        views[i].setText(text == null ? null : text.toString());
      }
      seatRow.setVisibility(Boolean.FALSE.equals(mViewModel.displaySeatTab.get()) ? View.GONE : View.VISIBLE);
      rlMealSelectionPax.setVisibility(Boolean.FALSE.equals(mViewModel.displayMealTab.get()) ? View.GONE : View.VISIBLE);
      baggageRow.setVisibility(Boolean.FALSE.equals(mViewModel.displayBaggageTab.get()) ? View.GONE : View.VISIBLE);
      boolean infant = Boolean.TRUE.equals(mViewModel.hasInfant.get());
      // the membership row when the passenger holds one, the adding row when one can be added; the infant's card with an infant
      updateRegistration(texts.length, mViewModel.isFFPWithMemberInfo);
      updateRegistration(texts.length + 1, mViewModel.isFFPAvailable);
      clFrequentFlyerInfo.setVisibility(mViewModel.isFFPWithMemberInfo.get() ? View.VISIBLE : View.GONE);
      llPaxAddFrequentFlyer.setVisibility(mViewModel.isFFPAvailable.get() ? View.VISIBLE : View.GONE);
      flInfantInfoCardContainer.setVisibility(infant ? View.VISIBLE : View.GONE);
      rlMealSelectionInfant.setVisibility(infant && !Boolean.FALSE.equals(mViewModel.displayInfantMealTab.get()) ? View.VISIBLE : View.GONE);
      rlBaggageInfant.setVisibility(infant && !Boolean.FALSE.equals(mViewModel.displayInfantBaggageTab.get()) ? View.VISIBLE : View.GONE);
    }
  }
}
