/*
 * Holds the criteria for a catalog search: free text, a low and high price, language, currency and
 * title, each stored and read through plain accessors with no checks.
 */
package aero.panasonic.inflight.services.catalog;

/**
 * Holds the attributes of a search field.
 */

public class SearchFieldAttrs {

	private String text;
	private int lowPrice;
	private int highPrice;
	private String lang;
	private String currency;
	private String title;

	
	 /**
	  * Prices default to {@link Integer#MIN_VALUE}.
	  */
	 public SearchFieldAttrs() {
		 
		 // Both bounds start at Integer.MIN_VALUE rather than 0, so a price never set differs from
		 // a price of 0; the setters accept any int and never check that low is at most high.
		 lowPrice = Integer.MIN_VALUE;
		 highPrice = Integer.MIN_VALUE;
	 }
	
		public String getCurrency() {
		return currency;
	}
	
	public int getHighPrice() {
		return highPrice;
	}
	
	public String getLang() {
		return lang;
	}

	public int getLowPrice() {
		return lowPrice;
	}

	public String getText() {
		return text;
	}
	
	public String getTitle(){
		return title;
	}



	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
	
	public void setHighPrice(int highPrice) {
		this.highPrice = highPrice;
	}


	public void setLang(String lang) {
		this.lang = lang;
	}
	
	public void setLowPrice(int lowPrice) {
		this.lowPrice = lowPrice;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	 
	 
}
