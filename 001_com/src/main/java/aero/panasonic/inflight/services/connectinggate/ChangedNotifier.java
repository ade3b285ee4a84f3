/*
 * Runnable that, when run, tells the controller's current changed listener the connecting gate
 * info changed, passing null for both arguments; with no listener it does nothing.
 */
package aero.panasonic.inflight.services.connectinggate;

final class ChangedNotifier implements Runnable {

  private ConnectingGateController controller;

  ChangedNotifier(ConnectingGateController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.changedListener != null) {
      controller.changedListener.onConnectingGateInfoChanged(null, null);
    }
  }
}
