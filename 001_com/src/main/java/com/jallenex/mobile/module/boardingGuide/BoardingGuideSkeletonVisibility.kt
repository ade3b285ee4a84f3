/*
 * Applies a loading state to a SkeletonLayout: true shows the skeleton mask, and false reveals the
 * wrapped original view.
 */
package com.jallenex.mobile.module.boardingGuide

import com.faltenreich.skeletonlayout.SkeletonLayout

class BoardingGuideSkeletonVisibility(private val isLoading: Boolean) : (SkeletonLayout) -> Unit {
    override fun invoke(skeletonLayout: SkeletonLayout) {
        if (isLoading) {
            skeletonLayout.showSkeleton()
        } else {
            skeletonLayout.showOriginal()
        }
    }
}
