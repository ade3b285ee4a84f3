/*
 * Hosts the SMS one-time-code entry screen in a fragment. The Compose screen is driven by a
 * VerificationCodeViewModel scoped to the activity, while the fragment watches the sign-in
 * activity view model's verificationCodeState, whose values are SignInState ordinals. When that
 * state reaches one of four sign-in states, the fragment calls SignInActivity's dispatcher. The
 * activity view model must be set in onCreate before onCreateView subscribes to it, and onDestroy
 * sets that state back to the None ordinal.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.compose.VerificationCodeScreen
import com.jallenex.cxmobile.lrp.databinding.FragmentBindingLayout
import com.jallenex.cxmobile.lrp.viewmodel.VerificationCodeViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import model.SignInState
import model.VerificationCodeStep
import otp.OtpType

class VerificationCodeFragment : BaseCcsiFragment() {

    companion object {
        const val TAG = "VerificationCodeFragment"

        fun newInstance() = VerificationCodeFragment()
    }

    private lateinit var mBinding: FragmentBindingLayout

    private lateinit var mActivityViewModel: SignInActivityViewModel

    /**
     * Because this uses activityViewModels, the instance outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val mViewModel: VerificationCodeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            mActivityViewModel = ViewModelProvider(it)[SignInActivityViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBindingLayout.inflate(inflater, container, false)

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not leave an earlier observer attached to the activity-scoped state.
        mActivityViewModel.verificationCodeState.observe(viewLifecycleOwner) { handleSignInStates(it) }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Assigned before super.onActivityCreated, so the base class already sees false when its
        // version runs.
        genericTaggingToggle = false
        super.onActivityCreated(savedInstanceState)

        mBinding.rootComposeView.setContent { composeContent () }
        // initialize is called after setContent, so the screen is already bound to this view model
        // when initialization starts.
        mViewModel.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivityViewModel.verificationCodeState.value = SignInState.None.ordinal
    }

    @Composable
    private fun composeContent() {
        VerificationCodeScreen(
            viewModel = mViewModel,
            screen = OtpType.OTP_TYPE_SMS
        )
    }

    // The observed value is the ordinal of a SignInState
    private fun handleSignInStates(integer: Int?) {
        // Only the four listed ordinals dispatch. Any other value, including None's ordinal or
        // null, falls through with no action. For example, ChoiceMFA's ordinal dispatches, while
        // None's does nothing.
        when (integer) {
            in listOf(
                SignInState.SignInWithPwd.ordinal,
                SignInState.ChoiceRegistrationPasskey.ordinal,
                SignInState.SignInWithPwdPasskey.ordinal,
                SignInState.ChoiceMFA.ordinal
            ) -> {
                (activity as? SignInActivity)?.dispatcher?.dispatch()
            }
        }
    }

    override fun onBackPressed() {
        // A back press is reported to the journey as a verification-code step rather than popping
        // the fragment here.
        mActivityViewModel.journey.onVerificationCodeStep(VerificationCodeStep.Back)
    }
}
