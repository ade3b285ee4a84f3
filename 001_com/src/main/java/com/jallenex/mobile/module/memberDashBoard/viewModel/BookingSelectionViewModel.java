/*
 * Fetches the member's booking summary through Retrofit, with the stored access and id tokens as
 * headers and the app locale in the path. The reply maps to exactly one listener call: bookings,
 * no bookings, or failure. release() may drop the listener while a request is in flight, and both
 * callbacks check for that, so a late reply does nothing. Each load replaces mCall, so release()
 * cancels only the latest request.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.content.Context;

import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSummary;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The signed-in member's bookings for the lounge pass booking selection screen: load() and
 * refresh() fetch the member's booking summary and hand the listener the bookings, the no-booking
 * message or the retry state; release() cancels a pending fetch and drops the listener.
 */
public class BookingSelectionViewModel {

    public interface ViewModelListener {
        void showBookings(List<MmbBookingModel> data);

        void showNoBookingMessage();

        void showBookingRetrieveFailed();

        void hideRetryButton();
    }

    interface BookingSummaryApi {
        @GET("{apiVersion}/bookingSummary/{appLocale}")
        Call<BookingSummary> getBookingSummary(@Path("apiVersion") String apiVersion, @Path("appLocale") String appLocale,
                                               @Header("Authorization") String accessToken, @Header("Id-Token") String idToken);
    }

    private final Context mContext;
    private ViewModelListener mListener;
    private Call<BookingSummary> mCall;

    public BookingSelectionViewModel(Context context, ViewModelListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void load() {
        // The listener must be set here; calling load after release throws, because mListener is
        // then null.
        mListener.hideRetryButton();
        LoginHandler.AuthTokens authTokens = LoginHandler.getInstance().getAuthTokens(mContext);
        mCall = RetrofitFactory.getMmbApi().create(BookingSummaryApi.class)
                .getBookingSummary("v2", CxUtils.getLocale(), authTokens.accessToken, authTokens.idToken);
        mCall.enqueue(new Callback<BookingSummary>() {
            @Override
            public void onResponse(Call<BookingSummary> call, Response<BookingSummary> response) {
                if (mListener == null) {
                    return;
                }
                // A failed status and an empty body both count as a retrieval failure, not as
                // having no bookings.
                if (!response.isSuccessful() || response.body() == null) {
                    mListener.showBookingRetrieveFailed();
                } else if (response.body().getBookings() == null || response.body().getBookings().isEmpty()) {
                    mListener.showNoBookingMessage();
                } else {
                    mListener.showBookings(response.body().getBookings());
                }
            }

            @Override
            public void onFailure(Call<BookingSummary> call, Throwable t) {
                if (mListener != null) {
                    mListener.showBookingRetrieveFailed();
                }
            }
        });
    }

    /**
     * Refreshing is the same as loading again, including hiding the retry button first.
     */
    public void refresh() {
        load();
    }

    public void release() {
        if (mCall != null) {
            mCall.cancel();
        }
        mListener = null;
    }
}
