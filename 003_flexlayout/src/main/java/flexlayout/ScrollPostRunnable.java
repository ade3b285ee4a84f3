/*
 * Captures a container, a scroller and one child view when built, and hands all three to
 * container.scrollToView when it is run, for example after being posted.
 */
package flexlayout;

import android.view.View;

import com.konylabs.api.ui.ScrollContainer;

/**
 * The posted work of a deferred FlexContainer.scrollToChild.
 */
final class ScrollPostRunnable implements Runnable {

	private final FlexContainer container;

	private final ScrollContainer scroller;

	private final View child;

	ScrollPostRunnable(FlexContainer container, ScrollContainer scroller, View child) {
		this.container = container;
		this.scroller = scroller;
		this.child = child;
	}

	@Override
	public void run() {
		container.scrollToView(scroller, child);
	}
}
