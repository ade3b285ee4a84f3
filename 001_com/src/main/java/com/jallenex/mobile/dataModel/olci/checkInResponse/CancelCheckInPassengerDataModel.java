/*
 * Holds one passenger from a cancel-check-in response, serializable so it can travel with the
 * response object. Names are stored raw and title-cased only when read. The display name swaps the
 * stored title code for its localized label from the "common.titleSelector" list. The infant text
 * is built from the first infant in the list only.
 */
package com.jallenex.mobile.dataModel.olci.checkInResponse;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.InfantModel;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.List;

public class CancelCheckInPassengerDataModel implements Serializable {

    private String bridgingID;
    /**
     * Untyped error payload; this class only stores and returns it.
     */
    private Object errors;
    private String familyName;
    private String givenName;
    private List<InfantModel> infantList;
    private String title;
    private String type;
    private String uniqueCustomerId;

    public String getBridgingID(){
        return this.bridgingID;
    }

    public Object getErrors(){
        return this.errors;
    }

    /**
     * Title-cases on every read; the stored value stays as set.
     */
    public String getFamilyName(){
        return CxUtils.toTitleCase(this.familyName);
    }

    public String getGivenName(){
        return CxUtils.toTitleCase(this.givenName);
    }

    public List<InfantModel> getInfantList(){
        return this.infantList;
    }

    /**
     * Uses only the first infant even when the list holds more. It formats the result as "+ name
     * (localized infant label)". A null or empty list gives an empty string, so callers can bind
     * it without a null check.
     */
    public String getInfantName(){
        if(infantList!= null && infantList.size() > 0){
            return String.format("+ %s (%s)", infantList.get(0).getInfantName(), LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.infantLabel"));
        }else{
            return "";
        }
    }

    /**
     * Looks up the stored title code among the localized selectors and takes the label of the
     * first match. If nothing matches, it keeps the raw code. The title must be non-null when the
     * selector list is non-empty, because equals is called on it. The title-cased given and family
     * names are combined through CxUtils.formatName.
     */
    public String getPassengerName(){
        String passengerTitle = this.title;
        List<SelectorModel> titleSelectorList = LocalizationLookup.getSelectors2("common.titleSelector");
        for (SelectorModel selectorModel : titleSelectorList) {

            if (this.title.equals(selectorModel.getValue())) {
                passengerTitle = selectorModel.getLabel();
                break;
            }
        }
        return CxUtils.formatName(passengerTitle, getGivenName(), getFamilyName());
    }

    public String getTitle(){
        return this.title;
    }

    public String getType(){
        return this.type;
    }

    public String getUniqueCustomerId(){
        return this.uniqueCustomerId;
    }

    public void setBridgingID(String bridgingID){
        this.bridgingID = bridgingID;
    }

    public void setErrors(Object errors){
        this.errors = errors;
    }

    public void setFamilyName(String familyName){
        this.familyName = familyName;
    }

    public void setGivenName(String givenName){
        this.givenName = givenName;
    }

    public void setInfantList(List<InfantModel> infantList){
        this.infantList = infantList;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setUniqueCustomerId(String uniqueCustomerId){
        this.uniqueCustomerId = uniqueCustomerId;
    }

}
