/*
 * Parcelable type with no fields, so writeToParcel writes nothing and the Parcel constructor reads
 * nothing; if fields are added, both must write and read them in the same order.
 */
package com.jallenex.mobile.dataModel.newMmbHub;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingSegmentModel implements Parcelable {

    public BookingSegmentModel() {
    }

    BookingSegmentModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the package-private Parcel constructor and sizes typed arrays for
     * Android's Parcelable machinery.
     */
    public static final Parcelable.Creator<BookingSegmentModel> CREATOR = new Parcelable.Creator<BookingSegmentModel>() {
        @Override
        public BookingSegmentModel createFromParcel(Parcel source) {
            return new BookingSegmentModel(source);
        }

        @Override
        public BookingSegmentModel[] newArray(int size) {
            return new BookingSegmentModel[size];
        }
    };
}
