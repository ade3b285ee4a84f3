/*
 * Decides whether a passenger may open the in-flight reading service for a booked flight segment,
 * and then acts on that decision. There are two entry points: a direct click that carries an
 * IFEPubModel, and a PublicationEvent whose data map carries the same three ids. Both look up the
 * segment through MmbHubDataProvider and apply the 48-hour window check in
 * isWithin48HoursOfFlight. Inside the window they load the booking, segment and passenger and
 * request a PressReader token; the event path also passes its deep link. Outside the window they
 * record a tracking value and show a localized inactive-message dialog.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.uicomponent.utility.PublicationEvent;
import com.jallenex.mobile.utils.PressReaderTokenRequest;
import com.jallenex.mobile.utils.PressReaderTracker;
import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class IfePubHandler {

    private static String instanceName = "1";
    private static final String TAG = IfePubHandler.class.getName();

    /**
     * Returns without any action or dialog when the model or any of its three ids is null, so the
     * user gets no feedback in that case.
     */
    public static void handleIfePubClick(Context context, IFEPubModel ifePubModel) {
        MmbHubDataProvider dataProvider = new MmbHubDataProvider(context);

        if (ifePubModel == null || ifePubModel.getCompoundKey() == null || ifePubModel.getPassengerId() == null || ifePubModel.getSegmentId() == null) {
            return;
        }
        if (isWithin48HoursOfFlight(dataProvider, ifePubModel.getSegmentId())) {
            DbMmbBookingModel booking = dataProvider.getBookingByCompoundKey(ifePubModel.getCompoundKey());
            DbBookingSegment segment = dataProvider.getBookingSegment(ifePubModel.getSegmentId());
            DbBookingSegmentPassenger passenger = dataProvider.getSegmentPassenger(ifePubModel.getPassengerId());

            // The token request is built from the segment's flight date-time, the passenger's
            // family name, given name and title, and the booking reference.
            PressReaderTokenRequest request = new PressReaderTokenRequest(context, segment.getTransportInfo().getFlightDateTime(),
                    passenger.getFamilyName(), passenger.getGivenName(), passenger.getTitle(), booking.getBookingReference());

            request.requestPressReaderToken();
        } else {
            // The click path tracks with trackPressReader and value 0 only on this inactive
            // branch; the active branch records nothing here.
            PressReaderTracker.create(context).trackPressReader(0);

            new CustomDialog(context).newBuilder()
                    .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderButtonInactivateMessage"))
                    .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok")).show();
        }
    }

    /**
     * Reads the segment's flight date-time in the device's default time zone and moves it 48 hours
     * earlier. The result is true once that moment has passed, so it stays true after departure as
     * well. Example: for a flight at 20:00, the threshold is 20:00 two days earlier; one minute
     * before the threshold the method returns false, and one minute after it returns true. A
     * segment that is not found counts as outside the window.
     */
    public static boolean isWithin48HoursOfFlight(MmbHubDataProvider dataProvider, String segmentId) {
        DbBookingSegment segment = dataProvider.getBookingSegment(segmentId);
        if (segment == null) {
            return false;
        }
        DateTime startFlightTime = new DateTime(segment.getTransportInfo().getFlightDateTime(),
                DateTimeZone.forTimeZone(TimeZone.getDefault()));
        startFlightTime = startFlightTime.minusHours(48);
        return startFlightTime.isBeforeNow();
    }

    public static void handlePublicationEvent(Context context, PublicationEvent event) {
        MmbHubDataProvider dataProvider = new MmbHubDataProvider(context);

        if (event == null) {
            Logger.d(TAG, "event is null");
            return;
        }
        // The values are read with unchecked String casts, so each extra must be a String or be
        // absent; an absent key leaves that id null.
        Map dataMap = (Map) event.getDataMap();
        IFEPubModel ifePubModel = new IFEPubModel();
        ifePubModel.setPassengerId((String) dataMap.get("EXTRA_PASSENGER_ID"));
        ifePubModel.setSegmentId((String) dataMap.get("EXTRA_SEGMENT_ID"));
        ifePubModel.setCompoundKey((String) dataMap.get("EXTRA_COMPOUND_KEY"));

        String deepLinkUrl = event.getContent();
        Logger.d(TAG, "deeplink: " + deepLinkUrl);

        // The active tracking call with value 1 happens before the lookups. A tap inside the
        // window is therefore recorded even if the booking or passenger then turns out to be
        // missing.
        if (isWithin48HoursOfFlight(dataProvider, ifePubModel.getSegmentId())) {
            PressReaderTracker.create(context).trackPressReaderAction(1,
                    event.getCategory(), event.getPosition(), event.getTitle());

            DbMmbBookingModel booking = dataProvider.getBookingByCompoundKey(ifePubModel.getCompoundKey());
            DbBookingSegment segment = dataProvider.getBookingSegment(ifePubModel.getSegmentId());
            DbBookingSegmentPassenger passenger = dataProvider.getSegmentPassenger(ifePubModel.getPassengerId());
            // The segment is not re-checked here because the window check just found it for the
            // same id. A missing booking or passenger ends with only a debug log.
            if (booking == null || passenger == null) {
                Logger.d(TAG, "booking or passenger not found");
                return;
            }

            // This differs from the click path only by the extra deepLinkUrl argument.
            PressReaderTokenRequest request = new PressReaderTokenRequest(context, segment.getTransportInfo().getFlightDateTime(),
                    passenger.getFamilyName(), passenger.getGivenName(), passenger.getTitle(), booking.getBookingReference(), deepLinkUrl);
            request.requestPressReaderToken();

        } else {
            PressReaderTracker.create(context).trackPressReaderAction(0,
                    event.getCategory(), event.getPosition(), event.getTitle());

            new CustomDialog(context).newBuilder()
                    .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderButtonInactivateMessage"))
                    .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok")).show();
        }
    }
}
