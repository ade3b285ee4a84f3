package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;

/**
 * What the check-in confirmation's button does for the flight shown, and its label: the rule of
 * viewmodels.CtaContentViewModel for an acceptance flight. A flight another airline operates (type
 * 1) or one with no passenger allowed a mobile boarding pass (type 2) has none here, so the button
 * is Done; otherwise it views the boarding passes once they are downloaded (type 3), or downloads
 * them again first (type 5).
 */
public class CtaContentViewModel {
    public static final int CTA_TYPE_DONE = 1;
    public static final int CTA_TYPE_NO_MBP = 2;
    public static final int CTA_TYPE_VIEW_BOARDING_PASS = 3;
    public static final int CTA_TYPE_RETRY_DOWNLOAD = 5;

    private final int contentType;
    private final String buttonText;

    public CtaContentViewModel(AcceptanceFlight flight, boolean isDownloadMbpSuccess, boolean hasMultipleMbpPassengers) {
        String operateCompany = flight.getOperateCompany();
        if (operateCompany == null || !(operateCompany.startsWith("CX") || operateCompany.startsWith("KA"))) {
            contentType = CTA_TYPE_DONE;
        } else if (!hasMbpAllowedPassenger(flight)) {
            contentType = CTA_TYPE_NO_MBP;
        } else {
            contentType = isDownloadMbpSuccess ? CTA_TYPE_VIEW_BOARDING_PASS : CTA_TYPE_RETRY_DOWNLOAD;
        }
        if (contentType == CTA_TYPE_DONE || contentType == CTA_TYPE_NO_MBP) {
            buttonText = LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.done");
        } else {
            buttonText = LocalizationLookup.getLocalizedLabel(hasMultipleMbpPassengers ? "olci.frmOlciConfirmation.viewBoardingPasses"
                    : "olci.frmOlciConfirmation.viewBoardingPass");
        }
    }

    private static boolean hasMbpAllowedPassenger(AcceptanceFlight flight) {
        if (flight.getPassengers() != null) {
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                if (passenger.getMbpIsAllowed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getContentType() {
        return contentType;
    }

    public String getButtonText() {
        return buttonText;
    }
}
