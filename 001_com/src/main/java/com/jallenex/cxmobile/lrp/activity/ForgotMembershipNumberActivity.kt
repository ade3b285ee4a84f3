/*
 * Runs the forgot-membership-number screen: a header image pager above a fragment area that
 * FlowNavigator fills step by step. On creation it marks this flow as current, seeds a navigation
 * event for the verify-info section and hands the service meta to FlowActionViewModel. Each
 * navigation event that carries a fragment updates ForgotMembershipViewModel.currentStep and shows
 * that fragment. currentStep in turn resizes the header and scrolls the pager to the matching
 * banner. Back presses go from the date-of-birth step to the info step, and close the screen from
 * the info step.
 */
package com.jallenex.cxmobile.lrp.activity

import android.graphics.Point
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityForgotMembershipBinding
import com.jallenex.cxmobile.lrp.fragment.BackgroundImageBannerItemFragment
import com.jallenex.cxmobile.lrp.utils.extension.WindowExtensions
import com.jallenex.cxmobile.lrp.utils.extension.setCurrentItemWithDuration
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.ForgotMembershipViewModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import navigationmodel.SectionType

class ForgotMembershipNumberActivity : LRPBaseActivity(), LRPBaseActivity.BackPressedListener {

    private val viewModel: ForgotMembershipViewModel by viewModels()
    val flowActionViewModel: FlowActionViewModel by viewModels()
    private lateinit var mBinding: ActivityForgotMembershipBinding


    /**
     * Every read builds a new FragmentDispatcher over supportFragmentManager and passes it through
     * FlowNavigator.attachDispatcher, so callers get whatever that call returns.
     */
    override val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.attachDispatcher(FragmentDispatcher(supportFragmentManager))

    private fun initData() {
        // update current flow
        FlowNavigator.setFlowType(FlowNavigator.FlowType.FORGOT_MEMBERSHIP_NUMBER)
        // This is set before bindListeners registers its observer. LiveData hands the latest value
        // to a new observer once the activity is started, and that shows the first step.
        flowActionViewModel.navigationEvent.value =
            FlowNavigator.navigateTo(SectionType.SectionTypeValues.SECTION_VERIFY_INFO)
        flowActionViewModel.flowData().setServiceMeta(
            DataManager.getInstance(this).getServiceMeta(AppSettingUtils.getLanguage(this))
        )
    }

    private fun initView() {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_forgot_membership)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        setupViewPager()
    }

    private fun bindListeners() {
        backPressedListener = this
        mBinding.ivIconBack.setOnClickListener {
            this.onBackPressed()
        }

        // Events without a fragment are ignored. currentStep is updated before navigating so the
        // banner matches the new step.
        flowActionViewModel.navigationEvent.observe(this, Observer { event ->
            val fragment = event.fragment
            if (fragment != null) {
                viewModel.currentStep.value = event.step
                dispatcher?.show(fragment, null)
                dismissStatusMessage()
            }
        })
        // currentStep doubles as the pager index. This works because setupViewPager adds one page
        // per section in enum order.
        viewModel.currentStep.observe(this, Observer { currentStep ->
            //if progress count change, change pager size
            lifecycleScope.launch {
                // banner height is two thirds of its width
                setPagerRatio(mBinding.vpImage, 0.6666666666666666)
                mBinding.vpImage.setCurrentItemWithDuration(currentStep, VIEW_PAGER_TRANSITION_DURATION)
            }
        })
    }

    override fun beforeBackPressed(): Boolean {
        //on the date of birth step, back icon returns to the info step
        if (viewModel.currentStep.value == SectionType.SectionTypeValues.SECTION_VERIFY_DOB.ordinal) {
            viewModel.currentStep.value = SectionType.SectionTypeValues.SECTION_VERIFY_INFO.ordinal
        } else if (viewModel.currentStep.value == SectionType.SectionTypeValues.SECTION_VERIFY_INFO.ordinal) {
            finish()
        }
        // This returns false on every path. A step other than the two handled changes nothing
        // here.
        return false
    }

    private fun setPagerRatio(viewPager: ViewPager2, ratio: Double) {
        val layoutParams =
            viewPager.layoutParams
        val collapsingToolbarParams =
            mBinding.collapsingToolbarLayout.layoutParams
        // Negative widths such as match_parent take the display width. For example, a 1080 px wide
        // display with a ratio of two thirds gives 720 px for both the pager and the collapsing
        // toolbar.
        val width = if (layoutParams.width > 0) {
            layoutParams.width
        } else {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            size.x
        }
        val height = (width * ratio).toInt()
        layoutParams.height = height
        viewPager.layoutParams = layoutParams

        // The collapsing toolbar gets the same height so the header wraps the pager exactly.
        collapsingToolbarParams.height = height
        mBinding.collapsingToolbarLayout.layoutParams = collapsingToolbarParams
    }

    private fun setupViewPager() {
        val viewPagerData = ArrayList<Int>()
        // One page is added per SectionTypeValues entry, in declaration order, so a page's index
        // equals its section's ordinal. Sections without a banner of their own reuse the default
        // image.
        SectionType.SectionTypeValues.values().forEach {
            when (it) {
                SectionType.SectionTypeValues.SECTION_VERIFY_INFO -> {
                    viewPagerData.add(R.drawable.bg_forgot_membership_number)
                }
                SectionType.SectionTypeValues.SECTION_VERIFY_DOB -> {
                    viewPagerData.add(R.drawable.reset_pw_step2)
                }
                else -> {
                    viewPagerData.add(R.drawable.bg_forgot_membership_number)
                }
            }
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return viewPagerData.size
            }

            override fun createFragment(position: Int): Fragment {
                return BackgroundImageBannerItemFragment().withImageId(viewPagerData[position])
            }
        }
        mBinding.vpImage.adapter = adapter
        // Swiping is disabled, so pages change only through currentStep.
        mBinding.vpImage.isUserInputEnabled = false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.genericTaggingToggle = false
        // This sets the entry transition: this activity slides in from the right while the
        // outgoing one does not animate.
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        WindowExtensions.applyWindowStyle(window)
        // Order matters here. initView must set the lateinit mBinding before bindListeners reads
        // it, or an UninitializedPropertyAccessException is thrown.
        initData()
        initView()
        bindListeners()
    }

    companion object {
        private const val VIEW_PAGER_TRANSITION_DURATION = 500L
    }
}
