/*
 * Applies a loading state to a SkeletonLayout: true shows the skeleton and false shows the
 * original, with the same branching as the non-inline version.
 */
package com.jallenex.mobile.module.boardingGuide

import com.faltenreich.skeletonlayout.SkeletonLayout

class BoardingGuideSkeletonVisibilityInline(private val isLoading: Boolean) :
    (SkeletonLayout) -> Unit {
    override fun invoke(skeletonLayout: SkeletonLayout) {
        if (isLoading) {
            skeletonLayout.showSkeleton()
        } else {
            skeletonLayout.showOriginal()
        }
    }
}
