package com.jallenex.mobile.dataModel.payment;

/**
 * The payment service's answer to deleting a stored card.
 */
public class DeleteStoredCardModel {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
