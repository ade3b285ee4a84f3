// Stand-in for the Kony platform (the host program, not rebuilt here): a skin is the look the host
// gives a widget; here it only carries the background drawable the host made for it.
package com.konylabs.api.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class Skin {

	private final Drawable background;

	public Skin(Drawable background) {
		this.background = background;
	}

	public Drawable getBackgroundDrawable() {
		return background;
	}

	/** Rounds dp to whole pixels at the screen's density. */
	public static int dpToPx(int dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/** The stand-in keeps no drawable caches, so there is nothing to give back. */
	public static void releaseDrawable(Drawable drawable) {
	}
}
