package com.jallenex.mobile.home.e

/** A home section's pull-to-refresh step: type 2000 asks the section to refresh, 2001 tells it finished. */
class HomeManualRefreshEvent(val section: Int, val type: Int)
