/*
 * Fetches version metadata for a locale and, on a parsed response, stores server time, salt and
 * app config, then shows an update dialog chosen by the update type. If the request fails or any
 * step of the response handling throws, it starts AppVersionRetrieveService and lets the splash
 * screen continue routing. The same callback serves a splash activity and the service:
 * proceedFromSplash acts only for SplashScreenActivity, and stopSelf runs only when the context is
 * the service. The dialog listener's attach callback opens the store URL and finishes the caller,
 * while its detach callback continues the splash route.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.SplashScreenActivity;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.dataModel.metadata.MetadataAppVersionModel;
import com.jallenex.mobile.dataModel.metadata.MetadataAppVersionV2Model;
import com.jallenex.mobile.services.AppVersionRetrieveService;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class AppVersionChecker {

    public static final String TAG = "i";

    /**
     * Process-wide static value written only through setLastVersion, which ignores empty input.
     */
    public static String lastVersion = "";

    public static void fetchAppVersion(Context context, String locale) {
        // The request is asynchronous, so the splash route continues only from inside one of the
        // two callbacks below.
        RetrofitFactory.getMetaApi(context).create(MetadataService2.class).getAppVersion("v2",
                locale).enqueue(new SessionAwareCallback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.t(TAG).e("getAppVersionInfo: %s", t.getLocalizedMessage());
                // A network failure does not block startup: the service is started and the splash
                // screen moves on at once.
                startVersionService();
                proceedFromSplash(context);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String json = "";
                try {
                    json = response.body().string();
                    Logger.t(TAG).d("getAppVersionInfo: %s", json);
                    MetadataAppVersionV2Model metadataVersion =
                            new Gson().fromJson(json, MetadataAppVersionV2Model.class);
                    // Runs before the app-version fields are read, so server time, salt and config
                    // are already stored if a later step throws.
                    applyVersionMetadata(context, metadataVersion);
                    MetadataAppVersionModel appVersion = metadataVersion.getAppVersion();
                    Logger.t(TAG).d("MetadataAppVersionModel: %s", appVersion.toString());

                    CustomDialog.DialogBuilder dialogBuilder =
                            buildUpdateDialog(context, appVersion,
                                    new ViewActionListener() {
                                        @Override
                                        public void onViewAttached(View view) {
                                            openStoreUrl(context, appVersion.getUrl());
                                        }

                                        @Override
                                        public void onViewDetached(View view) {
                                            proceedFromSplash(context);
                                        }
                                    });

                    // A null builder means the update type asks for no dialog, so routing
                    // continues straight away.
                    if (dialogBuilder != null) {
                        dialogBuilder.show();
                    } else {
                        proceedFromSplash(context);
                    }

                    if (context instanceof AppVersionRetrieveService) {
                        ((AppVersionRetrieveService) context).stopSelf();
                    }
                } catch (Exception e) {
                    // Any parse or null error, for example an empty body or a missing app version,
                    // is reported with the request URL and then handled like a network failure.
                    e.printStackTrace();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(),
                            e));
                    startVersionService();
                    proceedFromSplash(context);
                }
            }
        });
    }

    public static void openStoreUrl(Context context, String url) {
        // The URL opens in whatever app handles ACTION_VIEW, and the calling context is cast to
        // Activity and finished. The caller must therefore be an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        ((Activity) context).finish();
    }

    public static void proceedFromSplash(Context context){
        // Any other context, such as the retrieve service, does nothing here.
        if(context instanceof SplashScreenActivity){
            ((SplashScreenActivity)context).routeToNextScreen();
        }
    }

    public static void startVersionService(){
        // The application context is used, so the service can start whatever context called this
        // method.
        Intent intent = new Intent(CXMobileApplication.getContext(), AppVersionRetrieveService.class);
        CXMobileApplication.getContext().startService(intent);
    }

    public static CustomDialog.DialogBuilder buildUpdateDialog(Context context,
                                               MetadataAppVersionModel appVersion,
                                               ViewActionListener listener) {
        String type = appVersion.getUpdateType();
        String message = appVersion.getMessage();
        String buttonUpdate = appVersion.getUpdateButton();
        String buttonSnooze = appVersion.getSnoozeButton();

        CustomDialog customDialog = new CustomDialog(context);
        // The match ignores case, so "FORCE" and "force" both give a modal dialog with only the
        // update button. "force_grace" and "optional" both add the snooze button, so both build
        // the same dialog.
        if (type.equalsIgnoreCase("force")) {
            return customDialog.newBuilder()
                    .setMessage(message)
                    .setPositiveButton(buttonUpdate)
                    .setModal(true)
                    .setListener(listener);
        } else if (type.equalsIgnoreCase("force_grace")) {
            return customDialog.newBuilder()
                    .setMessage(message)
                    .setNegativeButton(buttonSnooze)
                    .setPositiveButton(buttonUpdate)
                    .setModal(true)
                    .setListener(listener);
        } else if (type.equalsIgnoreCase("optional")) {
            return customDialog.newBuilder()
                    .setMessage(message)
                    .setNegativeButton(buttonSnooze)
                    .setPositiveButton(buttonUpdate)
                    .setModal(true)
                    .setListener(listener);
        } else if (type.equalsIgnoreCase("none")) {
            // Do nothing
        }
        // "none" and any unrecognised type end here with no dialog.
        return null;
    }

    public static void applyVersionMetadata(Context context,
                                             MetadataAppVersionV2Model data) throws IOException {
        // Passes the server's current time to the shared TimeSynchronizer and stores the encrypted
        // salt in app settings before any config is saved.
        TimeSynchronizer.getInstance(context).setServerTime(data.getServerTimeNow());
        AppSettingUtils.setAkamaiSalt(context, data.getAkamaiEncryptedSalt());

        if (data.getAppConfig() != null) {
            AppConfigHelper.saveAppConfig(data.getAppConfig());
        }
    }

    public static void setLastVersion(String lastVersion) {
        // An empty string keeps the previous value, so setting "X" and then "" leaves lastVersion
        // as "X".
        if (!lastVersion.isEmpty()) {
            AppVersionChecker.lastVersion = lastVersion;
        }
    }
}
