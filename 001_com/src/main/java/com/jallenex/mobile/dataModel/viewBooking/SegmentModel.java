/*
 * Represents one segment of a viewed booking, holding hotel or transport data plus a cookie,
 * availability message, enquiry, errors and reminders. Besides accessors, it derives display state
 * from the transport part: first error text, the operated-by flag, boarding-pass and check-in
 * presence, the press reader icon, departure date parts and whether the segment is completed.
 * Equality and hashing use only type, olciCookie, olciAvailabilityMsg, hotel and transport, so
 * enquiry, errors and reminders never affect them.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.EnquiryModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HotelModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.ReminderModel;
import android.text.TextUtils;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.BookingUtils;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class SegmentModel implements Serializable {
    private String type;
    private String olciCookie;
    private String olciAvailabilityMsg;
    private HotelModel hotel;
    private TransportModel transport;
    private EnquiryModel enquiry;
    private ArrayList<ErrorModel> errors;
    private List<ReminderModel> reminderModelList;

    public EnquiryModel getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(EnquiryModel enquiry) {
        this.enquiry = enquiry;
    }

    /**
     * Reads only the first error's message map and its "value" entry. It returns an empty string
     * if the errors count as empty, the map is null or the entry is missing.
     */
    public String getErrorMsg() {
        if (isErrorsEmpty()) return "";
        Map<String, String> message = (errors.get(0)).getMessage();
        if (message == null) return "";
        String value = message.get("value");
        return value != null ? value : "";
    }

    public ArrayList<ErrorModel> getErrors() {
        return this.errors;
    }

    public HotelModel getHotel() {
        return this.hotel;
    }

    public void setHotel(HotelModel hotelModel) {
        this.hotel = hotelModel;
    }

    public String getOlciAvailabilityMsg() {
        return this.olciAvailabilityMsg;
    }

    public void setOlciAvailabilityMsg(String olciAvailabilityMsg) {
        this.olciAvailabilityMsg = olciAvailabilityMsg;
    }

    public String getOlciCookie() {
        return this.olciCookie;
    }

    public void setOlciCookie(String olciCookie) {
        this.olciCookie = olciCookie;
    }

    public List<ReminderModel> getReminderModelList() {
        return this.reminderModelList;
    }

    public void setReminderModelList(List<ReminderModel> reminderModelList) {
        this.reminderModelList = reminderModelList;
    }

    public TransportModel getTransport() {
        return this.transport;
    }

    public void setTransport(TransportModel transportModel) {
        this.transport = transportModel;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Also true when the first entry is null, even if later entries are not, because getErrorMsg
     * reads only index 0.
     */
    public boolean isErrorsEmpty() {
        return this.errors == null || this.errors.size() < 1 || this.errors.get(0) == null;
    }

    /**
     * False unless transport and its flight info are both present and the flight info reports the
     * flag.
     */
    public boolean isOperatedByCXKA() {
        if (this.transport == null || this.transport.getFlightInfo() == null || !this.transport.getFlightInfo().isOperatedByCXKA()) {
            return false;
        }
        return true;
    }

    /**
     * True when there is no transport or passenger list, or when no passenger has a non-empty
     * boarding pass code. TextUtils.isEmpty treats null and "" as empty, so a single code on any
     * passenger makes this false.
     */
    public boolean noMbpCodeByPassenger() {
        boolean anyHasCode = false;
        if (this.transport == null || this.transport.getPassengers() == null) {
            return true;
        }
        for (PassengersModel passengersModel : this.transport.getPassengers()) {
            if (!TextUtils.isEmpty(passengersModel.getBoardingPassCode())) {
                anyHasCode = true;
            }
        }
        if (anyHasCode) {
            return false;
        }
        return true;
    }



    /**
     * Returns a drawable ID, or 0 for no icon. Missing flight info or a carrier outside the
     * CxUtils group check gives 0, and a segment within the check-in window gives the available
     * icon. Outside the window, a recorded actual departure gives 0; otherwise the lock icon is
     * returned. In this branch getTimeAndDate must be non-null.
     */
    public int getPressReaderIcon() {
        if (getTransport() != null && getTransport().getFlightInfo() != null && CxUtils.isCathayGroupCarrier(getTransport().getFlightInfo().getOperatingCarrierCode())) {
            if (BookingUtils.isWithinCheckInWindow(getTransport())) {
                return R.drawable.ic_presss_available;
            }
            if (!CxUtils.isEmpty(getTransport().getTimeAndDate().getActualTimeOfDeparture())) {
                return 0;
            }
            return R.drawable.ic_presss_lock;
        }
        return 0;
    }

    /**
     * True only in the lock-icon case, so it is false both for the available icon and for no icon.
     */
    public boolean isPressReaderEnable() {
        return getPressReaderIcon() == R.drawable.ic_presss_lock;
    }

    /**
     * Parses the departure date with pattern yyyy-MM-dd and returns its two-digit day. Like
     * getDayAndMonth and getMonth, it needs transport and its time data to be non-null.
     */
    public String getDay() {
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", transport.getTimeAndDate().getDepartureDate(), "dd", (TimeZone) null);
    }

    /**
     * Uses a localized pattern label, so the output layout follows the current localization.
     */
    public String getDayAndMonth() {
        String departureDateFormat = LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.dateFormat");
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", transport.getTimeAndDate().getDepartureDate(), departureDateFormat, (TimeZone) null);
    }

    public String getMonth() {
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", transport.getTimeAndDate().getDepartureDate(), "MMM", (TimeZone) null);
    }

    /**
     * True once an actual arrival time is present. It expects transport and its time data to be
     * set.
     */
    public boolean isCxKaCompletedFlight() {
        return !CxUtils.isEmpty(transport.getTimeAndDate().getActualTimeOfArrival());
    }

    /**
     * A missing transport counts as completed. Segments with the operated-by flag use a recorded
     * actual departure; all others compare the given time with the scheduled departure.
     */
    public boolean isCompletedSegment(Long currentMil) {
        if (transport != null) {
            if (transport.getFlightInfo() != null && transport.getFlightInfo().isOperatedByCXKA()) {
                return !CxUtils.isEmpty(transport.getTimeAndDate().getActualTimeOfDeparture());
            } else {
                // Joda DateTime converts the scheduled departure to epoch milliseconds. currentMil
                // is unboxed, so it must be non-null, and an equal time counts as not completed.
                Long scheduledDepartureMil = new DateTime(transport.getTimeAndDate().getScheduledTimeOfDeparture()).getMillis();
                return currentMil > scheduledDepartureMil;
            }
        } else {
            return true;
        }
    }


    /**
     * Returns true at the first checked-in passenger, and false when there is no transport or
     * passenger list.
     */
    public boolean isShowCheckInStr() {
        if (getTransport() != null && getTransport().getPassengers() != null) {
            for (PassengersModel pax : getTransport().getPassengers()) {
                if (pax.isCheckedIn()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null-safe comparison of the same five fields hashCode uses, which keeps equal objects
     * hashing equally.
     */
    private boolean fieldsEqual(SegmentModel segmentModel) {
        if (this.type != null ? !this.type.equals(segmentModel.type) : segmentModel.type != null) {
            return false;
        }
        if (this.olciCookie != null ? !this.olciCookie.equals(segmentModel.olciCookie) : segmentModel.olciCookie != null) {
            return false;
        }
        if (this.olciAvailabilityMsg != null ? !this.olciAvailabilityMsg.equals(segmentModel.olciAvailabilityMsg) : segmentModel.olciAvailabilityMsg != null) {
            return false;
        }
        if (this.hotel != null ? !this.hotel.equals(segmentModel.hotel) : segmentModel.hotel != null) {
            return false;
        }
        return this.transport != null ? this.transport.equals(segmentModel.transport) : segmentModel.transport == null;
    }

    @Override
    public int hashCode() {
        // Computes the usual 31-multiplier chain over type, olciCookie, olciAvailabilityMsg, hotel
        // and transport, with null counting as 0. If only type is set and its hash is 1, the
        // result is 31 to the fourth power, 923521.
        int hashCode;
        int i = 0;
        if (this.type != null) {
            hashCode = this.type.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        if (this.olciCookie != null) {
            hashCode = this.olciCookie.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode + i2) * 31;
        if (this.olciAvailabilityMsg != null) {
            i2 = this.olciAvailabilityMsg.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (hashCode + i2) * 31;
        if (this.hotel != null) {
            hashCode = this.hotel.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode + i2) * 31;
        if (this.transport != null) {
            i = this.transport.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Requires the exact class, so an instance of a subclass is never equal to a SegmentModel.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SegmentModel.class != obj.getClass()) {
            return false;
        }
        return fieldsEqual((SegmentModel) obj);
    }

    public String toString() {
        return "SegmentModel{type='" + this.type + "', olciCookie='" + this.olciCookie + "', olciAvailabilityMsg='" + this.olciAvailabilityMsg + "', hotel=" + this.hotel + ", transport=" + this.transport + '}';
    }
}
