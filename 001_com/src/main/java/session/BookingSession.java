/*
 * The check-in session of the booking being checked in (one per process): whether it is a standby
 * (staff) check-in, which the check-in pages' texts and back action follow.
 */
package session;

public class BookingSession {
    private static final BookingSession instance = new BookingSession();
    private boolean standby;

    public static BookingSession getInstance() {
        return instance;
    }

    public boolean isStandby() {
        return standby;
    }
}
