/*
 * Hands out ids that rise across the whole process, starting at 1. AtomicInteger keeps concurrent
 * callers from getting the same id.
 */
package aero.panasonic.inflight.services.mediaplayer;

import java.util.concurrent.atomic.AtomicInteger;

final class SequenceCounter {
    private static AtomicInteger counter = new AtomicInteger();

    static int nextId() {
        return counter.incrementAndGet();
    }
}
