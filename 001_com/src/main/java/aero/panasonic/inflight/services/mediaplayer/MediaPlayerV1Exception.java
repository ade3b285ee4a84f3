package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * This class handles all exceptions that can be raised
 */
public class MediaPlayerV1Exception extends Exception {

	/**
	 * Log tag holding the name of the current class
	 */
	private static String TAG = MediaPlayerV1Exception.class.getSimpleName();

	/**
	 * Creates the exception with the given description
	 * 
	 * @param description
	 *            of the error
	 */
	MediaPlayerV1Exception(final String description) {
		// Package-private, so only classes in this package can create it.
		super(description);
	}

	/**
	 * Generic exception throw method logging the error locally
	 * and throwing a {@link MediaPlayerV1Exception} with the same message
	 * 
	 * @param description
	 *            message to log and to put in the thrown exception
	 */
	protected static void Throw(String description) throws Exception {
		Log.e(TAG, description);
		throw new MediaPlayerV1Exception(description);
	}
};
// EOF
