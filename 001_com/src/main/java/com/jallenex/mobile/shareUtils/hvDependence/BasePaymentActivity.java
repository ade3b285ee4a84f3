/*
 * Holds a string constant naming a payment session time-out; the class adds nothing else.
 */
package com.jallenex.mobile.shareUtils.hvDependence;

import com.jallenex.mobile.basePresentation.BaseActivity;

public abstract class BasePaymentActivity extends BaseActivity {
    public static final String RECEIVE_PAYMENT_SESSION_TIME_OUT = "receive_payment_session_time_out";
}
