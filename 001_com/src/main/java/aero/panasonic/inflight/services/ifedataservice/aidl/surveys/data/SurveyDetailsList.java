/*
 * Groups the Parcelable that moves survey details, keyed by survey id, through Binder.
 * ParcelableMap writes the entry count and then, for each entry, the int key followed by the
 * SurveyDetails written inline. Its Parcel constructor reads that many pairs back into a
 * LinkedHashMap, so the received map keeps the sender's iteration order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/** The details of the surveys asked for, as the data service hands them over. */
public class SurveyDetailsList {

    /** The surveys' details by survey id, in the order given. */
    public static class ParcelableMap implements Parcelable {
        private final Map<Integer, SurveyDetails> surveyDetailsMap;

        public ParcelableMap(Map<Integer, SurveyDetails> surveyDetailsMap) {
            this.surveyDetailsMap = surveyDetailsMap;
        }

        protected ParcelableMap(Parcel in) {
            surveyDetailsMap = new LinkedHashMap<>();
            // Counts down from the written size; a size of 0 or less yields an empty map.
            for (int size = in.readInt(); size > 0; size--) {
                // The value is read with SurveyDetails.CREATOR directly, matching writeToParcel,
                // which writes it inline with no class name or null marker.
                surveyDetailsMap.put(in.readInt(), SurveyDetails.CREATOR.createFromParcel(in));
            }
        }

        public Map<Integer, SurveyDetails> getSurveyDetailsMap() {
            return surveyDetailsMap;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(surveyDetailsMap.size());
            for (Map.Entry<Integer, SurveyDetails> entry : surveyDetailsMap.entrySet()) {
                dest.writeInt(entry.getKey());
                // Values must be non-null, since writeToParcel is called on each one directly.
                entry.getValue().writeToParcel(dest, flags);
            }
        }

        public static final Creator<ParcelableMap> CREATOR = new Creator<ParcelableMap>() {
            @Override
            public ParcelableMap createFromParcel(Parcel in) {
                return new ParcelableMap(in);
            }

            @Override
            public ParcelableMap[] newArray(int size) {
                return new ParcelableMap[size];
            }
        };
    }
}
