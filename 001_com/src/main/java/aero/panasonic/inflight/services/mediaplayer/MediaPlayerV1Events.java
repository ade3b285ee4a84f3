package aero.panasonic.inflight.services.mediaplayer;

/**
 * This enumerator lists all events triggered by the service and thus available for listeners of the AOD service
 */
public enum MediaPlayerV1Events {
	// Handled by services
	READY("READY"), //< this will be triggered when a track is ready to be played
	REMOVE("REMOVE"), //< this will be triggered when a track will no longer be played
	WARNING("WARNING"), //< this will be fired when an error occurred on a track that can be recovered
	ERROR("ERROR"), //< this will be triggered when a critical error occurred and the track can no longer be played

	// Used by Media player 
	EMPTIED("EMPTIED"), //< A media resource has become empty. For example, if the media has already been loaded (or partially loaded), and the load() method is called to reload it.
	WAITING("WAITING"), //< The player has stopped because of a temporary lack of data.
	CAN_PLAY("CAN_PLAY"), //< The player has sufficient data to start playing the file.
	/**
	 * Deprecated, but still a constant, so it can still be sent or received; removing it breaks
	 * any code that names it.
	 */
	@Deprecated
	CAN_PLAY_THROUGH("CAN_PLAY_THROUGH"), //< The player can play the entire file without having to buffer.
	PLAYLIST_INDEX_CHANGE("PLAYLIST_INDEX_CHANGE"), //< The list index has changed.
	PLAYLIST_CHANGE("PLAYLIST_CHANGE"), //< The list of tracks is being modified by the player.
	PLAYLIST_END("PLAYLIST_END"), //< This will be triggered once all tracks in the list has been played.
	LOAD_START("LOAD_START"), //< The load process is beginning as the source of the track to play has been defined.
	LOADED_META_DATA("LOADED_META_DATA"), //< This event is raised once all meta data has been loaded for the current playing element  (duration, width, height, etc.).
	LOADED_DATA("LOADED_DATA"), //< All data has been loaded for this element and played without buffering.
	PLAY("PLAY"), //< The player is beginning to process the track.
	PLAYING("PLAYING"), //< The player is actually playing.
	PAUSE("PAUSE"), //< The player has paused after a PAUSE command.
	SEEKING("SEEKING"), //< A seek operation began.
	@Deprecated
	SEEKED("SEEKED"), //< A seek operation completed.
	/**
	 * Carries the same description as the deprecated SEEKED above.
	 */
	SEEK_COMPLETE("SEEK_COMPLETE"), //< A seek operation completed.
	STOP("STOP"), //< This will be triggered when the play list has been stopped.
	ENDED("ENDED"), //< The end of the file has been reached.
	TIME_UPDATE("TIME_UPDATE"), //< The player time has changed.
	DURATION_CHANGE("DURATION_CHANGE"), //< The duration of the media has changed.
	VOLUME_CHANGE("VOLUME_CHANGE"), //< The player volume changed.
	FULL_SCREEN_CHANGE("FULL_SCREEN_CHANGE"), //< The player full screen mode changed.
	PROGRESS("PROGRESS"), //< The load process is on-going.
	STALLED("STALLED"), //< The load process is stalled.
	INIT("INIT"), //< The player is being actually instantiated.
	BUFFERING("BUFFERING"), //< The player is buffering data instead of playing.
	PLAYLIST_REPEAT_MODE_CHANGE("PLAYLIST_REPEAT_MODE_CHANGE"), //< The player repeat mode changed.
	PLAYLIST_SHUFFLE_MODE_CHANGE("PLAYLIST_SHUFFLE_MODE_CHANGE"), //< The player shuffle mode changed.
	PLAYLIST_PLAY_NEXT("PLAYLIST_PLAY_NEXT"), //< Playing the next playlist item has been triggered.
	PLAYLIST_PLAY_PREVIOUS("PLAYLIST_PLAY_PREVIOUS"), //< Playing the previous playlist item has been triggered.
	SEEK("SEEK"), //< A seek on a percentage has been triggered.
	SEEK_RANGE_CHANGE("SEEK_RANGE_CHANGE"), //< The seek range value has been changed.
	SEEK_DELAY_CHANGE("SEEK_DELAY_CHANGE"), //< The seek delay has been changed.
	CAN_SEEK("CAN_SEEK"), //< Triggered when we can seek.
	DEBUG("DEBUG"), //< Can be used by devs for debug specific feature.
	SOUNDTRACK_CHANGE("SOUNDTRACK_CHANGE"), //< Event triggered when the track is modified by another determined one
	/**
	 * The semicolon closes the constant list; new constants go before it, since fields and
	 * constructors follow.
	 */
	SUBTITLE_CHANGE("SUBTITLE_CHANGE"); // Event triggered when the subtitle is modified by another determined one

	/**
	 * Contains the name of the event.
	 */
	private String mEventName;

	/**
	 * Constructor without an event name.
	 */
	private MediaPlayerV1Events() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// Returns the string given to the constructor, not name(). Every constant passes its own
		// name, so the two agree; renaming a constant without its string makes them differ.
		return mEventName;
	}

	/**
	 * Event constructor. Used by enumerator
	 * 
	 * @param eventName
	 *            name of the event
	 */
	private MediaPlayerV1Events(final String eventName) {
		// Set once when the constant is built and never changed afterwards.
		mEventName = eventName;
	}
}
// EOF
