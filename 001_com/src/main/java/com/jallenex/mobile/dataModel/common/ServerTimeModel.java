/*
 * Carries two values: a salt string and a server time as a long. It inherits from CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.common;

public class ServerTimeModel extends CxBaseDataModel {

    private String akamaiEncryptedSalt;
    /**
     * This is a primitive, so it reads as 0 when never set rather than null, and callers cannot
     * tell a missing value apart from zero.
     */
    private long serverTimeNow;

    public String getAkamaiEncryptedSalt() {
        return akamaiEncryptedSalt;
    }

    public long getServerTimeNow() {
        return serverTimeNow;
    }

    public void setAkamaiEncryptedSalt(String akamaiEncryptedSalt) {
        this.akamaiEncryptedSalt = akamaiEncryptedSalt;
    }

    public void setServerTimeNow(long serverTimeNow) {
        this.serverTimeNow = serverTimeNow;
    }
}
