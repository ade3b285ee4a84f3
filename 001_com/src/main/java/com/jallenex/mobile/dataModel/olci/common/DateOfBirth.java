package com.jallenex.mobile.dataModel.olci.common;

import android.text.TextUtils;

import java.io.Serializable;

/** A passenger's date of birth: the whole date (yyyy-MM-dd) and its day, month and year; the back end masks digits with '*'. */
public class DateOfBirth implements Serializable {
    private String date;
    private String day;
    private String month;
    private String year;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /** Whether day, month and year are all given (masked with '*' or not). */
    public boolean isDatValid() {
        return !TextUtils.isEmpty(day) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(year);
    }

    /** Whether any part of the date is masked. */
    public boolean isDateMasked() {
        for (String part : new String[]{date, day, month, year}) {
            if (part != null && part.contains("*")) return true;
        }
        return false;
    }
}
