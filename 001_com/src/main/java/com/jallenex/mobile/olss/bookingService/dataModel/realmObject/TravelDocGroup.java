/*
 * Realm-stored, serializable record pairing a group name with display and mandatory flags, exposed
 * only through getters and setters.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class TravelDocGroup extends RealmObject implements Serializable{

    /**
     * Primitive flags, so a new or unset group reads as neither displayed nor mandatory rather
     * than null.
     */
    private boolean display;
    private boolean mandatory;
    private String name;
    /**
     * Fixed serialization id; altering it breaks deserialization of earlier serialized groups.
     */
    private final static long serialVersionUID = -1944365478827836363L;

    /**
     * Public no-argument constructor required by Realm for RealmObject subclasses.
     */
    public TravelDocGroup() {
    }

    /**
     * 
     * @return
     *     The display
     */
    public boolean isDisplay() {
        return display;
    }

    /**
     * 
     * @param display
     *     The display
     */
    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * 
     * @return
     *     The mandatory
     */
    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * 
     * @param mandatory
     *     The mandatory
     */
    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

}
