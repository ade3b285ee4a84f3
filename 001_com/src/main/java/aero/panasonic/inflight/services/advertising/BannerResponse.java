/*
 * Plain holder for one banner reply: ad id, numeric destination type, destination, target, content
 * type and content URL, filled either at once by the six-argument constructor or field by field
 * after the empty one.
 */
package aero.panasonic.inflight.services.advertising;

public class BannerResponse 
{
	/**
	 * Every string stays null and destType stays 0 until the setters are called.
	 */
	public BannerResponse() {}

	public String getAdId() {
		return adId;
	}

	public String getContentType() {
		return contentType;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public int getDestType() {
		return destType;
	}

	public String getDestination() {
		return destination;
	}
	
	public String getTarget()
	{
	    return target;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setDestType(int destType) {
		this.destType = destType;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setTarget(String target)
	{
	    this.target = target;
	}
	
	private String adId;
	private int destType;
	private String target;
	private String destination;
	private String contentType;
	private String contentUrl;
	
	/**
	 * The arguments come in a different order from the fields: destination comes before
	 * contentType, and target comes last.
	 */
	public BannerResponse(String adId, int destType, String destination,
			String contentType, String contentUrl, String target)
	{
		this.adId = adId;
		this.destType = destType;
		this.destination = destination;
		this.contentType = contentType;
		this.contentUrl = contentUrl;
		this.target = target;
	}
	
	
}
