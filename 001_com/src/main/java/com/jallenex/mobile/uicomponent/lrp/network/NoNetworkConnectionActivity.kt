/*
 * Full-screen offline page whose result code tells the launcher why it closed. onCreate reads the
 * theme and auto-resume extras, binds the layout and wires the retry button. The back arrow,
 * system back and retry all end in dismissPage or dismissPageAndRetryService, which set the result
 * and finish with a slide-out animation. Whenever the page is resumed, or the network appears
 * while it is resumed, a working connection either closes it with the auto-retry code or, with
 * auto-resume off, shows the resume banner.
 */
package com.jallenex.mobile.uicomponent.lrp.network

import android.graphics.Color
import android.net.Network
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.ActivityNoNetworkConnectionBinding
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

class NoNetworkConnectionActivity : BaseActivity() {
    /**
     * Extra keys are the constant names, e.g. "CX_THEME"; LrpNetworkUtils only sets CX_THEME, so
     * IS_AUTO_RESUME falls back to true on those launches.
     */
    enum class IntentKey {
        IS_AUTO_RESUME,
        CX_THEME,
    }

    companion object {
        const val REQUEST_CODE = 900
        /**
         * RESULT_DISMISS equals Activity.RESULT_CANCELED (0), which is the same code a caller gets
         * when the page ends without any setResult.
         */
        const val RESULT_DISMISS = 0
        const val RESULT_RETRY = 1
        const val RESULT_NETWORK_RESUME_AUTO_RETRY = 2
    }

    private lateinit var mBinding: ActivityNoNetworkConnectionBinding

    override var enableLrpNetworkChecking = true
    override fun trackPage() {}
    private var isAutoResume: Boolean = true
    private var cxTheme = CXTheme.CXMOBILE

    /**
     * statusBarColor only applies with FLAG_TRANSLUCENT_STATUS cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Assigning systemUiVisibility replaces any earlier
     * flags with just the light-status-bar flag, which gives dark icons over the transparent bar.
     */
    private fun initLightFullScreen() {
        val window = window
        //clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initStatusBar() {
        val headerView = findViewById<View>(R.id.noNetworkHeader)
        setupHeader(headerView)
        statusBar?.let { statusBar ->
            statusBar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.cx_white))
            val ivBack = statusBar.view.findViewById<ImageView>(R.id.ivBack)!!
            ivBack.setImageResource(R.drawable.icon_lrp_general_back)
            // Throws ClassCastException unless ivBack's parent is a RelativeLayout.
            val layoutParams = ivBack.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = CommonUtils.dp2px(this, 14f)

            statusBar.setBackVisible(true)
            statusBar.setIconVisible(false)
            statusBar.setDividerVisible(false)

            statusBar.setOnBackListener {
                dismissPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.left_to_right, R.anim.hold)
        initLightFullScreen()
        isAutoResume = intent.getBooleanExtra(IntentKey.IS_AUTO_RESUME.name, true)
        val theme = intent.getStringExtra(IntentKey.CX_THEME.name)
        // Matches the enum name without regard to case, so "cxmobile" selects CXMOBILE; a missing
        // or unknown name gives CXMOBILE.
        cxTheme = theme?.let {
            CXTheme.values().find { it.name.equals(theme, true) }
                    ?: CXTheme.CXMOBILE
        } ?: CXTheme.CXMOBILE

        mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_no_network_connection
        )
        mBinding.lifecycleOwner = this

        // Must come after setContentView, because initStatusBar looks up noNetworkHeader in the
        // inflated layout.
        initStatusBar()

        mBinding.tvNoNetworkHeader.setTextAndConvertAmIcon(StringResources.getString(LrpNetworkUtils.I18N_KEY_NO_CONNECTION_TITLE))
        mBinding.tvNoNetworkMessage.setTextAndConvertAmIcon(StringResources.getString(LrpNetworkUtils.I18N_KEY_NO_CONNECTION_DESCRIPTION))
        // Retry checks connectivity again: if connected, the page closes with RESULT_RETRY; if
        // offline, it only plays the button's loading animation.
        mBinding.ctaRetry.setOnClickListener {
            if (LrpNetworkUtils.isNetworkConnected(this)) {
                dismissPageAndRetryService()
            }
            else{
                showFakeLoading()
            }
        }

    }

    private fun showFakeLoading() {
        // Spins for 1000 ms with no network check afterwards, so the user must tap again; each tap
        // launches its own coroutine on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            CXCtaButton.setShowAnimation(mBinding.ctaRetry, true)
            delay(1000L)
            CXCtaButton.setShowAnimation(mBinding.ctaRetry, false)
        }
    }

    fun dismissPage() {
        // The launch intent goes back as result data, which returns its extras, such as CX_THEME,
        // to the caller.
        setResult(RESULT_DISMISS, intent)
        finish()
        overridePendingTransition(0, R.anim.right_to_left)
    }

    fun dismissPageAndRetryService(isAutoRetry: Boolean = false) {
        // true gives 2 for a network-triggered retry; false gives 1 for a tapped retry.
        setResult(if (isAutoRetry) RESULT_NETWORK_RESUME_AUTO_RETRY else RESULT_RETRY, intent)
        finish()
        overridePendingTransition(0, R.anim.right_to_left)
    }

    override fun onBackPressed() {
        dismissPage()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so with auto-resume on, a page opened while the device
        // is already connected closes at once with code 2.
        if (LrpNetworkUtils.isNetworkConnected(this)) {
            if (isAutoResume) {
                dismissPageAndRetryService(true)
            } else {
                showNetworkResumeBanner()
            }
        }
    }

    override fun onNetworkAvailable(network: Network) {
        // The RESUMED check stops a paused page from finishing itself, and onResume repeats the
        // test when the page returns. The network argument is ignored; the active network is
        // checked instead.
        if (LrpNetworkUtils.isNetworkConnected(this) && this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (isAutoResume) {
                dismissPageAndRetryService(true)
            } else {
                showNetworkResumeBanner()
            }
        }
    }
}
