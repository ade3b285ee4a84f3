package flexlayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.konylabs.api.ui.ScrollContainer;

/**
 * The scroll view a scroll-wrapped FlexContainer sits in (FlexContainer.ensureScrollWrapper). Its
 * own size is the container's frame: the width and height values, or the FlexContainer defaults,
 * taken against the size its parent offers. The container inside sizes itself to its content. The
 * offset on each axis stays between 0 and the content size less this view's size. A drag scrolls
 * the axes the scroll direction allows: 1 horizontal, 2 vertical, 3 both, 4 none. With bounces a
 * drag may pass the edges, and the offset springs back when the finger lifts.
 */
final class ScrollWrapper extends ScrollContainer {

	private final FlexContainer container;

	private final Scroller animation;

	private final int touchSlop;

	private int scrollDirection = 1;

	private boolean bounces;

	private boolean dragging;

	private float lastX;

	private float lastY;

	ScrollWrapper(FlexContainer container, Context context) {
		super(context);
		this.container = container;
		animation = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	void setScrollDirection(int direction) {
		scrollDirection = direction;
	}

	void setBounces(boolean bounces) {
		this.bounces = bounces;
	}

	/**
	 * The viewport size goes to the container in its spec, so the container measures again when
	 * the viewport changes. After release() the container is no longer inside.
	 */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		FlexParams params = container.flexParams;
		int width = frameSize(params.widthValue, container.getDefaultWidth(),
				MeasureSpec.getSize(widthSpec));
		int height = frameSize(params.heightValue, container.getDefaultHeight(),
				MeasureSpec.getSize(heightSpec));
		setMeasuredDimension(width, height);
		if (container.getParent() == this) {
			container.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
		}
	}

	private int frameSize(long value, long unsetValue, int reference) {
		return (int) UnitConverter.toPixels(value == UnitConverter.NOT_SET ? unsetValue : value,
				container.getDefaultUnit(), reference);
	}

	/** A content that shrank brings the offset back into range. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (container.getParent() == this) {
			container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
		}
		scrollTo(getScrollX(), getScrollY());
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(clamp(x, container.getMeasuredWidth() - getMeasuredWidth()),
				clamp(y, container.getMeasuredHeight() - getMeasuredHeight()));
	}

	private static int clamp(int offset, int max) {
		return Math.max(0, Math.min(offset, max));
	}

	@Override
	public void animateScrollTo(int x, int y) {
		int fromX = getScrollX();
		int fromY = getScrollY();
		int toX = clamp(x, container.getMeasuredWidth() - getMeasuredWidth());
		int toY = clamp(y, container.getMeasuredHeight() - getMeasuredHeight());
		animation.startScroll(fromX, fromY, toX - fromX, toY - fromY);
		postInvalidateOnAnimation();
	}

	@Override
	public void computeScroll() {
		if (animation.computeScrollOffset()) {
			super.scrollTo(animation.getCurrX(), animation.getCurrY());
			postInvalidateOnAnimation();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		drag(event);
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		drag(event);
		return true;
	}

	/** A move starts a drag once it passes the touch slop on an axis that scrolls. */
	private void drag(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			animation.forceFinished(true);
			dragging = false;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = scrollDirection == 1 || scrollDirection == 3 ? (int) (lastX - event.getX()) : 0;
			int dy = scrollDirection == 2 || scrollDirection == 3 ? (int) (lastY - event.getY()) : 0;
			if (!dragging && Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
				break;
			}
			dragging = true;
			if (bounces) {
				super.scrollTo(getScrollX() + dx, getScrollY() + dy);
			} else {
				scrollTo(getScrollX() + dx, getScrollY() + dy);
			}
			lastX -= dx;
			lastY -= dy;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				animateScrollTo(getScrollX(), getScrollY());
			}
			break;
		default:
			break;
		}
	}
}
