/*
 * Robolectric tests that build FlexContainers in code, give them percent-valued children, lay them
 * out at a fixed pixel size and check the children's bounds and the scroll offsets. The helpers
 * create a container whose 100 percent width and height fill the size it is given. They add
 * children whose top is always 10 percent, and run measure and layout with exact specs.
 */
package flexlayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.konylabs.android.KonyMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlexContainerTest {

	private Activity activity;

	@Before
	public void host() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		KonyMain.setActivityContext(activity);
	}

	/** Values in the default unit, percent. */
	private static long percent(double number) {
		// Raw double bits are the unit-value encoding. In the default unit, percent, a value of 50
		// means half of the box.
		return Double.doubleToRawLongBits(number);
	}

	private FlexContainer container(int direction) {
		FlexContainer container = new FlexContainer(activity);
		FlexParams params = new FlexParams();
		params.widthValue = percent(100);
		params.heightValue = percent(100);
		container.setFlexParams(params);
		container.setDirection(direction);
		return container;
	}

	private View child(FlexContainer container, double left, double width, double height) {
		View view = new View(activity);
		FlexParams params = new FlexParams();
		params.leftValue = percent(left);
		params.topValue = percent(10);
		params.widthValue = percent(width);
		params.heightValue = percent(height);
		container.addChildView(view, params);
		return view;
	}

	private static void layout(View root, int width, int height) {
		root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
	}

	private static Rect bounds(View view) {
		return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	}

	@Test
	public void freeFormPlacesEachChildAtItsOwnPosition() {
		FlexContainer container = container(1);
		View a = child(container, 10, 50, 50);
		View b = child(container, 0, 25, 20);
		layout(container, 200, 100);
		// In the 200x100 box, left 10 percent of 200 is 20 and top 10 percent of 100 is 10. Width
		// 50 percent of 200 is 100 and height 50 percent of 100 is 50, giving right 120 and bottom
		// 60.
		assertEquals(new Rect(20, 10, 120, 60), bounds(a));
		assertEquals(new Rect(0, 10, 50, 30), bounds(b));
	}

	@Test
	public void flowHorizontalLinesChildrenUpWithMargins() {
		FlexContainer container = container(2);
		View a = child(container, 0, 25, 50);
		View b = child(container, 0, 50, 50);
		((FlexParams) b.getLayoutParams()).leftMargin = 5;
		layout(container, 200, 100);
		assertEquals(new Rect(0, 10, 50, 60), bounds(a));
		// Child a covers 0 to 50. Child b starts at 50 plus its 5 px left margin, so 55, and its
		// 50 percent of 200 adds 100. The children's own left values are not used along the line.
		assertEquals(new Rect(55, 10, 155, 60), bounds(b));
	}

	@Test
	public void scrollToEdgeStopsAtTheEndOfTheContent() {
		FlexContainer container = container(1);
		container.setScrollWrapped(true);
		child(container, 0, 250, 50); // 500 px wide in a 200 px viewport
		View root = container.getScrollRoot();
		layout(root, 200, 100);
		container.scrollToEdge(1);
		// The furthest offset is the content width less the viewport width: 500 minus 200 is 300.
		assertEquals(300, root.getScrollX());
	}

	@Test
	public void scrollToEndGoesToTheEndOfTheContent() {
		FlexContainer container = container(1);
		container.setScrollWrapped(true);
		child(container, 0, 250, 50); // 500 px wide in a 200 px viewport
		View root = container.getScrollRoot();
		layout(root, 200, 100);
		container.scrollToEnd();
		assertEquals(300, root.getScrollX());
	}

	@Test
	public void dragScrollsOnlyAlongTheScrollDirection() {
		FlexContainer container = container(1);
		container.setScrollWrapped(true);
		container.setFlowMode(1);
		child(container, 0, 250, 300);
		View root = container.getScrollRoot();
		layout(root, 200, 100);
		long time = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150, 80, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, 20, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, 20, 0));
		// The move from x 150 to 50 passes the touch slop and scrolls 100 px. The 60 px vertical
		// motion is not applied, though the 300 px tall content in a 100 px viewport could scroll
		// up to 200. Lifting the finger animates to the offset already held, so it stays 100.
		assertEquals(100, root.getScrollX());
		assertEquals(0, root.getScrollY());
	}
}
