package aero.panasonic.inflight.services.map;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Class that handles all the behaviour related to Base Map requests
 */
public class BroadcastMapV1 {
  /**
   * BaseMap SDK Version String
   */
  public static final String SDK_VERSION = BuildConfig.VERSION_NAME;
  /**
   * Controller that handles the service requests
   */
  private MapImageController impl;

  /**
   * Creates a BaseMap instance
   *
   * @param context Application's context
   */
  private BroadcastMapV1(Context context) {
    // The constructor is private, so instances come only from initService, after the compatibility
    // check.
    impl = new MapImageController(context);
  }

  /**
   * Maps a JSON (containing resolution, url, etc) to a MapImageResolution object
   *
   * @param json The JSON object
   * @return A MapImageResolution object
   */
  public static FlightMapImageResolution generateFlightMapImageResolution(JSONObject json) {
    // Missing or non-numeric "width"/"height" become 0 and a missing "src" becomes "", so a sparse
    // entry still yields a resolution. The int values widen to float. A null json throws
    // NullPointerException.
    FlightMapImageResolution resolution = new FlightMapImageResolution();
    resolution.setWidth(json.optInt("width"));
    resolution.setHeight(json.optInt("height"));
    resolution.setUrl(json.optString("src"));

    return resolution;
  }

  /**
   * Checks the service compatibility and, if compatible, hands a new instance to the callback
   */
  public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
    String serviceName = InFlightServices.BROADCAST_MAP_V1_SERVICE.getServiceName();
    // A null InFlight is replaced with a new one, so the compatibility check always runs.
    if (inFlight == null) {
      inFlight = new InFlight();
    }
    // The callback is handed to checkCompatibility. This method itself never calls it when the
    // service is incompatible.
    boolean compatible =
        inFlight.checkCompatibility(context, serviceName, BuildConfig.VERSION_NAME, callback);

    if (!compatible) {
      return;
    }

