/*
 * Shows the passkey creation step of the sign-in flow as a Compose page that switches between the
 * entry and success screens on an activity-scoped success flag. The fragment, its
 * PassKeyCreateFragmentCallbacks and the page view model all reach one shared
 * SignInActivityViewModel, so the journey and the success state outlive this fragment. The base
 * onCreate resolves that activity view model before the lazy page view model is first read. Only
 * then does this class copy the is_success argument into the shared flag.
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
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel

class PassKeyCreateFragment : PassKeyPageFragment<PassKeyCreateViewModel>() {

    lateinit var mActivityViewModel: SignInActivityViewModel
    override fun initActivityViewModel() {
        this.activity?.let {
            // Scoped to the activity, so other fragments of that activity get this same instance.
            // If the fragment has no activity, the lateinit field stays unset and any later read
            // of it throws.
            mActivityViewModel = ViewModelProvider(it).get(SignInActivityViewModel::class.java)
        }
    }

    /**
     * Lazy because the factory reads mActivityViewModel, which exists only after
     * initActivityViewModel has run in the base onCreate.
     */
    override val mViewModel: PassKeyCreateViewModel by lazy { createViewModel() }

    private fun createViewModel(): PassKeyCreateViewModel {
        return ViewModelProvider(
            this,
            PassKeyCreateViewModel.Factory(
                requireActivity().application,
                getActivityViewModel().journey.isPasskeyEnabled(),
                getActivityViewModel().journey,
                PassKeyCreateFragmentCallbacks(this)
            )
        )[PassKeyCreateViewModel::class.java]
    }

    // From the success page leave the journey, otherwise decline the passkey
    override fun onBackPressed() {
        // A null flag counts as not succeeded.
        if (mActivityViewModel.mutableSuccess.value == true) {
            mActivityViewModel.journey.navigateBack()
        } else {
            mViewModel.listener.onDisable()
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
        const val TAG = "PassKeyCreateFragment"
        const val KEY_IS_SUCCESS = "is_success"

        fun newInstance(isSuccess: Boolean): BaseFragment {
            return PassKeyCreateFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_SUCCESS, isSuccess)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Runs after super.onCreate, so the page view model is already initialized. A missing
            // key reads as false, and the value overwrites whatever the shared flag held.
            mActivityViewModel.mutableSuccess.value = arguments?.getBoolean(KEY_IS_SUCCESS, false)
        }
    }

    fun getActivityViewModel(): SignInActivityViewModel {
        return mActivityViewModel
    }
}
