package aero.panasonic.inflight.services.service;
import java.nio.ByteBuffer;


final class ServerRequestGenerator {
    private static char[] charBuffer;
    private static long keySeed;

    // Loads the encoded character table and its seed.
    static void initCharTable() {
        try {
            keySeed = -3052893585284806306L;
            char[] cs = new char[4045];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 4045);
            charBuffer = cs;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
