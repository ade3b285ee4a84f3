package flexlayout;

import android.view.View;
import android.view.View.MeasureSpec;

/**
 * Sizes and places a container's children in its box (LayoutNode.getContentWidth and
 * getContentHeight) and writes each child's frame, which onLayout and measureContent read.
 * FREE_FORM (direction 1) puts each child at its own left and top. HORIZONTAL (2) lines the
 * children up left to right and VERTICAL (3) top to bottom, each child taking its margins along the
 * line, and its own top or left across it. A child's size is its width and height values, or its
 * preferred size within the box when unset. GONE children keep their last frame.
 */
enum LayoutPass {
	FREE_FORM, HORIZONTAL, VERTICAL;

	static LayoutPass forDirection(int direction) {
		switch (direction) {
		case 2:
			return HORIZONTAL;
		case 3:
			return VERTICAL;
		default:
			return FREE_FORM;
		}
	}

	void layout(LayoutNode node) {
		int width = node.getContentWidth();
		int height = node.getContentHeight();
		long unit = node.getDefaultUnit();
		// where the next child starts along the line
		int next = 0;
		for (int i = 0; i < node.getChildCount(); i++) {
			View child = node.getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			FlexParams params = (FlexParams) child.getLayoutParams();
			child.measure(measureSpec(params.widthValue, unit, width),
					measureSpec(params.heightValue, unit, height));
			Measurement frame = params.frame;
			frame.width = child.getMeasuredWidth();
			frame.height = child.getMeasuredHeight();
			frame.marginLeft = params.leftMargin;
			frame.marginTop = params.topMargin;
			frame.marginRight = params.rightMargin;
			frame.marginBottom = params.bottomMargin;
			frame.left = position(params.leftValue, unit, width);
			frame.top = position(params.topValue, unit, height);
			if (this == HORIZONTAL) {
				frame.left = next + params.leftMargin;
				next = frame.left + frame.width + params.rightMargin;
			} else if (this == VERTICAL) {
				frame.top = next + params.topMargin;
				next = frame.top + frame.height + params.bottomMargin;
			}
		}
	}

	private static int measureSpec(long value, long unit, int box) {
		if (value == UnitConverter.NOT_SET) {
			return MeasureSpec.makeMeasureSpec(box, MeasureSpec.AT_MOST);
		}
		return MeasureSpec.makeMeasureSpec((int) UnitConverter.toPixels(value, unit, box),
				MeasureSpec.EXACTLY);
	}

	private static int position(long value, long unit, int box) {
		return value == UnitConverter.NOT_SET ? 0 : (int) UnitConverter.toPixels(value, unit, box);
	}
}
