/*
 * Holds one special-request document entry: a number string, a numberMasked flag, an int
 * qualifierId and an unlocked flag. The public accessors forward to realmGet$/realmSet$ methods,
 * which hold the field access. Overriding those methods redirects every read and write.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpecialRequestDocRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SpecialRequestDoc extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpecialRequestDocRealmProxyInterface {

    private static final long serialVersionUID = 287609913001386494L;

    private String number;

    /**
     * Boxed Boolean, so it has three states: null when never set, true, or false. Unboxing a null
     * result from getNumberMasked() throws NullPointerException. unlocked works the same way.
     */
    private Boolean numberMasked;

    /**
     * Primitive int, so an unset qualifierId reads as 0. That cannot be told apart from an
     * explicit 0.
     */
    private int qualifierId;

    private Boolean unlocked;

    /**
     * The constructor calls b() only when the runtime object is also a RealmObjectProxy.
     */
    public SpecialRequestDoc() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getNumber() {
        return realmGet$number();
    }

    public Boolean getNumberMasked() {
        return realmGet$numberMasked();
    }

    public int getQualifierId() {
        return realmGet$qualifierId();
    }

    public Boolean getUnlocked() {
        return realmGet$unlocked();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public void setNumberMasked(Boolean numberMasked) {
        realmSet$numberMasked(numberMasked);
    }

    public void setQualifierId(int qualifierId) {
        realmSet$qualifierId(qualifierId);
    }

    public void setUnlocked(Boolean unlocked) {
        realmSet$unlocked(unlocked);
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public Boolean realmGet$numberMasked() {
        return numberMasked;
    }

    @Override
    public int realmGet$qualifierId() {
        return qualifierId;
    }

    @Override
    public Boolean realmGet$unlocked() {
        return unlocked;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

    @Override
    public void realmSet$numberMasked(Boolean value) {
        this.numberMasked = value;
    }

    @Override
    public void realmSet$qualifierId(int value) {
        this.qualifierId = value;
    }

    @Override
    public void realmSet$unlocked(Boolean value) {
        this.unlocked = value;
    }
}
