/*
 * Renders the same skeleton as SkeletonLoadingContent, handing its LazyLoadingConfig to
 * SkeletonOriginView with a fixed changed value of 8 and ignoring p2.
 */
package com.jallenex.mobile.module.boardingGuide

import com.jallenex.mobile.uicomponent.LazyLoadingConfig
import com.jallenex.mobile.uicomponent.SkeletonOriginView
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LazyLoadingBoxContent(
    private val config: LazyLoadingConfig
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SkeletonOriginView(config, p1, 8)
    }
}
