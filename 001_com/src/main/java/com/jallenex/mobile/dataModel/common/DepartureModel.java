/*
 * Holds a flight's departure airport, terminal, scheduled time and latest updated time, and
 * formats the dates of those two times for the flight summary card.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;

public class DepartureModel implements Serializable {

    private String airport;
    private LatestUpdatedTimeModel latestUpdatedTime;
    private ScheduleTimeModel scheduleTime;
    private String terminal;

    public String getAirport() {
        return airport;
    }

    /**
     * Reformats the ISO date with pattern "EEE dd MMM" (short weekday, two-digit day, short
     * month); latestUpdatedTime must be set or this throws NullPointerException.
     */
    public String getFormatLatestUpdatedDateByFlightSummaryCard() {
        return CxUtils.reformatIsoDate(latestUpdatedTime.getDate(), "EEE dd MMM");
    }

    /**
     * Same format as above, but for the scheduled date; scheduleTime must be non-null.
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
