package com.jallenex.cxmobile.router;

/**
 * Where a manage-booking hub is opened from (MmbLauncher.openMmb).
 */
public enum MmbOpenBy {
  HOME_PAGE
}
