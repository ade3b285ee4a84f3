package aero.panasonic.inflight.services.map;

/**
 * Sugar class: notify all the listeners on the main thread
 */
final class ResolutionChangedNotifier implements Runnable {
  /**
   * The SDK component that owns the listener
   */
  private MapImageController owner;

  /**
   * The class constructor
   *
   * @param controller The SDK component that owns the listener
   */
  ResolutionChangedNotifier(MapImageController controller) {
    this.owner = controller;
  }

  @Override
  public final void run() {
    // The listener and the resolution list are read from the controller at run time. The callback
    // sees whatever list the controller holds then.
    if (owner.resolutionListener != null) {
      owner.resolutionListener.onFlightMapImageAvailableResolutionChanged(
          owner.resolutions);
    }
  }
}
