/*
 * Default popup handler: closing a popup web view removes it from the container group and blanks
 * it, reset empties the group, and cleanup detaches it.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

/**
 * Default implementation for IfAPI popup.
 *
 */
class IfApiPopup implements IIfApi {

	private static final String TAG = "a";

    private ViewGroup popupGroup;
    
	public IfApiPopup(ViewGroup aParentView) {
		popupGroup = aParentView;
	}
	
	@Override
	@JavascriptInterface
	public void closePopup(final PacWebView wv) {
		Log.i(TAG, "closePopup() called:");
		wv.close();
        if(popupGroup != null) {
            // Posted to the group's UI thread because a call through BridgeInterface reaches here
            // off the main thread; the parent check skips views already removed or held by another
            // container.
            popupGroup.post(new Runnable() {
                @Override
                public final void run() {
                    if (wv.getParent() == popupGroup) {
                        popupGroup.removeView(wv);
                        wv.loadUrl("about:blank");
                        wv.clearHistory();
                    }
                }
            });
        }
	}

    @Override
    public void reset() {
        popupGroup.removeAllViews();
    }

	@Override
	public void cleanup() {
		popupGroup = null;
	}

    
}
