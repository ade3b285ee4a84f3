/*
 * Serializable holder for one arrival's airport, terminal and two time models, with two helpers
 * that turn the scheduled and latest-updated dates into display text through
 * CxUtils.reformatIsoDate.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;

public class ArrivalModel implements Serializable {

    private String airport;
    private LatestUpdatedTimeModel latestUpdatedTime;
    private ScheduleTimeModel scheduleTime;
    private String terminal;

    public ArrivalModel() {
    }

    public String getAirport() {
        return airport;
    }

    /**
     * Calls getDate on latestUpdatedTime with no null check, so it throws a NullPointerException
     * if that model was never set; the pattern EEE dd MMM in date-format notation means short
     * weekday, two-digit day and short month name.
     */
    public String getFormatLatestUpdatedDateByFlightSummaryCard() {
        return CxUtils.reformatIsoDate(latestUpdatedTime.getDate(), "EEE dd MMM");
    }

    /**
     * Same as the latest-updated helper but reads scheduleTime, which therefore must be set first.
     */
    public String getFormatScheduleDateByFlightSummaryCard() {
        return CxUtils.reformatIsoDate(scheduleTime.getDate(), "EEE dd MMM");
    }

    public LatestUpdatedTimeModel getLatestUpdatedTime() {
        return latestUpdatedTime;
    }

    public ScheduleTimeModel getScheduleTime() {
        return scheduleTime;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public void setLatestUpdatedTime(LatestUpdatedTimeModel latestUpdatedTime) {
        this.latestUpdatedTime = latestUpdatedTime;
    }

    public void setScheduleTime(ScheduleTimeModel scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
