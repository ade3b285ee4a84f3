/* A flight of the check-in journey as the seat-change pages list it: flight number, origin and destination. */
package segments;

public class FlightSegment {
    public final String flightNumber;
    public final String origin;
    public final String destination;

    public FlightSegment(String flightNumber, String origin, String destination) {
        this.flightNumber = flightNumber;
        this.origin = origin;
        this.destination = destination;
    }
}
