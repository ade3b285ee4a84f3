/*
 * Describes one origin–destination pair as a serializable set of strings: the city name, port code
 * and airport name for each end, plus equipment icon and image references. Every field starts null
 * and is set on its own, with no cross-checks between the two ends. toString gives a one-line text
 * dump of all eight fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class OdPairModel implements Serializable{

	private String arrivalCity;
	private String arrivingPortAirport;
	private String arrivingPortCode;
	private String departingCity;
	private String departingCodeAirport;
	private String departingCodePort;
	private String equipmentIcon;
	private String image;

	public String getArrivalCity() {
		return arrivalCity;
	}

	public String getArrivingPortAirport() {
		return arrivingPortAirport;
	}

	public String getArrivingPortCode() {
		return arrivingPortCode;
	}

	public String getDepartingCity() {
		return departingCity;
	}

	public String getDepartingCodeAirport() {
		return departingCodeAirport;
	}

	public String getDepartingCodePort() {
		return departingCodePort;
	}

	public String getEquipmentIcon() {
		return equipmentIcon;
	}

	public String getImage() {
		return image;
	}

	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	public void setArrivingPortAirport(String arrivingPortAirport) {
		this.arrivingPortAirport = arrivingPortAirport;
	}

	public void setArrivingPortCode(String arrivingPortCode) {
		this.arrivingPortCode = arrivingPortCode;
	}

	public void setDepartingCity(String departingCity) {
		this.departingCity = departingCity;
	}

	public void setDepartingCodeAirport(String departingCodeAirport) {
		this.departingCodeAirport = departingCodeAirport;
	}

	public void setDepartingCodePort(String departingCodePort) {
		this.departingCodePort = departingCodePort;
	}

	public void setEquipmentIcon(String equipmentIcon) {
		this.equipmentIcon = equipmentIcon;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Fields are printed in a fixed order that differs from declaration order, with codes and
	 * airports first and cities last. A null field prints inside quotes, e.g.
	 * departingCodePort='null', so a missing value and the literal text "null" look the same.
	 */
	@Override
	public String toString() {
		return "OdPairModel{" +
				"departingCodePort='" + departingCodePort + '\'' +
				", departingCodeAirport='" + departingCodeAirport + '\'' +
				", arrivingPortCode='" + arrivingPortCode + '\'' +
				", arrivingPortAirport='" + arrivingPortAirport + '\'' +
				", equipmentIcon='" + equipmentIcon + '\'' +
				", image='" + image + '\'' +
				", departingCity='" + departingCity + '\'' +
				", arrivalCity='" + arrivalCity + '\'' +
				'}';
	}
}
