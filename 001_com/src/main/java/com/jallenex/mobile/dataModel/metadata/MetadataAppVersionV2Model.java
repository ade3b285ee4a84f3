/*
 * Serializable holder for an app metadata response. It pairs the app configuration and app version
 * models with a server time value and a salt string, each read and written through a plain getter
 * and setter.
 */
package com.jallenex.mobile.dataModel.metadata;

import java.io.Serializable;

public class MetadataAppVersionV2Model implements Serializable {

    private String akamaiEncryptedSalt;
    /**
     * A primitive, so it reads 0 when it was never set.
     */
    private long serverTimeNow;
    private AppConfigModel appConfig;
    /**
     * Both nested models start null and are kept by reference.
     */
    private MetadataAppVersionModel appVersion;

    public String getAkamaiEncryptedSalt() {
        return akamaiEncryptedSalt;
    }

    public AppConfigModel getAppConfig() {
        return appConfig;
    }

    public MetadataAppVersionModel getAppVersion() {
        return appVersion;
    }

    public long getServerTimeNow() {
        return serverTimeNow;
    }

    public void setAkamaiEncryptedSalt(String akamaiEncryptedSalt) {
        this.akamaiEncryptedSalt = akamaiEncryptedSalt;
    }

    public void setAppConfig(AppConfigModel appConfig) {
        this.appConfig = appConfig;
    }

    public void setAppVersion(MetadataAppVersionModel appVersion) {
        this.appVersion = appVersion;
    }

    public void setServerTimeNow(long serverTimeNow) {
        this.serverTimeNow = serverTimeNow;
    }
}
