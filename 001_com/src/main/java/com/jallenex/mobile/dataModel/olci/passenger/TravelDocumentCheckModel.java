/*
 * Serializable holder for a name, a list of flights and a name-masking flag. The flag starts as
 * true, and setIsMaskingName can later change it to false or null.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import java.io.Serializable;
import java.util.List;

public class TravelDocumentCheckModel implements Serializable {
    private List<Flight> mFlights;
    private String name;
    /**
     * Boxed Boolean: setIsMaskingName(null) makes the getter return null, so auto-unboxing it
     * would throw.
     */
    private Boolean mIsMaskingName = true;

    public List<Flight> getFlights() {return mFlights;}

    public Boolean getIsMaskingName() {return mIsMaskingName;}

    public String getName() {return name;}

    public void setFlights(List<Flight> flights) {mFlights = flights;}

    public void setIsMaskingName(Boolean isMaskingName) {
        mIsMaskingName = isMaskingName;
    }

    public void setName(String name) {this.name = name;}
}
