/*
 * Gives page JavaScript a single entry point: call parses the JSON request and hands it to the
 * first registered implementor that claims the method, then returns that implementor's string to
 * the script. Registration refuses an implementor whose names overlap one already registered,
 * which keeps routing unambiguous.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;

public class BridgeInterface {
    private static final String TAG = "BridgeInterface";
    private ArrayList<BaseBridgeImplementor> implementors = new ArrayList<>();

    private final PacWebView webView;

    public BridgeInterface(PacWebView aWebView) {
        webView = aWebView;
    }

    /**
     * Throws IllegalStateException before adding anything if another registered implementor
     * already claims any of this one's names. Re-adding the same instance passes that check and
     * only logs a warning.
     */
    public void addBridgeImplementor(BaseBridgeImplementor aInterface) {
        if(aInterface != null) {
            for(BaseBridgeImplementor implementor : implementors) {
                for(String method : aInterface.getMethods()) {
                    if(implementor != aInterface && implementor.supportsMethod(method)) {
                        throw new IllegalStateException("Error: method "+method+" is already handled by another bridge implementor : "+implementor+
                                "Not adding bridge implementor "+aInterface);
                    }
                }
            }
            if (!implementors.contains(aInterface)) {
                implementors.add(aInterface);
            } else {
                Log.w(TAG, "listener " + aInterface + " is already registered to handle bridge calls");
            }
        } else {
            Log.e(TAG, "You attempted to add a null interface");
        }

    }

    public void removeBridgeImplementor(BaseBridgeImplementor aInterface) {
        if(aInterface != null) {
            if (implementors.contains(aInterface)) {
                implementors.remove(aInterface);
            } else {
                Log.w(TAG, "listener " + aInterface + " is not registered to handle bridge calls");
            }
        } else {
            Log.e(TAG, "You attempted to remove a null interface");
        }

    }

    /**
     * JavaScript interface calls arrive on a WebView thread, not the main thread, so a main-looper
     * Handler is passed on for implementors that need to touch views.
     */
    @JavascriptInterface
    public String call(String aJSON) {
        Log.i(TAG, "bridge interface received call :" + aJSON);
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            final BridgeCall call = BridgeCall.parse(aJSON, webView);
            for(BaseBridgeImplementor implementor : implementors) {
                if(implementor.supportsMethod(call.getMethod())) {
                    return implementor.call(call, handler);
                }
            }
            Log.w(TAG, "bridge interface no match found for :"+call.getMethod());
        } catch (Exception anE) {
            // If the JSON is malformed, parse returns null and the exception from getMethod ends
            // up here, so the script gets null, the same as for an unmatched method.
            Log.exception(anE);
        }

        return null;
    }
}
