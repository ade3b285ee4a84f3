// Stand-in for the Kony platform (the host program, not rebuilt here): the calls the host makes on
// a widget whose look comes from skins and margins.
package com.konylabs.api.ui;

public interface SkinnableWidget {

	void invalidateBackground();

	void refreshBackground();

	void reapplyStyle();

	/** margins are left, top, right, bottom in pixels. */
	void applyMargins(int[] margins);
}
