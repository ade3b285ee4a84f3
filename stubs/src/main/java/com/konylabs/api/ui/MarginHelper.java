// Stand-in for the Kony platform (the host program, not rebuilt here): margin arithmetic for
// widgets.
package com.konylabs.api.ui;

public final class MarginHelper {

	private MarginHelper() {
	}

	/**
	 * The height left for a widget inside height once its top and bottom margins are taken off.
	 * margins are left, top, right, bottom.
	 */
	public static int adjustHeight(int height, int[] margins) {
		return height - margins[1] - margins[3];
	}
}
