/*
 * Base for bridge handlers that answer named requests: a subclass fills sMethods with the names it
 * handles and implements call, which takes a JsRequest and a Handler and returns a String.
 */
package aero.panasonic.inflight.services.shellapp;

import android.os.Handler;

abstract class BaseBridgeImplementor {

    protected String[] sMethods;

    protected abstract String call(JsRequest request, Handler handler);

    protected String[] getMethods() {
        return this.sMethods;
    }

    /**
     * Linear, case-sensitive scan of sMethods that stops at the first exact match; a null array or
     * no match gives false.
     */
    protected boolean supportsMethod(String methodName) {
        boolean hasFound = false;
        if (this.sMethods != null) {
            int index = 0;
            int count = this.sMethods.length;

            while (index < count) {
                if (methodName.equals(this.sMethods[index])) {
                    hasFound = true;
                    break;
                }
                ++index;
            }

        }

        return hasFound;
    }
}
