/*
 * Creates Retrofit instances for the backend services and caches them by base URL. Each getter
 * builds its URL as the configured domain plus a service path, then goes through
 * getCachedRetrofit, which builds an OkHttp client only the first time a URL is seen; the auth
 * setting of that first call is kept for every later call with the same URL. createService is a
 * separate path that builds a fresh, uncached service through ApiServiceBuilder on each call. The
 * cache is a static map that lasts for the whole process.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.MmbErrorCallback;
import com.jallenex.mobile.core.apiclient.ApiServiceBuilder;
import com.jallenex.mobile.model.AppConfigModel2;
import com.clarisite.mobile.GlassboxOkHttpProvider;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {

    public static final String TAG = "e0";

    /**
     * Keyed by the full base URL. Entries are added in getCachedRetrofit and never removed, so a
     * later change of the configured domain adds new entries beside the old ones.
     */
    private static Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * Builds the OkHttp client used by the cached Retrofit instances.
     *
     * It wires together:
     * <ul>
     *     <li>Glassbox interceptor for instrumentation.</li>
     *     <li>Two timeouts (30 and 15 seconds).</li>
     *     <li>{@link ErrorReportingInterceptor}.</li>
     *     <li>Optional authorization interceptor when {@code withAuth = true} and a context is given.</li>
     *     <li>{@link HttpLoggingInterceptor} for request/response logging.</li>
     *     <li>{@link CertificatePinner} using the pins from {@link AppConfigModel2}.</li>
     *     <li>{@link MmbErrorCallback#createCookieInterceptor()}.</li>
     * </ul>
     */
    private static OkHttpClient buildOkHttpClient(Context context,
                                                  boolean withAuth,
                                                  boolean withCookie) {
        // BASIC logs request and response lines with timing, without headers or bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        builder.addInterceptor(GlassboxOkHttpProvider.getInterceptor());
        // The read timeout is 30 seconds and the connect timeout 15.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);

        // Application interceptors run in the order added, so this header interceptor acts before
        // error reporting, auth and logging see the request.
        builder.addInterceptor(ApiUtils.createHeaderInterceptor());
        builder.addInterceptor(new ErrorReportingInterceptor(context));

        // Needs both withAuth and a context; getRetrofitForUrlWithContext always passes false, so
        // only callers that ask for auth get this interceptor.
        if (withAuth && context != null) {
            builder.addInterceptor(ApiUtils.createAuthInterceptor(context));
        }

        // All pins are bound to the base URL's host below, and a connection passes if any one of
        // them matches.
        final String[] algorithms = AppConfigModel2.Companion.getCertPinning().toArray(
                new String[AppConfigModel2.Companion.getCertPinning().size()]
        );

        builder.addInterceptor(logging);
        builder.certificatePinner(
                new CertificatePinner.Builder()
                        .add(URI.create(AppConfigModel2.Companion.getDomain()).getHost(), algorithms)
                        .build()
        );
        builder.addInterceptor(MmbErrorCallback.createCookieInterceptor());

        return builder.build();
    }

    /**
     * Takes a context but still builds without auth, since getRetrofitForUrlWithContext passes
     * withAuth false.
     */
    public static Retrofit getFlightStatusApi(Context context) {
        String url = buildServiceUrlWithPrefix("bff-flightstatus-", "flightstatus-mobile/");
        return getRetrofitForUrlWithContext(context, url);
    }

    public static Retrofit getMetaApi(Context context) {
        String url = buildServiceUrlWithPrefix("bff-meta-", "meta-mobile/");
        return getRetrofitForUrlWithContext(context, url);
    }

    /**
     * getMmbApi and getMmbApiWithCurrentContext build the same URL with the same flags and return
     * the same cached instance; the Olci pair below behaves the same way.
     */
    public static Retrofit getMmbApi() {
        String url = buildServiceUrlWithPrefix("bff-mmb-", "mmb-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    public static Retrofit getMmbApiWithCurrentContext() {
        String url = buildServiceUrlWithPrefix("bff-mmb-", "mmb-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    public static Retrofit getOlciApi() {
        String url = buildServiceUrlWithPrefix("bff-olci-", "olci-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    public static Retrofit getOlciApiWithCurrentContext() {
        String url = buildServiceUrlWithPrefix("bff-olci-", "olci-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    /**
     * Shares its URL with getPaymentApiNoContext, so whichever runs first decides the cached
     * client. If the no-context getter runs first, this method returns an instance without the
     * auth interceptor. The flight booking pair shares its URL in the same way.
     */
    public static Retrofit getPaymentApi() {
        String url = buildServiceUrlWithPrefix("payment-service-", "payment-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    public static Retrofit getPaymentApiNoContext() {
        String url = buildServiceUrlWithPrefix("payment-service-", "payment-mobile/");
        return getRetrofitForUrl(url);
    }

    /**
     * Returns only the URL string; nothing is built or cached.
     */
    public static String getPublicationUrl() {
        String url = buildServiceUrlWithPrefix("bff-publication-", "bff-publication/");
        return url;
    }

    public static Retrofit getPromotionApi() {
        String url = buildServiceUrlWithPrefix("bff-promotion-", "promotion-mobile/");
        return getRetrofitForUrl(url);
    }



    public static Retrofit getPushApi() {
        String url = buildServiceUrlWithPrefix("mobile-push-", "push-mobile/");
        return getRetrofitForUrl(url);
    }


    public static Retrofit getSurveyApi(){
        String url = buildServiceUrlWithPrefix("bff-survey-", "survey-mobile/");
        return getRetrofitForUrl(url);
    }

    public static Retrofit getTokenServiceApi(){
        String url = buildServiceUrlWithPrefix("token-service-", "token-service-mobile/");
        return getRetrofitForUrl(url);
    }

    public static Retrofit getFlightBookingApi(){
        String url = buildServiceUrlWithPrefix("bff-flightbooking-", "flightbooking-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, true);
    }

    public static Retrofit getFlightBookingApiNoContext(){
        String url = buildServiceUrlWithPrefix("bff-flightbooking-", "flightbooking-mobile/");
        return getRetrofitForUrl(url);
    }

    public static Retrofit getProfileApi(Context context) {
        String url = buildServiceUrlWithPrefix("bff-profile-", "profile-mobile/");
        return getCachedRetrofit(context, url, true, true);
    }

    public static String buildServiceUrl(String prefix, String apiPostingPath) {
        return AppConfigModel2.Companion.getDomain() + apiPostingPath;
    }

    /**
     * Creates a new service instance on top of {@link ApiServiceBuilder} with the common headers,
     * the error reporting interceptor, the refresh token interceptor when {@code withAuth} is set
     * and a context is given, and the {@link MmbErrorCallback} interceptor.
     */
    public static <T> T createService(final Context context, final String url, final Class<T> service, final boolean withAuth) {
        // Builds a new service on every call with no caching, unlike the getters above. It uses
        // RefreshTokenInterceptor directly, where buildOkHttpClient uses
        // ApiUtils.createAuthInterceptor.
        ApiServiceBuilder<T> apiServiceBuilder = new ApiServiceBuilder<T>(url, service);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        apiServiceBuilder.withCommonHeader(ApiUtils.createRequestInterceptor(url));
        apiServiceBuilder.addInterceptor(new com.jallenex.mobile.utils.ErrorReportingInterceptor(context));

        if (withAuth && context != null) {
            apiServiceBuilder.addInterceptor(new RefreshTokenInterceptor(context));
        }

        apiServiceBuilder.addInterceptor(MmbErrorCallback.createCookieInterceptor());
        return apiServiceBuilder.create();
    }

    private static Retrofit getRetrofitForUrl(final String url) {
        return getRetrofitForUrlWithContext(null, url);
    }

    /** @return Create or get the cached instance (without authorization). */
    private static Retrofit getRetrofitForUrlWithContext(final Context context, final String url) {
        return getCachedRetrofit(context, url, false, true);
    }

    /**
     * Builds under a lock on Retrofit.class only when the URL is absent, so the context and
     * withAuth take effect only on that first build. The result converts bodies with Gson and uses
     * an RxJava 2 call adapter.
     */
    private static Retrofit getCachedRetrofit(final Context context,
                                              final String url,
                                              final boolean withAuth,
                                              final boolean withCookie) {
        if (!retrofits.containsKey(url)) {
            synchronized (Retrofit.class) {
                OkHttpClient okHttpClient = buildOkHttpClient(context, withAuth, withCookie);
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okHttpClient)
                        .build();
                retrofits.put(url, retrofit);
            }
        }
        return retrofits.get(url);
    }

    /**
     * Resolves to the same URL as getProfileApi, so both share one cached instance.
     */
    public static Retrofit getProfileService(final Context context) {
        String url = buildServiceUrl("", "profile-mobile/");
        return getCachedRetrofit(context, url, true, true);
    }

    public static Retrofit getBenefitApi() {
        String url = buildServiceUrlWithPrefix("bff-benefit-", "benefit-mobile/");
        return getCachedRetrofit(CXMobileApplication.getContext(), url, true, false);
    }

    public static String buildServiceUrlWithPrefix(String prefix, String apiPostingPath) {
        return AppConfigModel2.Companion.getDomain() + apiPostingPath;
    }
}
