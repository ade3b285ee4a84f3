package com.jallenex.cxmobile.lrp.common.appProviders

import android.content.Context
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The view group a journey page shows its loading in. */
val LocalLoadingHolder = staticCompositionLocalOf<ViewGroup?> { null }

/** What the journeys' Compose pages share: the screen's loading holder and the theme. */
@Composable
fun AppProviders(context: Context, loadingHolderViewGroup: ViewGroup, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLoadingHolder provides loadingHolderViewGroup) {
        MaterialTheme(content = content)
    }
}

/** A journey screen's context and the view group its loading shows in. */
class AppProvider(val context: Context, val loadingHolderViewGroup: ViewGroup) {
    companion object {
        fun create(context: Context, loadingHolderViewGroup: ViewGroup) = AppProvider(context, loadingHolderViewGroup)
    }
}

@Composable
fun AppProviders(provider: AppProvider, content: @Composable () -> Unit) =
    AppProviders(provider.context, provider.loadingHolderViewGroup, content)
