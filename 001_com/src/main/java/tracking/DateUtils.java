/* Name and date rules of the booking forms. */
package tracking;

public final class DateUtils {
    private DateUtils() {}

    /** Whether the form asks for the given name first; no language of the app does, so family name comes first. */
    public static boolean isReverseNameOrder() {
        return false;
    }
}
