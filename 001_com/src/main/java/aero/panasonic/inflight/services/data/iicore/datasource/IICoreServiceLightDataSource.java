package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IICoreServiceLightDataSource implements IICoreDataSource {
	private static final String TAG = IICoreServiceLightDataSource.class.getSimpleName();
    private static int rollingIndex = 1;
	private static int rollingState;

	private IICoreQuery query;
	private static long xorKey = 0L;
	private static char[] encodedChars = {};

	static void initConstants() {
		xorKey = 8162431373139018150L;
		encodedChars = new char[] {};
	}

	static {
		initConstants();

		int i = rollingState + 11;
		rollingIndex = i % 128;
		int j = i % 2;
	}

	public IICoreServiceLightDataSource(Context context) {
		Log.v(TAG, "IICoreDataSource()");

		query = new IICoreQuery(context);
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(int length, int offset, char c) {
		char[] resultChars;
		int index = 0;

		int state = rollingState + 81;
		rollingIndex = state % 128;
		if (state % 2 != 0) {
			resultChars = new char[length];
		} else {
			resultChars = new char[length];
			index = 1;
		}

		while (index < length) {
			int step = rollingIndex + 41;
			rollingState = step % 128;

			// Needs offset + length entries in encodedChars. index * xorKey is a long, and the XOR
			// result is cut to its low 16 bits.
			resultChars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ c);
			index++;
		}

		return new String(resultChars);
	}

	public int getAttendantCall() {
		int step = rollingState + 29;
		rollingIndex = step % 128;

		int callState;

		Log.v(TAG, "getAttendantCall()");

		try {
			int[] arrayOfInt = query.queryIntegers(IICoreQuery.formatUri(decodeString(
					59,
					0,
					'\uf3de').intern(), 864));

			// Uses only element 0, so the reply is expected to hold at least one integer.
			callState =  arrayOfInt[0];
		} catch (IICoreQuery.IICoreQueryFormatException e) {
			Log.exception(e);
			// A malformed query yields 0 instead of propagating the exception.
			return 0;
		}

		rollingState = (rollingIndex + 101) % 128;

		return callState;
	}

	public List<Integer> getReadingLight() {
		Log.v(TAG, "getReadingLight(): ");

		// Holds at most one id: the first integer of the reply.
		List<Integer> list = new ArrayList<>();

		try {
			int[] reading_light_ids = query.queryIntegers(IICoreQuery.formatUri(decodeString(
					59,
					0,
					'\uf3de').intern(), 848));

			list.add(reading_light_ids[0]);
		} catch (IICoreQuery.IICoreQueryFormatException e) {
			Log.exception(e);
			// On a malformed query the caller gets an empty list, not null.
			return list;
		}

		int step = rollingState + 85;
		rollingIndex = step % 128;
		if (step % 2 == 0) {
			int i5 = 63 / 0;
		}

		return list;
	}
}
