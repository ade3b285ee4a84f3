package flexlayout;

import android.view.ViewTreeObserver;

/**
 * Runs, once, the scroll request a container recorded before it could scroll, just before the
 * first draw after it was registered. The container registers it on creation and again when it is
 * shown. The types are those of FlexContainer.scrollToChild: 1 axis, 2 edge, 3 child, 4 position.
 */
final class FlexPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	private final FlexContainer container;

	FlexPreDrawListener(FlexContainer container) {
		this.container = container;
	}

	@Override
	public boolean onPreDraw() {
		container.getViewTreeObserver().removeOnPreDrawListener(this);
		switch (container.pendingScrollType) {
		case 1:
			container.scrollToAxis(container.pendingScrollTarget);
			break;
		case 2:
			container.scrollToEdge(container.pendingScrollTarget);
			break;
		case 3:
			container.scrollToChild(container.scrollTarget, container.centerScroll);
			break;
		case 4:
			container.scrollToPosition(container.pendingX, container.pendingY, false);
			break;
		default:
			break;
		}
		return true;
	}
}
