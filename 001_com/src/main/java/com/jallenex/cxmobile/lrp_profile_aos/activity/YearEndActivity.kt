/*
 * Shows a portrait, full-window Compose year-end review screen whose texts come from localized
 * string keys. onCreate configures the window, fills yearEndState once through loadYearEndState,
 * and then composes the screen from that state. The system back press is swallowed, so the screen
 * can only be left through its own controls.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp_profile_aos.composable.YearEndComposables
import com.jallenex.cxmobile.lrp_profile_aos.utils.ActivityUtils
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.handlers.LocalizedStrings
import yearend.YearEndState
import display.EdgeToEdgeUtil

/**
 * Displays the year-end review screen, built from localized strings
 * and the member's given name.
 */
class YearEndActivity : BaseActivity() {
    /**
     * Replaced in onCreate before setContent, so the screen never composes with these initial
     * values.
     */
    private var yearEndState = YearEndState(
        backgroundImageUrl = "",
        title = "",
        title2 = "",
        subtitle = "",
        subtitle2 = "",
        cta = "",
        urlLink = "",
        destinationType = ""
    )
    fun loadYearEndState() {

        // Any null along the profile chain gives an empty name. A title such as "Welcome,
        // {{name}}" then becomes "Welcome, " with nothing after it.
        val name = ProfileProvider.getProfileModel(CoreMultiDexApplication.getAppContext())?.profile?.customerRecord?.memberName?.givenName ?: ""
        // A plain var rather than Compose state, so assigning it again after setContent would not
        // redraw the screen.
        yearEndState = YearEndState(
            backgroundImageUrl = LocalizedStrings.get("general.yearEndReview.main.backgroundImage"),
            title = LocalizedStrings.get("general.yearEndReview.main.title").replace("{{name}}", name),
            title2 = LocalizedStrings.get("general.yearEndReview.main.title2"),
            subtitle = LocalizedStrings.get("general.yearEndReview.main.subtitle"),
            subtitle2 = LocalizedStrings.get("general.yearEndReview.main.subtitle2"),
            cta = LocalizedStrings.get("general.yearEndReview.main.CTA"),
            urlLink = LocalizedStrings.get("general.yearEndReview.url"),
            destinationType = LocalizedStrings.get("general.yearEndReview.fullPage.destinationType")
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EdgeToEdgeUtil.enableEdgeToEdge(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val window: Window = this.window
        ActivityUtils.setupWindow(window)

        // Runs before setContent so that the first composition reads the loaded texts.
        loadYearEndState()

        setContent {
            // Disable the system back button — only allow manual close button
            BackHandler { }
            YearEndComposables.YearEndScreen(yearEndState)
        }
    }

    override fun trackPage() {
    }
}
