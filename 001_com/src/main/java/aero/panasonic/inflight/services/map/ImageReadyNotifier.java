package aero.panasonic.inflight.services.map;

/**
 * Sugar class: notify all the listeners on the main thread
 */
final class ImageReadyNotifier implements Runnable {
  /**
   * The SDK component that owns the listener
   */
  private ClientNotifier owner;

  /**
   * The class constructor
   *
   * @param client The SDK component that owns the listener
   */
  ImageReadyNotifier(ClientNotifier client) {
    this.owner = client;
  }

  @Override
  public final void run() {
    // Both the flag and the bitmap are read at run time. If imageReady is false by then, nothing
    // is delivered. Otherwise the bitmap may be newer than the one present at posting.
    if (owner.parent.controller.imageReady
        && owner.parent.controller.readyListener != null) {
      owner.parent.controller.readyListener.onFlightMapImageReady(
          owner.parent.controller.bitmap);
    }
  }

}
