/*
 * Binds a flight segment card. From a SegmentModel it derives port codes, airport names, the
 * flight number and the operating-carrier text with its visibility. It also hands the same segment
 * to two included child bindings. setSegment sets dirty bit 0x4, invalidateAll sets 0x8 and
 * invalidates both children, and child change callbacks arrive through observable slots 0 and 1.
 * executeBindings clears the flags under the lock and walks segment, transport, then
 * origin-destination pair and flight info, with a null check at each step. It writes the texts
 * when the segment or a full invalidation is pending, then runs each child's pending bindings.
 * Lifecycle owner, invalidation and pending state are all passed on to both children.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.FlightInfoModel;
import com.jallenex.mobile.dataModel.viewBooking.OdPairModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.R;

public class SegmentBinding4 extends FlightSegmentBinding7 {
  @Nullable
  
  private static final IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // 13 is the size of the bindings array. The layout at index 7 includes two child layouts.
    sIncludes = new IncludedLayouts(13);
    // The include names, their binding indexes 9 and 10, and their layout resources are paired by
    // position.
    sIncludes.setIncludes(7, new String[] { "layout_view_booking_flight_time_item", "layout_view_booking_flight_details_item" }, new int[] { 9, 10 }, new int[] { R.layout.layout_view_booking_flight_time_item, R.layout.layout_view_booking_flight_details_item });
    sViewsWithIds = new SparseIntArray();
    // The banner image and the flight icon take indexes 11 and 12 and have no binding expressions.
    sViewsWithIds.put(R.id.sdvBannerImage, 11);
    sViewsWithIds.put(R.id.ivFlightIcon, 12);
  }
  
  // Dirty bits: 0x1 flight time item, 0x2 flight details item, 0x4 segment, 0x8 invalidate all
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  @NonNull
  private final CustomTextView mboundView1;
  
  @NonNull
  private final CustomTextView mboundView2;
  
  @NonNull
  private final CustomTextView mboundView3;
  
  @NonNull
  private final CustomTextView mboundView4;
  
  @NonNull
  private final CustomTextView mboundView5;
  
  @NonNull
  private final LinearLayout mboundView7;
  
  public SegmentBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private SegmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 counts the observable slots for the two included child bindings. Index 6 is the
    // operated-company text and index 8 is the miles-earned text.
    super(bindingComponent, root, 2, (CustomTextView)bindings[6], (SegmentBinding3)bindings[10], (SegmentDetailsBinding)bindings[9], (ImageView)bindings[12], (SimpleDraweeView)bindings[11], (CustomTextView)bindings[8]);
    this.ctvOperatedCompany.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView)bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout)bindings[7];
    this.mboundView7.setTag(null);
    this.tvViewMilesEarned.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Called through onFieldChange for slot 1. Only fieldId 0 marks the parent dirty and returns
   * true to request a rebind.
   */
  private boolean onFlightDetailsItemChanged(SegmentBinding3 flightDetailsBinding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onFlightTimeItemChanged(SegmentDetailsBinding flightItemBinding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void setSegment(@Nullable SegmentModel segment) {
    this.mSegment = segment;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    // 107 is the variable id that setVariable also matches.
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    int operatedCompanyVisibility = 0;
    String operatingCarrierCode = null;
    String operatingCarrierForFlightInfo = null;
    String departingCodePort;
    String departingCodeAirport;
    String arrivingPortAirport;
    String arrivingPortCode;
    String flightNumber;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    SegmentModel segment = this.mSegment;
    // 0xC covers segment (0x4) and full invalidation (0x8).
    if ((dirtyFlags & 0xCL) != 0L) {
      TransportModel transportModel;
      boolean bool;
      OdPairModel odPairModel;
      FlightInfoModel flightInfoModel;
      if (segment != null) {
        transportModel = segment.getTransport();
      } else {
        transportModel = null;
      } 
      // When transport is missing the carrier flag becomes false and every derived string stays
      // null, so each bound text is set to null.
      if (transportModel != null) {
        bool = transportModel.isMarketedByCXOperatedByKA();
        odPairModel = transportModel.getOdPair();
        flightInfoModel = transportModel.getFlightInfo();
        operatingCarrierForFlightInfo = transportModel.getOperatingCarrierForFlightInfo();
      } else {
        bool = false;
        operatingCarrierForFlightInfo = null;
        odPairModel = null;
        flightInfoModel = null;
      } 
      if (odPairModel != null) {
        departingCodePort = odPairModel.getDepartingCodePort();
        arrivingPortAirport = odPairModel.getArrivingPortAirport();
        arrivingPortCode = odPairModel.getArrivingPortCode();
        departingCodeAirport = odPairModel.getDepartingCodeAirport();
      } else {
        departingCodeAirport = null;
        departingCodePort = null;
        arrivingPortCode = null;
        arrivingPortAirport = null;
      } 
      if (flightInfoModel != null) {
        operatingCarrierCode = flightInfoModel.getOperatingCarrierCode();
        flightNumber = flightInfoModel.getFlightNumber();
      } else {
        flightNumber = null;
      } 
      // This also runs when the segment is null, with a null carrier code and a false flag.
      boolean hideOperatingCarrier = CxUtils.shouldHideOperatingCarrier(operatingCarrierCode, bool);
      if ((dirtyFlags & 0xCL) != 0L)
        if (hideOperatingCarrier) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }  
      // operatedCompanyVisibility starts at 0, so the operated-by text is shown unless hiding is required, then it is GONE.
      if (hideOperatingCarrier)
        operatedCompanyVisibility = View.GONE; 
    } else {
      // These nulls are never written, because the writes below use the same 0xC mask.
      flightNumber = null;
      departingCodeAirport = null;
      departingCodePort = null;
      arrivingPortAirport = null;
      arrivingPortCode = null;
    } 
    if ((dirtyFlags & 0xCL) != 0L) {
      TextViewBindingAdapter.setText(this.ctvOperatedCompany, operatingCarrierForFlightInfo);
      this.ctvOperatedCompany.setVisibility(operatedCompanyVisibility);
      // Both children get the same segment here, and their bindings are run at the end of this
      // method.
      this.flightDetails.setSegment(segment);
      this.flightItem.setSegment(segment);
      TextViewBindingAdapter.setText(this.mboundView1, departingCodePort);
      TextViewBindingAdapter.setText(this.mboundView2, arrivingPortCode);
      TextViewBindingAdapter.setText(this.mboundView3, departingCodeAirport);
      TextViewBindingAdapter.setText(this.mboundView4, arrivingPortAirport);
      TextViewBindingAdapter.setText(this.mboundView5, flightNumber);
    } 
    // The miles label depends on no variable, so it is set only on full invalidation: the first
    // pass and each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0L)
      TextViewBindingAdapter.setText(this.tvViewMilesEarned, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.viewMilesEarned")); 
    // Runs each child's pending bindings right away, after the child has received the segment
    // above, so the parent and its children update in one pass.
    ViewDataBinding.executeBindingsOn(this.flightItem);
    ViewDataBinding.executeBindingsOn(this.flightDetails);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The parent's flags are checked under the lock and the children are checked outside it; a
      // pending child also counts as pending.
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.flightItem.hasPendingBindings())
      return true; 
    if (this.flightDetails.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    // The children are invalidated too, so a full rebind also refreshes the included layouts.
    this.flightItem.invalidateAll();
    this.flightDetails.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 routes to the flight-time handler (bit 0x1) and slot 1 routes to the flight-details
    // handler (bit 0x2); any other slot is ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      return onFlightDetailsItemChanged((SegmentBinding3)object, fieldId);
    } 
    return onFlightTimeItemChanged((SegmentDetailsBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same lifecycle owner, so any LiveData they observe follows the same
    // lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    this.flightItem.setLifecycleOwner(lifecycleOwner);
    this.flightDetails.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean bool;
    // Only the segment variable is accepted; any other id returns false.
    if (107 == variableId) {
      setSegment((SegmentModel)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
