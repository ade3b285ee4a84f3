/*
 * An empty Parcelable holder that passes an MRZ through dispatchMrz into handleMrz. Parceling
 * writes and reads nothing, so a restored instance is new and has no listener.
 */
package com.zenlabex.sbd.Camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlabex.sbd.Domain.MRZ;

public class OCRHandler implements Parcelable {
    public interface Listener {}

    private static final String TAG = "OCRHandler";

    /**
     * This is not parceled, so it is always lost across a parcel round trip.
     */
    private Listener listener;

    public OCRHandler() {
    }

    private void handleMrz(MRZ mrz) {
    }

    public void dispatchMrz(MRZ mrz) {
        handleMrz(mrz);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Builds instances through the Parcel constructor, which reads nothing, in step with the empty
     * writeToParcel.
     */
    public static final Creator<OCRHandler> CREATOR = new Creator<OCRHandler>() {
        @Override
        public OCRHandler createFromParcel(Parcel in) {
            return new OCRHandler(in);
        }

        @Override
        public OCRHandler[] newArray(int size) {
            return new OCRHandler[size];
        }
    };

    protected OCRHandler(Parcel in) {
    }
}
