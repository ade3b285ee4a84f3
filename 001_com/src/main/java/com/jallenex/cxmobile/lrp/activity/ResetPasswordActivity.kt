/*
 * Runs the reset-password flow: a banner ViewPager of step images sits above a scrolling content
 * area, and flow fragments are swapped into that area. onCreate picks the starting route from the
 * intent extra, opens a session, builds the pager and then registers observers, in that order.
 * Each navigation event scrolls the content back up, sets currentStep, which moves the banner
 * pager, and replaces the fragment. Back presses either leave through the router or pop to the
 * previous named page. App bar offsets keep OtpViewModel's collapsed and expanded flags current,
 * and resetScrollPosition reads those flags.
 */
package com.jallenex.cxmobile.lrp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityResetPasswordBinding
import com.jallenex.cxmobile.lrp.fragment.BackgroundImageBannerItemFragment
import com.jallenex.cxmobile.lrp.fragment.ForgotOrRetrievePasswordFragment
import com.jallenex.cxmobile.lrp.utils.extension.setTransparentStatusBar
import com.jallenex.cxmobile.lrp.utils.extension.smoothScrollToPage
import com.jallenex.cxmobile.lrp.utils.LoadingStateChecker
import com.jallenex.cxmobile.lrp.view.AppBarStateListener
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import v5.AccountInfo
import navigation.NavigationEvent
import model.ResetPasswordRoute

/**
 * Registers itself in bindObservers so that beforeBackPressed can handle back presses.
 */
class ResetPasswordActivity : LRPBaseActivity(), LRPBaseActivity.BackPressedListener {
    companion object {
        /**
         * Extra key for a serializable AccountInfo; when it is present, the flow starts at
         * OTPOption instead of InputUserInfo.
         */
        const val INTENT_FLOW_DATA = "intent_flow_data"
        /**
         * Milliseconds passed to smoothScrollToPage for each banner page change.
         */
        private const val VIEW_PAGER_TRANSITION_DURATION = 500L
        /**
         * Wait before the content is scrolled up and the app bar is expanded; together with
         * DELAY_SCROLL_TO_TOP it adds 1000 ms to each navigation when the bar is not expanded.
         */
        private const val DELAY_SHOW_FRAGMENT = 500L
        private const val DELAY_SCROLL_TO_TOP = 500L
    }

