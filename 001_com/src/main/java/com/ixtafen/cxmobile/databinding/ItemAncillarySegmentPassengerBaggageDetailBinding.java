/*
 * Maps forty slots into the base binding and two own fields: the root, the name, thirty-seven
 * views by id and the purchase selector. It then wires the selector's index listener and the two
 * expand clicks back to the view model. executeBindings reads each LiveData through read, which
 * registers it as one of seventeen local fields. Any change to one arrives at onFieldChange, which
 * sets the single dirty bit, so every rebind repaints the whole row: the name, the cabin, check-in
 * and infant sections, and the purchase selector.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.dataModel.AncillarySegmentPassengerDetailInfo;
import com.jallenex.mobile.module.viewBooking.viewModel.AncillarySegmentPassengerViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxPurchaseSelector;

/**
 * Binds item_ancillary_segment_passenger_baggage_detail (one passenger's baggage allowance on a journey of the
 * extra-baggage page) to its AncillarySegmentPassengerViewModel: the passenger's name, the cabin and check-in
 * allowances with their expandable standard/member/purchased/waiver rows, the infant's check-in allowance and the
 * purchased extra baggage, and the purchase selector that adds extra baggage at the cart's prices when the passenger
 * may buy it (its index two-way with currentSelectedBaggageIndex, as the order review binds it). Every LiveData of the view model it reads rebinds the row when it changes.
 */
