/*
 * Static helpers of the SDK: version and build time, a UTC timestamp string, hex SHA-256 and MD5
 * digests and a CRC32 of a string's UTF-8 bytes, the device's IPv4 address, and a native-library
 * check. Most methods sort a RequestType to a service by testing its enum name against prefixes
 * through named, and a few test for one exact type. A null type gives false from every sorting
 * method. The last two convert between dp and pixels by the display density.
 */
package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.nativelib.BuildConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.CRC32;

/**
 * Helpers of the SDK: its version, hashes of the values it sends, the seat's address, and which service
 * each {@link RequestType} goes to (told by the type's name).
 */
public final class Utils {

    /** When this SDK was built (ms since the epoch); none is recorded, so any device clock passes. */
    private static final long SDK_BUILD_TIMESTAMP = 0L;

    private Utils() {
    }

    public static String getSdkVersionName() {
        // Comes from the nativelib package's BuildConfig, which is imported here.
        return BuildConfig.VERSION_NAME;
    }

    public static long getSdkBuildTimestamp() {
        return SDK_BUILD_TIMESTAMP;
    }

    /** UTC time of now, as the server's records take it. */
    public static String getTimeStamp() {
        // A new SimpleDateFormat on each call, because instances of that class are not
        // thread-safe; Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without the UTC zone the fields would be local time under a literal Z: 14:00 local in a
        // UTC+2 zone is written as 12:00:00.000Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public static String computeSHA256(String value) throws NoSuchAlgorithmException {
        // Every Java platform must support SHA-256 and MD5, so the declared
        // NoSuchAlgorithmException is not expected here.
        return digest("SHA-256", value);
    }

    public static String computeMD5(String value) throws NoSuchAlgorithmException {
        return digest("MD5", value);
    }

