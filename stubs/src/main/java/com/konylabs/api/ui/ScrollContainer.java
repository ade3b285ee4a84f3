// Stand-in for the Kony platform (the host program, not rebuilt here): the host's type for a view
// that scrolls the one view inside it. The scrolling itself is done by the subclass.
package com.konylabs.api.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ScrollContainer extends FrameLayout {

	public ScrollContainer(Context context) {
		super(context);
	}

	/** Scrolls to x, y over a short animation instead of at once. */
	public abstract void animateScrollTo(int x, int y);
}