public class ItemAncillarySegmentPassengerBaggageDetailBinding extends BaggageAllowanceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    int[] ids = {R.id.CabinBaggageDesTv, R.id.CabinBaggageDetailTv, R.id.CabinBaggageNoDetail, R.id.CabinBaggageTv,
        R.id.CheckInBaggageDesTv, R.id.CheckInBaggageDetailTv, R.id.CheckInBaggageEndSpace, R.id.CheckInBaggageInfantDesTv,
        R.id.CheckInBaggageInfantDetailTv, R.id.CheckInBaggageInfantTv, R.id.CheckInBaggageNoDetail, R.id.CheckInBaggageTv,
        R.id.PurchasedExtraBaggageDetailTv, R.id.PurchasedExtraBaggageTv, R.id.cabinBaggageInfo, R.id.imgCabinBaggageDetail,
        R.id.llBaggageAllowanceBaggage, R.id.llCheckInBaggageDetail, R.id.llCheckInBaggageInfant, R.id.paddingWhenNoDetail,
        R.id.rlCabinBaggageExpand, R.id.rlCheckInBaggageExpand, R.id.rlCheckInInfantBaggageExpand,
        R.id.tvCabinBaggageMemberExpandDetail, R.id.tvCabinBaggageMemberExpandTitle, R.id.tvCabinBaggagePurchasedExpandDetail,
        R.id.tvCabinBaggagePurchasedExpandTitle, R.id.tvCabinBaggageStandardExpandDetail, R.id.tvCabinBaggageStandardExpandTitle,
        R.id.tvCheckInBaggageMemberExpandDetail, R.id.tvCheckInBaggageMemberExpandTitle, R.id.tvCheckInBaggageStandardExpandDetail,
        R.id.tvCheckInBaggageStandardExpandTitle, R.id.tvCheckInBaggageWaiverExpandDetail, R.id.tvCheckInBaggageWaiverExpandTitle,
        R.id.tvCheckInInfantBaggageStandardExpandDetail, R.id.tvCheckInInfantBaggageStandardExpandTitle};
    for (int i = 0; i < ids.length; i++) {
      // Array position i becomes slot i + 2, so CabinBaggageDesTv is slot 2 and the last id is
      // slot 38. The id order must match the base constructor's argument order. Slots 0, 1 and 39
      // are left for the root, the name and the selector, which are found by their binding tags.
      sViewsWithIds.put(ids[i], i + 2);
    }
  }

  /** The passenger's name (tag binding_1). */
  @NonNull
  private final CustomTextView paxName;

  /** Adds or removes the passenger's extra baggage (tag binding_39). */
  @NonNull
  private final CxPurchaseSelector purchaseSelector;

  private long mDirtyFlags = -1L;

  public ItemAncillarySegmentPassengerBaggageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  private ItemAncillarySegmentPassengerBaggageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // 17 is the number of local fields, ids 0 to 16 used by read in executeBindings; a new read
    // needs a new id and a larger count.
    super(bindingComponent, root, 17, (CustomTextView) b[2], (CustomTextView) b[3], (CustomTextView) b[4],
        (CustomTextView) b[5], (CustomTextView) b[6], (CustomTextView) b[7], (Space) b[8], (CustomTextView) b[9],
        (CustomTextView) b[10], (CustomTextView) b[11], (CustomTextView) b[12], (CustomTextView) b[13],
        (CustomTextView) b[14], (CustomTextView) b[15], (ConstraintLayout) b[16], (ImageView) b[17],
        (LinearLayout) b[18], (LinearLayout) b[19], (ConstraintLayout) b[20], (View) b[21], (LinearLayout) b[22],
        (LinearLayout) b[23], (LinearLayout) b[24], (CustomTextView) b[25], (CustomTextView) b[26],
        (CustomTextView) b[27], (CustomTextView) b[28], (CustomTextView) b[29], (CustomTextView) b[30],
        (CustomTextView) b[31], (CustomTextView) b[32], (CustomTextView) b[33], (CustomTextView) b[34],
        (CustomTextView) b[35], (CustomTextView) b[36], (CustomTextView) b[37], (CustomTextView) b[38]);
    ((View) b[0]).setTag(null);
    paxName = (CustomTextView) b[1];
    paxName.setTag(null);
    purchaseSelector = (CxPurchaseSelector) b[39];
    purchaseSelector.setTag(null);
    // When the user changes the selector, its index is written into currentSelectedBaggageIndex.
    // That LiveData is field 15, so the write comes back as a rebind that sets the same index on
    // the selector.
    CxPurchaseSelector.setOnIndexChanged(purchaseSelector, () -> {
      if (mViewModel != null) {
        mViewModel.getCurrentSelectedBaggageIndex().setValue(CxPurchaseSelector.getIndex(purchaseSelector));
      }
    });
    setRootTag(root);
    cabinBaggageInfo.setOnClickListener(v -> {
      // The listeners read mViewModel at click time, so a new view model needs no new listener. A
      // click does nothing while there is no view model or while expansion is not TRUE.
      if (mViewModel != null && Boolean.TRUE.equals(mViewModel.getEnableCabinBaggageExpand().getValue())) {
        mViewModel.onCabinExpandClick(v);
      }
    });
    llCheckInBaggageDetail.setOnClickListener(v -> {
      if (mViewModel != null && Boolean.TRUE.equals(mViewModel.getEnableCheckInBaggageExpand().getValue())) {
        mViewModel.onCheckInExpandClick(v);
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    if (variableId != 2) {
      return false;
    }
    setViewModel((AncillarySegmentPassengerViewModel) variable);
    return true;
  }

  /**
   * No notifyPropertyChanged is sent; the whole row is only marked dirty through invalidateAll.
   */
  public void setViewModel(@Nullable AncillarySegmentPassengerViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Which field or property changed is ignored: any registered LiveData change sets the one bit
    // and the whole row rebinds.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  /** The value of a view model LiveData, observed as local field [field] so a change rebinds the row. */
  private <T> T read(int field, LiveData<T> data) {
    // Registering before reading keeps the observer on the current LiveData; data must be
    // non-null, because getValue is called on it.
    updateLiveDataRegistration(field, data);
    return data.getValue();
  }

  private static void show(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** A title/detail pair of an expanded allowance, shown only when there is a detail. */
  private static void row(TextView title, TextView detail, String titleText, String detailText) {
    title.setText(titleText);
    detail.setText(detailText);
    // For example, a member detail of "" or null hides both member views, though the title text is
    // still written.
    boolean shown = detailText != null && !detailText.isEmpty();
    show(title, shown);
    show(detail, shown);
  }

  /** The allowance line of a section: its total (or "no details"), its limit, and the no-detail remark. */
  private static void total(CustomTextView detail, CustomTextView limit, CustomTextView noDetail, AncillarySegmentPassengerDetailInfo info) {
    // In no-detail mode the section shows its no-detail title instead of the total. A null info
    // clears the text, and passing 0 removes the right drawable.
    detail.setText(info == null ? "" : info.getNoDetailDisplay() ? info.getNoDetailDisplayTitle() : info.getTotalBaggageDetail());
    detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, info == null ? 0 : info.getTotalBaggageDetailDrawableRight(), 0);
    limit.setText(info == null ? "" : info.getTotalBaggageLimitDetail());
    // The limit shows only for a non-null info outside no-detail mode with a non-empty limit text,
    // which must therefore be non-null.
    show(limit, info != null && !info.getNoDetailDisplay() && !info.getTotalBaggageLimitDetail().isEmpty());
    // The infant section passes null here and has no no-detail remark.
    if (noDetail != null) {
      noDetail.setText(info == null ? "" : info.getReminderMsg());
      noDetail.setCompoundDrawablesWithIntrinsicBounds(info == null ? 0 : info.getReminderIcon(), 0, 0, 0);
      show(noDetail, info != null && info.getNoDetailDisplay() && !info.getReminderMsg().isEmpty());
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    AncillarySegmentPassengerViewModel vm = mViewModel;
    // With no view model, nothing is written or registered and the row keeps its last values.
    if (vm == null) {
      return;
    }
    paxName.setText(read(0, vm.getDisplayPaxName()));
    show(llBaggageAllowanceBaggage, Boolean.TRUE.equals(read(1, vm.getShowBaggage())));
    // The padding shows whenever showBaggage is not TRUE, so it is the exact complement of the
    // baggage block: null or false shows the padding and hides the block. Field 1 was already
    // registered on the previous line.
    show(paddingWhenNoDetail, !Boolean.TRUE.equals(vm.getShowBaggage().getValue()));
    String memberSpec = read(2, vm.getCabinBaggageMemberSpec());
    boolean cabinExpandable = Boolean.TRUE.equals(read(3, vm.getEnableCabinBaggageExpand()));
    boolean checkInExpandable = Boolean.TRUE.equals(read(4, vm.getEnableCheckInBaggageExpand()));
    // The && short-circuits, so field 5 (and 6 below) is read only while its section is
    // expandable. When expansion is off, the section counts as collapsed whatever the expand
    // LiveData holds.
    boolean cabinExpanded = cabinExpandable && Boolean.TRUE.equals(read(5, vm.getCabinBaggageExpand()));
    boolean checkInExpanded = checkInExpandable && Boolean.TRUE.equals(read(6, vm.getCheckInBaggageExpand()));

    AncillarySegmentPassengerDetailInfo cabin = read(7, vm.getObservableCabinBaggage());
    CabinBaggageTv.setText(LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.cabinBaggageTitle"));
    total(CabinBaggageDetailTv, CabinBaggageDesTv, CabinBaggageNoDetail, cabin);
    show(imgCabinBaggageDetail, cabinExpandable);
    imgCabinBaggageDetail.setImageResource(cabinExpanded ? R.drawable.general_arrow_up : R.drawable.general_arrow_down);
    // The expanded rows also need an info, so a null cabin keeps them hidden even when expanded.
    show(rlCabinBaggageExpand, cabinExpanded && cabin != null);
    if (cabin != null) {
      row(tvCabinBaggageStandardExpandTitle, tvCabinBaggageStandardExpandDetail, cabin.getStandardTitle(), cabin.getStandardDetail());
      // The member title comes from the shared memberSpec LiveData, field 2, not from the section
      // info; the check-in section uses it too.
      row(tvCabinBaggageMemberExpandTitle, tvCabinBaggageMemberExpandDetail, memberSpec, cabin.getMemberDetail());
      row(tvCabinBaggagePurchasedExpandTitle, tvCabinBaggagePurchasedExpandDetail, cabin.getPurchaseTitle(), cabin.getPurchaseDetail());
    }

    AncillarySegmentPassengerDetailInfo checkIn = read(8, vm.getObservableCheckInBaggage());
    CheckInBaggageTv.setText(LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.checkInBaggageTitle"));
    total(CheckInBaggageDetailTv, CheckInBaggageDesTv, CheckInBaggageNoDetail, checkIn);
    show(rlCheckInBaggageExpand, checkInExpanded && checkIn != null);
    // getPurchaseDetail must be non-null for a non-null checkIn, because isEmpty is called on it;
    // an empty detail hides both purchased views.
    boolean purchased = checkIn != null && !checkIn.getPurchaseDetail().isEmpty();
    show(PurchasedExtraBaggageTv, purchased);
    show(PurchasedExtraBaggageDetailTv, purchased);
    if (checkIn != null) {
      row(tvCheckInBaggageStandardExpandTitle, tvCheckInBaggageStandardExpandDetail, checkIn.getStandardTitle(), checkIn.getStandardDetail());
      row(tvCheckInBaggageMemberExpandTitle, tvCheckInBaggageMemberExpandDetail, memberSpec, checkIn.getMemberDetail());
      row(tvCheckInBaggageWaiverExpandTitle, tvCheckInBaggageWaiverExpandDetail, checkIn.getWaiverTitle(), checkIn.getWaiverDetail());
      PurchasedExtraBaggageTv.setText(checkIn.getPurchaseTitle());
      PurchasedExtraBaggageDetailTv.setText(checkIn.getPurchaseDetail());
    }

    AncillarySegmentPassengerDetailInfo infant = read(9, vm.getObservableCheckInBaggageInfant());
    // For example, passengerWithInfant TRUE with a null infant info still hides the whole infant
    // block.
    boolean withInfant = Boolean.TRUE.equals(read(10, vm.getPassengerWithInfant())) && infant != null;
    show(llCheckInBaggageInfant, withInfant);
    // The infant rows open and close with the check-in expand state, since there is no separate
    // infant expand flag.
    show(rlCheckInInfantBaggageExpand, withInfant && checkInExpanded);
    CheckInBaggageInfantTv.setText(read(11, vm.getDisplayInfantName()));
    total(CheckInBaggageInfantDetailTv, CheckInBaggageInfantDesTv, null, infant);
    if (infant != null) {
      row(tvCheckInInfantBaggageStandardExpandTitle, tvCheckInInfantBaggageStandardExpandDetail, infant.getStandardTitle(), infant.getStandardDetail());
    }

    // The selector is hidden unless purchase is allowed, but its lists, currency and index are
    // still set on every pass.
    show(purchaseSelector, Boolean.TRUE.equals(read(12, vm.isAllowPurchase())));
    // Count list, default count and price list come from plain getters, not LiveData, so they
    // refresh only when some registered field or invalidateAll triggers a rebind.
    purchaseSelector.setCountStrList(vm.getBaggageCountStrList());
    purchaseSelector.setDefCount(vm.getBaggageDefCount());
    purchaseSelector.setPriceStrList(vm.getBaggagePriceStrList());
    purchaseSelector.setCurrency(read(13, vm.getBaggageCurrency()));
    purchaseSelector.setDescription(read(14, vm.getBaggageDescription()));
    Integer index = read(15, vm.getCurrentSelectedBaggageIndex());
    CxPurchaseSelector.setIndex(purchaseSelector, index == null ? -1 : index);
    // The purchase callback is itself a LiveData, field 16, so replacing it rebinds the row.
    purchaseSelector.setPurchaseCallback(read(16, vm.getPurchaseCallback()));
  }
}
