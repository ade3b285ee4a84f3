/*
 * Lazily created singleton that serves the "ifapi" bridge methods. Its claimed names come from the
 * IfApiMethod enum, and call maps an incoming name back to an enum constant, checks the arguments
 * and forwards the action to the popup handler installed by setPopupViewGroup. Calls made before
 * that handler exists are logged and dropped, and call returns null on every path.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * BridgeImplementor for the Inflight Api
 *
 */
public class IfApiBridge extends BaseBridgeImplementor {
    private static final String TAG = "IfApiBridge";

	private static IfApiBridge instance;
	
    private IIfApi popupApi;
    
    private IfApiBridge() {
        // Names are built in enum order, so sMethods currently holds the single entry
        // "ifapi.closePopup".
        sMethods = new String[IfApiMethod.values().length];
        for (int i = 0; i < IfApiMethod.values().length; i++) {
            sMethods[i] = IfApiMethod.values()[i].getMethodName();
        }
    }

    /**
     * @param aContext App's Context
     * @return Singleton instance of the IfApiBridge
     */
    public static IfApiBridge getInstance(Context aContext) {
    	if (instance == null) {
    		instance = new IfApiBridge();
    	}
    	return instance;
    }
    
    @Override
    protected String call(final BridgeCall aCall, Handler aHandler) {

        try {
            IfApiMethod matchedMethod = null;
            for(IfApiMethod method : IfApiMethod.values()) {
                if(aCall.getMethod().equals(method.getMethodName())) {
                    matchedMethod = method;
                    break;
                }
            }
            if (matchedMethod != null) {
                // optString gives "" for a missing key and the text null for a JSON null, so both
                // skip this check. Any other text that is not a JSON object throws here and is
                // logged by the catch below.
                if(aCall.getMethodArguments() != null && !aCall.getMethodArguments().isEmpty() && !aCall.getMethodArguments().equalsIgnoreCase("null")) {
                    // throws if the arguments are not a valid JSON object
                    new JSONObject(aCall.getMethodArguments());
                }

                PacWebView wv = aCall.getWebView();
                if(popupApi == null) {
                    Log.e(TAG, "Error: You must initialise the popupViewGroup before you can use the IfApi, " + matchedMethod + " not executed");
                    return null;
                }
                switch (matchedMethod) {
                    case CLOSE_POPUP:
                        popupApi.closePopup(wv);
                        break;
                    default:
                        break;
                }
            } else {
                Log.e(TAG, "Error: could not find method : " + aCall.getMethod());
            }

        } catch (Exception e) {
            Log.exception(e);
        }
        return null;
    }

    /**
     * Clearing the static reference makes the next getInstance build a fresh bridge with no popup
     * handler, so setPopupViewGroup has to be called again.
     */
    public void destroy() {
        instance = null;
        if(popupApi != null) {
            popupApi.cleanup();
            popupApi = null;
        }
    }

    public void reset() {
        if(popupApi != null) {
            popupApi.reset();
        }
    }

    enum IfApiMethod {
        CLOSE_POPUP("ifapi.closePopup");

        public final String getMethodName() {
            return mMethodName;
        }

        private String mMethodName;

        IfApiMethod(String methodName) {
            this.mMethodName = methodName;
        }
    }

    /**
     * Replaces any earlier handler; this group becomes the container that closePopup removes web
     * views from.
     */
    public void setPopupViewGroup(ViewGroup aView) {
        popupApi = new IfApiPopup(aView);
    }
}
