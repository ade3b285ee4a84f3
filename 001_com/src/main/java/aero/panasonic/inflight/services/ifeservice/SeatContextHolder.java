/*
 * Keeps one TCP connection to the host given by HostNameManager.getAirServerHostName and turns it
 * into server event subscriptions and callbacks for bound clients. A client's subscribe or remove
 * call consults a ref count, or the size of that client's RemoteCallbackList, to decide whether a
 * server subscribe or unsubscribe is needed. Each needed subscription is also remembered in
 * mSubscriptionRequests so that onConnected can replay it after a reconnect.
 * flushSubscribeCommands and flushUnsubscribeCommands queue commands as UTF-8 JSON buffers, and
 * the run loop writes them one at a time behind a 4-byte header. The same loop reads framed JSON
 * events and routes them by event name to a dispatch method, keeping the latest PA, decompression,
 * weight-on-wheels and network-availability states as sticky events for late subscribers.
 * createInstance must run before getInstance returns anything, and run must be going on its own
 * thread before any command can reach the server.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.TargetApi;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * API backend implementation
 */
class SeatContextHolder implements Runnable {
    private static final String TAG = SeatContextHolder.class.getName();
    /**
     * Set only by createInstance and cleared by clearInstance; getInstance reads it without
     * locking, so it is null before the first createInstance.
     */
    private static SeatContextHolder sInstance;
    private ServerEventNames mEventNameCodec = null;
    private SystemEventsManager mSystemEventsManager = null;
    private FlightDataEventManager mFlightDataEventManager = null;
    private FlightMapImageEventManager mFlightMapImageEventManager = null;
    private SeatPairingEventManager mSeatPairingEventManager = null;
    private IfeService.SystemServiceCallbackList mSystemServiceCallbackList = null;
    private IfeService.InventoryAdjstCallbackList mInventoryAdjstCallbackList = null;
    private IfeService.IfeServiceEventCallbackList mIfeServiceCallbackList = null;
    private IfeService.ServiceDiscoveryCallbackList mServiceDiscoveryCallbackList = null;
    private IfeService.SurveyCallbackList mSurveyCallbackList = null;
    private IfeService.ComponentActivationCallbackList mComponentActivationCallbackList = null;
    private IfeService.StationListingCallbackList mStationListingCallbackList = null;
    private IfeService.ConnectingGateCallbackList mConnectingGateCallbackList = null;
    private IfeService.CallbackList<IEPGEventCallback> mEpgCallbackList = null;
    /**
     * Loop flag for run; stopProxyThread or a failing select sets it false, and being volatile the
     * run thread sees the change once the selector wakes or its 10 s select times out.
     */
    private volatile Boolean mRunning = true;
    /**
     * Together with mSendNetworkUnavailable this records which network-availability state was last
     * announced, so each transition is dispatched once. The unavailable event fires only while
     * mSendNetworkUnavailable is false, and the available event only after a completed write while
     * the pair reads false/true.
     */
    private boolean mSendNetworkAvailable = false;
    private boolean mSendNetworkUnavailable = false;
    /**
     * Encoded JSON commands waiting to be sent; the run loop moves one at a time into
     * mWriteBuffer, and only while mCommandInProgress is false.
     */
    private ConcurrentLinkedQueue<ByteBuffer> mOutgoingBuffers;
    /**
     * Guards the handoff between flushSubscribeCommands, which appends to mOutgoingBuffers, and
     * the run loop, which polls it and sets mCommandInProgress.
     */
    private ReentrantLock mCommandLock;

    private Selector mSelector;
    private ConcurrentLinkedQueue<Integer> mSubscribedEventIds = new ConcurrentLinkedQueue<Integer>();
    /**
     * Read state machine: true while the 4-byte header is filling, false while the payload of the
     * length it announced is filling. onConnected resets it to true, and so does each complete
     * payload.
     */
    private boolean mIsReadingHeader = true;
    /**
     * Write state machine for the command in mWriteBuffer: the header goes out first, then the
     * payload. mCommandInProgress stays true until the payload's last byte is written, and this
     * blocks the run loop from taking the next buffer.
     */
    private boolean mIsWritingHeader = true;
    private boolean mCommandInProgress = false;
    private ByteBuffer mReadHeaderBuffer;
    private ByteBuffer mWriteHeaderBuffer;
    /**
     * run allocates this at 2048 bytes. A header announcing more replaces it with a larger buffer,
     * and it never shrinks afterwards.
     */
    private ByteBuffer mReadBuffer;
    private ByteBuffer mWriteBuffer;
    private SocketChannel mChannel;
    private SocketAddress mServerAddress = null;
    /**
     * Last known state per system event id (PA, decompression, weight on wheels, local network
     * availability), one entry per id, replayed to a callback when it subscribes to that id.
     */
    private ArrayList<EventDetail> mStickyEvents = null;
    /**
     * Subscriptions per system event code. The server subscribe is sent when a code goes from
     * absent to 1, and the unsubscribe when it falls to 0 and the entry is removed.
     */
    private HashMap<Integer, Integer> mSystemEventRefCounts = null;
    private Timer mTimer = null;
    private TimerTask mHeartbeatTask = null;
    /**
     * Delay of the one-shot heartbeat task scheduled after each NO_OP event; a new NO_OP arriving
     * before it runs cancels it and schedules a replacement.
     */
    private int mHeartbeatIntervalMs = 9000;
    /**
     * Per-code ref counts for flight data here and seat pairing below. Each String-keyed map holds
     * at most one key, the single server event name of its family, counting that family's clients.
     */
    private HashMap<Integer, Integer> mFlightDataRefCounts = null;
    private HashMap<String, Integer> mBroadcastMapRefCounts = null;
    private HashMap<Integer, Integer> mSeatPairingRefCounts = null;
    private HashMap<String, Integer> mSystemServiceRefCounts = null;
    private HashMap<String, Integer> mInventoryAdjstRefCounts = null;
    private HashMap<String, Integer> mServiceDiscoveryRefCounts = null;
    // To process the subscription requests on reconnection.
    private ConcurrentLinkedQueue<EventSubscription> mSubscriptionRequests;
    /**
     * Raw PA state from the last PA event, -1 until one arrives; getPaState returns it.
     */
    private int mPaState = -1;

    /**
     * Set by onConnected while it rebuilds subscriptions: true when a request of the family is
     * stored. The three flags below work the same way.
     */
    private boolean mStationListingPending;

    private boolean mEpgPending;

    private boolean mCrewOrderPending;

    private boolean mConnectingGatePending;
    // event subscriptions to be sent to server on establishing connection.
    private ConcurrentLinkedQueue<String> mPendingSubscribeCommands;
    // event unsubscriptions to be sent to server on establishing connection.
    private ConcurrentLinkedQueue<String> mPendingUnsubscribeCommands;

    /**
     * Prohibit the default constructor to manage Singleton.
     */
    private SeatContextHolder() {
        // Managers and ref-count maps are created once here. The callback lists are fetched from
        // IfeService now, and several dispatch methods fetch them again before each broadcast.
        mEventNameCodec = new ServerEventNames();
        /** Create new instance of system event manager. */
        mSystemEventsManager = new SystemEventsManager();
        /** Create new instance of flight data event manager. */
        mFlightDataEventManager = new FlightDataEventManager();
        /** Create new instance of flight map image event manager. */
        mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        // FlightMapImageEventManager is a shared singleton, initialised here only if no instance
        // exists yet.
        if (null == mFlightMapImageEventManager) {
            // create flight mapimage event manager instance
            FlightMapImageEventManager.initInstance();
            mFlightMapImageEventManager =
                        FlightMapImageEventManager.getInstance();
        }
        /** Create new instance of seat pairing event manager. */
        mSeatPairingEventManager = new SeatPairingEventManager();
        mSystemServiceCallbackList = IfeService.getSystemServiceCallbackList();
        mInventoryAdjstCallbackList =
                IfeService.getInventoryAdjstCallbackList();
        mIfeServiceCallbackList =
                IfeService.getIfeServiceEventCallbackList();
        mServiceDiscoveryCallbackList =
                IfeService.getServiceDiscoveryEventCallbackList();
        mSurveyCallbackList =
                IfeService.getSurveyEventCallbackList();
        mEpgCallbackList =
                IfeService.getEPGEventCallbackList();
        mSystemEventRefCounts = new HashMap<Integer, Integer>();
        mFlightDataRefCounts = new HashMap<Integer, Integer>();
        mBroadcastMapRefCounts = new HashMap<String, Integer>();
        mSeatPairingRefCounts = new HashMap<Integer, Integer>();
        mSystemServiceRefCounts = new HashMap<String, Integer>();
        mInventoryAdjstRefCounts = new HashMap<String, Integer>();
        mServiceDiscoveryRefCounts = new HashMap<String, Integer>();
        mStickyEvents = new ArrayList<EventDetail>();
        mPendingSubscribeCommands = new ConcurrentLinkedQueue<String>();
        mPendingUnsubscribeCommands = new ConcurrentLinkedQueue<String>();
        mSubscriptionRequests = new ConcurrentLinkedQueue<EventSubscription>();
        mOutgoingBuffers = new ConcurrentLinkedQueue<ByteBuffer>();
        mCommandLock = new ReentrantLock();
        // If Selector.open fails, the failure is only logged and mSelector stays null.
        try {
            mSelector = Selector.open();
        } catch (IOException e) {
            Log.d(TAG, "selector:" + e);
        }
        Log.v(TAG, "selector: " + mSelector);
        // Schedules the heartbeat tasks; run cancels and purges it when its loop ends.
        mTimer = new Timer();
    }

    /**
     * Returns the IFE service context holder instance.
     *
     * @return IFE service context holder instance.
     */
    public static SeatContextHolder getInstance() {
        // Returns null until createInstance has run, and again after clearInstance.
        return sInstance;
    }

    /**
     * Drains every queued event name into one command,
     * {"command_name":"subscribe","events":[...]}, and appends its UTF-8 bytes to
     * mOutgoingBuffers. Nothing is written here: the run loop picks the buffer up after select
     * returns. With an empty queue the command still goes out, with an empty events array.
     * Exceptions are logged and rethrown to the caller.
     */
    private synchronized void flushSubscribeCommands() throws Exception {
        JSONObject commandJson = new JSONObject();
        JSONArray events = new JSONArray();
        try {
            // Held while draining and enqueuing so that the run loop cannot poll mOutgoingBuffers
            // halfway through.
            mCommandLock.lock();
            Log.v(TAG, "events queue: " + mPendingSubscribeCommands);
            // Set action as subscribe or unsubscribe
            // Dequeue the subscription request and construct command json
            while (!mPendingSubscribeCommands.isEmpty()) {
                String event = mPendingSubscribeCommands.poll();
                events.put(event);
            }
            Log.v(TAG, "action:subscribe");
            Log.v(TAG, "events:" + events);
            commandJson.put("command_name", "subscribe");
            commandJson.put("events", events);
            Log.v(TAG, "Event json: " + commandJson.toString());
            Log.v(TAG, "Event json bytes: " + ByteBuffer.wrap(commandJson.toString().getBytes("utf-8")).limit());
            mOutgoingBuffers.add(ByteBuffer.wrap(commandJson.toString().getBytes("utf-8")));
            mCommandLock.unlock();
        } catch (Exception e) {
            Log.exception(e);
            throw e;
        }
        /** register the write event (Now not writing until key is
         * registered for write). */
        if (mChannel != null) {
            SelectionKey key = mChannel.keyFor(mSelector);
            key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
        }
        // Wakes the select in run so the queued buffer moves into mWriteBuffer without waiting out
        // the 10 s timeout.
        mSelector.wakeup();
    }

    /**
     * Same flow as flushSubscribeCommands, but it drains mPendingUnsubscribeCommands and uses
     * command_name unsubscribe.
     */
    synchronized private void flushUnsubscribeCommands() throws Exception {
        JSONObject commandJson = new JSONObject();
        JSONArray events = new JSONArray();
        try {
            Log.v(TAG, "events queue: " + mPendingSubscribeCommands);
            // Set action as subscribe or unsubscribe
            // Dequeue the subscription request and construct command json
            while (!mPendingUnsubscribeCommands.isEmpty()) {
                String event = mPendingUnsubscribeCommands.poll();
                events.put(event);
            }
            Log.v(TAG, "action:unsubscribe");
            Log.v(TAG, "events:" + events);
            commandJson.put("command_name", "unsubscribe");
            commandJson.put("events", events);
            mOutgoingBuffers.add(ByteBuffer.wrap(commandJson.toString().getBytes("utf-8")));
        } catch (Exception e) {
            // notify the caller by throwing exception
            Log.exception(e);
            throw e;
        }
        /** register the write event (Now not writing until key is
         * registered for write). */
        if (mChannel != null) {
            SelectionKey key = mChannel.keyFor(mSelector);
            key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
        }
        mSelector.wakeup();
    }

