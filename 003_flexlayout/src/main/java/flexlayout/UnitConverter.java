package flexlayout;

import android.content.res.Resources;

/**
 * Turns the unit values of FlexParams into pixels. A unit value is the raw bits of a double in the
 * container's default unit. The bits of Double.NaN mark a value that was not set.
 */
public final class UnitConverter {

	public static final long PX = 1;

	public static final long DP = 2;

	public static final long PERCENT = 3;

	/** The unit a new FlexContainer starts with. */
	public static final long defaultUnit = PERCENT;

	static final long NOT_SET = 9221120237041090560L;

	private UnitConverter() {
	}

	/**
	 * reference is the size a percentage is taken of. Example: 25 percent of 400 is 100, and 10 dp
	 * at density 2 is 20.
	 */
	public static double toPixels(long value, long unit, int reference) {
		double number = Double.longBitsToDouble(value);
		if (unit == PERCENT) {
			return number * reference / 100;
		}
		if (unit == DP) {
			return number * Resources.getSystem().getDisplayMetrics().density;
		}
		return number;
	}
}
