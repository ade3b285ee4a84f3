package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.LruCache;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will consist of all the api's required for parsing the response and use it to cached data.
 */

class DisplayStateHelper {

	private static String TAG = "i";


	private static DisplayStateHelper instance = null;

	private static String RESPONSE_CODE_KEY = "response_code";
	private static String AIRPORT_NAME_KEY = "airport_name";
	private static String CITY = "city";
	private static String COUNTRY = "country";
	private static String IATA_KEY = "iata";
	private static String AIRPORT_KEY = "airport";
	private static String ICAO_KEY = "icao";
	private static String BODY = "body";
	private CacheThread cacheThread = null;
	/**
	 * Shared static cache keyed by lowercased ICAO code. It is null until the constructor runs,
	 * and clearCache only empties it.
	 */
	private static LruCache<String, JSONObject> airportCache;

	/**
	 * This method checks whether requested ICAO codes is exist or not in cache
	 */
	private static boolean isCached(String icao) {
		if (airportCache != null) {
			synchronized (airportCache) {
				// The lookup lowercases the code, so icao must be non-null.
				if (airportCache.get(icao.toLowerCase()) != null) {
					Log.v(TAG, "ICAO " + icao + " is available in memory cache");
					return true;
				} else {
					Log.v(TAG, "ICAO " + icao + " is not available in cache");
				}
			}
		}
		return false;
	}

	private DisplayStateHelper() {
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// LruCache counts entries here since sizeOf is not overridden. A 256 MB heap gives 262,144
		// / 8 = 32,768 entries.
		int cacheSize = maxMemory / 8;
		//airportCache number of entries
		airportCache = new LruCache<>(cacheSize);
		// The handler exists only once the looper is prepared. Messages sent before then are
		// dropped by enqueueAddToCache.
		cacheThread = new CacheThread();
		cacheThread.start();
	}

	public static synchronized DisplayStateHelper getInstance() {
		if (instance == null) {
			instance = new DisplayStateHelper();
		}
		return instance;
	}

