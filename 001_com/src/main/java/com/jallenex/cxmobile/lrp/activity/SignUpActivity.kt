/*
 * Drives the multi-step loyalty sign-up screen: a collapsing app bar holds a non-swipeable image
 * pager and progress bar, and a fragment area below shows each step. Navigation events from
 * FlowActionViewModel pick the fragment to show, and the step number derived from them moves the
 * progress bar and header image together. Back presses run the same step arithmetic in reverse
 * through beforeBackPressed. Title changes swap between two stacked below-bar text views and an
 * above-bar title using alpha and translation animators. App bar scroll offsets fade the header
 * image against the status bar view and toolbar.
 */
package com.jallenex.cxmobile.lrp.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.SignUpActivityBinding2 as SignUpActivityBinding
import com.jallenex.cxmobile.lrp.fragment.BackgroundImageBannerItemFragment
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.fragment.CommunicationPreferenceFragment
import com.jallenex.cxmobile.lrp.fragment.CreatePasswordFragment
import com.jallenex.cxmobile.lrp.fragment.EmailAddressCollectedFragment
import com.jallenex.cxmobile.lrp.fragment.InformationFragment
import com.jallenex.cxmobile.lrp.fragment.OtpFragment
import com.jallenex.cxmobile.lrp.fragment.ReferralCodeFragment
import com.jallenex.cxmobile.lrp.fragment.SignUpWithMobileFragment
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.cxmobile.lrp.utils.ScrollHelper
import com.jallenex.cxmobile.lrp.utils.UiAnimationHelper
import com.jallenex.cxmobile.lrp.utils.extension.setTransparentStatusBar
import com.jallenex.cxmobile.lrp.utils.extension.setCurrentItemWithDuration
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignUpActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.TitleState
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import analytics.AnalyticsTracker as AnalyticsManager
import kotlinx.coroutines.launch
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import navigation.NavigationEvent
import section.SignUpSection
import kotlin.math.abs

/**
 * Registers itself as the back-press listener and, in onPause and onResume, passes itself to the
 * app bar, so its onOffsetChanged receives the scroll offsets.
 */
class SignUpActivity : LRPBaseActivity(), LRPBaseActivity.BackPressedListener, AppBarLayout.OnOffsetChangedListener {

    private lateinit var mBinding: SignUpActivityBinding
    private lateinit var mSignUpActivityViewModel: SignUpActivityViewModel
    private lateinit var mFlowActionViewModel: FlowActionViewModel
    private lateinit var toolbarLayoutParams: ViewGroup.LayoutParams
    private val loadingViewModel: LoadingViewModel by viewModels()
    private val cxLoadingView = CXLoadingView()
    /**
     * Alternates on every setTitleBelowBar call that changes the title, choosing which of the two
     * below-bar text views receives the new text.
     */
    private var isTitleSwapped = false
    /**
     * Written only by onOffsetChanged, where it is true just when the vertical offset is 0;
     * onFlowChanged reads it to decide whether to wait and reset the layout before showing a
     * fragment.
     */
    private var appBarIsExpanded = true
    /**
     * Captured in setupToolbar before the posted resizeHeaderImage has run, so it holds the
     * collapsing toolbar height the layout started with; onOffsetChanged uses it for the fade
     * threshold.
     */
    private var appbarHeightOrg: Int = 0
    private var toolbarHeight: Int = 0
    /**
     * Fragment whose title is shown; set when a navigation event arrives and replaced by
     * previousFragment on back.
     */
    private var targetFragment: Fragment? = null
    /**
     * Last title given to setTitleBelowBar; a repeated title returns early without animating.
     */
    private var titleBelowBar: String? = NO_DATA
    private var toolbarHeightOrg: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees the value during its own creation.
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        window.setTransparentStatusBar()

