package com.jallenex.mobile.dataModel.payment.paymentRequest;

/**
 * A card payment's input after the 3-D Secure page, as that page hands it back (JSON).
 */
public class Authorise3d extends PaymentInput {
}
