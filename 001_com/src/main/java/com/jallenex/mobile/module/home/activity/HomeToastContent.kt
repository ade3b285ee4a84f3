/* The toasts of the home screen: the one shown when the home content fails to load. */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composable
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

object HomeToastContent {
    fun loadingError(): @Composable LumiToastView.Controller.Context.() -> Unit = {
        LumiToastView(text = LocalizedStrings.getString("newHomescreen.loading.error"))
    }
}
