package com.jallenex.cxmobile.lrp.animation

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionValues

/**
 * The LRP fragments' enter and exit fade, started after entryDelay ms when one is given.
 * transitionId tells its listeners which way it runs: "entryTransitionAppear" while views appear,
 * "entryTransitionDisappear" while they go.
 */
class EntryTransition(entryDelay: Long? = null) : Fade() {
    var transitionId: String? = null
        private set

    init {
        entryDelay?.let { startDelay = it }
    }

    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        transitionId = "entryTransitionAppear"
        return super.onAppear(sceneRoot, view, startValues, endValues)
    }

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        transitionId = "entryTransitionDisappear"
        return super.onDisappear(sceneRoot, view, startValues, endValues)
    }
}
