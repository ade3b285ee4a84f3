/*
 * Translates an incoming event name into the name used for event keys: media player events get a
 * MEDIA_PLAYER_ prefix, some with a suffix appended or a fixed replacement, while four system
 * events and the wakeup key map to fixed inflight.app strings. Names are compared
 * case-insensitively against each constant's string form. Branches run in order and the first
 * match returns. A name that matches nothing still comes back with the MEDIA_PLAYER_ prefix, so a
 * non-null input always yields a non-null result.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1Events;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

final class EventNameMapper {
  /**
   * Fixed keys returned for system events in place of a prefixed name; WAKEUP_KEY is also the very
   * string its branch matches against.
   */
  private static String PA_STATE_KEY = "inflight.app.pa_state";
  private static String DECOMPRESSION_KEY = "inflight.app.decompression";
  private static String WEIGHT_ON_WHEELS_KEY = "inflight.app.weight_on_wheels";
  private static String WAKEUP_KEY = "inflight.app.wakeup";
  private static String NETWORK_CONNECTION_KEY = "inflight.app.network_connection";

  /**
   * A null eventName throws NullPointerException at the first comparison. Because matching ignores
   * case, the caller's own spelling is what gets prefixed, so the output's casing follows the
   * input rather than the enum.
   */
  public static String toMediaPlayerEventName(String eventName) {
    if (eventName.equalsIgnoreCase(MediaPlayerV1Events.READY.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.LOAD_START.toString())) {
      // Suffixes are appended to the caller's string, not the enum's: an input x that matches
      // LOAD_START returns MEDIA_PLAYER_ + x + ED.
      eventName += "ED";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAY.toString())) {
      // PLAY does not keep the input name; it always maps to MEDIA_PLAYER_SET_TO_PLAY.
      return "MEDIA_PLAYER_" + "SET_TO_PLAY";
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAYING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.STOP.toString())) {
      // STOP takes PED, so an input x matching it becomes MEDIA_PLAYER_ + x + PED.
      eventName += "PED";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PAUSE.toString())) {
      // PAUSE, like DURATION_CHANGE, REMOVE, VOLUME_CHANGE and the repeat mode, shuffle mode,
      // soundtrack and subtitle changes below, takes a single D suffix.
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.SEEKING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.SEEKED.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.SEEK_COMPLETE.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.STALLED.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.ERROR.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.DURATION_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.CAN_PLAY.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.WAITING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.WARNING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAYING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.BUFFERING.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.EMPTIED.toString())) {
      // EMPTIED gains a BUFFER_ segment between the prefix and the input name.
      return "MEDIA_PLAYER_" + "BUFFER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.LOADED_META_DATA.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.LOADED_DATA.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.TIME_UPDATE.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.FULL_SCREEN_CHANGE.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAYLIST_INDEX_CHANGE.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAYLIST_CHANGE.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.PLAYLIST_END.toString())) {
      // PLAYLIST_END takes ED, the same suffix as LOAD_START.
      eventName += "ED";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.REMOVE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.VOLUME_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.STALLED.toString())) {
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.ENDED.toString())) {
      // ENDED ignores the input and maps to MEDIA_PLAYER_END_OF_STREAM.
      return "MEDIA_PLAYER_" + "END_OF_STREAM";
    } else if (eventName.equalsIgnoreCase(
            MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(
            MediaPlayerV1Events.PLAYLIST_SHUFFLE_MODE_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.SOUNDTRACK_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(MediaPlayerV1Events.SUBTITLE_CHANGE.toString())) {
      eventName += "D";
      return "MEDIA_PLAYER_" + eventName;
    } else if (eventName.equalsIgnoreCase(SystemV1Events.PA.toString())) {
      return PA_STATE_KEY;
    } else if (eventName.equalsIgnoreCase(SystemV1Events.DECOMPRESSION.toString())) {
      return DECOMPRESSION_KEY;
    } else if (eventName.equalsIgnoreCase(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.toString())) {
      return NETWORK_CONNECTION_KEY;
    } else if (eventName.equalsIgnoreCase(SystemV1Events.WEIGHT_ON_WHEELS.toString())) {
      return WEIGHT_ON_WHEELS_KEY;
    } else if (eventName.equalsIgnoreCase(WAKEUP_KEY)) {
      return WAKEUP_KEY;
    }
    // Unrecognised names fall through to a plain prefix rather than an error or null.
    return "MEDIA_PLAYER_" + eventName;
  }
}
