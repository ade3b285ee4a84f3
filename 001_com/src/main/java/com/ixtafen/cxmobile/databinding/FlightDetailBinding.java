/*
 * Fills a flight detail layout from a SegmentModel. setSegment stores the model, marks it dirty
 * and schedules a rebind; the later rebind calls executeBindings, which reads the segment's
 * transport, booking detail, flight info and times null-safely and pushes them into text views, an
 * icon and visibilities. The only shared state is one long of dirty bits, guarded by
 * synchronized(this) and used by setSegment, invalidateAll, hasPendingBindings and
 * executeBindings. Bit 0x1 means the segment changed and bit 0x2 means a full refresh: the
 * localized labels are written only on a full refresh, while segment values are rewritten on
 * either. The private constructor picks views out of the mapped bindings array and ends with
 * invalidateAll, so the first pass writes everything.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;

/**
 * Extends SegmentDetailBinding, which supplies the mSegment field and the views this class uses
 * without declaring them, such as btClose, customTextView, ivFlightIcon, tvDifferenceDate,
 * tvKaLogo and tvMonth; the fields below are the views only this layout exposes.
 */
public class FlightDetailBinding extends SegmentDetailBinding {

	/**
	 * Null because this layout includes no other layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have an id but no binding expression, located by id during mapBindings.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final CustomTextView aircraftLabel;
	@NonNull
	private final CustomTextView upgradeLabel;
	@NonNull
	private final CustomTextView equipmentText;
	@NonNull
	private final CustomTextView updateWithMilesText;
	@NonNull
	private final CustomTextView flightNumberText;
	@NonNull
	private final LinearLayout operatedByContainer;
	@NonNull
	private final CustomTextView bookingClassText;
	@NonNull
	private final CustomTextView departureTimeText;
	@NonNull
	private final CustomTextView arrivalTimeText;
	@NonNull
	private final CustomTextView originAirportText;
	@NonNull
	private final CustomTextView destinationAirportText;
	@NonNull
	private final FrameLayout rootLayout;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
	 * any binding pass runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// tvTotalDuration is found by its id and stored at slot 18, the last of the 19 slots that
		// mapBindings fills.
		sViewsWithIds.put(R.id.tvTotalDuration, 18);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId){
			default:
				return false;
		}
	}

	public FlightDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 19 is the size of the bindings array; the private constructor reads slots 0 to 18 from
		// it.
		this(bindingComponent, root, mapBindings( bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	@Override
	public void setSegment(@Nullable SegmentModel segment) {
		mSegment = segment;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 107);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking and clearing the flags under the same lock the setters use means a setSegment
		// that arrives during this pass sets a fresh bit and causes another pass instead of being
		// lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The model is read once into a local, so the whole pass works on one segment even if
		// mSegment is replaced meanwhile.
		final SegmentModel segment = mSegment;
		String segmentDayAndMonth = null;
		com.jallenex.mobile.dataModel.viewBooking.TransportModel segmentTransport = null;
		com.jallenex.mobile.dataModel.viewBooking.BookingDetailModel transportBookingDetail = null;
		int transportMainBookingTypeIcon = 0;
		int oOperatedByVisibility = 0;
		String transportUpdateWithMiles = null;
		com.jallenex.mobile.dataModel.viewBooking.TimeDateModel transportTimeAndDate = null;
		com.jallenex.mobile.dataModel.viewBooking.EquipmentModel transportBookingDetailEquipment = null;
		java.lang.String transportDestinationAirport = null;
		java.lang.String transportBookingDetailEquipmentValue = null;
		boolean oDifferenceDateIsEmpty = false;
		java.lang.String transportBookingDetailBookingClass = null;
		java.lang.String transportOriginAirport = null;
		java.lang.String transportArrivalDateAndDepartureDateDiff = null;
		java.lang.String transportOperatedBy = null;
		int tvKaLogoVisibility = 0;
		int oDifferenceDateVisibility = 0;
		com.jallenex.mobile.dataModel.viewBooking.FlightInfoModel transportFlightInfo = null;
		java.lang.String transportFlightInfoFlightNumber = null;
		java.lang.String transportTimeAndDateTimeOfDeparture = null;
		java.lang.String transportTimeAndDateTimeOfArrival = null;
		boolean transportIsShowOperateBy = false;
		boolean transportIsMarketedByCXOperatedByKA = false;

		// Mask 0x3 covers both a new segment and a full refresh. Each read falls back to its
		// default of null, false or 0 when any link in segment, transport, bookingDetail,
		// flightInfo, timeAndDate or equipment is null, so a null segment blanks every bound text.
		if ((dirtyFlags & 0x3L) != 0) {


				if (segment != null) {
					// read segment.dayAndMonth
					segmentDayAndMonth = segment.getDayAndMonth();
					// read segment.transport
					segmentTransport = segment.getTransport();
				}
				if (segmentTransport != null) {
					// read segment.transport.showOperateBy
					transportIsShowOperateBy = segmentTransport.isShowOperateBy();
					// read segment.transport.arrivalDateAndDepartureDateDiff()
					transportArrivalDateAndDepartureDateDiff = segmentTransport.arrivalDateAndDepartureDateDiff();
					// read segment.transport.updateWithMiles
					transportUpdateWithMiles = segmentTransport.getUpdateWithMiles();
					// read segment.transport.bookingDetail
					transportBookingDetail = segmentTransport.getBookingDetail();
					// read segment.transport.operatedBy
					transportOperatedBy = segmentTransport.getOperatedBy();
					// read segment.transport.flightInfo
					transportFlightInfo = segmentTransport.getFlightInfo();
					// read segment.transport.destinationAirport
					transportDestinationAirport = segmentTransport.getDestinationAirport();
					// read segment.transport.mainBookingTypeIcon
					transportMainBookingTypeIcon = segmentTransport.getMainBookingTypeIcon();
					// read segment.transport.marketedByCXOperatedByKA
					transportIsMarketedByCXOperatedByKA = segmentTransport.isMarketedByCXOperatedByKA();
					// read segment.transport.originAirport
					transportOriginAirport = segmentTransport.getOriginAirport();
					// read segment.transport.timeAndDate
					transportTimeAndDate = segmentTransport.getTimeAndDate();
				}
			// The bits 0x4 to 0x80 are ORed only into the local copy and record which side of each
			// condition was taken, following the flag mapping at the end of the class.
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= transportIsShowOperateBy ? 0x80L : 0x40L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= transportIsMarketedByCXOperatedByKA ? 0x8L : 0x4L;
			}

				// The operated-by row is shown when isShowOperateBy() is true and otherwise GONE,
				// so it takes no space.
				oOperatedByVisibility = transportIsShowOperateBy ? android.view.View.VISIBLE : android.view.View.GONE;
				oDifferenceDateIsEmpty = TextUtils.isEmpty(transportArrivalDateAndDepartureDateDiff);
				// INVISIBLE rather than GONE keeps the logo's space when
				// isMarketedByCXOperatedByKA() is false, so the views around it do not shift.
				tvKaLogoVisibility = transportIsMarketedByCXOperatedByKA ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= oDifferenceDateIsEmpty ? 0x20L : 0x10L;
			}

				if (transportBookingDetail != null) {
					// read segment.transport.bookingDetail.equipment
					transportBookingDetailEquipment = transportBookingDetail.getEquipment();
					// read segment.transport.bookingDetail.bookingClass
					transportBookingDetailBookingClass = transportBookingDetail.getBookingClass();
				}
				if (transportFlightInfo != null) {
					// read segment.transport.flightInfo.flightNumber
					transportFlightInfoFlightNumber = transportFlightInfo.getFlightNumber();
				}
				if (transportTimeAndDate != null) {
					// read segment.transport.timeAndDate.timeOfDeparture
					transportTimeAndDateTimeOfDeparture = transportTimeAndDate.getTimeOfDeparture();
					// read segment.transport.timeAndDate.timeOfArrival
					transportTimeAndDateTimeOfArrival = transportTimeAndDate.getTimeOfArrival();
				}

				// 0 is View.VISIBLE. A non-empty diff string shows tvDifferenceDate, while null or
				// "" hides it with GONE.
				oDifferenceDateVisibility = oDifferenceDateIsEmpty ? android.view.View.GONE : 0x00000000;
				if (transportBookingDetailEquipment != null) {
					// read segment.transport.bookingDetail.equipment.value
					transportBookingDetailEquipmentValue = transportBookingDetailEquipment.getValue();
				}
		}
		// The labels and the logo image do not depend on the segment, so they are written only on
		// a full refresh (bit 0x2) and not on each setSegment.
		if ((dirtyFlags & 0x2L) != 0) {
			TextViewBindingAdapter.setText(this.btClose, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.close"));
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeLabel, LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.upgrade"));
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aircraftLabel, LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.aircraft"));
			// The logo's image resource comes from CxUtils.getLanguageResId(), so each full
			// refresh picks it up again.
			SeatMapLegendModel.setImageResource(this.tvKaLogo, CxUtils.getLanguageResId());
		}
		// Runs on every segment change and every full refresh. A text view receives null whenever
		// its value could not be reached through the model chain.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView, transportOperatedBy);
			SeatMapLegendModel.setImageResource(this.ivFlightIcon, transportMainBookingTypeIcon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumberText, transportFlightInfoFlightNumber);
			this.operatedByContainer.setVisibility(oOperatedByVisibility);
			TextViewBindingAdapter.setText(this.updateWithMilesText, transportUpdateWithMiles);
			TextViewBindingAdapter.setText(this.equipmentText, transportBookingDetailEquipmentValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingClassText, transportBookingDetailBookingClass);
			TextViewBindingAdapter.setText(this.departureTimeText, transportTimeAndDateTimeOfDeparture);
			TextViewBindingAdapter.setText(this.arrivalTimeText, transportTimeAndDateTimeOfArrival);
			TextViewBindingAdapter.setText(this.originAirportText, transportOriginAirport);
			TextViewBindingAdapter.setText(this.destinationAirportText, transportDestinationAirport);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDifferenceDate, transportArrivalDateAndDepartureDateDiff);
			this.tvDifferenceDate.setVisibility(oDifferenceDateVisibility);
			this.tvKaLogo.setVisibility(tvKaLogoVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, segmentDayAndMonth);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment instead of OR is enough, because the 0x3 mask in
				// executeBindings makes bit 0x2 rewrite the segment values as well as the labels.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (107 == variableId) {
			setSegment((SegmentModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private FlightDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 17, 11, 4, 6, 12, 7 and 18 go to the parent class's views in the order its
		// constructor takes them; the remaining slots fill this class's own fields.
		super(bindingComponent, root, 0
			, (com.jallenex.mobile.ui.CustomTextView) bindings[17]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[11]
			, (android.widget.ImageView) bindings[4]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[6]
			, (android.widget.ImageView) bindings[12]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[7]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[18]
			);
		// Clearing the tags removes the binding markers that mapBindings used to locate each view.
		this.btClose.setTag(null);
		this.customTextView.setTag(null);
		this.ivFlightIcon.setTag(null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.flightNumberText = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
		this.flightNumberText.setTag(null);
		this.operatedByContainer = (android.widget.LinearLayout) bindings[10];
		this.operatedByContainer.setTag(null);
		this.upgradeLabel = (com.jallenex.mobile.ui.CustomTextView) bindings[13];
		this.upgradeLabel.setTag(null);
		this.aircraftLabel = (com.jallenex.mobile.ui.CustomTextView) bindings[14];
		this.aircraftLabel.setTag(null);
		this.updateWithMilesText = (com.jallenex.mobile.ui.CustomTextView) bindings[15];
		this.updateWithMilesText.setTag(null);
		this.equipmentText = (com.jallenex.mobile.ui.CustomTextView) bindings[16];
		this.equipmentText.setTag(null);
		this.bookingClassText = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
		this.bookingClassText.setTag(null);
		this.departureTimeText = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
		this.departureTimeText.setTag(null);
		this.arrivalTimeText = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
		this.arrivalTimeText.setTag(null);
		this.originAirportText = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
		this.originAirportText.setTag(null);
		this.destinationAirportText = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
		this.destinationAirportText.setTag(null);
		this.tvDifferenceDate.setTag(null);
		this.tvKaLogo.setTag(null);
		this.tvMonth.setTag(null);
		// setRootTag links the root view back to this binding. invalidateAll then schedules the
		// first full pass, so a new binding shows its labels and its segment data, or blanks if no
		// segment is set.
		setRootTag(root);
		invalidateAll();
	}
	/* flag mapping
		flag 0 (0x1L): segment
		flag 1 (0x2L): null
		flag 2 (0x4L): !segment.transport.marketedByCXOperatedByKA
		flag 3 (0x8L): segment.transport.marketedByCXOperatedByKA
		flag 4 (0x10L): !segment.transport.arrivalDateAndDepartureDateDiff().empty
		flag 5 (0x20L): segment.transport.arrivalDateAndDepartureDateDiff().empty
		flag 6 (0x40L): !segment.transport.showOperateBy
		flag 7 (0x80L): segment.transport.showOperateBy
	flag mapping end*/
}