        // The flow type is set before any navigation is requested, since requestSignUpSection asks
        // FlowNavigator for the sign-up section.
        FlowNavigator.setFlowType(FlowNavigator.FlowType.SIGN_UP)
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_up_activity)
        mBinding.lifecycleOwner = this
        mFlowActionViewModel = ViewModelProvider(this).get(FlowActionViewModel::class.java)
        // The data source needs its repository before any step starts loading data.
        mFlowActionViewModel.flowData().setServiceMeta(
            DataManager.getInstance(this).getServiceMeta(AppSettingUtils.getLanguage(this)))

        mSignUpActivityViewModel = ViewModelProvider(this).get(SignUpActivityViewModel::class.java)
        mBinding.viewModel = mSignUpActivityViewModel
        backPressedListener = this

        mBinding.ivBack.setOnClickListener {
            onBackArrowClick(it)
        }

        mBinding.imageToolBarBack.setOnClickListener {
            onToolbarBackClick(it)
        }

        // Observers are registered before the first section request, then the view setup runs;
        // setupToolbar comes last so it reads heights after the status bar margin is applied.
        observeViewModels()
        requestSignUpSection()
        updateStatusBarPadding()
        setupViewPager()
        setupToolbar()
        AnalyticsManager.clearAnalyticsContext(application)
    }

    private fun onPageTitleChanged(title: String?) {
        mSignUpActivityViewModel.pageTitle.setValue(title)
    }

    private fun onFlowChanged(flow: NavigationEvent) {
        // Events whose fragment() is null are ignored entirely.
        flow.fragment?.let { fragment ->
            lifecycleScope.launch {
                targetFragment = fragment
                // If the app bar is collapsed, the layout is reset between two 500 ms pauses
                // before the new fragment is shown.
                if (!appBarIsExpanded) {
                    delay(DELAY_SHOW_FRAGMENT)
                    UiAnimationHelper.resetLayoutState(mBinding)
                    delay(DELAY_SHOW_FRAGMENT)
                }
                // The referral code step does not advance the progress step, and beforeBackPressed
                // skips the matching decrement.
                if (flow.tag != "ReferralCodeFragment") {
                    mSignUpActivityViewModel.currentStep.setValue(flow.step + 1)
                }
                currentFocus?.clearFocus()
                dispatcher?.show(fragment, flow.tag)
                // The step's title is its screen name, as on back; the code step's comes from its page.
                if (fragment is BaseFragment && fragment !is OtpFragment) mSignUpActivityViewModel.pageTitle.setValue(fragment.screenName)
                dismissStatusMessage()
                // The back button is shown only while the current step is exactly 1.
                mSignUpActivityViewModel.showBackButton.setValue(
                    mSignUpActivityViewModel.currentStep.value == ONE
                )
            }
        }
    }

    /**
     * Runs posted to the pager so its width is measured: the pager becomes square, and the
     * collapsing toolbar gets that width plus the top content margin, for example 1080 px wide
     * gives 1080 plus the margin.
     */
    private fun resizeHeaderImage() {
        mBinding.vpImage.updateLayoutParams<ViewGroup.LayoutParams> {
            height = mBinding.vpImage.width
        }
        mBinding.collapsingToolbarLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            height = mBinding.vpImage.width + resources.getDimensionPixelSize(R.dimen.lrp_fragment_content_margin_top)
        }
    }

    private fun onProgressChanged(currentStep: Int) {
        lifecycleScope.launch {
            // Back is enabled only on step 1 or below; the header pager shows page currentStep -
            // 1, so step 1 shows page 0 and step 3 shows page 2.
            mFlowActionViewModel.backEnabled.setValue(currentStep < TWO)
            mBinding.lrpProgressBar.setCurrentItem(currentStep)
            mBinding.vpImage.setCurrentItemWithDuration(
                currentStep - ONE, VIEW_PAGER_TRANSITION_DURATION
            )
        }
    }

    private fun onToolbarBackClick(view: View) {
        onBackPressed()
    }

    private fun onBackArrowClick(view: View) {
        onBackPressed()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // The loading dialog is placed in rlProgressHolder while loading is true.
        if (isLoading) {
            cxLoadingView.getLrpLoadingDialog(this, mBinding.rlProgressHolder)
        } else {
            cxLoadingView.dismissLrpLoading()
        }
    }

    /**
     * Starts the flow by pushing the sign-up section's navigation event, which the navigation
     * observer turns into the first fragment.
     */
    private fun requestSignUpSection() {
        mFlowActionViewModel.navigationEvent.setValue(
            FlowNavigator.navigateTo(
                SignUpSection.SectionId.SECTION_SIGN_UP
            )
        )
    }

    private fun observeViewModels() {
        mFlowActionViewModel.pageTitle.observe(this) { title ->
            onPageTitleChanged(title)
        }

        mFlowActionViewModel.navigationEvent.observe(this) {
            onFlowChanged(it)
        }

        mSignUpActivityViewModel.currentStep.observe(this) {
            onProgressChanged(it)
        }

        mSignUpActivityViewModel.titleState.observe(this) {
            updateTitleState(it)
        }
        loadingViewModel.loadingState.observe(this) { isLoading ->
            onLoadingChanged(isLoading)
        }
    }

    /**
     * When isBelowBar is true, both below-bar views animate out and their listeners set the new
     * text. Otherwise isBelowBar is false here, so the above-bar title is hidden and the target
     * fragment decides the below-bar title.
     */
    private fun updateTitleState(titleState: TitleState) {
        TransitionManager.beginDelayedTransition(mBinding.layoutContent)
        UiAnimationHelper.resetViews(mBinding)

        // Change the visibility of the views
        if (titleState.isBelowBar) {
            animateTitleSwap(
                mBinding.textTitleBelowBar,
                titleState.title,
                titleState.isBelowBar
            )
            animateTitleSwap(
                mBinding.textTitleBelowBarHolder,
                titleState.title,
                titleState.isBelowBar
            )
        } else {
            mBinding.textTitleAboveBar.visibility =
                if (titleState.isBelowBar) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            targetFragment?.let {
                showTargetFragmentTitle(it, titleState.title)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        // Four distinct images plus four more copies of the fourth give 8 pages, so the step index
        // can move through 8 pages while later steps keep the last image.
        val viewPagerData = arrayListOf<Int>(
            R.drawable.imagssign_up_01,
            R.drawable.imagssign_up_02,
            R.drawable.imagssign_up_03,
            R.drawable.imagssign_up_04
        )
        for (i in 0 until 4) {
            viewPagerData.add(R.drawable.imagssign_up_04)
        }
        val viewPagerAdapter =
            object : FragmentStateAdapter(this@SignUpActivity) {
                override fun getItemCount(): Int {
                    return viewPagerData.size
                }

                @SuppressLint("KotlinListGet")
                override fun createFragment(position: Int): Fragment {
                    return BackgroundImageBannerItemFragment("1:1").withImageId(
                        viewPagerData[position]
                    )
                }
            }
        mBinding.vpImage.post { resizeHeaderImage() }
        mBinding.vpImage.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only through onProgressChanged.
        mBinding.vpImage.isUserInputEnabled = false
        // pageLimit must already hold a value, because it is read with a non-null assertion.
        mBinding.vpImage.offscreenPageLimit = mSignUpActivityViewModel.pageLimit.value!!
        // Attaching the progress bar to the pager ties its indicator to the pager's pages.
        mBinding.lrpProgressBar.attachCurrentViewPager2(
            mBinding.vpImage,
        )
    }

    fun showTargetFragmentTitle(
        targetFragment: Fragment?,
        title: String?
    ) {
        // Only these fragment types set a below-bar title. For InformationFragment the hide
        // animation is used only when an information step is shown again from the email-collected
        // step; the others always use the default true.
        when (targetFragment) {
            is InformationFragment -> setTitleBelowBar(
                title,
                previousFragment != null && currentFragment is EmailAddressCollectedFragment &&
                    previousFragment is InformationFragment
            )
            is CommunicationPreferenceFragment -> setTitleBelowBar(title)
            is ReferralCodeFragment -> setTitleBelowBar(title)
            is CreatePasswordFragment -> setTitleBelowBar(title)
            is OtpFragment -> setTitleBelowBar(title)
            is SignUpWithMobileFragment -> setTitleBelowBar(title)
            else -> {}
        }
    }

    /**
     * Undoes one step: targetFragment falls back to previousFragment, and the step drops by one
     * unless the fragment being left is the referral code step. For example step 3 from
     * OtpFragment becomes 2, but step 3 from ReferralCodeFragment stays 3. Steps of 1 or null stay
     * unchanged, and the method returns false in every case.
     */
    override fun beforeBackPressed(): Boolean {
        val target = targetFragment
        targetFragment = previousFragment
        var step = mSignUpActivityViewModel.currentStep.value

        if (step != null && step > ONE) {
            if (target?.tag != "ReferralCodeFragment") step -= ONE

            mSignUpActivityViewModel.currentStep.setValue(step)
        }
        mSignUpActivityViewModel.showBackButton.setValue(step == ONE)

        // The page title is taken from the previous fragment's screen name only when it is a
        // BaseFragment.
        previousFragment.let {
            if (it is BaseFragment) mSignUpActivityViewModel.pageTitle.setValue(it.screenName)
        }
        return false
    }

    companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
        private const val THREE = 3
        private const val VIEW_PAGER_TRANSITION_DURATION = 333L
        const val NO_DATA = ""
        private const val DELAY_SHOW_FRAGMENT = 500L
        private const val TOOLBAR_ADDITIONAL_PADDING = 70
        private const val APPBAR_HEIGHT_PERCENT = 0.7
        private const val DELAY_SCROLL_TO_TOP: Long = 500
        const val SHOWING_ALPHA = 1.0f
        const val HIDDEN_ALPHA = 0.0f
        /**
         * Before building the intent, it passes the optional entry booking reference and names to
         * AppPlatformHelper.startLrpFlow; all three default to null.
         */
        fun createIntent(
            context: Context,
            entryPointPNR: String? = null,
            entryPointFamilyName: String? = null,
            entryPointGivenName: String? = null
        ): Intent {
            AppPlatformHelper.startLrpFlow(entryPointPNR, entryPointFamilyName, entryPointGivenName)
            return Intent(context, SignUpActivity::class.java)
        }
    }

    /**
     * Each read calls createDispatcher again with the current fragment manager, so no dispatcher
     * is kept between calls.
     */
    override val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.attachDispatcher(FragmentDispatcher(supportFragmentManager))

    /**
     * The offset is 0 when fully expanded and grows negative as the bar collapses, and the image
     * is moved up by that offset. The status bar view is hidden at the start of every call and
     * becomes visible only in the upper half of the fade range. Example: appbarHeightOrg 800 gives
     * a threshold of 800 * 0.7 - 70 = 490. A scroll range of 600 clears it, so at offset -450 the
     * alpha is (450 - 300) / 300 = 0.5 for both the image and the status bar.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        mBinding.statusBarView.alpha = HIDDEN_ALPHA

        // Scroll offset in pixels
        val rate: Float = verticalOffset.toFloat()
        val absOffset = abs(rate)

        // Check if the appBar is completely expanded
        appBarIsExpanded = verticalOffset == ZERO

        // We are moving the image.
        mBinding.vpImage.translationY = rate

        // Total scroll range
        val totalAppBarScrollRage = appBarLayout?.totalScrollRange

        // Images completely gone, if while scrolling, the toolbar is revealed after half of appBar collapse
        val durationOfAlphaChanged =
            appbarHeightOrg * APPBAR_HEIGHT_PERCENT - TOOLBAR_ADDITIONAL_PADDING

        // The half range uses integer division before conversion to float, so a range of 601 gives
        // 300.
        if (totalAppBarScrollRage != null) {
            if (totalAppBarScrollRage >= durationOfAlphaChanged) {
                // In half scroll range for this case
                if (absOffset > (totalAppBarScrollRage / TWO).toFloat()) {
                    // Fade the header image out and the status bar in
                    val alpha =
                        (absOffset - (totalAppBarScrollRage / TWO).toFloat()) / (
                            totalAppBarScrollRage / TWO
                        ).toFloat()

                    mBinding.vpImage.alpha = 1 - alpha
                    mBinding.statusBarView.alpha = alpha
                }
                UiAnimationHelper.updateToolbarOnScroll(
                    mBinding.toolbar,
                    mBinding.ivBack,
                    absOffset,
                    totalAppBarScrollRage
                )
            } else {
                // A scroll range below the threshold keeps the image opaque, hides the toolbar and
                // leaves only the back arrow visible.
                mBinding.vpImage.alpha = SHOWING_ALPHA
                mBinding.toolbar.visibility = View.INVISIBLE
                mBinding.ivBack.alpha = SHOWING_ALPHA
                mBinding.ivBack.visibility = View.VISIBLE
            }
        }
        // Full expansion always restores the image and hides the toolbar, whichever branch ran
        // above.
        if (appBarIsExpanded) {
            mBinding.vpImage.alpha = SHOWING_ALPHA
            mBinding.toolbar.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        mBinding.appbar.addOnOffsetChangedListener(this)
    }

    /**
     * The view given the new text alternates: the holder on the first change, the main below-bar
     * view on the next, and so on. Null titles are still recorded and still flip the state, but
     * leave the old text.
     */
    fun setTitleBelowBar(
        title: String?,
        animateHide: Boolean = true
    ) {
        if (title == titleBelowBar) return
        titleBelowBar = title

        if (isTitleSwapped) {
            UiAnimationHelper.crossfadeTitles(
                mBinding.textTitleBelowBar,
                mBinding.textTitleBelowBarHolder,
                animateHide
            )
            title?.let { mBinding.textTitleBelowBar.text = it }
        } else {
            UiAnimationHelper.crossfadeTitles(
                mBinding.textTitleBelowBarHolder,
                mBinding.textTitleBelowBar,
                animateHide
            )
            title?.let { mBinding.textTitleBelowBarHolder.text = it }
        }
        isTitleSwapped = !isTitleSwapped
    }

    /**
     * Continues only when isShowAbove is true and the view is not visible, or isShowAbove is false
     * and the view is visible. The view's alpha then goes from 0 to 1 over 333 ms while it stays
     * INVISIBLE, and it becomes VISIBLE only when the animation ends.
     */
    fun fadeView(view: View, isShowAbove: Boolean) {
        // Check if we are showing above the fragment indicator layout then return
        if (isShowAbove && view.visibility == View.VISIBLE) return
        // Check if we are not showing above the fragment indicator layout then return
        else if (!isShowAbove && view.visibility != View.VISIBLE) return

        UiAnimationHelper.resetViews(mBinding)
        // Initial state: View is invisible
        view.visibility = View.INVISIBLE

        // Create the animator for fading in
        val fadeInAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        fadeInAnimator.interpolator = AccelerateInterpolator()
        fadeInAnimator.duration = VIEW_PAGER_TRANSITION_DURATION

        // Make the view visible after the animation ends
        fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Views are reset again after the animation, before the faded view is made
                // visible.
                UiAnimationHelper.resetViews(mBinding)
                // Make the view visible
                view.visibility = View.VISIBLE
            }
        })

        // Start the fade-in animation
        fadeInAnimator.start()
    }

    /**
     * Builds a scroll from colHolder toward the given view through the shared ScrollHelper
     * instance.
     */
    fun scrollToBottom(view: View) {
        val scrollHelper = ScrollHelper.getInstance(this)
        scrollHelper.create(mBinding.colHolder, view).scrollTo(1)
    }

    /**
     * Sizes the status bar view to the status bar height and pushes the toolbar down by the same
     * top margin. The margin is applied only when the toolbar has margin layout params.
     */
    fun updateStatusBarPadding() {
        // Get the layout parameters of the view
        val layoutParams = mBinding.statusBarView.layoutParams
        layoutParams.height = UiAnimationHelper.statusBarHeight(resources)
        mBinding.statusBarView.layoutParams = layoutParams
        (mBinding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(ZERO, UiAnimationHelper.statusBarHeight(resources), ZERO, ZERO)
            mBinding.toolbar.layoutParams = params
        }
    }

    /**
     * The view slides 10 px left and fades from 1 to 0 at the same time, both over 333 ms. Only
     * the fade carries the listener, so the text swap waits for the fade to end.
     */
    fun animateTitleSwap(
        v: View?,
        title: String?,
        showAbove: Boolean
    ) {
        // Animate translation
        val animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, -10.0f)
        animator.duration = VIEW_PAGER_TRANSITION_DURATION
        animator.interpolator = DecelerateInterpolator()

        // Animate fade out
        val fade = ObjectAnimator.ofFloat(v, View.ALPHA, 1f, 0f)
        fade.duration = VIEW_PAGER_TRANSITION_DURATION
        fade.interpolator = DecelerateInterpolator()

        fade.addListener(
            TitleAnimationListener(
                v,
                title,
                showAbove
            )
        )

        fade.start()
        animator.start()
    }

    /**
     * When the fade ends, it hides the faded view, writes the title to both below-bar views, and
     * then fades the above-bar title according to showAbove.
     */
    inner class TitleAnimationListener(
        private val view: View?,
        private val title: String?,
        private val showAbove: Boolean
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }
        override fun onAnimationEnd(animation: Animator) {
            view?.visibility = View.GONE
            mBinding.textTitleBelowBar.text = title
            mBinding.textTitleBelowBarHolder.text = title
            fadeView(mBinding.textTitleAboveBar, showAbove)
        }
    }

    /**
     * supportActionBar is read right after setSupportActionBar, so the non-null assertion holds.
     * The toolbar and collapsing toolbar heights are recorded from their layout params as they
     * stand at this point.
     */
    fun setupToolbar() {
        // Adding the toolbar and collapsingToolbarLayout parameters.
        setSupportActionBar(mBinding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbarLayoutParams = mBinding.toolbar.layoutParams
        appbarHeightOrg = mBinding.collapsingToolbarLayout.layoutParams.height
        toolbarHeight = toolbarLayoutParams.height
        toolbarHeightOrg = mBinding.toolbar.layoutParams.height
    }
}
