/*
 * Holds the date both whole and in parts without checking that they agree; equals and hashCode use
 * all four strings, so two dates match only when every part matches exactly, nulls included.
 */
package com.jallenex.mobile.dataModel.olci.common;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/** A travel document's expiry date: the whole date as given, and its day, month and year. */
public class ExpiryDate implements Serializable {
    private String date;
    private String day;
    private String month;
    private String year;

    /**
     * Leaves all parts null, so isDateValid is false until day, month and year are set.
     */
    public ExpiryDate() {
    }

    public ExpiryDate(String date, String day, String month, String year) {
        this.date = date;
        this.day = day;
        this.month = month;
        this.year = year;
    }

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
    public boolean isDateValid() {
        // TextUtils.isEmpty treats null and an empty string alike, so day "05" with an empty month
        // fails; the whole date string is not checked.
        return !TextUtils.isEmpty(day) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(year);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof and returns false.
        if (!(o instanceof ExpiryDate)) return false;
        ExpiryDate that = (ExpiryDate) o;
        return Objects.equals(date, that.date) && Objects.equals(day, that.day)
                && Objects.equals(month, that.month) && Objects.equals(year, that.year);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal dates hash alike.
        return Objects.hash(date, day, month, year);
    }
}
