/*
 * Base for LRP screens built on the shared activity_base_content layout and bound to a view model
 * that the subclass supplies. onCreate sets the tagging toggle and the entry transition before
 * super.onCreate. It then applies the window style, inflates the binding, attaches the lifecycle
 * owner and view model, and starts observeViewModel, so viewModel must be ready when onCreate
 * runs.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityBaseContentBinding
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents
import com.jallenex.cxmobile.lrp.utils.extension.applyWindowStyle
import com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel

abstract class LRPBaseContentActivity<VM: LrpBaseViewModel> : LRPBaseActivity() {

    abstract val viewModel: VM

    lateinit var mBinding: ActivityBaseContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        window.applyWindowStyle()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_content)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        viewModel.observeViewModelEvents(this, this)
    }
}
