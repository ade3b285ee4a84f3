/*
 * Keeps a single lazily created instance, built on the first getInstance call and returned
 * unchanged on every later call.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

/**
 * Late initialization of the singleton instance
 */
final class InstanceHolder {

    private static InstanceHolder instance = null;

    public static InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }

}
