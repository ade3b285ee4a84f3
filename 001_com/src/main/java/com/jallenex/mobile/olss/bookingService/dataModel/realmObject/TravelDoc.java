/*
 * Realm-stored, serializable holder for up to three MainTravelDoc records (primary, secondary and
 * HKID) and an unlock flag, with plain accessors and no logic of its own.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class TravelDoc extends RealmObject implements Serializable {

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
    }

    /**
     * 
     * @return
     *     The priTravelDoc
     */
    public MainTravelDoc getPriTravelDoc() {
        return priTravelDoc;
    }

    /**
     * 
     * @param priTravelDoc
     *     The priTravelDoc
     */
    public void setPriTravelDoc(MainTravelDoc priTravelDoc) {
        this.priTravelDoc = priTravelDoc;
    }

    /**
     * 
     * @return
     *     The secTravelDoc
     */
    public MainTravelDoc getSecTravelDoc() {
        return secTravelDoc;
    }

    /**
     * 
     * @param secTravelDoc
     *     The secTravelDoc
     */
    public void setSecTravelDoc(MainTravelDoc secTravelDoc) {
        this.secTravelDoc = secTravelDoc;
    }

    /**
     * 
     * @return
     *     The hkidTravelDoc
     */
    public MainTravelDoc getHkidTravelDoc() {
        return hkidTravelDoc;
    }

    /**
     * 
     * @param hkidTravelDoc
     *     The hkidTravelDoc
     */
    public void setHkidTravelDoc(MainTravelDoc hkidTravelDoc) {
        this.hkidTravelDoc = hkidTravelDoc;
    }

    /**
     * 
     * @return
     *     The unlocked
     */
    public Boolean getUnlocked() {
        return unlocked;
    }

    /**
     * 
     * @param unlocked
     *     The unlocked
     */
    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

}
