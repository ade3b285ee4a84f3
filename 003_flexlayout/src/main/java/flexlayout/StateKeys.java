package flexlayout;

/**
 * Keys under which a container reports its computed values to its StateListener.
 */
public final class StateKeys {

	public static final String contentWidth = "contentWidth";

	public static final String contentHeight = "contentHeight";

	private StateKeys() {
	}
}
