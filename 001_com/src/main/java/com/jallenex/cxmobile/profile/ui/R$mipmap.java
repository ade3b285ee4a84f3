/*
 * Holds two constants, ic_launcher and ic_launcher_round, whose values are one apart.
 */
package com.jallenex.cxmobile.profile.ui;

public final class R$mipmap {
   public static final int ic_launcher = 2131689492;
   public static final int ic_launcher_round = 2131689493;

   private R$mipmap() {
   }
}
