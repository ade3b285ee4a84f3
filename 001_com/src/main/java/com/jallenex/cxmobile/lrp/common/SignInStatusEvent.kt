package com.jallenex.cxmobile.lrp.common

/** What the sign-in journeys post on the event bus when a member signs in or has just signed up (the home page refreshes). */
enum class SignInStatusEvent { SUCCESSFUL_SIGN_IN, SUCCESSFUL_SIGN_UP }
