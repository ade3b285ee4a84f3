/*
 * Hosts the identity-verification screen for the forgot-password path. VerifyIdentityScreen is
 * built from a state remembered against the sign-in activity's shared view model and is wrapped in
 * LoadingHolderLayout, which receives the activity and the binding's rlLoadingHolder. The fragment
 * observes verifyIdentityState, whose values are SignInState ordinals, and calls SignInActivity's
 * dispatcher only for the two password sign-in states. System back and the screen's onBack both
 * reach the journey as ForgetPasswordStep.Back. onCreate must set the activity view model before
 * onCreateView subscribes.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentBindingLayout
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import model.ForgetPasswordStep
import model.SignInState
import ui.LoadingHolderLayout
import verifyidentity.VerifyIdentityScreen

class VerifyIdentityFragment : BaseCcsiFragment() {

    companion object {
        const val TAG = "VerifyIdentityFragment"

        fun newInstance() = VerifyIdentityFragment()
    }

    private lateinit var mBinding: FragmentBindingLayout

    private lateinit var mActivityViewModel: SignInActivityViewModel

    private lateinit var next: () -> Unit

    init {
        next = ::doNothing
    }

    override fun doNothing() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            mActivityViewModel = ViewModelProvider(it)[SignInActivityViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBindingLayout.inflate(inflater, container, false)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // though the state lives at activity scope.
        mActivityViewModel.verifyIdentityState.observe(viewLifecycleOwner) { handleSignInStates(it) }

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onActivityCreated(savedInstanceState)
        // composeContent2 is the entry point. composeContent is reached only through the loading
        // wrapper's content lambda.
        mBinding.rootComposeView.setContent { composeContent2() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the fragment is destroyed, the shared state goes back to the None ordinal.
        mActivityViewModel.verifyIdentityState.value = SignInState.None.ordinal
    }

    // The observed value is the ordinal of a SignInState
    private fun handleSignInStates(integer: Int?) {
        // Unlike the verification-code flow, only SignInWithPwd and SignInWithPwdPasskey dispatch
        // here. ChoiceMFA, ChoiceRegistrationPasskey, None or null are ignored.
        when (integer) {
            in listOf(
                SignInState.SignInWithPwd.ordinal,
                SignInState.SignInWithPwdPasskey.ordinal,
            ) -> {
                (activity as? SignInActivity)?.dispatcher?.dispatch()
            }
        }
    }

    @Composable
    private fun composeContent() {
        // onBack is bound to this fragment's onBackPressed, so the screen's back action and system
        // back both send the same journey step.
        VerifyIdentityScreen(
            rememberVerifyIdentityState(
                viewModel = mActivityViewModel,
                onBack = ::onBackPressed,
                fragment = this
            )
        )
    }

    @Composable
    private fun composeContent2() {
        LoadingHolderLayout(
            activity = requireActivity(),
            rlLoadingHolder = mBinding.rlLoadingHolder,
            content = { composeContent() }
        )
    }


    override fun onBackPressed() {
        mActivityViewModel.journey.onForgetPasswordStep(ForgetPasswordStep.Back)
    }
}
