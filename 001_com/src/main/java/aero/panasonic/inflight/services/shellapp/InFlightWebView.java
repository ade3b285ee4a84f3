/*
 * A WebView that hosts the portal page and connects it to native shell services. Construction
 * turns on JavaScript and DOM storage, extends the user agent and installs the chrome and page
 * clients. It also exposes a ShellBridge named BridgeInterface, which forwards page calls to the
 * overlay, navigation and fullscreen implementors. Native code talks back to the page by loading
 * javascript: URLs built by onCallback and the two onDispatchEvent methods, with every argument
 * passed through escapeJsString. releaseBridge tears these helpers down and nulls them, after
 * which the null-guarded methods do nothing.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import org.json.JSONObject;

class InFlightWebView extends WebView implements IJsCallbacks, GestureDetector.OnDoubleTapListener {

    /**
     * Read directly by WebViewCallbackRunnable, which calls onCallback on this target with
     * callbackName; both stay null until setCallback runs.
     */
    InFlightWebView callbackTarget;
    String callbackName = null;

    private static final String TAG = InFlightWebView.class.getSimpleName();
    /**
     * Event name sent to the page at the end of construction and again on each onAppWakeUp call.
     */
    private static String wakeUpEvent = "inflight.app.wakeup";
    private ConsoleChromeClient chromeClient;
    private PortalWebViewClient viewClient;
    private FullscreenController fullscreenController;
    private IfApiBridge2 overlayManager;
    private PortalBridge navigationHandler;
    private String initialUrl = "";
    private Activity hostActivity;
    private ShellBridge bridge;
    private boolean portalAcknowledged;
    private SessionTracker sessionTracker;
    private boolean keepLoaded;
    private boolean debugLogging = false;
    private boolean pendingReload;

    /**
     * Extended constructor of {@link android.webkit.WebView}
     * 
     * @param context
     */
    public InFlightWebView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; initWebView
        // needs the activity for the package version and for starting the download intent.
        this.hostActivity = (Activity) context;
        initWebView();

    }

    /**
     * Extended constructor of {@link android.webkit.WebView}
     * 
     * @param context
     * @param attrs
     */
    public InFlightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostActivity = (Activity) context;
        initWebView();


    }

    /**
     * Extended constructor of {@link android.webkit.WebView}
     * 
     * @param context
     * @param attrs
     * @param defStyle
     */
    public InFlightWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hostActivity = (Activity) context;
        initWebView();
    }

    /**
     * overriding the default settings of {@link android.webkit.WebView}
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        // JavaScript must be enabled for the javascript: URLs and the bridge interface set up
        // below to work.
        getSettings().setJavaScriptEnabled(true);

        getSettings();

        // Appends the SDK version, cut after its first dot and stripped of letters, then this
        // app's versionName; an SDK version of 4.2.1b, for example, gives InFlight/2.1. If
        // anything throws, the stack trace is printed and the default agent is kept.
        try {
            // set custom user agent
            getSettings().setUserAgentString(getSettings().getUserAgentString() + " InFlight/" + InFlight.getSDKVersion().substring(InFlight.getSDKVersion().indexOf(".", 0) + 1).replaceAll("[a-zA-Z]*", "").trim()
                    + " ShellApp/" + hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.chromeClient = new ConsoleChromeClient();
        this.viewClient = new PortalWebViewClient(getContext());
        this.setWebChromeClient(this.chromeClient);
        this.setWebViewClient(this.viewClient);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setDomStorageEnabled(true);
        // History and the whole cache, disk files included, are cleared before anything is loaded.
        this.clearHistory();
        this.clearCache(true);
        // A scale of 0 leaves the initial zoom to the WebView default, which with wide view port
        // and overview mode fits the page width.
        this.setInitialScale(0);

        // load the initial url if one is set
        if (this.initialUrl != null && this.initialUrl.length() > 0)
            this.loadUrl(this.initialUrl);

        // override the default download listener of this webview
        final InFlightWebView owner = this;
        // Downloads are not handled in the view; the URL is passed to an ACTION_VIEW intent.
        // If no activity can handle it, the download is logged and skipped.
        this.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String arg1, String arg2, String arg3, long arg4) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    owner.hostActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "No activity found to handle download: " + e.getMessage());
                }

            }
        });

        // Every implementor is registered before the bridge is exposed to the page as
        // BridgeInterface, so page calls can reach the overlay, navigation and fullscreen
        // handlers; IfApiBridge2 and FullscreenController are obtained through getInstance rather
        // than built here.
        this.bridge = new ShellBridge(this);
        this.overlayManager = IfApiBridge2.getInstance(this.hostActivity);
        this.bridge.addImplementor(this.overlayManager);
        this.navigationHandler = new PortalBridge(this, this.getContext());
        this.bridge.addImplementor(this.navigationHandler);
        this.fullscreenController = FullscreenController.getInstance(this, this.hostActivity);
        this.bridge.addImplementor(this.fullscreenController);
        this.addJavascriptInterface(this.bridge, "BridgeInterface");

        this.sessionTracker = SessionTracker.getInstance(hostActivity);

        // Sends the wake-up event with an empty data object through the event dispatcher below.
        this.onDispatchEvent(wakeUpEvent, new JSONObject());
    }

    public void applyOrientation(VideoFullScreenOrientationMode videoFullScreenOrientationMode) {
        if(this.fullscreenController != null)
            this.fullscreenController.setOrientationMode(videoFullScreenOrientationMode);
    }

    /**
     * Clears history and cache and resets the fullscreen controller and overlay API, but unlike
     * releaseBridge it keeps every helper field attached.
     */
    public final void releaseResources() {
        this.clearHistory();
        this.clearCache(true);
        if(this.fullscreenController != null)
            this.fullscreenController.release();

        if(this.overlayManager != null)
            this.overlayManager.resetApi();
    }

    /**
     * Sets the callback target variables
     *
     * @param name Callback name
     * @param target InFlightWebView instance
     */
    public void setCallback(String name, InFlightWebView target) {
        this.callbackName = name;
        this.callbackTarget = target;
    }

    /**
     * Returns the callback name
     *
     * @return Callback name
     */
    public final String getCallbackName() {
        return this.callbackName;
    }

    /**
     * Logs the flag on every read.
     */
    protected final boolean isPortalAcknowledged() {
        Log.i(TAG, "Portal ACK.." + portalAcknowledged);
        return portalAcknowledged;
    }

    protected final void setPortalAcknowledged(boolean portalAcknowledged) {
        this.portalAcknowledged = portalAcknowledged;
    }

    /**
     * Attaches the popup renderer view to the given container
     * 
     * @param flyoutContainer {@link android.view.ViewGroup}
     */
    public void attachView(ViewGroup flyoutContainer) {
        if(this.overlayManager != null)
            this.overlayManager.attachPopupView(flyoutContainer);
    }

    /**
     * Renders webpage in full screen
     *
     * @param rootView Root view required for a full screen
     * @param originalParent layout {@link android.view.ViewGroup} which must match the rootView as the {@link android.view.ViewGroup} exists in the rootView
     */
    public void attachOverlay( ViewGroup rootView, ViewGroup originalParent) {

        if(this.fullscreenController != null) {
            this.fullscreenController.enterFullscreen(rootView, this, originalParent);
        }
    }

    /**
     * Resets full screen state on this {@link InFlightWebView}
     */
    public final void resetFullscreen() {
        if(this.fullscreenController != null)
            this.fullscreenController.reset();
    }

    /**
     * Loads the hyperlink
     * 
     * @param hyperlinkUrl
     */
    @Override
    public void loadHyperlinkUrl(String hyperlinkUrl) {
        Log.v(TAG, "Webview loadHyperlinkUrl() called: " + hyperlinkUrl);
        // A null link is ignored; any other string, an empty one included, goes straight to
        // loadUrl.
        if (hyperlinkUrl != null)
            this.loadUrl(hyperlinkUrl);
    }

    @Override
    public void onAppWakeUp() {
        this.onDispatchEvent(wakeUpEvent, new JSONObject());
    }

    /**
     * Loads the call back
     * 
     * @param callbackName
     * @param targetId
     */
    @Override
    public void onCallback(String callbackName, String targetId) {
        Log.i(TAG, "onCallback received : " + callbackName + " : " + targetId);

        // Both arguments are escaped so they stay inside the single-quoted JavaScript string
        // literals of the call.
        String loadUrl = "javascript:InFlight.SDK.V1.AppBridge.callback('" + escapeJsString(callbackName) + "', '" + escapeJsString(targetId) + "');";

        this.loadUrl(loadUrl);
    }

    /**
     * Targets the AVOD dispatcher with one JSON text of the form type plus data: the event name is
     * first mapped by EventNameMapper, a null extra becomes an empty object, and the whole JSON
     * text is escaped as a single string argument. Example: event e with extra {"a":1} sends the
     * escaped form of {"type":"<mapped e>","data":{"a":1}}.
     */
    @Override
    public void onDispatchEvent(String targetId, String eventName, JSONObject extra) {

        Log.i(TAG, "onDispatchEvent received : " + targetId + " : " + eventName + " : " + extra);
        String jsonData;

        if (extra != null)
            jsonData = extra.toString();
        else {
            Log.w(TAG, "warning extra data was null on dispatch event");
            jsonData = "{}";
        }

        String mappedEventName = EventNameMapper.toMediaPlayerEventName(eventName);


        Log.v(TAG, "Event getting dispatched after mapping is :" + mappedEventName);

        String loadUrl = "javascript:window.InFlight.AVOD.dispatchEvent('" + escapeJsString(targetId) + "', '"
                + escapeJsString("{\"type\":\"" + mappedEventName + "\",\"data\":" + jsonData + "}") + "');";


        Log.i(TAG, "loadingUrl:" + loadUrl);
        this.loadUrl(loadUrl);

    }

    /**
     * Builds the same payload as the targeted version, but calls window.InFlight.dispatchEvent
     * with the mapped event name as its first argument instead of a target id.
     */
    @Override
    public void onDispatchEvent(String eventName, JSONObject extra) {

        Log.i(TAG, "onDispatchEvent received : " + eventName + " : " + extra);
        String jsonData;

        if (extra != null)
            jsonData = extra.toString();
        else {
            Log.w(TAG, "warning extra data was null on dispatch event");
            jsonData = "{}";
        }

        String mappedEventName = EventNameMapper.toMediaPlayerEventName(eventName);


        Log.v(TAG, "Event getting dispatched after mapping is :" + mappedEventName);

        String loadUrl = "javascript:window.InFlight.dispatchEvent('" + escapeJsString(mappedEventName) + "', '"
                + escapeJsString("{\"type\":\"" + mappedEventName + "\",\"data\":" + jsonData + "}") + "');";


        Log.i(TAG, "loadingUrl:" + loadUrl);
        if (loadUrl != null && !loadUrl.isEmpty())
            this.loadUrl(loadUrl);

    }

    /**
     * Keeps only ASCII letters, digits, dot, underscore and hyphen and writes every other char as
     * a backslash, a u and four hex digits of its code, so quotes, backslashes and line breaks
     * cannot end the JavaScript literal. Example: a quote char, code 0x27, becomes backslash, u,
     * 0027. A null value becomes the text null through String.valueOf.
     */
    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    protected final void setKeepLoaded(boolean keepLoaded) { this.keepLoaded = keepLoaded; }

    protected final void setPendingReload(boolean pendingReload) { this.pendingReload = pendingReload; }

    /**
     * Compares method case-insensitively against two notification keys; any other method is
     * ignored, and a null method throws NullPointerException.
     */
    public final void handlePortalNotification(String method, String params) {
        if (method.equalsIgnoreCase(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION.getKeyName())) {
            Log.i("PORTAL", "PORTAL_VERSION: value: " + params);
            Log.setPortalVersion(params);
        } else if (method.equalsIgnoreCase(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT.getKeyName())) {
            Log.i("PORTAL", "PORTAL_EXIT: value: " + params);

            final InFlightWebView use = this;
            // WebView methods must run on the UI thread, so the cache and history clearing is
            // posted to the main looper, while releaseBridge below runs at once on the calling
            // thread, before the posted work.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    use.clearCache(true);
                    use.clearHistory();
                }
            });
            this.releaseBridge();
        }
    }

    /**
     * Destroys the fullscreen controller, clears the shared IfApiBridge2 instance, releases the
     * page client's handler, clears navigation references and unbinds the session tracker, then
     * drops every helper field. An exception in any step is logged and skips the remaining steps,
     * including the nulling.
     */
    protected final void releaseBridge() {
        try {
            if(this.fullscreenController != null) {
                this.fullscreenController.destroy();
            }

            if(this.overlayManager != null) {
                IfApiBridge2.clearInstance();
            }

            if(this.viewClient != null) {
                this.viewClient.releaseHandler();
            }

            if(this.navigationHandler != null) {
                this.navigationHandler.clearReferences();
            }

            if(this.sessionTracker != null) {
                this.sessionTracker.unbind();
            }

            // Once these are null, the null checks in the other methods turn their calls into
            // no-ops.
            this.chromeClient = null;
            this.viewClient = null;
            this.bridge = null;
            this.fullscreenController = null;
            this.overlayManager = null;
            this.navigationHandler = null;
            this.sessionTracker = null;

        } catch (Exception e) {
            Log.e(TAG, "Error while clearing bridge. " +e.getMessage());
        }
    }

    public final void onScaleChanged(float newScale)
    {
        Log.w(TAG, "Webview Scale changed. New scale facetor is :" + newScale);
        if(this.fullscreenController != null) {
            this.fullscreenController.onScaleChanged(newScale);
        }

    }

    /**
     * All three tap callbacks return false, so this listener consumes no tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
