package aero.panasonic.inflight.services.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple object which contains Subtitle and Soundtrack data
 */
public final class SortedMediaMetaData implements Parcelable
{
	private static final long serialVersionUID = 3202578332355446282L;

	public static final Parcelable.Creator<SortedMediaMetaData> CREATOR = new Parcelable.Creator<SortedMediaMetaData>()
	{
		@Override
		public SortedMediaMetaData createFromParcel(Parcel in)
		{
			return new SortedMediaMetaData(in);
		}

		@Override
		public SortedMediaMetaData[] newArray(int size)
		{
			return new SortedMediaMetaData[size];
		}
	};

	private Map<String, String> subtitle = null, soundtrack = null;

	/**
	 * Constructor
	 *
	 * @param subtitle   - object which contains sorted subtitle set information
	 * @param soundtrack - object which contains sorted soundtrack's set information
	 */
	public SortedMediaMetaData(Map<String, String> subtitle, Map<String, String> soundtrack)
	{
		this.subtitle = subtitle;
		this.soundtrack = soundtrack;
	}

	private SortedMediaMetaData(Parcel in)
	{
		// The parcel constructor fills fresh LinkedHashMaps, so the rebuilt maps keep entries in
		// the order they were written, which is the key-set order of the sender's maps.
		subtitle = new LinkedHashMap<String, String>();
		soundtrack = new LinkedHashMap<String, String>();
		readFromParcel(in);
	}

	/**
	 * Gets sorted map with languages codes and values
	 *
	 * @return map, associated <language code, description>
	 */
	public Map<String, String> getMetaDataSoundTrack()
	{
		return soundtrack;
	}

	/**
	 * Gets sorted map with languages codes and values
	 *
	 * @return - map, associated <language code, description>
	 */
	public Map<String, String> getMetaDataSubtitle()
	{
		return subtitle;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Reads two length-prefixed blocks, subtitle pairs first and then soundtrack pairs, matching
	 * writeToParcel. Entries are added to the current maps, so a repeated key keeps its last
	 * value.
	 */
	public void readFromParcel(Parcel in)
	{
		int size = in.readInt();
		for(int i = 0 ; i < size ; i++)
		{
			String lc = in.readString();
			String ln = in.readString();
			subtitle.put(lc, ln);
		}
		size = in.readInt();
		for(int i = 0 ; i < size ; i++)
		{
			String lc = in.readString();
			String ln = in.readString();
			soundtrack.put(lc, ln);
		}
	}

	/**
	 * Sets map, associated <language code, description>
	 *
	 * @param soundtrack - map, associated <language code, description>
	 */
	public void setMetaDataSoundTrack(Map<String, String> soundtrack)
	{
		this.soundtrack = soundtrack;
	}

	/**
	 * Sets map, associated <language code, description>
	 *
	 * @param subtitle - map, associated <language code, description>
	 */
	public void setMetaDataSubtitle(Map<String, String> subtitle)
	{
		this.subtitle = subtitle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Layout is a count followed by key and value strings for each entry, with the subtitle
		// block before the soundtrack block. Any change here needs the same change in
		// readFromParcel.
		dest.writeInt(subtitle.size());
		for(String key : subtitle.keySet())
		{
			dest.writeString(key);
			dest.writeString(subtitle.get(key));
		}
		dest.writeInt(soundtrack.size());
		for(String key : soundtrack.keySet())
		{
			dest.writeString(key);
			dest.writeString(soundtrack.get(key));
		}
	}

}
