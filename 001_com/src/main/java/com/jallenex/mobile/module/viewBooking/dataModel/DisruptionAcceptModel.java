package com.jallenex.mobile.module.viewBooking.dataModel;

/**
 * Answer to accepting a disrupted booking's new flights: whether the acceptance went through.
 */
public class DisruptionAcceptModel {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