    /**
     * Assigned in initView; bindObservers dereferences it, so initView must run before
     * bindObservers.
     */
    lateinit var mBinding: ActivityResetPasswordBinding
    val mFlowActionViewModel: FlowActionViewModel by viewModels()
    val mViewModel: OtpViewModel by viewModels()
    val loadingViewModel: LoadingViewModel by viewModels()
    private val cxLoadingView = CXLoadingView()

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        window.setTransparentStatusBar()
        initData()
        initView()
        bindObservers()
    }

    /**
     * initial data
     */
    private fun initData() {
        // Selects the reset-password flow type before any route is built or dispatcher created.
        FlowNavigator.setFlowType(FlowNavigator.FlowType.RESET_PASSWORD)
        // as? yields null both when the extra is missing and when it has another type, and either
        // case falls to InputUserInfo.
        val accountInfo = intent.getSerializableExtra(INTENT_FLOW_DATA) as? AccountInfo
        val navigationTarget = mFlowActionViewModel.navigationEvent
        if (accountInfo != null) {
            mFlowActionViewModel.setAccountInfo(accountInfo)
            mFlowActionViewModel.setStartTime(System.currentTimeMillis())
            // No observer is attached yet; LiveData hands this latest value to the observer that
            // bindObservers adds, which triggers onFlowChanged.
            navigationTarget.value = FlowNavigator.navigateTo(
                ResetPasswordRoute.ResetPasswordPage.OTPOption,
                accountInfo,
            )
        } else {
            navigationTarget.value = FlowNavigator.navigateTo(
                ResetPasswordRoute.ResetPasswordPage.InputUserInfo,
            )
        }

        mFlowActionViewModel.subscriptions.add(
            DataManager.getInstance(this).createSession(
                AppSettingUtils.getLanguage(this),
            ),
        )
    }

    /**
     * initial view
     */
    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this@ResetPasswordActivity, R.layout.activity_reset_password)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        setupViewPager()
    }

    /**
     * Observes `currentStep`, `loadingState` and `navigationEvent` to change the view when needed.
     */
    private fun bindObservers() {
        // Step changes drive the banner pager position.
        mFlowActionViewModel.currentStep.observe(this) { onCurrentStepChanged(it) }
        loadingViewModel.loadingState.observe(this) { onLoadingChanged(it) }
        backPressedListener = this@ResetPasswordActivity
        mBinding.ivIconBack.setOnClickListener { onBackClicked() }

        mFlowActionViewModel.navigationEvent.observe(this) { onFlowChanged(it) }
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateListener.AppBarState) {
                // Both flags end up false for any state other than COLLAPSED or EXPANDED.
                mViewModel.isCollapsed.value = state == AppBarStateListener.AppBarState.COLLAPSED
                mViewModel.isExpanded.value = state == AppBarStateListener.AppBarState.EXPANDED
            }
        })
    }

    private fun setupViewPager() {
        // Maps the steps in declaration order, so a pager position equals a step ordinal; for
        // example STEP2 (ordinal 1) is page 1 showing reset_pw_step2. Any step after STEP2 gets
        // the step3 image.
        val viewPagerData = ResetPasswordRoute.ResetPasswordStep.values().map {
            when (it) {
                ResetPasswordRoute.ResetPasswordStep.STEP1 -> R.drawable.reset_pw_step1
                ResetPasswordRoute.ResetPasswordStep.STEP2 -> R.drawable.reset_pw_step2
                else -> R.drawable.reset_pw_step3
            }
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return viewPagerData.size
            }

            @SuppressLint("KotlinListGet")
            override fun createFragment(position: Int): Fragment {
                return BackgroundImageBannerItemFragment().withImageId(viewPagerData[position])
            }
        }

        mBinding.vpImage.adapter = adapter
        // Swiping is off, so pages change only through onCurrentStepChanged.
        mBinding.vpImage.isUserInputEnabled = false

        // Posted so that vpImage has been measured before its height is copied to the app bar.
        mBinding.vpImage.post {
            adjustAppBarHeight()
        }
    }

    private fun adjustAppBarHeight() {
        val layoutParams = mBinding.appBar.layoutParams
        layoutParams.height = mBinding.vpImage.height
        mBinding.appBar.layoutParams = layoutParams
    }

    private fun onCurrentStepChanged(currentStep: Int?) {
        // currentStep!! throws if a null step is posted.
        lifecycleScope.launchWhenStarted {
            mBinding.vpImage.smoothScrollToPage(
                page = currentStep!!,
                duration = VIEW_PAGER_TRANSITION_DURATION,
                loadingStateChecker = LoadingStateChecker.from(this@ResetPasswordActivity),
            )
        }
    }

    private fun onFlowChanged(flow: NavigationEvent) {
        // Events without a target fragment are ignored and leave the step unchanged.
        val targetFragment = flow.fragment ?: return
        // Order matters: the scroll reset and its delays finish before the step and fragment
        // change, so the new page appears at the top.
        lifecycleScope.launchWhenStarted {
            resetScrollPosition()
            mFlowActionViewModel.currentStep.value = flow.step
            // Each read of dispatcher builds a new one from the flow navigator.
            dispatcher?.show(targetFragment, flow.tag)

            dismissStatusMessage()
        }
    }

    /**
     * loading is shown or hidden based on it's boolean value.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            cxLoadingView.getLrpLoadingDialog(this, mBinding.rlProgressHolder)
        } else {
            cxLoadingView.dismissLrpLoading()
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Returns true when back was handled here, and false when the previous tag matches no page.
     */
    override fun beforeBackPressed(): Boolean {
        // on the first page, back leaves the reset password flow through the router
        if (currentFragmentTag == "ResetPassword") {
            Router.getRouter(AppRouter::class.java).navigateBack(this)
            return true
        } else {
            // previousFragmentTag must equal an enum name exactly, because navigateToPage pops the
            // back stack by page.name.
            for (page in ResetPasswordRoute.ResetPasswordPage.values()) {
                if (page.name == previousFragmentTag) {
                    navigateToPage(page)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Dispatcher created by the flow navigator to run fragment transactions.
     */
    override val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.attachDispatcher(FragmentDispatcher(this@ResetPasswordActivity.supportFragmentManager))

    /**
     * Scrolls the content back to the top and expands the app bar when it is not expanded,
     * then clears the current focus.
     */
    suspend fun resetScrollPosition() {
        // A null isExpanded, when no state has been reported yet, fails this check, so only the
        // focus is cleared.
        if (mViewModel.isExpanded.value == false) {
            delay(DELAY_SHOW_FRAGMENT)
            // doOnAttach runs at once if the view is already attached, otherwise when it attaches;
            // fling(0) halts any running fling before the smooth scroll.
            mBinding.nsvContent.doOnAttach {
                mBinding.nsvContent.fling(0)
                mBinding.nsvContent.smoothScrollTo(0, 0)
                mBinding.appBar.setExpanded(true, true)
            }

            delay(DELAY_SCROLL_TO_TOP)
        }
        currentFocus?.clearFocus()
    }

    fun navigateToPage(page: ResetPasswordRoute.ResetPasswordPage) {
        lifecycleScope.launchWhenStarted {
            resetScrollPosition()
            // The step ordinal is also the banner page index, so this moves the pager as well.
            mFlowActionViewModel.currentStep.value = page.step.ordinal
            // Flag 0 pops the entries above the one named page.name and keeps that entry on top.
            supportFragmentManager.popBackStack(page.name, 0)
        }
    }

    /**
     * Does nothing unless the current fragment is a ForgotOrRetrievePasswordFragment with its
     * binding and membership button available.
     */
    fun retrievePasswordByMembership() {
        (currentFragment as? ForgotOrRetrievePasswordFragment)?.binding?.cxbtnNavigationMembership?.callOnClick()
    }
}
