/*
 * Carries the decompression system event's on/off state to subscribers. The base class writes the
 * event id first and this class appends the flag as an int, so EventDetail.CREATOR can peek at the
 * id and route the parcel here.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether the cabin is decompressed. */
public class FlightDataDecompressionEventDetail extends EventDetail {
    public boolean state;

    public FlightDataDecompressionEventDetail() {
        // Fixes the event id that EventDetail.CREATOR uses to pick this class when unparceling.
        super(SystemV1Events.DECOMPRESSION);
    }

    private FlightDataDecompressionEventDetail(Parcel in) {
        super(in);
        // super(in) has already consumed the id, so the next int is the flag; any non-zero value
        // reads as true.
        state = in.readInt() != 0;
    }

    public boolean getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state ? 1 : 0);
    }

    public static final Parcelable.Creator<FlightDataDecompressionEventDetail> CREATOR = new Parcelable.Creator<FlightDataDecompressionEventDetail>() {
        @Override
        public FlightDataDecompressionEventDetail createFromParcel(Parcel in) {
            return new FlightDataDecompressionEventDetail(in);
        }

        @Override
        public FlightDataDecompressionEventDetail[] newArray(int size) {
            return new FlightDataDecompressionEventDetail[size];
        }
    };
}
