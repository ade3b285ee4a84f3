/* Stand-in for Salesforce Marketing Cloud's MobilePush SDK (a marketing service; not served): init checks its
 * config and completes, the SDK keeps the push state, the push token and the registration attributes; nothing is
 * sent anywhere and no message arrives from it. */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    /**
     * In this stub init runs synchronously: its listener and then every requestSdk listener queued
     * before it are called on the caller's thread before init returns, whereas the real SDK
     * initialises in the background and reports later.
     */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        InitializationStatus status;
        List<WhenReadyListener> ready;
        synchronized (MarketingCloudSdk.class) {
            if (context == null || config == null || isEmpty(config.applicationId()) || isEmpty(config.accessToken())) {
                status = new InitializationStatus(InitializationStatus.Status.FAILED, false, false);
                ready = new ArrayList<>();
            } else {
                if (instance == null) {
                    instance = new MarketingCloudSdk(config);
                }
                status = new InitializationStatus(InitializationStatus.Status.SUCCESS, false, false);
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
        }
        if (listener != null) {
            listener.complete(status);
        }
        for (WhenReadyListener l : ready) {
            l.ready(instance);
        }
    }

    /** Hands the SDK over once it is initialised; waits until then otherwise. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public static synchronized MarketingCloudSdk getInstance() {
        return instance;
    }

    public static synchronized boolean isReady() {
        return instance != null;
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
