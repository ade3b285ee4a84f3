package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientProfileDbModel extends RealmObject {

    /**
     * Fixed at 1, so saving with copyToRealmOrUpdate replaces the stored row, while plain
     * copyToRealm throws once key 1 exists.
     */
    @PrimaryKey
    private int primaryKey;
    private String accessToken;
    /**
     * Linked rows live in their own Realm tables.
     */
    private LoginDbModel loginData;
    private ProfileDbModel profile;

    public ClientProfileDbModel() {
        // Single stored row, always under key 1
        this.primaryKey = 1;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public LoginDbModel getLoginData() {
        return loginData;
    }

    public ProfileDbModel getProfile() {
        return profile;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLoginData(LoginDbModel loginDbModel) {
        this.loginData = loginDbModel;
    }

    public void setProfile(ProfileDbModel profileDbModel) {
        this.profile = profileDbModel;
    }
}
