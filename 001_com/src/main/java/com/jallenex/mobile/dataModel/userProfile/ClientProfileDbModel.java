/*
 * Realm object that groups the stored access token with the login record and the profile record as
 * linked objects. Public getters and setters go through the realmGet$/realmSet$ pairs, so on a
 * managed proxy, which overrides that pair, reads and writes reach the database instead of the
 * plain fields.
 */
package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class ClientProfileDbModel extends RealmObject  implements com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface {

    /**
     * Because each new instance sets this to 1, writing a second instance under the same key
     * replaces or collides with the first rather than adding a row.
     */
    @PrimaryKey
    private int primaryKey;
    private String accessToken;
    private LoginDbModel loginData;
    private ProfileDbModel profile;

    public ClientProfileDbModel() {
        // Only a managed proxy takes this branch; a plain unmanaged object skips it and keeps its
        // values in the fields below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Single stored row, always under key 1
        realmSet$primaryKey(1);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public LoginDbModel getLoginData() {
        return realmGet$loginData();
    }

    public ProfileDbModel getProfile() {
        return realmGet$profile();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public void setLoginData(LoginDbModel loginDbModel) {
        realmSet$loginData(loginDbModel);
    }

    public void setProfile(ProfileDbModel profileDbModel) {
        realmSet$profile(profileDbModel);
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
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public LoginDbModel realmGet$loginData() {
        return loginData;
    }

    @Override
    public void realmSet$loginData(LoginDbModel value) {
        this.loginData = value;
    }

    @Override
    public ProfileDbModel realmGet$profile() {
        return profile;
    }

    @Override
    public void realmSet$profile(ProfileDbModel value) {
        this.profile = value;
    }
}
