/*
 * Receives ExoPlayer callbacks from the player, the audio and video renderers, DRM sessions and
 * media source loads, plus this package's load-control and view events. It logs most of them and
 * relays the few that matter to a single IExoPlayerClientEventListener. State, loading, error,
 * seek, timeline, prepare and view-change events are passed straight on. Track changes need more
 * work: the selections recorded by onLoadControlTracksSelected are read later by onTracksChanged.
 * That method asks the client's player for renderer indexes and track groups, builds soundtrack
 * and subtitle maps into a TrackState, and returns it through onTracksReceived. Until a track
 * selection has been recorded, track changes produce nothing.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import aero.panasonic.inflight.services.utils.Log;


import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one client listener at a time, and every forwarding method checks it for null. Events that
 * arrive before setClientListener is called, or after it is set to null, are only logged.
 */
class PlayerEventAdapter
        implements
        Player.Listener,
        AudioRendererEventListener,
        DrmSessionEventListener,
        MediaSourceEventListener,
        VideoRendererEventListener,
        ExoPlayerInternalStateChangedListener {
    private static final String TAG = "y";

    private IExoPlayerClientEventListener clientListener;
    /** The selections the load control was last told of; onTracksChanged reads them. */
    private TrackSelectionArray trackSelections;

    /**
     * Replaces any earlier listener outright, and passing null silences all forwarding.
     */
    final void setClientListener(IExoPlayerClientEventListener listener) {
        this.clientListener = listener;
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        Log.v(TAG, "onAudioDecoderInitialized.Received decoderName: " + decoderName);
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        Log.v(TAG, "onAudioDisabled.Received counters.droppedBufferCount: " + counters.droppedBufferCount);
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        Log.v(TAG, "onAudioEnabled.Received counters: " + counters);
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        Log.v(TAG, "onAudioInputFormatChanged.Received format: " + format.codecs);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Log.v(TAG, "onAudioSessionId.Received audioSessionId: " + audioSessionId);
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        Log.v(TAG, "onAudioSinkUnderrun.Received bufferSize: " + bufferSize);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Log.v(TAG, "onSkipSilenceEnabledChanged.Received: " + skipSilenceEnabled);
    }

    @Override
    public void onDrmKeysLoaded() {
        Log.v(TAG, "onDrmKeysLoaded.Received");
    }

    @Override
    public void onDrmKeysRemoved() {
        Log.v(TAG, "onDrmKeysRemoved.Received");
    }

    @Override
    public void onDrmKeysRestored() {
        Log.v(TAG, "onDrmKeysRestored.Received");
    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
        Log.v(TAG, "onDrmSessionManagerError.Received");
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        Log.v(TAG, "onDroppedFrames.Received count: " + count);
    }

    /**
     * View creation is forwarded as a view change. Destruction below is only logged, so the client
     * hears only about new views.
     */
    @Override
    public void onExoPlayerViewCreated() {
        Log.v(TAG, "ExoPlayerView changed");
        if(clientListener != null) {
            clientListener.onExoPlayerViewChanged();
        }
    }

    @Override
    public void onExoPlayerViewDestroyed() {
        Log.v(TAG, "onExoPlayerViewDestroyed.Received");
    }

    /**
     * Downstream format changes are ignored entirely and not even logged.
     */
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Log.v(TAG, "onLoadCanceled.Received");
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Log.v(TAG, "onLoadCompleted.Received");
    }

    /**
     * A prepared load control is reported to the client as onPrepared, while release and stop are
     * ignored.
     */
    @Override
    public void onLoadControlPrepared() {
        if (clientListener != null) {
            clientListener.onPrepared();
        }
    }

    @Override
    public void onLoadControlReleased() {
    }

    @Override
    public void onLoadControlStopped() {
    }

    /**
     * Only the selection array is kept and the renderers and groups are dropped. Each call
     * overwrites the previous array, so onTracksChanged works against the latest selection.
     */
    @Override
    public void onLoadControlTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
        this.trackSelections = trackSelections;
    }

    /**
     * Every load error reaching here is logged. The client is told only when the load was
     * canceled, and then with error code 0 and a fixed message. A load error that was not canceled
     * goes no further than the log.
     */
    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException e,
            boolean wasCanceled) {
        Log.e(TAG, "loadError" + e + ", wasCanceled: " + wasCanceled);
        if (wasCanceled) {
            if (clientListener != null) {
                clientListener.onPlayerError(0, "Load error");
            }
            Log.exception(e);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Log.v(TAG, "onLoadStarted.Received");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.v(TAG, "onLoadingChanged");
        if (clientListener != null) {
            Log.v(TAG, "Call client onLoadingChanged");
            clientListener.onLoadingChanged(isLoading);
        }
    }

    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        Log.v(TAG, "onMediaPeriodCreated.Received");
    }

    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        Log.v(TAG, "onMediaPeriodReleased.Received");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.v(TAG, "onPlaybackParametersChanged");
    }

    /**
     * Errors that are not ExoPlaybackException have no type field, so they are reported as
     * TYPE_UNEXPECTED. The message is passed through as is and may be null.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        Log.v(TAG, "onPlayerError.Received error: " + error.getMessage());
        if (clientListener != null) {
            clientListener.onPlayerError(error instanceof ExoPlaybackException ? ((ExoPlaybackException) error).type
                    : ExoPlaybackException.TYPE_UNEXPECTED, error.getMessage());
        }
    }

    /**
     * The play-when-ready flag and the raw playback state integer are both handed over unchanged.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.v(TAG, "onPlayerStateChanged: playWhenReady= " + playWhenReady + ", playbackState= " + playbackState);
        if (clientListener != null) {
            Log.v(TAG, "call client onPlayerStateChanged");
            clientListener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * Seeks and seek adjustments are not reported as discontinuities. A plain seek becomes
     * onSeekProcessed, a seek adjustment triggers nothing, and any other reason reaches
     * onPositionDiscontinued.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.v(TAG, "On Position discontinued");
        if (reason != Player.DISCONTINUITY_REASON_SEEK && reason != Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT && clientListener != null) {
            clientListener.onPositionDiscontinued();
        }
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            onSeekProcessed();
        }
    }

    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
        Log.v(TAG, "onRenderedFirstFrame.Received");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.v(TAG, "onRepeatModeChanged.Received repeatMode: " + repeatMode);
    }


    /**
     * Not an override; within this class it is reached only from onPositionDiscontinuity when the
     * reason is a seek.
     */
    public void onSeekProcessed() {
        Log.v(TAG, "onSeekProcessed");
        if (clientListener != null) {
            clientListener.onSeekProcessed();
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.v(TAG, "onShuffleModeEnabledChanged.Received shuffleModeEnabled: " + shuffleModeEnabled);
    }

    /**
     * A timeline with no windows is logged but not forwarded. The second argument handed to the
     * client is always null.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Log.v(TAG, "onTimelineChanged.Received manifest: " + timeline);
        if (timeline.getWindowCount() > 0) {
            if (clientListener != null) {
                Log.v(TAG, "onTimelineChanged.Received manifest: " + timeline.getPeriodCount());
                Log.v(TAG, "onTimelineChanged.Received manifest: " + timeline.getWindowCount());
                clientListener.onTimelineChanged(timeline, null);
            }
        }
    }

    /**
     * Does anything only when a client is set and a track selection has been recorded, because it
     * needs both the selections and the player's renderer indexes.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        Log.v(TAG, "onTracksChanged: " + tracks);


        if (clientListener != null && trackSelections != null) {
            Map<String, String> subtitleMap = new LinkedHashMap<String, String>();
            Map<String, String> soundtrackMap = new LinkedHashMap<String, String>();
            TrackState trackState = new TrackState();

            // The values from getNetworkType, getNetworkSpeed and getNetworkQuality serve as the
            // audio, text and video renderer indexes. They are used both for getTrackGroups2 and
            // for indexing trackSelections. getSourceType decides below how track ids become map
            // entries.
            int audioRenderer = clientListener.getPlayer().getNetworkType();
            int textRenderer = clientListener.getPlayer().getNetworkSpeed();
            int videoRenderer = clientListener.getPlayer().getNetworkQuality();
            int mediaSourceType = clientListener.getPlayer().getSourceType();

            Log.v(TAG, "AudioRendererIndex: " + audioRenderer);
            Log.v(TAG, "textRendererIndex: " + textRenderer);
            Log.v(TAG, "videoRendererIndex: " + videoRenderer);
            Log.v(TAG, "MediaSourceType: " + mediaSourceType);

            TrackGroupArray audioTracks = clientListener.getPlayer().getTrackGroups2(audioRenderer);
            Log.v(TAG, "Audio track group array: " + audioTracks);
            TrackGroupArray textTracks = clientListener.getPlayer().getTrackGroups2(textRenderer);
            Log.v(TAG, "Text track group array: " + textTracks);
            TrackGroupArray videoTracks = clientListener.getPlayer().getTrackGroups2(videoRenderer);
            Log.v(TAG, "Video track group array: " + videoTracks);

            int i;
            // For video only the chosen group index is recorded. A track counts as selected when
            // the video renderer's selection covers this same group and contains track j, and the
            // last such group wins.
            if (videoTracks != null) {
                for (i = 0; i < videoTracks.length; i++) {
                    TrackGroup trackGroup = videoTracks.get(i);
                    for (int j = 0; j < trackGroup.length; j++) {
                        Format format = trackGroup.getFormat(j);
                        TrackSelection trackSelection = trackSelections.get(videoRenderer);

                        if (trackSelection != null && trackSelection.getTrackGroup().equals(trackGroup)) {
                            if (trackSelection.indexOf(j) != -1) {
                                "Selected video index: ".concat(String.valueOf(i));
                                trackState.defaultTrackIndex = i;
                            }
                        }
                    }
                }
            }

            if (audioTracks != null) {
                // Each audio track with a language adds one soundtrack entry keyed by its
                // normalized language code. In a LinkedHashMap, a later track in the same language
                // replaces the earlier value but keeps the earlier position.
                for (i = 0; i < audioTracks.length; i++) {
                    TrackGroup trackGroup = audioTracks.get(i);
                    for (int j = 0; j < trackGroup.length; j++) {
                        Log.v(TAG, "Audio track index: " + j + ", track length: " + trackGroup.length);
                        Format format = trackGroup.getFormat(j);
                        if (format != null) {
                            Log.v(TAG, "Audio id: " + format.id);
                            Log.v(TAG, "Audio codes: " + format.codecs);
                            Log.v(TAG, "Audio containerMimeType: " + format.containerMimeType);
                            Log.v(TAG, "Audio sampleMimeType: " + format.sampleMimeType);
                        }

                        if (format != null && format.language != null) {
                            String lang = Util.normalizeLanguageCode(format.language);
                            String id = format.id;
                            // With source type 2 the value is the format id, cut after its first
                            // colon if it has one, so an id of a:b:c is stored as b:c. With source
                            // type 0 the language is both key and value. Other source types, or
                            // type 2 without an id, add no entry, but the selection is still
                            // checked.
                            if (id != null && mediaSourceType == 2) {
                                if (id.contains(":")) {
                                    id = id.substring(id.indexOf(":") + 1);
                                }
                                soundtrackMap.put(lang, id);
                            } else if (mediaSourceType == 0) {
                                soundtrackMap.put(lang, lang); //name and id are the same
                            }

                            // Audio selection is matched differently from video: the selection's
                            // selected format must equal this format and the selection must
                            // contain index j. The cast requires the selection to be an
                            // ExoTrackSelection.
                            TrackSelection trackSelection = trackSelections.get(audioRenderer);
                            if (trackSelection != null && ((ExoTrackSelection) trackSelection).getSelectedFormat().equals(format)) {
                                int selectedIndex = trackSelection.indexOf(j);
                                if (selectedIndex != -1) {
                                    // This track is selected in the current track selections.
                                    Log.v(TAG, "Selected audio index at " + i + " is " + lang);
                                    trackState.audioTrackIndex = i;
                                    trackState.audioCode = lang;
                                }
                            }
                        }
                    }
                }
            }

            if (textTracks != null) {
                for (i = 0; i < textTracks.length; i++) {
                    TrackGroup trackGroup = textTracks.get(i);
                    for (int j = 0; j < trackGroup.length; j++) {
                        Format format = trackGroup.getFormat(j);
                        if (format != null) {
                            Log.v(TAG, "Text language: " + format.language);
                            Log.v(TAG, "Text id: " + format.id);
                            Log.v(TAG, "Text codes: " + format.codecs);
                            Log.v(TAG, "Text containerMimeType: " + format.containerMimeType);
                            Log.v(TAG, "Text sampleMimeType: " + format.sampleMimeType);
                        }

                        // Because && binds tighter than ||, this accepts a track that has a
                        // language, or any track that ExoUtil.isCCFormat accepts.
                        if (format != null && format.language != null || ExoUtil.isCCFormat(format)) {
                            String lang = Util.normalizeLanguageCode(format.language);

                            // The Off entry, keyed by null, is put whenever a text track
                            // qualifies. Repeat puts keep its first position, so Off always leads
                            // the subtitle map. If no text track qualifies, the map stays empty
                            // with no Off entry.
                            subtitleMap.put(null, "Off"); //add Off
                            if (ExoUtil.isCCFormat(format)) {
                                // All caption tracks collapse into the single closedcaption entry,
                                // however many there are.
                                subtitleMap.put("closedcaption", "Closed Caption"); //add closed caption option
                            } else {
                                String id = format.id;
                                // Unlike soundtrack ids, subtitle ids are stored uncut.
                                if (id != null && mediaSourceType == 2) {
                                    subtitleMap.put(lang, id);
                                } else if (mediaSourceType == 0) {
                                    if (lang != null) {
                                        subtitleMap.put(lang, lang); //name/id are the same
                                    }
                                }
                            }

                            // Text selection uses the same group-and-index test as video and also
                            // records the normalized language. A selected caption track
                            // additionally marks the state as loaded.
                            TrackSelection trackSelection = trackSelections.get(textRenderer);
                            if (trackSelection != null && trackSelection.getTrackGroup().equals(trackGroup)) {
                                int selectedIndex = trackSelection.indexOf(j);
                                if (selectedIndex != -1) {
                                    new StringBuilder("Selected text index: ").append(i).append(" is ").append(lang).toString();
                                    trackState.textTrackIndex = i;
                                    trackState.subtitleCode = lang;
                                    if (ExoUtil.isCCFormat(format)) {
                                        trackState.setLoaded(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Log.v(TAG, "Subtitle Map: " + subtitleMap);
            Log.v(TAG, "SoundtrackMap Map: " + soundtrackMap);
            Log.v(TAG, "Selected subtitle: " + trackState.textTrackIndex);
            Log.v(TAG, "Selected soundtrack: " + trackState.audioTrackIndex);

            // The soundtrack map goes into trackIds and the subtitle map into trackNames. Each
            // qualifying call sends a new TrackState, and any index with no matching selection
            // keeps whatever value TrackState starts with.
            trackState.trackIds = soundtrackMap;
            trackState.trackNames = subtitleMap;
            clientListener.onTracksReceived(trackState);
        }
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        Log.v(TAG, "onVideoDecoderInitialized.Received decoderName: " + decoderName);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        Log.v(TAG, "onVideoDisabled.Received");
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        Log.v(TAG, "onVideoEnabled.Received counters.droppedBufferCount: " + counters.droppedBufferCount);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        Log.v(TAG, "onVideoInputFormatChanged.Received format: " + format.codecs);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Log.v(TAG, "onVideoSizeChanged.Received width: " + videoSize.width + ", height: " + videoSize.height);
    }
}
