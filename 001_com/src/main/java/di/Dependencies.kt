package di

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import analytics.AnalyticsTracker

/** What a screen hands its composables: the analytics tracker, the screen it tracks for and the view its loading shows in. */
class AnalyticsTrackerDep(val activity: Activity, val loadingHolder: View, val tracker: AnalyticsTracker) {
    companion object {
        fun create(activity: Activity, loadingHolder: View) = AnalyticsTrackerDep(activity, loadingHolder, AnalyticsTracker.instance())
    }
}

/** The dependencies ProvideDependencies gives the composition. */
val LocalDependencies = staticCompositionLocalOf<AnalyticsTrackerDep> { error("No dependencies provided") }

@Composable
fun ProvideDependencies(dependencies: AnalyticsTrackerDep, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDependencies provides dependencies, content = content)
}
