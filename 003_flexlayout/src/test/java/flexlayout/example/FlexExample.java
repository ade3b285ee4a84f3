package flexlayout.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.konylabs.android.KonyMain;

import flexlayout.FlexContainer;
import flexlayout.FlexParams;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kony host's part for a FlexContainer: it starts the Activity and makes it KonyMain's current
 * one, builds a scrolling row of four labels (values in percent, the default unit), asks it to
 * scroll to its end, and shows it. Run: mvn -q -pl 003_flexlayout -Prun-example test
 */
public class FlexExample {

	@RunWith(RobolectricTestRunner.class)
	public static class Host {

		@Test
		public void run() {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			KonyMain.setActivityContext(activity);
			FlexContainer row = new FlexContainer(activity);
			FlexParams params = new FlexParams();
			params.widthValue = Double.doubleToRawLongBits(100);
			params.heightValue = Double.doubleToRawLongBits(30);
			row.setFlexParams(params);
			row.setDirection(2);
			row.setFlowMode(1);
			row.setScrollWrapped(true);
			for (int i = 1; i <= 4; i++) {
				TextView label = new TextView(activity);
				label.setText("Item " + i);
				FlexParams labelParams = new FlexParams();
				labelParams.widthValue = Double.doubleToRawLongBits(40);
				labelParams.heightValue = Double.doubleToRawLongBits(100);
				labelParams.rightMargin = 10;
				row.addChildView(label, labelParams);
			}
			// asked before the row is shown: it scrolls to its end just before its first draw
			row.scrollToEdge(1);
			activity.setContentView(row.getScrollRoot());
			shadowOf(Looper.getMainLooper()).idle();

			View scroller = row.getScrollRoot();
			System.out.println("viewport " + scroller.getWidth() + "x" + scroller.getHeight()
					+ ", content " + row.getWidth() + "x" + row.getHeight());
			for (int i = 0; i < row.getChildCount(); i++) {
				View label = row.getChildAt(i);
				System.out.println(((TextView) label).getText() + " at " + label.getLeft() + ","
						+ label.getTop() + " size " + label.getWidth() + "x" + label.getHeight());
			}
			System.out.println("scrolled to the end: scrollX " + scroller.getScrollX());
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Host.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
