/*
 * Decides boarding pass options for one booking segment by checking whether the segment's
 * departing port appears in a localized selector list. Each eligibility getter passes a
 * localization key to isDepartingPortListed, and the two self-print getters use the same key, so
 * they always return the same result.
 */
package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;

public class SegmentBoardingPassViewModel {

    private SegmentModel segmentModel;

    public SegmentBoardingPassViewModel(SegmentModel segmentModel) {
        this.segmentModel = segmentModel;
    }

    public boolean isMobileBoardingPassEligible() {
        return isDepartingPortListed("mmb.frmBoardingPassOptions.mobileBoardingPassEligiblePort");
    }

    public boolean isSelfPrintBoardingPassEligible() {
        return isDepartingPortListed("mmb.frmBoardingPassOptions.selfPrintBoardingPassEligiblePort");
    }

    public boolean isSelfPrintBoardingPassEligiblePort() {
        return isDepartingPortListed("mmb.frmBoardingPassOptions.selfPrintBoardingPassEligiblePort");
    }

    /**
     * @param labelKey localization key of the eligible port list
     * @return true if the segment's departing port is in the list
     */
    public boolean isDepartingPortListed(String labelKey) {
        // A linear scan that compares each selector label to the departing port code with
        // String.equals, so a match must be exact and case-sensitive; an empty list yields false.
        // Example: labels HKG and TPE with departing port TPE return true on the second entry.
        for (SelectorModel selectorModel : LocalizationLookup.getSelectors2(labelKey)) {
            if (selectorModel.getLabel().equals(segmentModel.getTransport().getOdPair().getDepartingCodePort())) {
                return true;
            }
        }
        return false;
    }
}
