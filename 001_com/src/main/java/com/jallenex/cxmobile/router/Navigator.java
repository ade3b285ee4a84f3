/*
 * Declares the navigation actions callers invoke with a Context: login, help, web views and links,
 * booking, profile, trip, settings, notifications and support, plus clearing the session. Variants
 * add Bundle arguments, a title, or a source, deeplink and booking reference; implementations
 * decide how each screen opens.
 */
package com.jallenex.cxmobile.router;

import android.content.Context;
import android.os.Bundle;

public interface Navigator {

  void clearSession();

  void openLogin(Context context);

  void openLoginWithArgs(Context context, Bundle args);

  void openWebView(Context context, String url, int titleResId, String deeplink);

  void openLink(Context context, String url, String deeplink);

  void openLinkWithTitle(Context context, String url, String title, String deeplink);

  void openHelp(Context context);

  void openHelpWithArgs(Context context, Bundle args);

  void openBooking(
      Context context, String source, String deeplink, String nextGoalsBookingReference);

  void openProfile(Context context);

  void openTrip(
      Context context, String source, String deeplink, String nextGoalsBookingReference);

  void openSettings(Context context);

  void openNotifications(Context context);

  void openSupport(Context context);
}
