/*
 * Holds one passenger's travel-document screen state as a plain Serializable bean, with no logic
 * beyond getters and setters. It carries a separate section model for personal info, TSA data,
 * frequent-flyer data, flight updates and emergency contact, a list of document models, three
 * copy-info models and a few flags. Java serialization of an instance fails with
 * NotSerializableException if any field holds an object whose class is not Serializable.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelDocRecyclerModel implements Serializable {
    private String passengerType;
    /**
     * Shares its type with copyDaInfoModel and useSameDocModel, so the three are told apart only
     * by the field they are stored in.
     */
    private TravelDocRecyclerCopyInfoModel unLockItemModel;
    /**
     * Starts false and changes only through setDocumentHasLockItem.
     */
    private boolean documentHasLockItem = false;

    private TravelDocRecyclerPersonalInfoModel personalInfo;
    private PassengerDetailTsaItemModel tsaModel;
    private TravelDocRecyclerFfpModel ffpModel;
    private TravelDocRecyclerFlightUpdateModel flightUpdateModel;
    private TravelDocRecyclerEmergencyModel emergencyModel;
    /**
     * Stays null until setDocumentModels is called, so callers must null-check it before
     * iterating.
     */
    private ArrayList<TravelDocRecyclerDocumentModel> documentModels;
    private TravelDocRecyclerCopyInfoModel copyDaInfoModel;
    private TravelDocRecyclerCopyInfoModel useSameDocModel;
    /**
     * Boxed Boolean, so it is null until set. Unboxing it directly, as in if
     * (model.getInhibitFFP()), throws NullPointerException in that state.
     */
    private Boolean inhibitFFP;
    private String travelDocTitle;
    /**
     * Starts false and changes only through setTravelDocVersionSame.
     */
    private boolean isTravelDocVersionSame = false;

    public TravelDocRecyclerCopyInfoModel getCopyDaInfoModel() {
        return copyDaInfoModel;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model's list.
     */
    public ArrayList<TravelDocRecyclerDocumentModel> getDocumentModels() {
        return documentModels;
    }

    public TravelDocRecyclerEmergencyModel getEmergencyModel() {
        return emergencyModel;
    }

    public TravelDocRecyclerFfpModel getFfpModel() {
        return ffpModel;
    }

    public TravelDocRecyclerFlightUpdateModel getFlightUpdateModel() {
        return flightUpdateModel;
    }

    public Boolean getInhibitFFP() {
        return inhibitFFP;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public TravelDocRecyclerPersonalInfoModel getPersonalInfo() {
        return personalInfo;
    }

    public String getTravelDocTitle() {
        return travelDocTitle;
    }

    public PassengerDetailTsaItemModel getTsaModel() {
        return tsaModel;
    }

    public boolean isTravelDocVersionSame() {
        return isTravelDocVersionSame;
    }

    public void setCopyDaInfoModel(TravelDocRecyclerCopyInfoModel copyDaInfoModel) {
        this.copyDaInfoModel = copyDaInfoModel;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDocumentModels(ArrayList<TravelDocRecyclerDocumentModel> documentModels) {
        this.documentModels = documentModels;
    }

    public void setEmergencyModel(TravelDocRecyclerEmergencyModel emergencyModel) {
        this.emergencyModel = emergencyModel;
    }

    public void setFfpModel(TravelDocRecyclerFfpModel ffpModel) {
        this.ffpModel = ffpModel;
    }

    public void setFlightUpdateModel(TravelDocRecyclerFlightUpdateModel flightUpdateModel) {
        this.flightUpdateModel = flightUpdateModel;
    }

    public void setInhibitFFP(Boolean inhibitFFP) {
        this.inhibitFFP = inhibitFFP;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPersonalInfo(TravelDocRecyclerPersonalInfoModel personalInfo) {
        this.personalInfo = personalInfo;
    }

    public void setTravelDocTitle(String travelDocTitle) {
        this.travelDocTitle = travelDocTitle;
    }

    public void setTravelDocVersionSame(boolean travelDocVersionSame) {
        isTravelDocVersionSame = travelDocVersionSame;
    }

    public void setTsaModel(PassengerDetailTsaItemModel tsaModel) {
        this.tsaModel = tsaModel;
    }

    public TravelDocRecyclerCopyInfoModel getUnLockItemModel() {
        return unLockItemModel;
    }

    public void setUnLockItemModel(TravelDocRecyclerCopyInfoModel unLockItemModel) {
        this.unLockItemModel = unLockItemModel;
    }

    public boolean isDocumentHasLockItem() {
        return documentHasLockItem;
    }

    public void setDocumentHasLockItem(boolean documentHasLockItem) {
        this.documentHasLockItem = documentHasLockItem;
    }

    public TravelDocRecyclerCopyInfoModel getUseSameDocModel() {
        return useSameDocModel;
    }

    public void setUseSameDocModel(TravelDocRecyclerCopyInfoModel useSameDocModel) {
        this.useSameDocModel = useSameDocModel;
    }
}
