/*
 * Realm-stored, serializable holder for up to three MainTravelDoc records (primary, secondary and
 * HKID) and an unlock flag, with plain accessors and no logic of its own.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_TravelDocRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class TravelDoc extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_TravelDocRealmProxyInterface {

    private MainTravelDoc priTravelDoc;
    private MainTravelDoc secTravelDoc;
    private MainTravelDoc hkidTravelDoc;
    /**
     * Boxed Boolean, so it is null until set and distinct from false; callers that unbox
     * getUnlocked() directly will get a NullPointerException on a fresh object.
     */
    private Boolean unlocked;
    /**
     * Fixed serialization id; changing it makes previously serialized TravelDoc instances fail to
     * deserialize.
     */
    private final static long serialVersionUID = 5538501372014495704L;

    /**
     * Realm needs a public no-argument constructor on every RealmObject subclass, so keep this
     * even if other constructors are added.
     */
    public TravelDoc() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 
     * @return
     *     The priTravelDoc
     */
    public MainTravelDoc getPriTravelDoc() {
        return realmGet$priTravelDoc();
    }

    /**
     * 
     * @param priTravelDoc
     *     The priTravelDoc
     */
    public void setPriTravelDoc(MainTravelDoc priTravelDoc) {
        realmSet$priTravelDoc(priTravelDoc);
    }

    /**
     * 
     * @return
     *     The secTravelDoc
     */
    public MainTravelDoc getSecTravelDoc() {
        return realmGet$secTravelDoc();
    }

    /**
     * 
     * @param secTravelDoc
     *     The secTravelDoc
     */
    public void setSecTravelDoc(MainTravelDoc secTravelDoc) {
        realmSet$secTravelDoc(secTravelDoc);
    }

    /**
     * 
     * @return
     *     The hkidTravelDoc
     */
    public MainTravelDoc getHkidTravelDoc() {
        return realmGet$hkidTravelDoc();
    }

    /**
     * 
     * @param hkidTravelDoc
     *     The hkidTravelDoc
     */
    public void setHkidTravelDoc(MainTravelDoc hkidTravelDoc) {
        realmSet$hkidTravelDoc(hkidTravelDoc);
    }

    /**
     * 
     * @return
     *     The unlocked
     */
    public Boolean getUnlocked() {
        return realmGet$unlocked();
    }

    /**
     * 
     * @param unlocked
     *     The unlocked
     */
    public void setUnlocked(Boolean unlocked) {
        realmSet$unlocked(unlocked);
    }

    @Override
    public MainTravelDoc realmGet$priTravelDoc() {
        return priTravelDoc;
    }

    @Override
    public void realmSet$priTravelDoc(MainTravelDoc value) {
        this.priTravelDoc = value;
    }

    @Override
    public MainTravelDoc realmGet$secTravelDoc() {
        return secTravelDoc;
    }

    @Override
    public void realmSet$secTravelDoc(MainTravelDoc value) {
        this.secTravelDoc = value;
    }

    @Override
    public MainTravelDoc realmGet$hkidTravelDoc() {
        return hkidTravelDoc;
    }

    @Override
    public void realmSet$hkidTravelDoc(MainTravelDoc value) {
        this.hkidTravelDoc = value;
    }

    @Override
    public Boolean realmGet$unlocked() {
        return unlocked;
    }

    @Override
    public void realmSet$unlocked(Boolean value) {
        this.unlocked = value;
    }

}
