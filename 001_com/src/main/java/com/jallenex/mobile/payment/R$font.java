/*
 * Names eight font constants with consecutive values 2131296257 through 2131296264. The private
 * constructor blocks instances, and every value lies above every drawable constant, so the two
 * classes never share a number.
 */
package com.jallenex.mobile.payment;

public final class R$font {
  public static final int aktiv_grotesk_bold = 2131296257;

  public static final int aktiv_grotesk_light = 2131296258;

  public static final int aktiv_grotesk_medium = 2131296259;

  public static final int aktiv_grotesk_regular = 2131296260;

  public static final int cathay_sans_bold = 2131296261;

  public static final int cathay_sans_light = 2131296262;

  public static final int cathay_sans_medium = 2131296263;

  public static final int cathay_sans_regular = 2131296264;

  private R$font() {}
}
