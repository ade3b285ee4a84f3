package aero.panasonic.inflight.services.ifeservice;

import android.os.Handler;
import android.os.Looper;

final class LooperHandler extends Handler {

    private Looper looper = null;

    /**
     * The Handler base is constructed with the given Looper, so it binds to that Looper's
     * thread.
     */
    LooperHandler(Looper nLooper)
    {
        super(nLooper);
        this.looper = nLooper;
    }
}
