package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * <p>接收多播同步报文
 */
public class UdpCommunicator implements Runnable {

    public static interface UdpListener {
        /** UDP异常 */
        public void onUdpError();

        /** UDP正常停止 */
        public void onUdpStopped();
    }

    final static private String TAG = UdpCommunicator.class.getSimpleName();

    private EventSource eventSource;

    private UdpListener udpListener;


    /**
     * Volatile so that stop() on another thread sees the socket created in run(); it is null until
     * then.
     */
    private volatile MulticastSocket multicastSocket;

    private volatile boolean running;

    public void setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    public void setUdpListener(UdpListener udpListener) {
        this.udpListener = udpListener;
    }

    public UdpCommunicator(Context context, EventSource eventSource) {
        setEventSource(eventSource);
        running = true;
    }

    @Override
    public void run() {
        Log.v(TAG, "run() start");
        try {
            multicastSocket = new MulticastSocket(52550);
            InetAddress group = InetAddress.getByName("239.192.0.91");
            multicastSocket.joinGroup(group);
            // One buffer is reused for every datagram; any datagram longer than 2048 bytes is cut
            // to that length by DatagramPacket.
            byte[] buff = new byte[2048];
            // receive() blocks, so a stop() that closes the socket makes it throw; that exception
            // is then reported through onUdpStopped.
            while (running) {
                DatagramPacket packet = new DatagramPacket(buff, 2048);
                multicastSocket.receive(packet);
                if (eventSource != null) {
                    // The offset is 0 because the packet covers the whole buffer; the length is
                    // the number of bytes received.
                    eventSource.feedBytesWithSequenceNumber(buff, packet.getOffset(), packet.getLength());
                }
            }
            stop();
            if (udpListener != null) {
                udpListener.onUdpStopped();
            }
        } catch (IOException e) {
            // Read before stop(), which clears running itself; a close made by stop() leaves
            // running false, so stopRequested is true and onUdpStopped is reported.
            boolean stopRequested = !running;
            stop();
            Log.e(TAG, e.getLocalizedMessage());
            e.printStackTrace();
            if (udpListener != null) {
                if (stopRequested) {
                    udpListener.onUdpStopped();
                } else {
                    udpListener.onUdpError();
                }
            }
        }
        Log.v(TAG, "run() end");
    }

    public void stop() {
        // Cleared before the socket is closed, so the exception this causes in run() finds running
        // false.
        running = false;
        if (multicastSocket != null) {
            multicastSocket.close();
        }
    }

}
