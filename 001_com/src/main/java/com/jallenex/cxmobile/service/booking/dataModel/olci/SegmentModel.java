/*
 * Describes one booking segment, made up of a type, an olci cookie and availability message,
 * enquiry, hotel and transport parts, errors and reminders, and derives status from those parts.
 * Equality and hashing use five of these fields. The status helpers read the transport's flight
 * info, times and passengers to decide whether the segment is completed, whether any passenger is
 * checked in, whether any boarding pass code exists, and which error message to show.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import android.text.TextUtils;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class SegmentModel implements Serializable{
    private String type;
    private String olciCookie;
    private String olciAvailabilityMsg;
    private EnquiryModel enquiry;
    private HotelModel hotel;
    private TransportModel transport;
    private ArrayList<CxBaseDataModel.ErrorModel> errors;
    private List<ReminderModel> reminderModelList;
    
    /**
     * Compares only type, olciCookie, olciAvailabilityMsg, hotel and transport, each null-safely;
     * enquiry, errors and reminderModelList are ignored, so segments differing only in those are
     * equal. The exact class check means a subclass instance is never equal to a SegmentModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SegmentModel.class != o.getClass()) {
            return false;
        }
        
        SegmentModel that = (SegmentModel) o;
        
        if ( type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (olciCookie != null ? !olciCookie.equals(that.olciCookie) : that.olciCookie != null) {
            return false;
        }
        if (olciAvailabilityMsg != null ? !olciAvailabilityMsg.equals(that.olciAvailabilityMsg) : that.olciAvailabilityMsg != null) {
            return false;
        }
        if (hotel != null ? !hotel.equals(that.hotel) : that.hotel != null) {
            return false;
        }
        return transport != null ? transport.equals(that.transport) : that.transport == null;
    }
    
    /**
     * Hashes the same five fields that equals compares, so equal segments get equal hashes; a null
     * field counts as 0, so a segment with all five null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (olciCookie != null ? olciCookie.hashCode() : 0);
        result = 31 * result + (olciAvailabilityMsg != null ? olciAvailabilityMsg.hashCode() : 0);
        result = 31 * result + (hotel != null ? hotel.hashCode() : 0);
        result = 31 * result + (transport != null ? transport.hashCode() : 0);
        return result;
    }
    
    public List<ReminderModel> getReminderModelList() {
        return reminderModelList;
    }
    
    public void setReminderModelList(List<ReminderModel> reminderModelList) {
        this.reminderModelList = reminderModelList;
    }
    
    public String getType() {
        return type;
    }

    public String getOlciCookie() {
        return olciCookie;
    }

    public String getOlciAvailabilityMsg() {
        return olciAvailabilityMsg;
    }

    public EnquiryModel getEnquiry() {
        return enquiry;
    }

    public HotelModel getHotel() {
        return hotel;
    }

    public TransportModel getTransport() {
        return transport;
    }

    public ArrayList<CxBaseDataModel.ErrorModel> getErrors() {
        return this.errors;
    }

    /**
     * Omits enquiry, errors and reminders from the printed form.
     */
    @Override
    public String toString() {
        return "SegmentModel{" +
                "type='" + type + '\'' +
                ", olciCookie='" + olciCookie + '\'' +
                ", olciAvailabilityMsg='" + olciAvailabilityMsg + '\'' +
                ", hotel=" + hotel +
                ", transport=" + transport +
                '}';
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOlciCookie(String olciCookie) {
        this.olciCookie = olciCookie;
    }

    public void setOlciAvailabilityMsg(String olciAvailabilityMsg) {
        this.olciAvailabilityMsg = olciAvailabilityMsg;
    }

    public void setEnquiry(EnquiryModel enquiry) {
        this.enquiry = enquiry;
    }

    public void setHotel(HotelModel hotel) {
        this.hotel = hotel;
    }

    public void setTransport(TransportModel transport) {
        this.transport = transport;
    }

    /**
     * Returns true when there is no transport. For CX/KA flights, completion means a non-empty
     * actual departure time, whatever now is. Otherwise the scheduled departure is turned into
     * epoch milliseconds through Joda DateTime, and the segment is completed only when now is
     * strictly later, so now equal to the departure still counts as not completed. Both paths need
     * getTimeAndDate() to be non-null.
     */
    public boolean isCompletedSegment(Long now) {

        // Only the non-CX/KA branch overwrites this starting value.
        long scheduledDepartureDate = 0L;

        if (transport != null) {

            //if the flight is operated by CX/KA then check actualTimeOfDeparture
            if (transport.getFlightInfo() != null && transport.getFlightInfo().isOperatedByCXKA()) {
                return !TextUtils.isEmpty(transport.getTimeAndDate().getActualTimeOfDeparture());
            } else {
                DateTime scheduledDeparture = new DateTime(transport.getTimeAndDate().getScheduledTimeOfDeparture());
                scheduledDepartureDate = scheduledDeparture.getMillis();
                // now is unboxed for the comparison, so passing null throws NullPointerException.
                return now > scheduledDepartureDate;
            }
        }
        return true;
    }

    /**
     * for cxka flight check data
     */
    public boolean isCxKaCompletedFlight(){
        // Checks the actual arrival time rather than departure, so a departed but not yet arrived
        // flight counts as not completed. transport and its time data must be non-null.
        return !TextUtils.isEmpty(transport.getTimeAndDate().getActualTimeOfArrival());
    }

    /**
     * Only the first element is examined, so a list whose first entry is null counts as empty even
     * if later entries hold errors.
     */
    public boolean isErrorsEmpty() {
        return this.errors == null || this.errors.size() < 1 || this.errors.get(0) == null;
    }

    /**
     * Returns the "value" entry of the first error's message map and never returns null: no
     * errors, a null map or a missing key all yield "".
     */
    public String getErrorMsg() {
        if (!isErrorsEmpty()) {
            Map<String, String> msgMap = this.errors.get(0).getMessage();
            if (msgMap != null) {
                String msg = msgMap.get("value");
                if (msg == null) {
                    msg = "";
                }
                return msg;
            }
        }
        return "";
    }

    /**
     * Returns false when there is no transport or passenger list; otherwise it stops at the first
     * passenger whose checked-in flag is true.
     */
    public boolean isShowCheckInStr() {
        if (getTransport() == null) {
            return false;
        }
        if(getTransport().getPassengers() == null) return false;
        for (PassengersModel passenger :
                getTransport().getPassengers()) {
            if (passenger.isCheckedIn()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true when there is no transport, no passenger list, or every passenger's boarding
     * pass code is null or empty; the first non-empty code makes it return false.
     */
    public boolean noMbpCodeByPassenger() {
        if (transport != null && transport.getPassengers() != null) {
            for (PassengersModel model: transport.getPassengers()) {
                if (!TextUtils.isEmpty(model.getBoardingPassCode())) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Null-safe form of the flight-info check used in isCompletedSegment, returning false when
     * transport or flight info is missing.
     */
    public boolean isOperatedByCXKA() {
        return transport != null && transport.getFlightInfo() != null && transport.getFlightInfo().isOperatedByCXKA();
    }
    
}
