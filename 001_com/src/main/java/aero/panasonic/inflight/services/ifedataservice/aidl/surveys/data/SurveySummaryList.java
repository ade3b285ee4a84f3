/*
 * Wraps the list of survey details so it crosses processes as one parcel. writeTypedList writes
 * each SurveyDetails through its own writeToParcel, and the Parcel constructor rebuilds them with
 * SurveyDetails.CREATOR.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The surveys on offer, each as its details (the summary fields and media). */
public class SurveySummaryList implements Parcelable {
    private final List<SurveyDetails> surveySummaryList;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getSurveySummaryList.
     */
    public SurveySummaryList(List<SurveyDetails> surveySummaryList) {
        this.surveySummaryList = surveySummaryList;
    }

    protected SurveySummaryList(Parcel in) {
        // createTypedArrayList builds a new ArrayList, and a list written as null reads back as
        // null.
        surveySummaryList = in.createTypedArrayList(SurveyDetails.CREATOR);
    }

    public List<SurveyDetails> getSurveySummaryList() {
        return surveySummaryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(surveySummaryList);
    }

    public static final Creator<SurveySummaryList> CREATOR = new Creator<SurveySummaryList>() {
        @Override
        public SurveySummaryList createFromParcel(Parcel in) {
            return new SurveySummaryList(in);
        }

        @Override
        public SurveySummaryList[] newArray(int size) {
            return new SurveySummaryList[size];
        }
    };
}
