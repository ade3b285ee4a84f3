/*
 * Wraps a lazily built Retrofit SubscriptionApi for registering and unregistering a device,
 * reading and changing subscription settings, fetching push status and updating the FCM token.
 * Every request passes "v2" and "CXMobile", runs asynchronously via enqueue and reports to the
 * caller's Callback.
 */
package com.jallenex.mobile.i;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.SubscriptionApi;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class PushNotificationApi {

	public static final String TAG = "a";
	private static SubscriptionApi pushApi;

	/**
	 * Creates the SubscriptionApi on the first call and reuses it afterwards.
	 */
	public static SubscriptionApi getPushApi() {
		if (pushApi == null) {
			pushApi = RetrofitFactory.getPushApi().create(SubscriptionApi.class);
		}
		return pushApi;
	}

	/**
	 * Serialises requestBodyMap to a JSON body and sends it with the current locale.
	 */
	public static void registerDevice(Callback<ResponseBody> callback, Map<String, Object> requestBodyMap) {
		getPushApi().registerDevice("v2",
				CxUtils.getLocale(),
				"CXMobile",
				ApiUtils.createJsonRequestBody(requestBodyMap))
				.enqueue(callback);
	}

	public static void unregisterDevice(Callback<ResponseBody> callback, Map<String, Object> requestBodyMap) {
		getPushApi().unregisterDevice("v2",
				CxUtils.getLocale(),
				"CXMobile",
				ApiUtils.createJsonRequestBody(requestBodyMap))
				.enqueue(callback);
	}

	/**
	 * Despite its name, returns what CxUtils.checkNetworkAvailable reports for the activity; no
	 * visibility is checked here.
	 */
	public static boolean isActivityVisible(Activity activity) {
		return CxUtils.checkNetworkAvailable(activity);
	}

	/**
	 * Identifies the device by the app UUID from AppSettingUtils instead of a request body.
	 */
	public static void fetchPushSettings(Callback<ResponseBody> callback) {
		getPushApi().getSubscriptionStatus(
				"v2",
				"CXMobile",
				AppSettingUtils.getUUID(CXMobileApplication.getContext()))
				.enqueue(callback);
	}

	/**
	 * Sends key and value to the unsubscribe endpoint for this device's UUID.
	 */
	public static void updatePushSettings(Callback<ResponseBody> callback, String key, String value) {
		getPushApi().unsubscribe(
				"v2",
				"CXMobile",
				AppSettingUtils.getUUID(CXMobileApplication.getContext()),
				key,
				value)
				.enqueue(callback);
	}

	public static void fetchPushStatus(Callback<ResponseBody> callback, Map<String, Object> requestBodyMap) {
		getPushApi().fetchPushStatus("v2",
				CxUtils.getLocale(),
				"CXMobile",
				ApiUtils.createJsonRequestBody(requestBodyMap))
				.enqueue(callback);
	}

	/**
	 * The body holds oldToken under "fcmToken" plus the app UUID, while deviceToken is passed as
	 * its own argument.
	 */
	public static void updateFcmToken(String deviceToken, String oldToken, Callback callback) {
		Map<String, Object> s = new ArrayMap<>();
		s.put("fcmToken", oldToken);
		s.put("applicationUUID", AppSettingUtils.getUUID(CXMobileApplication.getContext()));
		getPushApi().updateFcmToken("v2",
				CxUtils.getLocale(),
				"CXMobile",
				deviceToken,
				ApiUtils.createJsonRequestBody(s)).enqueue(callback);
	}
}
