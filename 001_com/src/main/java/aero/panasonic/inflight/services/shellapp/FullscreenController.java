package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * Holds a portal web view's full screen root and media layer and the orientation the app asked for
 * full screen video; a reset ends a forced landscape. It takes no bridge methods of its own.
 */
class FullscreenController extends BaseBridgeImplementor {
    private static final String TAG = FullscreenController.class.getSimpleName();
    private InFlightWebView webView;
    private Activity activity;
    private VideoFullScreenOrientationMode orientationMode;
    private ViewGroup fullscreenRoot;
    private ViewGroup originalParent;
    private float scale = 1f;

    private FullscreenController(InFlightWebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
        this.sMethods = new String[0];
    }

    static FullscreenController getInstance(InFlightWebView webView, Activity activity) {
        return new FullscreenController(webView, activity);
    }

    @Override
    protected String call(JsRequest request, Handler handler) {
        return null;
    }

    final void setOrientationMode(VideoFullScreenOrientationMode mode) {
        this.orientationMode = mode;
    }

    /**
     * Takes the root a full screen page is shown in and the layer of the web view (originalParent)
     * that holds its media; nothing moves until full screen is asked.
     */
    final void enterFullscreen(ViewGroup rootView, InFlightWebView view, ViewGroup parent) {
        fullscreenRoot = rootView;
        webView = view;
        originalParent = parent;
    }

    /** Ends a forced landscape: the orientation follows the sensor again. */
    final void reset() {
        if (activity != null && orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    final void release() {
        reset();
    }

    final void destroy() {
        reset();
        fullscreenRoot = null;
        originalParent = null;
        webView = null;
        activity = null;
    }

    final void onScaleChanged(float newScale) {
        Log.v(TAG, "scale " + scale + " -> " + newScale);
        scale = newScale;
    }
}
