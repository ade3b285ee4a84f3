/*
 * Describes one flight as the response supplies it: ports, times, gate, marketing and operating
 * carrier numbers, QR code text, passengers and display info. The no-argument constructor suits
 * field-by-field filling, while the full constructor sets all twenty-two fields at once in
 * declaration order. The code field serves as the flight's key and is set from outside, for
 * example by MbpApiResponseModel.setFlightPrimaryKey. Two getters derive their result instead of
 * returning a stored field: the gate falls back to a dash, and the KA check tests the operating
 * company.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MbpFlightModel implements Serializable {

    /**
     * Stays null until a caller sets it, so any code that keys flights on it must run after
     * setFlightPrimaryKey or another setCode call.
     */
    private String code;
    private String boardingGate;
    private String boardingTime;
    private String departureTime;
    private String destPort;
    /**
     * Primitive booleans default to false when nothing sets them, so a value the response never
     * supplied reads as false, not null.
     */
    private boolean ferryFlight;
    private String marketFlightNumber;
    private String marketingCompany;
    private String operateCompany;
    private String operateFlightNumber;
    private String operatorKey;
    private String originPort;
    private String qrCodeString;
    private List<MbpPassengerModel> passengers;
    private String latestUpdateTime;
    private MbpPageInfoMsgBody info;
    private boolean isConnectingFlight;
    private String rloc;
    private String inboundFlightNumber;
    private String outboundFlightNumber;
    private boolean allowTSA;
    private boolean allowFastTrack;

    /**
     * Leaves every reference null and every boolean false; even in that state getBoardingGate
     * returns a dash instead of null.
     */
    public MbpFlightModel() {}

    public boolean getAllowFastTrack() {
        return allowFastTrack;
    }

    public boolean getAllowTSA() {
        return allowTSA;
    }


    public String getBoardingGate() {
        // TextUtils.isEmpty treats both null and the empty string as empty, so either gives a
        // dash, while a gate such as A12 comes back unchanged. A string holding only a space is
        // not empty and is returned as it is. The setter stores the raw value, so only this getter
        // substitutes the dash.
        return TextUtils.isEmpty(boardingGate) ? "-" : boardingGate;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public String getCode() {
        return code;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestPort() {
        return destPort;
    }

    public String getInboundFlightNumber() {
        return inboundFlightNumber;
    }

    public MbpPageInfoMsgBody getInfo() {
        return info;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public String getMarketFlightNumber() {
        return marketFlightNumber;
    }

    public String getMarketingCompany() {
        return marketingCompany;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOperateFlightNumber() {
        return operateFlightNumber;
    }

    public String getOperatorKey() {
        return operatorKey;
    }

    public String getOriginPort() {
        return originPort;
    }

    public String getOutboundFlightNumber() {
        return outboundFlightNumber;
    }

    public List<MbpPassengerModel> getPassengers() {
        return passengers;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    public String getRloc() {
        return rloc;
    }

    public boolean isConnectingFlight() {
        return isConnectingFlight;
    }

    public boolean isFerryFlight() {
        return ferryFlight;
    }

    public boolean isKaFlight() {
        // Tests operateCompany, not marketingCompany, with a case-sensitive equals called on the
        // constant, so a null company or lower-case ka gives false.
        return "KA".equals(operateCompany);
    }

    public void setAllowFastTrack(boolean allowFastTrack) {
        this.allowFastTrack = allowFastTrack;
    }

    public void setAllowTSA(boolean allowTSA) {
        this.allowTSA = allowTSA;
    }

    public void setBoardingGate(String boardingGate) {
        this.boardingGate = boardingGate;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    /**
     * Overwrites any earlier key, and setFlightPrimaryKey calls this for every flight in its list,
     * replacing codes set before.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setConnectingFlight(boolean connectingFlight) {
        isConnectingFlight = connectingFlight;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public void setFerryFlight(boolean ferryFlight) {
        this.ferryFlight = ferryFlight;
    }

    public void setInboundFlightNumber(String inboundFlightNumber) {
        this.inboundFlightNumber = inboundFlightNumber;
    }

    public void setInfo(MbpPageInfoMsgBody info) {
        this.info = info;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setMarketFlightNumber(String marketFlightNumber) {
        this.marketFlightNumber = marketFlightNumber;
    }

    public void setMarketingCompany(String marketingCompany) {
        this.marketingCompany = marketingCompany;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public void setOperateFlightNumber(String operateFlightNumber) {
        this.operateFlightNumber = operateFlightNumber;
    }

    public void setOperatorKey(String operatorKey) {
        this.operatorKey = operatorKey;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setOutboundFlightNumber(String outboundFlightNumber) {
        this.outboundFlightNumber = outboundFlightNumber;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPassengers.
     */
    public void setPassengers(List<MbpPassengerModel> passengers) {
        this.passengers = passengers;
    }

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    /**
     * Arguments follow field declaration order. Many neighbouring parameters are Strings, so the
     * compiler cannot catch two swapped values, and every call must match positions exactly.
     */
    public MbpFlightModel(String code, String boardingGate, String boardingTime, String departureTime, String destPort, boolean ferryFlight, String marketFlightNumber, String marketingCompany, String operateCompany, String operateFlightNumber, String operatorKey, String originPort, String qrCodeString, List<MbpPassengerModel> passengers, String latestUpdateTime, MbpPageInfoMsgBody info, boolean isConnectingFlight, String rloc, String inboundFlightNumber, String outboundFlightNumber, boolean allowTSA, boolean allowFastTrack) {
        this.code = code;
        this.boardingGate = boardingGate;
        this.boardingTime = boardingTime;
        this.departureTime = departureTime;
        this.destPort = destPort;
        this.ferryFlight = ferryFlight;
        this.marketFlightNumber = marketFlightNumber;
        this.marketingCompany = marketingCompany;
        this.operateCompany = operateCompany;
        this.operateFlightNumber = operateFlightNumber;
        this.operatorKey = operatorKey;
        this.originPort = originPort;
        this.qrCodeString = qrCodeString;
        this.passengers = passengers;
        this.latestUpdateTime = latestUpdateTime;
        this.info = info;
        this.isConnectingFlight = isConnectingFlight;
        this.rloc = rloc;
        this.inboundFlightNumber = inboundFlightNumber;
        this.outboundFlightNumber = outboundFlightNumber;
        this.allowTSA = allowTSA;
        this.allowFastTrack = allowFastTrack;
    }

}
