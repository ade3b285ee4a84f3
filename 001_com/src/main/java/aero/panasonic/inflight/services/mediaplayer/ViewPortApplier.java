/*
 * Runnable that copies a requested rectangle into the wrapper's shared viewPort, clamping right
 * and bottom to the screen size when it is known, then passes the result to the view group.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.DeviceInfo;

import android.graphics.Rect;
import android.util.DisplayMetrics;

final class ViewPortApplier implements Runnable {

	private Rect rect;
	private MediaPlayerWrapper owner;

	ViewPortApplier(MediaPlayerWrapper wrapper, Rect r) {
		owner = wrapper;
		rect = r;
	}

	@Override
	public final void run() {
		DisplayMetrics metrics = DeviceInfo.getDisplayMetrics(owner.mContext);
		owner.viewPort.top = rect.top;
		owner.viewPort.left = rect.left;
		// For example, a right edge of 2000 on a screen 1920 pixels wide becomes 1920, while top
		// and left are never clamped.
		if (metrics != null) {
			owner.viewPort.right = Math.min(rect.right, metrics.widthPixels);
			owner.viewPort.bottom = Math.min(rect.bottom, metrics.heightPixels);

		} else {
			owner.viewPort.right = rect.right;
			owner.viewPort.bottom = rect.bottom;
		}

		if (owner.mediaPlayer != null) {
			owner.mediaPlayer.isFullScreen();
		}

		owner.updateMediaPlayerViewGroup(owner.viewPort);
	}
}
