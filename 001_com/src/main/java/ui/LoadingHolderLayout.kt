package ui

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable

/**
 * A journey page composed over its loading holder ([rlLoadingHolder], a view of the page's layout
 * where [activity] shows its loading indicator while the page waits): the page's content.
 */
@Composable
fun LoadingHolderLayout(activity: Activity, rlLoadingHolder: ViewGroup, content: @Composable () -> Unit) = content()
