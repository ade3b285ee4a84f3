/*
 * Fixes the request type to REQUEST_SEAT_SERVICES_LIST; everything else, including parsing and
 * callbacks, comes from SystemServicesRequestBase.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class SeatServicesRequest extends SystemServicesRequestBase {

    public SeatServicesRequest(SystemServiceInfoController pController, SystemServiceV1.AvailableServicesListReadyListener pListener) {
        super(pController, RequestType.REQUEST_SEAT_SERVICES_LIST, pListener);
    }
}
