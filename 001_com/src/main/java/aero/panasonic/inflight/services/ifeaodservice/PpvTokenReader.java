/*
 * Loads the saved PPV token from the app-private file inflight_ppv.txt on a background thread and
 * stores it in the service's mPpvToken field. A missing file or a read error is only logged and
 * leaves the token unchanged.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.utils.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

final class PpvTokenReader implements Runnable {

    private IfeAodService service;

    PpvTokenReader(IfeAodService service) {
        this.service = service;
    }

    @Override
    public final void run() {

        InputStream inputStream = null;

        Log.v(IfeAodService.TAG, "populate token");
        try {
            inputStream = service.openFileInput("inflight_ppv.txt");

            StringBuilder buf = new StringBuilder();
            int ch;
            // Reads one byte at a time and casts each byte to a char of the same value, so the
            // bytes 0x61 0x62 become "ab".
            while (-1 != (ch = inputStream.read())) {
                buf.append(Character.toString((char) ch));
            }
            inputStream.close();
            service.mPpvToken = buf.toString();
            Log.v(IfeAodService.TAG, "populated ppv : ");

        } catch (FileNotFoundException e) {
            Log.i(IfeAodService.TAG, "FileNotFoundException: " + "inflight_ppv.txt");
        } catch (IOException e) {
            Log.i(IfeAodService.TAG, "IOException while reading: ");
        } finally {
            // Closes the stream when an exception stopped the read before the close in the try
            // block ran.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.i(IfeAodService.TAG, "IOException while closing: " + "inflight_ppv.txt");
                }
            }
        }


    }
}
