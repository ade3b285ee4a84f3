/* Stand-in for the Tealium Android library (analytics; not served): instances by name that keep the events and views
 * tracked as dispatches (nothing is sent anywhere). */
package com.tealium.library;

import android.app.Application;

import com.tealium.internal.data.Dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tealium {
    private static final Map<String, Tealium> INSTANCES = new HashMap<>();
    private final Config config;
    private final List<Dispatch> dispatches = new ArrayList<>();

    private Tealium(Config config) {
        this.config = config;
    }

    public static synchronized Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium(config);
        INSTANCES.put(name, tealium);
        return tealium;
    }

    public static synchronized Tealium getInstance(String name) {
        return INSTANCES.get(name);
    }

    public Config getConfig() {
        return config;
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        track("link", eventName, data);
    }

    public void trackView(String viewName, Map<String, ?> data) {
        track("view", viewName, data);
    }

    /**
     * Each tracked call is only added to this instance's list, which never shrinks, while the real
     * library sends it to Tealium's collection servers.
     */
    private synchronized void track(String type, String name, Map<String, ?> data) {
        Map<String, Object> all = new HashMap<>();
        if (data != null) all.putAll(data);
        all.put("tealium_event_type", type);
        all.put("tealium_event", name);
        dispatches.add(new Dispatch(all));
    }

    public synchronized List<Dispatch> getDispatches() {
        return new ArrayList<>(dispatches);
    }

    public static class Config {
        private final Application application;
        private final String account;
        private final String profile;
        private final String environment;
        private String datasourceId;

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            return new Config(application, account, profile, environment);
        }

        public Config setDatasourceId(String datasourceId) {
            this.datasourceId = datasourceId;
            return this;
        }
    }
}
