/*
 * A DRM provider that does nothing: it reports the capability "none", returns media locations
 * unchanged, and has nothing to close or destroy.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class NoDrmProvider extends DRMProvider {
    @Override
    protected final void close() {
    }

    @Override
    protected final String getCapability() {
        return "none";
    }

    @Override
    protected final String createMediLocation(String location) {
        return location;
    }

    @Override
    protected final void destroyMediaLocation(String location) {
    }
}
