package flexlayout;

import android.graphics.PointF;
import android.view.View;

/**
 * Calls that need a newer Android than the oldest the widget runs on. Callers check the API level:
 * the view transform properties came with API 11.
 */
final class SdkCompat {

	private SdkCompat() {
	}

	/**
	 * Applies transform around anchorPoint, taken of the view's measured size. No transform leaves
	 * the view as it is.
	 */
	static void applyTransform(View view, Transform transform, PointF anchorPoint) {
		if (transform == null) {
			return;
		}
		float x = anchorPoint == null ? 0.5f : anchorPoint.x;
		float y = anchorPoint == null ? 0.5f : anchorPoint.y;
		view.setPivotX(x * view.getMeasuredWidth());
		view.setPivotY(y * view.getMeasuredHeight());
		view.setRotation(transform.rotation);
		view.setScaleX(transform.scaleX);
		view.setScaleY(transform.scaleY);
		view.setTranslationX(transform.translateX);
		view.setTranslationY(transform.translateY);
	}
}
