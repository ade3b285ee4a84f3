/*
 * Stand-in for Realm's io.realm.ProxyState: the Realm, row and state of one managed object.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/**
 * Holds the Realm, row and construction flags that a managed proxy reads through its accessors.
 * isLoaded is always true here, while Realm reports false for a row still waiting on an
 * asynchronous query.
 */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState() {
        this.model = null;
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() { return realm; }
    public BaseRealm c() { return realm; }
    public void setRealm$realm(BaseRealm realm) { this.realm = realm; }
    public void a(BaseRealm realm) { this.realm = realm; }

    public Row getRow$realm() { return row; }
    public Row d() { return row; }
    public void setRow$realm(Row row) { this.row = row; }
    public void b(Row row) { this.row = row; }

    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public boolean a() { return acceptDefaultValue; }
    public void setAcceptDefaultValue$realm(boolean accept) { this.acceptDefaultValue = accept; }
    public void a(boolean accept) { this.acceptDefaultValue = accept; }

    public List<String> getExcludeFields$realm() { return excludeFields; }
    public List<String> b() { return excludeFields; }
    public void setExcludeFields$realm(List<String> excludeFields) { this.excludeFields = excludeFields; }
    public void a(List<String> excludeFields) { this.excludeFields = excludeFields; }

    public boolean isUnderConstruction() { return underConstruction; }
    public boolean f() { return underConstruction; }
    public void setConstructionFinished() { underConstruction = false; excludeFields = null; }
    public void i() { setConstructionFinished(); }

    public boolean isLoaded() { return true; }

    /** A value set on a managed object must be managed by the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().c() != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public void a(RealmModel value) { checkValidObject(value); }
}
