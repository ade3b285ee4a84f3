/*
 * Form-encoded POST request that logs one ad event to a fixed path. The body is built from the
 * fields of the AdLoggerRequestParcelable given at construction, with each string value URL
 * encoded as UTF-8, and is sent with a form content-type header. The request path is produced at
 * run time by decode, which turns a packed int array into characters through CharBlockCipher,
 * using the static key schedule set up when the class loads. Replies are handled by the listener
 * that AdLoggerBaseRequest installs.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import app.crypto.CharBlockCipher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to handle the volley request for logging the ads.
 */
public class LogAdRequest extends AdLoggerBaseRequest {
    /**
     * May be null, in which case buildPostBody yields an empty body.
     */
    private AdLoggerRequestParcelable requestParcelable;
    private static final String TAG = LogAdRequest.class.getSimpleName();

    public LogAdRequest(AdLoggerRequestParcelable requestParcelable) {
        this.requestParcelable = requestParcelable;
    }

    /**
     * Joins "key=value" pairs with "&" and appends string values URL encoded as UTF-8. Null
     * or empty strings and -1 numbers are left out. For example, ad id "a1", zone path "z" and
     * event type 2 give "ad_id=a1&zone_path=z&event_type=2". A null parcelable gives an empty
     * body.
     */
    private String buildPostBody() {
        StringBuilder postParams = new StringBuilder();
        if (requestParcelable != null) {
            if (requestParcelable.getAdId() != null && !requestParcelable.getAdId().isEmpty()) {
                postParams.append("ad_id").append("=")
                        .append(encode(requestParcelable.getAdId()));
            }

            if (requestParcelable.getZonePath() != null && !requestParcelable.getZonePath().isEmpty()) {
                postParams.append("&").append("zone_path")
                        .append("=").append(encode(requestParcelable.getZonePath()));
            }

            if (requestParcelable.getDestinationType() != null
                    && !requestParcelable.getDestinationType().isEmpty()) {
                postParams.append("&").append("type")
                        .append("=")
                        .append(encode(requestParcelable.getDestinationType()));
            }

            if (requestParcelable.getLanguage() != null && !requestParcelable.getLanguage().isEmpty()) {
                postParams.append("&").append("language_id")
                        .append("=").append(encode(requestParcelable.getLanguage()));
            }

            if (requestParcelable.getEventType() != -1) {
                postParams.append("&").append("event_type")
                        .append("=").append(requestParcelable.getEventType());
            }

            if (requestParcelable.getElapsedDuration() != -1L) {
                postParams.append("&").append("duration_watched")
                        .append("=").append(requestParcelable.getElapsedDuration());
            }
        }

        return postParams.toString();
    }

    /**
     * Falls back to the raw value if the UTF-8 charset is reported as unsupported, so a field is
     * never dropped for encoding reasons.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
            return value;
        }
    }

    @Override
    public byte[] getBody() {
        // Stays null if the UTF-8 conversion throws, and the request then carries no body.
        byte[] bodyParams = null;
        try {
            // The body text is built once for the log line and again for the bytes. Both calls
            // read the same parcelable, so they give the same text unless it changes in between.
            Log.v(TAG, "Post Params " + buildPostBody().toString());
            bodyParams = buildPostBody().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
        }

        return bodyParams;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map on every call, holding only the form content type so the body is sent as
        // key=value pairs.
        Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    protected String getRequestPath() {
        final StringBuilder url = new StringBuilder();
        // Decodes 18 ints into 36 chars and keeps the first 35 as the path. intern makes repeated
        // calls share one String instance.
        url.append(decode(new int[] { 841034405, 2019743959, 2089576355, 850346675, 1265083756,
                -1133272884, -1180257672, -648979249, 422404894, -1920570209, 940786471, -1883225893,
                1527428045, 960111224, -1635077070, -795225503, -513831039, -584817110 }, 35)
                .intern());

        Log.v(TAG, "The Request URL is: " + url);
        return url.toString();
    }

    /**
     * Key schedule shared by every decode call. It must be set before decode runs, which the
     * static initializer below ensures.
     */
    private static int[] keys;

    static {
        initKeys();
    }

    /**
     * Allocates the 18-entry schedule. Because the method is package-private, calling it again
     * replaces the array with a new one.
     */
    static void initKeys() {
        // Key schedule for CharBlockCipher (placeholder key)
        keys = new int[18];
    }

    /**
     * array must have an even length, since each pass reads array[i + 1]. length may not exceed
     * twice the array size, or new String throws.
     */
    private static String decode(int[] array, int length) {
        char[] block = new char[4];
        char[] chars = new char[array.length << 1];
        // Works on a copy, so any change the cipher makes to the key during a call does not carry
        // over to the shared schedule or to later calls.
        int[] key = keys.clone();
        // Every two ints carry one block of four chars
        for (int i = 0; i < array.length; i += 2) {
            // Each int supplies two chars: first its high 16 bits, then its low 16 bits, which the
            // char cast keeps. For example, 0x00410042 gives 'A' then 'B'.
            block[0] = (char) (array[i] >> 16);
            block[1] = (char) array[i];
            block[2] = (char) (array[i + 1] >> 16);
            block[3] = (char) array[i + 1];
            // Transforms the four chars in place with the false flag. The block array is reused
            // across passes because every slot is overwritten first.
            CharBlockCipher.processCharBlock(block, key, false);
            // The pair starting at index i fills chars from offset 2*i. For example, i = 4 writes
            // chars 8 to 11.
            final int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
