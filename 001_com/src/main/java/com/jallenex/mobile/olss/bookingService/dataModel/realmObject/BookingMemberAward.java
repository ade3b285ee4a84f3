/*
 * Holds three award amounts as strings — miles, club points and tier bonus — in an object that
 * Realm can store and Java can serialize. Each amount is set and read on its own, with no parsing
 * or validation.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingMemberAwardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingMemberAward extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingMemberAwardRealmProxyInterface {

    private static final long serialVersionUID = 2375244729269029814L;
    private String asiaMiles;
    private String clubPoint;
    private String tierBonus;

    public String getAsiaMiles() {
        return realmGet$asiaMiles();
    }

    public void setAsiaMiles(String asiaMiles) {
        realmSet$asiaMiles(asiaMiles);
    }

    public String getClubPoint() {
        return realmGet$clubPoint();
    }

    public void setClubPoint(String clubPoint) {
        realmSet$clubPoint(clubPoint);
    }

    public String getTierBonus() {
        return realmGet$tierBonus();
    }

    public void setTierBonus(String tierBonus) {
        realmSet$tierBonus(tierBonus);
    }

    /**
     * Realm needs this public no-argument constructor. All three amounts stay null until they are
     * set.
     */
    public BookingMemberAward() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$asiaMiles() {
        return asiaMiles;
    }

    @Override
    public void realmSet$asiaMiles(String value) {
        this.asiaMiles = value;
    }

    @Override
    public String realmGet$clubPoint() {
        return clubPoint;
    }

    @Override
    public void realmSet$clubPoint(String value) {
        this.clubPoint = value;
    }

    @Override
    public String realmGet$tierBonus() {
        return tierBonus;
    }

    @Override
    public void realmSet$tierBonus(String value) {
        this.tierBonus = value;
    }

}
