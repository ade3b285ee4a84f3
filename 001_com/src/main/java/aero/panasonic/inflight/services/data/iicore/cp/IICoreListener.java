package aero.panasonic.inflight.services.data.iicore.cp;

import android.net.Uri;

/** Told by IICoreObserver when a row of the seat's core data provider changes. */
public interface IICoreListener {
    void onChange(Uri uri);
}
