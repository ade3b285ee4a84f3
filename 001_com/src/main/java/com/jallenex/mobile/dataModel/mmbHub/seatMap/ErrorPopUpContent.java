/*
 * Groups the popup texts for the seat-selection error cases, one ErrorPopupModel per public field.
 * The class is Serializable, and so is ErrorPopupModel, so the whole set can go through Java
 * serialization.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class ErrorPopUpContent implements Serializable {

    /**
     * These fields are public and have no accessors. A field left unset stays null, and calling
     * its getters then throws NullPointerException.
     */
    public ErrorPopupModel exl_ineligible;
    public ErrorPopupModel exl_priority_payable;
    public ErrorPopupModel exl_priority_eligible;
    public ErrorPopupModel priority_reassignment;
    public ErrorPopupModel umseat_reassignment;
    public ErrorPopupModel baby_seat_ineligible;
    public ErrorPopupModel exit_seat_ineligible;
    public ErrorPopupModel priority_baby_seat_ineligible;
    public ErrorPopupModel baby_seat_eligible;
    public ErrorPopupModel exit_seat_eligible;
    public ErrorPopupModel priority_baby_seat_eligible;
    public ErrorPopupModel exl_foc_payable;
    public ErrorPopupModel exl_foc_payable_after_tkt;
    public ErrorPopupModel exl_foc_eligible;
    public ErrorPopupModel exl_foc_eligible_after_tkt;
    public ErrorPopupModel exl_deselection;
}
