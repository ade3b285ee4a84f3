/*
 * Groups three SpecialRequestDoc entries named ctn, ktn and redress under one object. Each public
 * getter and setter forwards to a realmGet$/realmSet$ accessor. An override of those accessors
 * therefore redirects all reads and writes of the three references. Any of the three is null until
 * set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpecialRequestDocGroupRealmProxyInterface;

import java.io.Serializable;

public class SpecialRequestDocGroup extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpecialRequestDocGroupRealmProxyInterface {

    private static final long serialVersionUID = -7376978315363082105L;

    /**
     * The document is stored by reference. If the same SpecialRequestDoc is passed to two setters,
     * both slots share it, and a change made through one shows in the other.
     */
    private SpecialRequestDoc ctnTravelDoc;

    private SpecialRequestDoc ktnTravelDoc;

    private SpecialRequestDoc redressTravelDoc;

    /**
     * The constructor calls b() only when this object is also a RealmObjectProxy. It runs before any document
     * reference is assigned.
     */
    public SpecialRequestDocGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored SpecialRequestDoc itself, not a copy, so the caller's edits change what
     * this group holds.
     */
    public SpecialRequestDoc getCtnTravelDoc() {
        return realmGet$ctnTravelDoc();
    }

    public SpecialRequestDoc getKtnTravelDoc() {
        return realmGet$ktnTravelDoc();
    }

    public SpecialRequestDoc getRedressTravelDoc() {
        return realmGet$redressTravelDoc();
    }

    public void setCtnTravelDoc(SpecialRequestDoc ctnTravelDoc) {
        realmSet$ctnTravelDoc(ctnTravelDoc);
    }

    public void setKtnTravelDoc(SpecialRequestDoc ktnTravelDoc) {
        realmSet$ktnTravelDoc(ktnTravelDoc);
    }

    public void setRedressTravelDoc(SpecialRequestDoc redressTravelDoc) {
        realmSet$redressTravelDoc(redressTravelDoc);
    }

    @Override
    public SpecialRequestDoc realmGet$ctnTravelDoc() {
        return ctnTravelDoc;
    }

    @Override
    public SpecialRequestDoc realmGet$ktnTravelDoc() {
        return ktnTravelDoc;
    }

    @Override
    public SpecialRequestDoc realmGet$redressTravelDoc() {
        return redressTravelDoc;
    }

    @Override
    public void realmSet$ctnTravelDoc(SpecialRequestDoc value) {
        this.ctnTravelDoc = value;
    }

    @Override
    public void realmSet$ktnTravelDoc(SpecialRequestDoc value) {
        this.ktnTravelDoc = value;
    }

    @Override
    public void realmSet$redressTravelDoc(SpecialRequestDoc value) {
        this.redressTravelDoc = value;
    }
}
