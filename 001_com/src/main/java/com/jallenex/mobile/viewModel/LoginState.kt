package com.jallenex.mobile.viewModel

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.jallenex.mobile.base.ConfirmCancelListener
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.interfaces.ForgetPasswordStep
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler

/**
 * The LRP settings page's view model: the settings of LanguageSelectionViewModel (the app's language and the
 * metadata download a change starts, notifications, version), restarting the given settings screen once a new
 * language's metadata is in; the page's loading listener and its receiver step; and the ICP filing number,
 * shown in the China market.
 */
class LoginState(
    navigator: NewFeatureNavigator,
    dialogHandler: DialogHandler,
    listener: Listener,
    settingsScreen: Class<out Activity>,
) : LanguageSelectionViewModel(navigator, CustomDialog(navigator.context), object : LoadingListener {
    override fun onLoadingStart() = listener.onShow()
    override fun onDismiss() = listener.onDismiss()
}) {
    interface Listener {
        fun onShow()
        fun onDismiss()
    }

    val icpFilingNumber: String = LocalizationLookup.getLabel("general.frmSettings.icpFilingNumber") ?: ""
    val isIcpFilingNumberShow =
        ObservableBoolean("CN".equals(AppSettingUtils.getCountry(navigator.context), true) && icpFilingNumber.isNotEmpty())

    init {
        this.settingsScreen = settingsScreen
    }

    /** The step's onShow and onHide come as a language's metadata download starts and ends. */
    fun addStepListener(step: ForgetPasswordStep) = setReceiverControl(object : ConfirmCancelListener {
        override fun onPositive() = step.onShow()
        override fun onNegative() = step.onHide()
    })

    fun handleIntent(intent: Intent) = onMetadataResult(intent)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = onActivityResult(requestCode, resultCode, data)
}
