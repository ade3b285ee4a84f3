/*
 * Base for passkey page fragments: it inflates a layout holding one ComposeView and renders either
 * the entry or the success screen that a subclass supplies. Subclasses provide the activity view
 * model, the page view model and a composable success flag. onCreate fixes the order in which
 * these are set up.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityPassKeyPageBinding
import com.jallenex.cxmobile.lrp.fragment.BaseCcsiFragment
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel

abstract class PassKeyPageFragment<VM : PassKeyPageViewModel> : BaseCcsiFragment() {

    /** A page without an activity view model of its own (the transit page) sets up none. */
    open fun initActivityViewModel() {}
    abstract val mViewModel: VM

    lateinit var mBinding: ActivityPassKeyPageBinding

    /** Unless a page says otherwise, the page view model's listener tells whether the passkey was created. */
    @Composable
    open fun observePasskeyPageSuccess(): Boolean = mViewModel.listener.successState().observeAsState(false).value

    /** Unless a page overrides it, the entry page is its form that also takes the sign-in activity's view model. */
    @Composable
    open fun EntryPage(viewModel: PassKeyPageViewModel) = EntryPage(viewModel, signInActivityViewModel())

    @Composable
    open fun SuccessPage(viewModel: VM) = SuccessPage(viewModel, signInActivityViewModel())

    @Composable
    open fun EntryPage(viewModel: PassKeyPageViewModel, signInActivityViewModel: SignInActivityViewModel) {}

    @Composable
    open fun SuccessPage(viewModel: VM, signInActivityViewModel: SignInActivityViewModel) {}

    private fun signInActivityViewModel() = ViewModelProvider(requireActivity())[SignInActivityViewModel::class.java]

    /** The page's next step; no page here calls it (the transit page's next step does nothing). */
    open fun onNextPressed() {}

    fun setPassKeyPage() {
        mBinding.rootComposeView.setContent {
            // Show the success page once the passkey flow has succeeded
            if (observePasskeyPageSuccess()) {
                SuccessPage(mViewModel)
            } else {
                EntryPage(mViewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // Must come before the first read of mViewModel, because the subclass view model factories
        // read the activity view model.
        initActivityViewModel()
        mViewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_pass_key_page,
            container,
            false
        )
        // Lets LiveData used by the layout's binding expressions be observed with this view as
        // owner.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // mBinding is assigned just above, and setPassKeyPage needs it to set the content.
        setPassKeyPage()
        return mBinding.root
    }
}
