/*
 * Realm-stored, serializable record pairing a group name with display and mandatory flags, exposed
 * only through getters and setters.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_TravelDocGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class TravelDocGroup extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_TravelDocGroupRealmProxyInterface {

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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 
     * @return
     *     The display
     */
    public boolean isDisplay() {
        return realmGet$display();
    }

    /**
     * 
     * @param display
     *     The display
     */
    public void setDisplay(boolean display) {
        realmSet$display(display);
    }

    /**
     * 
     * @return
     *     The mandatory
     */
    public boolean isMandatory() {
        return realmGet$mandatory();
    }

    /**
     * 
     * @param mandatory
     *     The mandatory
     */
    public void setMandatory(boolean mandatory) {
        realmSet$mandatory(mandatory);
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public boolean realmGet$display() {
        return display;
    }

    @Override
    public void realmSet$display(boolean value) {
        this.display = value;
    }

    @Override
    public boolean realmGet$mandatory() {
        return mandatory;
    }

    @Override
    public void realmSet$mandatory(boolean value) {
        this.mandatory = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

}
