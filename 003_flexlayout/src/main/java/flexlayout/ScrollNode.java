package flexlayout;

import android.view.View;

/**
 * A container that may sit in a scroll view.
 */
public interface ScrollNode {

	/** The view to put in the hierarchy: the scroll view when wrapped, else the container. */
	View getScrollRoot();
}
