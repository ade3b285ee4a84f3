/*
 * Runnable posted by the live-text update callback. When run on the handler's thread, it reaches
 * the NewsController's mUpdateListener through callback.relay.this$0 and calls
 * onLiveTextNewsUpdated if a listener is set.
 */
package aero.panasonic.inflight.services.news;

final class NewsController$LiveTextUpdateRelay$1$UpdateNotifier implements Runnable {
    private NewsController$LiveTextUpdateRelay$1 callback;

    NewsController$LiveTextUpdateRelay$1$UpdateNotifier(NewsController$LiveTextUpdateRelay$1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The listener is read at run time, so a listener cleared after posting is not called.
        if(this.callback.relay.this$0.mUpdateListener != null) {
            this.callback.relay.this$0.mUpdateListener.onLiveTextNewsUpdated();
        }
    }
}
