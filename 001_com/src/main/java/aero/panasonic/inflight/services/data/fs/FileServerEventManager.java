/*
 * Receives events from an EventSource and passes each one to a listener chosen by the event name.
 * It also keeps a UDP and a TCP communicator running, and rebuilds them when they stop or fail.
 * Startup and every rebuild are posted to one Handler and then run on a shared three-thread
 * executor. The running flag and the handler field decide whether stop and error callbacks
 * schedule a restart. Once stop() clears both, nothing more is rescheduled.
 */
package aero.panasonic.inflight.services.data.fs;

import aero.panasonic.inflight.services.data.callbackmanager.ConnectingGateCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ExConnectCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.FlightDataCallbackManager;
import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.data.fs.net.TcpCommunicator;
import aero.panasonic.inflight.services.data.fs.net.UdpCommunicator;
import aero.panasonic.inflight.services.data.listener.EventListener;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileServerEventManager implements EventSource.EventListener, UdpCommunicator.UdpListener,
        TcpCommunicator.TcpListener {
    private static final String TAG = "FileServerEventManager";

    /**
     * Count UDP and TCP failures. The code never resets them, so each transport gets at most 30
     * delayed retries over this object's life.
     */
    private int udpErrorCount = 0;
    private int tcpErrorCount = 0;
    private EventListener connectingGateListener, exConnectListener,
            pacInternalListener, systemEventListener;

    /**
     * Three threads, enough for the event source, UDP and TCP runnables to run at the same time.
     */
    ExecutorService executor;
    EventSource eventSource;
    private UdpCommunicator udpCommunicator;
    private TcpCommunicator tcpCommunicator;
    private Handler handler;
    /**
     * Set true only at the end of construction and false in stop(). Every restart path checks it
     * first.
     */
    private boolean running;
    private Context mContext;

    public FileServerEventManager(Context context) {
        mContext = context;
        // The no-argument Handler binds to the constructing thread's Looper, so every posted
        // startup and restart runs on that thread.
        handler = new Handler();
        executor = Executors.newFixedThreadPool(3);
        if (handler != null) {
            // Start event source with a delay of 0 to make it an asynchronous call.
            handler.postDelayed(new EventSourceStarter(this), 0);
        }
        // The starter is posted first and the communicator setups after it with the same zero
        // delay. The starter therefore sets eventSource before the communicators read it.
        initUdpCommunicator2(0);
        initTcpCommunicator2();
        running = true;
    }

    @Override
    public void onEventReceived(final Event event) {

        String eventName = event.getEventName();
        EventType eventType;
        // Checks run in this order, so a name found in several tables takes the first match. For
        // example, a name in both the flight-data map and the connecting-gate set becomes
        // FLIGHT_DATA.
        if (FlightDataCallbackManager.FLIGHT_DATA_EVENTS_MAP.containsKey(eventName)) {
            eventType = EventType.FLIGHT_DATA;
        } else if (ConnectingGateCallbackManager.CONNECTING_GATE_EVENTS.contains(eventName)) {
            eventType = EventType.CG_UPDATE;
        } else if (ExConnectCallbackManager.EX_CONNECT_EVENTS.containsKey(eventName)) {
            eventType = EventType.EX_CONNECT;
        } else if (TextUtils.equals("core.service_control.service_change", eventName)) {
            eventType = EventType.SYSTEM_SERVICE;
        } else if (TextUtils.equals("core.logging.set", eventName)) {
            eventType = EventType.PAC_INTERNAL;
        } else {
            eventType = EventType.UNKNOWN;
        }

        switch (eventType) {
            case CG_UPDATE:
                if (connectingGateListener!=null){
                    connectingGateListener.onEventUpdate(event);
                }
                break;
            case EX_CONNECT:
                if (exConnectListener!=null){
                    exConnectListener.onEventUpdate(event);
                }
                break;
            case SYSTEM_SERVICE:
                triggerSystemServiceEvent(event);
                break;
            case PAC_INTERNAL:
                triggerPacInternalEvent(event);
            // Flight data and unknown names get no dispatch here.
            case FLIGHT_DATA:
            default:
        }
    }

    @Override
    public void onEventSourceStop() {
        // Once stop() has cleared running, a stopped source stays down. Otherwise a new
        // EventSourceStarter replaces it.
        if (running) {
            // Restart the event source asynchronously.
            if (handler != null) {
                handler.postDelayed(new EventSourceStarter(this), 0);
            }
        }
    }

    @Override
    public void onEventSourceError(EventSource.EventSourceError eventSourceError) {
    }

    @Override
    public void onTcpError() {
        // The old communicator is stopped before any replacement is built, so two TCP loops don't
        // run at once.
        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }
        if (running) {
            // Post-increment compares the old value. The first error sees 0 and is retried. The
            // thirtieth sees 29 and is still retried. From the thirty-first on, the count is 30
            // and nothing is scheduled.
            if (tcpErrorCount++ < 30 && handler != null) {
                // Waits 15 seconds, then calls initTcpCommunicator2, which posts again with no
                // delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initTcpCommunicator2();
                    }
                }, 15000);
            }
        }
    }

    @Override
    public void onTcpStop() {
        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }
        if (running) {
            // A clean stop restarts at once and leaves tcpErrorCount unchanged.
            initTcpCommunicator2();
        }
    }

    @Override
    public void onUdpError() {
        if (udpCommunicator != null) {
            udpCommunicator.stop();
        }
        if (running) {
            // Same 30-retry limit as TCP. Here the 15-second delay goes straight into
            // initUdpCommunicator2.
            if (udpErrorCount++ < 30) {
                initUdpCommunicator2(15000);
            }
        }
    }

    @Override
    public void onUdpStopped() {
        if (udpCommunicator != null) {
            udpCommunicator.stop();
        }
        if (running) {
            initUdpCommunicator2(0);
        }
    }

    public void setConnectingGateCallbackManager(EventListener listener) {
        connectingGateListener = listener;
    }

    public void setExConnectListener(EventListener eventListener) {
        exConnectListener = eventListener;
    }

    public void setPacInternalListener(EventListener eventListener) {
        pacInternalListener = eventListener;
    }

    public void setSystemEventListener(EventListener eventListener) {
        systemEventListener = eventListener;
    }

    public void stop() {
        // Clearing handler first makes every later restart and init call schedule nothing.
        // Runnables already posted still run.
        handler = null;
        running = false;
        if (eventSource != null) {
            eventSource.stop();
        }
        if (udpCommunicator != null) {
            udpCommunicator.stop();
        }
        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }
        eventSource = null;
        udpCommunicator = null;
        tcpCommunicator = null;
    }

    /**
     * Builds the UDP communicator inside the posted runnable, so it receives whatever eventSource
     * holds when the runnable runs, after delayMillis.
     */
    private void initUdpCommunicator2(int delayMillis) {
        Log.v(TAG, "initUdpCommunicator()");
        FileServerEventManager manager = this;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    udpCommunicator = new UdpCommunicator(FileServerEventManager.this.mContext, eventSource);
                    udpCommunicator.setUdpListener(manager);
                    executor.execute(udpCommunicator);
                }
            }, delayMillis);
        }
    }

    private void initTcpCommunicator2() {
        Log.v(TAG, "initTcpCommunicator()");
        FileServerEventManager manager = this;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shares the current eventSource with the TCP communicator and makes this
                    // manager its listener for stop and error callbacks.
                    tcpCommunicator = new TcpCommunicator(eventSource);
                    tcpCommunicator.setTcpListener(manager);
                    executor.execute(tcpCommunicator);
                }
            }, 0);
        }
    }

    /**
     * Does nothing until setPacInternalListener has been called. onEventReceived calls it for
     * "core.logging.set" events.
     */
    public void triggerPacInternalEvent(Event event) {
        if (pacInternalListener != null) pacInternalListener.onEventUpdate(event);
    }

    public void triggerSystemServiceEvent(Event event) {
        if (systemEventListener != null) systemEventListener.onEventUpdate(event);
    }

}
