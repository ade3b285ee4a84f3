package com.jallenex.cxmobile.lrp.fragment

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel

/** Base of the journey steps: the journey screen hands them its back presses. */
open class BaseCcsiFragment : BaseFragment() {
    open fun onBackPressed() {}

    fun handleBackPressed() = onBackPressed()

    /** The journey's shared view model (its account info and flow data), null without an activity. */
    fun flowActionViewModel(): FlowActionViewModel? = activity?.let { ViewModelProvider(it)[FlowActionViewModel::class.java] }

    /** The step's content, whose tagged header, subtitle and content views fade in and out. */
    fun addContainer(container: ViewGroup) = findTransitionViews(container)

    /** The journey screen's back when the step has nothing of its own to do. */
    open fun doNothing() {}
}
