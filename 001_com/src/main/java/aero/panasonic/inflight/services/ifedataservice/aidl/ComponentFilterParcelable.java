/*
 * Carries the list of files for a component upload across processes. Each FileUpload is flattened
 * to two strings, its file name and then its path, with the number of files written first. The
 * Parcel constructor rebuilds new FileUpload objects from those strings in the same order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Component upload request: the files to upload, written as name and path pairs.
 */
public class ComponentFilterParcelable implements Parcelable {

    private final List<FileUpload> fileUploads = new ArrayList<>();

    public ComponentFilterParcelable(List<FileUpload> fileUploads) {
        // Copies the caller's list, so later changes to it do not reach this request; a null list
        // throws NullPointerException.
        this.fileUploads.addAll(fileUploads);
    }

    protected ComponentFilterParcelable(Parcel in) {
        for (int n = in.readInt(); n > 0; n--) {
            // Each FileUpload is rebuilt from the two strings in the order they were written, name
            // then path.
            fileUploads.add(new FileUpload(in.readString(), in.readString()));
        }
    }

    public List<FileUpload> getFileUploads() {
        return fileUploads;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The file count goes first so the reading constructor knows how many name and path pairs
        // follow.
        dest.writeInt(fileUploads.size());
        for (FileUpload upload : fileUploads) {
            dest.writeString(upload.getFileName());
            dest.writeString(upload.getFilePath());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ComponentFilterParcelable> CREATOR = new Creator<ComponentFilterParcelable>() {
        public ComponentFilterParcelable createFromParcel(Parcel in) {
            return new ComponentFilterParcelable(in);
        }

        public ComponentFilterParcelable[] newArray(int size) {
            return new ComponentFilterParcelable[size];
        }
    };
}
