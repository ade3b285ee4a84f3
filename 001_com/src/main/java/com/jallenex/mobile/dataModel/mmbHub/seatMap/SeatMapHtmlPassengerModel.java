/*
 * Carries one passenger's seat-map state: names, passenger id, current, extra and in-cart seat
 * numbers, and flags for extra legroom, exit row, bassinet and whether a seat can be chosen. The
 * nested HtmlCannotSelectMessage supplies a localized title, with the flight number filled in
 * through a Mustache template, and a message.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SeatMapHtmlPassengerModel implements Serializable {
    private String title;
    private String name;
    private String passengerId;
    private String seatNo;
    /**
     * The array passed to setExtraSeatNumbers is stored by reference and the getter returns that
     * same reference, so a change made through either one shows up here.
     */
    private String[] extraSeatNumbers;
    /**
     * Set independently of canSelectSeat; nothing in this class keeps the two in step, and it
     * stays null until set.
     */
    private HtmlCannotSelectMessage cannotSelectMessage;
    private String infantName;
    private boolean isExtraLegSeatPaid;
    private boolean isAllowExtraLegSeat;
    private boolean isAllowExitRow;
    private boolean isBassinet;
    private boolean canSelectSeat;
    private String inCartSeatNo;

    public HtmlCannotSelectMessage getCannotSelectMessage() {
        return cannotSelectMessage;
    }

    public String[] getExtraSeatNumbers() {
        return extraSeatNumbers;
    }

    public String getInCartSeatNo() {
        return inCartSeatNo;
    }

    public String getInfantName() {
        return infantName;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllowExitRow() {
        return isAllowExitRow;
    }

    public boolean isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public boolean isCanSelectSeat() {
        return canSelectSeat;
    }

    public boolean isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    public void setAllowExitRow(boolean allowExitRow) {
        isAllowExitRow = allowExitRow;
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        isAllowExtraLegSeat = allowExtraLegSeat;
    }

    public void setBassinet(boolean bassinet) {
        isBassinet = bassinet;
    }

    public void setCanSelectSeat(boolean canSelectSeat) {
        this.canSelectSeat = canSelectSeat;
    }

    public void setCannotSelectMessage(HtmlCannotSelectMessage cannotSelectMessage) {
        this.cannotSelectMessage = cannotSelectMessage;
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        isExtraLegSeatPaid = extraLegSeatPaid;
    }

    public void setExtraSeatNumbers(String[] extraSeatNumbers) {
        this.extraSeatNumbers = extraSeatNumbers;
    }

    public void setInCartSeatNo(String inCartSeatNo) {
        this.inCartSeatNo = inCartSeatNo;
    }

    public void setInfantName(String infantName) {
        this.infantName = infantName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Both fields start as empty strings and the constructor only replaces them with non-empty
     * values, so the getters return null only if a setter is given null.
     */
    public static class HtmlCannotSelectMessage implements Serializable {
        private String title = "";
        private String message = "";

        public HtmlCannotSelectMessage(String flightNumber, String message) {
            // Looks up the localized title pattern; if CxUtils.isEmpty reports it empty, the title
            // keeps its "" default.
            String title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.specialAssistanceTitle");
            if (!CxUtils.isEmpty(title)) {
                // defaultValue("") makes a missing or null variable render as an empty string
                // instead of failing. For example, a pattern "Flight {{flightNumber}}" with
                // flightNumber null gives "Flight ".
                Template template = Mustache.compiler().defaultValue("").compile(title);
                // Only the flightNumber key is supplied, so any other placeholder in the pattern
                // also renders empty.
                Map<String, String> data = new HashMap<>();
                data.put("flightNumber", flightNumber);
                this.title = template.execute(data);
            }

            // A message that CxUtils.isEmpty reports as empty keeps the "" default rather than
            // replacing it.
            if (!CxUtils.isEmpty(message)) {
                this.message = message;
            }
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
