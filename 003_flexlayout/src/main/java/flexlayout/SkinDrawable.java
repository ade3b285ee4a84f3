package flexlayout;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

/**
 * A skin's background: a fill with optional rounded corners. As a container's background it gives
 * the container its padding, the insets, and the outline its children are clipped to.
 */
public class SkinDrawable extends GradientDrawable {

	private boolean containerBackground;

	private Rect insets;

	private final Path clipPath = new Path();

	public void setContainerBackground(boolean containerBackground) {
		this.containerBackground = containerBackground;
	}

	public void setInsets(Rect rect) {
		insets = rect;
	}

	@Override
	public boolean getPadding(Rect padding) {
		if (containerBackground && insets != null) {
			padding.set(insets);
			return true;
		}
		return super.getPadding(padding);
	}

	/** The bounds with the rounded corners. */
	public Path getClipPath() {
		float radius = getCornerRadius();
		clipPath.reset();
		clipPath.addRoundRect(new RectF(getBounds()), radius, radius, Path.Direction.CW);
		return clipPath;
	}
}
