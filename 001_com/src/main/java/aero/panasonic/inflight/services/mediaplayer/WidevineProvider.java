/*
 * DRM provider advertising capability "wv"; media locations pass through unchanged, and close and
 * destroyMediaLocation do nothing.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class WidevineProvider extends DRMProvider {
    protected final void close() {
    }

    protected final String getCapability() {
        return "wv";
    }

    protected final void destroyMediaLocation(String location) {
    }

    protected final String createMediLocation(String location) {
        return location;
    }
}
