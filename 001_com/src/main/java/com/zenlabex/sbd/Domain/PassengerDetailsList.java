package com.zenlabex.sbd.Domain;

/** A passenger of the booking whose travel document passed the check, with that document. */
public class PassengerDetailsList {
    private final int status;
    private final String type;
    private final PassengerName passengerName;
    private final PassportDetail passportDetail;

    public PassengerDetailsList(int status, String type, PassengerName passengerName, PassportDetail passportDetail) {
        this.status = status;
        this.type = type;
        this.passengerName = passengerName;
        this.passportDetail = passportDetail;
    }

    public PassengerName getPassengerName() { return passengerName; }
    public PassportDetail getPassportDetail() { return passportDetail; }
}
