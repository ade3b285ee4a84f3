/*
 * Hosts a worker thread's Looper: run prepares it, creates a MediaPlayerHandler bound to it and
 * blocks in loop until quitLooper stops it. createInstance makes one static instance, getInstance
 * reads it and release clears it.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

/**
 * Runnable that prepares a looper on its own thread and serves it
 * through a MediaPlayerHandler.
 */
class MultiPlayerListManager implements Runnable {
    private static final String TAG = MultiPlayerListManager.class.getName();
    private static MultiPlayerListManager instance = null;
    protected MediaPlayerListenerManager list = null;
    private Handler handler = null;
    private MediaPlayerHandler workerHandler = null;


    private MultiPlayerListManager(final Handler mainThreadHandler) {

        handler = mainThreadHandler;
        list = new MediaPlayerListenerManager();
    }


    /**
     * Only the first call builds the instance; later calls keep the existing one and ignore their
     * handler.
     */
    protected static void createInstance(final Handler mainThreadHandler) {
        if (null == instance) {
            instance = new MultiPlayerListManager(mainThreadHandler);
        }
    }

    /**
     * Only drops the static reference; a running looper continues until quitLooper is called.
     */
    public static void release() {
        instance = null;
    }


    public static MultiPlayerListManager getInstance() {

        return instance;
    }



    /**
     * workerHandler stays null until run has created it, so calling this earlier throws
     * NullPointerException.
     */
    protected final void quitLooper() {
        workerHandler.getLooper().quit();
    }

    @Override
    public void run() {

        Log.v(TAG, "MultiPlayerListManager Thread started");

        Looper.prepare();

        // Built after Looper.prepare so the handler binds to this thread's Looper.
        workerHandler = new MediaPlayerHandler(this);

        Looper.loop();

    }

    /**
     * Returns null until run has executed on its own thread.
     */
    protected final Handler getHandler() {
        return workerHandler;
    }


}
