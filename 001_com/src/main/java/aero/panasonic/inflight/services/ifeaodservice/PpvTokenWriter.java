/*
 * Saves the service's current PPV token to the app-private file inflight_ppv.txt on a background
 * thread, so PpvTokenReader can load it on the next onCreate. Failures are only logged, so the
 * in-memory token remains set even if the write does not happen.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

final class PpvTokenWriter implements Runnable {
    
    private IfeAodService service;

    PpvTokenWriter(IfeAodService service) {
        this.service = service;
    }

    @Override
    public final void run() {

        OutputStream outputStream = null;

        Log.v(IfeAodService.TAG, "updatePpv() : ");
        try {
            // MODE_PRIVATE replaces the old content rather than appending to it.
            outputStream = service.openFileOutput("inflight_ppv.txt", Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, and mPpvToken is read when this thread
            // runs, not when it was started.
            outputStream.write(service.mPpvToken.getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            Log.i(IfeAodService.TAG, "FileNotFoundException: " + "inflight_ppv.txt");
        } catch (IOException e) {
            Log.i(IfeAodService.TAG, "IOException while reading: " + "inflight_ppv.txt");
        } finally {
            // Closes the stream when an exception skipped the close in the try block.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.i(IfeAodService.TAG, "IOException while closing: " + "inflight_ppv.txt");
                }
            }
        }
    }
}
