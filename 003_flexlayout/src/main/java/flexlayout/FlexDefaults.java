package flexlayout;

/**
 * Values for the widget properties the host left unset, in the container's default unit.
 */
final class FlexDefaults {

	private FlexDefaults() {
	}

	/**
	 * A FlexContainer's width and height default to 100, which fills the parent in the percent
	 * unit. Other properties have no default and give the not-set value.
	 */
	static long lookup(String widget, String property) {
		if ("FlexContainer".equals(widget)
				&& ("width".equals(property) || "height".equals(property))) {
			return Double.doubleToRawLongBits(100);
		}
		return UnitConverter.NOT_SET;
	}
}
