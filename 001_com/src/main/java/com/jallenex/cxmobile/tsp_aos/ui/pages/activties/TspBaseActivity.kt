/*
 * Gives this module's activities shared slide transitions and a loading dialog. onCreate applies
 * the open animations and builds the dialog helper, and finish applies the close animation. On
 * Android 14 (UPSIDE_DOWN_CAKE) and newer, both open and close transitions are registered once
 * with overrideActivityTransition. Older versions call overridePendingTransition on each start and
 * finish. Subclasses change the effect by overriding getOpenAnimation and getCloseAnimation.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties

import android.os.Build
import android.os.Bundle
import com.jallenex.tsp.R
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper

open class TspBaseActivity : BaseActivity(), LoadingDialogHost {
    private var loadingDialogHelper: CXLoadingDialogHelper? = null

    override var enableLrpNetworkChecking: Boolean = true

    // Animation lists hold exactly [enterAnim, exitAnim]; anything else is ignored
    fun applyActivityTransition(animation: List<Int>, transitionType: Int) {
        animation.takeIf { it.size == 2 }?.run {
            overrideActivityTransition(transitionType, first(), last())
        }
    }

    fun applyPendingTransition(animation: List<Int>) {
        animation.takeIf { it.size == 2 }?.run {
            overridePendingTransition(first(), last())
        }
    }

    fun applyStartAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            applyActivityTransition(getOpenAnimation(), OVERRIDE_TRANSITION_OPEN)
            applyActivityTransition(getCloseAnimation(), OVERRIDE_TRANSITION_CLOSE)
        } else {
            applyPendingTransition(getOpenAnimation())
        }
    }

    fun applyFinishAnimation() {
        // On newer versions the close transition was already registered in onCreate, so nothing is
        // done here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            applyPendingTransition(getCloseAnimation())
        }
    }

    open fun getOpenAnimation(): List<Int> {
        // Each pair is [enter, exit], and 0 means no animation on that side. Opening slides the
        // new screen in while the old one stays still.
        return listOf(R.anim.slide_in_right_open, 0)
    }

    open fun getCloseAnimation(): List<Int> {
        return listOf(0, R.anim.slide_in_right_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStartAnimations()
        // The helper exists only after onCreate. Until then, show and hide calls do nothing
        // because of the safe call.
        loadingDialogHelper = CXLoadingDialogHelper(this).initLoadingDialog(null, false)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish because a pending transition must be set right after finish
        // to apply to it.
        applyFinishAnimation()
    }

    override fun trackPage() {

    }

    override fun showLoadingDialog(title: String, content: String) {
        // An activity that is finishing does not show the dialog.
        if(!isFinishing) {
            loadingDialogHelper?.showLoadingDialog(title, content)
        }
    }

    override fun hideLoadingDialog() {
        loadingDialogHelper?.hideLoadingDialog()
    }
}
