/*
 * Holds one menu constant, copy_actions, in a class that cannot be instantiated.
 */
package com.jallenex.cxmobile.profile.ui;

public final class R$menu {
   public static final int copy_actions = 2131623936;

   private R$menu() {
   }
}
