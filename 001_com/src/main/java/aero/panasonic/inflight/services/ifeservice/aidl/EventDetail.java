/*
 * Every parcel of a system-event detail starts with one int: the event's ordinal, or -1 for no
 * event. The subclass's own fields follow it. The shared CREATOR reads that int without keeping
 * its position and lets the matching subclass re-read the parcel from the start.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A system event as the data service hands it to its subscribers (ISystemEventCallback.onSystemEvent).
 * Each subclass carries the event's state and writes it after the event id; CREATOR reads the id and
 * hands the parcel to the subclass of that event.
 */
public abstract class EventDetail implements Parcelable {
    public SystemV1Events myEventId;

    protected EventDetail(SystemV1Events eventId) {
        myEventId = eventId;
    }

    protected EventDetail(Parcel in) {
        int id = in.readInt();
        // -1 stands for a null id; any other value indexes values(), so writer and reader need the
        // same SystemV1Events order.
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

    public static final Parcelable.Creator<EventDetail> CREATOR = new Parcelable.Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel in) {
            // Peek and rewind: the subclass's Parcel constructor reads the id itself through
            // super(in), so the position has to be back at the id.
            int start = in.dataPosition();
            int id = in.readInt();
            in.setDataPosition(start);
            // A -1 id maps to NO_OP, which has no case here and so falls to default.
            switch (id < 0 ? SystemV1Events.NO_OP : SystemV1Events.values()[id]) {
                case PA:
                    return FlightDataPAEventDetail.CREATOR.createFromParcel(in);
                case DECOMPRESSION:
                    return FlightDataDecompressionEventDetail.CREATOR.createFromParcel(in);
                case LOCAL_NETWORK_AVAILABILITY:
                    return NetworkConnectivityEventDetail.CREATOR.createFromParcel(in);
                case WEIGHT_ON_WHEELS:
                    return FlightDataWeightOnWheelsEventDetail.CREATOR.createFromParcel(in);
                default:
                    // Consumes the id so the parcel moves past it, then returns null. Only the id
                    // is read for an event with no subclass here.
                    in.readInt();
                    return null;
            }
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };
}
