/*
 * Runnable holding a LiveTextUpdateRelay. When run, it calls onLiveTextNewsUpdated on the
 * NewsController's mUpdateListener, reached through relay.this$0, and skips the call when no
 * listener is set.
 */
package aero.panasonic.inflight.services.news;

final class NewsController$LiveTextUpdateRelay$UpdateNotifier implements Runnable {
    private NewsController.LiveTextUpdateRelay relay;

    NewsController$LiveTextUpdateRelay$UpdateNotifier(NewsController.LiveTextUpdateRelay relay) {
        super();
        this.relay = relay;
    }

    @Override
    public final void run() {
        if(this.relay.this$0.mUpdateListener != null) {
            this.relay.this$0.mUpdateListener.onLiveTextNewsUpdated();
        }
    }
}
