/*
 * Holds one member's account profile as a serializable bean: name fields, membership and tier
 * dates, tier codes, point and sector counters, milestone content, miles balances and a loading
 * state. Every setter only stores its value, except setLoadingState, which also posts a sticky
 * UPDATE_PROFILE message on the default EventBus and logs the new state. Subscribers woken by that
 * message read the other fields through the getters, so callers should fill in the data before
 * they change the loading state. Dates stay strings and are never parsed here, and toString prints
 * every field.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AsiaMilesToExpireModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.common.LabelModel;
import com.jallenex.mobile.utils.StaticValues;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Java serialization writes every non-transient field, so if the element types held in the lists
 * are not Serializable, writing a filled instance throws NotSerializableException.
 */
public class AccountDetailModel implements Serializable {

    /**
     * Starts at NONE, so a freshly built model reports no loading activity until setLoadingState
     * runs; changing it any other way would skip the event post and the log line.
     */
    private StaticValues.LOADING_STATE loadingState = StaticValues.LOADING_STATE.NONE;
    /**
     * Name fields are stored exactly as given, with no trimming or checks, and stay null until
     * set; the other-prefixed fields are a separate set and are never derived from the primary
     * names.
     */
    private String title;
    private String familyName;
    private String givenName;
    private String embossedName;
    private String otherNameTitle;
    private String otherFamilyName;
    private String otherGivenName;
    private String otherLanguage;
    private String membershipNumber;
    /**
     * Dates are raw strings in whatever format the caller supplied; nothing here compares, parses
     * or validates them.
     */
    private String joiningDate;
    private String membershipHolidayEndDate;
    private String currentTierStartDate;
    private String currentTierEndDate;
    /**
     * Tier codes are opaque strings; this class never maps or orders them, so current, next and
     * previous may hold any value, including null.
     */
    private String currentTierCode;
    private String nextTierCode;
    private String previousTierCode;
    private boolean top100Indicator;
    /**
     * Counters are primitive ints that default to 0, so an unset counter and a real zero look the
     * same to readers.
     */
    private int currentClubPoints;
    private int nextClubPoints;
    private int renewClubPoints;
    private int lifeStatusMiles;
    private int lifeStatusSectors;
    private int milestonePoints;
    private String milestoneType;
    /**
     * Lists are null until set and are held by reference, so a caller that changes a list after
     * passing it in also changes this model.
     */
    private List<String> milestoneImage;
    private List<String> milestoneMessage;
    private String milestoneSubtitle;
    private List<LabelModel> milestoneBenefits;
    private String milestoneBenefitsMessage;
    private int asiaMilesAvailableForRedemption;
    private int asiaMilesRedeemedToDate;
    private List<AsiaMilesToExpireModel> asiaMilesToExpire;

    /**
     * Leaves loadingState at NONE, every string and list null, every counter 0 and top100Indicator
     * false.
     */
    public AccountDetailModel() {
    }

    public StaticValues.LOADING_STATE getLoadingState() {
        return loadingState;
    }

