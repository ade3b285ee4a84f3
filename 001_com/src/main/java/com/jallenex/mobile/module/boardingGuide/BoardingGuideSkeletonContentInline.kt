/*
 * A composable lambda object that renders SkeletonOriginView with configInlined; the inline
 * skeleton factory uses it as its ComposeView content.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.jallenex.mobile.uicomponent.SkeletonOriginView

class BoardingGuideSkeletonContentInline(private val configInlined: LazyLoadingConfig) :
    @Composable() () -> Unit {
    @Composable()
    override fun invoke() {
        SkeletonOriginView(configInlined)
    }
}
