package aero.panasonic.inflight.services.map;

/**
 * Stream controller for image stream module
 */
public class ImageStream {
  /**
   * Singleton property
   */
  private static ImageStream instance;
  /**
   * Private listener instance, will trigger events when JNI receives change notifications
   */
  private ImageStreamListener imageListener;
  /**
   * Channel control member to keep track of the status
   */
  private boolean channelEnabled;
  /**
   * Stream control member to keep track of the status
   */
  private boolean streamEnabled;

  /**
   * Initialize JNI library
   */
  static {
    // The native library loads when the class initializes. If it cannot load, UnsatisfiedLinkError
    // is thrown on first use of the class.
    System.loadLibrary("imagestream");
  }

  /**
   * Can't be instantiated directly
   */
  private ImageStream() {
    // The native stream is initialized once per singleton, when getInstance first creates it.
    initImageStream();
  }

  /**
   * Singleton factory getter
   *
   * @return an instance of the object
   */
  public static ImageStream getInstance() {
    // The lock is taken only while the instance is still null. The second check stops two racing
    // callers from each running initImageStream.
    if (instance == null) {
      synchronized (ImageStream.class) {
        if (instance == null) {
          instance = new ImageStream();
        }
      }
    }
    return instance;
  }

  /**
   * Interface to keep track of JNI callbacks
   */
  public interface ImageStreamListener {
    /**
     * Called when a new image has been received
     */
     void onImageReceived(String bitmap);
  }

  /**
   * JNI call to initialize image stream
   */
  public static native void initImageStream();

  /**
   * JNI call to join in channel mode
   */
  public static native void joinImageStreamByChannel(int channel);

  /**
   * JNI call to leave from channel mode
   * You must first join before leaving
   */
  public static native void leaveImageStreamByChannel();

  /**
   * JNI call to join in stream mode
   */
  public static native void joinImageStream(String streamURL, int port);

  /**
   * JNI call to leave from stream mode
   * You must first join before leaving
   */
  public static native void leaveImageStream();

  /**
   * Notification coming from JNI, we forward
   * it to interested object through listener
   */
  public static void imageReceived(String bitmap) {
    // Called from native code. getInstance creates the singleton if needed. Images arriving with
    // no listener, or as null, are dropped.
    ImageStreamListener listener = getInstance().imageListener;
    if (listener != null && bitmap != null) listener.onImageReceived(bitmap);
  }

  /**
   * Enables/disables channel change notifications
   */
  public void enableChannel(boolean enable, int channel) {
    // A call that does not change the state does nothing. Calling with enable true while already
    // joined ignores the new channel; disable first to switch.
    if (channelEnabled != enable) {
      channelEnabled = enable;

      if (channelEnabled) {
        // Channel and stream modes are exclusive, so stream mode is left before joining a channel.
        // The nested call cannot recurse back, because its disable branch does not call
        // enableChannel.
        enableStream(false, "", 0);
        joinImageStreamByChannel(channel);
      } else {
        leaveImageStreamByChannel();
      }
    }
  }

  /**
   * Enables/disables url stream change notifications
   */
  public void enableStream(boolean enable, String streamURL, int port) {
    if (streamEnabled != enable) {
      streamEnabled = enable;

      if (streamEnabled) {
        // Mirror of enableChannel: any channel is left before joining the stream.
        enableChannel(false, 0);
        joinImageStream(streamURL, port);
      } else {
        leaveImageStream();
      }
    }
  }

  /**
   * Adds the listener for getting forwarded notifications from JNI
   *
   * @param listener The listener to be invoked each time a new image occurs
   */
  public void setImageListener(ImageStreamListener listener) {
    this.imageListener = listener;
  }
}
