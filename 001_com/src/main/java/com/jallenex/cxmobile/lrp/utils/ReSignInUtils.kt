package com.jallenex.cxmobile.lrp.utils

import androidx.fragment.app.FragmentActivity

/** Re-sign-in helper that each LRP screen makes for itself in onCreate. */
class ReSignInUtils(val activity: FragmentActivity)
