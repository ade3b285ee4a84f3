/*
 * Hosts the account-deletion flow. Before the layout is inflated, it sets the flow type, posts the
 * confirm-section navigation event and loads service meta into the shared FlowActionViewModel.
 * Each navigation event that carries a fragment is shown through the dispatcher. Its step is
 * copied into AccountDeletionViewModel.stepIndex, and that value drives the toolbar title and back
 * handling. Back lowers the step by one until step zero closes the activity, and is ignored while
 * the loading overlay is up.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityAccountDeletionPageBinding as ActivityAccountDeletionBinding
import display.EdgeToEdgeUtil
import com.jallenex.cxmobile.lrp.viewmodel.AccountDeletionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.CXLoadingView
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import navigation.NavigationEvent
import route.AccountDeletionRoute

class AccountDeletionActivity : LRPBaseActivity() {
    /**
     * Variables
     */
    val mFlowActionViewModel: FlowActionViewModel by viewModels()
    val mViewModel: AccountDeletionViewModel by viewModels()
    private lateinit var mBinding: ActivityAccountDeletionBinding
    private val cxLoadingView = CXLoadingView()
    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        // Slides this screen in from the right with no exit animation for the previous screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        EdgeToEdgeUtil.enableEdgeToEdge(this)
        // This order matters. The event posted in initData is kept by LiveData and delivered to
        // the observer from bindListeners once the activity starts. By then initView has set
        // mBinding, which updateToolbarTitle needs.
        initData()
        initView()
        bindListeners()
    }

    override fun onBackPressed() {
        // Back does nothing while the loading overlay is showing.
        if (!cxLoadingView.isShowing()) {
            if (mViewModel.stepIndex.value == 0) {
                finish()
            } else {
                // Here super handles the back step, then the step is lowered by one. For example,
                // step 2 becomes 1 and keeps the title, while step 1 becomes 0 and clears it.
                super.onBackPressed()
                mViewModel.stepIndex.value = mViewModel.stepIndex.value?.minus(1)
                updateToolbarTitle()
            }
        }
    }

    private fun initData() {
        FlowNavigator.setFlowType(FlowNavigator.FlowType.ACCOUNT_DELETION)
        mFlowActionViewModel.navigationEvent.value = FlowNavigator.navigateTo(AccountDeletionRoute.FormSection.SECTION_CONFIRM)
        // Service meta is placed in the shared view model's holder so the flow's fragments can
        // read it.
        mFlowActionViewModel.flowData().setServiceMeta(DataManager.getInstance(this).getServiceMeta(AppSettingUtils.getLanguage(this)))
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_deletion_page)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
    }

    private fun bindListeners() {
        mBinding.ivIconBack.setOnClickListener { onBackPressed() }
        mFlowActionViewModel.navigationEvent.observe(this, Observer<NavigationEvent> { event ->
            event.fragment?.let {
                mViewModel.stepIndex.value = event.step
                updateToolbarTitle()
                // Each read of dispatcher builds a new FragmentDispatcher over
                // supportFragmentManager.
                dispatcher?.show(it, null)
                dismissStatusMessage()
            }
        })
    }

    /**
     * Navigation
     */
    override val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.attachDispatcher(FragmentDispatcher(supportFragmentManager))

    /**
     * Loading interractable
     */

    fun dismissLoading() {
        cxLoadingView.dismissLrpLoading()
    }
    fun showLoading() {
        // The loading overlay is attached inside rlLoadingHolder, so this call needs mBinding and
        // works only after onCreate.
        cxLoadingView.getLrpLoadingDialog(this, mBinding.rlLoadingHolder)
    }

    /**
     * Utilities
     */

    fun updateToolbarTitle() {
        // Step zero shows an empty title, and any higher step shows the localized delete-account
        // title.
        if (mViewModel.stepIndex.value!! > 0) {
            mBinding.textToolbarTitle.text = LocalizedStrings.get("accountdeletion.deleteaccount.deleteaccount.title")
        } else {
            mBinding.textToolbarTitle.text = ""
        }
    }

}
