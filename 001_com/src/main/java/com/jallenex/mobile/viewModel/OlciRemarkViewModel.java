/*
 * Chooses one localized mobile-boarding-pass remark for a flight and exposes it as an observable
 * string; the constructor and any later refresh both go through updateRemark.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.utils.AcceptanceHelper;

public class OlciRemarkViewModel {
    public ObservableField<String> remark = new ObservableField<>();
    private AcceptanceFlight mFlight;

    public OlciRemarkViewModel(AcceptanceFlight flightModel, boolean isAutoDownloadSuccess) {
        updateRemark(flightModel, isAutoDownloadSuccess);
    }

    public void updateRemark(AcceptanceFlight flightModel, boolean isAutoDownloadSuccess) {
        mFlight = flightModel;
        // The checks are ordered, so the not-allowed test wins over the allowed one: a flight for
        // which both helpers return true shows the not-available message. The allowed case then
        // splits on whether the automatic download succeeded. When no helper matches, the same
        // not-available message is the fallback.
        remark.set(AcceptanceHelper.anyPassengerNotAllowed(mFlight)
                ? LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.mbpNotAvailableMsg")
                : AcceptanceHelper.anyPassengerAllowed(mFlight)
                ? (isAutoDownloadSuccess
                    ? LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.autoDownloadSuccessMsg")
                    : LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.autoDownloadFailedMsg"))
                : AcceptanceHelper.anyPassengerUnavailable(mFlight)
                ? LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.usMobileBoardingPassMsgHrs")
                : LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.mbpNotAvailableMsg"));
    }
}
