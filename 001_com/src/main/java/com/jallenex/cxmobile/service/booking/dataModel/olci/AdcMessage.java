/*
 * Gson-mapped holder for a message string, a list of AdcMessageKey entries and an inhibitCheckIn
 * flag. Each @SerializedName pins the JSON key, and @Expose keeps the field when Gson is built to
 * skip unannotated fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jallenex.mobile.dataModel.olci.passenger.AdcMessageKey;
import java.io.Serializable;
import java.util.List;

public class AdcMessage implements Serializable {

	@SerializedName("adcCprMessage")
	@Expose
	private String adcCprMessage;
	@SerializedName("adcMessageKeys")
	@Expose
	private List<AdcMessageKey> adcMessageKeys;
	/**
	 * Boxed Boolean, so it stays null when the key is absent; unboxing it without a check throws
	 * NullPointerException.
	 */
	@SerializedName("inhibitCheckIn")
	@Expose
	private Boolean inhibitCheckIn;

	public String getAdcCprMessage() {
		return adcCprMessage;
	}

	public List<AdcMessageKey> getAdcMessageKeys() {
		return adcMessageKeys;
	}

	public Boolean getInhibitCheckIn() {
		return inhibitCheckIn;
	}

	public void setAdcCprMessage(String adcCprMessage) {
		this.adcCprMessage = adcCprMessage;
	}

	public void setAdcMessageKeys(List<AdcMessageKey> adcMessageKeys) {
		this.adcMessageKeys = adcMessageKeys;
	}

	public void setInhibitCheckIn(Boolean inhibitCheckIn) {
		this.inhibitCheckIn = inhibitCheckIn;
	}
}
