/*
 * Realm model holding three values, asiaMiles, clubPoint and tierBonus, each kept as a String
 * rather than a number, so any parsing or formatting happens in the code that reads them. Public
 * getters and setters pass through realmGet$/realmSet$ so that a managed Realm proxy can supply
 * stored values. An unmanaged copy simply uses the fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxyInterface;

import java.io.Serializable;

public class DbBookingMemberAward extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxyInterface {
    /**
     * All three start null on a new unmanaged instance, so readers should expect null as well as
     * text that may not parse as a number.
     */
    private String asiaMiles;
    private String clubPoint;
    private String tierBonus;

    public DbBookingMemberAward() {
        // Managed proxy instances need their Realm context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
     * Each override returns or assigns its field directly, with no conversion between string and
     * number.
     */
    @Override
    public String realmGet$asiaMiles() {
        return asiaMiles;
    }

    @Override
    public String realmGet$clubPoint() {
        return clubPoint;
    }

    @Override
    public String realmGet$tierBonus() {
        return tierBonus;
    }

    @Override
    public void realmSet$asiaMiles(String asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    @Override
    public void realmSet$clubPoint(String clubPoint) {
        this.clubPoint = clubPoint;
    }

    @Override
    public void realmSet$tierBonus(String tierBonus) {
        this.tierBonus = tierBonus;
    }
}
