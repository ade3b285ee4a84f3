/*
 * Realm object storing two session flags, logged-in and member, in a single row pinned to primary
 * key 1; accessors go through the realmGet$/realmSet$ pairs so a managed proxy can redirect them
 * to the database.
 */
package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class ProfileDataDbModel extends RealmObject  implements com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface {

    @PrimaryKey
    private int primaryKey;

    /**
     * Both flags default to false, so a freshly built row reports logged out and not a member
     * until set.
     */
    private boolean isLoggedIn;
    private boolean isMember;

    public ProfileDataDbModel() {
        // Only a managed proxy takes this branch; a plain instance keeps its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Single stored row, always under key 1
        realmSet$primaryKey(1);
    }

    public boolean isLoggedIn() {
        return realmGet$isLoggedIn();
    }

    public boolean isMember() {
        return realmGet$isMember();
    }

    /**
     * Writes only this row's flag; it does not touch isMember here or the copies of these flags
     * held by other models.
     */
    public void setLoggedIn(boolean loggedIn) {
        realmSet$isLoggedIn(loggedIn);
    }

    public void setMember(boolean member) {
        realmSet$isMember(member);
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(int value) {
        this.primaryKey = value;
    }

    @Override
    public boolean realmGet$isLoggedIn() {
        return isLoggedIn;
    }

    @Override
    public void realmSet$isLoggedIn(boolean value) {
        this.isLoggedIn = value;
    }

    @Override
    public boolean realmGet$isMember() {
        return isMember;
    }

    @Override
    public void realmSet$isMember(boolean value) {
        this.isMember = value;
    }
}
