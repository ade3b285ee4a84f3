/*
 * Holds the two mipmap resource IDs, type byte 0x0f, entries 0x0014 and 0x0015.
 */
package com.jallenex.mobile.payment.service;

public final class R$mipmap {

  public final static int ic_launcher=0x7f0f0014;

  public final static int ic_launcher_round=0x7f0f0015;

  private R$mipmap() {}

}
