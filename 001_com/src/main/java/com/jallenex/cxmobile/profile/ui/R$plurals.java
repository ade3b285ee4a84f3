/*
 * Holds one constant, mtrl_badge_content_description, in a final class that cannot be
 * instantiated.
 */
package com.jallenex.cxmobile.profile.ui;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131755008;

   private R$plurals() {
   }
}
