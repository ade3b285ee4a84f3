/*
 * Realm-stored baggage quantity that the cabin and checked baggage records link to for their
 * standard, total, limit and other amounts. The public getters and setters go through the
 * realmGet$/realmSet$ pair so Realm's proxy subclass can serve managed objects.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxyInterface;

import java.io.Serializable;

/** An amount of baggage and its unit (pieces or kilograms). */
public class DbBaggageItem extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxyInterface {
    /**
     * A boxed Integer, so a missing amount stays null rather than becoming 0. Callers that unbox
     * it must check for null first.
     */
    private Integer amount;
    private String unit;

    public DbBaggageItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getAmount() {
        return realmGet$amount();
    }

    public void setAmount(Integer amount) {
        realmSet$amount(amount);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    @Override
    public Integer realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(Integer value) {
        this.amount = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }
}
