package com.jallenex.mobile.core.utils

/** An EventBus event for activities; a registered activity subscribes to it. */
class ActivityEvent
