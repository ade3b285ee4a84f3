package com.jallenex.mobile.payment.activity;

/**
 * A pick on a payment screen's list: which list (traceId), the sender, the value picked, its
 * position in the list shown and whether it is now selected.
 */
public interface PaymentActionListener {
  void onItemSelected(int traceId, Object sender, String value, int position, boolean selected);
}
