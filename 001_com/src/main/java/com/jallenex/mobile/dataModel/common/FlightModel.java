/*
 * Holds one flight-status result and builds display strings and color resources from it. Airport
 * short names come from the metadata airport map, keyed by the arrival or departure airport.
 * Flight numbers join the operating carrier with any CX and KA code-share entries. The status
 * condition picks a color resource, and localized labels feed the stop count and the
 * rerouted-itinerary text. The legs list is read by isReroutedLegAfterNormalLegItem, which also
 * sets a per-instance flag, so that method's answer depends on its earlier calls.
 */
package com.jallenex.mobile.dataModel.common;

import android.text.TextUtils;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightModel implements Serializable {
    /**
     * Values expected in statusCondition: GOOD and NEUTRAL get their own colors, while ATTENTION
     * and ALARMING share the bad color in getFlightSummaryStatusColorRes.
     */
    public static final String FLIGHT_STATUS_GOOD = "GOOD";
    public static final String FLIGHT_STATUS_NEUTRAL = "NEUTRAL";
    public static final String FLIGHT_STATUS_ATTENTION = "ATTENTION";
    public static final String FLIGHT_STATUS_ALARMING = "ALARMING";
    /**
     * These are carrier codes, not status values. They are matched against code-share carrier
     * codes and, in isPartnerCodeShare, against the operating airline.
     */
    public static final String FLIGHT_STATUS_CX_CODE = "CX";
    public static final String FLIGHT_STATUS_KA_CODE = "KA";
    private ArrivalModel arrival;
    private DepartureModel departure;
    private String operatingAirline;
    private String operatingFlightNo;
    private List<CodeShareFlightModel> codeShareFlights;
    private int noOfStop;
    private boolean isRerouted;
    private String status;
    /**
     * Compared against the FLIGHT_STATUS_ condition values to choose a color resource.
     */
    private String statusCondition;
    private List<LegModel> legs;
    /**
     * Becomes true the first time isReroutedLegAfterNormalLegItem returns true. After that the
     * method returns false for every index on this instance, so it gives at most one true result
     * per instance.
     */
    private boolean hasReroutedLegAfterNormalLegItem = false;

    public ArrivalModel getArrival() {
        return arrival;
    }

    public String getArrivalAirportShortName(){
        // An airport code with no entry in the metadata map gives an empty string instead of a
        // short name.
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(getArrival().getAirport());
        if(airportDetailModel != null){
            return airportDetailModel.getAirport().getShortName();
        }else{
            return "";
        }
    }

    public List<CodeShareFlightModel> getCodeShareFlights() {
        return codeShareFlights;
    }

    public DepartureModel getDeparture() {
        return departure;
    }

    public String getDepartureAirportShortName(){
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(getDeparture().getAirport());
        if(airportDetailModel != null){
            return airportDetailModel.getAirport().getShortName();
        }else{
            return "";
        }
    }

    public String getFlightNumFullName(){
        // A null carrier or number counts as empty. For example, carrier "CX" with a null number
        // gives "CX", and both null give an empty string.
        return (this.getOperatingAirline() != null ? this.getOperatingAirline() : "") + (this.getOperatingFlightNo() != null ? this.getOperatingFlightNo() : "");
    }

    /**
     * Returns the carrier code plus flight number of the first entry whose carrier matches.
     * Returns null when nothing matches or the list is empty.
     */
    private String getCodeShare(List<CodeShareFlightModel> codeShareFlightModels, String carrierCode){
        for (CodeShareFlightModel codeShareFlightModel : codeShareFlightModels) {
            if(codeShareFlightModel.getCarrierCode().equals(carrierCode)){
                return String.format("%s%s", codeShareFlightModel.getCarrierCode(), codeShareFlightModel.getFlightNumber());
            }
        }
        return null;
    }

    public String getFlightSummaryFlightNumber(boolean shouldNewLine){
        // Without a code-share list the result is just the operating carrier and number. With a
        // list, a CX match and then a KA match are appended in that order.
        if(getCodeShareFlights() != null){
            String cxCodeShareFlightNumber;
            String kaCodeShareFlightNumber;
            String fullFlightNumber = getOperatingAirline()+getOperatingFlightNo();
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder.append(fullFlightNumber);
            cxCodeShareFlightNumber = getCodeShare(getCodeShareFlights(),FLIGHT_STATUS_CX_CODE);
            kaCodeShareFlightNumber = getCodeShare(getCodeShareFlights(), FLIGHT_STATUS_KA_CODE);
            resultBuilder.append(cxCodeShareFlightNumber != null ? String.format("%s%s",shouldNewLine?"\n":" / ",cxCodeShareFlightNumber) : "");
            // When at most one of the two code shares exists, a KA part uses the same separator as
            // CX. When both exist, KA follows " / " plus a newline if one was requested. For
            // example, operating AB1 with CX2 and KA3 gives "AB1 / CX2 / KA3" without newlines and
            // "AB1\nCX2 / \nKA3" with them.
            if(cxCodeShareFlightNumber == null || kaCodeShareFlightNumber == null){
                resultBuilder.append(kaCodeShareFlightNumber != null ? String.format("%s%s", shouldNewLine?"\n":" / ",kaCodeShareFlightNumber) : "");
            }else{
                resultBuilder.append(" / "+(shouldNewLine?"\n":""));
                resultBuilder.append(kaCodeShareFlightNumber);
            }
            return resultBuilder.toString();
        }else{
            return getOperatingAirline()+getOperatingFlightNo();
        }
    }

    public int getFlightSummaryStatusColorRes() {
        // A null, empty or unrecognized condition skips every branch and falls through to the
        // neutral color.
        if(!TextUtils.isEmpty(getStatusCondition())){
            if(getStatusCondition().equals(FLIGHT_STATUS_GOOD)){
                return R.color.flight_summary_status_good;
            }else if(getStatusCondition().equals(FLIGHT_STATUS_NEUTRAL)) {
                return R.color.flight_summary_status_neutral;
            }else if(getStatusCondition().equals(FLIGHT_STATUS_ALARMING)) {
                return R.color.flight_summary_status_bad;
            }else if(getStatusCondition().equals(FLIGHT_STATUS_ATTENTION)){
                return R.color.flight_summary_status_bad;
            }
        }
        return R.color.flight_summary_status_neutral;
    }

    public List<LegModel> getLegs() {
        return legs;
    }

    public int getNoOfStop() {
        return noOfStop;
    }

    public String getNoOfStopString(){
        String label;
        // Only counts above 1 use the plural key, so 0 and 1 take the singular label. For
        // example, 3 gives "+3 " followed by the plural label.
        if(getNoOfStop() > 1){
            label = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.flightStatusStopCounts");
        }else{
            label = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.flightStatusStopCount");
        }
        return String.format("+%d %s", getNoOfStop(), label);
    }

    public String getOperatingAirline() {
        return operatingAirline;
    }

    public String getOperatingFlightNo() {
        return operatingFlightNo;
    }

    public String getReroutedLegFlightNum() {
        // The localized label is compiled as a Mustache template, and its FlightNumber tag is
        // filled with getFlightNumFullName. defaultValue("") makes any other tag render as empty
        // text instead of failing.
        String reroutedFormat = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.updatedItinerary");
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template template = compiler.compile(reroutedFormat);
        Map<String, String> replacedMap = new HashMap<>();
        replacedMap.put("FlightNumber", this.getFlightNumFullName());
        return template.execute(replacedMap);
    }

    public String getStatus() {
        // Underscores become spaces and null becomes an empty string, so "A_B" is returned as "A
        // B".
        return status != null ? status.replaceAll("_"," ") : "";
    }

    public String getStatusCondition() {
        return statusCondition;
    }

    public boolean isPartnerCodeShare() {
        // True when the operating airline is neither CX nor KA.
        return !operatingAirline.equals(FLIGHT_STATUS_CX_CODE) && !operatingAirline.equals(FLIGHT_STATUS_KA_CODE);
    }

    public boolean isRerouted() {
        return isRerouted;
    }

    /**
     * Tests whether the leg at legIndex is normal while the leg at legIndex - 1 is rerouted or
     * cancelled. The flight must be rerouted and the flag still unset. A null or empty legs list
     * gives false, and index 0 gives false because it has no earlier leg. For example, legs
     * [rerouted, normal] with legIndex 1 return true and set the flag, so any later call returns
     * false. legIndex must be below legs.size().
     */
    public boolean isReroutedLegAfterNormalLegItem(int legIndex) {
        if(!isRerouted()){
            return false;
        }
        if(hasReroutedLegAfterNormalLegItem){
            return false;
        }
        if(legs != null && legs.size() != 0){
            if(legs.get(legIndex).isNormalStatus()){
                int nextLegIndex = legIndex -1;
                if(nextLegIndex < 0){
                    return false;
                }
                LegModel nextLeg = legs.get(nextLegIndex);
                if(nextLeg.isRerouted() || nextLeg.isCancel()){
                    hasReroutedLegAfterNormalLegItem = true;
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSameDateToDepartureAndArrival(Date currentSearchDate){
        // Each end's latest updated date is parsed with the yyyy-MM-dd pattern. If both parse
        // results are null, the dates count as the same; if exactly one is null, they count as
        // different. Otherwise both dates must fall on currentSearchDate.
        Date arrivalDate = CxUtils.parseDate(getArrival().getLatestUpdatedTime().getDate(), "yyyy-MM-dd");
        Date departureDate = CxUtils.parseDate(getDeparture().getLatestUpdatedTime().getDate(), "yyyy-MM-dd");
        if(arrivalDate != null && departureDate != null){
            if(CxUtils.isSameDate(currentSearchDate, arrivalDate) && CxUtils.isSameDate(currentSearchDate,departureDate)){
                return true;
            }else{
                return false;
            }
        }else if(arrivalDate == null && departureDate == null){
            return true;
        }else{
            return false;
        }
    }

    public void setArrival(ArrivalModel arrival) {
        this.arrival = arrival;
    }

    public void setCodeShareFlights(List<CodeShareFlightModel> codeShareFlights) {
        this.codeShareFlights = codeShareFlights;
    }

    public void setDeparture(DepartureModel departure) {
        this.departure = departure;
    }

    public void setLegs(List<LegModel> legs) {
        this.legs = legs;
    }

    public void setNoOfStop(int noOfStop) {
        this.noOfStop = noOfStop;
    }

    public void setOperatingAirline(String operatingAirline) {
        this.operatingAirline = operatingAirline;
    }

    public void setOperatingFlightNo(String operatingFlightNo) {
        this.operatingFlightNo = operatingFlightNo;
    }

    public void setRerouted(boolean rerouted) {
        isRerouted = rerouted;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCondition(String statusCondition) {
        this.statusCondition = statusCondition;
    }
}
