/*
 * Handles the member sign-in lifecycle: it starts the browser-based OpenID login, checks the auth
 * state that comes back, loads the account detail, travel profile and cobrand card data, and
 * clears all of it on logout. One shared instance hands session flags to UserSessionManager and
 * auth state storage to AuthHandler. A login runs launchLogin, then the AuthHandler.login
 * callback, then completeLogin, onAuthSuccess and fetchAccountDetail, and finally the travel
 * profile and cobrand fetches; any failed step goes to handleLoginFailure. Progress and outcome
 * are posted on the default EventBus as sign-in status values. Profile refreshes reuse the same
 * account-detail fetch and track a loading state in ProfileLoadingHelper.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.preference.PreferenceManager;

import com.jallenex.cxauthsdk.api.callback.LogoutCallback;
import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxauthsdk.auth.IdTokenSubjectKt;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.CobrandCardDataProvider;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.AccountDetailEvent;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardData;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;
import com.jallenex.mobile.R;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.ModelCallback;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.CoreStaticValues;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.api.MemberService;
import com.jallenex.mobile.data.handler.BaseHandler;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AnalyticsHelper;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MarketingCloudHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.ProfileLoadingHelper;
import com.jallenex.mobile.utils.RetrofitErrorParser;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class LoginHandler {

    /**
     * Used as the logger tag and as the prefix of the error text in logMlcException.
     */
    public static final String TAG = "j";
    private static final String STAFF_CHECK_IN_CODE = "errMmb015";
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static LoginHandler handlerInstance = null;
    private StaffCheckInListener mStaffCheckInListener;



    /**
     * Private, so instances come only from getInstance.
     */
    private LoginHandler() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LoginHandler getInstance() { // Singleton
        if (handlerInstance == null) {
            handlerInstance = new LoginHandler();
        }
        return handlerInstance;
    }

    /**
     * Copies each legacy preference entry into its current store and then removes the legacy
     * entry, so a second run finds nothing to move. It covers the serialized auth state, the
     * account detail JSON, the member id and three boolean flags. It ends with updateSigninId,
     * after every value has been written.
     */
    public static void migrateLegacyLoginData(Context context) {
        // Migrate AUTH_STATE in SharedPreference
        String authStateStr = AppPreferences.getEncryptedString(context, "AUTH_STATE");
        // An empty or absent entry means there is nothing to migrate for this key.
        if (!TextUtils.isEmpty(authStateStr)) {
            AuthState authState = null;
            try {
                // A JSONException leaves authState null, so nothing is stored, but the old entry
                // is still removed below and is not retried later.
                authState = AuthState.jsonDeserialize(authStateStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (authState != null) {
                AuthHandler.storeAuthState(context, authState);
            }
            AppPreferences.removeEncryptedValue(context, "AUTH_STATE");
        }

        // Migrate MEMBER_ACCOUNT_DETAILS in SharedPreference
        String accountDetailStr = AppPreferences.getEncryptedString(context, "MEMBER_ACCOUNT_DETAILS");
        if (!TextUtils.isEmpty(accountDetailStr)) {
            AccountDetailModel accountDetailModel = null;
            try {
                // Any Gson failure is caught broadly, and a null model skips storing. The legacy
                // entry is removed either way.
                accountDetailModel = new Gson().fromJson(accountDetailStr, AccountDetailModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (accountDetailModel != null) {
                new AccountDetailProvider(context).storeData(accountDetailModel);
            }
            AppPreferences.removeEncryptedValue(context, "MEMBER_ACCOUNT_DETAILS");
        }

        // Migrate simple fields to UserSessionManager
        LoginHandler loginHandler = LoginHandler.getInstance();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // string
        String memberIdStr = AppPreferences.getEncryptedString(context, "MEMBER_ID");
        if (!TextUtils.isEmpty(memberIdStr)) {
            loginHandler.setMemberId(context, memberIdStr);
            AppPreferences.removeEncryptedValue(context, "MEMBER_ID");
        }

        // bool
        boolean isLoggedIn = sharedPreferences.getBoolean("IS_LOGGED_IN", false);
        if (isLoggedIn) {
            loginHandler.setLoggedIn(context, isLoggedIn);
            sharedPreferences.edit().remove("IS_LOGGED_IN").apply();
        }

        boolean isMember = sharedPreferences.getBoolean("IS_MEMBER", false);
        if (isMember) {
            loginHandler.setMember(context, isMember);
            sharedPreferences.edit().remove("IS_MEMBER").apply();
        }

        boolean isStaySignIn = sharedPreferences.getBoolean("IS_STAY_SIGNIN", false);
        if (isStaySignIn) {
            loginHandler.setStaySignIn(context, isStaySignIn);
            sharedPreferences.edit().remove("IS_STAY_SIGNIN").apply();
        }

        // Runs last, after the member id and the flags have been written to their new stores.
        BaseHandler.updateSigninId();
    }

    public static AuthState getAuthState(Context context) {
        return AuthHandler.getAuthState(context);
    }

    public void setStaySignIn(Context context, boolean staySignIn) {
        UserSessionManager.setStaySignedIn(context, staySignIn);
    }

    /**
     * Casts the context to Activity, so callers must pass an Activity. The current activity's
     * intent is handed on when MainActivity is started.
     */
    private void goToMainActivity(Context context) {
        Intent intent = ((Activity) context).getIntent();
        ActivityUtils.startActivity(context, MainActivity.class, intent);
    }

    public boolean isLoggedIn(Context context) {
        return UserSessionManager.isLoggedIn(context);
    }

    /** A session is valid while the stored auth state holds a successful authorization. */
    public boolean isSessionValid(Context context) {
        AuthState authState = getAuthState(context);
        return authState != null && authState.isAuthorized();
    }

    public boolean isMember(Context context) {
        return UserSessionManager.isMember(context);
    }

    public boolean isStaySignIn(Context context) {
        return UserSessionManager.isStaySignedIn(context);
    }

    /**
     * Server-side logout is attempted only when auth state exists. It runs through a callback
     * whose result is only logged. Local state is cleared right after the call whatever its
     * outcome: auth state, account and travel data, cached e-ticket and PNR values, marketing
     * registration, session flags and cobrand data.
     */
    public void logout(Context context) {
        if (getAuthState(context) != null) {
            AuthHandler.logout(new LogoutCallback() {
                @Override
                public void onLogoutFailure(Exception e) {
                    Logger.t(TAG).e("onLogoutFail");
                    e.printStackTrace();
                }

                @Override
                public void onLogoutSuccess() {
                    Logger.t(TAG).d("onLogoutSuccess");
                }
            }, context, ApiUtils.generateCorrelationId());
        }

        // Replaces the stored login model with an empty one instead of removing it.
        UserSessionManager.setLoginModel(context, new LoginDataModel());
        AuthHandler.clearAuthState(context);

        AccountDetailProvider.clearStoredData(context);
        TravelProfileProvider.clearData(context);

        MetadataHelper.saveLoginData(new LoginDataModel());

        AppPreferences.removeEncryptedValue(context, "CACHE_ETICKET_NO");
        AppPreferences.removeEncryptedValue(context, "CACHE_PNR");

        // Runs after the login data has been reset to an empty model.
        MarketingCloudHelper.getInstance().updateRegistration();

        // The three session flags are reset last, after the stored data is gone.
        setLoggedIn(context, false);
        setMember(context, false);
        setStaySignIn(context, false);

        CobrandCardData.INSTANCE.clearCoBrandCard();
        CobrandCardDataProvider.clearData(context);
    }

    public void refresh(Context context) {
        refreshProfile(context);
    }

    /**
     * Does nothing without auth state. Otherwise it marks the profile as LOADING and fetches
     * account detail with the tokens from CxUtils. On success it stores the detail, marks SUCCESS,
     * posts an AccountDetailEvent, then starts the travel profile and cobrand fetches. Both the
     * failure path and the response path end in notifyBookingUpdate.
     */
    public void refreshProfile(final Context context) {
        if (getAuthState(context) == null) {
            return;
        }
        ProfileLoadingHelper.setLoadingState(ProfileStaticValues.LOADING_STATE.LOADING);
        fetchAccountDetail(context, CxUtils.getBearerToken(context), CxUtils.getAuthToken(context), new SessionAwareCallback<AccountDetailModel>() {
            @Override
            public void onFailure(Call<AccountDetailModel> call, Throwable t) {
                ProfileLoadingHelper.setLoadingState(ProfileStaticValues.LOADING_STATE.FAILED);
                notifyBookingUpdate();
            }

            @Override
            public void onResponse(Call<AccountDetailModel> call, Response<AccountDetailModel> response) {
                // The call must have run, returned a 2xx status and carried a body. Anything else
                // falls to the FAILED branch.
                if (call.isExecuted() && response.isSuccessful() && response.body() != null) {
                    AccountDetailModel accountDetailModel = response.body();
                    if (accountDetailModel != null) {
                        CobrandCardData.INSTANCE.setRuMember(accountDetailModel.isRuMember());
                        CobrandCardData.INSTANCE.setMPOMember(accountDetailModel.isMpoMember());

                    }
                    // Stored before the state turns SUCCESS and the event is posted, so listeners
                    // reading the preferences see the new detail.
                    AppPreferences.setAccountDetail(context, accountDetailModel);

                    ProfileLoadingHelper.setLoadingState(ProfileStaticValues.LOADING_STATE.SUCCESS);
                    EventBus.getDefault().post(new AccountDetailEvent(accountDetailModel));

                    // This runs without waiting for a result and does not change the profile
                    // loading state.
                    fetchTravelProfile(context, accountDetailModel.getCurrentTierCode(), CxUtils.getBearerToken(context), CxUtils.getAuthToken(context));

                    CobrandCardDataProvider provider = new CobrandCardDataProvider(context);
                    // All three callbacks are empty, so a refresh neither waits for nor reacts to
                    // the cobrand result.
                    provider.fetchData(new CobrandCardRequestDataModel("CX-Mobile", ApiUtils.generateCorrelationId(), accountDetailModel.getMembershipNumber()), new CobrandCardDataProvider.MainAppCallback() {
                        @Override
                        public void onBeforeHandling() {
                        }

                        @Override
                        public void onSuccess2(CobrandCardResponseDataModel marketingContentModel) {
                        }

                        @Override
                        public void onFailure(APIServiceFailedModel error) {
                        }
                    });
                } else {
                    // Covers calls that did not run, HTTP errors and empty bodies alike.
                    ProfileLoadingHelper.setLoadingState(ProfileStaticValues.LOADING_STATE.FAILED);
                }
                notifyBookingUpdate();
            }
        });
    }

    /**
     * Posts UPDATE_BOOKING only when neither the cached loading state nor the profile loading
     * state is LOADING. For example, if the profile has just moved to SUCCESS while the cached
     * state is still LOADING, nothing is posted here.
     */
    private void notifyBookingUpdate() {
        if (ProfileLoadingHelper.getCachedLoadingState() != StaticValues.LOADING_STATE.LOADING
                && ProfileLoadingHelper.getProfileLoadingState() != ProfileStaticValues.LOADING_STATE.LOADING) {
            EventBus.getDefault().post(StaticValues.EVENT_BUS_MESSAGE.UPDATE_BOOKING);
        }
    }

    /**
     * Any status other than ConnectionResult.SUCCESS counts as unavailable, such as missing,
     * outdated or disabled services.
     */
    public boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

    }

    /**
     * Always false, so in completeLogin push registration depends only on Play Services being
     * available.
     */
    public boolean isAutoLoginEnabled() {
        return false;
    }

    public void setAuthState(Context context, AuthState authState) {
        AuthHandler.storeAuthState(context, authState);
    }

    public String getMemberId(Context context) {
        return UserSessionManager.getMemberId(context);
    }

    public void setMemberId(Context context, String memberId) {
        UserSessionManager.setMemberId(context, memberId);
    }

    /**
     * With no auth state it returns an AuthTokens holding empty strings, which isIncomplete
     * reports as incomplete. Otherwise the access token gets a "Bearer " prefix and the id token
     * is copied as is.
     */
    public AuthTokens getAuthTokens(Context context) {
        AuthState authState = LoginHandler.getAuthState(context);
        AuthTokens authToken = new AuthTokens();
        if (authState != null) {
            authToken.accessToken = "Bearer " + authState.getAccessToken();
            authToken.idToken = authState.getIdToken();
        }
        return authToken;
    }

    public void setLoggedIn(Context context, boolean isLoggedIn) {
        UserSessionManager.setLoggedIn(context, isLoggedIn);
    }

    /**
     * With no auth state it logs out, navigates and reports failure. When no refresh is needed and
     * none is forced, it reports success without a network call. Otherwise it asks AuthHandler to
     * refresh and reports through the callback. The callback may be null on every path.
     */
    public void refreshTokens(Context context, boolean forceRefresh, ModelCallback callback) {
        final AuthState authState = AuthHandler.getAuthState(context);
        if (authState == null) {
            CxUtils.logoutAndNavigate(context, false);
            if (callback != null)
                callback.onModelLoaded(new LoginResult(false, new Exception("authState is null")));
            return;
        }

        // For example, a token that is still fresh with forceRefresh false gives true & true, so
        // success is reported right away.
        if (!authState.getNeedsTokenRefresh() & !forceRefresh) {
            if (callback != null)
                callback.onModelLoaded(new LoginResult(true));
            return;
        }

        AuthHandler.refreshTokensIfNeeded(context, forceRefresh, ApiUtils.generateCorrelationId(), exception -> {
            // Reads the auth state again after the refresh. An authorization exception stored on
            // it takes precedence over the exception the callback passed in.
            if (AuthHandler.getAuthState(context) != null) {
                AuthorizationException authException = AuthHandler.getAuthState(context).getAuthorizationException();
                if (authException != null) {
                    exception = authException;
                }
                logMlcException(exception);
                // Only an OAuth token error counts as failure. Any other stored exception, or none
                // at all, is reported as success while auth state still exists.
                if (authException != null && authException.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                    if (callback != null)
                        callback.onModelLoaded(new LoginResult(false, exception));
                } else {
                    if (callback != null)
                        callback.onModelLoaded(new LoginResult(true));
                }
            } else {
                if (callback != null)
                    callback.onModelLoaded(new LoginResult(false, exception));
            }
        });
    }

    public void setMember(Context context, boolean isMember) {
        UserSessionManager.setMember(context, isMember);
    }

    /**
     * A first-time login, so none of the re-login handling applies.
     */
    public void startLogin(final AppCompatActivity activity, boolean isWithHome) {
        launchLogin(activity, isWithHome, false);
    }

    /**
     * Stops at the no-internet page when offline. Otherwise it posts the loading status and
     * records the auth state from before login. It builds extra request parameters and starts the
     * AuthHandler login, whose three callbacks cover cancel, success and error.
     */
    public void launchLogin(final AppCompatActivity activity, final boolean isWithHome, final boolean isReLogin) {
        Logger.t(TAG).d("MLC2 Login");
        if (!CxUtils.checkNetworkAvailable(activity)) { // Show no internet page
            CxUtils.openNoInternetPage(activity, "");
            return;
        }
        EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.loading);

        // Kept so that a failed re-login can put back the session that existed before the attempt.
        final AuthState preAuth = LoginHandler.getAuthState(activity);

        String loginHint = "";
        // The stored member id becomes login_hint. username_editable is set to false only for a
        // re-login that has such a hint. lang and locale are always sent.
        if (!TextUtils.isEmpty(getMemberId(activity))) {
            loginHint = getMemberId(activity);
        }
        HashMap<String, String> tmpMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty(loginHint)) {
            tmpMap.put("login_hint", loginHint);
            if (isReLogin) {
                tmpMap.put("username_editable", "false");
            }
        }
        tmpMap.put("lang", AppSettingUtils.getLanguage(activity));
        tmpMap.put("locale", AppSettingUtils.getAppLocale(activity));

        // Set before the login starts. Each callback below resets it to false first.
        AppPreferences.setNeedCheckAuthStateLogin(activity, true);

        AuthHandler.login(new AuthHandler.OpenIdLoginCallback() {
            @Override
            public void onCancel() {
                AppPreferences.setNeedCheckAuthStateLogin(activity, false);
                Logger.t(TAG).e("onCancel()");
                // Cancelling a re-login clears the member id and logs out with navigation. A plain
                // cancel only posts the cancel status.
                if (isReLogin) {
                    LoginHandler.getInstance().setMemberId(activity, "");
                    CxUtils.logoutAndNavigate(activity, true);
                }
                EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.cancel);
            }

            @Override
            public void onSuccess() {
                AppPreferences.setNeedCheckAuthStateLogin(activity, false);
                completeLogin(activity, isReLogin, isWithHome, preAuth);
            }

            @Override
            public void onError(Exception e) {
                AppPreferences.setNeedCheckAuthStateLogin(activity, false);
                handleLoginFailure(activity, isReLogin, preAuth, e);
                logMlcException(e);
            }
        }, activity, ApiUtils.generateCorrelationId(), R.drawable.ic_close_black, tmpMap);

    }

    /**
     * Checks the auth state left by the login. A null state or an empty id token subject goes to
     * handleLoginFailure. Otherwise it records the session data, registers for push if possible
     * and continues to onAuthSuccess.
     */
    public void completeLogin(final AppCompatActivity activity, boolean isReLogin, boolean isWithHome, AuthState preAuth) {
        final AuthState authState = AuthHandler.getAuthState(activity);
        if (authState == null) {
            handleLoginFailure(activity, isReLogin, preAuth, new Exception("authState is null"));
            return;
        }

        if (TextUtils.isEmpty(IdTokenSubjectKt.getIdTokenSubject(authState))) {
            handleLoginFailure(activity, isReLogin, preAuth, new Exception("member id is empty"));
            return;
        }

        logMlcException(authState.getAuthorizationException());
        // Boolean.parseBoolean gives true only for "true" ignoring case, so a missing "staySignIn"
        // parameter means false.
        setStaySignIn(activity, Boolean.parseBoolean(authState.getLastAuthorizationResponse().additionalParameters.get("staySignIn")));
        MetadataHelper.saveLoginData(new LoginDataModel());
        // The id token subject becomes the member id. onAuthSuccess may replace it later for Ru
        // members.
        setMemberId(activity, IdTokenSubjectKt.getIdTokenSubject(authState));

        // registerPush
        if (isGooglePlayServicesAvailable(activity) && !isAutoLoginEnabled()) {
            registerPushToken(activity, IdTokenSubjectKt.getIdTokenSubject(authState));
        }
        // The base context is what the cobrand provider receives later.
        onAuthSuccess(activity, authState, isWithHome, isReLogin, preAuth, activity.getBaseContext());
    }

    /**
     * Sends the member id, the application UUID and, when present, the FCM token to
     * PushNotificationApi. A transport failure is ignored. A successful body is only logged, and
     * any error while reading it is reported as a client error carrying the request URL.
     */
    public void registerPushToken(final AppCompatActivity activity, String memberId) {
        SessionAwareCallback<ResponseBody> pushCallback = new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // A null body throws here and is handled by the catch below.
                        String responseString = response.body().string();
                        Logger.t(TAG).e(responseString);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                }
            }
        };
        Map<String, Object> tmpMap = new ArrayMap<String, Object>();
        tmpMap.put("memberId", memberId);
        tmpMap.put("applicationUUID", AppSettingUtils.getUUID(activity));
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        // When no token is available yet, the request goes out without fcmToken.
        if (pushToken != null)
            tmpMap.put("fcmToken", Objects.requireNonNull(pushToken));
        PushNotificationApi.fetchPushStatus(pushCallback, tmpMap);
    }

    /**
     * Fetches account detail with tokens taken from the new auth state, not from CxUtils. On
     * success it updates the member id, analytics, session flags, stored detail, travel profile
     * and sign-in id, and posts success. It then fetches cobrand data and opens MainActivity only
     * after that fetch finishes, and only when isWithHome is set. Any failure goes to
     * handleLoginFailure.
     */
    private void onAuthSuccess(final AppCompatActivity activity, final AuthState authState, final boolean isWithHome, boolean isReLogin, final AuthState preAuth, final Context context) {
        final String accessToken = "Bearer " + authState.getAccessToken();
        final String idToken = authState.getIdToken();
        fetchAccountDetail(activity, accessToken, idToken, new SessionAwareCallback<AccountDetailModel>() {
            @Override
            public void onFailure(Call<AccountDetailModel> call, Throwable t) {
                Logger.e(t, t.getMessage());
                handleLoginFailure(activity, isReLogin, preAuth, new Exception("Get Profile Error", t));
            }

            @Override
            public void onResponse(Call<AccountDetailModel> call, Response<AccountDetailModel> response) {
                if (call.isExecuted() && response.isSuccessful() && response.body() != null) {
                    AccountDetailModel accountDetailModel = response.body();

                    if (accountDetailModel != null) {
                        if (accountDetailModel.isRuMember()) {
                            // Locale.ROOT keeps the lowercasing the same on every device locale;
                            // for example "AbC" becomes "abc".
                            setMemberId(activity, accountDetailModel.getUsername().toLowerCase(Locale.ROOT));
                        }
                        CobrandCardData.INSTANCE.setRuMember(accountDetailModel.isRuMember());
                        CobrandCardData.INSTANCE.setMPOMember(accountDetailModel.isMpoMember());
                    }

                    recordAccountAnalytics(activity, accountDetailModel, "Login");
                    // Logged-in and member flags are set only after account detail has loaded.
                    setLoggedIn(activity, true);
                    setMember(activity, true);
                    AppPreferences.setAccountDetail(activity, accountDetailModel);
                    IdTokenSubjectKt.getIdTokenSubject(LoginHandler.getAuthState(activity));
                    fetchTravelProfile(activity, accountDetailModel.getCurrentTierCode(), accessToken, idToken);
                    BaseHandler.updateSigninId();
                    // Posted before the cobrand fetch finishes, so listeners see success before
                    // any navigation.
                    EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.success);
                    CobrandCardDataProvider provider = new CobrandCardDataProvider(context);
                    provider.fetchData(new CobrandCardRequestDataModel("CX-Mobile", ApiUtils.generateCorrelationId(), accountDetailModel.getMembershipNumber()), new CobrandCardDataProvider.MainAppCallback() {
                        @Override
                        public void onBeforeHandling() {

                        }

                        @Override
                        public void onSuccess2(CobrandCardResponseDataModel marketingContentModel) {
                            // The failure callback below navigates in the same way, so a cobrand
                            // error does not block entry to MainActivity.
                            if (isWithHome)
                                goToMainActivity(activity);
                        }

                        @Override
                        public void onFailure(APIServiceFailedModel error) {
                            if (isWithHome) {
                                goToMainActivity(activity);
                            }
                        }
                    });
                } else {
                    // A successful response has no error body to parse, only an empty one.
                    Logger.w("member account detail error: " + (response.isSuccessful() ? "empty body" : RetrofitErrorParser.parseErrors(response)));
                    // The exception message is the HTTP status code, such as "500", and its cause
                    // holds the response's toString.
                    handleLoginFailure(activity, isReLogin, preAuth, new Exception(String.valueOf(response.code()), new Throwable(response.toString())));
                }
            }
        });
    }

    /**
     * Builds MemberService from the profile Retrofit instance and queues an asynchronous "v2"
     * request; the callback runs later. The tokens are passed in so that login and refresh can
     * each supply their own.
     */
    private void fetchAccountDetail(Context context, String accessToken, String idToken, SessionAwareCallback<AccountDetailModel> callback) {
        MemberService service = RetrofitFactory.getProfileService(context).create(MemberService.class);
        service.getMemberAccountDetails("v2", CxUtils.getClientId(), accessToken, idToken).enqueue(callback);
    }

    /**
     * Stores the travel profile when the call runs and returns a 2xx status. Only the status is
     * checked, so the body is stored as returned. Failures are only logged.
     */
    public void fetchTravelProfile(Context context, String tierCode, String accessToken, String idToken) {
        MemberService memberService = RetrofitFactory.getProfileService(context).create(MemberService.class);
        memberService.getMemberTravelProfile("v2", tierCode, accessToken, idToken).enqueue(new SessionAwareCallback<TravelProfile>() {
            @Override
            public void onFailure(Call<TravelProfile> call, Throwable t) {
                Logger.e(t, t.getMessage());
            }

            @Override
            public void onResponse(Call<TravelProfile> call, Response<TravelProfile> response) {
                if (call.isExecuted() && response.isSuccessful()) {
                    TravelProfile result = response.body();
                    AppPreferences.setTravelProfile(context, result);
                }
            }
        });
    }

    /**
     * Any exception, including one from a null model, is caught so the login continues. If
     * analytics throws first, the marketing update is skipped.
     */
    public void recordAccountAnalytics(Context context, AccountDetailModel accountDetailModel, String loginMethod) {
        try {
            AnalyticsHelper.logLogin(loginMethod, accountDetailModel.getCurrentTierCode(), context);
            MarketingCloudHelper.getInstance().updateRegistrationWithMemberId(accountDetailModel.getMembershipNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the failure to analytics. A re-login puts back the earlier auth state, or logs out
     * fully when there was none. A first login clears stay-signed-in and removes the encrypted
     * "AUTH_STATE" entry, but does not clear the auth state held by AuthHandler. It then posts the
     * fail status and shows an error dialog.
     */
    private void handleLoginFailure(Context context, boolean isReLogin, AuthState preAuth, Exception exception) {
        AnalyticsHelper.logLoginFailure("Login", getMemberId(context), exception, context);
        if (isReLogin) {
            if (preAuth != null) {
                setAuthState(context, preAuth);
            } else {
                LoginHandler.getInstance().logout(context);
            }
        } else {
            // clear staySignIn
            setStaySignIn(context, false);
            AppPreferences.removeEncryptedValue(context, "AUTH_STATE");
        }
        EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.fail);

        String message;
        // Only NoSupportedBrowserException gets the unsupported-browser message; every other
        // failure gets the generic one.
        if (exception instanceof NoSupportedBrowserException) {
            message = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.mlcUnsupportedBrowserMsg");
        } else {
            message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
        }
        new CustomDialog(context).newBuilder()
                .setMessage(message)
                .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewDetached(View view) {
                        // Once the dialog's view is detached, sign-in is opened again.
                        ActivityUtils.startSignIn(context);
                    }

                    @Override
                    public void onViewAttached(View view) {
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Ignores null. AuthorizationException and NoSupportedBrowserException are not sent to
     * Crashlytics; any other exception is recorded. A failure while recording is logged and not
     * rethrown.
     */
    public static void logMlcException(Exception exception) {
        if (exception == null) {
            return;
        }
        try {
            boolean shouldCrashlytics = !(exception instanceof AuthorizationException) && !(exception instanceof NoSupportedBrowserException);
            if (shouldCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        } catch (Exception e) {
            Logger.t(TAG).e(e, e.getMessage());
            CxUtils.logError(TAG + " logMLCException fail:" + e.getLocalizedMessage(), e);
        }
    }

    public interface StaffCheckInListener {
    }

    /**
     * The one-argument constructor leaves exception null. This class uses that form only for
     * success results.
     */
    public static class LoginResult {
        public boolean isSuccessful;
        public Exception exception;

        public LoginResult(boolean isSuccessful, Exception exception) {
            this.isSuccessful = isSuccessful;
            this.exception = exception;
        }

        public LoginResult(boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
        }
    }

    /**
     * Both fields start as empty strings, so an instance made without auth state counts as
     * incomplete.
     */
    public static class AuthTokens {
        public String accessToken = "";
        public String idToken = "";

        public boolean isIncomplete() {
            // TextUtils.isEmpty treats null as empty, so a null id token also makes the tokens
            // incomplete.
            return TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(idToken);
        }
    }
}
