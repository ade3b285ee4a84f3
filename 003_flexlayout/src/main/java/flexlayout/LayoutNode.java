package flexlayout;

import android.view.View;

/**
 * What a layout pass needs of a container: its children and the box they are laid out in.
 */
public interface LayoutNode {

	int getChildCount();

	View getChildAt(int index);

	int getContentWidth();

	int getContentHeight();

	long getDefaultUnit();
}
