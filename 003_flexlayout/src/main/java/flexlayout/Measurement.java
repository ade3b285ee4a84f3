package flexlayout;

/**
 * A view's frame in pixels from the last layout pass: its place in its container, its size and
 * its margins.
 */
public final class Measurement {

	public int left;

	public int top;

	public int width;

	public int height;

	public int marginLeft;

	public int marginTop;

	public int marginRight;

	public int marginBottom;
}
