/*
 * Runnable that replays a postponed load: when run, it passes the stored PlayerEntry and the
 * receiver owner's callbackHandler to that owner's load.
 */
package aero.panasonic.inflight.services.shellapp;

final class LoadTask implements Runnable {

    private PlayerEventReceiver receiver;
    private PlayerEntry item;

    LoadTask(PlayerEventReceiver receiver, PlayerEntry item) {
        this.receiver = receiver;
        this.item = item;
    }

    @Override
    public final void run() {
        this.receiver.owner.load(this.item, this.receiver.owner.callbackHandler);
    }
}
