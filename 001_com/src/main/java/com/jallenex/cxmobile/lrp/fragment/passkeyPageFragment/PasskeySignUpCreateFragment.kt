/*
 * Shows the passkey creation step of the sign-up flow, with the same structure as the sign-in
 * variant but backed by PasskeySignUpActivityViewModel and its nullable signUpJourney. The
 * activity-scoped mutableSuccess flag decides whether the entry or the success screen is drawn. It
 * is seeded from the is_success argument after the base onCreate has built the page view model.
 * PasskeySignUpCreateCallbacks and the back handler both act through signUpJourney, so while it is
 * null their calls do nothing.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.compose.PassKeyEntryScreen
import com.jallenex.cxmobile.lrp.compose.PassKeySuccessScreen
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyCreateViewModel
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel
import com.jallenex.cxmobile.lrp.viewmodel.PasskeySignUpActivityViewModel

class PasskeySignUpCreateFragment : PassKeyPageFragment<PassKeyCreateViewModel>() {
    private lateinit var mActivityViewModel: PasskeySignUpActivityViewModel
    override fun initActivityViewModel() {
        this.activity?.let {
            // Shared with the hosting activity. Without an attached activity, the lateinit field
            // stays unset and any later read of it throws.
            mActivityViewModel = ViewModelProvider(it).get(PasskeySignUpActivityViewModel::class.java)
        }
    }

    override val mViewModel: PassKeyCreateViewModel by lazy { createViewModel() }

    private fun createViewModel(): PassKeyCreateViewModel {
        return ViewModelProvider(
            this,
            PassKeyCreateViewModel.Factory(
                requireActivity().application,
                false,
                getActivityViewModel().signUpJourney,
                PasskeySignUpCreateCallbacks(this)
            )
        )[PassKeyCreateViewModel::class.java]
    }

    // From the success page leave the journey, otherwise decline the passkey
    override fun onBackPressed() {
        if (mActivityViewModel.mutableSuccess.value == true) {
            mActivityViewModel.signUpJourney?.navigateBack()
        } else {
            // Does directly what PasskeySignUpCreateCallbacks.onDisable does.
            mActivityViewModel.signUpJourney?.updatePasskeyEnabled(false)
        }
    }

    @Composable
    override fun observePasskeyPageSuccess(): Boolean {
        return mActivityViewModel.mutableSuccess.observeAsState(false).value
    }

    @Composable
    override fun EntryPage(viewModel: PassKeyPageViewModel) {
        PassKeyEntryScreen(
            viewModel
        )
    }

    @Composable
    override fun SuccessPage(viewModel: PassKeyCreateViewModel) {
        PassKeySuccessScreen(viewModel)
    }

    // Companion object for newInstance
    companion object {
        const val TAG = "PasskeySignUpCreateFragment"
        const val KEY_IS_SUCCESS = "is_success"

        /**
         * isSuccess defaults to false, so a plain newInstance() opens on the entry screen.
         */
        fun newInstance(isSuccess: Boolean = false): BaseFragment {
            return PasskeySignUpCreateFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_SUCCESS, isSuccess)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Runs after super.onCreate. A missing key reads as false, and the value overwrites
            // the shared flag each time the fragment is created.
            mActivityViewModel.mutableSuccess.value = arguments?.getBoolean(KEY_IS_SUCCESS, false)
        }
    }

    fun getActivityViewModel(): PasskeySignUpActivityViewModel {
        return mActivityViewModel
    }
}
