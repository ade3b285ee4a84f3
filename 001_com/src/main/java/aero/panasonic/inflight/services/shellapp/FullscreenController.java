package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Shows a portal web view full screen in its root (the window without its status bar, turned to the
 * orientation the app asked for full screen video) until a reset. It takes no bridge methods of its own.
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
        if (fullscreenRoot != null) applyOrientation();
    }

    private void applyOrientation() {
        if (activity != null && orientationMode != null) {
            activity.setRequestedOrientation(orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Shows the web view, with its media layer (originalParent), filling the root: the window goes
     * full screen and turns to the orientation asked for.
     */
    final void enterFullscreen(ViewGroup rootView, InFlightWebView view, ViewGroup parent) {
        fullscreenRoot = rootView;
        webView = view;
        originalParent = parent;
        if (view.getParent() != rootView) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            rootView.addView(view);
        }
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        applyOrientation();
    }

    /** Ends full screen: the window shows its status bar and the orientation follows the sensor again. */
    final void reset() {
        if (activity != null && fullscreenRoot != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (orientationMode != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        fullscreenRoot = null;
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
