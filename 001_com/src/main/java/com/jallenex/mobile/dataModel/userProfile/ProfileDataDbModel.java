package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row holding two flags. Both stay false until set, so a fresh instance reads as logged out
 * and not a member.
 */
public class ProfileDataDbModel extends RealmObject {

    @PrimaryKey
    private int primaryKey;

    private boolean isLoggedIn;
    private boolean isMember;

    public ProfileDataDbModel() {
        // Single stored row, always under key 1
        this.primaryKey = 1;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setMember(boolean member) {
        isMember = member;
    }
}
