/*
 * Fixes the request type to REQUEST_AVAILABLE_SYSTEM_SERVICES; sending, parsing and listener
 * callbacks all come from SystemServicesRequestBase.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class AvailableServicesRequest extends SystemServicesRequestBase {

    public AvailableServicesRequest(SystemServiceInfoController pController, SystemServiceV1.AvailableServicesListReadyListener pListener) {
        super(pController, RequestType.REQUEST_AVAILABLE_SYSTEM_SERVICES, pListener);
    }
}
