/*
 * Holds three raw resource IDs, type byte 0x11, entries 0 to 2, opened through
 * Resources.openRawResource.
 */
package com.jallenex.mobile.payment.service;

public final class R$raw {

  public final static int bankcodes_de=0x7f110000;

  public final static int checkbox_deselected=0x7f110001;

  public final static int checkbox_selected=0x7f110002;

  private R$raw() {}

}
