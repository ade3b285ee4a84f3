/*
 * Holds the fixed text of a travel-help screen, with each string looked up once from localization
 * when the object is built, plus the origin value and click listener passed in. The fields are
 * plain public values rather than observables, so a later language change shows only in a new
 * instance.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class TravelHelpViewModel {

    /**
     * Supplied by the caller and exposed publicly for binding; it is never invoked in this class.
     */
    public View.OnClickListener onCallForAssistanceListener;

    /**
     * Starts false in the constructor, and nothing in this class changes it.
     */
    public boolean isShowInfantTip;
    /**
     * Copied unchanged from the constructor's from argument.
     */
    public String origin;
    public String formHeader;
    public String infantTipTitle;
    public String infantTipDetail;
    public String specialAssistanceTitle;
    public String specialAssistanceDetail;
    public String specialAssistanceDetailItem1;
    public String specialAssistanceDetailItem2;
    public String specialAssistanceDetailItem3;
    public String specialAssistanceDetailItem4;
    public String specialAssistanceRemark;
    public String unaccompaniedMinorTipTitle;
    public String unaccompaniedMinorTipDetail;
    public String unaccompaniedMinorTipDetailItem1;
    public String unaccompaniedMinorTipDetailItem2;
    public String unaccompaniedMinorTipDetailItem3;
    public String unaccompaniedMinorTipRemark;
    public String callForAssistance;
    public String done;
    public String defaultPhoneNumber;

    public TravelHelpViewModel(String from, View.OnClickListener onCallForAssistanceListener) {
        this.onCallForAssistanceListener = onCallForAssistanceListener;
        this.origin = from;
        this.isShowInfantTip = false;

        formHeader = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.formHeader");
        infantTipTitle = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.infantTipTitle");
        infantTipDetail = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.infantTipDetail");
        specialAssistanceTitle = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.specialAssistanceTitle");
        specialAssistanceDetail = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.specialAssistanceDetail");
        // List entries are read by fixed position, four for special assistance and three for
        // unaccompanied minors; any extra entries in a longer list are ignored.
        specialAssistanceDetailItem1 = LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.specialAssistanceDetailList", 0);
        specialAssistanceDetailItem2 = LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.specialAssistanceDetailList", 1);
        specialAssistanceDetailItem3 =LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.specialAssistanceDetailList", 2);
        specialAssistanceDetailItem4 = LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.specialAssistanceDetailList", 3);
        specialAssistanceRemark = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.specialAssistanceRemark");
        unaccompaniedMinorTipTitle = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.unaccompaniedMinorTipTitle");
        unaccompaniedMinorTipDetail = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.unaccompaniedMinorTipDetail");
        unaccompaniedMinorTipDetailItem1 = LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.unaccompaniedMinorTipDetailList", 0);
        unaccompaniedMinorTipDetailItem2 = LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.unaccompaniedMinorTipDetailList", 1);
        unaccompaniedMinorTipDetailItem3 =LocalizationLookup.getSelectorLabelAt("ibe.frmIbeTravelHelp.unaccompaniedMinorTipDetailList", 2);
        unaccompaniedMinorTipRemark = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.unaccompaniedMinorTipRemark");
        callForAssistance = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.callForAssistance");
        done = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.done");
        // The default phone number is a localized label, so it can differ by language.
        defaultPhoneNumber = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.defaultPhoneNumber");
    }
}
