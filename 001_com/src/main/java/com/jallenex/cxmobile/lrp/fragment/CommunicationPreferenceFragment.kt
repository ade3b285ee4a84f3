/*
 * Drives the communication-preference step of sign-up, using view models scoped to the hosting
 * activity so their state outlives this fragment. onCreate seeds CommunicationViewModel from the
 * shared sign-up data, and onCreateView binds the layout, records the container height and logs a
 * page view. Continue logs a click, resets the view model and navigates to the password section.
 * Because reset also runs in onDestroyView, leaving through Continue resets the view model twice.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentCommunicationPreferenceLayoutBinding as CommunicationPreferenceBinding
import com.jallenex.cxmobile.lrp.viewmodel.CommunicationViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.core.AppCore
import navigation.FlowNavigator
import section.SignUpSection
import analytics.AnalyticsTracker

class CommunicationPreferenceFragment : BaseFragment() {

    companion object CommunicationPreferenceFactory {
        const val TAG = "CommunicationPreferenceFragment"

        fun newInstance(): CommunicationPreferenceFragment =
            CommunicationPreferenceFragment()
    }

    private lateinit var mContext: Context
    private lateinit var mBinding: CommunicationPreferenceBinding
    val viewModel: CommunicationViewModel by activityViewModels()
    private val flowViewModel: FlowActionViewModel by activityViewModels()

    override val screenName: String get() = LocalizedStrings.getString("newSignUp.cpc.header")

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it is already false while the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // sharedViewModel can be null: initialize then receives null, and the opt-in state falls
        // back to true.
        val sharedViewModel = sharedViewModel
        viewModel.initialize(sharedViewModel?.signUpData())
        viewModel.optInState().value = sharedViewModel?.optInEnabled()?.value ?: true
        // This runs after initialize, so it reads the preference state that initialize has just
        // set up.
        flowViewModel.communicationPreference().value = viewModel.preferenceState().value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This changes the activity's window, so the pan mode stays in force after this fragment
        // is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_communication_preference_layout,
            container,
            false
        )
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        bindContinueButton()
        mBinding.llContainer.run {
            findTransitionViews(this)
            val view = this as View
            // The height is read in the pre-draw callback because the view has no measured height
            // until layout has finished.
            view.doOnPreDraw {
                // The height is stored in the activity-scoped flowViewModel and only read back on
                // a later onCreateView; on the first creation nothing is stored yet, so the
                // container keeps its own layout height and that natural height is stored once.
                if ((flowViewModel.containerHeight().value ?: 0) <= 0) {
                    flowViewModel.containerHeight().value = view.height
                }
            }
        }
        AppCore.getInstance()!!.uiTracker.mask(mBinding.emailField)
        AppCore.getInstance()!!.uiTracker.mask(mBinding.smsField)
        // Stored container height plus a fixed 44 extra, once a height has been stored
        flowViewModel.containerHeight().value?.takeIf { it > 0 }?.let {
            mBinding.llContainer.layoutParams.height = it + 44
        }

        // For example, with a page prefix P the session name is "P/MEMBER/SIGNUP/COMM_CENTRE", the
        // same string the Continue click builds.
        val sessionName = "%s/MEMBER/SIGNUP/%s".format(
            AnalyticsTracker.getInstance().getPagePrefix(),
            "COMM_CENTRE"
        )
        AnalyticsTracker.getInstance().trackPage(requireContext(), sessionName, "MEMBER")

        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        viewModel.reset()
        super.onDestroyView()
    }

    fun bindContinueButton() {
        mBinding.cxbtnContinue.setOnClickListener {
            val reportSession = "%s/MEMBER/SIGNUP/%s".format(
                AnalyticsTracker.getInstance().getPagePrefix(),
                "COMM_CENTRE"
            )
            val reportContext = "USER-INTERACTIONS::%s::MEMBER".format(
                AnalyticsTracker.getInstance().getPagePrefix()
            )
            // With prefix P this gives "P/MEMBER/SIGNUP/COMM_CENTRE::CONTINUE_BTN::CLICK".
            val reportTagName = "%s::%s::CLICK".format(reportSession, "CONTINUE_BTN")
            AnalyticsTracker.getInstance().trackClick(
                reportContext,
                reportTagName,
                "CONTINUE",
                "1"
            )
            // Focus is cleared from the email or SMS field before the step is left.
            activity?.currentFocus?.clearFocus()
            proceedToPassword()
        }
    }

    fun proceedToPassword() {
        viewModel.reset()
        // If sharedViewModel is null, there is no navigation, even though the view model has
        // already been reset.
        sharedViewModel?.navigationEvent?.setValue(
            FlowNavigator.navigateTo(SignUpSection.SectionId.SECTION_PASSWORD)
        )
    }
}
