/*
 * Turns byte chunks fed from any thread into Event objects on one reader thread. feedBytes and
 * feedBytesWithSequenceNumber queue copies of the bytes. The Runnable from getRunnable takes the
 * chunks in order, decodes UTF-8 across chunk boundaries, splits lines and emits an Event at each
 * blank line. stop() queues a marker that ends the loop once everything fed before it has been
 * read.
 */
package aero.panasonic.inflight.services.data.fs.event;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads the file server's event stream, fed as bytes by the TCP and UDP communicators: text lines
 * "event: name" and "data: value", an empty line ending each event. A UDP datagram starts with a
 * 4-byte sequence number; a datagram that is not newer than the last one is dropped.
 */
public class EventSource {
    public interface EventListener {
        void onEventReceived(Event event);

        void onEventSourceStop();

        void onEventSourceError(EventSourceError eventSourceError);
    }

    public enum EventSourceError {
        INTERRUPTED
    }

    /**
     * Compared by identity, so an empty chunk fed through feedBytes is a different array and does
     * not stop the reader.
     */
    private static final byte[] STOP = new byte[0];
    private final BlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
    private final StringBuilder line = new StringBuilder();
    private final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    /**
     * Holds the bytes of a character cut by a chunk boundary. For example, é is C3 A9, so a chunk
     * ending in C3 leaves [C3] here until the next chunk brings A9.
     */
    private byte[] pending = new byte[0];
    private EventListener listener;
    private String eventName;
    private StringBuilder data;
    private long lastSequence = -1;

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void feedBytes(byte[] bytes, int offset, int length) {
        byte[] chunk = new byte[length];
        System.arraycopy(bytes, offset, chunk, 0, length);
        chunks.add(chunk);
    }

    public synchronized void feedBytesWithSequenceNumber(byte[] bytes, int offset, int length) {
        if (length < 4) {
            return;
        }
        // Read big-endian and widened as unsigned: bytes FF FF FF FE give 4294967294, not -2.
        long sequence = ByteBuffer.wrap(bytes, offset, 4).getInt() & 0xffffffffL;
        // Duplicate and older datagrams are dropped. Because the method is synchronized, this
        // check and the update are atomic between feeders.
        if (sequence <= lastSequence) {
            return;
        }
        lastSequence = sequence;
        feedBytes(bytes, offset + 4, length - 4);
    }

    public void stop() {
        chunks.add(STOP);
    }

    public Runnable getRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    for (byte[] chunk = chunks.take(); chunk != STOP; chunk = chunks.take()) {
                        read(decode(chunk));
                    }
                } catch (InterruptedException e) {
                    if (listener != null) {
                        listener.onEventSourceError(EventSourceError.INTERRUPTED);
                    }
                }
                if (listener != null) {
                    listener.onEventSourceStop();
                }
            }
        };
    }

    private String decode(byte[] chunk) {
        ByteBuffer in = ByteBuffer.allocate(pending.length + chunk.length);
        in.put(pending).put(chunk).flip();
        // In UTF-8 one byte never yields more than one char (a 4-byte sequence gives a surrogate
        // pair), so this buffer cannot overflow.
        CharBuffer out = CharBuffer.allocate(in.remaining());
        decoder.decode(in, out, false);
        pending = new byte[in.remaining()];
        in.get(pending);
        out.flip();
        return out.toString();
    }

    private void read(String text) {
        for (char c : text.toCharArray()) {
            // CR is skipped so that CRLF ends a line just like LF; a lone CR ends nothing.
            if (c == '\r') {
                continue;
            }
            if (c != '\n') {
                line.append(c);
                continue;
            }
            String l = line.toString();
            line.setLength(0);
            if (l.isEmpty()) {
                // A block with no event line is discarded. The fields are reset either way.
                if (eventName != null && listener != null) {
                    listener.onEventReceived(new Event(eventName, data == null ? "" : data.toString()));
                }
                eventName = null;
                data = null;
            } else if (l.startsWith("event:")) {
                eventName = l.substring(6).trim();
            } else if (l.startsWith("data:")) {
                // Several data lines are joined with newlines: "data: a" then "data: b" give a and
                // b separated by a newline.
                data = data == null ? new StringBuilder() : data.append('\n');
                data.append(l.substring(5).trim());
            }
        }
    }
}
