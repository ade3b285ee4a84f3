package flexlayout;

import android.graphics.PointF;
import android.view.ViewGroup;

/**
 * The layout values of a view in a FlexContainer, and of a container itself. Positions and sizes
 * are unit values (see UnitConverter): an unset left or top is 0, and an unset width or height is
 * the view's preferred size. Margins are in pixels.
 */
public class FlexParams extends ViewGroup.MarginLayoutParams {

	public long leftValue = UnitConverter.NOT_SET;

	public long topValue = UnitConverter.NOT_SET;

	public long widthValue = UnitConverter.NOT_SET;

	public long heightValue = UnitConverter.NOT_SET;

	/** Size of a scroll-wrapped container's content. Unset, the content covers the children. */
	public long contentWidth = UnitConverter.NOT_SET;

	public long contentHeight = UnitConverter.NOT_SET;

	/** Higher values draw on top. Values up to 1 share the bottom group. */
	public int zIndex = 1;

	public Transform transform;

	/** Where the transform turns and scales around, in fractions of the size. Null is the center. */
	public PointF anchorPoint;

	public FlexWidget widget;

	public Measurement frame = new Measurement();

	public FlexParams() {
		super(WRAP_CONTENT, WRAP_CONTENT);
	}
}
