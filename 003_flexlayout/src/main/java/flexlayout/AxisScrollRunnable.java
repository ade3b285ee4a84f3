/*
 * Captures a container, a scroller and an int target when built, and hands all three to
 * container.computeEdgeScroll when it is run, for example after being posted.
 */
package flexlayout;

import com.konylabs.api.ui.ScrollContainer;

/**
 * The posted work of a deferred FlexContainer.scrollToEdge.
 */
final class AxisScrollRunnable implements Runnable {

	private final FlexContainer container;

	private final ScrollContainer scroller;

	private final int target;

	AxisScrollRunnable(FlexContainer container, ScrollContainer scroller, int target) {
		this.container = container;
		this.scroller = scroller;
		this.target = target;
	}

	@Override
	public void run() {
		container.computeEdgeScroll(scroller, target);
	}
}
