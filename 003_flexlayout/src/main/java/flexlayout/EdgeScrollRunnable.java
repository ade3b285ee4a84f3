/*
 * Captures a container, a scroller and an int target when built, and hands all three to
 * container.restoreScrollOffset when it is run, for example after being posted.
 */
package flexlayout;

import com.konylabs.api.ui.ScrollContainer;

/**
 * The posted work of a deferred FlexContainer.scrollToAxis.
 */
final class EdgeScrollRunnable implements Runnable {

	private final FlexContainer container;

	private final ScrollContainer scroller;

	private final int target;

	EdgeScrollRunnable(FlexContainer container, ScrollContainer scroller, int target) {
		this.container = container;
		this.scroller = scroller;
		this.target = target;
	}

	@Override
	public void run() {
		container.restoreScrollOffset(scroller, target);
	}
}
