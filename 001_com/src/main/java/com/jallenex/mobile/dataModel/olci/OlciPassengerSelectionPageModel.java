/*
 * Gathers what a passenger selection page needs into one serializable object: a cookie, the
 * booking and its segment list, the logged-in passenger, the departing and arrival cities, a
 * carrier connect flag, a journey id and staff journey data. It only stores and returns these
 * values; nothing is derived or checked.
 */
package com.jallenex.mobile.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.checkInResponse.StaffJourneyDataModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.LoginPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;

import java.io.Serializable;
import java.util.List;

/**
 * No field is transient, so Java serialization of this object succeeds only if each referenced
 * model, and the list passed to setSegmentList, is serializable as well.
 */
public class OlciPassengerSelectionPageModel implements Serializable {
    private String mCookie;
    private BookingModel mBookingModel;
    private List<SegmentModel> mSegmentList;
    private LoginPassengerModel mLoginPassenger;
    private String mDepartingCity;
    private String mArrivalCity;
    /**
     * This flag is a primitive, so it reads false until setCarrierConnect is called, unlike the
     * object fields, which read null.
     */
    private boolean mIsCarrierConnect;
    private String mJourneyId;
    private StaffJourneyDataModel mStaffJourney;

    public String getArrivalCity() {
        return mArrivalCity;
    }

    public BookingModel getBookingModel() {
        return mBookingModel;
    }

    public String getCookie() {
        return mCookie;
    }

    public String getDepartingCity() {
        return mDepartingCity;
    }

    public String getJourneyId() {
        return mJourneyId;
    }


    public boolean isCarrierConnect() {
        return mIsCarrierConnect;
    }

    public LoginPassengerModel getLoginPassenger() {
        return mLoginPassenger;
    }

    public List<SegmentModel> getSegmentList() {
        return mSegmentList;
    }

    public StaffJourneyDataModel getStaffJourney() {
        return mStaffJourney;
    }

    public void setArrivalCity(String arrivalCity) {
        mArrivalCity = arrivalCity;
    }

    public void setBookingModel(BookingModel bookingModel) {
        mBookingModel = bookingModel;
    }

    public void setCarrierConnect(boolean carrierConnect) {
        mIsCarrierConnect = carrierConnect;
    }

    public void setCookie(String cookie) {
        mCookie = cookie;
    }

    public void setDepartingCity(String departingCity) {
        mDepartingCity = departingCity;
    }

    public void setJourneyId(String journeyId) {
        mJourneyId = journeyId;
    }

    public void setLoginPassenger(LoginPassengerModel loginPassenger) {
        mLoginPassenger = loginPassenger;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list later are visible through
     * getSegmentList.
     */
    public void setSegmentList(List<SegmentModel> segmentList) {
        mSegmentList = segmentList;
    }

    public void setStaffJourney(StaffJourneyDataModel staffJourney) {
        mStaffJourney = staffJourney;
    }
}
