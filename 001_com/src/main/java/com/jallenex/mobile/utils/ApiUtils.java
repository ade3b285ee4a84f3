/*
 * Builds the OkHttp pieces shared by the API clients: interceptors that stamp requests with app,
 * OS and tracing headers plus os and appversion query parameters, a token-refresh interceptor,
 * JSON request bodies, and a small map of device parameters. createHeaderInterceptor works out its
 * values per request, including a fresh correlation id and the member tier read from stored
 * account details. createRequestInterceptor works out its header map once, when it is created, and
 * hands it to ApiHeaderBuilder. Correlation ids join the stored device UUID with a random UUID,
 * both without dashes.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.helper.ApiHeaderBuilder;
import com.jallenex.mobile.core.utils.AppSettingUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ApiUtils {
    /**
     * Filled as app name, app version, Android release, build id, then correlation id, e.g.
     * "CX-Mobile/10.2.0 (Android <release>; Build/<id>) ICEMOB-...".
     */
    private static final String STR_USER_AGENT_FORMAT = "%s/%s (Android %s; Build/%s) %s";
    private static final String TAG = "ApiUtils";
    private static final String MAX_AGE_0 ="max-age=0";
    private static final String appName = "CX-Mobile";
    private static final long akamaiWindow = 300;

    public static Interceptor createHeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            // This builder edits the request URL, not its headers: addSystemHeaders appends the os
            // and appversion query parameters to it.
            HttpUrl.Builder headerBuilder = request.url().newBuilder();
            ApiUtils.addSystemHeaders(headerBuilder);
            String correlationId = ApiUtils.generateCorrelationId();
            String userAgent = ApiUtils.buildUserAgent(correlationId);
            String appVersion = "10.2.0";
            // Account details are read again from storage on every request, so a tier change shows
            // up on the next call.
            AccountDetailProvider accountDetailProvider = new AccountDetailProvider(CXMobileApplication.getContext());
            AccountDetailModel currentData = null;
            String memberTier = "";
            if(accountDetailProvider.getStorage() != null && accountDetailProvider.getStorage().getData() != null){
                currentData = accountDetailProvider.getStorage().getData();
                memberTier = currentData.getCurrentTierCode();
            }
            // addHeader appends rather than replaces, so any same-named header the caller already
            // set is kept alongside these.
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader("appVersion", appVersion)
                    .addHeader("os", "android")
                    .addHeader("X-applicationName", appName)
                    .addHeader("User-Agent", userAgent)
                    .addHeader("X-correlationId",correlationId)
                    .addHeader("Cache-Control", MAX_AGE_0)
                    .url(headerBuilder.build());
            // The member-tier header is sent only when a non-empty tier code is stored; guests and
            // missing account data send none.
            if(!TextUtils.isEmpty(memberTier))
                requestBuilder.addHeader("member-tier", memberTier);

            return chain.proceed(requestBuilder.build());
        };
    }

    public static String getDeviceIdPrefix(){
        String deviceId = getDeviceId();
        // TextUtils.isEmpty also covers null, giving an empty prefix. A non-empty id is expected
        // to have at least six characters.
        return !TextUtils.isEmpty(deviceId) ? deviceId.substring(0,6): "";
    }

    public static String getDeviceId(){
        String deviceId = AppSettingUtils.getUUID(CXMobileApplication.getContext());
        return deviceId;
    }

    /**
     * Example: a device id "12ab-34cd" gives "ICEMOB-12ab34cd-" followed by the 32 hex digits of a
     * fresh random UUID, so every call returns a different value.
     */
    public static String generateCorrelationId(){
        String uuid = UUID.randomUUID().toString();
        return "ICEMOB-" + getDeviceId().replaceAll("-","")
                + "-" + uuid.replaceAll("-", "");
    }

    private static String buildUserAgent(String correlationId) {
        return String.format(STR_USER_AGENT_FORMAT, appName, "10.2.0",
                Build.VERSION.RELEASE, Build.ID,
                correlationId);
    }

    public static Interceptor createAuthInterceptor(Context context) {
        return new RefreshTokenInterceptor(context);
    }

    public static RequestBody createJsonRequestBody(Map<String, Object> params) {
        String jsonString = (new JSONObject(params)).toString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }

    public static RequestBody toRequestBody(String jsonString) {
        return createJsonBody(jsonString);
    }

    public static RequestBody toJsonRequestBody(String jsonString) {
        return createJsonBody(jsonString);
    }

    public static RequestBody createJsonBody(String jsonString) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }

    /**
     * Returns an empty string rather than null when the ETag header is absent, so callers can
     * compare it directly.
     */
    public static String getETag(Headers header) {
        String eTagValue = header.get("ETag");
        if (eTagValue != null) {
            return eTagValue;
        } else {
            return "";
        }
    }

    private static void addSystemHeaders(HttpUrl.Builder headerBuilder) {
        headerBuilder.addQueryParameter("os", "android");
        headerBuilder.addQueryParameter("appversion", "10.2.0");
    }

    /**
     * The correlation id and User-Agent in this header map are generated once, at creation,
     * whereas createHeaderInterceptor generates them for each request.
     */
    public static Interceptor createRequestInterceptor(String id) {
        Map<String, String> commomQueryMap = getSystemHeaders();
        Map<String, String> headerMap = buildRequestHeaders(id, commomQueryMap);
        ApiHeaderBuilder builder = new ApiHeaderBuilder()
                .setCommonQueryMap(commomQueryMap)
                .setHeaderMap(headerMap);
        Interceptor interceptor = builder.buildInterceptor();
        return interceptor;
    }

    private static Map<String, String> getSystemHeaders() {
        Map<String, String> commomQueryMap = new HashMap<>();
        commomQueryMap.put("os", "android");
        commomQueryMap.put("appversion", "10.2.0");
        return commomQueryMap;
    }

    private static Map<String, String> buildRequestHeaders(String id, Map<String, String> queryMap) {
        Map<String, String> headerMap = new HashMap<>();
        String correlationId = ApiUtils.generateCorrelationId();
        String userAgent = ApiUtils.buildUserAgent(correlationId);
        String appVersion = "10.2.0";
        headerMap.put("appVersion", appVersion);
        headerMap.put("os", "android");
        headerMap.put("X-applicationName", appName);
        headerMap.put("User-Agent", userAgent);
        headerMap.put("X-correlationId", correlationId);
        headerMap.put("Cache-Control", MAX_AGE_0);
        return headerMap;
    }

    public enum SystemParams {
        screenSize
    }

    public static Map getSystemParams(SystemParams[] params) {
        return getSystemParamsInto(params, null);
    }

    /**
     * Writes into ret, creating a HashMap when ret is null, one entry per requested parameter
     * keyed by the enum name. A repeated parameter overwrites the same key, and an empty array
     * returns the map unchanged.
     */
    public static Map getSystemParamsInto(SystemParams[] params, Map ret) {
        if(ret==null) ret = new HashMap();
        for(int i=0; i< params.length;i++) {
            final SystemParams param = params[i];
            switch(param){
                case screenSize:
                    // The screenSize entry holds the density bucket reported by CxUtils for the
                    // application context.
                    ret.put(param.name(), CxUtils.getDensityBucket(CXMobileApplication.getContext()));
                    break;
            }
        }
        return ret;
    }
}
