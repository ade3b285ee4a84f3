/*
 * Stores two long values, a last-update time and an expiry time, both 0 until set. No unit or
 * conversion is applied here, so callers must agree on what the numbers mean.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class BookingSummaryTimestamp implements Serializable {
    private long lastUpdateTimestamp;
    private long expiryTime;

    public long getExpiryTime() {
        return expiryTime;
    }

    public long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }
}
