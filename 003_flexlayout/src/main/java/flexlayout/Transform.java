package flexlayout;

/**
 * A view's transform, applied after layout around the anchor point: rotation in degrees, scale
 * factors and translation in pixels.
 */
public class Transform {

	public float rotation;

	public float scaleX = 1;

	public float scaleY = 1;

	public float translateX;

	public float translateY;
}
