// Stand-in for the Kony platform (the host program, not rebuilt here): the host's box that lines
// its widgets up in a row or a column, as a LinearLayout.
package com.konylabs.api.ui;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainer extends LinearLayout {

	public LinearContainer(Context context) {
		super(context);
	}

	/** The box shares its space out by weight once the host gave it a weight sum. */
	public boolean isWeighted() {
		return getWeightSum() > 0;
	}
}
