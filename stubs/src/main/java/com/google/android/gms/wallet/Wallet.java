/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not
 * served here): Google Pay is a payment service, so its client answers that the device cannot pay
 * with it. Only what the app calls.
 */
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
  private Wallet() {}

  /** The options a payments client is made with: the Google Pay environment. */
  public static final class WalletOptions {
    final int environment;

    WalletOptions(int environment) {
      this.environment = environment;
    }

    public static final class Builder {
      private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

      public Builder setEnvironment(int environment) {
        this.environment = environment;
        return this;
      }

      public WalletOptions build() {
        return new WalletOptions(environment);
      }
    }
  }

  public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
    return new PaymentsClient(options.environment);
  }
}
