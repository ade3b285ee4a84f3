/*
 * Booking-view state object that extends RetrofitErrorModel, so it also carries the parent's error
 * fields. It holds the bookings list, a cookie, a login passenger, olci errors, an mmb cookie and
 * a staff journey. Every setLoadingState call posts UPDATE_BOOKING on the default EventBus and
 * logs the new state, which lets subscribers re-read this model. saveCookiesToPre writes the
 * cookie to AppPreferences. syncMMBcookies copies the cookie into mmbCookie; both skip empty
 * values.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.LoginPassengerModel;
import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.StaffJourneyDataModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.StaticValues;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewBookingModel extends RetrofitErrorModel {
    private StaticValues.LOADING_STATE loadingState;
    private List<BookingModel> bookings;
    private String cookie;
    private LoginPassengerModel loginPassenger;
    private ArrayList<RetrofitErrorModel.ErrorModel> olciErrors;
    private String mmbCookie;
    private StaffJourneyDataModel journey;

    /**
     * Gives bookings, cookie and loginPassenger non-null defaults, while mmbCookie, olciErrors and
     * journey start null. loadingState is assigned directly here, so constructing the model posts
     * no event.
     */
    public ViewBookingModel() {
        loadingState = StaticValues.LOADING_STATE.NONE;
        bookings = new ArrayList<>();
        cookie = "";
        loginPassenger = new LoginPassengerModel();
    }

    public List<BookingModel> getBookings() {
        return bookings;
    }

    public String getCookie() {
        return cookie;
    }

    public StaffJourneyDataModel getJourney() {
        return journey;
    }

    public StaticValues.LOADING_STATE getLoadingState() {
        return loadingState;
    }

    public LoginPassengerModel getLoginPassenger() {
        return loginPassenger;
    }

    public String getMmbCookie() {
        return mmbCookie;
    }

    public ArrayList<ErrorModel> getOlciErrors() {
        return olciErrors;
    }

    /**
     * Checks for null because setBookings accepts null and may replace the list created in the
     * constructor.
     */
    public boolean isBookingEmpty() {
        return null == bookings || bookings.size() < 1;
    }

    /**
     * Skips a null or empty cookie, so a cookie already in preferences is not overwritten by an
     * unset value.
     */
    public void saveCookiesToPre(Context context) {
        if (!TextUtils.isEmpty(cookie))
            AppPreferences.setOlciCookie(context, cookie);
    }

    public void setBookings(List<BookingModel> bookings) {
        this.bookings = bookings;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setJourney(StaffJourneyDataModel journey) {
        this.journey = journey;
    }

    /**
     * The field is assigned before posting, so a handler that calls getLoadingState after the
     * event sees the new state. The event is posted even when the state has not changed.
     */
    public void setLoadingState(StaticValues.LOADING_STATE loadingState) {
        this.loadingState = loadingState;
        EventBus.getDefault().post(StaticValues.EVENT_BUS_MESSAGE.UPDATE_BOOKING);
        Logger.d(ViewBookingModel.class.getSimpleName() + " loading state: " + loadingState);
    }

    public void setLoginPassenger(LoginPassengerModel loginPassenger) {
        this.loginPassenger = loginPassenger;
    }

    /**
     * Ignores null and empty input. Once set, mmbCookie can only be replaced by another non-empty
     * value and cannot be cleared through this setter.
     */
    @Deprecated
    public void setMmbCookie(String mmbCookie) {
        if (!TextUtils.isEmpty(mmbCookie))
            this.mmbCookie = mmbCookie;
    }

    public void setOlciErrors(ArrayList<ErrorModel> olciErrors) {
        this.olciErrors = olciErrors;
    }

    /**
     * While cookie still holds the constructor's empty default, this leaves mmbCookie unchanged,
     * so it stays null.
     */
    public void syncMMBcookies() {
        setMmbCookie(cookie);
    }

    /**
     * Omits mmbCookie, olciErrors, journey and the fields inherited from RetrofitErrorModel.
     */
    @Override
    public String toString() {
        return "ViewBookingModel{" +
                "loadingState=" + loadingState +
                ", bookings=" + bookings +
                ", cookie='" + cookie + '\'' +
                ", loginPassenger=" + loginPassenger +
                '}';
    }
}
