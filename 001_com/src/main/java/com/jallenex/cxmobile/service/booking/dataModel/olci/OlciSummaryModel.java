/*
 * Combines a booking summary with the error data inherited from CoreRetrofitErrorModel, plus
 * session cookies, the logged-in passenger, olciErrors and a journey. bookings, cookie and
 * loginPassenger start as non-null empty values, while mmbCookie, olciErrors and journey start
 * null.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.checkInResponse.StaffJourneyDataModel;

import android.text.TextUtils;

import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel;

import java.util.ArrayList;
import java.util.List;

public class OlciSummaryModel extends CoreRetrofitErrorModel {

    private List<BookingModel> bookings = new ArrayList<>();
    private String cookie = "";
    private String mmbCookie;
    private LoginPassengerModel loginPassenger = new LoginPassengerModel();
    private ArrayList<CoreRetrofitErrorModel.ErrorModel> olciErrors;
    private StaffJourneyDataModel journey;

    public List<BookingModel> getBookings() {
        return bookings;
    }

    public String getCookie() {
        return cookie;
    }

    public StaffJourneyDataModel getJourney() {
        return journey;
    }

    public LoginPassengerModel getLoginPassenger() {
        return loginPassenger;
    }

    public String getMmbCookie() {
        return mmbCookie;
    }

    public ArrayList<CoreRetrofitErrorModel.ErrorModel> getOlciErrors() {
        return olciErrors;
    }

    public boolean isBookingEmpty() {
        // Treats both a null list, possible after setBookings(null), and a list with no entries as
        // empty, so callers need not null-check first.
        return bookings == null || bookings.size() < 1;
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

    public void setLoginPassenger(LoginPassengerModel loginPassenger) {
        this.loginPassenger = loginPassenger;
    }

    @Deprecated
    public void setMmbCookie(String mmbCookie) {
        // Null or empty input is ignored, so this setter can never clear a stored value: a later
        // setMmbCookie("") keeps the old one.
        if (!TextUtils.isEmpty(mmbCookie)) {
            this.mmbCookie = mmbCookie;
        }
    }

    public void setOlciErrors(ArrayList<CoreRetrofitErrorModel.ErrorModel> olciErrors) {
        this.olciErrors = olciErrors;
    }

    public void syncMMBcookies() {
        // Copies cookie into mmbCookie through the guarded setter; while cookie is still the
        // default "", nothing happens and mmbCookie stays null.
        setMmbCookie(cookie);
    }

    @Override
    public String toString() {
        return "OlciSummaryModel{" +
                "bookings=" + bookings +
                ", cookie='" + cookie + '\'' +
                ", mmbCookie='" + mmbCookie + '\'' +
                ", loginPassenger=" + loginPassenger +
                ", olciErrors=" + olciErrors +
                ", journey=" + journey +
                '}';
    }
}
