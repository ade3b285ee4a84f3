/*
 * Stand-in for the payment processor (the billing service) behind the airline's payment platform.
 * It keeps the payments pre-authorised through the platform and gives the verdict on each one at
 * validation: unpaid (declined), unless a test hands it another verdict.
 */
package stubs.backend;

import java.util.HashMap;
import java.util.Map;

public final class PaymentProcessor {
  /** The processor's answer for one payment: true when it is paid. */
  public interface Verdict {
    boolean paid(String merchantReference, double amount, String currency);
  }

  /** A payment the platform pre-authorised: its order, amount and currency. */
  static final class Payment {
    final String orderId; final double amount; final String currency;

    Payment(String orderId, double amount, String currency) {
      this.orderId = orderId; this.amount = amount; this.currency = currency;
    }
  }

  private final Map<String, Payment> payments = new HashMap<>();
  private volatile Verdict verdict = (merchantReference, amount, currency) -> false;

  /** Sets the processor's answer (tests only: the processor declines otherwise). */
  public void setVerdict(Verdict verdict) {
    this.verdict = verdict;
  }

  synchronized String preAuthorise(String orderId, double amount, String currency) {
    String merchantReference = "MR" + orderId + "-" + (payments.size() + 1);
    payments.put(merchantReference, new Payment(orderId, amount, currency));
    return merchantReference;
  }

  synchronized Payment payment(String merchantReference) {
    return payments.get(merchantReference);
  }

  boolean isPaid(String merchantReference, Payment payment) {
    return verdict.paid(merchantReference, payment.amount, payment.currency);
  }
}