    /**
     * The event and the log line fire on every call, even when the new state equals the old one or
     * is null; a null state is stored and logs as null.
     */
    public void setLoadingState(StaticValues.LOADING_STATE loadingState) {
        this.loadingState = loadingState;
        // postSticky keeps this message as the bus's latest sticky event of its type, so a
        // subscriber that registers for sticky events later still receives it; the message carries
        // no state, so receivers call getLoadingState to learn it.
        EventBus.getDefault().postSticky(StaticValues.EVENT_BUS_MESSAGE.UPDATE_PROFILE);
        // getSimpleName is resolved at run time, so a subclass logs under its own name.
        Logger.d(this.getClass().getSimpleName() + " loading state: " + loadingState);
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getMembershipHolidayEndDate() {
        return membershipHolidayEndDate;
    }

    public void setMembershipHolidayEndDate(String membershipHolidayEndDate) {
        this.membershipHolidayEndDate = membershipHolidayEndDate;
    }

    public String getCurrentTierStartDate() {
        return currentTierStartDate;
    }

    public void setCurrentTierStartDate(String currentTierStartDate) {
        this.currentTierStartDate = currentTierStartDate;
    }

    public String getCurrentTierEndDate() {
        return currentTierEndDate;
    }

    public void setCurrentTierEndDate(String currentTierEndDate) {
        this.currentTierEndDate = currentTierEndDate;
    }

    public String getCurrentTierCode() {
        return currentTierCode;
    }

    public void setCurrentTierCode(String currentTierCode) {
        this.currentTierCode = currentTierCode;
    }

    public String getNextTierCode() {
        return nextTierCode;
    }

    public void setNextTierCode(String nextTierCode) {
        this.nextTierCode = nextTierCode;
    }

    public String getPreviousTierCode() {
        return previousTierCode;
    }

    public void setPreviousTierCode(String previousTierCode) {
        this.previousTierCode = previousTierCode;
    }

    /**
     * False both by default and when explicitly cleared; this flag has no separate unset state.
     */
    public boolean isTop100Indicator() {
        return top100Indicator;
    }

    public void setTop100Indicator(boolean top100Indicator) {
        this.top100Indicator = top100Indicator;
    }

    public int getCurrentClubPoints() {
        return currentClubPoints;
    }

    public void setCurrentClubPoints(int currentClubPoints) {
        this.currentClubPoints = currentClubPoints;
    }

    public int getNextClubPoints() {
        return nextClubPoints;
    }

    public void setNextClubPoints(int nextClubPoints) {
        this.nextClubPoints = nextClubPoints;
    }

    public int getRenewClubPoints() {
        return renewClubPoints;
    }

    public void setRenewClubPoints(int renewClubPoints) {
        this.renewClubPoints = renewClubPoints;
    }

    public int getLifeStatusMiles() {
        return lifeStatusMiles;
    }

    public void setLifeStatusMiles(int lifeStatusMiles) {
        this.lifeStatusMiles = lifeStatusMiles;
    }

    public int getLifeStatusSectors() {
        return lifeStatusSectors;
    }

    public void setLifeStatusSectors(int lifeStatusSectors) {
        this.lifeStatusSectors = lifeStatusSectors;
    }

    public int getMilestonePoints() {
        return milestonePoints;
    }

    public void setMilestonePoints(int milestonePoints) {
        this.milestonePoints = milestonePoints;
    }

    public String getMilestoneType() {
        return milestoneType;
    }

    public void setMilestoneType(String milestoneType) {
        this.milestoneType = milestoneType;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null; changes the caller makes to
     * it show up in this model.
     */
    public List<String> getMilestoneImage() {
        return milestoneImage;
    }

    public void setMilestoneImage(List<String> milestoneImage) {
        this.milestoneImage = milestoneImage;
    }

    public List<String> getMilestoneMessage() {
        return milestoneMessage;
    }

    public void setMilestoneMessage(List<String> milestoneMessage) {
        this.milestoneMessage = milestoneMessage;
    }

    public String getMilestoneSubtitle() {
        return milestoneSubtitle;
    }

    public void setMilestoneSubtitle(String milestoneSubtitle) {
        this.milestoneSubtitle = milestoneSubtitle;
    }

    public List<LabelModel> getMilestoneBenefits() {
        return milestoneBenefits;
    }

    public void setMilestoneBenefits(List<LabelModel> milestoneBenefits) {
        this.milestoneBenefits = milestoneBenefits;
    }

    public int getAsiaMilesAvailableForRedemption() {
        return asiaMilesAvailableForRedemption;
    }

    public void setAsiaMilesAvailableForRedemption(int asiaMilesAvailableForRedemption) {
        this.asiaMilesAvailableForRedemption = asiaMilesAvailableForRedemption;
    }

    public int getAsiaMilesRedeemedToDate() {
        return asiaMilesRedeemedToDate;
    }

    public void setAsiaMilesRedeemedToDate(int asiaMilesRedeemedToDate) {
        this.asiaMilesRedeemedToDate = asiaMilesRedeemedToDate;
    }

    /**
     * Shares its list by reference in the same way, and returns null until setAsiaMilesToExpire
     * runs.
     */
    public List<AsiaMilesToExpireModel> getAsiaMilesToExpire() {
        return asiaMilesToExpire;
    }

    public void setAsiaMilesToExpire(List<AsiaMilesToExpireModel> asiaMilesToExpire) {
        this.asiaMilesToExpire = asiaMilesToExpire;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getEmbossedName() {
        return embossedName;
    }

    public void setEmbossedName(String embossedName) {
        this.embossedName = embossedName;
    }

    public String getOtherNameTitle() {
        return otherNameTitle;
    }

    public void setOtherNameTitle(String otherNameTitle) {
        this.otherNameTitle = otherNameTitle;
    }

    public String getOtherFamilyName() {
        return otherFamilyName;
    }

    public void setOtherFamilyName(String otherFamilyName) {
        this.otherFamilyName = otherFamilyName;
    }

    public String getOtherGivenName() {
        return otherGivenName;
    }

    public void setOtherGivenName(String otherGivenName) {
        this.otherGivenName = otherGivenName;
    }

    public String getOtherLanguage() {
        return otherLanguage;
    }

    public void setOtherLanguage(String otherLanguage) {
        this.otherLanguage = otherLanguage;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getMilestoneBenefitsMessage() {
        return milestoneBenefitsMessage;
    }

    public void setMilestoneBenefitsMessage(String milestoneBenefitsMessage) {
        this.milestoneBenefitsMessage = milestoneBenefitsMessage;
    }

    /**
     * Builds the text by concatenation: string fields are wrapped in single quotes, null values
     * print as null, lists use their own toString, and loadingState prints through its toString.
     */
    @Override
    public String toString() {
        return "AccountDetailModel{" +
                "loadingState=" + loadingState +
                ", title='" + title + '\'' +
                ", familyName='" + familyName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", embossedName='" + embossedName + '\'' +
                ", otherNameTitle='" + otherNameTitle + '\'' +
                ", otherFamilyName='" + otherFamilyName + '\'' +
                ", otherGivenName='" + otherGivenName + '\'' +
                ", otherLanguage='" + otherLanguage + '\'' +
                ", membershipNumber='" + membershipNumber + '\'' +
                ", joiningDate='" + joiningDate + '\'' +
                ", membershipHolidayEndDate='" + membershipHolidayEndDate + '\'' +
                ", currentTierStartDate='" + currentTierStartDate + '\'' +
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
                ", milestoneImage=" + milestoneImage +
                ", milestoneMessage=" + milestoneMessage +
                ", milestoneSubtitle='" + milestoneSubtitle + '\'' +
                ", milestoneBenefits=" + milestoneBenefits +
                ", milestoneBenefitsMessage='" + milestoneBenefitsMessage + '\'' +
                ", asiaMilesAvailableForRedemption=" + asiaMilesAvailableForRedemption +
                ", asiaMilesRedeemedToDate=" + asiaMilesRedeemedToDate +
                ", asiaMilesToExpire=" + asiaMilesToExpire +
                '}';
    }
}
