/*
 * Records a status change for one message, with an id, a collection id and a status string, as a
 * Realm object. Public accessors delegate to realmGet$/realmSet$ methods that read or write plain
 * fields on an unmanaged instance, and both constructors inject the object context first when the
 * instance is a RealmObjectProxy.
 */
package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbPendingStatusModelRealmProxyInterface;

public class DbPendingStatusModel extends RealmObject  implements com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbPendingStatusModelRealmProxyInterface {
    /**
     * Equals the name of the id field, so it can be used wherever that field must be named as a
     * string.
     */
    public static final String TAG_ID = "id";

    private String id;
    private String collectionId;
    private String status;

    /**
     * Realm needs a no-argument constructor; the proxy check runs first so a managed subclass gets
     * its context before any access.
     */
    public DbPendingStatusModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Values are set through realmSet$ after injection, so on a proxy the writes go through its
     * accessors rather than the plain fields; any argument may be null.
     */
    public DbPendingStatusModel(String id, String collectionId, String status) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$collectionId(collectionId);
        realmSet$status(status);
    }

    public String getCollectionId() {
        return realmGet$collectionId();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setCollectionId(String collectionId) {
        realmSet$collectionId(collectionId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Plain field access on an unmanaged instance; setters store values as given with no checks.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public void realmSet$collectionId(String value) {
        this.collectionId = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

}
