/*
 * Stand-in for Intertrust's Wasabi (Marlin DRM) runtime, a device service not served here: it keeps
 * the data folder it is initialized with and the properties it is given.
 */
package com.intertrust.wasabi;

import java.util.EnumMap;
import java.util.Map;

public final class Runtime {
    public enum Property { TLS_VERSION_MINOR_LOW, TLS_VERSION_MINOR_HIGH }

    private static String dataFolder;
    private static final Map<Property, Object> properties = new EnumMap<>(Property.class);

    private Runtime() {
    }

    public static synchronized void initialize(String folder) throws ErrorCodeException {
        if (folder == null || folder.isEmpty()) throw new ErrorCodeException("no data folder");
        dataFolder = folder;
    }

    public static synchronized void setProperty(Property property, Object value) throws ErrorCodeException {
        check();
        properties.put(property, value);
    }

    static synchronized void check() throws ErrorCodeException {
        if (dataFolder == null) throw new ErrorCodeException("runtime not initialized");
    }
}
