/*
 * Carries a crew catalogue management request across processes: a list of seat and id pairs, plus
 * the seat class and language it lists for. The public constructor copies the caller's pairs into
 * its own list. The Parcel constructor rebuilds them from a count followed by a seat and an id
 * string per pair, the same layout writeToParcel writes, then reads the seat class and language.
 * SeatIdPair.toJson gives each pair as a {"seat", "id"} object for a request body.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog management request (crew): the seat and catalog id pairs it acts on, and the seat class and
 * language it lists for.
 */
public class CatalogManagementRequestParcelable implements Parcelable {

    /** A seat and the id of the catalog (or media) it is about. */
    public static class SeatIdPair {
        private final String seat;
        private final String id;

        public SeatIdPair(String seat, String id) {
            this.seat = seat;
            this.id = id;
        }

        /**
         * A null seat or id leaves that key out of the object, since JSONObject.put with a null
         * value removes the name.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("seat", seat);
                json.put("id", id);
            } catch (JSONException e) {
                // both values are strings
            }
            return json;
        }
    }

    /**
     * getSeatIdPairs hands out this same list, so a caller that changes it changes what
     * writeToParcel later writes.
     */
    private final List<SeatIdPair> seatIdPairs = new ArrayList<>();
    private String seatClass;
    private String language;

    public CatalogManagementRequestParcelable(List<SeatIdPair> seatIdPairs, String seatClass, String language) {
        // Copies the element references, so later changes to the caller's list do not reach this
        // request; a null list throws NullPointerException.
        this.seatIdPairs.addAll(seatIdPairs);
        this.seatClass = seatClass;
        this.language = language;
    }

    protected CatalogManagementRequestParcelable(Parcel in) {
        // Reads the count, then for each pair the seat before the id, matching the order
        // writeToParcel uses.
        for (int n = in.readInt(); n > 0; n--) {
            seatIdPairs.add(new SeatIdPair(in.readString(), in.readString()));
        }
        seatClass = in.readString();
        language = in.readString();
    }

    public List<SeatIdPair> getSeatIdPairs() {
        return seatIdPairs;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The pair count is written first so the reading constructor knows how many seat and id
        // strings follow.
        dest.writeInt(seatIdPairs.size());
        for (SeatIdPair pair : seatIdPairs) {
            dest.writeString(pair.seat);
            dest.writeString(pair.id);
        }
        dest.writeString(seatClass);
        dest.writeString(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CatalogManagementRequestParcelable> CREATOR = new Creator<CatalogManagementRequestParcelable>() {
        public CatalogManagementRequestParcelable createFromParcel(Parcel in) {
            return new CatalogManagementRequestParcelable(in);
        }

        public CatalogManagementRequestParcelable[] newArray(int size) {
            return new CatalogManagementRequestParcelable[size];
        }
    };
}
