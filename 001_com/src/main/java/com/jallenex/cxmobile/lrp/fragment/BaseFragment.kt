/*
 * Base for the module's fragments. When shouldAnimate is true, onCreate installs EntryTransition
 * objects as enter and exit transitions that share one listener, which fades tagged views through
 * applyTransitionState and runs onTransitionEndResult. Subclasses must first call
 * findTransitionViews with their inflated root, or the view fields stay null and the fades do
 * nothing. Status messages, dialogs and toasts are forwarded to the host activity when it is a
 * StatusMessageHost.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.jallenex.cxmobile.lrp.animation.EntryTransition
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.utils.extension.findViewsWithTag
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import dialog.DialogData
import com.jallenex.cxmobile.lrp.activity.BaseCCSIJourneyActivity
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.mobile.core.helper.dataHelper.ApiError

open class BaseFragment : com.jallenex.mobile.basePresentation.BaseFragment(), StatusMessageHost {

    open val shouldAnimate: Boolean = true
    /**
     * Passed only to the enter transition. Like shouldAnimate, it is read in onCreate, so a
     * subclass must settle it by then.
     */
    open var entryDelay: Long? = null

    private var contentViews: List<View>? = null
    private var headerView: View? = null
    private var subTitleView: View? = null

    open val onTransitionEndResult: (() -> Unit)? =null

    open val screenName: String? get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transitionListener = object : TransitionListenerAdapter() {

            override fun onTransitionStart(transition: Transition) {
                super.onTransitionStart(transition)
                // Only EntryTransition instances carry the transitionId that decides the alpha.
                if (transition is EntryTransition) {
                    applyTransitionState(transition.transitionId)
                }
            }

            // Both transitions share this listener, so onTransitionEndResult runs for exit as well
            // as entry.
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                onTransitionEndResult?.invoke()
            }
        }

        if(shouldAnimate) {
            EntryTransition(entryDelay).apply {
                this.addListener(transitionListener)
                enterTransition = this
            }
            EntryTransition().apply {
                this.addListener(transitionListener)
                exitTransition = this
            }
        }
    }

    /**
     * When there is no activity, or it is not a StatusMessageHost, the request is silently
     * dropped; the same holds for the two methods below.
     */
    override fun dismissStatusMessage() {
        (activity as? StatusMessageHost)?.dismissStatusMessage()
    }

    override fun showDialog(dialogData: DialogData) {
        (activity as? StatusMessageHost)?.showDialog(dialogData)
    }

    override fun showToast(message: String?, statusType: StatusMessageType, hyperLinkListener: BasicHyperlinkCallback?) {
        (activity as? StatusMessageHost)?.showToast(message, statusType, hyperLinkListener)
    }

    fun applyTransitionState(id: String?) {
        // Any other id, including null, counts as not entry, so the views are set to alpha 1.
        val isEntry = id == "entryTransitionAppear"
        contentViews?.forEach { cv -> cv.let { it ->
            it.takeIf {
                // Only visible content views are faded; invisible or gone ones keep their alpha.
                it.visibility == View.VISIBLE
            }?.apply {
                alpha = if (isEntry) 0f else 1f
            }
        }}
        headerView?.alpha = if (isEntry) 0f else 1f
        subTitleView?.alpha = if (isEntry) 0f else 1f
    }

    internal fun findTransitionViews(parent: ViewGroup) {
        // findViewWithTag returns the first match under parent, so only one header view and one
        // subtitle view are tracked.
        headerView = parent.findViewWithTag<View>("transitionHeaderTag")
        subTitleView = parent.findViewWithTag<View>("transitionSubtitleTag")
        contentViews = parent.findViewsWithTag("transitionContentTag")
    }

    /** The step's fading views are those tagged in [container] (the information step names its container so). */
    fun setEntryDelay(container: View) = findTransitionViews(container as ViewGroup)

    /**
     * Rebuilt on each access, and null while the fragment has no activity.
     */
    val sharedViewModel: FlowActionViewModel? get() = activity?.run {
        ViewModelProvider(this).get(FlowActionViewModel::class.java)
    }

    /** The view model of the journey activity that hosts this page, if it is one. */
    val activityViewModel get() = (activity as? BaseCCSIJourneyActivity<*>)?.activityViewModel()

    /** Tells the member that the call of [apiName] failed, with the service's own error text. */
    fun showServiceFailedDialog(error: ApiError, apiName: String) =
        showDialog(DialogData(ErrorMessageHelper.getErrorTitle(error), ErrorMessageHelper.getErrorMessage(error)))
}
