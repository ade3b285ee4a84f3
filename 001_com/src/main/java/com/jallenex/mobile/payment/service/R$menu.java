/*
 * Holds one menu resource ID, type byte 0x0e, for MenuInflater.inflate.
 */
package com.jallenex.mobile.payment.service;

public final class R$menu {

  public final static int menu_card_details=0x7f0e0001;

  private R$menu() {}

}
