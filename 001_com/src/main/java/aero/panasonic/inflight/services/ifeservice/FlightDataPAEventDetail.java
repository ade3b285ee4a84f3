/*
 * Carries the passenger-address event's int state. It is parcelled after the event id that the
 * base class writes, which is how EventDetail.CREATOR routes the parcel to this class.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/** The passenger address state: the raw PA bits as the server sends them, 0 or 1 once dispatched. */
public class FlightDataPAEventDetail extends EventDetail {
    /**
     * Public and unchecked: whoever builds the detail assigns it directly after the no-argument
     * constructor.
     */
    public int state;

    public FlightDataPAEventDetail() {
        super(SystemV1Events.PA);
    }

    private FlightDataPAEventDetail(Parcel in) {
        super(in);
        // Read after super(in) has taken the id, matching writeToParcel's id-then-state order.
        state = in.readInt();
    }

    public int getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
    }

    public static final Parcelable.Creator<FlightDataPAEventDetail> CREATOR = new Parcelable.Creator<FlightDataPAEventDetail>() {
        @Override
        public FlightDataPAEventDetail createFromParcel(Parcel in) {
            return new FlightDataPAEventDetail(in);
        }

        @Override
        public FlightDataPAEventDetail[] newArray(int size) {
            return new FlightDataPAEventDetail[size];
        }
    };
}
