package com.obvonia.ssbd

import androidx.appcompat.app.AppCompatActivity

/** Implemented by the app's entry screen that starts the self bag drop flow. */
interface SelfBagDropListener {
    fun onPageShown(currentActivity: AppCompatActivity)
    fun onPageHidden(currentActivity: AppCompatActivity)
    fun getWsgHashToken(): String
}
