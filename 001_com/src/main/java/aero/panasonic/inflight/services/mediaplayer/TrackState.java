/*
 * Holds per-item track data: the chosen subtitle and audio codes, two string-keyed maps of names
 * and ids, the selected index for each track kind, and the previous video, audio and text indexes.
 * Indexes start at -1. clear empties the maps and resets the current indexes and the loaded flag,
 * but leaves the two codes and the three previous indexes unchanged.
 */
package aero.panasonic.inflight.services.mediaplayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class TrackState {
    /**
     * This class holds the selected subtitle and audio codes,
     * the track maps and the track indexes.
     */
    String subtitleCode;
    String audioCode;
    int defaultTrackIndex;
    int adaptiveTrackIndex;

    /**
     * Both maps are ConcurrentHashMaps, which reject null keys and values with a
     * NullPointerException.
     */
    Map<String, String> trackNames;
    Map<String, String> trackIds;

    int subtitleTrackIndex;
    int audioTrackIndex;
    int videoTrackIndex;
    int textTrackIndex;
    int prevVideoTrackIndex = -1;
    int prevAudioTrackIndex = -1;
    int prevTextTrackIndex = -1;
    private boolean loaded;

    public TrackState() {
       this.trackNames = new ConcurrentHashMap<>();
       this.trackIds = new ConcurrentHashMap<>();
       this.subtitleTrackIndex = -1;
       this.audioTrackIndex = -1;
       this.videoTrackIndex = -1;
       this.textTrackIndex = -1;
       this.defaultTrackIndex = -1;
       this.adaptiveTrackIndex = -1;
       this.loaded = false;
    }

    final void clear() {
        if (this.trackNames != null) this.trackNames.clear();
        if (this.trackIds != null) this.trackIds.clear();
        this.subtitleTrackIndex = -1;
        this.audioTrackIndex = -1;
        this.videoTrackIndex = -1;
        this.textTrackIndex = -1;
        this.defaultTrackIndex = -1;
        this.adaptiveTrackIndex = -1;
        this.loaded = false;
    }

    final boolean isLoaded() {
        return loaded;
    }

    final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
