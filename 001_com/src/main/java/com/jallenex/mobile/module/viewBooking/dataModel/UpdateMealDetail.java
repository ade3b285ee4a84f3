/*
 * Collects meal selections for one flight segment, keyed by company, segment and carriers, as a
 * list of per-passenger MealDetail entries. Entries are added with addMealDetail and can then be
 * found, changed or removed. Several helpers, namely isMatchId, passengerIdEquals and setMealCode,
 * look only at the first entry, so they assume one passenger per instance and throw
 * IndexOutOfBoundsException when the list is empty. MealDetail stores the codes "NA" and "MA" as
 * null, both when built and when set.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateMealDetail implements Serializable {

    private List<MealDetail> mealDetails;

    private String companyId;

    private String segmentId;

    private String operatingCompany;

    private String marketCompany;

    public UpdateMealDetail(String companyId, String segmentId, String operatingCompany, String marketCompany) {
        this.companyId = companyId;
        this.segmentId = segmentId;
        this.operatingCompany = operatingCompany;
        this.marketCompany = marketCompany;
        this.mealDetails = new ArrayList<>();
    }

    /**
     * Appends without checking for an existing entry for the same passenger, so duplicates are
     * possible; findMealDetailByPassengerId then returns the earliest one.
     */
    public void addMealDetail(String mealCode, String passengerId) {
        MealDetail mealDetail = new MealDetail(mealCode, passengerId);
        mealDetails.add(mealDetail);
    }

    /**
     * Linear scan returning the first entry whose passenger id equals the argument, or null when
     * none does.
     */
    public MealDetail findMealDetailByPassengerId(String passengerId) {
        MealDetail result = null;
        for (MealDetail mealDetail : mealDetails) {
            // Calls equals on the stored id, so an entry holding a null passenger id throws
            // NullPointerException during the scan.
            if (mealDetail.getPassengerId().equals(passengerId)) {
                result = mealDetail;
                break;
            }
        }
        return result;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getMarketCompany() {
        return marketCompany;
    }

    public List<MealDetail> getMealDetails() {
        return mealDetails;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getSegmentId() {
        return segmentId;
    }

    /**
     * Compares the segment and the passenger of the first meal detail only; an empty list throws
     * IndexOutOfBoundsException and a null segmentId field throws NullPointerException.
     */
    public boolean isMatchId(String segmentId, String passengerId) {
        return this.segmentId.equals(segmentId) && mealDetails.get(0).getPassengerId().equals(passengerId);
    }

    public boolean isMealDetailsEmpty() {
        return CxUtils.isEmptyList(mealDetails);
    }

    /**
     * Checks only the first entry, like isMatchId.
     */
    public boolean passengerIdEquals(String passengerId) {
        return mealDetails.get(0).getPassengerId().equals(passengerId);
    }

    /**
     * MealDetail does not override equals, so removal matches the exact instance, such as one
     * returned by findMealDetailByPassengerId, not an equal-looking copy.
     */
    public void removeMealDetail(MealDetail mealDetail) {
        mealDetails.remove(mealDetail);
    }

    public boolean segmentIdEquals(String segmentId) {
        return this.segmentId.equals(segmentId);
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    /**
     * Changes the code of the first entry only, applying the same "NA"/"MA" rule as
     * MealDetail.setMealCode.
     */
    public void setMealCode(String mealCode) {
        mealDetails.get(0).setMealCode(mealCode);
    }

    public void setMealDetails(List<MealDetail> mealDetails) {
        this.mealDetails = mealDetails;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    /**
     * Inner, not static, class: each MealDetail holds a reference to its enclosing
     * UpdateMealDetail, so serializing one also serializes that enclosing object, and instances
     * are created through an outer instance as addMealDetail does.
     */
    public class MealDetail implements Serializable {
        private String mealCode;

        private String passengerId;

        public MealDetail(String mealCode, String passengerId) {
            this.passengerId = passengerId;
            // For "NA" or "MA" the field is left at its default null; a null mealCode throws
            // NullPointerException here.
            if (!mealCode.equals("NA") && !mealCode.equals("MA")) {
                this.mealCode = mealCode;
            }
        }

        public String getMealCode() {
            return mealCode;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public void setMealCode(String mealCode) {
            // Same rule as the constructor, but here the field is explicitly cleared, so an
            // existing code is overwritten with null.
            if (mealCode.equals("NA") || mealCode.equals("MA")) {
                this.mealCode = null;
            } else {
                this.mealCode = mealCode;
            }
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }
    }

}
