package com.jallenex.mobile.core.utils

/** Steps a password or sign-in journey posts on the EventBus for its host screen. */
enum class ForgetPasswordStep { AUTH_REQUIRED, Back }
