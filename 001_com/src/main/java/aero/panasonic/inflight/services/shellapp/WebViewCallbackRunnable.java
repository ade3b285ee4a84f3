/*
 * When run, calls onCallback on the owner's callback target with the owner's callback name and an
 * empty target id; does nothing without a target.
 */
package aero.panasonic.inflight.services.shellapp;

final class WebViewCallbackRunnable implements Runnable {

    private InFlightWebView owner;

    WebViewCallbackRunnable(InFlightWebView owner) { this.owner = owner; }

    @Override
    public final void run() {
        if (owner.callbackTarget != null) {
            owner.callbackTarget.onCallback(owner.callbackName, "");
        }
    }
}
