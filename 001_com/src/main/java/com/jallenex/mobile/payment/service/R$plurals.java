/*
 * Holds one plurals resource ID, resolved per count with Resources.getQuantityString.
 */
package com.jallenex.mobile.payment.service;

public final class R$plurals {

  public final static int mtrl_badge_content_description=0x7f100000;

  private R$plurals() {}

}
