/*
 * Base for objects that handle named bridge calls: a subclass fills sMethods with the names it
 * claims, and BridgeInterface uses supportsMethod to pick which one's call to run.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import android.os.Handler;

public abstract class BaseBridgeImplementor {

    protected String[] sMethods;

    BaseBridgeImplementor() {
    }

    protected String[] getMethods() {
        return sMethods;
    }

    /**
     * The match is exact and case-sensitive, and a null sMethods claims nothing.
     */
    protected boolean supportsMethod(String aMethodName) {
        boolean supports = false;
        if(sMethods != null) {
            for (String methodName : sMethods) {
                if (aMethodName.equals(methodName)) {
                    supports = true;
                    break;
                }
            }
        }
        return supports;
    }

    protected abstract String call(BridgeCall aCall, Handler aHandler);
}
