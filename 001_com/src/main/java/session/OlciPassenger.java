/*
 * The passenger a check-in page works for (BookingSession.getOlciPassenger): id, name and chosen cabin preference.
 */
package session;

import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel;

/**
 * The id and name are fixed when the object is built, and only the cabin preference can change
 * later; it stays null until setCabinPreference is called.
 */
public class OlciPassenger {
    private final String passengerId;
    private final String passengerName;
    private CabinPreferenceDataModel cabinPreference;

    public OlciPassenger(String passengerId, String passengerName) {
        this.passengerId = passengerId;
        this.passengerName = passengerName;
    }

    public String getPassengerId() { return passengerId; }

    public String getPassengerName() { return passengerName; }

    public CabinPreferenceDataModel getCabinPreference() { return cabinPreference; }

    /**
     * Replaces any earlier choice, and passing null clears it.
     */
    public void setCabinPreference(CabinPreferenceDataModel cabinPreference) { this.cabinPreference = cabinPreference; }
}
