/*
 * Describes a program search: a start and end time plus title, call sign, channel, category and
 * free-text criteria, each set by its own setter and all sent to the service through toParcelable.
 * Equality and hashing agree. The title, call sign, channel title and free text compare without
 * regard to case, while the category compares exactly and the dates compare by value.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;

import java.util.Date;

public class SearchFilter extends FilterBase
{
	private Date startTime;
	private Date endTime;
	private String programTitle;
	private String channelCallSign;
	private String channelTitle;
	private String channelCategory;
	private String freeTextToSearch;

	/**
	 * Package-private, so only code in this package creates filters; every field starts null.
	 */
	SearchFilter()
	{
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof SearchFilter))
		{
			return false;
		}

		if (obj == this)
		{
			return true;
		}

		SearchFilter sFilter = (SearchFilter) obj;

		// Dates are compared null-safely: two null start times count as equal.
		return (startTime == null ? sFilter.startTime == null : startTime.equals(sFilter.startTime))
		&& (endTime == null ? sFilter.endTime == null : endTime.equals(sFilter.endTime))

		&& programTitle.equalsIgnoreCase(sFilter.programTitle)

		&& channelCallSign.equalsIgnoreCase(sFilter.channelCallSign)

		&& channelTitle.equalsIgnoreCase(sFilter.channelTitle)

		&& channelCategory.equals(sFilter.channelCategory)

		&& freeTextToSearch.equalsIgnoreCase(sFilter.freeTextToSearch);
	}

	public String getChannelCallSign()
	{
		return channelCallSign;
	}

	public String getChannelCategory()
	{
		return channelCategory;
	}

	public String getChannelTitle()
	{
		return channelTitle;
	}

	public Date getEndTime()
	{
		return endTime;
	}

	public String getFreeTextToSearch()
	{
		return freeTextToSearch;
	}

	public String getProgramTitle()
	{
		return programTitle;
	}

	public Date getStartTime()
	{
		return startTime;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;

		// Each field's hash is folded in with factor 37, in the same order the fields are
		// compared.
		hash = 37 * hash + startTime.hashCode();
		hash = 37 * hash + endTime.hashCode();
		hash = 37 * hash + ignoreCaseHash(programTitle);
		hash = 37 * hash + ignoreCaseHash(channelCallSign);
		hash = 37 * hash + ignoreCaseHash(channelTitle);
		hash = 37 * hash + channelCategory.hashCode();
		hash = 37 * hash + ignoreCaseHash(freeTextToSearch);

		return hash;
	}

	/**
	 * Hashes a string by case-folded characters, upper-casing then lower-casing each, so strings
	 * equal under equalsIgnoreCase hash alike: Ab and aB both give 31 times 97 plus 98, which is
	 * 3105.
	 */
	private static int ignoreCaseHash(String s)
	{
		int h = 0;
		for (int i = 0; i < s.length(); i++)
		{
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		}
		return h;
	}

	public void setChannelCallSign(String channelCallSign)
	{
		this.channelCallSign = channelCallSign;
	}

	public void setChannelCategory(String channelCategory)
	{
		this.channelCategory = channelCategory;
	}

	public void setChannelTitle(String channelTitle)
	{
		this.channelTitle = channelTitle;
	}

	public void setEndTime(Date endTime)
	{
		this.endTime = endTime;
	}

	public void setFreeTextToSearch(String freeTextToSearch)
	{
		this.freeTextToSearch = freeTextToSearch;
	}

	public void setProgramTitle(String programTitle)
	{
		this.programTitle = programTitle;
	}

	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}

	@Override
	protected EPGFilterParcelable toParcelable()
	{
		// Both dates go through convertDateToString; the five strings are passed unchanged.
		return new EPGFilterParcelable(convertDateToString(startTime), convertDateToString(endTime), programTitle, channelCallSign, channelTitle, channelCategory, freeTextToSearch);
	}

}
