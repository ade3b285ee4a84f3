package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.utils.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves service.mPpvToken to the app-private file "inflight_ppv.txt", which PpvTokenReader reads
 * back at the next onCreate.
 */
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
            // Mode 0 is Context.MODE_PRIVATE, so the old content is replaced, not appended to.
            outputStream = service.openFileOutput("inflight_ppv.txt", 0);
            outputStream.write(service.mPpvToken.getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            Log.i(IfeAodService.TAG, "FileNotFoundException: " + "inflight_ppv.txt");
        } catch (IOException e) {
            Log.i(IfeAodService.TAG, "IOException while reading: " + "inflight_ppv.txt");
        } finally {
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
