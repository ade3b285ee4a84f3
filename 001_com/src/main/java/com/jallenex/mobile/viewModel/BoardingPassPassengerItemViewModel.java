/*
 * Holds one passenger row of a boarding-pass selection list as observable fields for data binding.
 * The constructors fill the ID, the name and the two boarding-pass flags, and render the infant
 * line from a localized Mustache template. No constructor sets the boarding-pass codes or the
 * customer ID, so both stay null until their setters run.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BoardingPassPassengerItemViewModel implements Serializable {

    public ObservableField<String> paxID = new ObservableField<>();
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantName = new ObservableField<>();
    public ObservableField<String> mNotAllowMBPReason = new ObservableField<>();
    public ObservableBoolean hasErrors = new ObservableBoolean(false);
    /**
     * These are starting values only: a row starts selected, with its checkbox shown and both
     * names masked.
     */
    public ObservableBoolean isSelected = new ObservableBoolean(true);
    public ObservableBoolean isMBPAllowed = new ObservableBoolean();
    public ObservableBoolean inhibitBP = new ObservableBoolean();
    public ObservableBoolean shouldDisplayCheckBox = new ObservableBoolean(true);
    public ObservableBoolean  isMaskingPaxName = new ObservableBoolean(true);
    public ObservableBoolean  isMaskingInfantName = new ObservableBoolean(true);
    private ArrayList<String> boardingPassCodes;
    private String uniqueCustomerId;


    public ArrayList<String> getBoardingPassCodes() {
        return boardingPassCodes;
    }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    public void setBoardingPassCodes(ArrayList<String> boardingPassCodes) {
        this.boardingPassCodes = boardingPassCodes;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public BoardingPassPassengerItemViewModel(String pPaxId, String pPaxNameStr, boolean acceptMBP , boolean shouldInhibitBP) {
        // Delegates with a null infant name, so infantName ends up null.
        this(pPaxId, pPaxNameStr, null,acceptMBP, shouldInhibitBP);
    }

    public BoardingPassPassengerItemViewModel(String pPaxId, String pPaxNameStr, String pInfantNameStr, boolean acceptMBP, boolean shouldInhibitBP) {
        this.paxID.set(pPaxId);
        this.paxName.set(pPaxNameStr);
        if(null != pInfantNameStr){
            // defaultValue("") makes any template variable that has no value render as empty text
            // instead of failing.
            Template infantTitleTemplate = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.infantIndicator"));
            HashMap contentHashMap = new HashMap();
            // The only key supplied is name, so the localized label can fill in nothing but the
            // infant's name.
            contentHashMap.put("name", pInfantNameStr);
            String contentStr = infantTitleTemplate.execute(contentHashMap);
            this.infantName.set(contentStr);
        }else{
            this.infantName.set(null);
        }

        this.inhibitBP.set(shouldInhibitBP);
        this.isMBPAllowed.set(acceptMBP);
    }
}
