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
}
