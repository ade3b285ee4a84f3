/*
 * Runs the email-address step of a sign-up flow. onCreate seeds the activity-scoped view model
 * from the shared sign-up flag and account info, then copies its email validity into the flow view
 * model's navigateBack. onCreateView inflates the data-bound layout, attaches
 * EmailAddressUIBehaviour, sizes the container from the height the previous page stored, and logs
 * an analytics screen view.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.lrp.R.layout
import com.jallenex.cxmobile.lrp.databinding.EmailAddressCollectedFragmentBinding as EmailAddressCollectedBinding
import com.jallenex.cxmobile.lrp.implementation.EmailAddressUIBehaviour
import com.jallenex.cxmobile.lrp.viewmodel.EmailAddressCollectedViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.uicomponent.R
import analytics.AnalyticsTracker

class EmailAddressCollectedFragment : BaseFragment() {

    override val screenName: String get() = LocalizedStrings.get("newSignUp.email.header")

    companion object {
        const val TAG = "EmailAddressCollectedFragment"
        const val UI_PAGE_TYPE_ADULT = 1
    }

    lateinit var mBinding: EmailAddressCollectedBinding
    /**
     * Assigned only inside the adult branch of onCreateView.
     */
    private lateinit var mUIBehaviour: UIBehaviour

    val mViewModel: EmailAddressCollectedViewModel by activityViewModels()

    private var mUIPageType = UI_PAGE_TYPE_ADULT

    private val flowViewModel: FlowActionViewModel by activityViewModels()

    /**
     * onCreateView calls this first, so the inflate branch always runs and mBinding is set before
     * findTransitionViews reads it.
     */
    fun resetUIPageType() {
        mUIPageType = UI_PAGE_TYPE_ADULT
    }

    fun hideKeyboard() {
        // The text field loses focus before the soft keyboard is hidden.
        mBinding.cxtfEmailAddress.findViewById<View>(R.id.cetLrpTextField)?.clearFocus()
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        // With no decor view yet, this returns without hiding the keyboard.
        val viewFocused: View = activity?.window?.peekDecorView() ?: return
        (inputManager as? InputMethodManager)?.hideSoftInputFromWindow(viewFocused.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mViewModel.initialize(sharedViewModel?.signUpFlag?.value, sharedViewModel?.accountInfo)
        flowViewModel.navigateBack.value = mViewModel.emailValid.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resetUIPageType()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Inflate the layout
        if (mUIPageType == UI_PAGE_TYPE_ADULT) {
            mBinding = DataBindingUtil.inflate(inflater, layout.email_address_collected_fragment, container, false)
            mBinding.viewModel = mViewModel
            mBinding.lifecycleOwner = viewLifecycleOwner
            val behaviour = EmailAddressUIBehaviour(this)
            mUIBehaviour = behaviour
            behaviour.initialize()
        }

        findTransitionViews(mBinding.ctlContainer)
        // Remember the measured container height for the next page of the flow
        mBinding.ctlContainer.doOnPreDraw {
            flowViewModel.pageHeight.value = it.height
        }
        // The height stored by the previous page is used here. For example, 600 gives 644, and no
        // stored value gives 44.
        mBinding.ctlContainer.layoutParams.height = (flowViewModel.pageHeight.value ?: 0) + 44

        // With site code S, the screen name is "S/MEMBER/SIGNUP/ADULT/EMAIL_INFO".
        val screenName = String.format("%s/MEMBER/SIGNUP/%s", AnalyticsTracker.getInstance().sitePrefix, "ADULT/EMAIL_INFO")
        AnalyticsTracker.getInstance().trackScreen(requireContext(), screenName, "MEMBER")
        return mBinding.root
    }
}
