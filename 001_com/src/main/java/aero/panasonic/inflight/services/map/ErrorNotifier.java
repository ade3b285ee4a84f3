package aero.panasonic.inflight.services.map;

/**
 * Sugar class: notify all the listeners on the main thread
 */
final class ErrorNotifier implements Runnable {
  /**
   * The SDK component that owns the listener
   */
  private ClientNotifier owner;

  /**
   * The class constructor
   *
   * @param client The SDK component that owns the listener
   */
  ErrorNotifier(ClientNotifier client) {
    this.owner = client;
  }

  @Override
  public final void run() {
    // This always reports ERROR_REQUIRED_FIELD_MISSING, and only to the ready listener. The other
    // listeners are not told.
    if (owner.parent.controller.readyListener != null) {
      owner.parent.controller.readyListener.onFlightMapError(
          BroadcastMapV1.Error.ERROR_REQUIRED_FIELD_MISSING);
    }
  }
}
