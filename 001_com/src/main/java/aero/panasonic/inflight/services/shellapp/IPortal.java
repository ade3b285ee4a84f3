package aero.panasonic.inflight.services.shellapp;

/**
 * What the portal page calls on the app through its JavaScript bridge (PortalBridge, PortalInterface):
 * a notification with a message and a value.
 */
interface IPortal {
    void notification(String message, String value);
}
