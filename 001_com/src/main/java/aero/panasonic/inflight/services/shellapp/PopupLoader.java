/*
 * Builds one popup web view when it is run from the container's queue. If the parent activity
 * exists and is not finishing, it creates a JavaScript-enabled InFlightWebView with a
 * PopupWebViewClient. It then sizes and places the view from the values PopupBridge passed, adds
 * it to the bridge's container, loads the URL and registers the callback. If the activity is
 * missing or finishing, no view is created and only an error is logged.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.annotation.TargetApi;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

final class PopupLoader implements Runnable{
    private int width;
    private int height;
    private int left;
    private int top;
    private String url;
    private String callbackName;
    private InFlightWebView callback;
    private PopupBridge bridge;

        PopupLoader(PopupBridge bridge, int width, int height, int left, int top, String url,
                String callbackName, InFlightWebView callback) {
            this.bridge = bridge;
            this.width = width;
            this.height = height;
            this.left = left;
            this.top = top;
            this.url = url;
            this.callbackName = callbackName;
            this.callback = callback;
        }

        @Override
        @TargetApi(14)
        public final void run() {
            // The activity is checked when the runnable runs, not when it was posted.
            if (ShellAppV1.getParentActivity() != null && !ShellAppV1.getParentActivity().isFinishing()) {
                InFlightWebView inFlightWebView = new InFlightWebView(ShellAppV1.getParentActivity());

                WebSettings webSettings = inFlightWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                inFlightWebView.setWebViewClient(new PopupWebViewClient(this));

                RelativeLayout.LayoutParams layoutParams;
                int playerLeft;
                int playerTop;
                // The popup fills the container only when both width and height are negative.
                // Otherwise both values go through the device-size conversion, including a single
                // negative one.
                if (width < 0 && height < 0)
                {
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                }
                else {
                    // playerLeft and playerTop hold the converted width and height at this point.
                    // They are reused for the offsets below.
                    playerLeft = Utils.convertSizeToDeviceDependent(width, ShellAppV1.getParentActivity());
                    playerTop = Utils.convertSizeToDeviceDependent(height, ShellAppV1.getParentActivity());
                    layoutParams = new RelativeLayout.LayoutParams(playerLeft, playerTop);
                }

                playerLeft = Utils.convertSizeToDeviceDependent(left, ShellAppV1.getParentActivity());
                playerTop = Utils.convertSizeToDeviceDependent(top, ShellAppV1.getParentActivity());
                // The left offset is used as both the left and right margin, and the top offset as
                // both the top and bottom margin. With left 10 the view is inset 10 converted
                // units on each horizontal side.
                layoutParams.setMargins(playerLeft, playerTop,
                        playerLeft, playerTop);

                // The id comes from the current child count. With two children already present,
                // the new view gets 109952.
                inFlightWebView.setId(109950 + bridge.container.getChildCount());

                inFlightWebView.setLayoutParams(layoutParams);
                bridge.container.addView(inFlightWebView);
                Log.i(PopupBridge.TAG, "Loading URL: " + this.url);
                inFlightWebView.loadUrl(this.url);
                inFlightWebView.setCallback(this.callbackName, this.callback);
            } else {
                Log.e(PopupBridge.TAG, "Activity is finishing. Don't add a popup: ");
            }
        }
}