    // The application context outlives any activity, so the long-lived controller does not keep an
    // activity alive.
    BroadcastMapV1 map = new BroadcastMapV1(context.getApplicationContext());
    // With a null callback the instance is still built but reaches no one.
    if (callback != null) {
      callback.onInitServiceComplete(map, serviceName);
    }
  }

  /**
   * This is the only place this class releases the controller. It runs only when the object is
   * collected, and the JVM gives no timing for that.
   */
  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    Log.v("BroadcastMapV1", "finalize()");
    if (impl != null) {
      impl.release();
    }
  }

  /**
   * Gets the current map image
   *
   * @return The current map image bitmap
   */
  public Bitmap getFlightMapImage() {
    // impl is set in the constructor and never cleared here, so every delegating call can use it
    // without a null check.
    return impl.getImage();
  }

  /**
   * See Javadoc in {@link
   * BroadcastMapV1#setFlightMapImageAvailableResolutionChangedListener(FlightMapImageAvailableResolutionChangedListener)}
   */
  public ArrayList<FlightMapImageResolution> getFlightMapImageAvailableResolutions() {
    return impl.getAvailableResolutions();
  }

  /**
   * See Javadoc in {@link
   * BroadcastMapV1#setFlightMapImageCurrentResolution(FlightMapImageResolution)}
   */
  public FlightMapImageResolution getFlightMapImageCurrentResolution() {
    return impl.getCurrentResolution();
  }

  /**
   * Sets the listener that will be called when the available resolutions have successfully changed
   * and are ready available
   *
   * @param listener method onMapImageAvailableResolutionChanged returns a list of {@link
   * FlightMapImageResolution}
   */
  public void setFlightMapImageAvailableResolutionChangedListener(
      FlightMapImageAvailableResolutionChangedListener listener) {
    impl.setAvailableResolutionChangedListener(listener);
  }

  /**
   * Sets the current map resolution to be downloaded. See {@link
   * BroadcastMapV1#setFlightMapImageAvailableResolutionChangedListener(FlightMapImageAvailableResolutionChangedListener)}
   * to check all the available resolutions for the current session
   *
   * @param resolution A MapImageResolution to set as the current resolution
   * @return boolean true - If the current map resolution was successfully and false otherwise
   */
  public boolean setFlightMapImageCurrentResolution(FlightMapImageResolution resolution) {
    return impl.setCurrentResolution(resolution);
  }

  /**
   * Sets the listener that will be called when a new image was successfully downloaded and is ready
   * to be shown
   *
   * @param listener method onMapImageReady returns a new bitmap with the map image
   */
  public void setFlightMapImageReadyListener(FlightMapImageReadyListener listener) {
    impl.setReadyListener(listener);
  }

  /**
   * Sets the listener that will be called when a the component has stopped receiving new images
   *
   * @param listener method onMapImageStoppedReceivingImages for receiving the notification. It will
   * only be called once when the images' flow stops, until it starts again.
   */
  public void setFlightMapImageStoppedReceivingImageListener(
      FlightMapImageStoppedReceivingImageListener listener) {
    impl.setStoppedReceivingImageListener(listener);
  }

  /**
   * Sets if the component will receive instant updates of map images when a newer image is
   * available
   *
   * @param enabled A boolean for enabling/disabling updates
   */
  public void setFlightMapImageUpdatesRcvEnabled(boolean enabled) {
    impl.setUpdatesRcvEnabled(enabled);
  }

  /**
   * Base listener shared by the three listener types, so each of them also receives
   * onFlightMapError.
   */
  public static interface listener {
    /**
     * Method that will be called when the map service has encountered an error
     *
     * @param error The error generated by the component
     * @see Error
     */
    void onFlightMapError(Error error);
  }

  /**
   * Interface definition that listeners have to implement to receive new images ready .
   */
  public static interface FlightMapImageReadyListener extends listener {

    /**
     * Method that will receive a new Bitmap containing the map image ready to be shown
     *
     * @param bitmap The new map image
     */
    void onFlightMapImageReady(Bitmap bitmap);
  }

  /**
   * Interface definition that listeners have to implement to receive a notification when new
   * resolutions are available , and the current was successfully changed .
   */
  public static interface FlightMapImageAvailableResolutionChangedListener extends listener {
    /**
     * Method that will receive a list with all the new available map image resolutions
     *
     * @param resolutions list with all the new available map image resolutions
     */
    void onFlightMapImageAvailableResolutionChanged(ArrayList<FlightMapImageResolution> resolutions);
  }

  /**
   * Interface definition that listeners have to implement to receive a notification from the
   * component informing that it has stopped receiving new images .
   */
  public static interface FlightMapImageStoppedReceivingImageListener extends listener {
    /**
     * Method that will be called when the component has stopped receiving new images
     */
    void onFlightMapImageStoppedReceivingImageListener();
  }

  /**
   * Enum with error codes for the errors , that will be returned in the listener.
   */
  public enum Error {
    /**
     * General server side error.
     */
    ERROR_SERVER_ERROR,
    /**
     * Map request was not successful due to missing required field.
     */
    ERROR_REQUIRED_FIELD_MISSING;

    /**
     * The id is the ordinal. Reordering or inserting constants changes every later id, so ids
     * stored or sent elsewhere would map to other errors.
     */
    public final int getErrorId() {
      return ordinal();
    }

    /**
     * Gets the Map Error object from the ID
     *
     * @param id A integer with the Map Error ID
     * @return The Error object
     */
    public static Error getMapErrorById(int id) {
      // Inverse of getErrorId: 0 gives ERROR_SERVER_ERROR and 1 gives
      // ERROR_REQUIRED_FIELD_MISSING. Any other id throws ArrayIndexOutOfBoundsException.
      return values()[id];
    }

    /**
     * Gets the Error message
     *
     * @param error The Error enum value
     * @return A String with the Error message
     */
    public static String getErrorMessage(Error error) {
      // A null error throws NullPointerException at the switch. The default branch is reached only
      // by a constant that has no case of its own.
      switch (error) {
        case ERROR_SERVER_ERROR:
          return "General server side error.";
        case ERROR_REQUIRED_FIELD_MISSING:
          return "Map request was not successful due to missing required field.";
        default:
          return "Error code not found.";
      }
    }
  }

  /**
   * Class that contain all the information for a specific map image resolution
   */
  public static class FlightMapImageResolution {
    /**
     * For holding image width
     */
    private float width;
    /**
     * For holding image height
     */
    private float height;
    /**
     * For holding image path
     */
    private String url;

    /**
     * Retrieves the current height of the image for this resolution
     *
     * @return A float with the height of the image
     */
    public float getHeight() {
      return height;
    }

    /**
     * Retrieves the full path of the URL, for downloading the image file
     *
     * @return A string with the full URL of the image
     */
    protected String getUrl() {
      // Protected, so only this package and subclasses can read the download URL. toString still
      // includes it in its output.
      return url;
    }

    /**
     * Gets the width of the image for this resolution
     *
     * @return A float with the width of the image
     */
    public float getWidth() {
      return width;
    }

    /**
     * Sets the current height of the image for this resolution
     *
     * @param height A float with the height of the image
     */
    protected void setHeight(float height) {
      this.height = height;
    }

    /**
     * Sets the full URL of the image, for downloading
     *
     * @param url A String with the URL where to download the image
     */
    protected void setUrl(String url) {
      this.url = url;
    }

    /**
     * Sets the width of the image for this resolution
     *
     * @param width A float with the width of the image
     */
    protected void setWidth(float width) {
      this.width = width;
    }

    @Override
    public String toString() {
      // Prints "url:null" if no URL has been set.
      return "width: " + this.getWidth() + ", " + "height: " + this.getHeight() + ", " + "url:" + this.getUrl();
    }
  }
}
