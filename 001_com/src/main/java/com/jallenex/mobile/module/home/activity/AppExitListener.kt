/*
 * Dialog button listener whose primary click exits the whole app through ActivityManager; its
 * secondary click does nothing.
 */
package com.jallenex.mobile.module.home.activity

import android.view.View

import com.jallenex.mobile.basePresentation.ActivityManager

import dialog.DialogButtonListener

class AppExitListener : DialogButtonListener {
    override fun onSecondaryClick(view: View) {}
    override fun onPrimaryClick(view: View) {
        ActivityManager.appExit()
    }
}
