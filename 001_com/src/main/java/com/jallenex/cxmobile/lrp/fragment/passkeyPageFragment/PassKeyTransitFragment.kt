/*
 * Shows the transit passkey screen on the shared base, reusing the create flow's entry content and
 * showing PassKeyTransitContent once isSuccess is true. Its actions object does nothing and the
 * next button is inert, so this fragment never changes the journey itself.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.compose.PassKeyEntryScreen as EntryContent
import com.jallenex.cxmobile.lrp.compose.PassKeySuccessScreen as PassKeyTransitContent
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel as ActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyTransitViewModel
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel as PassKeyViewModel

class PassKeyTransitFragment: PassKeyPageFragment<PassKeyTransitViewModel>() {
    override val mViewModel: PassKeyTransitViewModel by lazy {
        val vmFactory: ViewModelProvider.Factory = PassKeyTransitViewModel.Factory(
            requireActivity().application, PassKeyTransitActions())
        ViewModelProvider(this, vmFactory)[PassKeyTransitViewModel::class.java]
    }

    /**
     * This replaces the base behaviour, which would otherwise restart the journey or call
     * onNextAction.
     */
    override fun onNextPressed() {
//        No transit method for next button for PassKeyTransitPage
    }

    @Composable
    override fun EntryPage(mViewModel: PassKeyViewModel, signInActivityViewModel: ActivityViewModel) {
        EntryContent(mViewModel)
    }

    @Composable
    override fun SuccessPage(mViewModel: PassKeyTransitViewModel, signInActivityViewModel: ActivityViewModel) {
        PassKeyTransitContent(viewModel = mViewModel)
    }
    companion object{
        const val TAG = "PassKeyTransitFragment"
    }
}
