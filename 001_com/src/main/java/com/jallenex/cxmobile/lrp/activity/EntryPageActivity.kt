/*
 * Shows a membership welcome screen where the user can register, sign in or continue as a guest.
 * createIntent packs the launch options into intent extras. onCreate binds the layout to an
 * LrpActivityViewModel, then initData copies the extras into fields and the view model; initView
 * must run after that, because it reads those fields and view-model values. Every exit path goes
 * through the router, and each button reports to AnalyticsTracker, plus EventTracker when the
 * entry is not a lifestyle entry.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.cxmobile.lrp.databinding.ActivityEntryPageBinding as EntryPageBinding
import com.jallenex.cxmobile.lrp.utils.extension.setTransparentStatusBar
import com.jallenex.cxmobile.lrp.viewmodel.LrpActivityViewModel
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import analytics.AnalyticsTracker
import analytics.EventTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class EntryPageActivity : LRPBaseActivity() {
    /**
     * Filled from IS_BACK_ALLOWED in initData; when false only the system back press is ignored,
     * since the on-screen back icon still calls navigateAndFinish.
     */
    private var mIsBackAllowed = true
    /**
     * Chooses the background source in initView and turns off the EventTracker calls in all three
     * click handlers.
     */
    private var isLifeStyleEntry = false
    private var isPromptSignIn = false
    private lateinit var mBinding: EntryPageBinding
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivityViewModel: LrpActivityViewModel

    companion object {
        const val IS_SHOW_BACK_BUTTON = "IS_SHOW_BACK_BUTTON"
        const val IS_BACK_ALLOWED = "IS_BACK_ALLOWED"
        const val IS_PROMPT_SIGN_IN = "IS_PROMPT_SIGN_IN"
        const val IS_LIFESTYLE_ENTRY = "IS_LIFESTYLE_ENTRY"
        const val BG_LOADING_RES_ID = "BG_LOADING_RES_ID"
        const val BG_PLACEHOLDER_RES_ID = "BG_PLACEHOLDER_RES_ID"

        /**
         * JvmOverloads lets Java callers drop trailing arguments; -1 means no resource, matching
         * the -1 checks in initView. Example: createIntent(ctx, isBackAllowed = false) gives a
         * screen whose back press does nothing.
         */
        @Suppress("LongParameterList")
        @JvmOverloads
        fun createIntent(
            context: Context,
            isShowBackButton: Boolean = true,
            isBackAllowed: Boolean = true,
            isLifeStyleEntry: Boolean = false,
            isPromptSignIn: Boolean = false,
            bgLoadingResId: Int = -1,
            bgPlaceholderResId: Int = -1
        ) = Intent(context, EntryPageActivity::class.java).apply {
            putExtra(IS_LIFESTYLE_ENTRY, isLifeStyleEntry)
            putExtra(IS_SHOW_BACK_BUTTON, isShowBackButton)
            putExtra(IS_BACK_ALLOWED, isBackAllowed)
            putExtra(IS_PROMPT_SIGN_IN, isPromptSignIn)
            putExtra(BG_LOADING_RES_ID, bgLoadingResId)
            putExtra(BG_PLACEHOLDER_RES_ID, bgPlaceholderResId)
        }
    }

    /**
     * Open so subclasses can change the exit; the router close is called before finish.
     */
    open fun navigateAndFinish() {
        Router.get(RouterTarget::class.java).close(this)
        finish()
    }

    /** A sign-in or sign-up begun here succeeded (LRPBaseActivity registers this page): its journey ends on the home behind. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignedIn(event: SignInStatusEvent) = Router.get(RouterTarget::class.java).navigate(this)

    /**
     * super is never called, so when back is disallowed the press is swallowed rather than
     * finishing the activity.
     */
    override fun onBackPressed() {
        if (mIsBackAllowed) {
            navigateAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, so the value is already in place during base-class
        // setup; this screen tracks its own screen view at the end of onCreate.
        genericTaggingToggle = false
        // The incoming screen slides in from the right while the outgoing one uses no_animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)

        window.setTransparentStatusBar()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_page)
        mBinding.lifecycleOwner = this
        // Scoped to this activity; configure is still called on every onCreate, including
        // recreation.
        mActivityViewModel = ViewModelProvider(this).get(LrpActivityViewModel::class.java)
        mBinding.viewModel = mActivityViewModel

        initData()
        initView()

        AnalyticsTracker.instance().trackScreen(
            this,
            String.format("%s/MEMBER/WELCOME", AnalyticsTracker.instance().getPagePrefix()),
            "MEMBER"
        )
    }

    private fun initData() {
        val isShowBackButton = intent.getBooleanExtra(IS_SHOW_BACK_BUTTON, true)
        isLifeStyleEntry = intent.getBooleanExtra(IS_LIFESTYLE_ENTRY, false)
        isPromptSignIn = intent.getBooleanExtra(IS_PROMPT_SIGN_IN, false)
        mIsBackAllowed = intent.getBooleanExtra(IS_BACK_ALLOWED, true)
        // The show-back-button flag is only handed to the view model, not kept in a field.
        mActivityViewModel.configure(isShowBackButton, isLifeStyleEntry, isPromptSignIn)
    }

    private fun initView() {
        mBinding.ivEntryBack.setOnClickListener { navigateAndFinish() }
        if (isLifeStyleEntry) {
            // Lifestyle entries show a local resource from the view model, passing -1 when its
            // LiveData holds null; otherwise the view loads bgImageUrl.
            mBinding.ivBgEntryPage.setActualImageResource(mActivityViewModel.bgLoadingResId.value ?: -1)
        } else {
            mBinding.ivBgEntryPage.setImageURI(mActivityViewModel.bgImageUrl.value)
        }
        mBinding.ctaRegister.setOnclickListener {
            if (!isLifeStyleEntry) {
                EventTracker.instance().trackEvent("register_btn_click")
            }
            // Sign-up opens on top, so this page stays in the back stack; the guest path below
            // finishes it instead.
            startActivity(SignUpActivity.createIntent(this))
            AnalyticsTracker.instance().trackEvent(
                "",
                "MEMBER_WELCOME::SIGNUP_BTN",
                "",
                "",
                "MEMBER",
                String.format("%s/MEMBER/WELCOME", AnalyticsTracker.instance().getPagePrefix())
            )
        }
        mBinding.ctaSignIn.setOnclickListener {
            if (!isLifeStyleEntry) {
                EventTracker.instance().trackEvent("signin_btn_click")
            }
            startActivity(SignInActivity.createIntent(this))
            AnalyticsTracker.instance().trackEvent(
                "",
                "MEMBER_WELCOME::SIGNIN_BTN",
                "",
                "",
                "MEMBER",
                String.format("%s/MEMBER/WELCOME", AnalyticsTracker.instance().getPagePrefix())
            )
        }
        mBinding.tvContinueMessage.setOnClickListener {
            if (!isLifeStyleEntry) {
                EventTracker.instance().trackEvent("skip_signin_btn_click")
            }
            Router.get(RouterTarget::class.java).open(this)
            // finish only schedules destruction, so the tracking call after it still runs.
            finish()
            AnalyticsTracker.instance().trackEvent(
                "",
                "MEMBER_WELCOME::GUEST_BTN",
                "",
                "",
                "MEMBER",
                String.format("%s/MEMBER/WELCOME", AnalyticsTracker.instance().getPagePrefix())
            )
        }
        // The placeholder image comes from the placeholder extra, the failure image from the loading extra
        val placeholderRedId = intent.getIntExtra(BG_PLACEHOLDER_RES_ID, -1)
        // -1 is the default for an absent extra, so nothing is applied unless the caller passed a
        // resource id.
        if (placeholderRedId != -1) {
            mBinding.ivBgEntryPage.hierarchy.setPlaceholderImage(placeholderRedId)
        }
        val backgroundResId = intent.getIntExtra(BG_LOADING_RES_ID, -1)
        if (backgroundResId != -1) {
            mBinding.ivBgEntryPage.hierarchy.setFailureImage(backgroundResId)
        }
    }
}
