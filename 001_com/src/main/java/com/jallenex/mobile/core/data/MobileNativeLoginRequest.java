/*
 * Serializable holder for login credentials and client details, filled through setters; every
 * field is null until set. toString prints clientId, scope, username and loginType, but writes ***
 * in place of the client secret, password and AES key.
 */
package com.jallenex.mobile.core.data;

import java.io.Serializable;

public class MobileNativeLoginRequest implements Serializable {

    /**
     * A fixed UID keeps serialized instances readable while the fields stay compatible. Changing
     * it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5669588520004079006L;

    private String clientId;
    private String clientSecret;
    private String scope;
    private String username;
    private String password;
    private String loginType;
    private String aesKey;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }


    @Override
    public String toString() {
        // The three masked fields print *** even when null, so the output does not reveal whether
        // they were set.
        return "MobileNativeLoginRequest{" +
                "clientId='" + clientId + '\'' +
                ", clientSecret='***'" +
                ", scope='" + scope + '\'' +
                ", username='" + username + '\'' +
                ", password='***'" +
                ", loginType='" + loginType + '\'' +
                ", aesKey='***'" +
                '}';
    }
}
