/*
 * Holds four standalone_badge constants with the consecutive values 2132082689 to 2132082692, in a
 * final class that cannot be instantiated.
 */
package com.jallenex.cxmobile.profile.ui;

public final class R$xml {
   public static final int standalone_badge = 2132082689;
   public static final int standalone_badge_gravity_bottom_end = 2132082690;
   public static final int standalone_badge_gravity_bottom_start = 2132082691;
   public static final int standalone_badge_gravity_top_start = 2132082692;

   private R$xml() {
   }
}
