/*
 * What the check-in confirmation's button does for the segment shown, and its label. Unconfirmed
 * reading (no first-commit line shows the rule): a flight that another airline operates has no
 * boarding pass here, so the button is Done (type 1); otherwise it views the boarding passes once
 * they are downloaded (type 3), or downloads them again first (type 5).
 */
package viewmodels;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;

import tracking.OperatingCarrierChecks;

public class CtaContentViewModel {
    public static final int CTA_TYPE_DONE = 1;
    public static final int CTA_TYPE_VIEW_BOARDING_PASS = 3;
    public static final int CTA_TYPE_RETRY_DOWNLOAD = 5;

    private final int ctaType;

    public CtaContentViewModel(BookingSegment segment, boolean isDownloadMbpSuccess, boolean hasMultipleMbpFlights) {
        if (!OperatingCarrierChecks.isOperatedByCathay(segment.getOperateCompany())) {
            ctaType = CTA_TYPE_DONE;
        } else {
            ctaType = isDownloadMbpSuccess ? CTA_TYPE_VIEW_BOARDING_PASS : CTA_TYPE_RETRY_DOWNLOAD;
        }
    }

    public int getCtaType() {
        return ctaType;
    }

    public String getButtonTitle(boolean hasMultipleMbpFlights) {
        if (ctaType == CTA_TYPE_DONE) {
            return LocalizedStrings.get("olci.frmOlciConfirmation.done");
        }
        return LocalizedStrings.get(hasMultipleMbpFlights ? "olci.frmOlciConfirmation.viewBoardingPasses"
                : "olci.frmOlciConfirmation.viewBoardingPass");
    }
}
