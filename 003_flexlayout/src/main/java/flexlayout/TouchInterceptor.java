package flexlayout;

import android.view.MotionEvent;

/**
 * Sees each touch event a container's interception sees, without taking it from the children.
 */
public interface TouchInterceptor {

	void onInterceptTouch(MotionEvent event);
}
