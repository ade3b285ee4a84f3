package flexlayout;

/**
 * Told when a container has placed its children.
 */
public interface LayoutListener {

	void onChildrenLaidOut();
}
