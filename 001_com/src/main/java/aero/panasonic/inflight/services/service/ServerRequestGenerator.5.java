package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadJson;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/*
 * This class builds the different Server Requests which will be sent by the modules
 * to the server.
 */

final class ServerRequestGenerator {
    private static char[] charBuffer;
    private static long keySeed;
    // Rolling counters, updated on every call; their parity decides branches in decrypt.
    private static int callCounter = 1;
    private static final String TAG;
    private static int stepCounter;

    private static String urlEncode(final String param) {
        int step = callCounter + 17;
        // The modulo keeps both counters in 0..127. For example, callCounter 1 gives step 18 and
        // stepCounter 18.
        stepCounter = step % 128;
        String encoded;
        try {
            // This is form encoding, so a space becomes "+", not "%20". For example, "a b&c"
            // becomes "a+b%26c".
            encoded = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Error occured while genrating utf-8 encoding for: " + param);
            e.printStackTrace();
            // On failure the raw, unencoded parameter is returned instead of null.
            return param;
        }
        int next = stepCounter + 121;
        callCounter = next % 128;
        return encoded;
    }

    /**
     * Returns null for both a null and an empty list. Otherwise it returns a JSON array string
     * with one element per upload, in list order.
     */
    private static String getJsonArrayOfFileUploads(final List<FileUpload> fileUploadList) {
        if (fileUploadList != null) {
            int step = callCounter + 55;
            stepCounter = step % 128;
            if (fileUploadList.size() > 0) {
                JSONArray fileUploadJsonArray = new JSONArray();
                Iterator<FileUpload> iterator = fileUploadList.iterator();
                int next = stepCounter + 65;
                callCounter = next % 128;
                while (iterator.hasNext()) {
                    int before = stepCounter + 15;
                    callCounter = before % 128;
                    FileUpload upload = iterator.next();
                    fileUploadJsonArray.put(FileUploadJson.getInstance().getFileUploadJson(upload));
                    int after = stepCounter + 35;
                    callCounter = after % 128;
                }
                Log.v(TAG, "getJsonArrayOfFileUploads() " + fileUploadJsonArray.toString());
                return fileUploadJsonArray.toString();
            }
        }
        int last = stepCounter + 83;
        callCounter = last % 128;
        return null;
    }

    private static String decrypt(final char hiByte, final int fromIndex, final int span) {
        final char[] decryptChars = new char[span];
        int step = stepCounter + 87;
        callCounter = step % 128;
        for (int position = 0; position < span; ++position) {
            // Each char is XORed with position * keySeed and with hiByte, then cut to 16 bits, so
            // position 0 is masked by hiByte alone. fromIndex + span must not exceed
            // charBuffer.length.
            decryptChars[position] = (char) (charBuffer[fromIndex + position] ^ position * keySeed ^ hiByte);
        }
        String decrypted = new String(decryptChars);
        int next = callCounter + 81;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately dereferences null, so this path throws a NullPointerException.
            int length = ((Object[]) null).length;
            return decrypted;
        }
        return decrypted;
    }

    /**
     * Form the map of JSON parameters to be sent in post
     * 
     * @param payload
     *            , the payload JSON in form of String
     * @param authToken
     *            , the AuthToken for the client.
     * @return the map of post parameters, empty if either argument is null
     */
    protected static Map<String, String> formPostParam(final String payload, final String authToken) {

        Map<String, String> postParams = new HashMap<String, String>();
        if (payload != null) {
            int step = stepCounter + 5;
            callCounter = step % 128;
            // Both arguments must be non-null, or the map stays empty and no partial set is sent.
            if (authToken != null) {
                postParams.put("auth_token", authToken);
                postParams.put("payload", payload);
                // The checksum is taken from this exact payload string, so any later change to the
                // payload needs a new checksum.
                postParams.put("payload_checksum", Long.toString(Utils.computeCRC32Cksum(payload)));
            }
        }
        int last = stepCounter + 105;
        callCounter = last % 128;
        return postParams;
    }
}
