/*
 * A handler thread whose Handler is created only in onLooperPrepared, so getHandler returns null
 * until the thread has started and its looper is ready. onDestroy removes pending messages with
 * code 0, drops the handler and quits the looper.
 */
package aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class FavoritesSyncReceiverHandlerThread extends HandlerThread {

    private Handler mHandler;

    public FavoritesSyncReceiverHandlerThread(final String name) {
        super(name);
    }

    public FavoritesSyncReceiverHandlerThread(final String name, final int priority) {
        super(name, priority);
    }

    public Handler getHandler() {
        return mHandler;
    }

    @TargetApi(5)
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler = null;
        }
        this.quit();
    }

    // Build the message handler on this thread's looper
    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        FavoritesSyncReceiverHandlerThread thread = this;
        // Created here so the no-argument Handler binds to this thread's looper rather than to the
        // caller's; its handleMessage ignores every message.
        mHandler = new Handler() {

            @Override
            public final void handleMessage(final Message msg) {

            }

        };
    }

}
