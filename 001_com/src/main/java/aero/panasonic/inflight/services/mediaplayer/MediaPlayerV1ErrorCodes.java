/*
 * Numeric result codes for the V1 media player, plus readable text for them. Codes are grouped by
 * base value: errors just above 1000, warnings just above 2000 and the D codes just above 3000. No
 * base value has a description of its own.
 */
package aero.panasonic.inflight.services.mediaplayer;

public class MediaPlayerV1ErrorCodes {
	/**
	 * Protected codes, such as this base and E_PURCHASE_REQUIRED, are visible only within the
	 * package and to subclasses, yet getDescription still has text for E_PURCHASE_REQUIRED.
	 */
	protected static final int E_BASE_CODE = 1000;
	public static final int E_BANDWIDTH_ALLOCATION_ERROR = 1001;
	public static final int E_LOCATION_LOOKUP_ERROR = 1002;
    public static final int E_BAD_REQUEST = 1003;
    public static final int E_MEDIA_PLAYER_NOT_SUPPORTED = 1004;
	public static final int E_MEDIA_PLAYER_ADDITIONAL_SOFTWARE_REQUIRED = 1005;
	protected static final int E_PURCHASE_REQUIRED = 1006;
	public static final int E_DEVICE_BLACKLISTED = 1007;
	public static final int E_DRM_INIT_FAILED = 1008;
	public static final int E_AOD_VOD_SERVICE_NOT_AVAILABLE = 1009;
	public static final int E_MEDIA_RATING_EXCEEDED = 1010;

	protected static final int W_BASE_CODE = 2000;
	public static final int W_MEDIA_PLAYER_NOT_FULLY_SUPPORTED = 2001;
	public static final int W_NETWORK_TIMEOUT = 2002;
	public static final int W_SOME_MEDIAURI_LOAD_FAILED = 2003;

    public static final int D_BASE_CODE = 3000;
    public static final int D_PLAYER_CRASH = 3001;
	public static final int D_VIDEO_FROZEN = 3002;



    /**
     * Switches on the exact code. Any value without a case returns "Unknown error", including the
     * base values and 1005, 1009 and 1010. For example, 1002 gives the location lookup text, and
     * 2002 reports the media service as unavailable rather than mentioning a timeout.
     */
    public static String getDescription(int errorCode) {
		String toReturn;

		switch (errorCode) {
			case E_BANDWIDTH_ALLOCATION_ERROR:
				toReturn = "Bandwidth Allocation error";
				break;

			case E_LOCATION_LOOKUP_ERROR:
				toReturn = "Location Lookup Error. The MIDs provided are invalid";
				break;

			case W_NETWORK_TIMEOUT:
				toReturn = "Media service not available at this time. Please try again.";
				break;

			case W_SOME_MEDIAURI_LOAD_FAILED:
				toReturn = "Some Media URI failed to load.";
				break;

			case E_PURCHASE_REQUIRED:
				toReturn = "Purchase required to play this media";
				break;

			case E_DEVICE_BLACKLISTED:
				toReturn = "Device is Blacklisted";
				break;

			case E_DRM_INIT_FAILED:
				toReturn = "DRM Initialization error";
				break;

            case E_BAD_REQUEST:
                toReturn = "Bad Request";
                break;

			case E_MEDIA_PLAYER_NOT_SUPPORTED:
				toReturn = "MediaPlayer Not Supported";
				break;

			case W_MEDIA_PLAYER_NOT_FULLY_SUPPORTED:
				toReturn = "MediaPlayer not fully supported";
				break;

            case D_PLAYER_CRASH:
                toReturn = "Player is not responsive.";
                break;

			case D_VIDEO_FROZEN:
				toReturn = "Video Frozen";
				break;

			default:
				toReturn = "Unknown error";
				break;
		}

		return toReturn;
	}
}
