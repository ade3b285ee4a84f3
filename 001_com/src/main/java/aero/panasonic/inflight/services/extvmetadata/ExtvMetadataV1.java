package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * These interfaces allow the developer to access and retrieve EXTV metadata.
 */
public final class ExtvMetadataV1 {
    /**
     * Passed to checkCompatibility; if the check fails, initService returns before any
     * ExtvMetadataV1 or controller is created.
     */
    public static final String SDK_VERSION                     = "03.97.00.1";		// The specified SDK version.

	private static volatile Object instanceLock                = new Object();
	private Context mContext;
	private ExtvMetadataController controller;											// The controller to communicate with IFE metadata services.

    /**
     * Constructor with a single parameter.
     * @param context - The context
     */
    private ExtvMetadataV1(Context context) {
        // Called only from initService, which passes the application context.
        this.mContext = context;
        // Each instance builds its own controller, and every public request below goes through it.
        this.controller = new ExtvMetadataController(mContext);
    };

	/**
     * Perform necessary initializations on the client-side first, and then check whether the SDK version is compatible with the server-side's or not.
     * @param context - The context
     * @param inFlightCallback - a callback to report the status of initService operation
     * @param inFlight - an InFlight instance
     */	
	public static void initService(final Context context, final IInFlightCallback inFlightCallback, InFlight inFlight) {

		// A null InFlight is allowed; a fresh one is made just for the compatibility check.
		if(inFlight == null) {
			inFlight = new InFlight();
		}
		
        // Read once and captured by the anonymous listener below, which reports it on success.
        final String SERVICE_ID = InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName();
		final InFlight obInFlight = inFlight;
        
		// The callback is handed to checkCompatibility as well, so on this path initService itself
		// calls no method on it.
		if(!obInFlight.checkCompatibility(context, SERVICE_ID, SDK_VERSION, inFlightCallback)) {
			return;  // version incompatible
		}
		// The application context lives as long as the process, so holding it does not keep a
		// shorter-lived context such as an Activity alive.
		final ExtvMetadataV1 extvMetadataV1 = new ExtvMetadataV1(context.getApplicationContext());
		// The instance reaches the caller only through onInitServiceComplete. Every other outcome
		// gets onInitServiceFailed with no instance.
		final CommissioningStatusListener commissionListener = new CommissioningStatusListener() {
            @Override
            public void onCommissioningStatusReceived(CommissioningStatus statusCode) {
                // Only SUCCESSFUL counts. FAILED, IN_PROGRESS, REVOKED, NOT_COMMISSIONED and
                // EXPIRED all end as a failed init.
                if (statusCode == CommissioningStatus.SUCCESSFUL) {
                    // With a null callback the outcome is dropped; the caller never learns it.
                    if(inFlightCallback != null) {
                        inFlightCallback.onInitServiceComplete(extvMetadataV1, SERVICE_ID);
                    }
                } else { //  if the error message code (enum CommissioningStatus) is other then SUCCESSFUL, see such error message log as error
                    if(inFlightCallback != null) {
                        inFlightCallback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                    }
                }
            }
			
			@Override
			public void onExtvMetadataError(ExtvMetadataV1.Error errorCode) {
				// The specific ExtvMetadataV1.Error is not passed on. Every failure reaches the
				// caller as ERROR_SERVICE_UNAVAILABLE.
				if (inFlightCallback != null) {
                    inFlightCallback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
			}
        };
		
		// Get Commissioning Status
		extvMetadataV1.controller.getCommissioningStatus2(commissionListener);

	}

    /**
     * A callback to listen to the operation status of whether the service is successfully connected or not.
     */
    interface CommissioningStatusListener extends Listener{
        /**
         * Invoked when the commissioning status has been received.
         * 
         * @param statusCode - the received commissioning status
         */
        public void onCommissioningStatusReceived(CommissioningStatus statusCode);
    }
	
	 /**
     * Override and finalize.
     */
	@Override
	protected void finalize() throws Throwable {
		// Only logs after the superclass finalizer runs; it releases no resources.
		super.finalize();
		Log.v(ExtvMetadataV1.class.getSimpleName(), "finalize()");
	}
	
	 /**
     * Request a list of available EXTV streaming channels from the EXTV metadata service.
     * 
     * @see AvailableStationInfoListener
     * 
     * For example:
     * <br><code>
     * <pre>
     * private AvailableStationInfoListener mListener = new AvailableStationInfoListener() {
     *	&#64;Override
     *	public void onExtvMetadataError(Error errorCode) {
     *		
     *	}
     *	&#64;Override
     *	public void onAvailableStationInfoReceived(List<StationInfo> stations) {
     *		
     *		Insert sample code to work on the station info here
     *		
     * 	}
     * };
     * 
     * public thisFunctionInvocationSample() {
     *   
     *    ExtvMetadataV1 extvMetadataV1 = ...; // Create ExtvMetadataV1 instance
     *   
     *    // Get available stations
     *    extvMetadataV1.getAvailableStations(mListener);
     *   
     * }
     * </pre>
     * </code>
     *
     * @param listener - The available station listener to return the station info.
     */
	public void getAvailableStations(AvailableStationInfoListener listener) {
		// Results and errors come back through the listener, not a return value.
		controller.getAvailableStations(listener);
	}
	
	/**
     * Get the station poster image.
     * 
     * @see Listener
     * @see ImageDimension
     * @see PosterImageListener
     * 
     * @param stationId - The station id
     * @param size - The size of request poster image
     * @param listener - The listener to return poster image
     */
	public void getStationPosterImage(int stationId, ImageDimension size, PosterImageListener listener) {
		// The image comes back as a Bitmap through onPosterImageReceived. Failures come back
		// through onExtvMetadataError.
		controller.getStationPosterImage2(stationId, size, listener);
	}
	
	/** 
	 * Get a synopsis/static image that describes/represents the content during the time it is being played back.
	 * 
	 * @see Listener
	 * @see SynopsisImageListener
	 * 
	 * @param stationId - The station id
	 * @param size - The size of request image
	 * @param listener - The listener to return synopsis image
	 */
	public void getStationSynopsisImage(int stationId, ImageDimension size, SynopsisImageListener listener) {
		// Same delivery rules as the poster request, through onSynopsisImageReceived.
		controller.getStationSynopsisImage2(stationId, size, listener);
	}

	/**
     * Returns the current played station status.
     * @param stationId - The station id of played station.
     * @param listener - The station status listener to return station status.
     */
	public void getStationStatus(int stationId, StationStatusListener listener) {
		// The status comes back as a Bundle through onStationStatusReceived, not as a
		// StationStatus value.
		controller.getStationStatus(stationId, listener);
	}

    /**
     * This interface defines a callback interface for those who are interested in obtaining the available stations info.
     */
    public interface AvailableStationInfoListener extends Listener {
        /**
         * Retrieve a list of the available stations.
         * 
         * @param stations - The list of available stations
         */
        public void onAvailableStationInfoReceived(List<StationInfo> stations);
    }
	
	 /**
     * This interface defines a callback interface for those who are interested in obtaining the poster image.
     */
    public interface PosterImageListener extends Listener {
        /**
         * Retrieve the poster Bitmap after invoking the ExtvMetadataV1#getStationPosterImage(int, ImageDimension, PosterImageListener) method.
         * 
         * @param bmp - The poster bitmap 
         */
        public void onPosterImageReceived(Bitmap bmp);
    }
	
	/** 
	 * This interface defines a callback interface for those who are interested in obtaining the synopsis image.
	 */
	public interface SynopsisImageListener extends Listener {
		/**
		 * Retrieve the synopsis Bitmap after invoking the ExtvMetadataV1#getStationSynopsisImage(int, ImageDimension, SynopsisImageListener) method.
		 * 
		 * @param bmp - The synopsis bitmap
		 */
		public void onSynopsisImageReceived (Bitmap bmp);
	}

	/**
     * Register the listener to receive the station changed event.
     * The event is notified when some changed happened in station listing that got via getAvailableStations.
     * 
     * @param listener - The listener to receive the change in stations events.
     */
	 public void setStationListingChangedListener(StationListingChangedListener listener) {
         // The controller holds the listener. The change event only means the list is stale; call
         // getAvailableStations again to get the new data.
         controller.setStationListingChangedListener(listener);
	 }
	 
	 /** 
	 * This interface defines a callback interface for those who are interested in track the change in stations events.
	 */
	public interface StationListingChangedListener extends Listener {
		/**
		 * This tells the client when a new set of station data is available.
		 * It will indicate to the client to re-pull the station data.
		 */
		public void onStationListingChanged();
	}

    /**
     * This interface defines a callback interface for those who are interested in track the station status.
     */
    public interface StationStatusListener extends Listener {
        /**
         * Get station status via bundle data.
         * @param bundleData bundle data
         *
         * @see StationStatus
         */
        public void onStationStatusReceived(Bundle bundleData);
    }

	/**
    * Defines a set of error codes for the ExtvMetadataV1 service.
    */
    public enum Error {
        /**
         * The id of each constant is its position (see getErrorId), so reordering or inserting
         * constants changes the ids and the results of getExtvMetadataErrorById.
         */
        ERROR_SERVER_ERROR, // General server side error.
        ERROR_SERVICE_NOT_FOUND,
        ERROR_REQUIRED_FIELD_MISSING,
        UNKNOWN_ERROR;
        
        /**
         * Get the error id.
         * 
         * @return the id of the error
         */
		public int getErrorId() {
            // The id is the ordinal, e.g. ERROR_SERVER_ERROR is 0 and ERROR_REQUIRED_FIELD_MISSING
            // is 2.
            return this.ordinal();
        }

        /**
         * Get the error message according to the given error.
         * 
         * @param errorId - The error
         * @return the message of the corresponding error
         */
        public static String getErrorMessage(Error errorId) {
            // UNKNOWN_ERROR has no case and keeps this text. A null errorId throws
            // NullPointerException at the switch.
            String message = "Error code not found.";
            switch (errorId) {
            case ERROR_SERVER_ERROR:
                message = "General server side error.";
                break;
            case ERROR_SERVICE_NOT_FOUND:
                message = "Service not found";
                break;
            case ERROR_REQUIRED_FIELD_MISSING:
                message = "Metadata request was not successful due to missing required field.";
                break;
            }
            return message;
        }
        
    	/**
         * Get the EXTV metadata error by id.
         * 
         * @param code - The error code
         * @return the corresponding error
         */
        public static Error getExtvMetadataErrorById(int code) {
        	// Valid codes are 0 to 3. Any other code throws ArrayIndexOutOfBoundsException.
        	return values()[code];
        }
    }
    
    /**
     * Defines the possible EXTV stationStatus.
     */
    public enum StationStatus {
        /**
         * Each constant carries a text form, returned by getStationStatus, e.g. SIGNAL_LOSS gives
         * "SignalLoss".
         */
        OK("OK"),
		BLOCKED("Blocked"),
        NOT_AUTHORIZED("NotAuthorized"),
        TV_BLOCKED("TVBlocked"),
        SIGNAL_LOSS("SignalLoss"),
        NOT_PRESENT("NotPresent"),
        INVALID("Invalid");
		
		StationStatus() {
		}
		
		private StationStatus(String stationStatus) {
			this.mStatus = stationStatus;
		}
        private String mStatus;
		/**
		 * Returns the text form, not the constant name.
		 */
		protected final String getStationStatus() {
			return this.mStatus;
		}
    }
    
    /**
     * Defines the possible EXTV commissioning status. 
     */
    public enum CommissioningStatus {
    	/**
    	 * The text forms differ from the constant names, e.g. IN_PROGRESS carries "InProgress".
    	 */
    	SUCCESSFUL("Successful"),
        FAILED("Failed"),
        IN_PROGRESS("InProgress"),
        REVOKED("Revoked"),
        NOT_COMMISSIONED("NotCommissioned"),	
        EXPIRED("Expired");

		CommissioningStatus() {
		}

		private CommissioningStatus(String commissionStatus) {
			this.mStatus = commissionStatus;
		}
		
		protected static CommissioningStatus getCommissioningStatus(String status) {
			// valueOf matches constant names such as "IN_PROGRESS", not text forms such as
			// "InProgress". Any other string throws IllegalArgumentException, and null throws
			// NullPointerException.
			return CommissioningStatus.valueOf(status);
		}
		
		private String mStatus;
		/**
		 * Returns the text form, e.g. "NotCommissioned" for NOT_COMMISSIONED.
		 */
		protected final String getCommissioningStatus() {
			return this.mStatus;
		}
    }
    
    /**
     * Defines a base listener interface to notify the error codes.
     */
    public interface Listener {
        /**
         * <p>An error has occurred. For more information, see the {@link ExtvMetadataV1.Error} enumeration class.<p>
         *
         * @param errorCode - The error code on the corresponding failure
         */
        public void onExtvMetadataError(Error errorCode);
    }

    /**
     * Encapsulate the exception that threw from ExtvMetadataV1 API.
     */
    public static class ExtvMetadataException extends Exception {
        private Error mError;
        
        /**
         * Create an ExtvMetadataException instance by using a domain specific error code.
         * 
         * @param error - The error id from the Error enum
         */
        public ExtvMetadataException(Error error) {
            // The message comes from getErrorMessage, so UNKNOWN_ERROR gives "Error code not
            // found."
            super(Error.getErrorMessage(error));
            mError = error;
        }
        
        /**
         * Get the error associated with the exception.
         * 
         * @return the error that that cause the occurrence of an exception
         */
        public Error getError() {
            return mError;
        }
    }

    /**
     * Defines the possible EXTV station type.
     */
    public enum StationType {
        /**
         * AvailableStationsRequest matches the server "type" against these texts ignoring case.
         * "Audio Video" has a space.
         */
        AUDIO("Audio"), // Audio content only
        VIDEO("Video"), // Video content only
        AUDIO_VIDEO("Audio Video"); // Audio and Video content

        private String mStatus;
        StationType() {}
        private StationType(String _stationType) { mStatus = _stationType; }
        /**
         * Returns the text form that toString and the parser use.
         */
        protected final String getStationType() { return this.mStatus; }
    }


    /**
     * Station Information class.
     */
	public static class StationInfo {

		/**
		 * The id of the EXTV station.
		 */
		private int                stationId;
	
		/**
		 * The call sign identifying the EXTV station.
		 */
		private String             callSign;
	
		/**
		 * Indicates whether this is a dynamic station or not.
		 */
		private boolean            isDynamic;
	
		/**
		 * The media URI for the station.
		 */
		private String  	       mediaUri;
	    
		/**
		 * Language codes for languages in the stream.
		 */
		private ArrayList<String>  audioLang;
	
		/**
		 * Language code mapped to the title of the station localized in that language.
		 */
		private HashMap<String, String> titles;
	
		/**
		 * Language code mapped to the description of the station localized in that language.
		 */
		private HashMap<String, String> description;
	
		/**
		 * Station type. Possible values: Audio, Video, Audio Video.
		 */
		private StationType        stationType;
		
		/**
		 * Media Id.
		 */
		private String 			   mediaId; 
	
		/**
		 * Array of the possible values for poster image.
		 */
		private ArrayList<String>  posterSizeSelector;
	
		/**
		 * Array of the possible values for synopsis image.
		 */
		private ArrayList<String>  synopsisSizeSelector;
		
		/**
	    * Array of the possible values for poster image to map with image url string
	    */
		private Map<String, String> posterSizeSelectorMap;
	
		/**
	    * Array of the possible values for synopsis image to map with image url string
	    */
		private Map<String, String> synopsisSizeSelectorMap;
	
	
		/**
		 * The Constructor.
		 * 
		 * @param stationId - The id of the station
		 * @param callSign - The EXTV station's call sign
		 * @param isDynamic - the flag to indicates whether the station is dynamic or not.
		 * @param mediaUri - the media URI of the station.
		 * @param audioLang - language codes for languages in the stream
		 * @param titles - language code mapped to the title of the station localized in that language.
		 * @param description - language code mapped to the description of the station localized in that language.
		 * @param stationType - The station type.
		 * @param mediaId - Media Id
		 * @param posterSizeSelector - the available poster image sizes.
		 * @param synopsisSizeSelector - the available synopsis image sizes.
		 * @param posterSizeSelectorMap - map between poster size selector and its corresponding poster image url
		 * @param synopsisSizeSelectorMap - map between synopsis size selector and its corresponding synopsis image url
		 */
		public StationInfo(int stationId, 
			            String callSign, 
			            boolean isDynamic, 
			            String mediaUri, 
			            ArrayList<String> audioLang, 
			            HashMap<String,String> titles, 
			            HashMap<String,String> description, 
			            ExtvMetadataV1.StationType stationType, 
			            String mediaId, 
			            ArrayList<String> posterSizeSelector, 
			            ArrayList<String> synopsisSizeSelector, 
			            Map<String, String> posterSizeSelectorMap,
			            Map<String, String> synopsisSizeSelectorMap) {
			// Collections and maps are stored as passed, not copied. Getters return the same
			// objects, so changes made through them change this station.
			this.stationId           = stationId;
			this.callSign            = callSign;
			this.isDynamic           = isDynamic;
			this.mediaUri            = mediaUri;
			this.audioLang           = audioLang;
			this.titles              = titles;
			this.description         = description;
			this.stationType         = stationType;
			this.mediaId             = mediaId;
			this.posterSizeSelector  = posterSizeSelector;
			this.synopsisSizeSelector = synopsisSizeSelector;
			this.posterSizeSelectorMap = posterSizeSelectorMap;
			this.synopsisSizeSelectorMap = synopsisSizeSelectorMap;
		}
	
		/**
		 * Get the id of the EXTV station.
		 * @return id of the EXTV station.
		 */
		public int getStationId() {
			return stationId;
		}
		
		/**
		 * Set the id of the EXTV station.
		 * 
		 * @param stationId - id of the EXTV station
		 */
		protected void setStationId(int stationId) {
			this.stationId = stationId;
		}
		
		/**
		 * Get the call sign of the EXTV station.
		 * @return the call sign of the EXTV station.
		 */	
		public String getCallSign() {
			return callSign;
		}
		
		/**
		 * Set the call sign of the EXTV station.
		 * 
		 * @param callSign - call sign of the EXTV station
		 */	
		protected void setCallSign(String callSign) {
			this.callSign = callSign;
		}
		
		/**
		 * Get the flag indicating whether the station is dynamic or not.
		 * @return the flag indicating whether the station is dynamic or not.
		 */	
		public boolean isDynamic() {
			return isDynamic;
		}
	
		/**
		 * Set the flag indicating whether the station is dynamic or not.
		 * 
		 * @param isDynamic - flag indicating whether the station is dynamic or not
		 */
		protected void setIsDynamic(boolean isDynamic) {
			this.isDynamic = isDynamic;
		}
		
		/**
		 * Get the media URI.
		 * @return the media URI.
		 */
		public String getMediaUri() {
			return mediaUri;
		}
		
		/**
		 * Set the media URI.
		 * @param mediaUri - The media URI
		 */
		protected void setMediaUri(String mediaUri) {
			this.mediaUri = mediaUri;
		}
		
		/**
		 * This gets the ArrayList of languages.
		 * @return the ArrayList of languages
		 */
		public ArrayList<String> getAudioLang() {
			// Returns the stored list itself, which may be shared with the parser's data.
			return audioLang;
		}
	
		/**
	     * This sets the ArrayList of languages.
	     * @param audioLang - the array list of languages
	     */
		protected void setAudioLang(ArrayList<String> audioLang) {
			this.audioLang = audioLang;
		}
		
		/**
	     * This gets the string that corresponds to the language code.
		 * Falls back to the first title if the language code is not found, and returns "" if there are no titles.
	     * @param languageIso3Code - the language code to retrieve its corresponding title
	     * @return the string that corresponds to the language code
	     */
		public String getTitles(String languageIso3Code) {
			// Returns "" when titles is null or empty.
			String ret = "";
			if (titles != null) {
				// A null, empty or unknown code falls back to some title. A key present with a
				// null value returns null.
				if (languageIso3Code != null && !languageIso3Code.isEmpty() && titles.containsKey(languageIso3Code)) {
					ret = titles.get(languageIso3Code);
				} else {
					// HashMap order is not defined, so the "first" title is arbitrary. With
					// {"eng":"News","fra":"Infos"} and "deu", either may come back.
					Iterator<String> iterator = titles.keySet().iterator();
					// return the first Title
					if (iterator != null && iterator.hasNext()) {
						ret = titles.get(iterator.next());
					}
				}
			}
			return ret;
		}
	
		/**
	     * Set the HashMap of titles.
	     * 
	     * @param titles - the String HashMap of titles to the station
	     */
	    protected void setTitles(HashMap<String, String> titles) {
			this.titles = titles;
		}
	    
	    /**
	     * This gets the string that corresponds to the language code.
		 * Falls back to the first description if the language code is not found, and returns "" if there are no descriptions.
	     * @param languageIso3Code - the language code to retrieve its corresponding description
	     * @return the string that corresponds to the description
	     */
		public String getDescription(String languageIso3Code) {
			// Same rules as getTitles: "" if there are none, else the match or an arbitrary
			// fallback.
			String ret = "";
			if (description != null) {
				if (languageIso3Code != null && !languageIso3Code.isEmpty() && description.containsKey(languageIso3Code)) {
					ret = description.get(languageIso3Code);
				} else {
					// HashMap key order decides which description is used as the fallback.
					Iterator<String> iterator = description.keySet().iterator();
					// Return the first description
					if (iterator != null && iterator.hasNext()) {
						ret = description.get(iterator.next());
					}
				}
			}
			return ret;
		}
	
		/**
	     * Set the HashMap of descriptions.
	     * @param description - the description HashMap
	     */
		protected void setDescription(HashMap<String, String> description) {
			this.description = description;
		}
	
		/**
	     * Get the StationType.
	     * @return the StationType
	     */
		public ExtvMetadataV1.StationType getStationType() {
			return stationType;
		}
	
		/**
	     * Set the StationType.
	     * @param stationType - the StationType
	     */
		protected void setStationType(ExtvMetadataV1.StationType stationType) {
			this.stationType = stationType;
		}
	
		/**
	     * Get the poster size selector.
	     * 
	     * @return the poster size selector
	     */
		public ArrayList<String> getPosterSizeSelector() {
			return posterSizeSelector;
		}
		
		/**
	     * Set the poster size selector.
	     * 
	     * @param posterSizeSelector - the size specifications of poster image.
	     */
		protected void setPosterSizeSelector(ArrayList<String> posterSizeSelector) {
			this.posterSizeSelector = posterSizeSelector;
		}
		
		/**
	     * Get the synopsis image size selector.
	     * 
	     * @return the  synopsis image size selector
	     */
		public ArrayList<String> getSynopsisSizeSelector() {
			return synopsisSizeSelector;
		}
	
		/**
	     * Set the synopsis image size selector.
	     * 
	     * @param synopsisSizeSelector - the size specifications of synopsis image
	     */
		protected void setSynopsisSizeSelector(ArrayList<String> synopsisSizeSelector) {
			this.synopsisSizeSelector = synopsisSizeSelector;
		}
		
		/**
	     * Get the synopsis image size selector map.
	     * 
	     * @return the synopsis image size selector map
	     */
		public Map<String, String> getSynopsisSizeSelectorMap() {
			return synopsisSizeSelectorMap;
		}
	
		/**
	     * Set the synopsis image size selector map.
	     * 
	     * @param synopsisSizeSelectorMap - the size specifications map of synopsis image
	     */
		protected void setSynopsisSizeSelectorMap(Map<String, String> synopsisSizeSelectorMap) {
			this.synopsisSizeSelectorMap = synopsisSizeSelectorMap;
		}
	
	
		/**
	     * Get the poster image size selector map.
	     * 
	     * @return the poster image size selector map
	     */
		public Map<String, String> getPosterSizeSelectorMap() {
			return posterSizeSelectorMap;
		}
	
	
		/**
	     * Set the poster image size selector map.
	     * 
	     * @param posterSizeSelectorMap - the size specification map of poster image
	     */

		protected void setPosterSizeSelectorMap(Map<String, String> posterSizeSelectorMap) {
			this.posterSizeSelectorMap = posterSizeSelectorMap;
		}
		
		/**
	     * Get the information of the station.
	     * 
	     * @return the information of the station in string format
	     */
		@Override
		public String toString() {
			// audioLang, titles, description and stationType must be non-null here. parseStations
			// always supplies non-null values for them.
			StringBuilder builder = new StringBuilder();
            builder.append("StationId: ").append(stationId).append(", Call Sign: ").append(callSign);
            builder.append(", Is Dynamic: ").append(isDynamic);
            builder.append(", MediaUri: ").append(mediaUri);
            builder.append(", Audio languages: ").append(audioLang.toString()).append(", Titles: ").append(titles.toString());
            builder.append(", Description: ").append(description.toString());
            builder.append(", Station Type: ").append(stationType.getStationType());
            // The selector lists and maps are appended as objects, so a null one prints "null".
            builder.append(", Poster size selector: ").append(posterSizeSelector);
            builder.append(", Synopsis size selector: ").append(synopsisSizeSelector);
            builder.append(", Poster size selector map: ").append(posterSizeSelectorMap);
            builder.append(", Synopsis size selector map: ").append(synopsisSizeSelectorMap);
			return builder.toString();
		}
	}
}
