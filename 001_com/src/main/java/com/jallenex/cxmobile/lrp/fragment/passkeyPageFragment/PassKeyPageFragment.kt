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
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityPassKeyPageBinding
import com.jallenex.cxmobile.lrp.fragment.BaseCcsiFragment
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel

abstract class PassKeyPageFragment<VM : PassKeyPageViewModel> : BaseCcsiFragment() {

    abstract fun initActivityViewModel()
    abstract val mViewModel: VM

    lateinit var mBinding: ActivityPassKeyPageBinding

    @Composable
    abstract fun observePasskeyPageSuccess(): Boolean

    @Composable
    abstract fun EntryPage(viewModel: PassKeyPageViewModel)

    @Composable
    abstract fun SuccessPage(viewModel: VM)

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
        // Lets LiveData used by the layout's binding expressions be observed with this fragment as
        // owner.
        mBinding.lifecycleOwner = this
        // mBinding is assigned just above, and setPassKeyPage needs it to set the content.
        setPassKeyPage()
        return mBinding.root
    }
}
