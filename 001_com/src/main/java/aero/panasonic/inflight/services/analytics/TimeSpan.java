package aero.panasonic.inflight.services.analytics;

/**
 * Object utility to determine time span between events.
 */
final class TimeSpan implements Comparable {

    /**
     * Movie ID for current session.
     */
    private int id;
    /**
     * Start of playback in milliseconds.
     */
    private long start;
    /**
     * End of playback in milliseconds.
     */
    private long end;

    /**
     * @param idO    Movie ID.
     * @param startO Start time in millseconds.
     * @param endO   End time in milliseconds.
     */
    public TimeSpan(final int idO, final long startO, final long endO) {
        this.id = idO;
        this.start = startO;
        this.end = endO;
    }

    /**
     * Get duration of event.
     *
     * @return end time minus start time.
     */
    public final long getDuration() {
        // Returns milliseconds, for example start 1000 and end 4500 give 3500. If end is before
        // start, the result is negative.
        return end - start;
    }

    /**
     * Compare time stamps of different events.
     *
     * @param o Object to be compared
     * @return comparable integer
     */
    @Override
    public final int compareTo(final Object o) {
        // Orders spans by start time. For example, starts of 1000 and 2500 give -1500, so the
        // earlier span sorts first.
        return (int) (this.start - ((TimeSpan) o).start);
    }

    /**
     * Test equality of this object to another object.
     *
     * @param o Object to be tested
     * @return true if the object is a TimeSpan with the same id
     */
    @Override
    public final boolean equals(final Object o) {
        // Only the id counts, so two spans of the same movie with different times compare equal.
        return o instanceof TimeSpan && this.id == ((TimeSpan) o).id;
    }

    /**
     * Max and min time stamps of different events.
     *
     * @param o Object to be compared
     * @return true if start event timestamp is less and end event timestamp is greater otherwise false.
     */
    public final boolean contains(final TimeSpan o) {
        // Both bounds are inclusive. A span of 0 to 100 contains 0 to 100 and 10 to 90, but not 10
        // to 110.
        return this.start <= o.start &&
                o.end <= this.end;
    }

    /**
     * @param idO ID
     * @return true if the id matches
     */
    public final boolean hasID(final int idO) {
        return this.id == idO;
    }

}
