/*
 * Binder stub for ILiveTextNewsUpdateCallback. Each remote onLiveTextNewsUpdated call is moved
 * onto the NewsController's mHandler by posting an UpdateNotifier, and the message argument is not
 * passed on.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;

import android.os.RemoteException;

class NewsController$LiveTextUpdateRelay$1 extends ILiveTextNewsUpdateCallback.Stub {
    final NewsController.LiveTextUpdateRelay relay;

    NewsController$LiveTextUpdateRelay$1(NewsController.LiveTextUpdateRelay relay) {
        super();
        this.relay = relay;
    }

    @Override
    public void onLiveTextNewsUpdated(String message) throws RemoteException {
        // If the controller has no handler, the update is dropped.
        if(this.relay.this$0.mHandler != null) {
            this.relay.this$0.mHandler.post(new NewsController$LiveTextUpdateRelay$1$UpdateNotifier(this));
        }
    }
}
