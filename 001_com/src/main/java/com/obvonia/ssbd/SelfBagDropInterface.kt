package com.obvonia.ssbd

import android.app.Activity

/** What the flow asks of the app that started it: the access token, and the ends of the flow. */
interface SelfBagDropInterface {
    fun getAccessToken(): String
    fun onQuit(activity: Activity)
    fun onError(activity: Activity)
}
