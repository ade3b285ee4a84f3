/*
 * Carries the weight-on-wheels event's int state to subscribers. The base class parcels the event
 * id first and this class appends the state, and EventDetail.CREATOR uses that id to send the
 * parcel back here when unparceling.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/** The weight-on-wheels state (param1 of the server's event). */
public class FlightDataWeightOnWheelsEventDetail extends EventDetail {
    public int state;

    public FlightDataWeightOnWheelsEventDetail() {
        super(SystemV1Events.WEIGHT_ON_WHEELS);
    }

    private FlightDataWeightOnWheelsEventDetail(Parcel in) {
        super(in);
        // The base constructor has already consumed the id, so this int is the state.
        state = in.readInt();
    }

    /**
     * Builds a detail whose event id is always WEIGHT_ON_WHEELS and whose state is the given
     * value. This is the same as calling the constructor and assigning the public field.
     */
    public static FlightDataWeightOnWheelsEventDetail getFlightDataWeightOnWheelsEventDetail(int state) {
        FlightDataWeightOnWheelsEventDetail detail = new FlightDataWeightOnWheelsEventDetail();
        detail.state = state;
        return detail;
    }

    public int getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the id written by super, the order the Parcel constructor reads back.
        dest.writeInt(state);
    }

    public static final Parcelable.Creator<FlightDataWeightOnWheelsEventDetail> CREATOR = new Parcelable.Creator<FlightDataWeightOnWheelsEventDetail>() {
        @Override
        public FlightDataWeightOnWheelsEventDetail createFromParcel(Parcel in) {
            return new FlightDataWeightOnWheelsEventDetail(in);
        }

        @Override
        public FlightDataWeightOnWheelsEventDetail[] newArray(int size) {
            return new FlightDataWeightOnWheelsEventDetail[size];
        }
    };
}
