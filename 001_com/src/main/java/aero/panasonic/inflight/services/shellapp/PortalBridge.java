package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

/**
 * This class implements the Portal bridge
 */

class PortalBridge extends BaseBridgeImplementor {

    private static final String TAG = "w";

    private IPortal portal;
    private IJsCallbacks callbacks;

    public PortalBridge(IJsCallbacks callbacks, Context appContext) {
        int i = 0;
        // Fills the method list with every PortalMethod name in enum order, so a new constant
        // needs no change here.
        sMethods = new String[PortalMethod.values().length];
        for (PortalMethod value : PortalMethod.values()) {
            sMethods[i++] = value.getMethodName();
        }
        this.portal = new PortalInterface(appContext);
        this.callbacks = callbacks;
    }

    protected final void clearReferences() {
        //Remove references to context to prevent leak
        portal = null;
        callbacks = null;
    }

    /**
     * Calls appropriate methods across the bridge
     */
    @Override
    protected String call(JsRequest bridgeCall, Handler handler) {
        // callbackId is never assigned, so call always returns null.
        String callbackId = null;
        try {
            /**
             * Look for a match of the method name in our enumerated
             * methods.
             */
            PortalMethod activeMethod = null;
            // Exact, case-sensitive match on the full name, e.g. "ifapi.portal.notification".
            for (PortalMethod method : PortalMethod.values()) {
                if (bridgeCall.getMethod().equals(method.getMethodName())) {
                    activeMethod = method;
                    break;
                }
            }

            /**
             * Could not find the method we were asked
             * to perform.  It must be a method that is not handled in this bridge
             */
            if (activeMethod == null) {
                Log.e(TAG, "Error: could not find method : " + bridgeCall.getMethod());
                return callbackId; //null as we have nothing to return.
            }

            JSONObject args = null;
            // A null or empty argument string leaves args null. Malformed JSON throws and is
            // caught below, so the call is dropped.
            if ((bridgeCall.getMethodArguments() != null) && !bridgeCall.getMethodArguments().isEmpty()) {
                args = new JSONObject(bridgeCall.getMethodArguments());
            }
            switch (activeMethod) {
                case NOTIFICATION:
                    Log.d(TAG, "notification recieved");
                    // "message" is required; "value" is optional and passed as null when absent.
                    if (args != null && args.has("message")) {
                        String message = args.optString("message");
                        String value = args.optString("value",null);
                        portal.notification(message, value);
                        //Notify the web view about the notification
                        ((InFlightWebView) callbacks).handlePortalNotification(message, value);
                    } else {
                        Log.e(TAG, "Error: notification called with illegal arguments - not executing");
                    }
                    break;
                default:
                    Log.w(TAG, "Unhandled case: " + activeMethod);
                    break;

            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, and the call returns null.
            Log.exception(e);
        }
        return callbackId;
    }

    /**
     * Enumeration of the methods we support for our Portal
     */
    enum PortalMethod {
        NOTIFICATION("ifapi.portal.notification");

        private String mMethodName;

        PortalMethod(String methodName) {
            this.mMethodName = methodName;
        }

        public final String getMethodName() {
            return mMethodName;
        }
    }
}
