/*
 * Receives media-player broadcast intents, ignores any whose player id is not a key of the owner's
 * players map, and forwards each recognized event name to the owner's jsCallbacks. Events that
 * carry data get a JSONObject built from the intent's event-data bundle; the rest are forwarded
 * with null. Several events also change owner state: PLAYING retries a seek that failed earlier,
 * READY applies a viewport saved before the player was ready, and vod or tv players release DM and
 * clear the display state on stop, playlist end or removal. REMOVE drops the player, unregisters
 * the owner's mediaEventReceiver once no players remain, and then runs a load that was postponed.
 * All reads and writes go straight to the owner's fields, so players, mediaItems and jsCallbacks
 * must be set up before broadcasts arrive.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerFullScreenType;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1ErrorCodes;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1Events;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.SortedMediaMetaData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlayerEventReceiver extends BroadcastReceiver {

    /**
     * Package-visible so LoadTask can reach owner.load and owner.callbackHandler.
     */
    final Avod owner;

    PlayerEventReceiver(Avod avod) {
        this.owner = avod;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // eventName is matched with equals against each MediaPlayerV1Events name, so matching is
        // exact and case-sensitive; playerId is matched exactly against players but
        // case-insensitively in the seek and viewport checks below.
        String eventName = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
        String playerId = intent.getStringExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName());
        String tag = Avod.TAG;
        Log.i(tag, "SDK Event in ShellApp Received " + eventName);
        tag = Avod.TAG;
        Log.i(tag, "SDK Intent Id in ShellApp Received " + playerId);
        JSONObject json;
        // Events for ids absent from players are ignored entirely, REMOVE included, so a player
        // already removed produces no further callbacks.
        if (this.owner.players.keySet().contains(playerId)) {
            if (eventName.equals(MediaPlayerV1Events.PAUSE.toString())) {
                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
            } else {
                if (eventName.equals(MediaPlayerV1Events.PLAYING.toString())) {
                    this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                    // seekFailed and errorPlayerId record a seek that could not be applied
                    // earlier; when that same player (ignoring case) reports PLAYING, the ready
                    // timer is refreshed and seek is called again with savedSeekTime.
                    if (this.owner.seekFailed && playerId.equalsIgnoreCase(this.owner.errorPlayerId)) {
                        this.owner.updateReadyTimer();
                        tag = Avod.TAG;
                        StringBuilder sb = new StringBuilder("Calling pending seek() api. Playerid: ");
                        sb.append(this.owner.errorPlayerId)
                                .append(", seekTime: ")
                                .append(this.owner.savedSeekTime);
                        Log.v(tag, sb.toString());
                        // PLAYING has already been dispatched, so JavaScript sees PLAYING before
                        // the retried seek takes effect.
                        this.owner.seek(this.owner.errorPlayerId, this.owner.savedSeekTime);
                    }
                } else if (eventName.equals(MediaPlayerV1Events.SEEKING.toString())) {
                    this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                } else if (eventName.equals(MediaPlayerV1Events.SEEKED.toString())) {
                    this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                } else if (eventName.equals(MediaPlayerV1Events.SEEK_COMPLETE.toString())) {
                    this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                } else if (eventName.equals(MediaPlayerV1Events.STALLED.toString())) {
                    this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                } else {
                    if (eventName.equals(MediaPlayerV1Events.DURATION_CHANGE.toString())) {
                        // eventData is stored on the owner rather than in a local, so the last
                        // event bundle stays readable by owner code; each data-carrying branch
                        // overwrites it.
                        this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                        json = new JSONObject();

                        try {
                            // The duration is read as a long and sent under the same key name it
                            // had in the bundle, e.g. a bundle value of 5400000 goes out as that
                            // key mapped to 5400000. A JSONException is only printed, and the
                            // object is dispatched anyway.
                            json.put(InFlightIntentExtras.DURATION.getKeyName(), this.owner.eventData.getLong(InFlightIntentExtras.DURATION.getKeyName()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                    } else if (eventName.equals(MediaPlayerV1Events.TIME_UPDATE.toString())) {
                        this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                        json = new JSONObject();

                        try {
                            // Same pattern as DURATION_CHANGE with CURRENT_TIME; Bundle.getLong
                            // returns 0 when the key is absent, so a missing time is reported as
                            // 0.
                            json.put(InFlightIntentExtras.CURRENT_TIME.getKeyName(), this.owner.eventData.getLong(InFlightIntentExtras.CURRENT_TIME.getKeyName()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                    } else {
                        int i;
                        JSONArray playlistArray;
                        if (eventName.equals(MediaPlayerV1Events.PLAYLIST_CHANGE.toString())) {
                            this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                            ArrayList<String> playlist = this.owner.eventData.getStringArrayList(InFlightIntentExtras.PLAYLIST.getKeyName());
                            // The ArrayList is copied into an array and then into a JSONArray in
                            // the same order; e.g. three items log "PlaylistInfo size: 3" and
                            // dispatch the PLAYLIST key mapped to a three-element array. An empty
                            // list sends an empty array.
                            String[] playlistItems = new String[playlist.size()];

                            for (i = 0; i < playlist.size(); i = i + 1) {
                                playlistItems[i] = playlist.get(i);
                            }

                            tag = Avod.TAG;
                            StringBuilder sb = new StringBuilder("PlaylistInfo size: ");
                            sb.append(playlistItems.length);
                            Log.v(tag, sb.toString());
                            playlistArray = new JSONArray();
                            int length = playlistItems.length;
                            int index = 0;

                            for (; index < length; index++) {
                                playlistArray.put(playlistItems[index]);
                            }

                            json = new JSONObject();

                            try {
                                json.put(InFlightIntentExtras.PLAYLIST.getKeyName(), playlistArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                        } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_END.toString())) {
                            // Only players whose PlayerEntry title is vod or tv, ignoring case,
                            // release DM and clear the display state; other titles only forward
                            // the event.
                            if (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                    || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv"))) {
                                this.owner.releaseDM(playerId);
                                this.owner.setDisplayState(false);
                            }

                            // The dispatch comes after the release, so JavaScript handlers run
                            // with the display state already set to false.
                            this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                        } else if (eventName.equals(MediaPlayerV1Events.READY.toString())) {
                            // Order here is fixed: the ready timer is removed, READY is
                            // dispatched, then any saved viewport is applied, so JavaScript sees
                            // READY before the viewport changes.
                            this.owner.removeReadyTimer();
                            this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            // A saved viewport is replayed only for the player it was saved for
                            // (id compared ignoring case) and only when savedViewport is non-null;
                            // clearViewportSaved runs before the replay.
                            if (this.owner.viewportSaved
                                    && this.owner.savedPlayerId.equalsIgnoreCase(playerId)
                                    && this.owner.savedViewport != null) {
                                this.owner.clearViewportSaved();
                                // The stored viewportPosition is mapped through
                                // Avod.ViewportPosition.getViewportPosition and passed together
                                // with pendingIndex.
                                this.owner.updateViewport(playerId, this.owner.savedViewport,
                                        Avod.ViewportPosition.getViewportPosition(this.owner.viewportPosition),
                                        this.owner.pendingIndex);
                            }
                        } else if (eventName.equals(MediaPlayerV1Events.STOP.toString())) {
                            // STOP gets the same vod/tv release and display-state handling as
                            // PLAYLIST_END, again before the dispatch.
                            if (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                    || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv"))) {
                                this.owner.releaseDM(playerId);
                                this.owner.setDisplayState(false);
                            }

                            this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                        } else {
                            if (eventName.equals(MediaPlayerV1Events.PLAYLIST_INDEX_CHANGE.toString())) {
                                this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                // getInt returns 0 when CURRENT_INDEX is absent; e.g. an index of
                                // 2 logs "Current index:2" and dispatches the CURRENT_INDEX key
                                // mapped to 2.
                                Integer currentIndex = Integer.valueOf(this.owner.eventData.getInt(InFlightIntentExtras.CURRENT_INDEX.getKeyName()));
                                tag = Avod.TAG;
                                StringBuilder sb = new StringBuilder("Current index:");
                                sb.append(currentIndex.toString());
                                Log.v(tag, sb.toString());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.CURRENT_INDEX.getKeyName(), currentIndex);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.ERROR.toString())) {
                                // The code is read straight from the event bundle without storing
                                // it in eventData; the log line is the description followed
                                // directly by the number, with no separator.
                                int code = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName())
                                        .getInt(InFlightIntentExtras.ERROR_WARNING_CODE.getKeyName());
                                tag = Avod.TAG;
                                StringBuilder sb = new StringBuilder();
                                sb.append(MediaPlayerV1ErrorCodes.getDescription(code)).append(code);
                                Log.v(tag, sb.toString());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.ERROR_WARNING_CODE.getKeyName(), code);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                                // Unlike STOP and PLAYLIST_END, an error for a vod or tv player
                                // only sets the display state to false, without releaseDM, and
                                // this happens after the dispatch.
                                if (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                        || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv"))) {
                                    this.owner.setDisplayState(false);
                                }
                            } else if (eventName.equals(MediaPlayerV1Events.WARNING.toString())) {
                                // WARNING builds the same payload and log line as ERROR but
                                // changes no display or player state.
                                int code = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName())
                                        .getInt(InFlightIntentExtras.ERROR_WARNING_CODE.getKeyName());
                                tag = Avod.TAG;
                                StringBuilder sb = new StringBuilder();
                                sb.append(MediaPlayerV1ErrorCodes.getDescription(code)).append(code);
                                Log.v(tag, sb.toString());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.ERROR_WARNING_CODE.getKeyName(), code);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.LOAD_START.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.LOADED_DATA.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.LOADED_META_DATA.toString())) {
                                // The event is dispatched before the metadata is parsed, so the
                                // subtitle and soundtrack lists may not be stored yet while
                                // JavaScript handles LOADED_META_DATA.
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                                Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                if (bundle != null) {
                                    // Each non-null map replaces the list stored for this
                                    // playerId; a null bundle, parcelable or map leaves the
                                    // earlier list in place.
                                    SortedMediaMetaData metaData = (SortedMediaMetaData) bundle.getParcelable("internal1");
                                    if (metaData != null) {
                                        // Cast to LinkedHashMap so the stored list keeps the order
                                        // the metadata supplied; any other map type would throw
                                        // ClassCastException here.
                                        LinkedHashMap<String, String> subtitles = (LinkedHashMap<String, String>) metaData.getMetaDataSubtitle();
                                        if (subtitles != null) {
                                            this.owner.subtitleLists.put(playerId, subtitles);
                                        }

                                        LinkedHashMap<String, String> soundTracks = (LinkedHashMap<String, String>) metaData.getMetaDataSoundTrack();
                                        if (soundTracks != null) {
                                            this.owner.soundtrackLists.put(playerId, soundTracks);
                                        }
                                    }
                                }
                            } else if (eventName.equals(MediaPlayerV1Events.CAN_PLAY.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.PLAY.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.WAITING.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.BUFFERING.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.EMPTIED.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.FULL_SCREEN_CHANGE.toString())) {
                                // The DISPLAY_STATE string decides: FULL_SCREEN on a vod or tv
                                // player applies the video full-screen orientation and sets the
                                // display state true, NORMAL on a vod or tv player sets it false,
                                // and any other value or player type only forwards the state.
                                Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                tag = Avod.TAG;
                                StringBuilder sb = new StringBuilder("Player id and player type: ");
                                sb.append(playerId)
                                        .append(" , ")
                                        .append(this.owner.mediaItems.get(playerId)
                                                .getTitle());
                                Log.i(tag, sb.toString());
                                String displayState = bundle.getString(InFlightIntentExtras.DISPLAY_STATE.getKeyName());
                                if (displayState.equalsIgnoreCase(MediaPlayerFullScreenType.FULL_SCREEN.getScreenType())) {
                                    if (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                            || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv"))) {
                                        Log.i(Avod.TAG, "change oreination after requestFullScreen()");
                                        this.owner.setVideoFullScreenMode();
                                        this.owner.setDisplayState(true);
                                    }

                                } else if (displayState.equalsIgnoreCase(MediaPlayerFullScreenType.NORMAL.getScreenType())
                                        && (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                        || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv")))) {
                                    this.owner.setDisplayState(false);
                                }

                                // The raw displayState string is forwarded unchanged, after the
                                // owner's state has already been updated.
                                JSONObject displayJson = new JSONObject();

                                try {
                                    displayJson.put(InFlightIntentExtras.DISPLAY_STATE.getKeyName(), displayState);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, displayJson);
                            } else if (eventName.equals(MediaPlayerV1Events.REMOVE.toString())) {
                                // Order matters in REMOVE: dispatch, optional DM release, skin
                                // notification, then removal from players, so the id is already
                                // gone when the empty check decides whether to unregister.
                                Log.v(Avod.TAG, "MediaPlayerV1Events.REMOVE");
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                                if (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("vod")
                                        || (this.owner.mediaItems.get(playerId).getTitle().equalsIgnoreCase("tv"))) {
                                    this.owner.releaseDM(playerId);
                                    this.owner.setDisplayState(false);
                                }

                                // skinView is optional; with none set, no view is told about the
                                // removal.
                                if (this.owner.skinView != null) {
                                    this.owner.skinView.onPlayerRemoved();
                                }

                                // With the id removed, later broadcasts for this player fail the
                                // players check and are ignored.
                                this.owner.players.remove(playerId);
                                // Once the last player is gone, the owner's mediaEventReceiver is
                                // unregistered from LocalBroadcastManager and clearPlayerFront is
                                // called; no further local broadcasts reach that receiver until it
                                // is registered again.
                                if (this.owner.players.isEmpty()) {
                                    tag = Avod.TAG;
                                    StringBuilder sb = new StringBuilder("Unregistering listener ");
                                    Log.d(tag, sb.toString());
                                    LocalBroadcastManager.getInstance(this.owner.activity).unregisterReceiver(this.owner.mediaEventReceiver);
                                    this.owner.clearPlayerFront();
                                }

                                // interpolationHandler runs on every REMOVE, whether or not
                                // players remain.
                                this.owner.interpolationHandler();
                                // loadPending marks a load deferred until a REMOVE arrives;
                                // clearLoadPending runs before the load is started or posted.
                                if (this.owner.loadPending) {
                                    tag = Avod.TAG;
                                    StringBuilder sb = new StringBuilder("Executing load after REMOVE event: ");
                                    sb.append(this.owner.postponedPlayerId);
                                    Log.d(tag, sb.toString());
                                    this.owner.clearLoadPending();
                                    // If postponedPlayerId has no PlayerEntry, the pending flag is
                                    // still cleared but postponedPlayerId is kept and nothing
                                    // loads.
                                    if (this.owner.mediaItems.get(this.owner.postponedPlayerId) != null) {
                                        PlayerEntry item = this.owner.mediaItems.get(this.owner.postponedPlayerId);
                                        // Run the postponed load on the callback handler when one is set
                                        if (this.owner.callbackHandler != null) {
                                            // Posting a LoadTask makes the load run on the
                                            // handler's thread after this onReceive returns; with
                                            // no handler the load runs inline and receives the
                                            // null handler.
                                            this.owner.callbackHandler.post(new LoadTask(this, item));
                                        } else {
                                            this.owner.load(item, this.owner.callbackHandler);
                                        }

                                        // Reset to an empty string rather than null, after the
                                        // load has been started or posted.
                                        this.owner.postponedPlayerId = "";
                                    }
                                }
                            } else if (eventName.equals(MediaPlayerV1Events.VOLUME_CHANGE.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.ENDED.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
                                this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                // The repeat mode is forwarded as the raw int from the bundle, 0
                                // when absent; no conversion to a name is done here.
                                int repeatMode = this.owner.eventData.getInt(InFlightIntentExtras.REPEAT_MODE.getKeyName());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.REPEAT_MODE.getKeyName(), repeatMode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_SHUFFLE_MODE_CHANGE.toString())) {
                                this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                // getBoolean returns false when the key is absent, so a missing
                                // value is reported as shuffle off.
                                boolean shuffleMode = this.owner.eventData.getBoolean(InFlightIntentExtras.SHUFFLE_MODE.getKeyName());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.SHUFFLE_MODE.getKeyName(), shuffleMode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.SUBTITLE_CHANGE.toString())) {
                                this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                // The subtitle string is sent under the same key used in the
                                // bundle; if it is null, JSONObject.put removes the key, so an
                                // empty object is dispatched.
                                String subtitle = this.owner.eventData.getString(InFlightIntentExtras.EVENT_DATA_MEDIA_SUBTITLE.getKeyName());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.EVENT_DATA_MEDIA_SUBTITLE.getKeyName(), subtitle);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.SOUNDTRACK_CHANGE.toString())) {
                                this.owner.eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                // Same pattern as SUBTITLE_CHANGE for the soundtrack, including
                                // the empty object when the string is null.
                                String soundTrack = this.owner.eventData.getString(InFlightIntentExtras.EVENT_DATA_MEDIA_SOUNDTRACK.getKeyName());
                                json = new JSONObject();

                                try {
                                    json.put(InFlightIntentExtras.EVENT_DATA_MEDIA_SOUNDTRACK.getKeyName(), soundTrack);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            } else if (eventName.equals(MediaPlayerV1Events.CAN_SEEK.toString())) {
                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, null);
                            } else if (eventName.equals(MediaPlayerV1Events.SEEK_DELAY_CHANGE.toString())) {
                                // The value is read from the SEEK_RANGE_INFO key but sent under
                                // the literal key "delay", e.g. 30 logs "delay: 30" and dispatches
                                // "delay" mapped to 30.
                                long delay = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName())
                                        .getLong(InFlightIntentExtras.SEEK_RANGE_INFO.getKeyName());
                                tag = Avod.TAG;
                                StringBuilder sb = new StringBuilder();
                                sb.append("delay: ").append(delay);
                                Log.v(tag, sb.toString());
                                json = new JSONObject();

                                try {
                                    json.put("delay", delay);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                this.owner.jsCallbacks.onDispatchEvent(playerId, eventName, json);
                            }
                        }
                    }
                }
            }
        }

    }
}
