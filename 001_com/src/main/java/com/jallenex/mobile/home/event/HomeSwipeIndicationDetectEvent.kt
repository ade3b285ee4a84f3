package com.jallenex.mobile.home.event

/** Posted once every pop-up and key announcement on home has closed, so the swipe guidance can be checked. */
class HomeSwipeIndicationDetectEvent
