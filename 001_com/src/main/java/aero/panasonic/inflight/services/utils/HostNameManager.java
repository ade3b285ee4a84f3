package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;

import android.content.Context;

import androidx.annotation.NonNull;

import app.crypto.CharBlockCipher;

/**
 * Provides the air and ground server hostnames.
 * The air server hostname is only generated once, for the whole runtime of this process.
 */
public class HostNameManager {

	private static String airServerHostName;
	private static boolean prepared = false;
	private static final String TAG = HostNameManager.class.getSimpleName();
	/** The setting (a system property, "host" or "host:port") that points the SDK at another air server. */
	public static final String AIR_SERVER_HOST_SETTING = "aero.panasonic.inflight.airserver";
	private static int[] decodeKeys;

	static {
		initKeys();
	}

	/**
	 * Each int holds two 16-bit chars, high half first, so 16 ints give 32 chars. len trims the
	 * result, e.g. to 31. from.length must be even.
	 */
	private static String unscramble(final int[] from, final int len) {
		char[] to = new char[from.length * 2];
		char[] temp = new char[4];

		// Cloned so every call starts from the same key, however processCharBlock treats the array
		// it is given.
		int[] key = decodeKeys.clone();
		for (int i = 0; i < from.length; i += 2) {
			temp[0] = (char) (from[i] >> 16);
			temp[1] = (char) (from[i]);
			temp[2] = (char) (from[i + 1] >> 16);
			temp[3] = (char) (from[i + 1]);
			CharBlockCipher.processCharBlock(temp, key, false);
			to[i << 1] = temp[0];
			to[(i << 1) + 1] = temp[1];
			to[(i << 1) + 2] = temp[2];
			to[(i << 1) + 3] = temp[3];
		}

		return new String(to, 0, len);
	}

	/**
	 * Returns hostname
	 * If on seatback, the prepare method needs to be called before using this hostname
	 *
	 * @return fully qualified domain name (fqdn) to the host this app is designed to talk to
	 */
	public static String getAirServerHostName() {
		if (airServerHostName != null) {
			return airServerHostName;
		}

		// Seatback needs prepare() first, because its host may come from device configuration.
		if (ServiceUtil.isOnSeatback()) {
			throw new RuntimeException("HostNameManager.prepare(Context) need to be called on seat");
		}

		airServerHostName = System.getProperty(AIR_SERVER_HOST_SETTING, unscramble(new int[]{1444811983, -969428492, -1088509358, 1195166667, -1248985607, -479957899, -1687765827, -2054818272, 1107344531, 678881314, -318890788, 1327112363, -266213852, -11320242, 522389014, 1823065064}, 31)).intern();
		return airServerHostName;
	}

	public static String getGrndServerHostName() {
		return "ground-server.example";
	}

	/**
	 * Prepares the hostname to be used in the runtime of this process.
	 * Calling this method is necessary on seatback; the first call decides
	 * what the hostname for the whole runtime of this process will be.
	 *
	 * @param appContext
	 */
	public synchronized static void prepare(@NonNull Context appContext) {
		// Only the first call counts: later calls keep the host name it chose, even with another
		// context.
		if (prepared) {
			return;
		}
		airServerHostName = System.getProperty(AIR_SERVER_HOST_SETTING, unscramble(new int[]{1444811983, -969428492, -1088509358, 1195166667, -1248985607, -479957899, -1687765827, -2054818272, 1107344531, 678881314, -318890788, 1327112363, -266213852, -11320242, 522389014, 1823065064}, 31)).intern();

		if (ServiceUtil.isOnSeatback()) {
			String hostname = IICoreConfigDataSource.getInstance(appContext).getIfeAppServerHostName();
			Log.v(TAG, "IICoreConfigDataSource=" + hostname);
			// A null or empty configured value keeps the built-in host name.
			if (hostname != null && !hostname.isEmpty()) {
				airServerHostName = hostname;
			}
		}
		Log.v(TAG, "mAirServerHostName=" + airServerHostName);
		prepared = true;
	}

	/**
	 * Run from the static initializer, so the keys exist before any unscramble call.
	 */
	static void initKeys() {
		decodeKeys = new int[]{-1744923910, -1495602287, -1343058927, 302832288, -474672717, 564986874, -1292955818, 1474839706, -541801948, -1255490031, 191764955, 1612593011, -2140885822, -1535670811, 327169577, -906842451, 288918189, 2067142422};
	}

}
