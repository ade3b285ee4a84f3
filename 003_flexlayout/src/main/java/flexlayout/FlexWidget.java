package flexlayout;

/**
 * The host's widget behind a view in a flex layout.
 */
public interface FlexWidget {

	/** Runs the widget's layout callback. A container calls it once its frame has its new size. */
	void doLayout();
}
