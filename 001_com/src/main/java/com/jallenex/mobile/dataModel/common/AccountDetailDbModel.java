package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

/**
 * Realm-persisted account snapshot. Each field is a stored column, so renaming or retyping one
 * changes the Realm schema. Realm also needs the public no-argument constructor kept.
 */
public class AccountDetailDbModel extends RealmObject {

    /*
    Tier Info
     */

    private String currentTierStartDate;

    private String currentTierEndDate;

    private String currentTierCode;

    private String nextTierCode;

    private String previousTierCode;

    private boolean top100Indicator;

    /*
    Club Point Info
     */

    private int currentClubPoints;

    private int nextClubPoints;

    private int renewClubPoints;


    /*
    Life Status Info
     */

    private int lifeStatusMiles;

    private int lifeStatusSectors;


    /*
    Milestone Details
     */

    private int milestonePoints;

    private String milestoneType;

    /**
     * Realm cannot store a list of plain strings here, so text entries are wrapped in
     * RealmStringModel rows.
     */
    private RealmList<RealmStringModel> milestoneImage;

    private String milestoneSubtitle;

    private RealmList<RealmStringModel> milestoneMessage;


    /*
    Asia Miles Info
     */

    private int asiaMilesAvailableForRedemption;

    /**
     * Only this Asia Miles field is a list of rows. It is the one field that toString leaves out.
     */
    private RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpire;

    private int asiaMilesRedeemedToDate;

    public AccountDetailDbModel() {
    }

    /**
     * Gets asiaMilesAvailableForRedemption.
     *
     * @return asiaMilesAvailableForRedemption
     */
    public int getAsiaMilesAvailableForRedemption() {
        return asiaMilesAvailableForRedemption;
    }

    public int getAsiaMilesRedeemedToDate() {
        return asiaMilesRedeemedToDate;
    }

    /**
     * Returns the RealmList itself as a List, not a copy. It is null until set.
     */
    public List<AsiaMilesToExpireDbModel> getAsiaMilesToExpire() {
        return asiaMilesToExpire;
    }

    public int getCurrentClubPoints() {
        return currentClubPoints;
    }

    public String getCurrentTierCode() {
        return currentTierCode;
    }

    public String getCurrentTierEndDate() {
        return currentTierEndDate;
    }

    public String getCurrentTierStartDate() {
        return currentTierStartDate;
    }

    public int getLifeStatusMiles() {
        return lifeStatusMiles;
    }

    public int getLifeStatusSectors() {
        return lifeStatusSectors;
    }

    public RealmList<RealmStringModel> getMilestoneImage() {
        return milestoneImage;
    }

    public RealmList<RealmStringModel> getMilestoneMessage() {
        return milestoneMessage;
    }

    public int getMilestonePoints() {
        return milestonePoints;
    }

    /**
     * Gets milestoneSubtitle.
     *
     * @return milestoneSubtitle
     */
    public String getMilestoneSubtitle() {
        return milestoneSubtitle;
    }

    public String getMilestoneType() {
        return milestoneType;
    }

    public int getNextClubPoints() {
        return nextClubPoints;
    }

    public String getNextTierCode() {
        return nextTierCode;
    }

    public String getPreviousTierCode() {
        return previousTierCode;
    }

    public int getRenewClubPoints() {
        return renewClubPoints;
    }

    public boolean isTop100Indicator() {
        return top100Indicator;
    }

    /**
     * Sets asiaMilesAvailableForRedemption.
     *
     * @param asiaMilesAvailableForRedemption the asia miles available for redemption
     */
    public void setAsiaMilesAvailableForRedemption(int asiaMilesAvailableForRedemption) {
        this.asiaMilesAvailableForRedemption = asiaMilesAvailableForRedemption;
    }

    public void setAsiaMilesRedeemedToDate(int asiaMilesRedeemedToDate) {
        this.asiaMilesRedeemedToDate = asiaMilesRedeemedToDate;
    }

    public void setAsiaMilesToExpire(RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpire) {
        this.asiaMilesToExpire = asiaMilesToExpire;
    }

    public void setCurrentClubPoints(int currentClubPoints) {
        this.currentClubPoints = currentClubPoints;
    }

    public void setCurrentTierCode(String currentTierCode) {
        this.currentTierCode = currentTierCode;
    }

    public void setCurrentTierEndDate(String currentTierEndDate) {
        this.currentTierEndDate = currentTierEndDate;
    }

    public void setCurrentTierStartDate(String currentTierStartDate) {
        this.currentTierStartDate = currentTierStartDate;
    }

    public void setLifeStatusMiles(int lifeStatusMiles) {
        this.lifeStatusMiles = lifeStatusMiles;
    }

    public void setLifeStatusSectors(int lifeStatusSectors) {
        this.lifeStatusSectors = lifeStatusSectors;
    }

    public void setMilestoneImage(RealmList<RealmStringModel> milestoneImage) {
        this.milestoneImage = milestoneImage;
    }

    public void setMilestoneMessage(RealmList<RealmStringModel> milestoneMessage) {
        this.milestoneMessage = milestoneMessage;
    }

    public void setMilestonePoints(int milestonePoints) {
        this.milestonePoints = milestonePoints;
    }

    public void setMilestoneSubtitle(String milestoneSubtitle) {
        this.milestoneSubtitle = milestoneSubtitle;
    }

    public void setMilestoneType(String milestoneType) {
        this.milestoneType = milestoneType;
    }

    public void setNextClubPoints(int nextClubPoints) {
        this.nextClubPoints = nextClubPoints;
    }

    public void setNextTierCode(String nextTierCode) {
        this.nextTierCode = nextTierCode;
    }

    public void setPreviousTierCode(String previousTierCode) {
        this.previousTierCode = previousTierCode;
    }

    public void setRenewClubPoints(int renewClubPoints) {
        this.renewClubPoints = renewClubPoints;
    }

    public void setTop100Indicator(boolean top100Indicator) {
        this.top100Indicator = top100Indicator;
    }

    /**
     * Precondition: milestoneImage and milestoneMessage must be non-null, because toArray is
     * called on both without a check. The label reads AccountDetailModel, not the class name, so
     * search logs for that text.
     */
    @Override
    public String toString() {
        return "AccountDetailModel{" +
                "currentTierStartDate='" + currentTierStartDate + '\'' +
                ", currentTierEndDate='" + currentTierEndDate + '\'' +
                ", currentTierCode='" + currentTierCode + '\'' +
                ", nextTierCode='" + nextTierCode + '\'' +
                ", previousTierCode='" + previousTierCode + '\'' +
                ", top100Indicator=" + top100Indicator +
                ", currentClubPoints=" + currentClubPoints +
                ", nextClubPoints=" + nextClubPoints +
                ", renewClubPoints=" + renewClubPoints +
                ", lifeStatusMiles=" + lifeStatusMiles +
                ", lifeStatusSectors=" + lifeStatusSectors +
                ", milestonePoints=" + milestonePoints +
                ", milestoneType='" + milestoneType + '\'' +
                ", milestoneImage=" + Arrays.toString(milestoneImage.toArray()) +
                ", milestoneSubtitle='" + milestoneSubtitle + '\'' +
                ", milestoneMessage=" + Arrays.toString(milestoneMessage.toArray()) +
                ", asiaMilesAvailableForRedemption=" + asiaMilesAvailableForRedemption +
                ", asiaMilesRedeemedToDate=" + asiaMilesRedeemedToDate +
                '}';
    }
}
