/*
 * Feeds the home-screen banner for the current booking. The constructor fills localized button
 * texts, copies the compound key, reads the first segment of the booking into observable fields,
 * installs a remark-panel listener and applies the disruption flag. The click handlers open either
 * the flight rearrange screen or the booking hub, passing the compound key in the intent. Both
 * disruption setters change isDisrupted and the alert's visibility together.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.holders.ResultHolder;
import com.jallenex.mobile.module.viewBooking.activity.FlightRearrangeActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.utils.BookingUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class CurrentBookingStatusBannerViewModel implements Serializable {

    private final String TAG = CurrentBookingStatusBannerViewModel.class.getSimpleName();
    /**
     * Set only through setBookingReference and sent with the disruption intent; it is null until
     * that setter runs.
     */
    private String mBookingReference;

    public final ObservableField<String> flightNumber = new ObservableField<>();
    public final ObservableField<String> arrivalCityAndPort = new ObservableField<>();
    public final ObservableField<String> originCode = new ObservableField<>();
    public final ObservableField<String> destinationCode = new ObservableField<>();
    public final ObservableField<String> departureDate = new ObservableField<>();
    public final ObservableField<String> departureTime = new ObservableField<>();
    public final ObservableField<String> lastUpdateTime = new ObservableField<>();
    public ObservableField<Boolean> isDisrupted = new ObservableField<>(false);
    public final ObservableField<Spanned> alertMessage = new ObservableField<>();
    public ObservableField<String> stBtnManageBooking = new ObservableField<>();
    public ObservableField<String> stBtnCheckIn = new ObservableField<>();
    public ObservableInt icnTransportation = new ObservableInt(R.drawable.ic_trans_aircraft);
    public ObservableField<String> displayDisruptionAlertMessage = new ObservableField<>();
    public ObservableField<Integer> disruptionAlertVisibility = new ObservableField<>(View.GONE);
    /**
     * transient keeps these two fields out of serialization. After deserialization they are null,
     * because field initializers do not run again.
     */
    public transient ObservableInt remarkPanelType = new ObservableInt(1);
    public transient ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelListener = new ObservableField<>();
    private String compoundKey;
    public CurrentBookingStatusBannerViewModel(DbMmbBookingModel model) {
        //set button text
        stBtnManageBooking.set(LocalizationLookup.getLocalizedLabel("general.frmHome.manageBooking"));
        stBtnCheckIn.set(LocalizationLookup.getLocalizedLabel("general.frmHome.checkIn"));
        displayDisruptionAlertMessage.set(LocalizationLookup.getLocalizedLabel("general.frmHome.disruptionAlertMsg"));

        //set compound key
        compoundKey = model.getCompoundKey();

        //initialize
        initialize(model);

        setupRemarkPanelListener();

        // initialize does not touch the disruption fields; this call sets them from the model's
        // flag.
        applyDisruptionState(model.isDisrupted());
    }

    private void setupRemarkPanelListener() {
        // A hyperlink tap in the remark panel goes to the disruption click handler, with the panel
        // itself as the view that supplies the Context.
        remarkPanelListener.set(new CXRemarkPanel.RemarkPanelEventListener(){

                @Override
                public void onHyperLinkClick(CXRemarkPanel panel, String url, String inputText, String hyperLinkTag) {
                    onClickDisruptionMessage(panel);
                }
            });
    }

    /**
     * Reads the segment at the model's first-segment index. If that index or a list lookup is out
     * of range, the error is logged and a new ResultHolder is posted on the default EventBus.
     * Fields set before the failure keep their new values, and the rest keep their old ones.
     */
    public void initialize(DbMmbBookingModel model){
        try {
            DbBookingSegment dbBookingSegment = model.getSegments().get(model.getFirstSegmentIndex());
            DbBookingTransportation transportation = dbBookingSegment.getTransportInfo();

            // derive the transport type from the transport code
            setTransportTypeFromCode(transportation);

            // The company code and segment number are joined with no separator.
            flightNumber.set(dbBookingSegment.getMarketCompany() + dbBookingSegment.getMarketSegmentNo());
            originCode.set(dbBookingSegment.getOdPair().getOrigin().getCode());
            destinationCode.set(dbBookingSegment.getOdPair().getDestination().getCode());

            // A booking that is not disrupted and whose rebooking protection was accepted gets the
            // ic_qf icon. Otherwise the icon follows the transport type written by
            // setTransportTypeFromCode above, so that call must stay before this check.
            if (!model.isDisrupted() && dbBookingSegment.getRebookInfo().isProtectAccepted()){
                icnTransportation.set(R.drawable.ic_qf);
            } else {
                icnTransportation.set(BookingUtils.getEquipmentIconRes(transportation.getTransportType()));
            }

            departureDate.set(transportation.getDisplayFlightDate() + ", " + transportation.getDisplayDepartureTime());
            // The stored timestamp is turned into a string and formatted as epoch seconds, using
            // the pattern under the given label key.
            lastUpdateTime.set(DateFormatHandler.formatEpochSeconds(String.valueOf(model.getLastUpdateTimestamp()),"common.lastUpdateTimestampLong"));

        } catch (IndexOutOfBoundsException e){
            Logger.e("IndexOutOfBoundsException");
            e.printStackTrace();
            EventBus.getDefault().post(new ResultHolder());
        }
    }

    /**
     * Opens the rearrange screen with the compound key, a disruption source flag of 1 and the
     * booking reference. A null compound key is only logged and is still sent.
     */
    public void onClickDisruptionMessage(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, FlightRearrangeActivity.class);
        if (compoundKey == null) {
            Logger.d(TAG,"compoundKey == null");
        }
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
        intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 1);
        intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", mBookingReference);
        context.startActivity(intent);
    }

    /**
     * Opens the booking hub and marks the launch as coming from the home page; a null key is again
     * logged but not blocked.
     */
    public void onClickManageBookingAndCheckIn(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, MmbHubActivity.class);
        if (compoundKey == null) {
            Logger.d(TAG,"compoundKey == null");
        }
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
        intent.putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_HOME_PAGE");
        context.startActivity(intent);
    }

    public void setBookingReference(String bookingReference) {
        mBookingReference = bookingReference;
    }

    /**
     * Public counterpart of applyDisruptionState, with the same effect.
     */
    public void updateBookingModelAlertVisibility(boolean isDisrupted) {
        this.disruptionAlertVisibility.set(isDisrupted? View.VISIBLE:View.GONE);
        this.isDisrupted.set(isDisrupted);
    }

    /**
     * Overwrites the transport type on the given object based on its code: YFT maps to ferry, BUS
     * to bus, TRN to train, and any other code to aircraft.
     */
    private void setTransportTypeFromCode(DbBookingTransportation transportation){
        switch (transportation.getTransportCode()){
            case "YFT":
                transportation.setTransportType(BookingUtils.BookingEquipment.ferry.name());
                break;
            case "BUS":
                transportation.setTransportType(BookingUtils.BookingEquipment.bus.name());
                break;
            case "TRN":
                transportation.setTransportType(BookingUtils.BookingEquipment.train.name());
                break;
            default:
                transportation.setTransportType(BookingUtils.BookingEquipment.aircraft.name());
        }
    }

    private void applyDisruptionState(boolean isDisrupted) {
        this.disruptionAlertVisibility.set(isDisrupted ? View.VISIBLE: View.GONE);
        this.isDisrupted.set(isDisrupted);
    }
}
