/* Hears a check-in confirmation row's result: whether it went through, and the passenger (name and position) whose seat was taken. */
package callbacks;

public interface ConfirmationCallback {
    void onResult(boolean result, String takenSeatPaxName, int passengerPosition);
}
