/*
 * Links a stop-over time with the next segment for one connection; both are held exactly as given
 * and either may be null.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.viewBooking.StopOverTimeModel;

import java.io.Serializable;

public class ConnectionInfoModel implements Serializable {
    private NextSegmentModel nextSegment;
    private StopOverTimeModel stopOverTime;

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

    /**
     * Prints stopOverTime before nextSegment, relying on each nested type's own toString for the
     * detail.
     */
    @Override
    public String toString() {
        return "ConnectionInfoModel{" +
                "stopOverTime=" + stopOverTime +
                ", nextSegment=" + nextSegment +
                '}';
    }
}
