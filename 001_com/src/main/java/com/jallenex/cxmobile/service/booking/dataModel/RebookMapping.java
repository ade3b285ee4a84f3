/*
 * Pairs, for one rebooking, the accepted segment ids with the cancelled segment ids as two
 * independent lists.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;
import java.util.List;

public class RebookMapping implements Serializable {
    /**
     * Both lists are null until set, and nothing keeps their lengths or order aligned.
     */
    private List<String> acceptSegmentIds;
    private List<String> cancelledSegmentIds;

    public List<String> getAcceptSegmentIds() {
        return acceptSegmentIds;
    }

    public List<String> getCancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    public void setAcceptSegmentIds(List<String> acceptSegmentIds) {
        this.acceptSegmentIds = acceptSegmentIds;
    }

    public void setCancelledSegmentIds(List<String> cancelledSegmentIds) {
        this.cancelledSegmentIds = cancelledSegmentIds;
    }
}
