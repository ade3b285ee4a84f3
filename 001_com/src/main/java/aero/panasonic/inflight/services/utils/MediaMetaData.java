/*
 * Carries two string maps, one for subtitles and one for soundtracks, across an Android Parcel.
 * writeToParcel writes the subtitle count and pairs, then the soundtrack count and pairs.
 * readFromParcel reads them back in the same order, so the two methods must stay in step. The
 * public constructor stores the caller's maps directly. The Parcel constructor creates empty
 * HashMaps first, because readFromParcel adds into the existing maps.
 */
package aero.panasonic.inflight.services.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MediaMetaData implements Parcelable {
	private static final long serialVersionUID = 3202578332355446282L;
	private Map<String, String> soundtrack;
	private Map<String, String> subtitle;

	/**
	 * Android calls createFromParcel to rebuild an instance through the private Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<MediaMetaData> CREATOR = new Parcelable.Creator<MediaMetaData>() {
		@Override
		public final MediaMetaData createFromParcel(Parcel source) {
			return new MediaMetaData(source);
		}

		@Override
		public final MediaMetaData[] newArray(int x) {
			return new MediaMetaData[x];
		}
	};

	@Override
	public final int describeContents() {
		return 0;
	}

	public final Map<String, String> getMetaDataSoundTrack() {
		return soundtrack;
	}

	public final Map<String, String> getMetaDataSubtitle() {
		return subtitle;
	}

	/**
	 * Adds pairs into the current maps instead of replacing them, so existing keys are overwritten
	 * and others remain. Maps that are null make put throw NullPointerException.
	 */
	public final void readFromParcel(Parcel in) {
		int i = in.readInt();
		int j;

		for (j = 0; j < i; j++)
			subtitle.put(in.readString(), in.readString());

		i = in.readInt();
		for (j = 0; j < i; j++)
			soundtrack.put(in.readString(), in.readString());
	}

	public final void setMetaDataSoundTrack(Map<String, String> paramMap) {
		soundtrack = paramMap;
	}

	public final void setMetaDataSubtitle(Map<String, String> paramMap) {
		subtitle = paramMap;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The count goes first so the reader knows how many key/value pairs follow. A subtitle map
		// {"en":"English"} with an empty soundtrack map writes 1, "en", "English", 0.
		out.writeInt(subtitle.size());
		Set<String> subSet = subtitle.keySet();
		for (String key : subSet) {
			out.writeString(key);
			out.writeString(subtitle.get(key));
		}

		out.writeInt(soundtrack.size());
		Set<String> sndSet = soundtrack.keySet();
		for (String key : sndSet) {
			out.writeString(key);
			out.writeString(soundtrack.get(key));
		}
	}

	/**
	 * Keeps references to the given maps without copying, so later changes to those maps show
	 * through the getters and in what is written.
	 */
	public MediaMetaData(Map<String, String> subData, Map<String, String> soundData) {
		subtitle = subData;
		soundtrack = soundData;
	}

	private MediaMetaData(Parcel in) {
		this.subtitle = new HashMap<String, String>();
		this.soundtrack = new HashMap<String, String>();
		readFromParcel(in);
	}
}
