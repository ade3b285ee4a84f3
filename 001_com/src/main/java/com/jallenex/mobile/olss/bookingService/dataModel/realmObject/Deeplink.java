/*
 * Stores a deeplink string together with a page string as a persistable, serializable pair;
 * getters and setters route through realmGet$ and realmSet$, so a subclass overriding those
 * supplies the storage.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DeeplinkRealmProxyInterface;

import java.io.Serializable;

public class Deeplink extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DeeplinkRealmProxyInterface {
    /**
     * Changing this value breaks Java deserialization of instances written before the change.
     */
    private static final long serialVersionUID = -7521399619155351650L;

    /**
     * Both fields start null and are never checked, so an unset deeplink comes back as null.
     */
    private String deeplink;
    private String page;

    public Deeplink() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDeeplink() {
        return realmGet$deeplink();
    }

    public String getPage() {
        return realmGet$page();
    }

    public void setDeeplink(String deeplink) {
        this.realmSet$deeplink(deeplink);
    }

    public void setPage(String page) {
        this.realmSet$page(page);
    }

    @Override
    public String realmGet$deeplink() {
        return this.deeplink;
    }

    @Override
    public String realmGet$page() {
        return this.page;
    }

    @Override
    public void realmSet$deeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public void realmSet$page(String page) {
        this.page = page;
    }

}
