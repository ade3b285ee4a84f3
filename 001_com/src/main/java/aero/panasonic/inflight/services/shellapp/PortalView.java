/*
 * Builds the portal screen: a full-size InFlightWebView holding a transparent media layer, with a
 * transparent popup layer stacked above it, all created only when ShellAppV1 has a parent
 * activity. While the view is attached to a window, a local broadcast receiver watches shell app
 * events. A portal loading error schedules a reload 5 seconds later through ReloadHandler, and a
 * loading complete event cancels pending reloads. Navigation, back press, pause, resume and the
 * setters forward to the web view and do nothing once it is null.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class PortalView extends RelativeLayout {
  private static String LOG_TAG = PortalView.class.getSimpleName();
  private InFlightWebView webView;
  private RelativeLayout mediaView;
  private RelativeLayout popupView;
  private String url;
  private boolean backEnabled = false;
  private boolean forwardEnabled;
  /**
   * Created in initialize only when a parent activity exists; otherwise null and never registered.
   */
  private BroadcastReceiver receiver;
  private ReloadHandler reloadHandler;

  /**
   * Runs on the Looper of the thread that created it, the one running initialize; message 1 means
   * reload the portal.
   */
  final class ReloadHandler extends Handler {
    private PortalView portal;
    ReloadHandler() {
      this.portal = PortalView.this;
    }

    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // Reloads only if the web view still exists and is shown, so a reload that fires after
        // clearWebView or while the portal is hidden is dropped.
        case 1: {
          Log.i(LOG_TAG, "Attempting to reload the portal...");
          if (portal.webView != null && portal.webView.isShown()) {
            // The cache is cleared and resources are released before reload, so the retry does not
            // reuse cached portal content.
            portal.webView.clearCache(true);
            portal.webView.releaseResources();
            portal.webView.reload();
          }
          break;
        }
        default:
          Log.w(LOG_TAG, "Warning received unrecognised message, " + msg.what);
      }
    }
  }

  /**
   * To initialise.
   */
  public PortalView(Context context) {
    super(context);
    initialize();
  }

  public PortalView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public PortalView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    try {
      // Without a parent activity nothing is built: webView, mediaView, popupView, reloadHandler
      // and receiver all stay null, so every other method does nothing.
      if (ShellAppV1.getParentActivity() != null) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Log.i(LOG_TAG, "Initializing PortalView ");

        this.setLayoutParams(params);
        if (webView == null) {
          Log.v(LOG_TAG, "Creating ShellAppWebView ");
          // The web view and both layers use the parent activity as context, not the context
          // passed to the constructor.
          webView = new InFlightWebView(ShellAppV1.getParentActivity());
        }
        webView.setLayoutParams(params);

        mediaView = new RelativeLayout(ShellAppV1.getParentActivity());
        RelativeLayout.LayoutParams relParams1 = new RelativeLayout.LayoutParams(20000, 20000);
        mediaView.setLayoutParams(relParams1);
        mediaView.setId(99996);
        mediaView.setBackgroundColor(Color.TRANSPARENT);

        popupView = new RelativeLayout(ShellAppV1.getParentActivity());
        popupView.setId(99995);
        popupView.setBackgroundColor(Color.TRANSPARENT);

        // A view may have only one parent and addView throws IllegalStateException otherwise, so
        // each child is detached from any old parent first.
        if (webView.getParent() != null) {
          ((ViewGroup) webView.getParent()).removeView(webView);
        }
        addView(webView);

        if (mediaView.getParent() != null) {
          ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }

        Log.v(LOG_TAG, "Creating MediaView ");
        // The media layer is a child of the web view itself, so it is removed along with it.
        webView.addView(mediaView);

        if (popupView.getParent() != null) {
          ((ViewGroup) popupView.getParent()).removeView(popupView);
        }

        Log.v(LOG_TAG, "Creating PopupView ");
        // Added after the web view, so the popup layer draws above it.
        addView(popupView);

        webView.attachOverlay(this, mediaView);
        webView.attachView(popupView);

        if (url != null) {
          webView.loadUrl(url);
        }
        reloadHandler = new ReloadHandler();

        receiver = new BroadcastReceiver(){
          @Override
          public void onReceive(Context context, Intent intent){
            String name = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
            // clearWebView nulls reloadHandler, after which incoming events are ignored.
            if (PortalView.this.reloadHandler != null) {
              if (name.equals(ShellAppV1Events.PORTAL_LOADING_ERROR.toString())) {
                Log.i(LOG_TAG, "Received Portal Error, will reload in 5 seconds");
                // Each error queues its own delayed message 1; a later complete event removes all
                // of them at once.
                PortalView.this.reloadHandler.sendEmptyMessageDelayed(1, 5000);
              }

              if (name.equals(ShellAppV1Events.PORTAL_LOADING_COMPLETE.name())) {
                Log.i(LOG_TAG, "Received Portal loading complete");
                PortalView.this.reloadHandler.removeMessages(1);
              }
            }
          }
        };
      }
    } catch (Exception ex) {
      // A failure is only logged, leaving whichever fields were set before it.
      Log.e(LOG_TAG, "Error while initializing PortalView. " + ex.getMessage());
    }
  }

  public final String getUrl() {
    return this.url;
  }

  /**
   * Sets the url and loads it if the web view exists
   * */
  public void setUrl(String url) {
    // Stored so that resume can load the same page again.
    this.url = url;
    if (this.webView != null) {
      this.webView.loadUrl(this.url);
    }
  }

  /**
   * To enable /disable back history
   * Also sets pending reload
   * */
  public void setBackEnabled(boolean backEnabled) {
    // The same flag also drives the web view's pending-reload setting.
    this.backEnabled = backEnabled;
    if (webView != null) {
      this.webView.setPendingReload(this.backEnabled);
    }
  }

  /**
   * To enable /disable forward history
   * Also passes the flag to the web view
   * */
  public void setForwardEnabled(boolean forwardEnabled) {
    this.forwardEnabled = forwardEnabled;
    if (webView != null) {
      this.webView.setKeepLoaded(this.forwardEnabled);
    }
  }

  /**
   * To set the video playback orientation mode
   * */
  public void setVideoPlaybackOrientationMode(VideoFullScreenOrientationMode orientationMode) {
    if (this.webView != null) {
      Log.v(LOG_TAG, "setVideoPlaybackOrientationMode..." + orientationMode);
      webView.applyOrientation(orientationMode);
    }
  }

  /**
   * Handles the back press: closes the top popup or navigates back in the webview
   * */
  public final boolean handleBackPress() {
    // Popups take priority: the topmost popup's callback receives an empty string, then that popup
    // is removed. Children of popupView must be InFlightWebView, or the cast throws.
    if (this.webView != null && popupView != null && popupView.getChildCount() > 0) {
      webView.onCallback(((InFlightWebView) popupView.getChildAt(popupView.getChildCount() - 1)).getCallbackName(), "");
      popupView.removeViewAt(popupView.getChildCount() - 1);
      return true;
    } else if (webView != null && backEnabled && webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    return false;
  }

  /**
   * Called to navigate to forward page
   * */
  public final boolean goForward() {
    boolean forwardSuccess = false;
    if (webView != null && forwardEnabled) {
      if (webView.canGoForward()) {
        webView.goForward();
        forwardSuccess = true;
      }

      // Popups are cleared only after a forward navigation actually happened.
      if (forwardSuccess && popupView != null && popupView.getChildCount() > 0) {
        Log.v(LOG_TAG, "mPopupViewGroup remove all children");
        popupView.removeAllViews();
      }
    }

    return forwardSuccess;
  }

  /**
   * To inform when Wake up occurs
   * */
  public final void wakeUp() {
    if (this.webView != null) {
      webView.onAppWakeUp();
    }
  }

  /**
   * Called to reload the portal
   * */
  public final void reload() {
    if (this.webView != null) {
      webView.reload();
    }
  }

  protected final void resume() {
    if (webView != null) {
      // Resources are released before the stored URL is reloaded; with no URL set, only the
      // release happens.
      webView.releaseResources();
      if (url != null) {
        webView.loadUrl(url);
      }
    }
  }

  public final void pause() {
    if (this.webView != null) {
      webView.resetFullscreen();
    }
  }

  /**
   * To set object active state to receive callback
   * */
  protected final void setActive(boolean active) {
    if (webView != null) {
      webView.setPortalAcknowledged(active);
    }
  }

    @Override
  protected void onAttachedToWindow(){
    super.onAttachedToWindow();
    // receiver is null when initialize built nothing, so registration is skipped.
    if(receiver!=null){
      IntentFilter filter = new IntentFilter();
      filter.addAction(InFlightIntentActions.ACTION_SHELLAPP_EVENT.getIntentAction());
      // Receives only ACTION_SHELLAPP_EVENT intents sent through LocalBroadcastManager within this
      // app.
      LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,filter);
    }
  }

      @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

  protected final void clearWebView() {
    try {
      if (webView != null) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.releaseBridge();

        // Cancelling and nulling the handler stops pending reloads and makes the receiver ignore
        // further events.
        if (reloadHandler != null) {
          reloadHandler.removeCallbacksAndMessages(null);
          reloadHandler = null;
        }

        if (mediaView != null) {
          if (mediaView.getParent() != null) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
          }
          mediaView = null;
        }

        if (popupView != null) {
          if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
          }
          popupView = null;
        }

        if (webView != null) {
          if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
          }
          // A destroyed web view cannot be reused; with webView set to null below, every other
          // method becomes a no-op.
          webView.destroy();
        }
        webView = null;
      }
    } catch (Exception ne) {
      Log.e(LOG_TAG, "Error While clearing webview." + ne.getMessage());
    }
  }
}
