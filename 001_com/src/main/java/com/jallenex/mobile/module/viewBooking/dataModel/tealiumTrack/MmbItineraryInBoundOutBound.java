/*
 * Holds one departure or arrival moment of a booking itinerary as a set of preformatted strings
 * for tracking output. The constructor derives every field once from a single Joda DateTime,
 * rendered in that DateTime's own zone. Each setter then overwrites one field without touching the
 * others, so after a setter call the fields need not agree.
 */
package com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class MmbItineraryInBoundOutBound implements Serializable {
    private String datetime;
    private String time;
    private String date;
    private String date_L;
    private String month;
    private String year;

    public MmbItineraryInBoundOutBound(DateTime dateTime) {
        // ISO form without milliseconds but with the offset, i.e. yyyy-MM-dd'T'HH:mm:ssZZ; each
        // field below repeats a part of this same instant.
        this.datetime = dateTime.toString(ISODateTimeFormat.dateTimeNoMillis());
        // HH is a 24-hour clock, so an afternoon departure reads as 14:30:00, not 02:30:00.
        this.time = dateTime.toString("HH:mm:ss");
        this.date = dateTime.toString("yyyy-MM-dd");
        this.date_L = dateTime.toString("MM/dd/yyyy");
        this.month = dateTime.toString("MM");
        this.year = dateTime.toString("yyyy");
    }

    public String getDate() {
        return this.date;
    }

    public String getDate_L() {
        return this.date_L;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getMonth() {
        return this.month;
    }

    public String getTime() {
        return this.time;
    }

    public String getYear() {
        return this.year;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_L(String date_L) {
        this.date_L = date_L;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "InBoundOutBound{datetime='" + this.datetime + '\'' + ", time='" + this.time + '\'' + ", date='" + this.date + '\'' + ", date_L='" + this.date_L + '\'' + ", month='" + this.month + '\'' + ", year='" + this.year + '\'' + '}';
    }
}
