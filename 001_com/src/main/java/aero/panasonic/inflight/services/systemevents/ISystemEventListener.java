package aero.panasonic.inflight.services.systemevents;

import android.os.Parcelable;

/** Told of each subscribed system event with its name and detail (SystemEventsController forwards to it). */
interface ISystemEventListener {
    void onSystemEventUpdate(String event, Parcelable eventDetail);
}
