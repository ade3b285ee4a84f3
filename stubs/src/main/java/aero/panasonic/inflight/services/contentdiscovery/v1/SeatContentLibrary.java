/*
 * Stand-in for the seatback's native content library (the in-flight SDK's JNI library on a seatback), which
 * answers content discovery from the seat's catalogue as BSON documents. There is no seatback here: the
 * library is not loaded and holds no documents (null).
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

public final class SeatContentLibrary {
    private SeatContentLibrary() {
    }

    /** Whether the library is loaded (only on a seatback). */
    public static boolean isLoaded() {
        return false;
    }

    public static byte[] getCategories(String contentName, String categoryRoot, String languageCode) {
        return null;
    }

    public static byte[] getContentTypes(String contentName, String seatClass) {
        return null;
    }

    public static byte[] getItemDetailbyContentUri(String contentUri) {
        return null;
    }

    public static byte[] getItemssbyTag(String contentType, String languageCode, String seatClass, String[] tagNames, String[] tagValues) {
        return null;
    }

    public static byte[] getLanguageList(String contentName, String seatClass) {
        return null;
    }

    public static byte[] getTagNames(String contentType, String seatClass) {
        return null;
    }

    public static byte[] getTagsbyName(String[] tagNames) {
        return null;
    }
}
