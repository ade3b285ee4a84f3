/*
 * Stores a member's tier, club point, life status, milestone and redemption-miles figures as a
 * Realm database object. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method, and in this class those only read or write the plain field, so an unmanaged
 * instance behaves like an ordinary bean. The constructor lets a subclass that implements
 * RealmObjectProxy attach its object context before any accessor runs, and such a subclass can
 * override the accessors to read and write stored values instead. toString reads through the same
 * accessors.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface;

import java.util.Arrays;
import java.util.List;

public class AccountDetailDbModel extends RealmObject  implements com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface {

    /*
    Tier Info
     */

    private String currentTierStartDate;

    /**
     * Tier start and end dates are held as unparsed strings; no date format is checked or
     * converted anywhere in this class.
     */
    private String currentTierEndDate;

    /**
     * Current, next and previous tier codes are independent strings; nothing here keeps them
     * consistent with each other or with the tier dates.
     */
    private String currentTierCode;

    private String nextTierCode;

    private String previousTierCode;

    /**
     * Primitive boolean, so an instance on which it was never set reports false rather than null.
     */
    private boolean top100Indicator;

    /*
    Club Point Info
     */

    private int currentClubPoints;

    /**
     * Club point counts are primitive ints defaulting to 0, so a 0 cannot be told apart from a
     * value that was never set; no range or sign is enforced.
     */
    private int nextClubPoints;

    private int renewClubPoints;


    /*
    Life Status Info
     */

    private int lifeStatusMiles;

    /**
     * Like the point counts, the life status figures default to 0 and accept any int, negatives
     * included.
     */
    private int lifeStatusSectors;


    /*
    Milestone Details
     */

    private int milestonePoints;

    /**
     * Free-text milestone type; no set of allowed values is checked here.
     */
    private String milestoneType;

    /**
     * No initializer, so on a plain new instance this stays null until setMilestoneImage runs;
     * toString calls toArray on it and throws a NullPointerException in that state.
     */
    private RealmList<RealmStringModel> milestoneImage;

    private String milestoneSubtitle;

    /**
     * Follows the same null-until-set rule as milestoneImage, and toString dereferences it the
     * same way.
     */
    private RealmList<RealmStringModel> milestoneMessage;


    /*
    Asia Miles Info
     */

    private int asiaMilesAvailableForRedemption;

    /**
     * Null until set; its getter hands it back typed as List while its setter demands a RealmList.
     */
    private RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpire;

    /**
     * Redeemed-to-date total, an int that defaults to 0 and is stored separately from the
     * available-for-redemption figure, with no arithmetic linking the two.
     */
    private int asiaMilesRedeemedToDate;

    public AccountDetailDbModel() {
        // Only an instance of a RealmObjectProxy subclass passes this test; for a plain new
        // AccountDetailDbModel() the body is skipped and every field keeps its Java default.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Gets asiaMilesAvailableForRedemption.
     *
     * @return asiaMilesAvailableForRedemption
     */
    public int getAsiaMilesAvailableForRedemption() {
        // Reads via realmGet$ rather than the field so that a subclass overriding realmGet$
        // supplies the value; every public getter in this class follows this route.
        return realmGet$asiaMilesAvailableForRedemption();
    }

    public int getAsiaMilesRedeemedToDate() {
        return realmGet$asiaMilesRedeemedToDate();
    }

    /**
     * The RealmList comes back under the wider List type, so callers see only List methods, and
     * with this class's realmGet$ they get the stored list object itself, not a copy.
     */
    public List<AsiaMilesToExpireDbModel> getAsiaMilesToExpire() {
        return realmGet$asiaMilesToExpire();
    }

    public int getCurrentClubPoints() {
        return realmGet$currentClubPoints();
    }

    public String getCurrentTierCode() {
        return realmGet$currentTierCode();
    }

    public String getCurrentTierEndDate() {
        return realmGet$currentTierEndDate();
    }

    public String getCurrentTierStartDate() {
        return realmGet$currentTierStartDate();
    }

    public int getLifeStatusMiles() {
        return realmGet$lifeStatusMiles();
    }

    public int getLifeStatusSectors() {
        return realmGet$lifeStatusSectors();
    }

    /**
     * Returns the list reference held by realmGet$ itself, so a caller adding to it on an
     * unmanaged instance changes this object's milestoneImage.
     */
    public RealmList<RealmStringModel> getMilestoneImage() {
        return realmGet$milestoneImage();
    }

    public RealmList<RealmStringModel> getMilestoneMessage() {
        return realmGet$milestoneMessage();
    }

    public int getMilestonePoints() {
        return realmGet$milestonePoints();
    }

    /**
     * Gets milestoneSubtitle.
     *
     * @return milestoneSubtitle
     */
    public String getMilestoneSubtitle() {
        return realmGet$milestoneSubtitle();
    }

    public String getMilestoneType() {
        return realmGet$milestoneType();
    }

    public int getNextClubPoints() {
        return realmGet$nextClubPoints();
    }

    public String getNextTierCode() {
        return realmGet$nextTierCode();
    }

    public String getPreviousTierCode() {
        return realmGet$previousTierCode();
    }

    public int getRenewClubPoints() {
        return realmGet$renewClubPoints();
    }

    public boolean isTop100Indicator() {
        return realmGet$top100Indicator();
    }

    /**
     * Sets asiaMilesAvailableForRedemption.
     *
     * @param asiaMilesAvailableForRedemption the asia miles available for redemption
     */
    public void setAsiaMilesAvailableForRedemption(int asiaMilesAvailableForRedemption) {
        // Writes via realmSet$ so that a subclass overriding realmSet$ can store the value
        // elsewhere; every public setter here takes the same route.
        realmSet$asiaMilesAvailableForRedemption(asiaMilesAvailableForRedemption);
    }

    public void setAsiaMilesRedeemedToDate(int asiaMilesRedeemedToDate) {
        realmSet$asiaMilesRedeemedToDate(asiaMilesRedeemedToDate);
    }

    /**
     * Stores the caller's list by reference; passing null makes getAsiaMilesToExpire return null.
     */
    public void setAsiaMilesToExpire(RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpire) {
        realmSet$asiaMilesToExpire(asiaMilesToExpire);
    }

    public void setCurrentClubPoints(int currentClubPoints) {
        realmSet$currentClubPoints(currentClubPoints);
    }

    public void setCurrentTierCode(String currentTierCode) {
        realmSet$currentTierCode(currentTierCode);
    }

    public void setCurrentTierEndDate(String currentTierEndDate) {
        realmSet$currentTierEndDate(currentTierEndDate);
    }

    public void setCurrentTierStartDate(String currentTierStartDate) {
        realmSet$currentTierStartDate(currentTierStartDate);
    }

    public void setLifeStatusMiles(int lifeStatusMiles) {
        realmSet$lifeStatusMiles(lifeStatusMiles);
    }

    public void setLifeStatusSectors(int lifeStatusSectors) {
        realmSet$lifeStatusSectors(lifeStatusSectors);
    }

    /**
     * Passing null here makes a later toString call throw a NullPointerException, as passing null
     * to setMilestoneMessage does.
     */
    public void setMilestoneImage(RealmList<RealmStringModel> milestoneImage) {
        realmSet$milestoneImage(milestoneImage);
    }

    public void setMilestoneMessage(RealmList<RealmStringModel> milestoneMessage) {
        realmSet$milestoneMessage(milestoneMessage);
    }

    public void setMilestonePoints(int milestonePoints) {
        realmSet$milestonePoints(milestonePoints);
    }

    public void setMilestoneSubtitle(String milestoneSubtitle) {
        realmSet$milestoneSubtitle(milestoneSubtitle);
    }

    public void setMilestoneType(String milestoneType) {
        realmSet$milestoneType(milestoneType);
    }

    public void setNextClubPoints(int nextClubPoints) {
        realmSet$nextClubPoints(nextClubPoints);
    }

    public void setNextTierCode(String nextTierCode) {
        realmSet$nextTierCode(nextTierCode);
    }

    public void setPreviousTierCode(String previousTierCode) {
        realmSet$previousTierCode(previousTierCode);
    }

    public void setRenewClubPoints(int renewClubPoints) {
        realmSet$renewClubPoints(renewClubPoints);
    }

    public void setTop100Indicator(boolean top100Indicator) {
        realmSet$top100Indicator(top100Indicator);
    }

    @Override
    public String toString() {
        // Builds the text entirely through realmGet$ accessors, so an overriding subclass shows
        // its own values; the two string lists are printed with Arrays.toString over toArray,
        // which relies on each list being non-null.
        return "AccountDetailModel{" +
                "currentTierStartDate='" + realmGet$currentTierStartDate() + '\'' +
                ", currentTierEndDate='" + realmGet$currentTierEndDate() + '\'' +
                ", currentTierCode='" + realmGet$currentTierCode() + '\'' +
                ", nextTierCode='" + realmGet$nextTierCode() + '\'' +
                ", previousTierCode='" + realmGet$previousTierCode() + '\'' +
                ", top100Indicator=" + realmGet$top100Indicator() +
                ", currentClubPoints=" + realmGet$currentClubPoints() +
                ", nextClubPoints=" + realmGet$nextClubPoints() +
                ", renewClubPoints=" + realmGet$renewClubPoints() +
                ", lifeStatusMiles=" + realmGet$lifeStatusMiles() +
                ", lifeStatusSectors=" + realmGet$lifeStatusSectors() +
                ", milestonePoints=" + realmGet$milestonePoints() +
                ", milestoneType='" + realmGet$milestoneType() + '\'' +
                ", milestoneImage=" + Arrays.toString(realmGet$milestoneImage().toArray()) +
                ", milestoneSubtitle='" + realmGet$milestoneSubtitle() + '\'' +
                ", milestoneMessage=" + Arrays.toString(realmGet$milestoneMessage().toArray()) +
                ", asiaMilesAvailableForRedemption=" + realmGet$asiaMilesAvailableForRedemption() +
                ", asiaMilesRedeemedToDate=" + realmGet$asiaMilesRedeemedToDate() +
                '}';
    }

    /**
     * Base accessor that only returns the field; each realmGet$ and realmSet$ below has this
     * one-line shape and is where a subclass can override to change where that field's value
     * lives.
     */
    @Override
    public String realmGet$currentTierStartDate() {
        return currentTierStartDate;
    }

    @Override
    public void realmSet$currentTierStartDate(String value) {
        this.currentTierStartDate = value;
    }

    @Override
    public String realmGet$currentTierEndDate() {
        return currentTierEndDate;
    }

    @Override
    public void realmSet$currentTierEndDate(String value) {
        this.currentTierEndDate = value;
    }

    @Override
    public String realmGet$currentTierCode() {
        return currentTierCode;
    }

    @Override
    public void realmSet$currentTierCode(String value) {
        this.currentTierCode = value;
    }

    @Override
    public String realmGet$nextTierCode() {
        return nextTierCode;
    }

    @Override
    public void realmSet$nextTierCode(String value) {
        this.nextTierCode = value;
    }

    @Override
    public String realmGet$previousTierCode() {
        return previousTierCode;
    }

    @Override
    public void realmSet$previousTierCode(String value) {
        this.previousTierCode = value;
    }

    @Override
    public boolean realmGet$top100Indicator() {
        return top100Indicator;
    }

    @Override
    public void realmSet$top100Indicator(boolean value) {
        this.top100Indicator = value;
    }

    @Override
    public int realmGet$currentClubPoints() {
        return currentClubPoints;
    }

    @Override
    public void realmSet$currentClubPoints(int value) {
        this.currentClubPoints = value;
    }

    @Override
    public int realmGet$nextClubPoints() {
        return nextClubPoints;
    }

    @Override
    public void realmSet$nextClubPoints(int value) {
        this.nextClubPoints = value;
    }

    @Override
    public int realmGet$renewClubPoints() {
        return renewClubPoints;
    }

    @Override
    public void realmSet$renewClubPoints(int value) {
        this.renewClubPoints = value;
    }

    @Override
    public int realmGet$lifeStatusMiles() {
        return lifeStatusMiles;
    }

    @Override
    public void realmSet$lifeStatusMiles(int value) {
        this.lifeStatusMiles = value;
    }

    @Override
    public int realmGet$lifeStatusSectors() {
        return lifeStatusSectors;
    }

    @Override
    public void realmSet$lifeStatusSectors(int value) {
        this.lifeStatusSectors = value;
    }

    @Override
    public int realmGet$milestonePoints() {
        return milestonePoints;
    }

    @Override
    public void realmSet$milestonePoints(int value) {
        this.milestonePoints = value;
    }

    @Override
    public String realmGet$milestoneType() {
        return milestoneType;
    }

    @Override
    public void realmSet$milestoneType(String value) {
        this.milestoneType = value;
    }

    /**
     * Hands out the stored list object itself rather than a copy.
     */
    @Override
    public RealmList<RealmStringModel> realmGet$milestoneImage() {
        return milestoneImage;
    }

    @Override
    public void realmSet$milestoneImage(RealmList<RealmStringModel> value) {
        this.milestoneImage = value;
    }

    @Override
    public String realmGet$milestoneSubtitle() {
        return milestoneSubtitle;
    }

    @Override
    public void realmSet$milestoneSubtitle(String value) {
        this.milestoneSubtitle = value;
    }

    @Override
    public RealmList<RealmStringModel> realmGet$milestoneMessage() {
        return milestoneMessage;
    }

    @Override
    public void realmSet$milestoneMessage(RealmList<RealmStringModel> value) {
        this.milestoneMessage = value;
    }

    @Override
    public int realmGet$asiaMilesAvailableForRedemption() {
        return asiaMilesAvailableForRedemption;
    }

    @Override
    public void realmSet$asiaMilesAvailableForRedemption(int value) {
        this.asiaMilesAvailableForRedemption = value;
    }

    /**
     * Same as milestoneImage: the caller receives the stored list object itself.
     */
    @Override
    public RealmList<AsiaMilesToExpireDbModel> realmGet$asiaMilesToExpire() {
        return asiaMilesToExpire;
    }

    @Override
    public void realmSet$asiaMilesToExpire(RealmList<AsiaMilesToExpireDbModel> value) {
        this.asiaMilesToExpire = value;
    }

    @Override
    public int realmGet$asiaMilesRedeemedToDate() {
        return asiaMilesRedeemedToDate;
    }

    @Override
    public void realmSet$asiaMilesRedeemedToDate(int value) {
        this.asiaMilesRedeemedToDate = value;
    }
}
