package aero.panasonic.inflight.services.flightdata;

/**
 * Class to store geographical coordinates
 */

public final class FlightDataCoordinate {


    /**
     * Latitude
     */
    private double latitude = Double.NEGATIVE_INFINITY;
    /**
     * Longitude
     */
    private double longitude = Double.NEGATIVE_INFINITY;


    /**
     * Returns true if the object specified is equal to this coordinate object
     *
     * @param obj The object with which this coordinate shall be compared
     * @return True if the coordinates are identical, if not return false
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FlightDataCoordinate other = (FlightDataCoordinate) obj;
        // Bit patterns are compared instead of using ==, so NaN equals NaN and 0.0 differs from
        // -0.0. This keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(other.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(other.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * Method to get the latitude
     *
     * @return The current latitude
     */
    public final double getLatitude() {
        // Negative infinity until a value has been set.
        return this.latitude;
    }

    /**
     * Method to get the longitude
     *
     * @return The current longitude
     */
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp = Double.doubleToLongBits(this.latitude);
        // XORs the high and low 32 bits of the 64-bit pattern into one int, the same folding
        // Double.hashCode uses.
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.longitude);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Method to set the latitude
     *
     * @param latitudeValue The new value
     */
    protected final void setLatitude(final double latitudeValue) {
        // The class is final and the setters are protected, so only code in this package can
        // change a coordinate.
        this.latitude = latitudeValue;
    }

    /**
     * Method to set the longitude
     *
     * @param longitudeValue The new value
     */
    protected final void setLongitude(final double longitudeValue) {
        this.longitude = longitudeValue;
    }
}
