/*
 * Fetches a booking again from the check-in service (olci-mobile/) with the form it was retrieved by
 * (reference or e-ticket, and the passenger's names). Unconfirmed reading: no first-commit line
 * names the path or the third argument (taken as the booking's token header).
 */
package services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jallenex.mobile.core.ApiServiceFactory;
import com.jallenex.mobile.core.helper.dataHelper.ApiError;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

import api.ApiCallbacks;
import app.network.util.UrlUtil;
import request.RetrieveRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * This class only holds static members, and the private constructor keeps it from being
 * instantiated.
 */
public final class BookingRefresher {
    private BookingRefresher() {
    }

    /**
     * This is a package-private Retrofit interface. Its RetrieveRequest body is serialized by
     * whatever converter ApiServiceFactory installs, and the booking token travels in the
     * "bookingToken" header.
     */
    interface RefreshApi {
        @POST("{apiVersion}/booking/{locale}")
        Call<MmbBookingModel> retrieve(@Path("apiVersion") String apiVersion, @Path("locale") String locale,
                                       @Header("bookingToken") String bookingToken, @Body RetrieveRequest request);
    }

    /**
     * The caller chooses the api version. For example, "v3" posts to "v3/booking/" followed by the
     * app locale, under the "bff-olci-" / "olci-mobile/" base. A new service is built for every
     * refresh.
     */
    public static void refreshBooking(Context context, RetrieveRequest request, String bookingToken, String apiVersion,
                                      ApiCallbacks.ApiCallback<MmbBookingModel> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ApiServiceFactory.INSTANCE.createService(context, UrlUtil.buildUrl(context, "bff-olci-", "olci-mobile/"), RefreshApi.class).create()
                .retrieve(apiVersion, AppSettingUtils.getAppLocale(context), bookingToken, request).enqueue(new Callback<MmbBookingModel>() {
                    @Override
                    public void onResponse(Call<MmbBookingModel> call, Response<MmbBookingModel> response) {
                        // The outcome is posted to the main looper, so the callback runs on the
                        // main thread.
                        main.post(() -> {
                            // Any 2xx status goes to onSuccess, even one whose body is null. Other
                            // statuses are converted with ApiError.fromResponse.
                            if (response.isSuccessful()) callback.onSuccess(response);
                            else callback.onFailure(ApiError.Companion.fromResponse(response));
                            callback.onFinish();
                        });
                    }

                    @Override
                    public void onFailure(Call<MmbBookingModel> call, Throwable t) {
                        // A transport or conversion failure is converted from the throwable.
                        // onFinish is called after onFailure on every path, so it runs exactly
                        // once per refresh.
                        main.post(() -> {
                            callback.onFailure(ApiError.Companion.fromThrowable(t));
                            callback.onFinish();
                        });
                    }
                });
    }
}
