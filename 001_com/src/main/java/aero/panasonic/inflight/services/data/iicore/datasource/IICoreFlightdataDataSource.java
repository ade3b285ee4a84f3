/*
 * Reads one flight-data value by index through an IICoreQuery built on an Android Context.
 * queryFromIIcoreQuery builds a URI from decodeString output plus the caller's index, asks the
 * query for a string, and strips that string's first and last characters. decodeString first
 * permutes its input with BitMaskPermutation, keyed by xorKey. It then XORs each character from
 * position 4 onward with one of the first four characters and a position-dependent multiple of the
 * key, and drops those four characters. The static counters rollingIndex and rollingState are
 * shared by every call.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import app.crypto.BitMaskPermutation;

public class IICoreFlightdataDataSource implements IICoreDataSource {
    private static final String TAG = IICoreFlightdataDataSource.class.getSimpleName();
    private static int rollingIndex = 1;
	private static int rollingState;

    private IICoreQuery query;
    /**
     * Key used by both the permutation and the XOR step; it stays zero until initConstants runs
     * from the static initializer.
     */
    private static long xorKey = 0L;

    static void initConstants() {
        xorKey = 2714946479635517718L;
    }

    static {
        initConstants();

        int n = rollingIndex + 87;
        rollingState = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public IICoreFlightdataDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");

        query = new IICoreQuery(context);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String value) {
        char[] content = null;

        int n = rollingIndex + 67;
        rollingState = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (value != null) {
            content = value.toCharArray();
        }

        char[] allChars = BitMaskPermutation.permute(xorKey, content);
        for (int i = 4; i < allChars.length; i++) {
            // The first four characters act as a repeating key: position i uses character i % 4,
            // so i = 9 uses character 1, together with (i - 4) * xorKey, truncated to a char.
            allChars[i] = (char) (allChars[i] ^ allChars[i % 4] ^ (i - 4) * xorKey);

            rollingIndex = (rollingState + 49) % 128;
        }

        // Skips the four key characters, so the permuted input must hold at least four characters
        // or new String throws.
        String string = new String(allChars, 4, allChars.length - 4);

        if ((rollingState = (rollingIndex + 37) % 128) % 2 != 0) {
            ((Object[]) null).hashCode();
        }

        return string;
    }

    public String queryFromIIcoreQuery(int index) {
        String str;
        String value;

        try {
            str = query.queryString(IICoreQuery.
                    formatUri(decodeString("").intern(), index));

            // Keeps everything but the first and last character, so a three-character reply keeps
            // only its middle one. A reply shorter than two characters throws
            // IndexOutOfBoundsException, which is turned into null below.
            value = str.substring(1, str.length() - 1);
            Log.v(TAG,
                    "" + index + ";    value:  " + value);
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            // A malformed query is logged and reported as null, the same result as a reply that is
            // too short.
            Log.w(TAG,
                    "" + index + ";    exception:  " + e.getMessage());
            return null;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }

        int n = rollingState + 63;
        rollingIndex = n % 128;
        if (n % 2 == 0) {
            int i4 = 7 / 0;
        }
        return value;
    }
}
