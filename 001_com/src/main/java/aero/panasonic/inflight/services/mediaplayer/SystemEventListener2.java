/*
 * Binder callback through which the IFE service delivers batches of system events, each applied to
 * the MediaControllerCore in list order. Decompression, PA and local network availability are
 * handled: a start or loss locks the bandwidth state machine, resets the player and pauses, and
 * the matching end applies the pending state and then resumes or requests bandwidth again. The
 * shared client flags decompressionActive, paActive and networkPaused keep an end event from
 * resuming playback while PA or decompression is still active. onUnsubscribeDone applies the
 * pending state when the client does not handle system events and the state is 4012.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

import java.util.List;

class SystemEventListener2 extends ISystemEventCallback.Stub {
    final MediaControllerCore client;

    SystemEventListener2(MediaControllerCore client) {
        this.client = client;
    }

    @Override
    public void onSystemEvent(List<EventDetail> list) throws RemoteException {
        Log.v(MediaControllerCore.TAG, "EventDetail list size: " + list.size());
        // Without a bandwidth state machine the whole batch is dropped before any event is read.
        if (client.bandwidthStateMachine == null) {
            return;
        }
        for (EventDetail detail : list) {
            Log.v(MediaControllerCore.TAG, "Callback received with eventID: " + detail.myEventId);
            if (detail.myEventId == SystemV1Events.DECOMPRESSION) {
                FlightDataDecompressionEventDetail decompressionEvent =
                        (FlightDataDecompressionEventDetail) detail;
                Log.i(MediaControllerCore.TAG, "System event decompression received");
                // Lock the state, reset the player, then pause. PA start and network
                // loss use the same order.
                if (decompressionEvent.getState()) {
                    Log.d(MediaControllerCore.TAG, "decompression is ON. Pause the mediaPlayer and set the state to LOCKED");
                    // Set before locking so that a PA end or network return arriving later sees
                    // decompression still active and does not resume.
                    client.decompressionActive = true;
                    if (client.bandwidthStateMachine != null) {
                        client.bandwidthStateMachine.lockState();
                    }
                    if (client.playerWrapper != null) {
                        client.playerWrapper.resetPlayer();
                    }
                    client.handlePaused();
                } else if (!decompressionEvent.getState()) {
                    Log.d(MediaControllerCore.TAG, "decompression is OFF. set the state to Previous state");
                    // Restore is skipped when the previous state is 4001, while a PA is active, or
                    // when no decompression start was recorded, so a repeated OFF does nothing.
                    if (client.bandwidthStateMachine.getPreviousState() != 4001 &&
                            !client.paActive &&
                            client.decompressionActive) {
                        client.decompressionActive = false;
                        if (client.bandwidthStateMachine != null) {
                            client.bandwidthStateMachine.applyPendingState();
                            if (client.bandwidthStateMachine.getCurrentState() != 4008 &&
                                    client.bandwidthStateMachine.getCurrentState() != 4007) {
                                // For states other than 4008 and 4007 the player stays paused and
                                // the loop moves on to the next event.
                                continue;
                            }
                            // Resume the existing player when possible; otherwise give the bandwidth
                            // back and ask for it again to play.
                            if (client.canResume()) {
                                if (client.playerWrapper != null) {
                                    client.playerWrapper.resume2();
                                }
                            } else {
                                // Deallocation comes before continueAfterActivation, the same
                                // order the PA and network paths use.
                                client.requestDeallocation();
                                client.continueAfterActivation();
                            }
                        }
                    }
                }
            } else if (detail.myEventId == SystemV1Events.PA) {
                Log.i(MediaControllerCore.TAG, "System event PA received");
                FlightDataPAEventDetail paEvent = (FlightDataPAEventDetail) detail;
                // State 1 starts a PA and 0 ends it; any other value is ignored.
                if (paEvent.getState() == 1) {
                    // Set first so that a decompression end or network return during the PA does
                    // not resume playback.
                    client.paActive = true;
                    Log.d(MediaControllerCore.TAG, "PA is ON. Pause the mediaPlayer and set the state to LOCKED");
                    if (client.bandwidthStateMachine != null) {
                        client.bandwidthStateMachine.lockState();
                    }
                    if (client.playerWrapper != null) {
                        client.playerWrapper.resetPlayer();
                    }
                    client.handlePaused();
                } else if (paEvent.getState() == 0) {
                    Log.v(MediaControllerCore.TAG, "mIsDecompression " + client.decompressionActive + " mIsPA " + client.paActive);
                    // Same guard as for decompression, with the roles of the two flags swapped.
                    if (client.bandwidthStateMachine.getPreviousState() != 4001 &&
                            !client.decompressionActive &&
                            client.paActive) {
                        Log.d(MediaControllerCore.TAG, "PA is OFF. set the state to Previous state: " +
                                client.bandwidthStateMachine.getCurrentState());
                        client.paActive = false;
                        // The pending state is applied before the resume decision, so the 4005
                        // check below reads the restored state.
                        client.bandwidthStateMachine.applyPendingState();
                        // Resumes only if playback was running before the pause; otherwise, if the
                        // OS had paused it, state 4010 is reported to the client instead.
                        if (client.wasPlayingBeforePause()) {
                            Log.v(MediaControllerCore.TAG, "Resume is needed");
                            if (client.canResume()) {
                                client.playerWrapper.resume2();
                            } else {
                                client.requestDeallocation();
                                client.continueAfterActivation();
                            }
                        } else if (client.pauseState.getPausedByOs()) {
                            client.onMPStateUpdate(4010);
                        }
                        // If the state is 4005 and playback never started, mark it playing now.
                        // Starting playback is queued on the handler, so it runs after this
                        // callback returns.
                        if (client.bandwidthStateMachine.getCurrentState() == 4005 &&
                                !client.isPlaying()) {
                            Log.v(MediaControllerCore.TAG, "Starting playback after PA.");
                            client.markPlaying();
                            if (client.playbackHandler != null) {
                                client.playbackHandler.post(new PlayAfterLoadTask(this));
                            }
                        }
                    }
                }
            } else if (detail.myEventId == SystemV1Events.LOCAL_NETWORK_AVAILABILITY) {
                Log.i(MediaControllerCore.TAG, "System event LOCAL_NETWORK_AVAILABILITY received");
                NetworkConnectivityEventDetail networkEvent = (NetworkConnectivityEventDetail) detail;
                // With ignoreNetworkEvents set, both loss and return of the network are ignored.
                if (!client.ignoreNetworkEvents) {
                    // Loss is acted on even during a PA or decompression, so networkPaused can be
                    // set while either is active.
                    if (!networkEvent.getState()) {
                        client.bandwidthStateMachine.lockState();
                        client.playerWrapper.resetPlayer();
                        client.networkPaused = true;
                        client.handlePaused();
                    } else if (networkEvent.getState() &&
                            !client.paActive &&
                            !client.decompressionActive &&
                            client.networkPaused) {
                        Log.d(MediaControllerCore.TAG, "Network is Available. set the state to Previous state");
                        client.bandwidthStateMachine.applyPendingState();
                        client.networkPaused = false;
                        // Same resume-or-reallocate order as the PA end, without the PA-only start
                        // of playback.
                        if (client.wasPlayingBeforePause()) {
                            if (client.canResume()) {
                                client.playerWrapper.resume2();
                            } else {
                                client.requestDeallocation();
                                client.continueAfterActivation();
                            }
                        } else if (client.pauseState.getPausedByOs()) {
                            client.onMPStateUpdate(4010);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing; decompression changes are handled by onSystemEvent.
     */
    @Override
    public void onDecompressionStatusChanged(boolean decompressionOn) throws RemoteException {
    }

    /**
     * Does nothing; PA changes are handled by onSystemEvent.
     */
    @Override
    public void onPaStatusChanged(int paState) throws RemoteException {
    }

    @Override
    public void onUnsubscribeDone() throws RemoteException {
        Log.v(MediaControllerCore.TAG, "Unsubscribe Done");
        // The pending state is applied only when the client leaves system events unhandled and the
        // machine is in state 4012.
        if (!client.playerAttrib.handleSystemEvents &&
                client.bandwidthStateMachine != null &&
                client.bandwidthStateMachine.getCurrentState() == 4012) {
            if (client.bandwidthStateMachine != null) {
                client.bandwidthStateMachine.applyPendingState();
            }
        }
    }

    @Override
    public void onSubscribeDone() throws RemoteException {
    }
}
