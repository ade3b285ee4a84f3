/*
 * Decides from stored preferences whether the home activity should show the introduction page or
 * the new-feature tips, comparing each stored version with the fixed APP_VERSION. It also holds
 * the view models and the activity helper that the activity assigns to it.
 * shouldShowNewFeaturePage has to run before getDisplayFeatures2, because only it creates the tips
 * handler; until then the feature list is empty.
 */
package com.jallenex.mobile.module.home.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import android.preference.PreferenceManager
import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel
import com.jallenex.mobile.handlers.NewFeatureAppTipsHandler
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel

/**
 * State of the home activity: the drawer, header and booking view models it hands to its views, and
 * whether the introduction or the new-feature tips are due for this app version.
 */
class MainActivityViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {
    var navigationViewModel: ModuleNavPanelViewModel? = null
    var headerBarViewModel: HomeHeaderBarViewModel? = null
    var homeScreenActivityViewModel: HomeScreenMainActivityViewModel? = null
    var activityHelper: ActivityHelperImpl? = null

    private var newFeatureAppTipsHandler: NewFeatureAppTipsHandler? = null

    /**
     * True when the stored last-seen introduction version differs from APP_VERSION. This includes
     * the case where no version has been stored yet, since the default read never equals
     * APP_VERSION.
     */
    fun shouldShowIntroductionPage(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(getApplication())
            .getString(AppPreferences.KEY_INTRODUCTION_LAST_VERSION_NAME, "") != APP_VERSION
    }

    fun shouldShowNewFeaturePage(): Boolean {
        if (AppPreferences.getLastViewedNewFeatureVersion(getApplication()) == APP_VERSION) {
            return false
        }
        // The handler is built with whatever activityHelper holds at this call and is kept so
        // getDisplayFeatures2 can read its features.
        newFeatureAppTipsHandler = NewFeatureAppTipsHandler(activityHelper)
        return newFeatureAppTipsHandler!!.isHasPopUp
    }

    fun getDisplayFeatures2(): List<NewFeatureTipsModel> {
        // Empty when shouldShowNewFeaturePage has not built a handler, for example because the
        // viewed version already matched APP_VERSION.
        return newFeatureAppTipsHandler?.displayFeatures ?: ArrayList()
    }

    companion object {
        private const val APP_VERSION = "10.2.0"
    }
}
