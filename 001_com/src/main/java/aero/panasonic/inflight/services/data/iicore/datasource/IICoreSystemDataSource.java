/*
 * Reads the decompression status, PA state and weight-on-wheels status through an IICoreQuery
 * built on an Android Context. Each getter decodes a string with decodeString, joins it with a
 * numeric code into a URI via IICoreQuery.formatUri, and reads booleans or integers. A malformed
 * query is logged and turned into false or 0. decodeString walks encodedBytes backward from a
 * computed start, or encodedShorts when encodedBytes is null, adding each decoded step to a
 * running char. The static rollingIndex and rollingState change on calls, and some getters use
 * their parity to choose the decode arguments and code.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.net.Uri;

public class IICoreSystemDataSource implements IICoreDataSource {
    private static final String TAG = IICoreSystemDataSource.class.getSimpleName();
    private static int rollingIndex = 1;
	private static int rollingState;

    private IICoreQuery query;

    /**
     * indexBase, addend and offsetBase shift the arguments inside decodeString; all three stay
     * zero until initConstants runs from the static block.
     */
    private static int indexBase = 0;
    private static int addend = 0;
    private static int offsetBase = 0;
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;

    static void initConstants() {
        addend = 95;
        encodedBytes = new byte[] {};
        indexBase = -360349410;
        offsetBase = 450424081;
    }

    static {
        initConstants();

        int index = rollingState + 109;
        rollingIndex = index % 128;
        if (index % 2 == 0) {
            int x = 60 / 0;
        }
    }

    public IICoreSystemDataSource(Context context) {
        Log.v(IICoreSystemDataSource.TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int count, byte key, short firstStep, int tail, int offset) {
        StringBuilder stringBuilder = new StringBuilder();
        // tail + addend gives the length. With addend 95, the tail of -96 gives -1, which selects
        // the length stored in the table; tail 53 gives 148 directly.
        int length = tail + addend;
        int extra = 0;
        int i = 1;
        // A length of -1 means the real length is stored in the table.
        boolean lengthInTable = length == -1;
        if (lengthInTable) {
            if (encodedBytes != null) {
                // The stored length is the entry at indexBase + count plus addend. The getters
                // pass count 360349410, which with indexBase -360349410 points at entry 0.
                length = (byte) (encodedBytes[indexBase + count] + addend);
            } else {
                length = (short) (encodedShorts[indexBase + count] + addend);
            }
        }
        if (length > 0) {
            // j starts at the last entry of the string's run and moves down one entry per char.
            // With a stored length it starts one entry higher, so the entry holding the length is
            // never read as a char.
            int j = count + length - 2 + indexBase;
            if (lengthInTable) {
                int result = rollingIndex + 117;
                rollingState = result % 128;
                extra = 1;
            }
            j += extra;
            // The first char comes from offset + offsetBase alone. The getters pass -450423982,
            // which with offsetBase 450424081 gives 99.
            char c = (char) (offset + offsetBase);
            stringBuilder.append(c);
            while (i < length) {
                int next;
                if (encodedBytes != null) {
                    next = j - 1;
                    // Each later char adds (entry + firstStep), narrowed to a byte and then XORed
                    // with key, to the previous char. The char arithmetic wraps at 16 bits.
                    c += (byte) (encodedBytes[j] + firstStep) ^ key;
                } else {
                    next = j - 1;
                    c += (short) (encodedShorts[j] + firstStep) ^ key;
                    int r7 = rollingState + 95;
                    rollingIndex = r7 % 128;
                }
                j = next;
                stringBuilder.append(c);
                i += 1;
                int x = rollingState + 87;
                rollingIndex = x % 128;
            }
        }
        return stringBuilder.toString();
    }

    public boolean getDecompressionStatus() {
        int step = rollingState + 123;
        rollingIndex = step % 128;
        int check = step % 2;

        Log.v(IICoreSystemDataSource.TAG, "getDecompressionStatus()");

        boolean[] values;
        try {
            // Code 0 is read as an array of booleans.
            values = query.queryBooleans(IICoreQuery.formatUri(decodeString(360349410, (byte)58, (short)20, -96, -450423982).intern(), 0));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(IICoreSystemDataSource.TAG, "getPaState error: " + e.getLocalizedMessage());
            return false;
        }

        // An empty reply counts as false, the same result as a malformed query.
        if (values.length <= 0) {
            rollingState = (rollingIndex + 87) % 128;
            return false;
        }

        int next = rollingIndex + 37;
        rollingState = next % 128;
        // When rollingIndex + 37 is odd, element 1 is returned; when it is even, element 0 is
        // returned.
        if (next % 2 != 0) {
            return values[1];
        }
        return values[0];
    }

    public int getPaState() {
        int step = rollingState + 109;
        rollingIndex = step % 128;

        int[] values;
        try {
            // The parity of step picks the decode arguments and the code. For example,
            // rollingState 0 gives step 109, which is odd, so key 58 and code 16 are used.
            if (step % 2 != 0) {
                Log.v(IICoreSystemDataSource.TAG, "getPaState()");
                values = query.queryIntegers(IICoreQuery.formatUri(decodeString(360349410, (byte)58, (short)20, -96, -450423982).intern(), 16));
            } else {
                Log.v(IICoreSystemDataSource.TAG, "getPaState()");
                values = query.queryIntegers(IICoreQuery.formatUri(decodeString(360349410, (byte)98, (short)37, 53, -450423982).intern(), 52));
            }
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(IICoreSystemDataSource.TAG, "getPaState error: " + e.getLocalizedMessage());
            return 0;
        }

        // An empty reply gives state 0, the same value as a malformed query.
        if (values.length <= 0) {
            return 0;
        }

        int state = values[0];

        int next = rollingState + 19;
        rollingIndex = next % 128;
        if (next % 2 == 0) {
            int v0 = 42 / 0;
        }
        return state;
    }

    public boolean getWeightOnWheelsStatus() {
        int step = rollingState + 79;
        rollingIndex = step % 128;

        try {
            boolean result;
            Uri uri;

            // Both branches use code 3 but differ in key, firstStep and tail. The odd branch uses
            // the same decode arguments as getDecompressionStatus.
            if (step % 2 != 0) {
                Log.v(IICoreSystemDataSource.TAG, "getWeightOnWheelsStatus()");
                uri = IICoreQuery.formatUri(decodeString(360349410, (byte)58, (short)20, -96, -450423982).intern(), 3);
            } else {
                Log.v(IICoreSystemDataSource.TAG, "getWeightOnWheelsStatus()");
                uri = IICoreQuery.formatUri(decodeString(360349410, (byte)121, (short)15, 126, -450423982).intern(), 3);
            }
            result = query.queryBoolean(uri);

            rollingIndex = (rollingState + 47) % 128;
            return result;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(IICoreSystemDataSource.TAG, "getWeightOnWheelsStatus() error: " + e.getLocalizedMessage());
            return false;
        }
    }
}
