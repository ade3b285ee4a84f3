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
        return standby || isStaffBooking();
    }

    /**
     * Whether the booking's seats and meals are set within this check-in session rather than picked
     * in the app: a standby (staff) check-in's are set at the airport, so the hub loads no seat or
     * meal lists for them.
     */
    public boolean isEditable() {
        return standby || isStaffBooking();
    }

    /** The passenger, journey (its id) and booking a check-in page works for. */
    public OlciPassenger getOlciPassenger() { return olciPassenger; }

    public void setOlciPassenger(OlciPassenger olciPassenger) { this.olciPassenger = olciPassenger; }

    public String getJourneyInfo() { return journeyInfo; }

    public void setJourneyInfo(String journeyInfo) { this.journeyInfo = journeyInfo; }

    public MmbBookingModel getBookingModel() { return bookingModel; }

    public void setBookingModel(MmbBookingModel bookingModel) { this.bookingModel = bookingModel; }

    /** The check-in's passengers (their states by segment, keyed by passenger), its date and origin. */
    private final java.util.LinkedHashMap<String, java.util.ArrayList<di.PassengerCheckInState>> passengersByKey = new java.util.LinkedHashMap<>();
    private String checkInDate;
    private String origin;

    public java.util.LinkedHashMap<String, java.util.ArrayList<di.PassengerCheckInState>> getPassengersByKey() { return passengersByKey; }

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

    /** The check-in confirmation's session: the acceptance (the booking as check-in answered it, with its journeys). */
    private MmbBookingModel acceptanceModel;
    private boolean boardingGuideAvailable;
    private String cabinPreferenceWarning;
    private final java.util.Set<String> singleTokenHandledSegments = new java.util.HashSet<>();
    private request.RetrieveRequest retrieveRequest;

    /** Kotlin callers' form of getInstance. */
    public static final class Companion {
        public static BookingSession getInstance() { return instance; }
    }

    public MmbBookingModel getAcceptanceModel() { return acceptanceModel; }

    public void setAcceptanceModel(MmbBookingModel acceptanceModel) { this.acceptanceModel = acceptanceModel; }

    /** The passengers picked for check-in: the check-in's passengers by key. */
    public java.util.LinkedHashMap<String, java.util.ArrayList<di.PassengerCheckInState>> getPickedPassengers() { return passengersByKey; }

    public String getJourneyId() { return journeyInfo; }

    public boolean isStaffBooking() { return bookingModel != null && bookingModel.isStaffBooking(); }

    public boolean isBoardingGuideAvailable() { return boardingGuideAvailable; }

    public String getCabinPreferenceWarning() { return cabinPreferenceWarning; }

    public boolean isSingleTokenHandled(String segmentId) { return singleTokenHandledSegments.contains(segmentId); }

    public request.RetrieveRequest getRetrieveRequest() { return retrieveRequest; }

    public String getBookingReference() { return bookingModel != null ? bookingModel.getBookingReference() : null; }

    public void setBookingToken(String bookingToken) {
        if (bookingModel != null) bookingModel.setBookingToken(bookingToken);
    }

    /** The booking's segments of the journey, in booking order (a new list each call). */
    public java.util.List<com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment> getSegments(String journeyId) {
        java.util.List<com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment> segments = new java.util.ArrayList<>();
        if (bookingModel == null || bookingModel.getSegments() == null) return segments;
        for (com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment segment : bookingModel.getSegments()) {
            if (android.text.TextUtils.equals(journeyId, segment.getJourneyId())) segments.add(segment);
        }
        return segments;
    }

    /** The booking's passenger on that segment. */
    public com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger getSegmentPassenger(String segmentId, String passengerId) {
        if (bookingModel == null || bookingModel.getSegments() == null) return null;
        for (com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment segment : bookingModel.getSegments()) {
            if (!android.text.TextUtils.equals(segmentId, segment.getSegmentId()) || segment.getSegmentPassengers() == null) continue;
            for (com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger passenger : segment.getSegmentPassengers()) {
                if (android.text.TextUtils.equals(passengerId, passenger.getPassengerId())) return passenger;
            }
        }
        return null;
    }

    private com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney acceptedJourney(String journeyId) {
        if (acceptanceModel == null || acceptanceModel.getCprJourneys() == null) return null;
        for (com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney journey : acceptanceModel.getCprJourneys()) {
            if (android.text.TextUtils.equals(journeyId, journey.getJourneyId())) return journey;
        }
        return null;
    }

    /** The check-in's passenger of the journey, as the acceptance holds it. */
    public com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassenger getPassenger(String journeyId, String passengerId) {
        com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney journey = acceptedJourney(journeyId);
        if (journey == null || journey.getPassengers() == null) return null;
        for (com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassenger passenger : journey.getPassengers()) {
            if (android.text.TextUtils.equals(passengerId, passenger.getPassengerId())) return passenger;
        }
        return null;
    }

    /** The passenger's check-in state on one segment of the journey (seat, checked in, errors...), as the acceptance holds it. */
    public com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment getPassengerSegment(String journeyId, String segmentId, String passengerId) {
        com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney journey = acceptedJourney(journeyId);
        if (journey == null || journey.getPassengerSegments() == null) return null;
        for (com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment segment : journey.getPassengerSegments()) {
            if (android.text.TextUtils.equals(segmentId, segment.getSegmentId()) && android.text.TextUtils.equals(passengerId, segment.getPassengerId())) return segment;
        }
        return null;
    }

    /** One boarding pass asked of the boarding pass service: its code, journey, booking and customer. */
    public com.jallenex.mobile.olss.bookingService.dataModel.olci.GetMbpRequestModel buildMbpRequestModel(String boardingPassCode, String journeyId, String rloc, String uniqueCustomerId) {
        return new com.jallenex.mobile.olss.bookingService.dataModel.olci.GetMbpRequestModel(boardingPassCode, journeyId, rloc,
                new java.util.ArrayList<>(java.util.Collections.singletonList(uniqueCustomerId)));
    }
}
