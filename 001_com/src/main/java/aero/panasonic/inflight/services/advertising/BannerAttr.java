/*
 * Holds the attributes of one banner request: origin and destination airports, a destination type
 * code, a language id, and start and end dates. Every field has a plain getter and setter, except
 * that the two date setters check their input and return whether it was stored.
 */
package aero.panasonic.inflight.services.advertising;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*C+C+
 * Class: BannerAttr
 *
 * Encapsulates the banner attributes given within a Banner request
 *{
 * Methods:
 * 	   Accessors and mutators (ie.  getOriginAirport, setOriginAirport, 
 * getStartDate, setStartDate, etc.)
 * }
 */
public class BannerAttr
{
	private String destinationAirport;
	private int destinationType;
	private String endDate;
	private int languageId;
	private String originAirport;
	private String startDate;
	
	/**
	 * The date strings are stored here without the pattern check that setStartDate and setEndDate
	 * apply, so an instance built this way can hold a date in another form.
	 */
	public BannerAttr(int uid, int alid, int dt, int lid, String oa, String da, String sd,
			String ed) 
	{
		destinationType = dt;
		languageId = lid;
		originAirport = oa;
		destinationAirport = da;
		startDate = sd;
		endDate = ed;
	}

	public String getDestinationAirport() {
		return destinationAirport;
	}

	public int getDestinationType() {
		return destinationType;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getLanguageId() {
		return languageId;
	}

	public String getOriginAirport() {
		return originAirport;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setDestinationAirport(String destinationAirport) {
		this.destinationAirport = destinationAirport;
	}

	public void setDestinationType(int destinationType) {
		this.destinationType = destinationType;
	}

	public boolean setEndDate(String endDate) {
		// The pattern checks digits only, so "2017-13-45" passes, but matches() must cover the
		// whole string, so "2017-01-015" fails. On null or a mismatch the old value is kept and
		// false is returned.
		Pattern p = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
		if(endDate == null)
			return false;
		Matcher m = p.matcher(endDate);
		if(!m.matches())
			return false;
		this.endDate = endDate;
		return true;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setOriginAirport(String originAirport) {
		this.originAirport = originAirport;
	}

	/**
	 * Same check as setEndDate: a null or non-matching value leaves startDate unchanged and
	 * returns false.
	 */
	public boolean setStartDate(String startDate) {
		Pattern p = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
		if(startDate == null)
			return false;
		Matcher m = p.matcher(startDate);
		if(!m.matches())
			return false;
		this.startDate = startDate;
		return true;
	}
}
