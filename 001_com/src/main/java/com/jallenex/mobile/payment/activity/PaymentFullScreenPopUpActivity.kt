/*
 * Shows a full-screen intro page, choosing one of two data-bound layouts from an int intent extra
 * and binding either one to the same SecurityCodeTipsViewModel. onCreate gets the view model
 * first, then inflates the chosen layout, then makes the window draw edge to edge. For the store
 * card page it also renders a localized message whose link taps are passed to
 * CentralPaymentPlatform.
 */
package com.jallenex.mobile.payment.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.databinding.PaymentActivitySecurityCodeIntroBinding
import com.jallenex.mobile.payment.databinding.PaymentActivityStoreCardIntroBinding
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel
import com.jallenex.mobile.uicomponent.utility.BasicHtmlHandler
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

/**
 * @Description: Payment  full screen pop up page (not fragment)
 */
class PaymentFullScreenPopUpActivity: AppCompatActivity() {
    /**
     * Only the binding for the requested page type is assigned in onCreate; reading the other one
     * throws because it stays uninitialized.
     */
    private lateinit var mSecurityCodeBinding : PaymentActivitySecurityCodeIntroBinding
    private lateinit var mStoreCardIntroBinding: PaymentActivityStoreCardIntroBinding
    lateinit var viewModel: SecurityCodeTipsViewModel

    /**
     *   Set up full screen
     */
    private fun setUpFullScreen() {
        window.apply {
            // Translucent bar flags are cleared because the bar colours set below only take effect
            // when the window draws the bar backgrounds itself, without those flags.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // These layout flags let the content extend under the status and navigation bars, and
            // the transparent colours below let it show through them.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * activity control  page init
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SecurityCodeTipsViewModel::class.java)
        // When the extra is absent, the security code page is shown; a value other than the two
        // constants matches neither branch and no layout is set.
        when(intent.getIntExtra(POP_UP_PAGE_TYPE, TYPE_SECURITY_CODE)){
            TYPE_SECURITY_CODE -> {
                mSecurityCodeBinding = DataBindingUtil.setContentView(this, R.layout.payment_activity_security_code_intro)
                mSecurityCodeBinding.viewModel = viewModel
            }
            TYPE_STORE_CARD ->  {
                mStoreCardIntroBinding = DataBindingUtil.setContentView(this, R.layout.payment_activity_store_card_intro)
                mStoreCardIntroBinding.viewModel = viewModel
                val message = LocalizationLookup.getLocalizedLabel("payment.popSavedCard.message")
                // link click callback handle
                BasicHtmlHandler(mStoreCardIntroBinding.ctvStoreCardContent, message).initializeWithForceLinkSetting(false, object : BasicHyperlinkCallback() {
                    override fun handleHtmlMsg(url: String, pageId: String?, highlightText: String) {
                        CentralPaymentPlatform.handleHyperLinkClicked(url, pageId, highlightText)
                    }
                })
            }
        }
        // Runs after setContentView, so the window flags apply to the already installed decor
        // view.
        setUpFullScreen()
    }

    /**
     * pop up page type key and values passed to the pop up page
     */
    companion object {
        /**
         * Intent extra key; callers put TYPE_SECURITY_CODE or TYPE_STORE_CARD under it.
         */
        const val POP_UP_PAGE_TYPE = "POP_UP_PAGE_TYPE"
        const val TYPE_SECURITY_CODE = 1
        const val TYPE_STORE_CARD = 2
    }
}
