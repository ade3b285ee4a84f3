package com.jallenex.mobile.dataModel.flightBooking;

/**
 * The cabins a flight can be booked in, from the lowest level to the highest, with the cabin code
 * each is sent under.
 */
public enum FlightBookingCabinEnum {
    ECO("ECO"),
    PEY("PEY"),
    BUS("BUS"),
    FIR("FIR");

    private final String cabin;

    FlightBookingCabinEnum(String cabin) {
        this.cabin = cabin;
    }

    /**
     * The level of a cabin code (0 for economy up to 3 for first), or -1 for an unknown code.
     */
    public static int getLevelWithMapping(String cabin) {
        for (FlightBookingCabinEnum each : values()) {
            if (each.cabin.equalsIgnoreCase(cabin)) {
                return each.ordinal();
            }
        }
        return -1;
    }

    /**
     * The cabin code of a level, or null for a level that is no cabin.
     */
    public static String getCabinWithMapping(int level) {
        return level >= 0 && level < values().length ? values()[level].cabin : null;
    }
}
