/*
 * Gson target for a benefit summary reply, holding three lists of BenefitClassData read from the
 * bookableUpgrades, companionCard and loungePass keys.
 */
package com.jallenex.mobile.dataModel.userProfile;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.midTierBenifit.BenefitClassData;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BenefitSummaryResponseDataModel extends CxBaseDataModel {

    @Expose
    @SerializedName("bookableUpgrades")
    private ArrayList<BenefitClassData> bookableUpgradeList;

    @Expose
    @SerializedName("companionCard")
    private ArrayList<BenefitClassData> companionCardList;

    @Expose
    @SerializedName("loungePass")
    private ArrayList<BenefitClassData> loungPassList;

    /**
     * Returns the field itself, so changes made by a caller alter this model.
     */
    public ArrayList<BenefitClassData> getBookableUpgradeList() {
        return bookableUpgradeList;
    }

    public ArrayList<BenefitClassData> getCompanionCardList() {
        return companionCardList;
    }

    public ArrayList<BenefitClassData> getLoungPassList() {
        return loungPassList;
    }
}
