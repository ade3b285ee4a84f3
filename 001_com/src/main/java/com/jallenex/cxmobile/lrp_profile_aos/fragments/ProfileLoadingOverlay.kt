package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.app.Activity
import com.jallenex.cxmobile.lrp.utils.LoadingOverlayController
import overlay.LoadingOverlayState

/** The overlay state of the profile screens, read from the activity's loading controller. */
fun createLoadingOverlayState(activity: Activity, controller: LoadingOverlayController) = LoadingOverlayState(controller)
