/*
 * Declares one call to open Mmb with a booking reference and last name.
 */
package com.jallenex.cxmobile.router;

import android.content.Context;

public interface MmbLauncher {
  void openMmb(Context ctx, MmbOpenBy by, String bookingRef, String lastName);
}
