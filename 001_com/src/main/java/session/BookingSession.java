/*
 * The check-in session of the booking being checked in (one per process): whether it is a standby
 * (staff) check-in, which the check-in pages' texts and back action follow.
 */
package session;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

public class BookingSession {
    private static final BookingSession instance = new BookingSession();
    private boolean standby;
    private OlciPassenger olciPassenger;
    private String journeyInfo;
    private MmbBookingModel bookingModel;

    public static BookingSession getInstance() {
        return instance;
    }

    public boolean isStandby() {
        return standby;
    }

    /** The passenger, journey (its id) and booking a check-in page works for. */
    public OlciPassenger getOlciPassenger() { return olciPassenger; }

    public void setOlciPassenger(OlciPassenger olciPassenger) { this.olciPassenger = olciPassenger; }

    public String getJourneyInfo() { return journeyInfo; }

    public void setJourneyInfo(String journeyInfo) { this.journeyInfo = journeyInfo; }

    public MmbBookingModel getBookingModel() { return bookingModel; }

    public void setBookingModel(MmbBookingModel bookingModel) { this.bookingModel = bookingModel; }

    /** The check-in's passengers (their states by segment, keyed by passenger), its date and origin. */
    private final java.util.LinkedHashMap<String, java.util.ArrayList<di.CabinPreferenceState>> passengersByKey = new java.util.LinkedHashMap<>();
    private String checkInDate;
    private String origin;

    public java.util.LinkedHashMap<String, java.util.ArrayList<di.CabinPreferenceState>> getPassengersByKey() { return passengersByKey; }

    public String getCheckInDate() { return checkInDate; }

    public void setCheckInDate(String checkInDate) { this.checkInDate = checkInDate; }

    public String getOrigin() { return origin; }

    public void setOrigin(String origin) { this.origin = origin; }

    /** The booking checked in: the one kept as bookingModel. */
    public MmbBookingModel getMmbBooking() { return bookingModel; }

    public void saveBooking(MmbBookingModel booking) { this.bookingModel = booking; }

    /** Takes into the kept booking what a check-in answer changed: its token and last update. */
    public void updateBookingFromResponse(MmbBookingModel response, MmbBookingModel booking) {
        if (response == null || booking == null) return;
        if (response.getBookingToken() != null) booking.setBookingToken(response.getBookingToken());
        booking.realmSet$lastUpdateTimestamp(response.getLastUpdateTimestamp());
    }
}