	/**
	 * This method will store the airports data into cache.
	 *
	 * @param data string
	 * @return response string
	 */
	private static String storeAirports(String data) {
		try {
			// data must be a JSON array of objects each holding "icao". A bad element stops the
			// loop, keeping the entries stored before it. Always returns an empty string.
			JSONArray responseArray = new JSONArray(data);
			if (airportCache != null) {
				synchronized (airportCache) {
					for (int i = 0; i < responseArray.length(); i++) {
						JSONObject response = responseArray.getJSONObject(i);
						airportCache.put(response.getString(ICAO_KEY).toLowerCase(), response);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * This method will parse the response string.
	 *
	 * @param : airportResponse the JSON array response from the server
	 * @param : requestIcaos the requested icao's
	 * @return index 0: the parsed airports not yet in cache, index 1: the requested icao's with the parsed ones removed
	 */
	public static String[] parseServerResponse(String airportResponse, String requestIcaos) {
		String[] response_array = new String[2];

		JSONArray array = new JSONArray();
		//Parsing server response
		try {

			Log.v(TAG, "Parsing response from server: ");

			JSONArray responseArray = new JSONArray(airportResponse);
			for (int i = 0; i < responseArray.length(); i++) {
				JSONObject response = responseArray.getJSONObject(i);
				if (response.has(RESPONSE_CODE_KEY)) {
					// Entries with another response code, or without a body or icao, are skipped.
					if (response.getInt(RESPONSE_CODE_KEY) == 200) {
						if (response.has(BODY) && response.get(BODY) != null) {
							JSONObject airportData = response.getJSONObject(BODY);
							if (airportData.has(ICAO_KEY) && airportData.get(ICAO_KEY) != null) {

								JSONObject airportEntry = null;
								if (!isCached(airportData.getString(ICAO_KEY))) {
									airportEntry = new JSONObject();
									airportEntry.put(RESPONSE_CODE_KEY, 200);
									airportEntry.put("icao", airportData.getString(ICAO_KEY));
									// Plain substring removal keeps the separators: "kjfk,klax"
									// minus KJFK becomes ",klax".
									requestIcaos = requestIcaos.replace(airportData.getString(ICAO_KEY).toLowerCase(Locale.ROOT), "");
									if (airportData.has(IATA_KEY) && airportData.get(IATA_KEY) != null) {
										airportEntry.put("iata", airportData.get(IATA_KEY));
									}
									if (airportData.has(AIRPORT_KEY) && airportData.get(AIRPORT_KEY) != null) {
										airportEntry.put("airport", airportData.get(AIRPORT_KEY));
									}
									if (airportData.has(AIRPORT_NAME_KEY) && airportData.get(AIRPORT_NAME_KEY) != null) {
										airportEntry.put("airport_name", airportData.get(AIRPORT_NAME_KEY));
									}
									if (airportData.has(CITY) && airportData.get(CITY) != null) {
										airportEntry.put("city", airportData.get(CITY));
									}
									if (airportData.has(COUNTRY) && airportData.get(COUNTRY) != null) {
										airportEntry.put("country", airportData.get(COUNTRY));
									}
									array.put(airportEntry);
								}
							}
						}
					} else {
						int responseCode = response.getInt(RESPONSE_CODE_KEY);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// On a JSONException both results reflect only the entries handled before it.
		response_array[0] = array.toString();
		response_array[1] = requestIcaos;
		return response_array;
	}

	/**
	 * This method retrieve the data from cache based on the requested icao's
	 * returns:
	 * 0^th index :  Will have cached data
	 * 1^th index :  Will have ICAO's that are not in cache.
	 */
	public static String[] splitCachedIcaos(String requestIcaos) {
		// Tokens are not trimmed. Example: "kjfk,klax" with only kjfk cached returns its cached
		// object in a JSON array and "klax".
		String[] tokens = requestIcaos.split("\\,");
		String[] response_array = new String[2];
		JSONArray array = new JSONArray();
		JSONObject airPortData = null;

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < tokens.length; i++) {
			if (isCached(tokens[i])) {
				Log.v(TAG, "Getting response from the cache for icao: " + tokens[i]);
				if (airportCache != null) {
					synchronized (airportCache) {
						airPortData = airportCache.get(tokens[i].toLowerCase());
						array.put(airPortData);
					}
				}
			} else {
				sb.append(tokens[i] + ",");

			}
		}
		// Index 0 is an empty string, not "[]", when nothing is cached. The trailing comma is
		// trimmed from index 1.
		response_array[0] = array.length() > 0 ? array.toString() : "";
		response_array[1] = !sb.toString().isEmpty() ? sb.substring(0, sb.length() - 1) : sb.toString();
		Log.v(TAG, "Returning response from cache for request: " + requestIcaos + " is: " + response_array[0] + ", icao's not in cache are: " + response_array[1]);
		return response_array;
	}

	/**
	 * Api for clearing the cache.
	 */
	public static void clearCache() {
		Log.v(TAG, "Clearing cache: ");
		if (airportCache != null) {
			synchronized (airportCache) {
				airportCache.evictAll();
			}
		}
	}

	/**
	 * This method for pushing the messages to CacheHandler's Queue..
	 *
	 * @param data string
	 */
	public final void enqueueAddToCache(String data) {
		Bundle bundle = new Bundle();
		bundle.putString("data", data);
		Message msg = new Message();
		// The enum ordinal travels in what and is mapped back by values()[what] in handleMessage,
		// so MessageType order must stay in step on both sides.
		msg.what = CacheHandler.MessageType.MSG_ADD_TO_CACHE.ordinal();
		msg.setData(bundle);
		if (cacheThread.handler != null) {
			cacheThread.handler.sendMessage(msg);
		}
	}

	static final class CacheHandler extends Handler {
		public CacheHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(final Message msg) {
			super.handleMessage(msg);
			MessageType type = MessageType.values()[msg.what];
			Bundle messageBundle = msg.getData();
			switch (type) {
				case MSG_ADD_TO_CACHE:
					// Runs on the background cache thread, so callers of enqueueAddToCache do not
					// wait on parsing.
					DisplayStateHelper.storeAirports(messageBundle.getString("data"));
					break;
			}
		}

		enum MessageType {
			MSG_ADD_TO_CACHE
		}
	}

	/**
	 * Class used for running thread.
	 * It will initialise Handler and Looper for the thread
	 */
	static final class CacheThread extends HandlerThread {
		private CacheHandler handler = null;

		public CacheThread() {
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
		}

		@Override
		protected final void onLooperPrepared() {
			super.onLooperPrepared();
			handler = new CacheHandler(getLooper());
		}
	}
}