    public static long computeCRC32Cksum(String value) {
        // The CRC32 is held in a long as an unsigned 32-bit value, so it is never negative; a null
        // value throws NullPointerException.
        CRC32 crc = new CRC32();
        crc.update(value.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    private static String digest(String algorithm, String value) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // %02x keeps each byte's leading zero in lower case, and a negative byte prints
            // unsigned (byte -1 gives "ff"), so SHA-256 gives 64 characters and MD5 gives 32.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** This device's first IPv4 address that is not loopback, or null. */
    public static String getLocalHostAddress() {
        try {
            // Goes through interfaces in the order the platform lists them, so with several
            // networks up the first match wins; any exception while listing is logged and the
            // result is null.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Utils", "getLocalHostAddress: " + e.getMessage());
        }
        return null;
    }

    /** Whether {@code ip} is this device's own address. */
    public static boolean isLocal(String ip) {
        // Compares strings exactly, so an equal address written another way does not count as
        // local; the interfaces are listed again on each call.
        return ip != null && ip.equals(getLocalHostAddress());
    }

    /** Whether the moving-map library of the seatback can be loaded here. */
    public static boolean isBroadcastMapLibInstalled() {
        try {
            // Loading the library is the test, so success leaves it loaded; Throwable is caught
            // because a missing library throws UnsatisfiedLinkError, which is an Error.
            System.loadLibrary("broadcastmap");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Matches by name prefix, so a new RequestType whose name begins with a listed prefix joins
     * that group with no change here.
     */
    private static boolean named(RequestType type, String... prefixes) {
        if (type == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (type.name().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFlightDataService(RequestType type) {
        return named(type, "REQUEST_FLIGHT_DATA");
    }

    public static boolean isBroadcastMapService(RequestType type) {
        return named(type, "REQUEST_FLIGHT_MAP");
    }

    public static boolean isMetadataService(RequestType type) {
        // Because matching is by prefix, REQUEST_CATEGORY_IMAGE and REQUEST_MEDIA_META_IMAGE also
        // count as image requests.
        return named(type, "REQUEST_CATEGORY", "REQUEST_MEDIA", "REQUEST_GROUP_CATEGORY_MEDIA");
    }

    public static boolean isSeatService(RequestType type) {
        return named(type, "REQUEST_INITIATE_PAIRING", "REQUEST_PED_PAIR_STATUS", "REQUEST_SWITCH_PAIR_MODE",
                "REQUEST_UNPAIR", "REQUEST_REMOTE_MESSAGE", "REQUEST_GET_SEATSERVICE_CAPABILITY");
    }

    public static boolean isAirportInfoService(RequestType type) {
        return named(type, "REQUEST_AIRPORT_INFO");
    }

    public static boolean isSystemService(RequestType type) {
        return named(type, "REQUEST_AVAILABLE_SYSTEM_SERVICES", "REQUEST_SEAT_SERVICES_LIST");
    }

    public static boolean isParentalControlGetRequest(RequestType type) {
        return named(type, "REQUEST_PARENTAL_CONTROL_GET");
    }

    public static boolean isParentalControlSetRequest(RequestType type) {
        return named(type, "REQUEST_PARENTAL_CONTROL_SET", "REQUEST_PARENTAL_CONTROL_RESET");
    }

    public static boolean isCatalogRequest(RequestType type) {
        // REQUEST_CREW_CATALOG_ITEM is compared exactly rather than as a prefix. This keeps
        // REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT out of the group, while
        // REQUEST_CREW_CATALOG_ITEM_LIST comes in through its own prefix.
        return named(type, "REQUEST_CATALOGS", "REQUEST_CATALOG_CATEGORIES", "REQUEST_CATALOG_SEARCH",
                "REQUEST_SHOPPING_", "REQUEST_HOSPITALITY_", "REQUEST_CREW_CATALOG_ENABLED", "REQUEST_CREW_CATALOG_ITEM_LIST",
                "REQUEST_CREW_INVENTORY_SYNC_TOKEN")
                || type == RequestType.REQUEST_CREW_CATALOG_ITEM;
    }

    public static boolean isCatalogAdjustmentRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT;
    }

    public static boolean isCatalogPushInventoryRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_PUSH_INVENTORY;
    }

    public static boolean isCatalogManagementRequest(RequestType type) {
        // Status types share the REQUEST_CATALOG_MANAGEMENT_ prefix and are taken out here.
        // REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS therefore gives false here and true from
        // isCatalogStatusRequest.
        return named(type, "REQUEST_CATALOG_MANAGEMENT_") && !isCatalogStatusRequest(type);
    }

    public static boolean isCatalogStatusRequest(RequestType type) {
        return type == RequestType.REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS
                || type == RequestType.REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS;
    }

    public static boolean isSessionRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_SESSION;
    }

    public static boolean isComponentUploadRequest(RequestType type) {
        return type == RequestType.REQUEST_COMPONENT_UPLOAD;
    }

    public static boolean isServiceDiscoveryRequest(RequestType type) {
        return type == RequestType.REQUEST_AVAILABLE_SERVICE_DISCOVERY;
    }

    public static boolean isAnalyticsRequest(RequestType type) {
        return type == RequestType.REQUEST_ANALYTICS;
    }

    public static boolean isLiveTextNewsRequest(RequestType type) {
        return named(type, "REQUEST_LTN_");
    }

    public static boolean isExtvMetadataRequest(RequestType type) {
        return named(type, "REQUEST_EXTV_METADATA_");
    }

    public static boolean isAdvertisingRequest(RequestType type) {
        return named(type, "REQUEST_ADVERTISING_", "REQUEST_LOG_IMPRESSION");
    }

    public static boolean isPayPerViewRequest(RequestType type) {
        return named(type, "REQUEST_PAYPER_VIEW_");
    }

    /** The pay-per-view requests that post a transaction (the checks and the form are read). */
    public static boolean isPayPerViewPostRequest(RequestType type) {
        return named(type, "REQUEST_PAYPER_VIEW_START", "REQUEST_PAYPER_VIEW_COMPLETE", "REQUEST_PAYPER_VIEW_CANCEL");
    }

    public static boolean isConnectingGateRequest(RequestType type) {
        return type == RequestType.REQUEST_CONNECTING_GATE_INFO;
    }

    public static boolean isCrewOrderRequest(RequestType type) {
        return named(type, "REQUEST_CREW_ORDER_");
    }

    /** The crew order requests that change an order (reading one is a get). */
    public static boolean isCrewOrderPostRequest(RequestType type) {
        // isCrewOrderRequest runs first, so a null type returns false before the != test, which on
        // its own would give true.
        return isCrewOrderRequest(type) && type != RequestType.REQUEST_CREW_ORDER_GET_ORDER;
    }

    public static boolean isEPGRequest(RequestType type) {
        return named(type, "REQUEST_EPG_");
    }

    public static boolean isRoutesInfoRequest(RequestType type) {
        return type == RequestType.REQUEST_ROUTES_INFO;
    }

    public static boolean isExConnectRequest(RequestType type) {
        return named(type, "REQUEST_EXCONNECT_");
    }

    /** The ExConnect requests that post (reading the status is a get). */
    public static boolean isExConnectPostRequest(RequestType type) {
        return isExConnectRequest(type) && type != RequestType.REQUEST_EXCONNECT_STATUS;
    }

    public static boolean isPassengerDataRequest(RequestType type) {
        return type == RequestType.REQUEST_PASSENGER_DATA;
    }

    public static boolean isImageRequest(RequestType type) {
        // Image types overlap other groups, for example REQUEST_FLIGHT_MAP_IMAGE is also a
        // broadcast-map type. The two EXTV images are matched exactly, which keeps other
        // REQUEST_EXTV_METADATA_ types out.
        return named(type, "REQUEST_CATEGORY_IMAGE", "REQUEST_SHOPPING_CATEGORY_IMAGE", "REQUEST_HOSPITALITY_CATEGORY_IMAGE",
                "REQUEST_MEDIA_META_IMAGE", "REQUEST_LTN_IMAGE", "REQUEST_EPG_GET_IMAGES", "REQUEST_FLIGHT_MAP_IMAGE")
                || type == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE || type == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE;
    }

    /** A skin's size (in dp) in the device's pixels. */
    public static int convertSizeToDeviceDependent(int size, android.content.Context context) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round(size * context.getResources().getDisplayMetrics().density);
    }

    public static int convertPixelsToDp(int px, android.content.Context context) {
        // Dividing by the float density gives 5 px at density 1.5 as 3.33, which rounds to 3 dp,
        // so converting 3 dp there and back gives 3, 5, 3 without error only by rounding.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
