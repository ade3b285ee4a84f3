/*
 * Realm record of one purchasable option of an ancillary product: its value, its price amount and
 * the price's currency, all held as strings. DbBookingSegmentExtraBaggage keeps a list of these.
 * The accessors route through realmGet$/realmSet$ like the other Realm records.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxyInterface;

import java.io.Serializable;

/** One purchasable value of an ancillary product, with its price. */
public class DbProductValue extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxyInterface {
    private String currency;
    /**
     * Value and amount are both strings, so no numeric checks or rounding happen here. A caller
     * doing arithmetic must parse them and handle text that is not a number.
     */
    private String value;
    private String amount;

    /**
     * Context injection runs only for managed proxies; plain new instances keep their data in the
     * fields.
     */
    public DbProductValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(String value) {
        this.currency = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(String value) {
        this.amount = value;
    }
}
