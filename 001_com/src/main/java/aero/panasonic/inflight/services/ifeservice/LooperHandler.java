package aero.panasonic.inflight.services.ifeservice;

import android.os.Handler;
import android.os.Looper;

final class LooperHandler extends Handler {

    private Looper looper = null;

    /**
     * The Handler base uses its no-argument constructor, so it binds to the constructing thread's
     * Looper. It throws if that thread has none.
     */
    LooperHandler(Looper nLooper)
    {
        this.looper = nLooper;
    }
}
