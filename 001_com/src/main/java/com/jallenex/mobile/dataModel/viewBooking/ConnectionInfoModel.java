/*
 * Describes the link to a following flight: a StopOverTimeModel for the stopover and a
 * NextSegmentModel from the olci service package, with getters, setters and a toString that embeds
 * the toString output of both nested objects. Both nested types must be serializable for Java
 * serialization of this object to succeed.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.NextSegmentModel;
import java.io.Serializable;

public class ConnectionInfoModel implements Serializable  {
    private StopOverTimeModel stopOverTime;
    private NextSegmentModel nextSegment;

    public NextSegmentModel getNextSegment() {
        return nextSegment;
    }

    public StopOverTimeModel getStopOverTime() {
        return stopOverTime;
    }

    public void setNextSegment(NextSegmentModel nextSegment) {
        this.nextSegment = nextSegment;
    }

    public void setStopOverTime(StopOverTimeModel stopOverTime) {
        this.stopOverTime = stopOverTime;
    }


    @Override
    public String toString() {
        return "ConnectionInfoModel{" +
                "stopOverTime=" + stopOverTime +
                ", nextSegment=" + nextSegment +
                '}';
    }
}
