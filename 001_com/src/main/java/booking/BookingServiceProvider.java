package booking;

import android.content.Context;

import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Fetches a signed-in member's booking by its token (the booking service's bookingDetail, as the
 * member booking load sends it), read as the booking model whose check-in journeys the lounge pass
 * claim takes. Unconfirmed reading: no first-commit line names the path or the version.
 */
public final class BookingServiceProvider {
    private static final BookingServiceProvider INSTANCE = new BookingServiceProvider();

    interface BookingDetailApi {
        @POST("{apiVersion}/bookingDetail/{appLocale}")
        Call<MmbBookingModel> retrieveBooking(@Path("apiVersion") String apiVersion, @Path("appLocale") String appLocale,
                                              @Body RequestBody body, @Header("Authorization") String accessToken,
                                              @Header("Id-Token") String idToken, @Header("booking-token") String bookingToken,
                                              @QueryMap Map<String, String> queryParams);

        @POST("{apiVersion}/nonmember/bookingDetail/{appLocale}")
        Call<MmbBookingModel> retrieveGuestBooking(@Path("apiVersion") String apiVersion, @Path("appLocale") String appLocale,
                                                   @Body RequestBody body, @Header("booking-token") String bookingToken);
    }

    private BookingServiceProvider() {
    }

    public static BookingServiceProvider getInstance() {
        return INSTANCE;
    }

    public void retrieveBooking(Context context, String bookingToken, Map<String, String> queryParams,
                                ApiCallback2<MmbBookingModel> callback) {
        LoginHandler.AuthTokens authTokens = LoginHandler.getInstance().getAuthTokens(context);
        RetrofitFactory.getMmbApi().create(BookingDetailApi.class)
                .retrieveBooking("v6", CxUtils.getLocale(), RequestBody.create(null, new byte[0]), authTokens.accessToken,
                        authTokens.idToken, bookingToken, queryParams)
                .enqueue(callback);
    }

    /** A guest's booking by its token (the non-member booking detail, which takes the token alone). */
    public void retrieveGuestBooking(String bookingToken, ApiCallback2<MmbBookingModel> callback) {
        RetrofitFactory.getMmbApi().create(BookingDetailApi.class)
                .retrieveGuestBooking("v6", CxUtils.getLocale(), RequestBody.create(null, new byte[0]), bookingToken)
                .enqueue(callback);
    }
}
