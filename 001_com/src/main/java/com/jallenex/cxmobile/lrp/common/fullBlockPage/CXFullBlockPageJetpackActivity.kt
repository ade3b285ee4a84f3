/*
 * Shows a full-screen block page built with Jetpack Compose, filled from Intent extras, and sends
 * analytics for what the user does on it. Callers build the launch Intent with createIntent.
 * onCreate reads each extra and falls back to the instance fields when one is missing. It then
 * hands the resolved values and two callbacks to FullBlockView.Content. The back callback records
 * a click, sets RESULT_OK and closes the page.
 */
package com.jallenex.cxmobile.lrp.common.fullBlockPage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.utils.MessageTemplates
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import analytics.AnalyticsTracker

class CXFullBlockPageJetpackActivity : ComponentActivity() {

    /**
     * The first five constants are Intent extra keys. The last three are LocalizedStrings keys
     * that supply the default texts.
     */
    companion object IntentFactory {
        const val FULLBLOCKPAGETITLE = "FULLBLOCKPAGETITLE"
        const val FULLBLOCKPAGESUBTITLE = "FULLBLOCKPAGESUBTITLE"
        const val FULLBLOCKPAGEBUTTONTITLE = "FULLBLOCKPAGEBUTTONTITLE"
        const val FULLBLOCKPAGEIMAGERES = "FULLBLOCKPAGEIMAGERES"
        const val FULLBLOCKPAGEERRORCODE = "FULLBLOCKPAGEERRORCODE"
        const val FULLBLOCKPAGEDEFAULHEADER = "newSignUp.suspicious.block.header"
        const val FULLBLOCKPAGEDEFAULTDESCRIPTION = "newSignUp.suspicious.block.description"
        const val FULLBLOCKPAGEDEFAULTCTA = "newSignUp.suspicious.block.CTA"

        @JvmOverloads
        fun createIntent(
            context: Context,
            @DrawableRes imageDrawable: Int = R.drawable.illustration_placeholder,
            header: String = LocalizedStrings.get(FULLBLOCKPAGEDEFAULHEADER),
            description: String = LocalizedStrings.get(FULLBLOCKPAGEDEFAULTDESCRIPTION),
            ctaTitle: String = LocalizedStrings.get(FULLBLOCKPAGEDEFAULTCTA),
            errorCode: String = "CLSAPI_ACTFY_00_01"
        ): Intent {
            return Intent(context, CXFullBlockPageJetpackActivity::class.java).apply {
                putExtra(FULLBLOCKPAGETITLE, header)
                putExtra(FULLBLOCKPAGEIMAGERES, imageDrawable)
                putExtra(FULLBLOCKPAGESUBTITLE, description)
                putExtra(FULLBLOCKPAGEBUTTONTITLE, ctaTitle)
                putExtra(FULLBLOCKPAGEERRORCODE, errorCode)
            }

        }
    }

    private var handler: BlockHandler? = null
    /**
     * These fields are the fallbacks onCreate uses when the matching extra is absent, so a missing
     * title, subtitle or button text shows as empty.
     */
    private var imageRes = R.drawable.illustration_placeholder
    private var title = ""
    private var subTitle = ""
    private var buttonText = ""
    private var errorCode = "CLSAPI_ACTFY_00_01"

    /**
     * For a userId of "U1" this gives "U1/MEMBER/SIGNUP/ACCERTIFY_BLOCK", which both click events
     * and the screen view use.
     */
    private fun buildPagePath(): String {
        return String.format("%s/MEMBER/SIGNUP/%s", AnalyticsTracker.instance().userId, "ACCERTIFY_BLOCK")
    }

    fun trackBackClick() {
        // The action label comes out as "SIGNUP::ACCERTIFY_BLOCK::BACK_BTN". The category carries
        // the current userId.
        AnalyticsTracker.instance().trackEvent(String.format("USER-INTERACTIONS::%s", AnalyticsTracker.instance().userId), String.format("%s::%s::%s", "SIGNUP", "ACCERTIFY_BLOCK", "BACK_BTN"), "", "1", "MEMBER", buildPagePath())
    }

    fun trackFaqClick() {
        AnalyticsTracker.instance().trackEvent(String.format("USER-INTERACTIONS::%s", AnalyticsTracker.instance().userId), String.format("%s::%s::%s", "SIGNUP", "ACCERTIFY_BLOCK", "FAQ_LINK"), "", "1", "MEMBER", buildPagePath())
    }

    fun trackScreenView() {
        AnalyticsTracker.instance().trackScreenView(this, buildPagePath(), "MEMBER")
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied only when finish really leaves the activity.
        if (isFinishing) {
            overridePendingTransition(0, R.anim.no_animation)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_right_in,R.anim.no_animation)
        val defaultTitle = intent.getStringExtra(FULLBLOCKPAGETITLE) ?: title
        val errorCode = intent.getStringExtra(FULLBLOCKPAGEERRORCODE) ?: this.errorCode
        // The subtitle is formatted with errorCode first. Only after that is every literal
        // {{UUID}} replaced with the value from AppSettingUtils.getUUID.
        val defaultSubTitle = MessageTemplates.format((intent.getStringExtra(FULLBLOCKPAGESUBTITLE) ?: this.subTitle), errorCode).replace("{{UUID}}", AppSettingUtils.getUUID(this))
        val displayImageRes = intent.getIntExtra(FULLBLOCKPAGEIMAGERES,imageRes)
        val btnText = intent.getStringExtra(FULLBLOCKPAGEBUTTONTITLE) ?: buttonText

        setContent {
            FullBlockView.Content(displayImageRes,
                defaultTitle,
                defaultSubTitle,
                btnText,this,
                {
                    // The click is tracked before RESULT_OK is set, so the launching screen
                    // receives OK when this page closes.
                    trackBackClick()
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                { _: String -> trackFaqClick() })
        }
        // The screen view is recorded on every onCreate, including when the activity is recreated.
        trackScreenView()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
