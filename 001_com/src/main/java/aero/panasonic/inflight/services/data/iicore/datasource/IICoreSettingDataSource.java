/*
 * Reads the status array behind getCapsenceLedStatus through an IICoreQuery built on an Android
 * Context. The getter builds a URI from decodeString output and the code 1040, then returns the
 * query's integers, or {0, 0, 0} when the query is malformed. decodeString unpacks each pair of
 * ints into four 16-bit chars, high half first. It runs each four-char block through
 * CharBlockCipher.processCharBlock, using a copy of the static encodedInts as key material and the
 * flag false, and keeps the first length chars of the result.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import app.crypto.CharBlockCipher;

public class IICoreSettingDataSource implements IICoreDataSource {
    private static final String TAG = IICoreSettingDataSource.class.getSimpleName();
    private static int rollingIndex = 1;
	private static int rollingState;

    /**
     * Key material for the block step. decodeString clones it on every call, so in-place changes
     * by the cipher do not reach this shared array.
     */
    private static int[] encodedInts = {};
    private IICoreQuery query;

    static void initConstants() {
        encodedInts = new int[] {};
    }

    static {
        initConstants();

        if ((rollingState = (rollingIndex + 91) % 128) % 2 != 0) {
            int h = 73 / 0;
        }
    }

    public IICoreSettingDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");

        query = new IICoreQuery(context);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] encodedInts, int length) {
        char[] decodedChars;
        char[] encodedChars;
        int[] keySchedule;
        int index;

        // The parity of rollingIndex + 57 picks the buffer sizes and start index. In the even case
        // the output is twice the input length and decoding starts at index 0.
        if ((rollingState = (rollingIndex + 57) % 128) % 2 == 0) {
            decodedChars = new char[encodedInts.length << 1];
            encodedChars = new char[4];
            keySchedule = IICoreSettingDataSource.encodedInts.clone();
            index = 0;
        } else {
            encodedChars = new char[3];
            decodedChars = new char[encodedInts.length << 0];
            keySchedule = IICoreSettingDataSource.encodedInts.clone();
            index = 1;
        }

        while (index < encodedInts.length) {
            // Each int gives two chars, high 16 bits first. For example, ints 0x00410042 and
            // 0x00430044 form the block {0x41, 0x42, 0x43, 0x44}.
            encodedChars[0] = (char)(encodedInts[index] >> 16);
            encodedChars[1] = (char)encodedInts[index];
            encodedChars[2] = (char)(encodedInts[(index + 1)] >> 16);

            encodedChars[3] = (char)encodedInts[(index + 1)];
            CharBlockCipher.processCharBlock(encodedChars, keySchedule, false);

            // A block lands at output positions 2*index through 2*index + 3, so index 2 writes
            // positions 4 to 7. The input needs an even length so that index + 1 stays in range.
            decodedChars[(index << 1)] = encodedChars[0];
            decodedChars[((index << 1) + 1)] = encodedChars[1];
            decodedChars[((index << 1) + 2)] = encodedChars[2];
            decodedChars[((index << 1) + 3)] = encodedChars[3];
            index += 2;

            rollingIndex = (rollingState + 93) % 128;
        }

        // length must not exceed the decoded buffer, or new String throws.
        return new String(decodedChars, 0, length);
    }

    public int[] getCapsenceLedStatus() {
        rollingState = (rollingIndex + 33) % 128;

        int[] result;

        Log.v(TAG, "getCapsenceLedStatus()");

        try {
            result = query.queryIntegers(IICoreQuery.formatUri(decodeString(new int[]{}, 59).intern(), 1040));
            rollingState = (rollingIndex + 73) % 128;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getCapsenceLedStatus() error: " + e.getLocalizedMessage());
            // The fallback is three zeros, so callers still get a three-element array when the
            // query is malformed.
            result = new int[]{0, 0, 0};
        }

        return result;
    }
}
