package aero.panasonic.inflight.services.map;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Sugar class: notify all the listeners on the main thread
 */
final class StoppedReceivingNotifier implements Runnable {
  /**
   * The SDK component that owns the listener
   */
  private MapImageController owner;

  /**
   * The class constructor
   *
   * @param controller The SDK component that owns the listener
   */
  StoppedReceivingNotifier(MapImageController controller) {
    this.owner = controller;
  }

  /**
   * The listener is read when the runnable runs, not when it is posted. A listener cleared in
   * between gets no call.
   */
  @Override
  public final void run() {
    if (owner.stoppedListener != null) {
      Log.v(MapImageController.TAG, "notify client receiving image stopped");
      owner.stoppedListener.onFlightMapImageStoppedReceivingImageListener();
    }
  }
}
