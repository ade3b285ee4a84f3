/*
 * Holds three award values for a booking passenger as untyped objects. Each is set and read back
 * unchanged with no conversion, so a reader must cast to whatever type the writer stored.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class BookingMemberAward implements Serializable {

    private Object asiaMiles;
    private Object clubPoint;
    private Object tierBonus;

    public Object getAsiaMiles() {
        return asiaMiles;
    }

    public Object getClubPoint() {
        return clubPoint;
    }

    public Object getTierBonus() {
        return tierBonus;
    }

    public void setAsiaMiles(Object asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    public void setClubPoint(Object clubPoint) {
        this.clubPoint = clubPoint;
    }

    public void setTierBonus(Object tierBonus) {
        this.tierBonus = tierBonus;
    }
}
