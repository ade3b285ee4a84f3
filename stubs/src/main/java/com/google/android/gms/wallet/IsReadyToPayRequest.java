/* Stand-in for Google Pay's ready-to-pay request (play-services-wallet, not served): the request's JSON. */
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
  final String json;

  private IsReadyToPayRequest(String json) {
    this.json = json;
  }

  public static IsReadyToPayRequest fromJson(String json) {
    return new IsReadyToPayRequest(json);
  }
}
