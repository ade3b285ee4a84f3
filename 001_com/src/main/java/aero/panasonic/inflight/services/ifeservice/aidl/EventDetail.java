package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A system event as the data service hands it to its subscribers (ISystemEventCallback.onSystemEvent).
 * Each subclass carries the event's state and writes it after the event id.
 */
public abstract class EventDetail implements Parcelable {
    public SystemV1Events myEventId;

    protected EventDetail(SystemV1Events eventId) {
        myEventId = eventId;
    }

    protected EventDetail(Parcel in) {
        int id = in.readInt();
        myEventId = id < 0 ? null : SystemV1Events.values()[id];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myEventId == null ? -1 : myEventId.ordinal());
    }
}
