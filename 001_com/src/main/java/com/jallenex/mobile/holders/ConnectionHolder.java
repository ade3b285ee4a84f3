/*
 * Carries one connection state flag that is set in the constructor and is read-only afterwards.
 */
package com.jallenex.mobile.holders;

public class ConnectionHolder {
    private boolean isConnected;

    public ConnectionHolder(boolean connectionState){
        this.isConnected = connectionState;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
