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
    sIncludes = new IncludedLayouts(13);
    // Two layouts are included inside view 7 and placed at indices 9 and 10. Their bindings are
    // handed to the base class as child bindings.
    sIncludes.setIncludes(7, new String[] { "layout_view_booking_flight_time_item", "layout_view_booking_flight_details_item" }, new int[] { 9, 10 }, new int[] { R.layout.layout_view_booking_flight_time_item, R.layout.layout_view_booking_flight_details_item });
    sViewsWithIds = new SparseIntArray();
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
  
  public SegmentBinding4(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, sIncludes, sViewsWithIds));
  }
  
  private SegmentBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 2 observable slots hold the two included bindings, matching field ids 0 and 1 in
    // onFieldChange.
    super(paramDataBindingComponent, paramView, 2, (CustomTextView)paramArrayOfObject[6], (SegmentBinding3)paramArrayOfObject[10], (SegmentDetailsBinding)paramArrayOfObject[9], (ImageView)paramArrayOfObject[12], (SimpleDraweeView)paramArrayOfObject[11], (CustomTextView)paramArrayOfObject[8]);
    this.ctvOperatedCompany.setTag(null);
    this.mboundView0 = (LinearLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView)paramArrayOfObject[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout)paramArrayOfObject[7];
    this.mboundView7.setTag(null);
    this.tvViewMilesEarned.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onFlightDetailsItemChanged(SegmentBinding3 paramSegmentBinding3, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onFlightTimeItemChanged(SegmentDetailsBinding paramSegmentDetailsBinding, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void setSegment(@Nullable SegmentModel paramSegmentModel) {
    this.mSegment = paramSegmentModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l2;
    int i = 0;
    String str2 = null;
    String str7 = null;
    String str1;
    String str3;
    String str4;
    String str5;
    String str6;
    synchronized (this) {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    SegmentModel segmentModel1 = this.mSegment;
    // 0xC is the segment bit (0x4) or invalidate-all (0x8).
    if ((l2 & 0xCL) != 0L) {
      TransportModel transportModel;
      boolean bool;
      OdPairModel odPairModel;
      FlightInfoModel flightInfoModel;
      if (segmentModel1 != null) {
        transportModel = segmentModel1.getTransport();
      } else {
        transportModel = null;
      } 
      // A null segment or transport leaves every text null and treats the flight as not marketed
      // and operated as checked.
      if (transportModel != null) {
        bool = transportModel.isMarketedByCXOperatedByKA();
        odPairModel = transportModel.getOdPair();
        flightInfoModel = transportModel.getFlightInfo();
        str7 = transportModel.getOperatingCarrierForFlightInfo();
      } else {
        bool = false;
        str7 = null;
        odPairModel = null;
        flightInfoModel = null;
      } 
      if (odPairModel != null) {
        str1 = odPairModel.getDepartingCodePort();
        str4 = odPairModel.getArrivingPortAirport();
        str5 = odPairModel.getArrivingPortCode();
        str3 = odPairModel.getDepartingCodeAirport();
      } else {
        str3 = null;
        str1 = null;
        str5 = null;
        str4 = null;
      } 
      // A null flight info leaves the carrier code null, and that null is still passed to
      // shouldHideOperatingCarrier.
      if (flightInfoModel != null) {
        str2 = flightInfoModel.getOperatingCarrierCode();
        str6 = flightInfoModel.getFlightNumber();
      } else {
        str6 = null;
      } 
      boolean bool2 = CxUtils.shouldHideOperatingCarrier(str2, bool);
      if ((l2 & 0xCL) != 0L)
        if (bool2) {
          l2 |= 0x20L;
        } else {
          l2 |= 0x10L;
        }  
      // i starts at 0, so the operated-by text is shown unless hiding is required, then it is GONE.
      if (bool2)
        i = View.GONE; 
    } else {
      str6 = null;
      str3 = null;
      str1 = null;
      str4 = null;
      str5 = null;
    } 
    // This uses the same mask as the read above, so the null defaults from the else branch never
    // reach the views.
    if ((l2 & 0xCL) != 0L) {
      TextViewBindingAdapter.setText(this.ctvOperatedCompany, str7);
      this.ctvOperatedCompany.setVisibility(i);
      // Both child bindings get the same segment, even when it is null, and are executed at the
      // end of this method.
      this.flightDetails.setSegment(segmentModel1);
      this.flightItem.setSegment(segmentModel1);
      TextViewBindingAdapter.setText(this.mboundView1, str1);
      TextViewBindingAdapter.setText(this.mboundView2, str5);
      TextViewBindingAdapter.setText(this.mboundView3, str3);
      TextViewBindingAdapter.setText(this.mboundView4, str4);
      TextViewBindingAdapter.setText(this.mboundView5, str6);
    } 
    // The label does not depend on the segment, so it is set only on a full invalidation.
    if ((l2 & 0x8L) != 0L)
      TextViewBindingAdapter.setText(this.tvViewMilesEarned, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.viewMilesEarned")); 
    // The children are executed on every pass, whatever this binding's flags are, so their pending
    // changes flush with the parent.
    ViewDataBinding.executeBindingsOn(this.flightItem);
    ViewDataBinding.executeBindingsOn(this.flightDetails);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The binding also counts as pending while either child still has work.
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
    // The children are invalidated too, so a full rebind reaches the included layouts.
    this.flightItem.invalidateAll();
    this.flightDetails.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Field id 0 is the flight time item and 1 is the flight details item.
    if (paramInt1 != 0) {
      if (paramInt1 != 1)
        return false; 
      return onFlightDetailsItemChanged((SegmentBinding3)paramObject, paramInt2);
    } 
    return onFlightTimeItemChanged((SegmentDetailsBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    // The lifecycle owner is passed on so the children observe under the same owner as this
    // binding.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.flightItem.setLifecycleOwner(paramLifecycleOwner);
    this.flightDetails.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool;
    // Id 107 is the same id setSegment passes to notifyPropertyChanged.
    if (107 == paramInt) {
      setSegment((SegmentModel)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
