/*
 * Carries the local-network availability event as a boolean to subscribers. The flag is parcelled
 * as an int after the event id that the base class writes, and that id is how EventDetail.CREATOR
 * routes the parcel to this class.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether the seat reaches the aircraft's local network. */
public class NetworkConnectivityEventDetail extends EventDetail {
    public boolean state;

    public NetworkConnectivityEventDetail() {
        // Fixes the event id that EventDetail.CREATOR matches to pick this class.
        super(SystemV1Events.LOCAL_NETWORK_AVAILABILITY);
    }

    private NetworkConnectivityEventDetail(Parcel in) {
        super(in);
        // super(in) has already consumed the id, so this int is the flag; any non-zero value reads
        // as true.
        state = in.readInt() != 0;
    }

    public boolean getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Booleans go over the parcel as 1 or 0.
        dest.writeInt(state ? 1 : 0);
    }

    public static final Parcelable.Creator<NetworkConnectivityEventDetail> CREATOR = new Parcelable.Creator<NetworkConnectivityEventDetail>() {
        @Override
        public NetworkConnectivityEventDetail createFromParcel(Parcel in) {
            return new NetworkConnectivityEventDetail(in);
        }

        @Override
        public NetworkConnectivityEventDetail[] newArray(int size) {
            return new NetworkConnectivityEventDetail[size];
        }
    };
}
