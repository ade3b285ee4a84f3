// Stand-in for the Kony platform (the host program, not rebuilt here): the host's listener that a
// widget tells its computed values, such as its content size.
package com.konylabs.api.ui;

public interface StateListener {

	void updateState(String key, int value);
}