    /**
     * Tells each component-activation callback that the connection was re-established; onConnected
     * calls it only when a CMNT_ACTIVATION request was replayed. A RemoteException from one
     * callback ends the loop, so later callbacks are not told. The finally pairs beginBroadcast
     * with finishBroadcast, which RemoteCallbackList requires before the next broadcast.
     */
    private void notifyComponentActivationReset() {
        if (null != mComponentActivationCallbackList) {
            int n;
            try {
                n = mComponentActivationCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call Component Manager's onConnectionReset()");
                    mComponentActivationCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mComponentActivationCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * Station-listing variant of the reset broadcast, called from onConnected only when a
     * STN_LISTING_CHANGED request was replayed.
     */
    private void notifyStationListingReset() {
        if (null != mStationListingCallbackList) {
            int n;
            try {
                n = mStationListingCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call Station listing's onConnectionReset()");
                    mStationListingCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mStationListingCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * EPG variant of the reset broadcast, called from onConnected only when an EPG request was
     * replayed.
     */
    private void notifyEpgReset() {
        if (null != mEpgCallbackList) {
            int n;
            try {
                n = mEpgCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call EPG's onConnectionReset()");
                    mEpgCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mEpgCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * Connecting-gate variant of the reset broadcast, called from onConnected only when a
     * CG_UPDATE request was replayed.
     */
    private void notifyConnectingGateReset() {
        if (null != mConnectingGateCallbackList) {
            int n;
            try {
                n = mConnectingGateCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call Connecting Gate's onConnectionReset()");
                    mConnectingGateCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mConnectingGateCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * Inventory-adjustment variant of the reset broadcast, called from onConnected only when an
     * INVT_ADJST request was replayed.
     */
    private void notifyInventoryAdjstReset() {
        int n;
        Log.v(TAG, "mInventoryAdjstEventManager == null: " + (null == mInventoryAdjstCallbackList));
        if (null != mInventoryAdjstCallbackList) {
            try {
                n = mInventoryAdjstCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call Inventory Adjustment onConnectionReset()");
                    mInventoryAdjstCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mInventoryAdjstCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * Opens a fresh non-blocking SocketChannel to the air server host on port 50710 and registers
     * it for connect and read. A non-blocking connect usually returns false and finishes later
     * through OP_CONNECT in handleIo. When it returns true, onConnected runs right away. Any
     * failure announces the network as unavailable (once per outage), stores that state as sticky
     * and closes the channel so the run loop tries again.
     */
    private void openChannel() {
        try {
            Log.v(TAG, "Open  socket channel");
            String destServerHost = HostNameManager.getAirServerHostName();
            mServerAddress = new InetSocketAddress(destServerHost, 50710);
            //Open the channel, set it to non-blocking, initiate connect
            mChannel = mSelector.provider().openSocketChannel();
            // Set non blocking mode
            mChannel.configureBlocking(false);
            // Set the keep alive timer
            mChannel.socket().setKeepAlive(true);
            // setSoLinger(false, 0) keeps the default close behaviour, so close does not block
            // waiting for unsent data.
            mChannel.socket().setSoLinger(false, 0);
            // Register interest in connecting and reading
            mChannel.register(mSelector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ);
            Log.v(TAG, "Channel connecting");
            if (mChannel.connect(mServerAddress)) {
                onConnected(mChannel.keyFor(mSelector));
            }
            Log.v(TAG, "Channel opened");
        } catch (Exception e) {
            // send network unavailable
            Log.d(TAG, "Channel open exception: " + mSendNetworkUnavailable);
            // Repeated failed attempts while an outage is already announced skip straight to
            // closeChannel.
            if (!mSendNetworkUnavailable) {
                mSendNetworkAvailable = false;
                mSendNetworkUnavailable = true;
                NetworkConnectivityEventDetail nc =
                        new NetworkConnectivityEventDetail();
                nc.state = false;
                nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                Log.d(TAG, "Send network unavailable event");
                dispatchSystemEventDetail(
                        SystemV1Events.getSystemV1EventNum(
                                SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                // Drops any earlier LOCAL_NETWORK_AVAILABILITY entry so mStickyEvents holds only
                // the newest state for that id.
                Iterator<EventDetail> it = mStickyEvents.iterator();
                while (it.hasNext()) {
                    EventDetail ev = it.next();
                    if (ev.myEventId == nc.myEventId) {
                        Log.d(TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + nc.state);
                        it.remove();
                    }
                }
                mStickyEvents.add(nc);
            }
            // Leaving mChannel null makes the next run pass call openChannel again. With no
            // channel registered, that pass comes when the 10 s select times out or a flush wakes
            // the selector.
            closeChannel();
        }
    }

    /**
     * System-service variant of the reset broadcast, called from onConnected only when a
     * SYSTEM_SERVICE request was replayed.
     */
    private void notifySystemServiceReset() {
        if (null != mSystemServiceCallbackList) {
            int n;
            try {
                n = mSystemServiceCallbackList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call System Service onConnectionReset()");
                    mSystemServiceCallbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mSystemServiceCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * Closes the socket and reports DISCONNECTION to the IfeService callbacks. It leaves the
     * network-availability flags alone; callers that need the unavailable event send it before
     * calling this.
     */
    private void onDisconnect2() {
        Log.v(TAG, "onDisconnect()");
        closeChannel();
        notifyIfeServiceConnectionState(false);
    }

    /**
     * Closing the channel also cancels its selection key, and a null mChannel is what the run loop
     * checks before reopening. A second call returns at once.
     */
    private void closeChannel() {
        Log.v(TAG, "closeChannel ");
        if (mChannel == null) {
            return;
        }
        try {
            mChannel.close();
        } catch (Exception e) {
        }
        mChannel = null;
        mServerAddress = null;
    }

    /**
     * Called on every connect, whether or not shopping events were subscribed; an empty list
     * simply broadcasts to no one.
     */
    private static void notifyShoppingReset() {
        RemoteCallbackList<ICatalogStatusUpdateCallback> shoppingList =
                IfeService.getShoppingUpdateEventCallbackList();
        if (null != shoppingList) {
            try {
                int n = shoppingList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    shoppingList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.e(TAG,
                        "calling remote LiveTextNewsCallback error");
            } finally {
                shoppingList.finishBroadcast();
            }
        }
    }

    /**
     * Also called on every connect. A RemoteException ends the loop for the remaining ExConnect
     * callbacks.
     */
    private static void notifyExConnectReset() {
        RemoteCallbackList<IExConnectEventCallback> callbackList =
                IfeService.getExConnectEventCallbackList();
        if (null != callbackList) {
            try {
                int n = callbackList.beginBroadcast();

                for (int i = 0; i < n; i++) {
                    callbackList.getBroadcastItem(i).
                            onConnectionReset();
                }
            } catch (RemoteException e) {
                Log.e(TAG,
                        "calling remote IExConnectEventCallback error");
            } finally {
                callbackList.finishBroadcast();
            }
        }
    }

    /**
     * Handles one ready key of the single channel: it finishes a pending connect, advances the
     * header/payload read, or advances the header/payload write of mWriteBuffer. Each call does at
     * most one read or write, so one frame may take several calls, and partial progress stays in
     * the buffers' positions. Exceptions thrown here reach run's handler, which treats them as a
     * disconnect.
     */
    @TargetApi(19)
    private void handleIo(SelectionKey key) throws IOException {
        int read = 0;
        // Is it a new connection request?
        if (key.isConnectable()) {
            try {
                // finishConnect returns false while the TCP handshake is still running; the key
                // then keeps OP_CONNECT and the next ready event tries again.
                boolean connected = mChannel != null && mChannel.finishConnect();
                if (connected) {
                    // onConnected sets the interest set to OP_READ and its flush adds OP_WRITE;
                    // clearing OP_CONNECT afterwards keeps both of those.
                    onConnected(key);
                    // We Will not need the event interests now.
                    key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                    Log.d(TAG, "connected.");
                } else {
                    Log.d(TAG, "Not yet connected.");
                }
            } catch (IOException e) {
                Log.v(TAG, "TEST-ISSUE : IN HERE 1");
                throw new IOException();
            } catch (Exception e) {
                Log.v(TAG, "TEST-ISSUE : IN HERE 2");
                throw new IOException();
            }
        } else if (key.isReadable()) {
            // Available for reading
            Log.v(TAG, " Read Event received mIsReadingHeader=" + mIsReadingHeader);

            if (mIsReadingHeader) {
                // Read header
                try {
                    if (mChannel != null) {
                        // The read may bring fewer than 4 bytes; the position keeps what arrived,
                        // and the next readable event continues filling.
                        read = mChannel.read(mReadHeaderBuffer);
                    }
                } catch (IOException e) {
                    // Disconnect
                    if (!mSendNetworkUnavailable) {
                        mSendNetworkAvailable = false;
                        mSendNetworkUnavailable = true;
                        NetworkConnectivityEventDetail nc =
                                new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        Log.d(TAG, "Send network unavailable event");
                        //replace old state with new state
                        Iterator<EventDetail> it = mStickyEvents.iterator();
                        while (it.hasNext()) {
                            EventDetail ev = it.next();
                            if (ev.myEventId == nc.myEventId) {
                                Log.d(TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + nc.state);
                                it.remove();
                            }
                        }
                        mStickyEvents.add(nc);
                        dispatchSystemEventDetail(
                                SystemV1Events.getSystemV1EventNum(
                                        SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }
                    Log.v(TAG, "TEST-ISSUE : IN HERE 3");
                    onDisconnect2();
                }
                // Disconnected
                if (read == -1) {
                    Log.v(TAG, "TEST-ISSUE : IN HERE 4");
                    onDisconnect2();
                    return;
                }

                // only parse the packet if we have the whole header
                if (mReadHeaderBuffer.hasRemaining()) {
                    return;
                }
                // Read count field
                mReadHeaderBuffer.flip();
                int count = mReadHeaderBuffer.getShort() & 0x0000FFFF;
                // Rearms the header buffer for the next frame before the payload is read.
                mReadHeaderBuffer.clear().limit(4);
                // With the initial 2048-byte buffer, a count of 5000 allocates a new 5000-byte
                // buffer; a later count of 100 reuses that buffer with limit 100.
                if (mReadBuffer.capacity() < count) {
                    mReadBuffer = ByteBuffer.allocate(count);
                }
                // The limit fixes how many bytes this frame's payload needs; hasRemaining below
                // turns false exactly when that many bytes have arrived.
                mReadBuffer.clear().limit(count);
                mIsReadingHeader = false;
            } else {
                Log.v(TAG, " Reached here 3");
                // Read payload
                try {
                    Log.v(TAG, " Reached here 4");
                    if (mChannel != null) {
                        read = mChannel.read(mReadBuffer);
                    }
                } catch (IOException e) {
                    // Disconnect
                    Log.v(TAG, "Disconnect 6: " + mSendNetworkUnavailable);
                    onDisconnect2();
                }
                //disconnected
                if (read == -1) {
                    Log.v(TAG, "Disconnect 7: " + mSendNetworkUnavailable);

                    onDisconnect2();
                    return;
                }
                Log.v(TAG, " Reached here 5");
                // only parse the packet if we have the whole payload
                if (mReadBuffer.hasRemaining()) {
                    return;
                }
                Log.v(TAG, " Reached here 6");
                // Switches back to header reading before decoding, so a payload that fails to
                // decode or parse is dropped without breaking frame alignment.
                mIsReadingHeader = true;
                mReadBuffer.flip();
                String msg = decodeUtf8(mReadBuffer);
                if (msg == null) {
                    return;
                }
                try {
                    Log.v(TAG, "json : " + msg);
                    // Parse the json text received
                    JSONObject event = new JSONObject(msg);
                    // get the event name
                    String eventName = event.getString("event_name");
                    // Routes on the event family found for the name. Some dispatchers get the
                    // whole JSON text and parse it again; others get only its data field, or an
                    // enum resolved from the name. Names of unlisted families fall to default and
                    // are ignored.
                    switch (ServerEventNames.getEventType(eventName)) {
                        case SYSTEM:
                            // system event dispatch
                            dispatchSystemEvent(msg);
                            break;
                        case FLIGHT_DATA:
                            dispatchFlightDataEvent(msg);
                            break;
                        case SEAT_PAIRING:
                            dispatchSeatPairingEvent(msg);
                            break;
                        case BROADCAST_MAPS:
                            dispatchFlightMapImageEvent(msg);
                            break;
                        case SYSTEM_SERVICE:
                            dispatchSystemServiceEvent(msg);
                            break;
                        case PAC_INTERNAL:
                            // The message is first passed to
                            // PacInternalEventHelper.handleLoggingSet, then forwarded to the
                            // PAC-internal callbacks.
                            PacInternalEventHelper.handleLoggingSet(msg);
                            dispatchPacInternalEvent(msg);
                            break;
                        case INVT_ADJST:
                            dispatchInventoryAdjstEvent(msg);
                            break;
                        case SERVICE_DISCOVERY:
                            dispatchServiceDiscoveryEvent(msg);
                            break;
                        case CMNT_ACTIVATION:
                            dispatchComponentActivationEvent(msg);
                            break;
                        case LTN_UPDATE:
                            // getString throws when data is absent, so a live-text-news event
                            // without data is logged and dropped. The enum-based cases below use
                            // optString, which passes an empty string instead.
                            dispatchLiveTextNewsEvent(event.getString("data"));
                            break;
                        case STN_LISTING_CHANGED:
                            dispatchStationListingEvent(msg);
                            break;
                        case SHOPPING_AVAILABILITY:
                            dispatchShoppingEvent(ShoppingEventType
                                    .getShoppingEventByServerEvent(eventName), msg);
                            break;
                        case CG_UPDATE:
                            dispatchConnectingGateEvent(msg);
                            break;
                        case CREW_ORDER:
                            dispatchCrewOrderEvent(CrewEvents
                                    .getCrewOrderEventByServerEvent(eventName), event.optString("data"));
                            break;
                        case EX_CONNECT:
                            dispatchExConnectEvent(ExConnectEvent
                                    .getExConnectionEventByServerEvent(eventName), event.optString("data"));
                            break;
                        case EPG:
                            dispatchEpgEventUpdate(EPGEvent
                                    .getEPGEventByServerEvent(eventName), event.optString("data"));
                            break;
                        case SURVEYS:
                            Log.v(TAG, "Got survey event");
                            dispatchSurveyEvent(msg);
                            break;
                        default:
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        } else if (key.isWritable()) {
            Log.v(TAG, "Write event received");
            // Writable readiness matters only while a command is in progress; otherwise OP_WRITE
            // is dropped so the selector stops reporting a socket that is nearly always writable.
            if (!mCommandInProgress) {
                //nothing to be done unregister for write
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                return;
            }
            // Write out the json text
            if (mIsWritingHeader) {
                try {
                    if (mChannel != null) {
                        mChannel.write(mWriteHeaderBuffer);
                    }
                } catch (IOException e) {
                    Log.v(TAG, "TEST-ISSUE : IN HERE 5");
                    onDisconnect2();
                }
                // only continue once the whole header is written
                if (mWriteHeaderBuffer.hasRemaining()) {
                    return;
                }
                mIsWritingHeader = false;
            } else {
                Log.v(TAG, "Output Buffer limit: " + mWriteBuffer.limit());
                Log.v(TAG, "Bytes remaining: " + mWriteBuffer.remaining());
                try {
                    if (mChannel != null) {
                        read = mChannel.write(mWriteBuffer);
                    }
                } catch (IOException e) {
                    Log.v(TAG, "TEST-ISSUE : IN HERE 6");
                    onDisconnect2();

                }
                Log.v(TAG, "Bytes written: " + read + ", has remaining? " + mWriteBuffer.hasRemaining());


                if (null != mChannel) {
                    Log.v(TAG, "channel desc: " + mChannel.socket().getInetAddress());
                    Log.v(TAG, "channel desc: " + mChannel.socket().getPort());
                    Log.v(TAG, "channel desc: " + mChannel.socket().getLocalAddress());
                    Log.v(TAG, "channel desc: " + mChannel.socket().getLocalPort());
                }
                // Until the payload is fully written, later writable events keep writing from
                // where this one stopped.
                if (mWriteBuffer.hasRemaining()) {
                    return;
                }
                // write completed
                mIsWritingHeader = true;
                mCommandInProgress = false;
                mWriteBuffer.clear();
                // Unregister interest in writing
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                Log.v(TAG, "bytes_written: " + read + "mSendNetworkAvailable: " + mSendNetworkAvailable + " mSendNetworkUnAvailable: " + mSendNetworkUnavailable);
                // A completed write that sent bytes while an outage is announced counts as the
                // network coming back. The flags flip, and a state-true detail is stored as sticky
                // and dispatched. read holds the byte count of this final payload write.
                if (read > 0 && !mSendNetworkAvailable
                        && mSendNetworkUnavailable) {
                    mSendNetworkAvailable = true;
                    mSendNetworkUnavailable = false;
                    Log.d(TAG, "Network available event received");
                    // send network available
                    NetworkConnectivityEventDetail nc =
                            new NetworkConnectivityEventDetail();
                    nc.state = true;
                    //replace old state with new state
                    Iterator<EventDetail> it = mStickyEvents.iterator();
                    while (it.hasNext()) {
                        EventDetail ev = it.next();
                        if (ev.myEventId == nc.myEventId) {
                            Log.d(TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + nc.state);
                            it.remove();
                        }
                    }
                    mStickyEvents.add(nc);
                    dispatchSystemEventDetail(
                            SystemV1Events.getSystemV1EventNum(
                                    SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                }
            }
        }
    }

    /**
     * Forwards the data field (empty string if absent) to each service-discovery callback. A
     * RemoteException from any callback ends the broadcast and calls
     * removeServiceDiscoveryListener(Integer.MIN_VALUE). That lowers the shared ref count by one
     * without removing a specific callback, and the unsubscribe is sent once the count reaches
     * zero.
     */
    private void dispatchServiceDiscoveryEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mServiceDiscoveryCallbackList = IfeService.getServiceDiscoveryEventCallbackList();
            int n = mServiceDiscoveryCallbackList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    Log.i(TAG, "sendServiceDiscoveryEventUpdate(), "
                            + "listener is "
                            + mServiceDiscoveryCallbackList.getBroadcastItem(i)
                            + ", event name is "
                            + event.optString("event_name", "")
                            + ", data: "
                            + event.optString("data", ""));
                    mServiceDiscoveryCallbackList.getBroadcastItem(i)
                            .onServiceDiscoveryEventUpdate(
                                    event.optString("data", ""));
                }
            } finally {
                mServiceDiscoveryCallbackList.finishBroadcast();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "sendServiceDiscoveryEventUpdate() JSONException: "
                    + e.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "sendServiceDiscoveryEventUpdate() RemoteException: "
                    + e.toString());
            try {
                removeServiceDiscoveryListener(Integer.MIN_VALUE);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG,
                        "sendServiceDiscoveryEventUpdate(): unsubscribeServiceDiscoveryEvent() error: "
                                + ex.toString());
            }
            Log.exception(e);
        }
    }

    /**
     * Resolves the seat event from event_name and sends its ordinal and the data string to each
     * listener registered for that ordinal. When a listener's callback throws RemoteException,
     * that listener is removed from the manager for all its subscribed events, and the loop goes
     * on with the rest.
     */
    private void dispatchSeatPairingEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            ArrayList<SeatPairingEventListenerDetails> itt =
                    mSeatPairingEventManager.getListenerDetails(
                            ServerEventNames.findSeatEvent(event.optString("event_name", "")).ordinal());
            for (SeatPairingEventListenerDetails itr : itt) {
                try {
                    itr.getCallback().onSeatEvent(
                            ServerEventNames.findSeatEvent(
                                    event.optString("event_name", "core.")).ordinal(),
                            event.optString("data", ""));
                } catch (RemoteException e) {
                    mSeatPairingEventManager.removeSeatPairingEventListener(
                            itr.getRefId(), (ArrayList<Integer>) itr.getSubscribedEvents());
                    Log.e(TAG, "Error occured while sending SeatPairing update to listener. " + e.getMessage());
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending SeatPairing update to listener...1 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the data field to each component-activation callback. After a RemoteException
     * from one callback, unsubscribeComponentActivationEvents runs; it sends the server
     * unsubscribe only if the list's callback count is already 0. The loop then continues.
     */
    private void dispatchComponentActivationEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mComponentActivationCallbackList = IfeService.getComponentActivationCallbackList();
            int n = mComponentActivationCallbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG, "Sending Component activation update to listener: " +
                            mComponentActivationCallbackList.getBroadcastItem(i) +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    mComponentActivationCallbackList.getBroadcastItem(i).
                            onComponentActivationEvent(
                                    event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending component activation update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        unsubscribeComponentActivationEvents();
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing component activation listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending component activation update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            mComponentActivationCallbackList.finishBroadcast();
        }
    }

    /**
     * Receives only the data string of the event. A RemoteException stops the broadcast for the
     * remaining callbacks.
     */
    private static void dispatchLiveTextNewsEvent(String msg) {
        RemoteCallbackList<ILiveTextNewsUpdateCallback> ltnList =
                IfeService.getLiveTextNewsUpdateEventCallbackList();
        if (null != ltnList) {
            try {
                int n = ltnList.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    ltnList.getBroadcastItem(i).
                            onLiveTextNewsUpdated(msg);
                }
            } catch (RemoteException e) {
                Log.e(TAG,
                        "calling remote LiveTextNewsCallback error");
            } finally {
                ltnList.finishBroadcast();
            }
        }
    }

    /**
     * Broadcasts the data field to each connecting-gate callback. A failing callback triggers
     * unsubscribeConnectingGateEvents, which unsubscribes both gate event names only when no
     * callbacks remain, and the loop continues.
     */
    private void dispatchConnectingGateEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mConnectingGateCallbackList = IfeService.getConnectingGateEventCallbackList();
            int n = mConnectingGateCallbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG, "Sending connecting gate info changed update to listener: " +
                            mConnectingGateCallbackList.getBroadcastItem(i) +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    mConnectingGateCallbackList.getBroadcastItem(i).
                            onConnectingGateInfoChangedEvent(
                                    event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending connecting gate changed update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        unsubscribeConnectingGateEvents();
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing connecting gate changed listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending connecting gate changed update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            mConnectingGateCallbackList.finishBroadcast();
        }
    }

    /**
     * Broadcasts the data field to each station-listing callback. A failing callback triggers
     * unsubscribeStationListingEvents, which acts only when the list is empty, and the loop
     * continues.
     */
    private void dispatchStationListingEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mStationListingCallbackList = IfeService.getStationListingCallbackList();
            int n = mStationListingCallbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG, "Sending Station Listing changed update to listener: " +
                            mStationListingCallbackList.getBroadcastItem(i) +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    mStationListingCallbackList.getBroadcastItem(i).
                            onStationListingChangedEvent(
                                    event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending station listing changed update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        unsubscribeStationListingEvents();
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing station listing changed listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending station listing changed update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            mStationListingCallbackList.finishBroadcast();
        }
    }

    /**
     * Broadcasts the data field to each inventory-adjustment callback. Each failing callback
     * lowers the shared count by one through removeInventoryAdjstListener(Integer.MIN_VALUE).
     */
    private void dispatchInventoryAdjstEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mInventoryAdjstCallbackList = IfeService.getInventoryAdjstCallbackList();
            int n = mInventoryAdjstCallbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG, "Sending Inventory adjustment update to listener: " +
                            mInventoryAdjstCallbackList.getBroadcastItem(i) +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    mInventoryAdjstCallbackList.getBroadcastItem(i).
                            onCatalogItemAdjstEventUpdate(
                                    event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending Inventory adjustment update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        removeInventoryAdjstListener(Integer.MIN_VALUE);
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing Inventory adjustment listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            mInventoryAdjstCallbackList.finishBroadcast();
        }
    }

    /**
     * Looks up the listeners registered for the flight-data ordinal of event_name and passes each
     * the ordinal and the data field. A failing listener is removed through
     * removeFlightDataListener, which also lowers the ref counts and may unsubscribe from the
     * server.
     */
    private void dispatchFlightDataEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            ArrayList<FlightDataEventListenerDetails> itt =
                    mFlightDataEventManager.getListenerDetails(
                            ServerEventNames.findFlightDataInfo(event.optString("event_name", "")).ordinal());
            for (FlightDataEventListenerDetails itr : itt) {
                try {
                    Log.i(TAG, "Sending FlightData update to listener: " +
                            itr.getRefId() +
                            " for event_name: " + ServerEventNames.findFlightDataInfo(event.optString("event_name", "")) +
                            ", data: " + event.optString("data", ""));
                    itr.getCallback().onFlightDataEventUpdate(
                            ServerEventNames.findFlightDataInfo(event.optString("event_name", "")).ordinal(),
                            event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending FlightData update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        removeFlightDataListener(itr.getRefId());
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing FlightData listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending FlightData update to listener...1 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Every map-image listener gets the data field, whatever event name came in. Failing listeners
     * are removed with removeFlightMapImageListener, which lowers the map-update count.
     */
    private void dispatchFlightMapImageEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            ArrayList<FlightMapImageEventListenerDetails> itt =
                    mFlightMapImageEventManager.getListenerDetails();
            for (FlightMapImageEventListenerDetails itr : itt) {
                try {
                    Log.i(TAG, "Sending FlightmapImage update to listener: " +
                            itr.getRefId() +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    itr.getCallback().onFlightMapImageAvailableResolutionUpdate(
                            event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending FlightmapImage update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        removeFlightMapImageListener(itr.getRefId());
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing FlightmapImage listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending FlightmapImage update to listener...1 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole event, serialised again from the parsed JSON, to each PAC-internal callback.
     * The list is fetched from IfeService on each use, and a RemoteException is logged per
     * callback while the loop goes on.
     */
    private static void dispatchPacInternalEvent(String msg) {
        Log.v(TAG, "sendLoggingEventUpdate()");
        int n;
        try {
            JSONObject event = new JSONObject(msg);
            n = IfeService.getPacInternalEventCallbackList().beginBroadcast();
            Log.v(TAG, "n = " + n);
            for (int i = 0; i < n; i++) {
                try {
                    Log.e(TAG, "Sending Logging Service update to listener: " +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    IfeService.getPacInternalEventCallbackList().getBroadcastItem(i).
                            onPacInternalEventUpdate(
                                    event.toString());
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending Logging service update to listener. " + e.getMessage());
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending FlightmapImage update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            IfeService.getPacInternalEventCallbackList().finishBroadcast();
        }
    }

    /**
     * Broadcasts the data field to system-service callbacks. Each failing callback lowers the
     * shared count through removeSystemServiceListener(Integer.MIN_VALUE).
     */
    private void dispatchSystemServiceEvent(String msg) {
        try {
            JSONObject event = new JSONObject(msg);
            mSystemServiceCallbackList = IfeService.getSystemServiceCallbackList();
            int n = mSystemServiceCallbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG, "Sending System Service update to listener: " +
                            mSystemServiceCallbackList.getBroadcastItem(i) +
                            " for event_name: " + event.optString("event_name", "") +
                            ", data: " + event.optString("data", ""));
                    mSystemServiceCallbackList.getBroadcastItem(i).
                            onSystemServiceEventUpdate(
                                    event.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error occured while sending System service update to listener. " + e.getMessage());
                    //remove the listner
                    try {
                        removeSystemServiceListener(Integer.MIN_VALUE);
                    } catch (Exception er) {
                        Log.e(TAG, "Error occured while unsubscribing and removing System Service listener. " + er.getMessage());
                        er.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
            e.printStackTrace();
        } finally {
            mSystemServiceCallbackList.finishBroadcast();
        }
    }

    /**
     * Clears the IFE service context holder instance.
     */
    public static void clearInstance() {
        // Only drops the static reference. The thread and the channel keep running until
        // stopProxyThread ends the run loop.
        sInstance = null;
    }

    /**
     * Creates the IFE service context holder if it does not exist yet.
     */
    protected synchronized static void createInstance() {
        // Being synchronized and static, this keeps two threads from both building an instance;
        // the constructor opens the selector and the timer.
        if (null == sInstance) {
            sInstance = new SeatContextHolder();
        }
    }

    /**
     * Registers the callback for the codes in events and counts each code. The first subscriber of
     * a code gets its server name, plus the logging-set name, queued in one subscribe command, and
     * an EventSubscription stored for replay. LOCAL_NETWORK_AVAILABILITY never reaches the server
     * or the count; the current local state is dispatched at once instead. Last, the callback
     * gets, in one onSystemEvent call, each sticky state whose ordinal is in events. A null list
     * does nothing.
     */
    protected final synchronized void addSystemEventSubscription(int refId,
                                                           List<Integer> events, ISystemEventCallback callback) throws Exception {
        if (events != null) {
            ArrayList<Integer> refCountedEvents = new ArrayList<Integer>();
            mSystemEventsManager.addSystemEventListener(refId, events, callback);
            // check if client subscribed event if not increment the ref count.
            // if server event is not subscribed add it.
            for (Integer event : events) {
                // Example: for codes [3, 5] with 3 already at count 1, 3 goes to 2 and 5 is set to
                // 1, so only 5 is subscribed on the server.
                if (mSystemEventRefCounts.containsKey(event)) {
                    // Event is already subscribed
                    Log.v(TAG, "Event already subscribed");
                    int refCount = mSystemEventRefCounts.get(event);
                    mSystemEventRefCounts.put(event, ++refCount);
                } else if (event.intValue() != SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal()) {
                    Log.v(TAG, "Event not subscribed: " + event);
                    mSystemEventRefCounts.put(event, 1);
                    refCountedEvents.add(event);
                    //add to subscription request so it can be used when socket disconnections happen
                    mSubscriptionRequests.add(new EventSubscription
                            (event, EventType.SYSTEM));
                } else {
                    //get the system event manager to dispatch
                    ArrayList<Integer> list = new ArrayList<Integer>();
                    list.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal());
                    mSystemEventsManager.addSystemEventListener(refId, list, callback);
                    NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                    nc.state = mSendNetworkUnavailable ? false : true;
                    Log.v(TAG, "nc.state " + nc.state);
                    nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                    dispatchSystemEventDetail(
                            SystemV1Events.getSystemV1EventNum(
                                    SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                }
            }
            if (refCountedEvents.size() > 0) {
                Log.v(TAG, "Subscribing to server" + ":" + refCountedEvents);
                mPendingSubscribeCommands.addAll(ServerEventNames.toSystemEventNames(refCountedEvents));
                // The logging-set name goes out with every new system subscription.
                mPendingSubscribeCommands.add(ServerEventNames.getLoggingSetEventName());
                flushSubscribeCommands();
            }
            //Now test for sticky event requests
            ArrayList<EventDetail> stickyEvents = new ArrayList<EventDetail>();
            for (EventDetail event : mStickyEvents) {
                if (events.contains(event.myEventId.ordinal())) {
                    stickyEvents.add(event);
                }
            }
            if (stickyEvents.size() > 0) {
                Log.d(TAG, "Sending sticky events");
                callback.onSystemEvent(stickyEvents);
            }
        }
    }

    /**
     * Sends the server subscription only when the shopping callback list holds exactly one
     * callback, so the caller's callback must already be registered. With two or more callbacks
     * nothing is sent. The first four ShoppingEventType values are subscribed, and one
     * SHOPPING_AVAILABILITY request is stored for replay. Errors are logged, not thrown.
     */
    public final void subscribeShoppingEvents() {
        try {
            if (null != IfeService.getShoppingUpdateEventCallbackList()
                    && 1 == IfeService.getShoppingUpdateEventCallbackList()
                    .getCallbackCount()) {
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.SHOPPING_AVAILABILITY));
                for (int val : Arrays.asList(0, 1, 2, 3)) {
                    mPendingSubscribeCommands.add(ServerEventNames.
                            getShoppingEventName(ShoppingEventType.values()[val]));
                }
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Counterpart check: only when no connecting-gate callbacks remain is the request dropped and
     * are both the update and clear event names unsubscribed.
     */
    public final void unsubscribeConnectingGateEvents() {
        try {
            if (null != IfeService.getConnectingGateEventCallbackList() && 0 ==
                    IfeService.getConnectingGateEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.CG_UPDATE));
                Log.v(TAG, "Removing connecting gate event: " + ServerEventNames.getConnectingGateUpdateEventName());
                mPendingUnsubscribeCommands.add(ServerEventNames
                        .getConnectingGateUpdateEventName());
                mPendingUnsubscribeCommands.add(ServerEventNames
                        .getConnectingGateClearEventName());
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Drops the shopping request and unsubscribes the same four shopping names once the callback
     * list is empty.
     */
    public final void unsubscribeShoppingEvents() {
        try {

            if (null != IfeService.getShoppingUpdateEventCallbackList() && 0 ==
                    IfeService.getShoppingUpdateEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.SHOPPING_AVAILABILITY));
                for (int val : Arrays.asList(0, 1, 2, 3)) {
                    mPendingUnsubscribeCommands.add(ServerEventNames.
                            getShoppingEventName(ShoppingEventType.values()[val]));
                }
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the first three ExConnectEvent values when exactly one ExConnect callback is
     * registered; onConnected replays the same three.
     */
    public final void subscribeExConnectEvents() {
        try {
            if (null != IfeService.getExConnectEventCallbackList() && 1 ==
                    IfeService.getExConnectEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.EX_CONNECT));
                for (int val : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeCommands.add(
                            ServerEventNames.getExConnectEventName(
                                    ExConnectEvent.values()[val]));
                    Log.i(TAG, "put: " + ExConnectEvent.values()[val]);
                }
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the first three CrewEvents values when exactly one crew-order callback is
     * registered. onConnected replays crew ids 0, 1 and 2 from the stored request.
     */
    public final void subscribeCrewOrderEvents() {
        try {
            if (null != IfeService.getCrewOrderEventCallbackList() && 1 ==
                    IfeService.getCrewOrderEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.CREW_ORDER));
                for (int val : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeCommands.add(
                            ServerEventNames.getCrewEventName(
                                    CrewEvents.values()[val]));
                    Log.i(TAG, "put: " + CrewEvents.values()[val]);
                }
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Thread body. It sets up 4-byte big-endian header buffers and a 2048-byte read buffer, opens
     * the channel, and then loops until mRunning is false. Each pass waits up to 10 s in select
     * and then takes one of three steps: reopen a missing channel, move the next queued command
     * into mWriteBuffer when connected and idle, or reopen a channel that is neither connected nor
     * connecting. Every ready key then goes to handleIo. On exit the timer is cancelled and the
     * channel and selector are closed.
     */
    @TargetApi(19)
    @Override
    public void run() {
        Log.v(TAG, "System event thread started");
        String destServerHost = HostNameManager.getAirServerHostName();
        mServerAddress = new InetSocketAddress(destServerHost, 50710);
        mReadHeaderBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        mWriteHeaderBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        // Make a pre allocated buffer of 2kb
        mReadBuffer = ByteBuffer.allocate(2048);
        mWriteBuffer = null;
        mChannel = null;
        openChannel();
        while (mRunning) {
            try {
                /* Only select operation blocks and does not depends on Socket read, write, may throw IOException */
                mSelector.select(10000);
            } catch (IOException e) {
                // An IOException from select ends the loop, because the selector cannot be used
                // any further.
                mRunning = false; // Selector is stopped looping thread should stop.
                continue;
            }
            // Open the client socket if not opened before
            if (null == mChannel) {
                Log.v(TAG, "Open channel");
                openChannel();
            } else if (mChannel.isConnected()) {
                // check if we have to write something to the socket
                mCommandLock.lock();
                Log.v(TAG, "Is CommandQueue empty? : " + mOutgoingBuffers.isEmpty()
                        + ", is command in progress: " + mCommandInProgress);
                // If command queue has a bytebuffer to be sent, pop it and send it to the server
                // If already command is in progress, allow to write it
                if (!mOutgoingBuffers.isEmpty() && !mCommandInProgress) {
                    Log.v(TAG, "Populate CommandQueue: " + mOutgoingBuffers.peek().limit());
                    mWriteBuffer = mOutgoingBuffers.poll();
                    // Set the header length before writing
                    mWriteHeaderBuffer.clear();
                    // For a 300-byte command the header is 0x01 0x2C (the length) followed by 0x00
                    // 0x01. The cast keeps only the low 16 bits of the length.
                    mWriteHeaderBuffer.putShort((short) mWriteBuffer.limit())
                            .putShort((short) 1);
                    // Flipping makes the 4 bytes just put readable for the channel write.
                    mWriteHeaderBuffer.flip();
                    mIsWritingHeader = true;
                    mCommandInProgress = true;
                    // Registering for write
                    SelectionKey key = mChannel.keyFor(mSelector);
                    key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
                }
                mCommandLock.unlock();
            } else {
                // A channel that exists but is neither connected nor connecting is replaced by a
                // new one. While a connect is pending nothing happens here, and OP_CONNECT
                // finishes it.
                if (null != mChannel && !mChannel.isConnectionPending()) {
                    openChannel();
                }
            }
            // The selector never removes keys from selectedKeys by itself, so the clear below
            // keeps the same keys from being handled again on the next pass.
            Set<SelectionKey> keys = mSelector.selectedKeys();
            for (SelectionKey key : keys) {
                try {
                    Log.v(TAG, "handleIO : isConnectable = " + key.isConnectable() + ", isReadable " + key.isReadable() + ", isWritable " + key.isWritable());
                    handleIo(key);
                } catch (Exception e) {
                    // disconnected from server
                    if (!mSendNetworkUnavailable) {
                        mSendNetworkAvailable = false;
                        mSendNetworkUnavailable = true;
                        NetworkConnectivityEventDetail nc =
                                new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        Log.d(TAG, "Send network unavailable event");
                        //replace with the previous state
                        Iterator<EventDetail> it = mStickyEvents.iterator();
                        while (it.hasNext()) {
                            EventDetail ev = it.next();
                            if (ev.myEventId == nc.myEventId) {
                                Log.d(TAG, "PA exists already replace with new: " + nc.state);
                                it.remove();
                            }
                        }
                        mStickyEvents.add(nc);
                        dispatchSystemEventDetail(
                                SystemV1Events.getSystemV1EventNum(
                                        SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }
                    onDisconnect2();
                }
            }
            keys.clear();
        }
        Log.d(TAG, "SystemV1Events client stopped.");
        // Cancelling the timer also discards a pending heartbeat task.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer.purge();
        }
        closeChannel();
        try {
            mSelector.close();
        } catch (IOException e) {
        }
    }

    /**
     * Subscribes only the first SurveyEvents value, and only when the survey list has exactly one
     * callback. The stored request has code 0, which onConnected turns back into survey names.
     */
    public final void subscribeSurveyEvents() {
        try {
            if (null != IfeService.getSurveyEventCallbackList()
                    && 1 == IfeService.getSurveyEventCallbackList()
                    .getCallbackCount()) {
                Log.v(TAG, "Survey Event subscription");
                mSubscriptionRequests.add(new EventSubscription(0, EventType.SURVEYS));
                for (int val : Arrays.asList(0)) {
                    Log.v(TAG, "Adding Surveyevent: " + val);
                    Log.v(TAG, "Adding Surveyevent: "
                            + ServerEventNames.getSurveyEventName(
                            SurveyEvents.values()[val]));
                    mPendingSubscribeCommands.add(ServerEventNames.getSurveyEventName(SurveyEvents.values()[val]));
                }
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The unsubscribe covers survey codes 0, 1 and 2 once the survey list is empty.
     */
    public final void unsubscribeSurveyEvents() {
        try {
            if (null != IfeService.getSurveyEventCallbackList()
                    && 0 == IfeService.getSurveyEventCallbackList()
                    .getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.SURVEYS));

                mPendingUnsubscribeCommands.addAll(ServerEventNames.toSurveyEventNames(
                        Arrays.asList(0, 1, 2)));
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Drops the ExConnect request and unsubscribes the first three ExConnectEvent names once no
     * ExConnect callbacks remain.
     */
    public final void unsubscribeExConnectEvents() {
        try {
            if (null != IfeService.getExConnectEventCallbackList() && 0 ==
                    IfeService.getExConnectEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.EX_CONNECT));
                for (int val : Arrays.asList(0, 1, 2)) {
                    mPendingUnsubscribeCommands.add(
                            ServerEventNames.getExConnectEventName(
                                    ExConnectEvent.values()[val]));
                    Log.i(TAG, "get: " + ExConnectEvent.values()[val]);
                }
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Drops the crew-order request and unsubscribes the first three CrewEvents names once no
     * crew-order callbacks remain.
     */
    public final void unsubscribeCrewOrderEvents() {
        try {
            if (null != IfeService.getCrewOrderEventCallbackList() && 0 ==
                    IfeService.getCrewOrderEventCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.CREW_ORDER));
                for (int val : Arrays.asList(0, 1, 2)) {
                    mPendingUnsubscribeCommands.add(
                            ServerEventNames.getCrewEventName(
                                    CrewEvents.values()[val]));
                    Log.i(TAG, "get: " + CrewEvents.values()[val]);
                }
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Uses the EPG list fetched in the constructor and subscribes the first EPGEvent value. For a
     * stored EPG request, onConnected replays EPGEvent.EX_TV_DATA_CHANGE.
     */
    public final void subscribeEpgEvents() {
        try {
            if (1 == mEpgCallbackList.getCallbackCount()) {
                Log.v(TAG, "EPG Event subscription");
                mSubscriptionRequests.add(new EventSubscription(0, EventType.EPG));
                for (int val : Arrays.asList(0)) {
                    mPendingSubscribeCommands.add(ServerEventNames.getEpgEventName(
                            EPGEvent.values()[val]));
                    Log.i(TAG, "put: " + EPGEvent.values()[val]);
                }
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Drops the EPG request and unsubscribes the first EPGEvent value once the EPG list is empty.
     */
    public final void unsubscribeEpgEvents() {
        try {
            if (0 == mEpgCallbackList.getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.EPG));

                mPendingUnsubscribeCommands.add(ServerEventNames.getEpgEventName(
                        EPGEvent.values()[0]));
                Log.i(TAG, "get: " + EPGEvent.values()[0]);
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Takes the connection down when no outage is announced yet, then clears the heartbeat task;
     * the run loop then opens a new channel. The network flags are left unchanged here.
     */
    protected final void heartbeatCheck() {
        Log.v(TAG, "HeartBeat check " + mSendNetworkUnavailable);
        if (!mSendNetworkUnavailable) {
            // Close channel and log the event
            onDisconnect2();
            if (null != mHeartbeatTask) {
                mHeartbeatTask.cancel();
                mHeartbeatTask = null;
            }
        }
    }

    /**
     * Removes every seat-pairing event the listener holds and lowers each count. For codes that
     * reach zero, it drops the replay request and count entry and unsubscribes. An unregistered
     * refId or a null event list returns with no change. The cast requires
     * getSubscribedEventForListener to return an ArrayList.
     */
    public final void removeSeatPairingListener(int refId) throws Exception {
        ArrayList<Integer> events = new ArrayList<Integer>();
        if (!mSeatPairingEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }
        ArrayList<Integer> subscribedEvents =
                (ArrayList<Integer>) mSeatPairingEventManager.
                        getSubscribedEventForListener(refId);
        if (null == subscribedEvents) {
            return;
        }
        mSeatPairingEventManager.removeSeatPairingEventListener(
                refId, subscribedEvents);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        for (Integer subscribedEvent : subscribedEvents) {
            if (mSeatPairingRefCounts.containsKey(subscribedEvent)) {
                int n = mSeatPairingRefCounts.get(subscribedEvent);
                Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
                mSeatPairingRefCounts.put(subscribedEvent, --n);
                Log.d(TAG, "Ref Count for: " +
                        subscribedEvent + "is: " + mSeatPairingRefCounts.get(subscribedEvent));
                // if the refCount reached zero unsubscribe from server.
                if (mSeatPairingRefCounts.get(subscribedEvent) == 0) {
                    events.add(subscribedEvent);
                    mSeatPairingRefCounts.remove(subscribedEvent);
                }
            }
        }
        if (events.size() > 0) {
            // reset the subscription requests
            for (Integer eventRemoved : events) {
                mSubscriptionRequests.remove(new EventSubscription
                        (eventRemoved, EventType.SEAT_PAIRING));
            }
            Log.v(TAG, "Unsubscribing FlightData to server when process dies");
            mPendingUnsubscribeCommands.addAll(ServerEventNames.toSeatEventNames(events));
            flushUnsubscribeCommands();
        }
    }

    /**
     * Integer.MIN_VALUE skips the per-callback step and only lowers the shared count; any other id
     * first clears that id's callback, if it has one. For example, with 2 subscribers, the first
     * removal takes the count from 2 to 1 and sends nothing. The second takes it from 1 to 0,
     * sends the unsubscribe and empties the map.
     */
    public final void removeInventoryAdjstListener(int refId) throws Exception {
        String event = ServerEventNames.getItemAdjustmentEventName();
        boolean newRequestUnsubscribe = false;
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        if ((refId != Integer.MIN_VALUE) && 
                mInventoryAdjstCallbackList.getCallback(refId) != null) {
            Log.v(TAG, "Inventory adjustment Listener is registered. ");
            mInventoryAdjstCallbackList.setCallback(refId, null);
        }

        if (mInventoryAdjstRefCounts.containsKey(event)) {
            int n = mInventoryAdjstRefCounts.get(event);
            Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
            mInventoryAdjstRefCounts.put(event, --n);
            // if server event is no more needed unsubscribe from server.
            Log.d(TAG, "Ref Count for: " +
                    event + " is: " + mInventoryAdjstRefCounts.get(event));
            // if the refCount reached zero unsubscribe from server.
            newRequestUnsubscribe = (mInventoryAdjstRefCounts.
                    get(event) == 0)
                    ? true : false;
        }

        if (newRequestUnsubscribe) {
            mSubscriptionRequests.remove(new EventSubscription
                    (0, EventType.INVT_ADJST));
            // Emptying the map returns it to its starting state, so the next
            // subscribeInventoryAdjstEvents starts again from 1 and subscribes the server.
            mInventoryAdjstRefCounts.clear();
            Log.v(TAG, "Unsubscribing Inventory adjustment to server");
            mPendingUnsubscribeCommands.add(ServerEventNames.getItemAdjustmentEventName());
            flushUnsubscribeCommands();
        }
    }

    /**
     * Subscribes the single live-text-news event when exactly one callback is registered, and
     * stores the LTN_UPDATE request for replay.
     */
    public final void subscribeLiveTextNewsEvents() {
        try {
            if (null != IfeService.getLiveTextNewsUpdateEventCallbackList()
                    && 1 == IfeService.getLiveTextNewsUpdateEventCallbackList().getCallbackCount()) {
                // Update the subscription request
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.LTN_UPDATE));
                mPendingSubscribeCommands.add(ServerEventNames.getLtnUpdateEventName());
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Declared to throw, but every error inside is caught and logged. It acts only when the
     * station-listing list is empty.
     */
    public final void unsubscribeStationListingEvents() throws Exception {
        try {

            if (null != IfeService.getStationListingCallbackList() && 0 ==
                    IfeService.getStationListingCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.STN_LISTING_CHANGED));
                Log.v(TAG, "Removing station listing event: " + ServerEventNames.getStationsChangedEventName());
                mPendingUnsubscribeCommands.add(ServerEventNames
                        .getStationsChangedEventName());
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Drops the LTN_UPDATE request and unsubscribes its name once the live-text-news list is
     * empty.
     */
    public final void unsubscribeLiveTextNewsEvents() {
        try {

            if (null != IfeService.getLiveTextNewsUpdateEventCallbackList() && 0 ==
                    IfeService.getLiveTextNewsUpdateEventCallbackList().getCallbackCount()) {
                // Update the subscription request
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.LTN_UPDATE));
                mPendingUnsubscribeCommands.add(ServerEventNames
                        .getLtnUpdateEventName());
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Returns early for an unregistered id. Otherwise the map-update count falls by one per
     * removed listener, and the unsubscribe goes out when it reaches zero.
     */
    public final void removeFlightMapImageListener(int refId) throws Exception {
        String event = ServerEventNames.getMapUpdateEventName();
        boolean newRequestUnsubscribe = false;
        if (!mFlightMapImageEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "FlightMapImage Listener is not registered. ");
            return;
        }
        mFlightMapImageEventManager.removeFlightMapImageEventListener(refId);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        if (mBroadcastMapRefCounts.containsKey(event)) {
            int n = mBroadcastMapRefCounts.get(event);
            Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
            mBroadcastMapRefCounts.put(event, --n);
            // if server event is no more needed unsubscribe from server.
            Log.d(TAG, "Ref Count for: " +
                    event + " is: " + mBroadcastMapRefCounts.get(event));
            // if the refCount reached zero unsubscribe from server.
            newRequestUnsubscribe = (mBroadcastMapRefCounts.get(event) == 0) ?
                    true : false;
        }

        if (newRequestUnsubscribe) {
            mSubscriptionRequests.remove(new EventSubscription
                    (0, EventType.BROADCAST_MAPS));
            mBroadcastMapRefCounts.clear();
            Log.v(TAG, "Unsubscribing FlightMapImage to server");
            Log.v(TAG, "Adding Broadcast Map event: " +
                    ServerEventNames.getMapUpdateEventName());
            mPendingUnsubscribeCommands.add(ServerEventNames
                    .getMapUpdateEventName());
            flushUnsubscribeCommands();
        }
    }

    /**
     * Subscribes the station-list-changed event when exactly one callback is registered.
     */
    public final void subscribeStationListingEvents() {
        try {
            if (null != IfeService.getStationListingCallbackList() && 1 ==
                    IfeService.getStationListingCallbackList().getCallbackCount()) {
                // Update the subscription request
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.STN_LISTING_CHANGED));
                // Call Subscribe
                Log.v(TAG, "Adding station listing event: " + ServerEventNames.getStationsChangedEventName());
                mPendingSubscribeCommands.add(ServerEventNames
                        .getStationsChangedEventName());
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes both the connecting-gate update and clear names when exactly one callback is
     * registered; onConnected replays both names.
     */
    public final void subscribeConnectingGateEvents() {
        try {

            if (null != IfeService.getConnectingGateEventCallbackList() && 1 ==
                    IfeService.getConnectingGateEventCallbackList().getCallbackCount()) {
                // Update the subscription request
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.CG_UPDATE));
                //Call Subscribe
                Log.v(TAG, "Adding connecting gate event: " + ServerEventNames.getConnectingGateUpdateEventName());
                mPendingSubscribeCommands.add(ServerEventNames
                        .getConnectingGateUpdateEventName());
                mPendingSubscribeCommands.add(ServerEventNames
                        .getConnectingGateClearEventName());
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Works like removeFlightDataSubscription but covers every event the listener holds; the list
     * is read from the manager before the listener is removed.
     */
    public final void removeFlightDataListener(int refId) throws Exception {
        ArrayList<Integer> events = new ArrayList<Integer>();
        if (!mFlightDataEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }
        ArrayList<Integer> subscribedEvents =
                mFlightDataEventManager.
                        getSubscribedEventForListener(refId);
        mFlightDataEventManager.removeFlightDataEventListener
                (refId, subscribedEvents);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        for (Integer subscribedEvent : subscribedEvents) {

            if (mFlightDataRefCounts.containsKey(subscribedEvent)) {
                int n = mFlightDataRefCounts.get(subscribedEvent);
                Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
                mFlightDataRefCounts.put(subscribedEvent, --n);
                Log.d(TAG, "Ref Count for: " +
                        subscribedEvent + "is: " + mFlightDataRefCounts.get(subscribedEvent));
                // if the refCount reached zero unsubscribe from server.
                if (mFlightDataRefCounts.get(subscribedEvent) == 0) {
                    events.add(subscribedEvent);
                    mSubscriptionRequests.remove(new EventSubscription
                            (subscribedEvent, EventType.FLIGHT_DATA));
                    mFlightDataRefCounts.remove(subscribedEvent);
                }
            }
        }
        if (events.size() > 0) {
            Log.v(TAG, "Unsubscribing FlightData to server when process dies");
            mPendingUnsubscribeCommands.addAll(ServerEventNames.toFlightDataNames(events));
            flushUnsubscribeCommands();
        }
    }

    /**
     * Counted per call rather than by list size. The first call sets the count to 1, stores the
     * request and subscribes; later calls only add one. Each call needs a matching
     * removeServiceDiscoveryListener before the server unsubscribe goes out.
     */
    public final void subscribeServiceDiscoveryEvents() {
        boolean newRequest = false;
        String discoveryEvent = ServerEventNames.getServiceStateChangeEventName();
        if (mServiceDiscoveryRefCounts.containsKey(discoveryEvent)) {
            Log.v(TAG, "ServiceDiscovery event is already subscribed");
            int n = mServiceDiscoveryRefCounts.get(discoveryEvent);
            mServiceDiscoveryRefCounts.put(discoveryEvent, ++n);
        } else {
            Log.v(TAG, "ServiceDiscovery event is not subscribed");
            newRequest = true;
            mServiceDiscoveryRefCounts.put(discoveryEvent, 1);
            // Update the subscription request
            mSubscriptionRequests.add(new EventSubscription(0, EventType.SERVICE_DISCOVERY));
        }
        if (newRequest) {
            Log.v(TAG, "Subscribing service discovery events from server: " + discoveryEvent);
            try {
                Log.v(TAG, "Adding Service Discovery event: " + ServerEventNames.getServiceStateChangeEventName());
                mPendingSubscribeCommands.add(ServerEventNames.getServiceStateChangeEventName());
                flushSubscribeCommands();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Subscribes the package-load-status event when exactly one component-activation callback is
     * registered.
     */
    public final void subscribeComponentActivationEvents() {
        try {
            if (null != IfeService.getComponentActivationCallbackList() && 1 ==
                    IfeService.getComponentActivationCallbackList().getCallbackCount()) {
                // Update the subscription request
                mSubscriptionRequests.add(new EventSubscription
                        (0, EventType.CMNT_ACTIVATION));
                Log.v(TAG, "Adding component activation event: " + ServerEventNames.getPackageLoadStatusEventName());
                mPendingSubscribeCommands.add(ServerEventNames
                        .getPackageLoadStatusEventName());
                flushSubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Declared to throw, but errors are caught and logged inside. It unsubscribes only once the
     * component-activation list is empty.
     */
    public final void unsubscribeComponentActivationEvents() throws Exception {
        try {

            if (null != IfeService.getComponentActivationCallbackList() && 0 ==
                    IfeService.getComponentActivationCallbackList().getCallbackCount()) {
                mSubscriptionRequests.remove(new EventSubscription
                        (0, EventType.CMNT_ACTIVATION));
                Log.v(TAG, "Removing component activation event: " + ServerEventNames.getPackageLoadStatusEventName());
                mPendingUnsubscribeCommands.add(ServerEventNames
                        .getPackageLoadStatusEventName());
                flushUnsubscribeCommands();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Counted per call, like service discovery: only the call that takes the count from absent to
     * 1 sends the server subscribe.
     */
    public final void subscribeSystemServiceEvents() {
        boolean newRequest = false;
        String event = ServerEventNames.getServiceChangeEventName();
        if (mSystemServiceRefCounts.containsKey(event)) {
            // Event is already subscribed
            Log.v(TAG, "Event already subscribed");
            int refCount = mSystemServiceRefCounts.get(event);
            mSystemServiceRefCounts.put(event, ++refCount);
        } else {
            Log.v(TAG, "Event not subscribed");
            newRequest = true;
            mSystemServiceRefCounts.put(event, 1);
            // Update the subscription request
            mSubscriptionRequests.add(new EventSubscription(0, EventType.SYSTEM_SERVICE));
        }
        if (newRequest) {
            Log.v(TAG, "Subscribing system service events to server:" + event);
            try {
                Log.v(TAG, "Adding System Service event: " + ServerEventNames.getServiceChangeEventName());
                mPendingSubscribeCommands.add(ServerEventNames.getServiceChangeEventName());
                flushSubscribeCommands();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Counted per call: only the first subscriber of the item-adjustment event sends the subscribe
     * and stores the INVT_ADJST request.
     */
    public final void subscribeInventoryAdjstEvents() {
        boolean newRequest = false;
        String event = ServerEventNames.getItemAdjustmentEventName();
        if (mInventoryAdjstRefCounts.containsKey(event)) {
            // Event is already subscribed
            Log.v(TAG, "Event already subscribed");
            int refCount = mInventoryAdjstRefCounts.get(event);
            mInventoryAdjstRefCounts.put(event, ++refCount);
        } else {
            Log.v(TAG, "Event not subscribed");
            newRequest = true;
            mInventoryAdjstRefCounts.put(event, 1);
            // Update the subscription request
            mSubscriptionRequests.add(new EventSubscription(0, EventType.INVT_ADJST));
        }
        if (newRequest) {
            Log.v(TAG, "Subscribing inventory adjustment event to server:" + event);
            try {
                Log.v(TAG, "Adding Inventory adjustment event: " + ServerEventNames.getItemAdjustmentEventName());
                mPendingSubscribeCommands.add(ServerEventNames.getItemAdjustmentEventName());
                flushSubscribeCommands();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Removes the listener from the given codes and lowers each count. Codes that reach zero lose
     * their replay request and count entry, and one unsubscribe command carries all their names.
     * When any code is unsubscribed, the heartbeat task is cancelled too. The cast requires events
     * to be an ArrayList. Codes that were never counted, such as LOCAL_NETWORK_AVAILABILITY, are
     * skipped.
     */
    protected final synchronized void removeSystemEventSubscription(int refId, List<Integer> events) throws Exception {
        ArrayList<Integer> serverEvents = new ArrayList<Integer>();
        // check listener is registered
        if (!mSystemEventsManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Listener is not registered. ");
            return;
        }
        mSystemEventsManager.removeSystemEventListener(
                refId, (ArrayList<Integer>) events);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        for (Integer event : events) {
            if (mSystemEventRefCounts.containsKey(event)) {
                int n = mSystemEventRefCounts.get(event);
                Log.v(TAG, "Event  subscribed.Decrease the refCount");
                mSystemEventRefCounts.put(event, --n);
                Log.d(TAG, "Ref Count for: " +
                        event + "is: " + mSystemEventRefCounts.get(event));
                // if the refCount reached zero unsubscribe from server.
                if (mSystemEventRefCounts.get(event) == 0) {
                    serverEvents.add(event);
                    // remove the subscription request
                    mSubscriptionRequests.remove(new EventSubscription
                            (event, EventType.SYSTEM));
                    mSystemEventRefCounts.remove(event);
                }
            }
        }
        if (serverEvents.size() > 0) {
            mSubscribedEventIds.removeAll(serverEvents);
            Log.v(TAG, "Unsubscribing to server");
            mPendingUnsubscribeCommands.addAll(ServerEventNames.toSystemEventNames(serverEvents));
            flushUnsubscribeCommands();
            if (null != mHeartbeatTask) {
                mHeartbeatTask.cancel();
                mHeartbeatTask = null;
            }
        }
    }

    /**
     * Queues an unsubscribe of the logging-set and NO_OP events, then ends the run loop by
     * clearing mRunning and waking the selector. After this call the ref-count maps are null.
     */
    protected final void stopProxyThread() {
        Log.v(TAG, "Stop the system event proxy thread");
        try {
            Log.v(TAG, "Unsubscibing Pac Internal event: ");
            mPendingUnsubscribeCommands.add(ServerEventNames.getLoggingSetEventName());
            mPendingUnsubscribeCommands.add(ServerEventNames.getSystemEventName(SystemV1Events.NO_OP));
            flushUnsubscribeCommands();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mRunning = false;
        if (mSelector != null) {
            mSelector.wakeup();
        }
        mSystemEventRefCounts.clear();
        mSystemEventRefCounts = null;
        mFlightDataRefCounts.clear();
        mFlightDataRefCounts = null;
        mBroadcastMapRefCounts.clear();
        mBroadcastMapRefCounts = null;
        mSeatPairingRefCounts.clear();
        mSeatPairingRefCounts = null;
        mSystemServiceRefCounts.clear();
        mSystemServiceRefCounts = null;
        mInventoryAdjstRefCounts.clear();
        mInventoryAdjstRefCounts = null;
        mServiceDiscoveryRefCounts.clear();
        mServiceDiscoveryRefCounts = null;
    }

    /**
     * Runs once per established connection, on the run thread. It resets the read state and
     * narrows interest to OP_READ. When replay requests exist, it discards queued commands and
     * rebuilds one subscribe command from mSubscriptionRequests: code lists for system, flight
     * data, seat pairing and survey, fixed names for the other families. The logging-set and NO_OP
     * names are always added, so a reconnect with no requests still subscribes those two.
     * Listeners are then told of the reset, and IfeService callbacks receive RECONNECTION.
     */
    private void onConnected(SelectionKey key) throws Exception {
        mIsReadingHeader = true;
        mCommandInProgress = false;
        // We want read access
        key.interestOps(SelectionKey.OP_READ);
        // Prepare to read the message header
        mReadHeaderBuffer.clear().limit(4);
        Log.v(TAG, "on Connect");
        // if we have any pending events, send now
        if (!mSubscriptionRequests.isEmpty()) {
            // drop queued commands; the subscriptions are rebuilt from the subscription requests
            mOutgoingBuffers.clear();
            // Codes are grouped per family so that each family converts to server names in a
            // single call.
            ArrayList<Integer> systemEvents = new ArrayList<Integer>();
            ArrayList<Integer> flightDataEvents = new ArrayList<Integer>();
            ArrayList<Integer> seatPairingEvents = new ArrayList<Integer>();
            ArrayList<Integer> surveyEvents = new ArrayList<Integer>();
            boolean broadcastMapEvent = false;
            boolean systemService = false;
            boolean inventoryAdjustment = false;
            boolean serviceDiscovery = false;
            boolean componentActivation = false;
            boolean liveTextNews = false;
            boolean shopping = false;
            boolean exConnect = false;
            // The pending flags are reset each time, so a family removed since the last connect is
            // not replayed.
            mStationListingPending = false;
            mConnectingGatePending = false;
            mCrewOrderPending = false;
            mEpgPending = false;
            for (EventSubscription event : mSubscriptionRequests) {
                if (event.getType() == EventType.SYSTEM) {
                    systemEvents.add(event.getCode());
                } else if (event.getType() == EventType.FLIGHT_DATA) {
                    flightDataEvents.add(event.getCode());
                } else if (event.getType() == EventType.BROADCAST_MAPS) {
                    broadcastMapEvent = true;
                } else if (event.getType() == EventType.SEAT_PAIRING) {
                    seatPairingEvents.add(event.getCode());
                } else if (event.getType() == EventType.SYSTEM_SERVICE) {
                    systemService = true;
                } else if (event.getType() == EventType.INVT_ADJST) {
                    inventoryAdjustment = true;
                } else if (event.getType() == EventType.SERVICE_DISCOVERY) {
                    serviceDiscovery = true;
                } else if (event.getType() == EventType.CMNT_ACTIVATION) {
                    componentActivation = true;
                } else if (event.getType() == EventType.STN_LISTING_CHANGED) {
                    mStationListingPending = true;
                } else if (event.getType() == EventType.CG_UPDATE) {
                    mConnectingGatePending = true;
                } else if (event.getType() == EventType.CREW_ORDER) {
                    mCrewOrderPending = true;
                } else if (event.getType() == EventType.SURVEYS) {
                    surveyEvents.add(event.getCode());
                } else if (event.getType() == EventType.EPG) {
                    mEpgPending = true;
                } else if (event.getType() == EventType.LTN_UPDATE) {
                    liveTextNews = true;
                } else if (event.getType() == EventType.SHOPPING_AVAILABILITY) {
                    shopping = true;
                } else if (event.getType() == EventType.EX_CONNECT) {
                    exConnect = true;
                }
            }
            if (!systemEvents.isEmpty()) {
                mPendingSubscribeCommands.addAll(ServerEventNames.toSystemEventNames(systemEvents));
            }
            if (!flightDataEvents.isEmpty()) {
                mPendingSubscribeCommands.addAll(ServerEventNames.toFlightDataNames(flightDataEvents));
            }
            if (!seatPairingEvents.isEmpty()) {
                mPendingSubscribeCommands.addAll(ServerEventNames.toSeatEventNames(seatPairingEvents));
            }
            if (!surveyEvents.isEmpty()) {
                mPendingSubscribeCommands.addAll(ServerEventNames.toSurveyEventNames(surveyEvents));
            }
            if (broadcastMapEvent) {
                mPendingSubscribeCommands.add(ServerEventNames.getMapUpdateEventName());
            }
            // System service, inventory, component activation, station listing, connecting gate
            // and EPG callbacks get onConnectionReset only when their family was replayed.
            if (systemService) {
                mPendingSubscribeCommands.add(ServerEventNames.getServiceChangeEventName());
                notifySystemServiceReset();
            }
            if (inventoryAdjustment) {
                mPendingSubscribeCommands.add(ServerEventNames.getItemAdjustmentEventName());
                notifyInventoryAdjstReset();
            }
            if (serviceDiscovery) {
                mPendingSubscribeCommands.add(ServerEventNames.getServiceStateChangeEventName());
            }
            if (componentActivation) {
                mPendingSubscribeCommands.add(ServerEventNames.getPackageLoadStatusEventName());
                notifyComponentActivationReset();
            }
            if (mStationListingPending) {
                mPendingSubscribeCommands.add(ServerEventNames.getStationsChangedEventName());
                notifyStationListingReset();
            }
            if (mConnectingGatePending) {
                mPendingSubscribeCommands.add(ServerEventNames.getConnectingGateUpdateEventName());
                mPendingSubscribeCommands.add(ServerEventNames.getConnectingGateClearEventName());
                notifyConnectingGateReset();
            }
            if (mEpgPending) {
                mPendingSubscribeCommands.add(ServerEventNames.getEpgEventName(EPGEvent.EX_TV_DATA_CHANGE));
                notifyEpgReset();
            }
            // Replays crew ids 0, 1 and 2, resolved by id here rather than by values() index as in
            // the subscribe path.
            if (mCrewOrderPending) {
                List<CrewEvents> list = new ArrayList<CrewEvents>();
                list.add(CrewEvents.getCrewEventsById(0));
                list.add(CrewEvents.getCrewEventsById(1));
                list.add(CrewEvents.getCrewEventsById(2));
                mPendingSubscribeCommands.addAll(ServerEventNames.
                        toCrewEventNames(list));
            }
            if (liveTextNews) {
                mPendingSubscribeCommands.add(ServerEventNames.getLtnUpdateEventName());
            }
            if (shopping) {
                for (int val : Arrays.asList(0, 1, 2, 3)) {
                    mPendingSubscribeCommands.add(ServerEventNames.
                            getShoppingEventName(ShoppingEventType.values()[val]));
                }
            }
            if (exConnect) {
                for (int val : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeCommands.add(
                            ServerEventNames.getExConnectEventName(
                                    ExConnectEvent.values()[val]));
                }
            }
        }
        // Subscribing NO_OP is what starts the heartbeat: each NO_OP event received restarts the
        // one-shot task in dispatchSystemEvent.
        mPendingSubscribeCommands.add(ServerEventNames.getLoggingSetEventName());
        mPendingSubscribeCommands.add(ServerEventNames.getSystemEventName(SystemV1Events.NO_OP));
        flushSubscribeCommands();
        // A RemoteException from a flight-data or seat-pairing listener stops the remaining
        // notifications and leaves this method; handleIo then turns it into a disconnect.
        for (FlightDataEventListenerDetails itr : mFlightDataEventManager.getListenerDetails()) {
            Log.v(TAG, "on Connect...Call FlightData onConnectionReset()");
            itr.getCallback().onConnectionReset();
        }
        for (SeatPairingEventListenerDetails itr : mSeatPairingEventManager.getListenerDetails()) {
            Log.v(TAG, "on Connect...Call SeatPairing onConnectionReset()");
            itr.getCallback().onConnectionReset();
        }
        notifyShoppingReset();
        notifyExConnectReset();
        notifyIfeServiceConnectionState(true);
    }

    /**
     * Parses a system event and turns PA, DECOMPRESSION and WEIGHT_ON_WHEELS into event details.
     * Each detail is stored as sticky and passed to dispatchSystemEventDetail. NO_OP only restarts
     * the heartbeat. Any other code goes to dispatchSystemEventDetail with ed still null. Every
     * exception, including one from a message that is not a JSON object, is logged.
     */
    private void dispatchSystemEvent(String msg) {
        try {
            Log.d(TAG, "System Events received.");
            JSONObject jsonData = null;
            // get the message type
            Object json = new JSONTokener(msg).nextValue();
            // create a jason object out of it
            JSONObject body = (JSONObject) json;
            // get the event number
            int eventNum = ServerEventNames.findSystemEvent
                    (body.optString("event_name", "")).ordinal();
            Log.d(TAG, "System Events received." +
                    ServerEventNames.findSystemEvent(body.optString("event_name", "")));
            // check if it has data field
            if (body.has("data")) {
                jsonData = body.getJSONObject("data");
            } else {
                jsonData = new JSONObject();
            }
            // Check the params if data is valid.
            EventDetail ed = null;
            if (eventNum == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {
                Log.d(TAG, "PA event received");
                FlightDataPAEventDetail paEvent =
                        new FlightDataPAEventDetail();
                // param1 defaults to 8 when missing, and the audio-PA check in
                // dispatchSystemEventDetail treats 8 as active.
                paEvent.state = jsonData.optInt("param1", 8);
                ed = paEvent;
                // mPaState takes the value before dispatchSystemEventDetail reduces the same
                // object's state to 0 or 1. That object is also the sticky entry, so late
                // subscribers get the reduced value.
                mPaState = paEvent.getState();
                Log.d(TAG, "PA state received: " + paEvent.getState());
                //replace with the previous state
                Iterator<EventDetail> it = mStickyEvents.iterator();
                while (it.hasNext()) {
                    EventDetail ev = it.next();
                    if (ev.myEventId == ed.myEventId) {
                        Log.d(TAG, "PA exists already replace with new: " + paEvent.getState());
                        it.remove();
                    }
                }
                mStickyEvents.add(ed);
            } else if (eventNum == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
                Log.d(TAG, "DECOMPRESSION event received");
                FlightDataDecompressionEventDetail decompressionEvent =
                        new FlightDataDecompressionEventDetail();
                // Decompression is active only when param1 is 1; 0, 2 or a missing value all give
                // false.
                decompressionEvent.state = (1 == jsonData.optInt("param1", 0) ? true : false);
                ed = decompressionEvent;
                //replace with the previous state
                Iterator<EventDetail> it = mStickyEvents.iterator();
                while (it.hasNext()) {
                    EventDetail ev = it.next();
                    if (ev.myEventId == ed.myEventId) {
                        Log.d(TAG, "decompression exists already replace with new: " + decompressionEvent.state);
                        it.remove();
                    }
                }
                mStickyEvents.add(ed);
            } else if (eventNum == SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
                Log.d(TAG, "WEIGHT_ON_WHEELS event received");
                // optInt without a default gives 0 when param1 is absent.
                FlightDataWeightOnWheelsEventDetail wow = FlightDataWeightOnWheelsEventDetail.getFlightDataWeightOnWheelsEventDetail(jsonData.optInt("param1"));
                ed = wow;
                //replace with the previous state
                Iterator<EventDetail> it = mStickyEvents.iterator();
                while (it.hasNext()) {
                    EventDetail ev = it.next();
                    if (ev.myEventId == ed.myEventId) {
                        Log.d(TAG, "wow exists already replace with new: " + wow.state);
                        it.remove();
                    }
                }
                mStickyEvents.add(ed);
            } else if (eventNum == SystemV1Events.getSystemV1EventNum(SystemV1Events.NO_OP)) {
                Log.d(TAG, "NO_OP event received");
                // Cancelling and recreating the task restarts the countdown. NO_OP events 5 s
                // apart keep the 9000 ms task from ever running, while a gap longer than 9000 ms
                // lets it run.
                if (null != mHeartbeatTask) {
                    mHeartbeatTask.cancel();
                    mHeartbeatTask = null;
                }
                if (null == mHeartbeatTask)
                    mHeartbeatTask = new PeriodicTimerTask(SeatContextHolder.this);
                if (null != mTimer)
                    mTimer.schedule(mHeartbeatTask, mHeartbeatIntervalMs);
                // NO_OP is neither forwarded to listeners nor stored.
                return;
            }
            dispatchSystemEventDetail(eventNum, ed);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends RECONNECTION when connect is true and DISCONNECTION otherwise, as enum ordinals, to
     * every IfeService event callback. The list is fetched again if it was null.
     */
    private void notifyIfeServiceConnectionState(boolean connect) {
        Log.v(TAG, "sendConnectionStateChangeForIfeService()");
        int n;
        if (null == mIfeServiceCallbackList) {
            mIfeServiceCallbackList =
                    IfeService.getIfeServiceEventCallbackList();
        }
        if (null != mIfeServiceCallbackList) {
            try {
                n = mIfeServiceCallbackList.beginBroadcast();
                Log.v(TAG, "notify " + n + " remote callbacks");

                for (int i = 0; i < n; i++) {
                    Log.v(TAG, "on Connect...Call Ife Service onConnectionReset()");
                    mIfeServiceCallbackList.getBroadcastItem(i)
                            .onConnectionStateChange(connect ?
                                            IfeService.IfeServiceEvent.RECONNECTION.ordinal() :
                                            IfeService.IfeServiceEvent.DISCONNECTION.ordinal(),
                                    "IfeServiceEvent");
                }
            } catch (RemoteException e) {
                Log.exception(e);
            } finally {
                mIfeServiceCallbackList.finishBroadcast();
            }
        }
    }

    /**
     * A fresh decoder reports malformed or unmappable input instead of replacing it. An invalid
     * UTF-8 payload therefore yields null, and handleIo drops that frame. Decoding consumes the
     * buffer from position to limit.
     */
    private static String decodeUtf8(ByteBuffer byteBuffer) {
        Charset utf8Charset = Charset.forName("utf-8");
        CharsetDecoder decoder = utf8Charset.newDecoder();

        try {
            CharBuffer charBuffer = decoder.decode(byteBuffer);
            return charBuffer.toString();
        } catch (CharacterCodingException e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * -1 until the first PA event; after that, the raw PA value as received, before the 0/1
     * reduction applied for listeners.
     */
    public final int getPaState() {
        return mPaState;
    }

    /**
     * Removes the listener from the given seat-pairing codes and lowers each count. One
     * unsubscribe command covers all codes that reach zero, and their replay requests and count
     * entries are dropped. An unregistered refId returns at once.
     */
    public final void removeSeatPairingSubscription(int refId, ArrayList<Integer> events) throws Exception {
        ArrayList<Integer> serverEvents = new ArrayList<Integer>();
        // check listener is registered
        if (!mSeatPairingEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "SeatPairing Listener is not registered. ");
            return;
        }
        mSeatPairingEventManager.removeSeatPairingEventListener
                (refId, events);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        for (Integer seatEvent : events) {

            if (mSeatPairingRefCounts.containsKey(seatEvent)) {
                int n = mSeatPairingRefCounts.get(seatEvent);
                Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
                mSeatPairingRefCounts.put(seatEvent, --n);
                Log.d(TAG, "Ref Count for: " +
                        seatEvent + " is: " + mSeatPairingRefCounts.get(seatEvent));
                // if the refCount reached zero unsubscribe from server.
                if (mSeatPairingRefCounts.get(seatEvent) == 0) {
                    serverEvents.add(seatEvent);
                }
            }
        }
        if (serverEvents.size() > 0) {
            for (Integer serverEvent : serverEvents) {
                mSubscriptionRequests.remove(new EventSubscription
                        (serverEvent, EventType.SEAT_PAIRING));
                mSeatPairingRefCounts.remove(serverEvent);
            }
            Log.v(TAG, "Unsubscribing SeatPairing to server");
            mPendingUnsubscribeCommands.addAll(ServerEventNames.toSeatEventNames(serverEvents));
            flushUnsubscribeCommands();
        }
    }

    /**
     * Converts the enum to its id with EPGEvent.getEPGEventId and passes the data string
     * unchanged. A RemoteException ends the broadcast for the remaining callbacks.
     */
    private static void dispatchEpgEventUpdate(EPGEvent event, String data) {
        RemoteCallbackList<IEPGEventCallback> callbackList =
                IfeService.getEPGEventCallbackList();
        if (null == callbackList) {
            return;
        }
        try {
            final int listenerCount = callbackList.beginBroadcast();
            for (int i = 0; i < listenerCount; i++) {
                callbackList.getBroadcastItem(i).onEPGEventUpdate
                        (EPGEvent.getEPGEventId(event), data);
            }
        } catch (RemoteException e) {
            Log.exception(e);
            Log.e(TAG,
                    "calling remote IEPGEventCallback error");
        } finally {
            callbackList.finishBroadcast();
        }
    }

    /**
     * data holds JSON whose param1 is a string of further JSON; its params string is passed on
     * with the crew event id. For example, data {"param1": "<JSON text with a params field>"}
     * delivers that params value. The parse is repeated for each listener. Null or empty data, or
     * a missing param1 or params, sends nothing.
     */
    private static void dispatchCrewOrderEvent(CrewEvents event, String data) {
        RemoteCallbackList<IOrderStatusChangedCallback> callbackList =
                IfeService.getCrewOrderEventCallbackList();
        if (null == callbackList) {
            return;
        }
        try {
            final int listenerCount = callbackList.beginBroadcast();
            for (int i = 0; i < listenerCount; i++) {
                if (data != null && !data.isEmpty()) {
                    try {
                        JSONObject jsonData = new JSONObject(data);
                        if (jsonData.has("param1")) {
                            JSONObject dataMap =
                                    new JSONObject(jsonData.getString("param1"));

                            if (dataMap.has("params")) {
                                String params =
                                        dataMap.getString("params");
                                if (null != params) {
                                    callbackList.getBroadcastItem(i).onCrewOrderEvent
                                            (CrewEvents.getCrewEventsId(event), params);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Log.exception(e);
                        Log.e(TAG,
                                "calling remote IOrderStatusChangedCallback error");
                    }
                }
            }

        } catch (RemoteException e) {
            Log.exception(e);
            Log.e(TAG,
                    "calling remote IOrderStatusChangedCallback error");
        } finally {
            callbackList.finishBroadcast();
        }
    }

    /**
     * Integer.MIN_VALUE only lowers the shared count, while any other id first clears its
     * callback. When the count reaches zero, the request is dropped, the map emptied and the
     * service-change name unsubscribed.
     */
    public final void removeSystemServiceListener(int refId) throws Exception {
        String event = ServerEventNames.getServiceChangeEventName();
        boolean newRequestUnsubscribe = false;
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        if ((refId != Integer.MIN_VALUE) && 
                mSystemServiceCallbackList.getCallback(refId) != null) {
            Log.v(TAG, "System Service Listener is registered. ");
            mSystemServiceCallbackList.setCallback(refId, null);
        }

        if (mSystemServiceRefCounts.containsKey(event)) {
            int n = mSystemServiceRefCounts.get(event);
            Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
            mSystemServiceRefCounts.put(event, --n);
            Log.d(TAG, "Ref Count for: " +
                    event + " is: " + mSystemServiceRefCounts.get(event));
            // if the refCount reached zero unsubscribe from server.
            newRequestUnsubscribe = (mSystemServiceRefCounts.get(event) == 0) ?
                    true : false;
        }

        if (newRequestUnsubscribe) {
            mSubscriptionRequests.remove(new EventSubscription
                    (0, EventType.SYSTEM_SERVICE));
            mSystemServiceRefCounts.clear();
            Log.v(TAG, "Unsubscribing System Service to server");
            mPendingUnsubscribeCommands.add(ServerEventNames.getServiceChangeEventName());
            flushUnsubscribeCommands();
        }
    }

    /**
     * Unlike most dispatchers, this hands the whole message text to onShowEvent rather than just
     * data. A RemoteException ends the broadcast and is only printed.
     */
    private void dispatchSurveyEvent(String msg) {
        int n;
        Log.d(TAG, "Survey Events received.");

        try {
            JSONObject event = new JSONObject(msg);
            mSurveyCallbackList =
                    IfeService.getSurveyEventCallbackList();
            n = mSurveyCallbackList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    Log.i(TAG, "send onSurveyShow(), "
                                    + "listener is "
                                    + mSurveyCallbackList.getBroadcastItem(i)
                                    + ", event name is "
                                    + event.optString("event_name", "")
                                    + ", data: "
                                    + event.optString("data", "")
                    );
                    mSurveyCallbackList.getBroadcastItem(i).onShowEvent(msg);
                }
            } finally {
                mSurveyCallbackList.finishBroadcast();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers one detail, wrapped in a one-element list, to each listener the system-events
     * manager holds for the code. Only PA, DECOMPRESSION, LOCAL_NETWORK_AVAILABILITY and
     * WEIGHT_ON_WHEELS have branches; other codes reach no one. A RemoteException is logged per
     * listener, and the rest still get the event.
     */
    private void dispatchSystemEventDetail(int eventNum, EventDetail ed) {
        if (eventNum == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {
            Log.d(TAG, "Received PA state");
            // Get the Listeners Details for this event
            ArrayList<SystemEventSubscription> itt =
                    mSystemEventsManager.getListenerDetails(eventNum);
            // dispatch PA event details to listeners
            ArrayList<EventDetail> list = new ArrayList<EventDetail>();
            FlightDataPAEventDetail paDetail =
                    (FlightDataPAEventDetail) ed;
            Log.d(TAG, "Received PA state:" + paDetail.getState());
            boolean audioPaState = false;
            // any of the four lowest state bits means an audio PA is active
            if (((paDetail.getState() & 1)
                    | (paDetail.getState() & 2)
                    | (paDetail.getState() & 4)
                    | (paDetail.getState() & 8)) != 0) {
                audioPaState = true;
            }
            // Examples: states 8 and 5 become 1, while 0 and 16 become 0. The detail object is
            // changed in place.
            if (audioPaState) {
                paDetail.state = 1;
            } else {
                paDetail.state = 0;
            }
            Log.d(TAG, "Audio PA state:" + paDetail.getState());
            list.add(paDetail);
            for (SystemEventSubscription itr : itt) {
                try {
                    Log.d(TAG, "Send PA event to listener");
                    itr.getCallback().onSystemEvent(list);
                } catch (RemoteException e) {
                    Log.exception(e);
                }

            }
        } else if (eventNum ==
                SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
            // Get the Listeners Details for this event
            ArrayList<SystemEventSubscription> itt =
                    mSystemEventsManager.getListenerDetails(eventNum);
            ArrayList<EventDetail> list = new ArrayList<EventDetail>();
            list.add(ed);
            for (SystemEventSubscription itr : itt) {
                try {
                    itr.getCallback().onSystemEvent(list);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (eventNum ==
                SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY)) {
            Log.d(TAG, "Received Network connectivity state");
            // Get the Listeners Details for this event
            ArrayList<SystemEventSubscription> itt =
                    mSystemEventsManager.getListenerDetails(eventNum);
            ArrayList<EventDetail> list = new ArrayList<EventDetail>();
            list.add(ed);
            Log.d(TAG, "Received Network connectivity state: " + itt.size());
            for (SystemEventSubscription itr : itt) {
                try {
                    Log.v(TAG, "Calling callback");
                    itr.getCallback().onSystemEvent(list);
                } catch (RemoteException e) {
                    Log.exception(e);
                }

            }

        } else if (eventNum ==
                SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
            Log.d(TAG, "Received Wow state");
            // Get the Listeners Details for this event
            ArrayList<SystemEventSubscription> itt =
                    mSystemEventsManager.getListenerDetails(eventNum);
            ArrayList<EventDetail> list = new ArrayList<EventDetail>();
            list.add(ed);
            // The cast requires the detail for this code to be a
            // FlightDataWeightOnWheelsEventDetail.
            Log.d(TAG, "Received wow state: " + ((FlightDataWeightOnWheelsEventDetail) ed).getState());
            for (SystemEventSubscription itr : itt) {
                try {
                    Log.v(TAG, "Calling callback");
                    itr.getCallback().onSystemEvent(list);
                } catch (RemoteException e) {
                    Log.exception(e);
                }

            }

        }
    }

    /**
     * Registers the callback for the codes and counts each one. The server is subscribed only to
     * codes new to the count, and each of those gets an EventSubscription stored for replay. A
     * null list does nothing, and flush errors are logged, not thrown.
     */
    public final void addFlightDataSubscription(int refId, ArrayList<Integer> events, IFlightDataEventCallback callback) {
        if (events != null) {
            ArrayList<Integer> serverEvents = new ArrayList<Integer>();
            mFlightDataEventManager.addFlightDataEventListener(refId, events, callback);
            // check if client subscribed event if not increment the ref count.
            // if server event is not subscribed add it.
            for (Integer event : events) {

                if (mFlightDataRefCounts.containsKey(event)) {
                    // Event is already subscribed
                    Log.v(TAG, "Event already subscribed");
                    int refCount = mFlightDataRefCounts.get(event);
                    mFlightDataRefCounts.put(event, ++refCount);
                } else {
                    Log.v(TAG, "Event not subscribed");
                    mFlightDataRefCounts.put(event, 1);
                    serverEvents.add(event);
                    //	 add to subscription request so it can be used when socket disconnections happen
                    mSubscriptionRequests.add(new EventSubscription
                            (event, EventType.FLIGHT_DATA));
                }
            }
            if (serverEvents.size() > 0) {
                Log.v(TAG, "Subscribing flight data events to server:" + serverEvents);
                try {
                    mPendingSubscribeCommands.addAll(ServerEventNames.toFlightDataNames(serverEvents));
                    flushSubscribeCommands();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Removes the listener from the given flight-data codes and lowers each count. Codes reaching
     * zero lose their replay request and count entry, and are unsubscribed together. An
     * unregistered refId returns at once.
     */
    public final void removeFlightDataSubscription(int refId, ArrayList<Integer> events) throws Exception {
        ArrayList<Integer> serverEvents = new ArrayList<Integer>();
        if (!mFlightDataEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }
        mFlightDataEventManager.removeFlightDataEventListener(refId, events);
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        for (Integer flightEvent : events) {

            if (mFlightDataRefCounts.containsKey(flightEvent)) {
                int n = mFlightDataRefCounts.get(flightEvent);
                Log.v(TAG, "Event  Unsubscribed. Decrease the refCount");
                mFlightDataRefCounts.put(flightEvent, --n);
                Log.d(TAG, "Ref Count for: " +
                        flightEvent + " is: " + mFlightDataRefCounts.get(flightEvent));
                // if the refCount reached zero unsubscribe from server.
                if (mFlightDataRefCounts.get(flightEvent) == 0) {
                    serverEvents.add(flightEvent);
                    // remove the subscription request
                    mSubscriptionRequests.remove(new EventSubscription
                            (flightEvent, EventType.FLIGHT_DATA));
                    mFlightDataRefCounts.remove(flightEvent);
                }
            }
        }
        if (serverEvents.size() > 0) {
            Log.v(TAG, "Unsubscribing FlightData to server");
            mPendingUnsubscribeCommands.addAll(ServerEventNames.toFlightDataNames(serverEvents));
            flushUnsubscribeCommands();
        }
    }

    /**
     * Every call registers a listener and adds one to the single map-update count. Only the call
     * starting from an empty count subscribes and stores the BROADCAST_MAPS request.
     */
    public final void addFlightMapImageSubscription(int refId, IFlightMapImageEventCallback callback) {
        String event = ServerEventNames.getMapUpdateEventName();
        boolean newRequest = false;
        mFlightMapImageEventManager.addFlightMapImageEventListener(refId, callback);
        // check if client subscribed event if not increment the ref count.
        // if server event is not subscribed add it.
        if (mBroadcastMapRefCounts.containsKey(event)) {
            // Event is already subscribed
            Log.v(TAG, "Event already subscribed");
            int refCount = mBroadcastMapRefCounts.get(event);
            mBroadcastMapRefCounts.put(event, ++refCount);
        } else {
            Log.v(TAG, "Event not subscribed");
            newRequest = true;
            mBroadcastMapRefCounts.put(event, 1);
            // add to subscription request so it can be used when socket disconnections happen
            mSubscriptionRequests.add(new EventSubscription
                    (0, EventType.BROADCAST_MAPS));
        }
        if (newRequest) {
            Log.v(TAG, "Subscribing flight map image events to server:" + event);
            try {
                Log.v(TAG, "Adding Broadcast Map event: " + ServerEventNames.getMapUpdateEventName());
                mPendingSubscribeCommands.add(ServerEventNames.getMapUpdateEventName());
                flushSubscribeCommands();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Same counting as addFlightDataSubscription, applied to seat-pairing codes and the
     * seat-pairing manager.
     */
    public final void addSeatPairingSubscription(int refId, ArrayList<Integer> events, ISeatEventCallback callback) {
        if (events != null) {
            ArrayList<Integer> serverEvents = new ArrayList<Integer>();
            mSeatPairingEventManager.addSeatPairingEventListener(refId, events, callback);
            // check if client subscribed event if not increment the ref count.
            // if server event is not subscribed add it.
            for (Integer event : events) {

                if (mSeatPairingRefCounts.containsKey(event)) {
                    // Event is already subscribed
                    Log.v(TAG, "Event already subscribed");
                    int refCount = mSeatPairingRefCounts.get(event);
                    mSeatPairingRefCounts.put(event, ++refCount);
                } else {
                    Log.v(TAG, "Event not subscribed");
                    mSeatPairingRefCounts.put(event, 1);
                    serverEvents.add(event);
                    //	 add to subscription request so it can be used when socket disconnections happen
                    mSubscriptionRequests.add(new EventSubscription
                            (event, EventType.SEAT_PAIRING));
                }
            }
            if (serverEvents.size() > 0) {
                Log.v(TAG, "Subscribing flight data events to server:" + serverEvents);
                try {
                    mPendingSubscribeCommands.addAll(ServerEventNames.toSeatEventNames(serverEvents));
                    flushSubscribeCommands();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Integer.MIN_VALUE only lowers the shared count, while any other id first clears its
     * callback. When the count reaches zero, the request is dropped, the map emptied and the
     * service-state-change name unsubscribed.
     */
    public final void removeServiceDiscoveryListener(int refId) throws Exception {
        boolean newRequestUnsubscribe = false;
        String discoveryEvent = ServerEventNames.getServiceStateChangeEventName();
        // check listener is registered for the event if yes remove listener from the list and subtract the reference count.
        if ((refId != Integer.MIN_VALUE) && 
                mServiceDiscoveryCallbackList.getCallback(refId) != null) {
            Log.v(TAG, "Service Discovery listener is registered.");
            mServiceDiscoveryCallbackList.setCallback(refId, null);
        }

        if (mServiceDiscoveryRefCounts.containsKey(discoveryEvent)) {
            int refCount = mServiceDiscoveryRefCounts.get(discoveryEvent);
            Log.v(TAG, "Event unsubscribed. Decrease the refCount");
            mServiceDiscoveryRefCounts.put(discoveryEvent, --refCount);
            // if server event is no more needed unsubscribe from server.
            Log.d(TAG, "refCount for: " +
                    discoveryEvent + " is: " + mServiceDiscoveryRefCounts.get(discoveryEvent));
            // if the refCount reached zero unsubscribe from server.
            newRequestUnsubscribe = (mServiceDiscoveryRefCounts.get(discoveryEvent) ==
                    0) ? true : false;

        }
        if (newRequestUnsubscribe) {
            mSubscriptionRequests.remove(new EventSubscription
                    (0, EventType.SERVICE_DISCOVERY));
            mServiceDiscoveryRefCounts.clear();
            Log.v(TAG, "Unsubscribing Service discovery to server");
            Log.v(TAG, "Removing Service Discovery event: " + ServerEventNames.getServiceStateChangeEventName());
            mPendingUnsubscribeCommands.add(ServerEventNames
                    .getServiceStateChangeEventName());
            flushUnsubscribeCommands();
        }

    }

    /**
     * Passes the enum ordinal and the whole message text to each shopping callback. A
     * RemoteException ends the broadcast for the rest.
     */
    private static void dispatchShoppingEvent(ShoppingEventType event, String data) {
        RemoteCallbackList<ICatalogStatusUpdateCallback> shoppingList =
                IfeService.getShoppingUpdateEventCallbackList();
        if (null != shoppingList) {
            try {
                final int listenerCount = shoppingList.beginBroadcast();
                for (int i = 0; i < listenerCount; i++) {
                    shoppingList.getBroadcastItem(i).
                            onCatalogStatusUpdate(event.ordinal(), data);
                }
            } catch (RemoteException e) {
                Log.e(TAG,
                        "calling remote LiveTextNewsCallback error");
            } finally {
                shoppingList.finishBroadcast();
            }
        }
    }

    /**
     * Converts the enum to its id with ExConnectEvent.getExConnectEventId and passes the data
     * string. A RemoteException ends the broadcast and is logged.
     */
    private static void dispatchExConnectEvent(ExConnectEvent event, String data) {
        RemoteCallbackList<IExConnectEventCallback> exConnectionList =
                IfeService.getExConnectEventCallbackList();

        if (null == exConnectionList) {
            return;
        }
        try {
            final int listenerCount = exConnectionList.beginBroadcast();
            for (int i = 0; i < listenerCount; i++) {
                exConnectionList.getBroadcastItem(i).
                        onExConnectEventUpdate(ExConnectEvent.getExConnectEventId(event), data);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG,
                    "calling remote IExConnectEventCallback error");
        } finally {
            exConnectionList.finishBroadcast();
        }
    }
}
