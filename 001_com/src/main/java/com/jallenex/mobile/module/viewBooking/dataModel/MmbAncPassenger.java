/*
 * Holds one passenger of a cart journey as a Serializable bean: the product chosen for them, the
 * seat chosen before, and booking data about them on one segment (name, infants, tier, frequent
 * flyer info, baggage allowance and extra baggage). Only productItem takes part in the cart
 * totals; the other fields are carried for the pages that show the passenger. The three-argument
 * constructor sets just the origin flag, the passenger id and the product, leaving the other
 * fields null or false.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentExtraBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import java.io.Serializable;
import java.util.List;

/**
 * One passenger of a cart journey: the product chosen for them and what the booking knows
 * of them on the segment (name, infants, tier, allowances).
 */
public class MmbAncPassenger implements Serializable {
    private String passengerId;
    /**
     * Its amount is a string that updateCartTotalPrice parses as a double; a null product or
     * amount adds nothing, and so does an amount that does not parse, so amounts of "12.5" and
     * "abc" add 12.5 in all.
     */
    private MmbAncProduct productItem;
    /**
     * The segment this passenger entry refers to; the journey keeps its own list of segment ids
     * beside it.
     */
    private String segmentId;
    private String displayName;
    private List<DbBookingSegmentInfant> infants;
    /**
     * Kept apart from the infants list and not worked out from it, so setting one leaves the other
     * as it was.
     */
    private boolean hasInfants;
    private String tierCode;
    private DbBookingSegmentBaggageAllowance baggageAllowance;
    private DbBookingSegmentExtraBaggage extraBaggage;
    private DbBookingSegmentFFPInfo ffpInfo;
    private String displayTier;
    private String paxType;
    private String paxBrand;
    private boolean generateByMmb;
    /**
     * Held apart from productItem; the cart totals read only productItem, so this earlier seat
     * adds nothing to them.
     */
    private MmbAncProduct previousSeatSelection;
    private String seatAncillaryType;
    /**
     * False until a setter call sets it.
     */
    private boolean priceChangedBefore;

    public MmbAncPassenger() {
    }

    /**
     * segmentId, infants, allowances, tiers and the seat fields stay unset until their setters are
     * called.
     */
    public MmbAncPassenger(boolean generateByMmb, String passengerId, MmbAncProduct productItem) {
        this.generateByMmb = generateByMmb;
        this.passengerId = passengerId;
        this.productItem = productItem;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public MmbAncProduct getProductItem() {
        return productItem;
    }

    public void setProductItem(MmbAncProduct productItem) {
        this.productItem = productItem;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<DbBookingSegmentInfant> getInfants() {
        return infants;
    }

    public void setInfants(List<DbBookingSegmentInfant> infants) {
        this.infants = infants;
    }

    /**
     * A plain getter: it returns the stored flag, whatever the infants list holds.
     */
    public boolean getHasInfants() {
        return hasInfants;
    }

    public void setHasInfants(boolean hasInfants) {
        this.hasInfants = hasInfants;
    }

    public String getTierCode() {
        return tierCode;
    }

    public void setTierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    public DbBookingSegmentBaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public void setBaggageAllowance(DbBookingSegmentBaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public DbBookingSegmentExtraBaggage getExtraBaggage() {
        return extraBaggage;
    }

    public void setExtraBaggage(DbBookingSegmentExtraBaggage extraBaggage) {
        this.extraBaggage = extraBaggage;
    }

    public DbBookingSegmentFFPInfo getFfpInfo() {
        return ffpInfo;
    }

    public void setFfpInfo(DbBookingSegmentFFPInfo ffpInfo) {
        this.ffpInfo = ffpInfo;
    }

    public String getDisplayTier() {
        return displayTier;
    }

    public void setDisplayTier(String displayTier) {
        this.displayTier = displayTier;
    }

    public String getPaxType() {
        return paxType;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    public String getPaxBrand() {
        return paxBrand;
    }

    public void setPaxBrand(String paxBrand) {
        this.paxBrand = paxBrand;
    }

    public boolean isGenerateByMmb() {
        return generateByMmb;
    }

    public void setGenerateByMmb(boolean generateByMmb) {
        this.generateByMmb = generateByMmb;
    }

    /** True once a changed price of this passenger's product has been taken into the cart. */
    public boolean getPriceChangedBefore() {
        return priceChangedBefore;
    }

    public void setPriceChangedBefore(boolean priceChangedBefore) {
        this.priceChangedBefore = priceChangedBefore;
    }

    public MmbAncProduct getPreviousSeatSelection() {
        return previousSeatSelection;
    }

    public void setPreviousSeatSelection(MmbAncProduct previousSeatSelection) {
        this.previousSeatSelection = previousSeatSelection;
    }

    public String getSeatAncillaryType() {
        return seatAncillaryType;
    }

    public void setSeatAncillaryType(String seatAncillaryType) {
        this.seatAncillaryType = seatAncillaryType;
    }
}
