/*
 * Holds one airport entry for a port picker: its code, city, short name, country, display label
 * and two disabled flags with a message key. getPortSelectionItemString rebuilds the label with
 * the parts that match a search term wrapped in <b> tags, using boldSearchMsg on each field.
 * compareTo sorts entries by label text.
 */
package com.jallenex.mobile.dataModel.common;

import androidx.annotation.NonNull;

import com.jallenex.mobile.utils.CxUtils;

public class PortSelectionModel implements Comparable<PortSelectionModel> {

    private String airportCode;
    private String cityName;
    private String airportShortName;
    private String countryName;
    private String label;
    private boolean isDisabled;
    private boolean disabledOriginPort;
    private String disabledOriginPortMsgKey;

    public PortSelectionModel() {

    }

    /**
     * Bolds only the first case-insensitive match, and only when it starts the text or follows a
     * space. For example, text "Hong Kong" with term "ko" matches at index 5 after a space, so it
     * gives "Hong <b>Ko</b>ng". The text comes back unchanged if either argument is null, if there
     * is no such match, or if CxUtils.startsWithPunctuation reports true for the term.
     */
    private String boldSearchMsg(String text, String searchTerm) {
        if (text != null && searchTerm != null) {
            if (CxUtils.startsWithPunctuation(searchTerm)) {
                return text;
            }
            int start = text.toLowerCase().indexOf(searchTerm.toLowerCase());
            // Only the first hit is tested. With term "ong" on "Hong Kong" the first hit is at
            // index 1, after 'H', so nothing is bolded, even though a later hit exists.
            if (start >= 0 && (start == 0 || text.charAt(start - 1) == ' ')) {
                // The cut is taken from the original text, so it keeps that text's casing.
                // String.replace then wraps every occurrence with exactly that casing, not just
                // the checked one.
                String replaceString = text.substring(start, searchTerm.length() + start);
                text = text.replace(replaceString, "<b>" + replaceString + "</b>");
            }
        }
        return text;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportShortName() {
        return airportShortName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDisabledOriginPortMsgKey() {
        return disabledOriginPortMsgKey;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Requires the label and all four name and code fields to be non-null, because String.replace
     * throws NullPointerException on a null target or replacement. The replacements run in
     * sequence on the already marked-up string. So the last replace(label, boldLabel) changes
     * something only if the original label text still appears unaltered after the earlier ones.
     */
    public String getPortSelectionItemString(String searchTerm) {
        String boldLabel;

        String boldCityName = boldSearchMsg(getCityName(), searchTerm);
        String boldAirportShortName = boldSearchMsg(getAirportShortName(), searchTerm);
        String boldCountryName = boldSearchMsg(getCountryName(), searchTerm);
        String boldAirportCode = boldSearchMsg(getAirportCode(), searchTerm);
        boldLabel = boldSearchMsg(getLabel(), searchTerm);

        return label.replace(cityName, boldCityName)
                .replace(airportShortName, boldAirportShortName)
                .replace(countryName, boldCountryName)
                .replace(airportCode, boldAirportCode)
                .replace(label, boldLabel);

    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isDisabledOriginPort() {
        return disabledOriginPort;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public void setAirportShortName(String airportShortName) {
        this.airportShortName = airportShortName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setDisabledOriginPort(boolean disabledOriginPort) {
        this.disabledOriginPort = disabledOriginPort;
    }

    public void setDisabledOriginPortMsgKey(String disabledOriginPortMsgKey) {
        this.disabledOriginPortMsgKey = disabledOriginPortMsgKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PortSelectionModel(String airportCode, String cityName, String airportShortName, String countryName, String label, boolean isDisabled, boolean disabledOriginPort, String disabledOriginPortMsgKey) {
        this.airportCode = airportCode;
        this.cityName = cityName;
        this.airportShortName = airportShortName;
        this.countryName = countryName;
        this.label = label;
        this.isDisabled = isDisabled;
        this.disabledOriginPort = disabledOriginPort;
        this.disabledOriginPortMsgKey = disabledOriginPortMsgKey;
    }


    /**
     * Uses String.compareTo, which compares UTF-16 code units and so is case-sensitive. A null
     * label on either side throws.
     */
    @Override
    public int compareTo(@NonNull PortSelectionModel portSelectionModel) {
        return this.getLabel().compareTo(portSelectionModel.getLabel());
    }
}
