/*
 * Holds three award amounts as strings — miles, club points and tier bonus — in an object that
 * Realm can store and Java can serialize. Each amount is set and read on its own, with no parsing
 * or validation.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingMemberAward extends RealmObject implements Serializable {

    private static final long serialVersionUID = 2375244729269029814L;
    private String asiaMiles;
    private String clubPoint;
    private String tierBonus;

    public String getAsiaMiles() {
        return asiaMiles;
    }

    public void setAsiaMiles(String asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    public String getClubPoint() {
        return clubPoint;
    }

    public void setClubPoint(String clubPoint) {
        this.clubPoint = clubPoint;
    }

    public String getTierBonus() {
        return tierBonus;
    }

    public void setTierBonus(String tierBonus) {
        this.tierBonus = tierBonus;
    }

    /**
     * Realm needs this public no-argument constructor. All three amounts stay null until they are
     * set.
     */
    public BookingMemberAward() {
    }


}
