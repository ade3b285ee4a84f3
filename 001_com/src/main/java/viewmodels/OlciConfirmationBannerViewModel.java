/*
 * The check-in confirmation's banner: the destination it speaks of (the segment into HKG of a
 * multi-segment journey, or the only segment), when the check-in was last updated, and whether the
 * journey has several segments.
 */
package viewmodels;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;

public class OlciConfirmationBannerViewModel {
    private final String destination;
    private final long lastUpdateTimestamp;
    private final boolean isMultiSegment;

    public OlciConfirmationBannerViewModel(BookingSegment segment, long lastUpdateTimestamp, boolean isMultiSegment) {
        this.destination = segment.getOdPair() != null && segment.getOdPair().getDestination() != null
                ? segment.getOdPair().getDestination().getCode() : null;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.isMultiSegment = isMultiSegment;
    }

    public String getDestination() {
        return destination;
    }

    public long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public boolean isMultiSegment() {
        return isMultiSegment;
    }
}
