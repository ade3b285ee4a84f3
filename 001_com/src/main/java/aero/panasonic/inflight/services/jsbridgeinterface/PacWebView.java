/*
 * WebView subclass that each constructor sets up through initialise: JavaScript on, a user agent
 * extended with SDK and app versions, the PAC chrome and page clients, wide-viewport layout,
 * cleared history and cache, and a BridgeInterface exposed to scripts. The IJsCallbacks and
 * double-tap callbacks only log or return false. A view can store a UId and a parent web view for
 * popup bookkeeping, and clearBridge stops the page client's timeout before dropping the client
 * and bridge references.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Default WebView implementation for HTML5 PAC;
 * it is configured to work with JavaScript
 * through a call bridge.
 *
 */
public class PacWebView extends WebView implements IJsCallbacks, GestureDetector.OnDoubleTapListener {
    private static final String TAG = PacWebView.class.getSimpleName();
    protected PacChromeClient mChromeClient;
    protected PacWebViewClient mWebViewClient;

    protected BridgeInterface mBridgeInterface;
    private String initialUrl = "";
    private String viewUId = null;
    private PacWebView parentWebView;
    private Activity activity;


    /**
     * The context must be an Activity, as in every constructor here, or the cast throws
     * ClassCastException; it is kept to read the app's version name for the user agent.
     */
    public PacWebView(final Context aContext) {
        super(aContext);
        activity = (Activity) aContext;
        initialise();

    }

    /**
     * The four-argument WebView constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(21)
    public PacWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        activity = (Activity) context;
        initialise();
    }

    public PacWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initialise();
    }

    public PacWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        initialise();
    }

    @Deprecated
    public PacWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        activity = (Activity) context;
        initialise();
    }

    @Override
    public void loadHyperlinkUrl(String url) {
    }

    @Override
    public void onAppWakeUp() {
    }

    @Override
    public void onCallback(String identifier, String json) {
        Log.i(TAG, "onCallback received : " + identifier + " : " + json);
    }

    @Override
    public void onDispatchEvent(String type, JSONObject json) {
        Log.i(TAG, "onDispatchEvent received : " + type + " : " + json);
    }

    @Override
    public void onDispatchEvent(String type, String subtype, JSONObject json) {
        Log.i(TAG, "onDispatchEvent received : " + type + " : " + subtype + " : " + json);
    }

    /**
     * Runs after super in each constructor. The bridge is created last and registered under the
     * script name BridgeInterface, so pages reach it as BridgeInterface.call(json).
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initialise() {
        getSettings().setJavaScriptEnabled(true);
        getSettings();

        try {
            // Appends " InFlight/x ShellApp/y", where y is the app's version name and x is the SDK
            // version after its first dot with letters removed: "1.2.3b" gives "2.3". With no dot,
            // indexOf returns -1 and the whole version is kept. Any failure is printed and leaves
            // the default agent in place.
            String userAgent = getSettings().getUserAgentString() +
                    " InFlight/"+InFlight.getSDKVersion().substring(InFlight.getSDKVersion().indexOf(".", 0)
                    +1).replaceAll("[a-zA-Z]*","").trim() +
                    " ShellApp/" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

            getSettings().setUserAgentString(userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mChromeClient = new PacChromeClient();
        mWebViewClient = new PacWebViewClient(getContext());

        setWebChromeClient(mChromeClient);
        setWebViewClient(mWebViewClient);

        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);

        clearHistory();
        // Passing true also deletes disk-cached files, so a new view starts without earlier
        // content.
        clearCache(true);

        // setWebContentsDebuggingEnabled is static and exists only from KitKat, hence the SDK
        // check; false turns remote debugging off for every web view in the app.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(false);
        }

        setInitialScale(0);

        if(initialUrl != null && initialUrl.length() > 0)
        {
            loadUrl(initialUrl);
        }
        mBridgeInterface = new BridgeInterface(this);
        addJavascriptInterface(mBridgeInterface, "BridgeInterface");
    }

    /**
     * The pending load timeout is cancelled first, then the references are dropped; any exception
     * is logged, not thrown.
     */
    protected void clearBridge() {
        try {
            if(mWebViewClient != null) {
                mWebViewClient.clear();
            }
            mChromeClient = null;
            mWebViewClient = null;
            mBridgeInterface = null;
        } catch (Exception anE) {
            Log.e(TAG, "Error while clearing bridge. " + anE.getMessage());
        }
    }

    public void reset() {
        clearHistory();
        clearCache(true);
    }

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

    protected String getViewUId() {
        return viewUId;
    }

    /**
     * Records which web view opened this one; these values are only stored here and read back by
     * getViewUId and getWebViewParent.
     */
    protected void setUIdandParent(String aId, PacWebView aParent) {
        viewUId = aId;
        parentWebView = aParent;
    }

    protected PacWebView getWebViewParent() {
        return parentWebView;
    }

    protected void close() {

    }
}
