/*
 * Describes an origin–destination pair for display: departure and arrival port codes, airport
 * names and city names, plus an equipment icon string and an image string, all stored as plain
 * Strings with getters and setters. toString lists all eight fields in declaration order, each
 * wrapped in single quotes.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class OdPairModel implements Serializable {
    /**
     * The departure fields are spelled departingCodePort and departingCodeAirport, while the
     * arrival fields are arrivingPortCode and arrivingPortAirport. The accessors follow the same
     * spelling, so use the exact names.
     */
    private String departingCodePort;
    private String departingCodeAirport;
    private String arrivingPortCode;
    private String arrivingPortAirport;
    private String equipmentIcon;
    private String image;
    /**
     * departingCity pairs with arrivalCity, not with a field named arrivingCity.
     */
    private String departingCity;
    private String arrivalCity;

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
     * A null field prints as 'null' inside quotes, so a missing value looks the same as the
     * literal text null.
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
