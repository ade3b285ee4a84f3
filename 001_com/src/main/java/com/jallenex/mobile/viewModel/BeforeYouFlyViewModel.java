/*
 * Turns one flight segment into the texts of a before-you-fly screen. Counter-closing and gate
 * texts are read straight from the segment's transport data. Check-in counter and remark texts are
 * looked up in localized selectors, keyed by the departure port code or by the departure and
 * arrival pair. Every getter walks down from the segment's transport, so the segment and those
 * nested parts must be present.
 */
package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.utils.CxUtils;

public class BeforeYouFlyViewModel {
    private SegmentModel mSegmentModel;
    public BeforeYouFlyViewModel(SegmentModel segmentModel) {
        mSegmentModel = segmentModel;
    }

    private String getArrivingPortCode2() {
        return mSegmentModel.getTransport().getOdPair().getArrivingPortCode();
    }

    private String getDepartingPortCode() {
        return mSegmentModel.getTransport().getOdPair().getDepartingCodePort();
    }

    /**
     * Picks the selector by operating carrier, ignoring case, so "cx" and "CX" both use the Cx
     * selector and "KA" uses the Ka one. Any other carrier yields an empty string. The carrier
     * code must be non-null because it is upper-cased before the comparison.
     */
    public String getCheckInCounterText() {
        String carrierCode2 = mSegmentModel.getTransport().getFlightInfo().getOperatingCarrierCode();
        if (carrierCode2.toUpperCase().equals("CX")) {
            return LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.checkInCounterCx", getDepartingPortCode());
        }
        else if (carrierCode2.toUpperCase().equals("KA")) {
            return LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.checkInCounterKa", getDepartingPortCode());
        }

        return "";
    }

    public String getCounterClosingMsg() {
        return mSegmentModel.getTransport().getBeforeYouFly().getCounterClosingTime().getMsg();
    }

    public String getCounterClosingTime2() {
        return mSegmentModel.getTransport().getBeforeYouFly().getCounterClosingTime().getTime();
    }

    public String getCounterClosingTitle() {
        return mSegmentModel.getTransport().getBeforeYouFly().getCounterClosingTime().getTitle();
    }

    public String getTimeToArriveGateMsg() {
        return mSegmentModel.getTransport().getBeforeYouFly().getTimeToArriveGate().getMsg();
    }

    /**
     * Tries the route-specific label first, for example "HKG-LHR", and falls back to the label for
     * the departure port alone when that lookup is empty. getRemark2 follows the same two-step
     * lookup.
     */
    public String getRemark1() {
        String remark = LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.remark1", getDepartingPortCode() + "-" + getArrivingPortCode2());
        if (!CxUtils.isEmpty(remark)) {
            return remark;
        }
        else {
            return LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.remark1", getDepartingPortCode());
        }
    }

    public String getRemark2() {
        String remark = LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.remark2", getDepartingPortCode() + "-" + getArrivingPortCode2());
        if (!CxUtils.isEmpty(remark)) {
            return remark;
        }
        else {
            return LocalizationLookup.getSelectorLabelByValue("mmb.frmBeforeYouFly.remark2", getDepartingPortCode());
        }
    }

    /**
     * True only when the carrier-based lookup gave non-empty text, so it is false for carriers
     * other than CX and KA.
     */
    public boolean hasCheckInCounter() {
        return !CxUtils.isEmpty(getCheckInCounterText());
    }

    public boolean isHongKongDeparture() { return getDepartingPortCode().equals("HKG"); }
}
