/*
 * Exposes a media player through the MediaPlayerBase API by turning most public calls into
 * Messages for an ExoPlayerHandlerThread. Each Message carries a PlayerCommand ordinal under
 * "MESSAGE_TYPE" and any arguments under keys that the matching *FromMessage method reads back.
 * The methods that act on the player (startPlayback, prepareSource, stopPlayback, seekFromMessage
 * and the others) drive MediaPlayerWrapper. Its callbacks return through the
 * IExoPlayerClientEventListener methods here. Those callbacks move a PLAYER_FLOW_STATE held in
 * PlayerState and notify the client through ClientEventPoster. Commands that need the player
 * paused first wait in pendingCommands until the player reports ready-but-not-playing, and a stall
 * is retried from a main-looper Handler.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.Timeline;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

class ExoWrapper extends MediaPlayerBase implements IExoPlayerClientEventListener {
    private static final String TAG = "ExoWrapper";
    private Context mContext;
    /**
     * Stays null until createPlayer builds it, so each method that checks it does nothing before
     * then.
     */
    private MediaPlayerWrapper mediaPlayer;
    private PlayerEventAdapter playerEventAdapter;
    private PlayerState playerState;

    private ClientEventPoster eventPoster;
    private ExoPlayerHandlerThread playerThread;
    private Handler handler;
    /**
     * Set only by onTracksReceived. PREPARED is emitted only when this and prepareReady are both
     * true while the state is PREPARING.
     */
    private boolean tracksReceived = false;
    /**
     * Cleared by prepareSource and stopPlayback and set again by checkSeekable, so PREPARED waits
     * for a fresh seekability check after each prepare.
     */
    private boolean prepareReady = true;
    /**
     * Raw queue of PlayerCommand values deferred behind an implicit pause; prepareSource adds
     * PREPARE and setDisplay adds SET_DISPLAY. onPlayerStateChanged inspects only the head and
     * removes at most one entry per ready callback.
     */
    private ConcurrentLinkedQueue pendingCommands;

    /**
     * Each timeline change asks the player thread for seekability by sending IS_SEEKABLE.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        Log.v(TAG, "Requesting seekability");
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.IS_SEEKABLE.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.v(TAG, "Player state: " + playbackState);
        // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
        switch (playbackState) {
            case 1:
                Log.v(TAG, "Player state: STATE_IDLE" + playWhenReady);
                playerState.setPlaying(false);

                // A stall comes from onPlayerError with code 0, so an idle report in STALLING
                // schedules retryPrepare after 5000 ms. The resume point is saved in seconds: a
                // position of 12345 gives 12, and retryPrepare then seeks to 12, which
                // seekFromMessage scales back to 12000. An inactive player saves -1.
                if (playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
                    // Schedule a retry
                    handler.postDelayed(retryRunnable, 5000L);
                    // Approximate seek to the current timer to resume playback from.
                    int resumePosition = playerState.isActive() ? (int) (playerState.getPosition() / 1000) : -1;
                    playerState.setBufferedPosition(resumePosition);
                    Log.v(TAG, "State is stalled. Call retry: " + resumePosition);
                } else if(playerState.getState() == PLAYER_FLOW_STATE.STOPPING) {
                    Log.v(TAG, "State changed to IDLE due to Stop API");
                    eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.STOP);
                    playerState.setState(PLAYER_FLOW_STATE.STOPPED);
                }
                break;
            case 2:
                // Time updates pause while buffering, and the buffer level is requested from the
                // player thread.
                Log.v(TAG, "Player state: STATE_BUFFERING" + playWhenReady);
                if (eventPoster != null) {
                    eventPoster.stopTimeUpdates();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.GET_BUFFER_PERCENT.ordinal());
                Message message = new Message();
                message.setData(bundle);
                playerThread.sendRequest2(message);
                break;
            case 3:
                Log.v(TAG, "Player state: STATE_READY" + playWhenReady);
                Log.v(TAG, "Player state: " + playerState.getState());
                playerState.setPlaying(playWhenReady);
                // Reaching ready with playWhenReady confirms playback: the state becomes PLAYING
                // and the client gets START followed by a position update.
                if (playWhenReady) {
                    Log.v(TAG, "Post started");
                    playerState.setState(PLAYER_FLOW_STATE.PLAYING);

                    eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.START);
                    if (eventPoster != null) {
                        eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.CURRENT_POSITION);
                    }

                } else if (pendingCommands.peek() == null) {
                    Log.v(TAG, "state:" + playerState.getState());
                    if (playerState.getState() != ExoWrapper.PLAYER_FLOW_STATE.PREPARED
                            && playerState.getState() != ExoWrapper.PLAYER_FLOW_STATE.PREPARING) {
                        Log.v(TAG, "Send paused event");
                        playerState.setState(ExoWrapper.PLAYER_FLOW_STATE.PAUSED);
                        eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.PAUSE);
                    }
                } else {
                    // An implicit pause has completed, so the queued command runs now. Any head
                    // other than SET_DISPLAY or PREPARE stays queued.
                    Log.v(TAG, "Paused due to implicit pause");
                    if (pendingCommands.peek() == ExoPlayerHandlerThread.PlayerCommand.SET_DISPLAY) {
                        Log.v(TAG, "Call SET_DISPLAY");
                        pendingCommands.remove();
                        playerState.setState(PLAYER_FLOW_STATE.IMPLICIT_PAUSE);
                        // isPlaying was set false above, so this second setDisplay call takes the
                        // non-playing branch and sends SET_DISPLAY to the thread instead of
                        // queueing again.
                        setDisplay(playerState.getVideoView());
                    } else if (pendingCommands.peek() == ExoPlayerHandlerThread.PlayerCommand.PREPARE) {
                        Log.v(TAG, "Call PREPARE");
                        pendingCommands.remove();
                        playerState.setState(PLAYER_FLOW_STATE.IMPLICIT_PAUSE);
                        // Re-issues the PREPARE that prepareSource deferred while the player was
                        // playing.
                        prepare();
                    }
                }
                break;
            case 4:
                Log.v(TAG, "Player state: STATE_ENDED" + playWhenReady);
                // Completion is reported only when playback was running (PLAYING with
                // playWhenReady). stop() then queues a STOP command for the player thread.
                if (playerState.getState() == PLAYER_FLOW_STATE.PLAYING && playWhenReady) {
                    if (eventPoster != null) {
                        eventPoster.stopTimeUpdates();
                    }
                    playerState.setState(PLAYER_FLOW_STATE.PLAYBACK_COMPLETED);
                    eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.PLAYBACK_COMPLETED);
                    stop();
                }
                break;
        }
    }

    @Override
    public void onPlayerError(int errorCode, String errorMessage) {
        Log.v(TAG, "Error received is: " + errorMessage);
        Log.v(TAG, "Error received is: " + errorCode);

        if (eventPoster != null) {
            eventPoster.stopTimeUpdates();
        }
        if (errorCode == 0) {
            if(playerState.getState() != PLAYER_FLOW_STATE.STALLING) {
                Log.v(TAG, "Player error: " + errorCode);
                Log.v(TAG, "Player error: " + errorMessage);
                eventPoster.stopTimeUpdates();
                playerState.setState(PLAYER_FLOW_STATE.STALLING);
                eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.SERVER_DIED);
            }
        } else {
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.IO_ERROR);
        }
    }

    @Override
    public void onPositionDiscontinued() {
    }

    @Override
    public void onElapsedTimeChanged(int time) {
        eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.CURRENT_POSITION);
    }

    @Override
    public void onTracksReceived(TrackState trackState) {
        Log.v(TAG, "TrackInfo received: " + trackState.trackIds);
        Log.v(TAG, "TrackInfo received: " + trackState.trackNames);
        playerState.getTrackInfo().trackIds = trackState.trackIds;
        playerState.getTrackInfo().trackNames = trackState.trackNames;

        Log.v(TAG, "Current video index: " + playerState.getTrackInfo().videoTrackIndex);
        if (playerState.getTrackInfo().videoTrackIndex != trackState.videoTrackIndex) {
            playerState.getTrackInfo().prevVideoTrackIndex = playerState.getTrackInfo().videoTrackIndex;
            playerState.getTrackInfo().videoTrackIndex = trackState.videoTrackIndex;
        }
        Log.v(TAG, "Prev soundtrack index: " + playerState.getTrackInfo().prevAudioTrackIndex);
        Log.v(TAG, "Recv current soundtrack index: " + trackState.audioTrackIndex);
        if (playerState.getTrackInfo().audioTrackIndex != trackState.audioTrackIndex) {
            playerState.getTrackInfo().prevAudioTrackIndex = playerState.getTrackInfo().audioTrackIndex;
            playerState.getTrackInfo().audioTrackIndex = trackState.audioTrackIndex;
            playerState.setAudioCode(trackState.audioCode);
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.SET_AUDIO_STREAM);
        }

        Log.v(TAG, "Prev subtitle index: " + playerState.getTrackInfo().prevTextTrackIndex);
        Log.v(TAG, "Current subtitle index: " + playerState.getTrackInfo().textTrackIndex);
        Log.v(TAG, "New current subtitle index: " + trackState.textTrackIndex);
        if (playerState.getTrackInfo().isLoaded() != trackState.isLoaded()) {
            playerState.getTrackInfo().setLoaded(trackState.isLoaded());
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.ENABLE_CC);
        }

        if (playerState.getTrackInfo().textTrackIndex != trackState.textTrackIndex) {
            playerState.getTrackInfo().prevTextTrackIndex = playerState.getTrackInfo().textTrackIndex;
            playerState.getTrackInfo().textTrackIndex = trackState.textTrackIndex;
            playerState.setSubtitleCode(trackState.subtitleCode);
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.SET_TEXT_STREAM);
        }

        if (playerState.getTrackInfo().videoTrackIndex == -1 ||
                playerState.getTrackInfo().videoTrackIndex != trackState.videoTrackIndex) {
            Log.v(TAG, "Video index changed: " + trackState.videoTrackIndex);

            // Save the previous settings
            playerState.getTrackInfo().prevVideoTrackIndex = playerState.getTrackInfo().videoTrackIndex;
            // Update the current parameter
            playerState.getTrackInfo().videoTrackIndex = trackState.videoTrackIndex;
        }
        // PREPARED is emitted by whichever of onTracksReceived or checkSeekable sees both flags
        // set while the state is PREPARING. The first to do so moves the state to PREPARED, so the
        // other one does not emit it again.
        tracksReceived = true;
        //If Prepare was requested, once the first time when tracks are received, call prepared
        if (playerState.getState() == ExoWrapper.PLAYER_FLOW_STATE.PREPARING && prepareReady && tracksReceived) {
            Log.v(TAG, "Send Prepared state");
            Log.v(TAG, "This is the first time after prepare, call prepared");
            // Uses the cached seekability to rewind to 0 before announcing PREPARED.
            if (isSeekable()) {
                mediaPlayer.seekPlayer(0);
            }
            playerState.setState(PLAYER_FLOW_STATE.PREPARED);
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.PREPARE);
        } else if (playerState.isActive()) {
            // In playback state, then update the changes
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.METADATA_UPDATE);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.v(TAG, "onLoadingChanged received:");
        Log.v(TAG, "Player state is: " + playerState.getState());
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onExoPlayerViewChanged() {
        Log.v(TAG, "ExoPlayerView changed");
        if (playerState.getState() == PLAYER_FLOW_STATE.IMPLICIT_PAUSE) {
            start();
        }
    }

    @Override
    public void onSeekProcessed() {
        Log.v(TAG, "Player state is: " + playerState.getState());
        if (playerState.getState() == PLAYER_FLOW_STATE.SEEKING) {
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.SEEK_TO);
        }
    }

    /**
     * A single Runnable instance, so each STALLING-guarded entry point can cancel the pending
     * retry with removeCallbacks.
     */
    private final Runnable retryRunnable =
            ExoWrapper.this::retryPrepare;

    protected enum PLAYER_FLOW_STATE {
        IDLE,
        ERROR,
        STALLING,
        STALLED,
        PAUSED,
        RESUME,
        PLAYING,
        PREPARING,
        PREPARED,
        STOPPING,
        PLAYBACK_COMPLETED,
        SEEKING,
        STOPPED,
        IMPLICIT_PAUSE,
        INITIALIZED,
        INITIALIZATION_PROGRESS
    }


    /**
     * Resets state and starts the event poster before the thread exists, then starts the player
     * thread and queues INITALIZE_PLAYER. The Handler is bound to the main looper, so stall
     * retries run on the main thread.
     */
    ExoWrapper(Context context) {
        Log.v(TAG, "new ExoWrapper constructor called");
        this.mContext = context;
        this.pendingCommands = new ConcurrentLinkedQueue();
        this.playerState = new PlayerState();
        this.playerState.reset();
        this.eventPoster = new ClientEventPoster(this);
        this.eventPoster.start();

        this.handler = new Handler(Looper.getMainLooper());

        // The field is unset during construction, so this always creates the thread.
        if( playerThread == null ) {
            playerThread = new ExoPlayerHandlerThread(this);
        }

        if( playerThread.isAlive() == false ){
            playerThread.start();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.INITALIZE_PLAYER.ordinal());

        Message message = new Message();
        message.setData(bundle);

        // Initialize
        playerThread.sendRequest2(message);
    }

    protected final void createPlayer() {
        // Moves the state to INITIALIZATION_PROGRESS and routes the adapter's callbacks to this
        // object before the player initializes, so no early callback is missed.
        Log.v(TAG,"CreatePlayer called");
        this.playerState.setState(PLAYER_FLOW_STATE.INITIALIZATION_PROGRESS);
        this.playerEventAdapter = new PlayerEventAdapter();
        this.mediaPlayer = new MediaPlayerWrapper( this.mContext, playerEventAdapter);
        playerEventAdapter.setClientListener(this);
        this.mediaPlayer.initializePlayer();
    }

    final ExoPlayerHandlerThread getPlayerThread() {
        return this.playerThread;
    }

    final PlayerState getPlayerState() {
        return this.playerState;
    }

    /**
     * Cancels any scheduled retry before releasing, so a retry cannot run against a released
     * player. The event poster and thread are nulled afterwards, so no command method or callback
     * may be used after this call.
     */
    final void releasePlayer() {
        handler.removeCallbacks(this.retryRunnable);
        this.mediaPlayer.releasePlayer();
        this.eventPoster.stopTimeUpdates();
        this.eventPoster = null;
        this.playerThread.cleanup();
        this.playerThread.quit();
        this.playerThread = null;
        this.playerState.setState(PLAYER_FLOW_STATE.IDLE);
    }

    @Override
    final int getCurrentPosition() {
        if (this.playerState.isActive()) {
            return (int) (this.playerState.getPosition() / 1000);
        }
        return -1;
    }

    @Override
    final int getDuration() {
        if (this.playerState.isActive()) {
            return (int) this.playerState.getDuration() / 1000;
        }
        return -1;
    }

    @Override
    final String getAudioLanguage() {
        return this.playerState.getAudioCode();
    }


    final void setDataSourceFromMessage(Message msg) {
        // Reads the "mediaUri" and "licenceUrl" keys written by setDataSource(String, String),
        // where "licenceUrl" holds the mediaId. Both values are stored in state even when no
        // player exists yet, so a later prepareSource can read the URI.
        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        Bundle bundle = msg.getData();

        String dataSource = bundle.getString("mediaUri");
        String mediaId = bundle.getString("licenceUrl");

        Log.v(TAG, "MediaUri in setDataSource: " + dataSource);
        Log.v(TAG, "licenceUrl in setDataSource: " + mediaId);
        this.playerState.setMediaId(mediaId);
        this.playerState.setMediaUri(dataSource);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDataSource(dataSource, mediaId);
        }
    }

    final void startPlayback() {
        // Starts only from an active state. The state becomes PLAYING immediately, while the START
        // event waits for the ready callback.
        Log.v(TAG, "_processStart");
        if (this.mediaPlayer == null) {
            return;
        }
        Log.v(TAG, "isinPlaybackState: " + this.playerState.isActive());
        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        if (this.playerState.isActive() && this.mediaPlayer != null) {
            Log.v(TAG, "Starting the player");
            this.mediaPlayer.start2();
            this.playerState.setState(PLAYER_FLOW_STATE.PLAYING);
        }
    }

    /**
     * Re-attaches the renderer view when a player exists.
     */
    final void refreshPlayerView() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addRendererView();
        }
    }

    @Override
    public MediaPlayerWrapper getPlayer() {
        return this.mediaPlayer;
    }

    @Override
    final int getPlayerType() {
        return 1;
    }

    @Override
    final void setDataSource(String mediaUri, String mediaId) {
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SET_DATA_SOURCE.ordinal());
        Message message = new Message();
        this.playerState.setMediaUri(mediaUri);
        this.playerState.setMediaId(mediaId);
        Log.v(TAG, "setData source received is: " + mediaUri);
        Log.v(TAG, "setData source licence received is: " + mediaId);
        bundle.putString("mediaUri", mediaUri);
        bundle.putString("licenceUrl", mediaId);
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    final void stopPlayback() {
        // A pending prepare is first marked PREPARED so that it, like any other state except
        // STALLING and ERROR, becomes STOPPING. For example, PREPARING becomes PREPARED, then
        // STOPPING, and the next idle callback posts STOP and sets STOPPED. STALLING keeps its
        // state, so that idle callback schedules a retry instead.
        Log.v(TAG, "Stop : Media Play Back stopped");
        if (this.mediaPlayer == null) {
            return;
        }

        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        if (playerState.getState() == PLAYER_FLOW_STATE.PREPARING) {
            playerState.setState(PLAYER_FLOW_STATE.PREPARED);
        }

        if (this.playerState.getState() != PLAYER_FLOW_STATE.STALLING &&
               this.playerState.getState() != PLAYER_FLOW_STATE.ERROR) {
            this.playerState.setState(PLAYER_FLOW_STATE.STOPPING);
        }

        if (this.mediaPlayer != null) {
            Log.v(TAG, "XPlayer stopped");
            // Both readiness flags are cleared, so the next PREPARED needs new tracks and a new
            // seekability check.
            tracksReceived = false;
            prepareReady = false;
            this.mediaPlayer.stopAndRewind();
        }
    }

    @Override
    final boolean hasVideoTracks() {
        if (this.mediaPlayer == null || !this.mediaPlayer.hasMappedTracks()) {
            return false;
        }
        return this.mediaPlayer.hasVideoTracks();
    }

    final void checkSeekable() {
        // Sets prepareReady unconditionally, so inside PREPARING the check reduces to whether
        // tracks have arrived. Seekability and duration are cached in state for isSeekable and
        // getDuration.
        if (this.mediaPlayer == null) {
            return;
        }
        Log.v(TAG, "Is seekable in player to be called");
        if (this.playerState != null) {
            boolean seekable = this.mediaPlayer.isSeekable();
            Log.v(TAG, "Setting seek state to: " + seekable);
            prepareReady = true;
            this.playerState.setSeekable(seekable);
            this.playerState.setDuration(this.mediaPlayer.getDuration());
            if (this.playerState.getState() == PLAYER_FLOW_STATE.PREPARING) {
                if (prepareReady && tracksReceived) {
                    Log.v(TAG, "Send Prepared state");
                    Log.v(TAG, "This is the first time after prepare, call prepared");
                    if (seekable) {
                        this.mediaPlayer.seekPlayer(0);
                    }
                    this.playerState.setState(PLAYER_FLOW_STATE.PREPARED);

                    eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.PREPARE);
                }
            }
        }
    }

    @Override
    final void pause() {
        eventPoster.stopTimeUpdates();
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.PAUSE.ordinal());

        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    final void updateTime() {
        // Caches the player position for getCurrentPosition and publishes TIME_UPDATE.
        if (this.mediaPlayer != null) {
            this.playerState.setPosition( this.mediaPlayer.getCurrentPosition() );
            eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.TIME_UPDATE);
        }
    }

    final void updateDuration() {
        // Stores the player's buffered position as the start position returned by
        // getStartPosition; the duration itself is set in checkSeekable.
        if (this.mediaPlayer != null) {
            this.playerState.setStartPosition(this.mediaPlayer.getBufferedPosition());
        }
    }

    final void updateBufferPercent() {
        // Stores the buffered position, cast to int, as the current index. GET_BUFFER_PERCENT is
        // posted even when no player exists.
        if (this.mediaPlayer != null) {
            this.playerState.setCurrentIndex((int) this.mediaPlayer.getBufferedPosition());
        }
        eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.GET_BUFFER_PERCENT);
    }

    protected final void retryPrepare() {
        // Runs from retryRunnable. It queues a seek to the saved resume point and then a prepare,
        // so the thread receives SEEK_TO before PREPARE.
        if (this.mediaPlayer == null) {
            return;
        }
        Log.v(TAG, "Calling prepare with :" + this.playerState.getBufferedPosition());
        seekTo((int) this.playerState.getBufferedPosition());
        prepare();
    }

    final void setVolumeFromMessage(Message msg) {
        // Only LEFT_VOLUME is passed to the player.
        Bundle bundle = msg.getData();
        float leftVolume = bundle.getFloat("LEFT_VOLUME");
        bundle.getFloat("RIGHT_VOLUME");

        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(leftVolume);
        }
    }

    final void setCcFromMessage(Message msg) {
        // Reads the flag written by enableClosedCaption.
        if (this.mediaPlayer == null) {
            return;
        }
        Bundle bundle = msg.getData();
        boolean enable = bundle.getBoolean("ENABLE_CC");
        this.mediaPlayer.setSubtitleEnabled(enable);

    }

    final void setAudioFromMessage(Message msg) {
        // Reads the code written by selectAudioTrack.
        if (this.mediaPlayer == null) {
            return;
        }
        Bundle bundle = msg.getData();
        String audioCode = bundle.getString("AUDIO_CODE");
        this.mediaPlayer.setAudioLanguage(audioCode);
    }

    final void setTextFromMessage(Message msg) {
        // Reads the code written by selectSubtitleTrack.
        if (this.mediaPlayer == null) {
            return;
        }
        Bundle bundle = msg.getData();
        String subCode = bundle.getString("TEXT_CODE");
        Log.v(TAG, "Subtitle code to set: " + subCode);
        this.mediaPlayer.setTextStream(subCode);

    }

    final void setWakeModeFromMessage(Message msg) {
        // setWakeMode always writes 1 under WAKE_MODE.
        Bundle bundle = msg.getData();
        int mode = bundle.getInt("WAKE_MODE");

        if (this.mediaPlayer != null) {
            this.mediaPlayer.setWakeMode2(mode);
        }
    }

    final void applyDisplay() {
        // Applies the view that setDisplay stored in state.
        Log.v(TAG, "Calling Player SetDisplay: " + this.mediaPlayer);
        if( this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay( playerState.getVideoView() );
        }
    }

    final void seekFromMessage(Message msg) {
        // SEEK_POS is in the units of getCurrentPosition and is multiplied by 1000 (12 gives
        // 12000). The product must fit an int, and the seek is ignored unless the player is
        // active.
        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        Bundle bundle = msg.getData();
        int msec = bundle.getInt("SEEK_POS");
        int actualSeekTime = msec * 1000;
        Log.v(TAG, "Seek called with: " + actualSeekTime);

        if (this.playerState.isActive() && this.mediaPlayer != null) {
            this.mediaPlayer.seekPlayer(actualSeekTime);
        }
    }

    final void pausePlayer() {
        // Pauses only an active, playing player. The ready-not-playing callback that follows
        // either posts PAUSE or runs a queued command.
        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        if (this.playerState.isActive() && this.mediaPlayer != null) {
            if (this.playerState.isPlaying()) {
                Log.v(TAG, "XPlayer paused");
                this.mediaPlayer.pause();
            }
        }
    }


    final void prepareSource() {
        // A playing player is implicitly paused and the prepare is queued to re-enter later
        // through prepare(). A prepare already in progress is ignored.
        if (this.playerState.getState() == PLAYER_FLOW_STATE.STALLING) {
            handler.removeCallbacks(this.retryRunnable, null);
        }
        Log.v(TAG, "Player state in prepare is: " + this.playerState.getState() + this.playerState.isPlaying());
        if (this.playerState.isStarted() && this.playerState.isPlaying()) {
            Log.v(TAG, "Player is in Active state. Call an implicit Pause");
            this.pendingCommands.add(ExoPlayerHandlerThread.PlayerCommand.PREPARE);
            pausePlayer();
        } else if( this.playerState.getState() == PLAYER_FLOW_STATE.PREPARING ){
            Log.d(TAG, "Prepare : Open in progress ..");
        } else {
            String mediaUri = this.playerState.getMediaUri();
            // A URI without "://" matches no branch and changes nothing.
            int index = mediaUri.indexOf("://");
            if (index >= 0) {
                this.playerState.setState(PLAYER_FLOW_STATE.PREPARING);
                try {
                    Log.v(TAG, "ExoPlayer prepareA" + mediaUri);
                    // Track info and both flags are cleared, so PREPARED waits for this source's
                    // tracks and seekability. The rewind uses the seekability cached from the
                    // previous source.
                    this.playerState.getTrackInfo().clear();
                    prepareReady = false;
                    tracksReceived = false;
                    if (isSeekable()) {
                        this.mediaPlayer.seekPlayer(0);
                    }
                    this.mediaPlayer.prepare();
                } catch (IllegalArgumentException e) {
                    // A rejected source moves to ERROR, which stopPlayback then leaves in place.
                    this.playerState.setState(PLAYER_FLOW_STATE.ERROR);
                    eventPoster.postEvent(ExoPlayerHandlerThread.PlayerCommand.ERROR_UNKNOWN);
                }
            }
        }
    }

    @Override
    final boolean isFullScreen() {
        return this.playerState.getFullscreen();
    }

    @Override
    final void setDataSource(String url) {
        throw new UnsupportedOperationException("");
    }

    @Override
    final void setDisplay(View view) {
        // Locked on this so the playing check and the enqueue happen together. When playing, the
        // view is stored, SET_DISPLAY is queued and a pause is sent; the resulting ready callback
        // calls this method again.
        synchronized (this) {
            if (this.playerState.isPlaying()) {
                Log.v(TAG, "Player is active.First call Pause");
                this.playerState.setVideoView(view);
                this.pendingCommands.add(ExoPlayerHandlerThread.PlayerCommand.SET_DISPLAY);
                pause();
            } else {
                this.playerState.setVideoView(view);
                Bundle bundle = new Bundle();
                bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SET_DISPLAY.ordinal());
                Message message = new Message();
                message.setData(bundle);
                playerThread.sendRequest2(message);
            }
        }
    }

    @Override
    final void start() {
        Log.v(TAG, "Start called in ExoWrapper");
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.START.ordinal());
        Log.v(TAG, "Send start message to thread");
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final void seekTo(int msec) {
        Log.v(TAG, "SEek called with msec: " + msec);
        Log.v(TAG, "SEek called when player state: " + this.playerState.getState());
        Bundle bundle = new Bundle();
        int seekInMsec = msec;
        bundle.putInt("SEEK_POS", seekInMsec);
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SEEK_TO.ordinal());
        if (this.playerState.getState() == PLAYER_FLOW_STATE.PREPARED) {
            Log.v(TAG, "Happend during activation stage: Move to setPlay when ready");
            start();
        }
        this.playerState.setState(PLAYER_FLOW_STATE.SEEKING);

        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final boolean isPlaying() {
        return this.playerState.isPlaying();
    }

    @Override
    final boolean enterFullScreen() {
        boolean isFullscreen = this.playerState.getFullscreen();
        if (isFullscreen) {
            return false;
        }
        this.playerState.setFullscreen(Boolean.TRUE);

        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.REQUEST_FULLSCREEN.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
        return true;
    }

    @Override
    final boolean exitFullScreen() {
        boolean isFullscreen = this.playerState.getFullscreen();
        if (!isFullscreen) {
            return false;
        }
        this.playerState.setFullscreen(Boolean.FALSE);

        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.CANCEL_FULLSCREEN.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
        return true;
    }

    @Override
    final void enableClosedCaption(boolean enable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ENABLE_CC", enable);
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.ENABLE_CC.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final void stop() {
        Log.v(TAG, "stop() called");
        eventPoster.stopTimeUpdates();
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.STOP.ordinal());

        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final void prepare() {
        Log.v(TAG, "prepare() called");
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.PREPARE.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final boolean hasMappedTracks() {
        return this.mediaPlayer != null && this.mediaPlayer.hasMappedTracks();
    }

    @Override
    final boolean isSeekable() {
        Log.v(TAG, "Seekable : " + this.playerState.isSeekable());
        return this.playerState.isSeekable();
    }

    @Override
    final long getStartPosition() {
        return this.playerState.getStartPosition();
    }

    @Override
    final void release() {
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.RELEASE.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final void setWakeMode() {
        Bundle bundle = new Bundle();
        bundle.putInt("WAKE_MODE", 1);
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SET_WAKEMODE.ordinal());
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final Map<String, String> getSubtitleTracks() {
        Log.v(TAG, "Return subtitles all: " + this.playerState.getTrackInfo().trackNames);
        return this.playerState.getTrackInfo().trackNames;
    }

    @Override
    final Map<String, String> getAudioTracks() {
        Log.v(TAG, "Return soundtracks all: " + this.playerState.getTrackInfo().trackIds);
        return this.playerState.getTrackInfo().trackIds;
    }

    @Override
    final void selectSubtitleTrack(String textCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SET_TEXT_STREAM.ordinal());
        bundle.putString("TEXT_CODE", textCode);
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final void selectAudioTrack(String audioCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.SET_AUDIO_STREAM.ordinal());
        bundle.putString("AUDIO_CODE", audioCode);
        Message message = new Message();
        message.setData(bundle);
        playerThread.sendRequest2(message);
    }

    @Override
    final String getSubtitleCode() {
        if (this.playerState.getTrackInfo().isLoaded()) {
            return null;
        }
        return this.playerState.getSubtitleCode();
    }

    @Override
    final void setPlaybackEventListener(IMediaPlayBackEventListener mPlayerCallback) {
        eventPoster.setListener(mPlayerCallback);
    }

    @Override
    final boolean isPrepared() {
        return this.playerState.isActive();
    }

    @Override
    final String getUri() {
        return this.playerState.getMediaUri();
    }
}
