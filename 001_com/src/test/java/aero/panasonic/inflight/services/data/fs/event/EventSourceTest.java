/*
 * Feeds EventSource one server-sent event in two byte chunks, with the cut falling inside a
 * two-byte UTF-8 character. It then runs the parsing runnable on the test thread and checks that
 * exactly one event arrives with the character decoded whole.
 */
package aero.panasonic.inflight.services.data.fs.event;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The file server's event stream as the TCP communicator feeds it, in reads of any size. */
public class EventSourceTest {

    @Test
    public void aCharacterSplitBetweenTwoReadsArrivesWhole() {
        final List<Event> events = new ArrayList<>();
        EventSource source = new EventSource();
        source.setListener(new EventSource.EventListener() {
            @Override
            public void onEventReceived(Event event) {
                events.add(event);
            }

            @Override
            public void onEventSourceStop() {
            }

            @Override
            public void onEventSourceError(EventSource.EventSourceError eventSourceError) {
            }
        });
        byte[] bytes = "event: core.flightdata.flight_id\ndata: Zürich\n\n".getBytes(StandardCharsets.UTF_8);
        // The prefix is all ASCII, so its character count equals its byte count, and adding one
        // lands after the first byte of ü.
        int split = "event: core.flightdata.flight_id\ndata: Z".length() + 1; // inside the two bytes of ü
        source.feedBytes(bytes, 0, split);
        source.feedBytes(bytes, split, bytes.length - split);
        // stop() comes before run(), so run() handles the bytes already fed and returns; otherwise
        // the assertions below would never be reached.
        source.stop();

        source.getRunnable().run();

        assertEquals(1, events.size());
        // Zürich arrives intact, so the bytes of the two reads were joined before they were
        // decoded.
        assertEquals("Zürich", events.get(0).getData());
    }
}
