/*
 * Runs a single-thread NIO selector loop that listens on TCP port 52551 at the address from
 * Util.getIPAddress(true) and passes each chunk read from the connected client to the EventSource.
 * Only one client is served: a new connection closes the one before it, and a client is dropped
 * once its failed reads pass 64. Another thread ends the loop with stop(), which clears running,
 * wakes the selector and closes both channels. run() then reports onTcpStop after a normal exit or
 * onTcpError after an IOException, and its finally block closes the selector.
 */
package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.Util;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

/**
 * TCP数据同步通道
 */
public class TcpCommunicator implements Runnable {

    /**
     * Called on the thread running run(), once when it ends: onTcpStop after the loop exits,
     * onTcpError after an IOException.
     */
    public static interface TcpListener  {
        /** TCP异常 */
        public void onTcpError();

        /** TCP正常停止 */
        public void onTcpStop();
    }

    final static private String TAG = TcpCommunicator.class.getSimpleName();


    private EventSource eventSource;

    private TcpListener tcpListener;

    private ServerSocketChannel serverChannel;

    private SocketChannel clientChannel;

    /**
     * Volatile so that a stop() from another thread is seen by the loop when it checks the flag.
     */
    private volatile boolean running;

    /**
     * Stays null until run() opens it; kept in a field so stop() can wake a select() that is
     * blocked.
     */
    private volatile Selector selector;

    /**
     * Counts reads on the client that returned 0 or -1 (end of stream).
     */
    private int readFailures;

    public void setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    public void setTcpListener(TcpListener tcpListener) {
        this.tcpListener = tcpListener;
    }

    public TcpCommunicator(EventSource eventSource) {
        setEventSource(eventSource);
        readFailures = 0;
        // Set here so run() enters its loop; a stop() made before run() starts clears it, and
        // run() then binds, skips the loop and reports onTcpStop.
        running = true;
    }

    @Override
    public void run() {
        try {
            final ByteBuffer buffer = ByteBuffer.allocate(2048);
            buffer.order(ByteOrder.BIG_ENDIAN);

            // Held both in a local for the loop and in the field for stop().
            final Selector selector = this.selector = Selector.open();

            InetSocketAddress localAddr = new InetSocketAddress(InetAddress.getByName(Util.getIPAddress(true))
                    , 52551);

            serverChannel = ServerSocketChannel.open();
            // Binding happens before the switch to non-blocking mode; a failed bind, such as a
            // port in use, throws IOException and leads to onTcpError.
            serverChannel.socket().bind(localAddr);
            serverChannel.configureBlocking(false);
            serverChannel.register(selector, SelectionKey.OP_ACCEPT);

            Log.v(TAG, "bind to " + localAddr);

            // The flag is rechecked after select() returns; stop() wakes the selector so the
            // loop sees it cleared.
            while (running) {
                selector.select();
                Iterator<SelectionKey> ite = selector.selectedKeys().iterator();
                while (ite.hasNext()) {
                    SelectionKey key = ite.next();
                    // The selector does not clear its selected set, so the key is removed here or
                    // it would be handled again after the next select().
                    ite.remove();
                    if (!key.isValid()) {
                        Log.w(TAG, "not valid key, continue");
                        continue;
                    }
                    SelectableChannel channel = key.channel();
                    //*********** accept ************//
                    if (key.isAcceptable() && channel == serverChannel) {
                        Log.v(TAG, "accept new tcp connection");
                        // Replaces any current client, so only the newest connection is read from.
                        if (clientChannel != null) {
                            clientChannel.close();
                            Log.w(TAG, "close previous tcp connection");
                        }
                        clientChannel = serverChannel.accept();

                        clientChannel.configureBlocking(false);
                        // Registered with the same selector, so its reads are handled in this loop
                        // next to accepts.
                        clientChannel.register(selector, SelectionKey.OP_READ);
                        Log.v(TAG, "accept a new connection from client: " + clientChannel);
                    }
                    //************ read *************//
                    else if (key.isReadable() && clientChannel !=null && channel == clientChannel) {
                        buffer.clear();
                        SocketChannel sc = (SocketChannel)key.channel();
                        // Returns -1 at end of stream and 0 when nothing is available; both count
                        // as failures below.
                        int bytesRead = sc.read(buffer);
                        Log.v(TAG, "tcp read " + bytesRead);
                        Log.v(TAG, new String(buffer.array()));
                        if (bytesRead > 0) {
                            // Reads from the backing array directly, so no flip is needed; only
                            // the first bytesRead bytes are passed on.
                            eventSource.feedBytes(buffer.array(), 0, bytesRead);
                        } else {
                            // Uses post-increment, so counts 0 through 64 pass and the close
                            // happens on the 66th failed read.
                            if (readFailures++ > 64) {
                                Log.w(TAG, "close tcp connect");
                                clientChannel.close();
                                clientChannel = null;
                            }
                        }
                    }
                }
            }
            // Reached only after running is cleared; stop() nulls each channel it closes, so
            // calling it again is harmless.
            stop();
            if (tcpListener != null) {
                tcpListener.onTcpStop();
            }
        } catch (IOException e) {
            Log.exception(e);
            // Closes both channels before the listener hears of the error.
            stop();
            if (tcpListener != null) {
                tcpListener.onTcpError();
            }
        } finally {
            if (this.selector != null) {
                try {
                    this.selector.close();
                } catch (IOException e) {
                    Log.exception(e);
                }
            }
        }
    }

    public void stop() {
        running = false;
        // Reads the volatile field once so the null check and the wakeup use the same selector.
        Selector s = selector;
        if (s != null) {
            s.wakeup();
        }
        try {
            if (clientChannel != null) {
                clientChannel.close();
                clientChannel = null;
            }
            if (serverChannel != null) {
                serverChannel.close();
                serverChannel = null;
            }
        } catch (IOException e) {
            // Both references are cleared even when a close fails, so a later stop() does not
            // retry it.
            clientChannel = null;
            serverChannel = null;
            Log.exception(e);
            e.printStackTrace();
        }
    }

}
