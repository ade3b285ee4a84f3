package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * Moves a portal web view into a full screen root and back to the parent it came from, and turns
 * the activity to landscape meanwhile when the app asked for FULL_SCREEN_LANDSCAPE. It takes no
 * bridge methods of its own.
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

    final void enterFullscreen(ViewGroup rootView, InFlightWebView view, ViewGroup parent) {
        if (rootView == null || view == null || fullscreenRoot != null) {
            return;
        }
        originalParent = parent;
        fullscreenRoot = rootView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity != null && orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Puts the web view back in the parent it left; the orientation follows the sensor again. */
    final void reset() {
        if (fullscreenRoot == null) {
            return;
        }
        fullscreenRoot.removeView(webView);
        if (originalParent != null && webView.getParent() == null) {
            originalParent.addView(webView);
        }
        fullscreenRoot = null;
        originalParent = null;
        if (activity != null && orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    final void release() {
        reset();
    }

    final void destroy() {
        reset();
        webView = null;
        activity = null;
    }

    final void onScaleChanged(float newScale) {
        Log.v(TAG, "scale " + scale + " -> " + newScale);
        scale = newScale;
    }
}
