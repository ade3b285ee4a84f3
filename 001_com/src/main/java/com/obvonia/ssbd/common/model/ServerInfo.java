package com.obvonia.ssbd.common.model;

/** Where the bag-drop units of one app are reached. */
public class ServerInfo {
    private final String socketUrl;

    public ServerInfo(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public String getSocketUrl() { return socketUrl; }
}
