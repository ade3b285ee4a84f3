/*
 * Runs a full-screen onboarding flow made of sections. It starts only when sections are needed;
 * otherwise it leaves at once through navigateOnExit. ActivityViewModel holds the sections and the
 * progress through them. Its observed values drive the screen: navigation events swap the fragment
 * and background, page changes move the dot indicator, and the finished flag widens the
 * background. Button taps and returns from the system settings call handleStatusMessage, which
 * advances the flow and, at the end, either opens BookingAddedActivity or marks the flow finished.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.databinding.ActivityFirstEnablementBinding as FirstEnablementBinding
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.cxmobile.lrp.utils.extension.setTransparentStatusBar
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import viewmodels.ActivityViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import device.DeviceInfoHelper
import navigation.FlowNavigator
import navigation.FlowNavigator.FlowType
import navigation.FragmentDispatcher
import sections.NavigationEvent
import sections.SectionEvent
import java.util.Objects
import kotlin.jvm.internal.FunctionAdapter

/**
 * A class that can be used to handle first enabling experience.
 */
class FirstEnablementActivity : LRPBaseActivity() {

    private lateinit var mBinding: FirstEnablementBinding
    private lateinit var mActivityViewModel: ActivityViewModel

    /**
     * Set just before opening the system settings, so the next onResume knows the user came back
     * from there and advances one section.
     */
    private var mNotificationSettingPageOpened = false

    /**
     * Back presses are swallowed, so the flow can only be left through its buttons or an automatic
     * exit.
     */
    override fun onBackPressed() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        window.setTransparentStatusBar()
        // The flow type is set before the section and fragment work below, which goes through
        // FlowNavigator.
        FlowNavigator.setFlowType(FlowType.FIRST_ENABLEMENT)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_first_enablement)
        mBinding.lifecycleOwner = this
        mActivityViewModel = ViewModelProvider(this).get(ActivityViewModel::class.java)
        mBinding.setViewModel(mActivityViewModel)
        setupAnimations()
        // setupSections may already route away and call finish; the observers and listeners below
        // are still attached in that case.
        setupSections()
        observeViewModel()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first means only the first resume after a settings trip advances the
        // flow.
        if(mNotificationSettingPageOpened) {
            mNotificationSettingPageOpened = false
            handleStatusMessage()
        }
    }

    fun setupAnimations() {
        // The switcher builds its image views through this factory and cross-fades between them on
        // each setImageResource.
        mBinding.iswBgFirstEnablement.setFactory { createImageView() }
        mBinding.iswBgFirstEnablement.setInAnimation(this, R.anim.fade_in)
        mBinding.iswBgFirstEnablement.setOutAnimation(this, R.anim.fade_out)
    }

    private fun createImageView(): View {
        val result = ImageView(this)
        result.scaleType = ImageView.ScaleType.CENTER_CROP
        result.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        return result
    }

    private fun bindClickListeners() {
        mBinding.ctaEnable.setOnclickListener { onEnableClicked(it) }
        mBinding.ctvCancel.setOnClickListener { onCancelClicked(it) }
        mBinding.ctaFinish.setOnClickListener { onFinishClicked(it) }
    }

    private fun onEnableClicked(v: View) {
        // Taps are ignored when finished's f() gives true. On the notification section the advance
        // waits for onResume after the settings visit; any other section advances at once.
        if (mActivityViewModel.finished.value != true) {
            when (mActivityViewModel.currentSection) {
                SectionEvent.SectionType.SECTION_NOTIFICATION -> {
                    openNotificationSettings()
                }
                else -> {
                    handleStatusMessage()
                }
            }
        }
    }

    private fun onCancelClicked(v: View) {
        val sectionType = mActivityViewModel.currentSection
        handleStatusMessage()
    }

    private fun onFinishClicked(v: View) {
        navigateOnExit()
    }

    fun setupSections() {
        // An example of the rule: with the app name "AMAPP" and the toggle "N", this is false, so
        // the pending flag is cleared and the activity exits.
        val isNotificationRequired =
            !NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                    (AppPlatformHelper.getAppName() != "AMAPP"
                            || LocalizedStrings.getString("lrp.toggle.lifestyle.notification.onboarding")
                        .equals("Y"))

        mActivityViewModel.setFirstLogin(AppPlatformHelper.isFirstLogin())
        if (isNotificationRequired) {
            val sections = SectionEvent.createSections(isNotificationRequired)
            mActivityViewModel.setSections(sections)
            mBinding.indicatorSectionList.setDotCount(sections.size)
            mBinding.indicatorSectionList.setCurrentPosition(0)
        } else {
            DeviceInfoHelper.setFirstEnablementPending(this, false)
            navigateOnExit()
        }
    }

    fun navigateOnExit() {
        // The route depends on first login; finish then removes this activity from the back stack.
        if (AppPlatformHelper.isFirstLogin()) {
            Router.get(AppRouter::class.java).navigateForFirstLogin(this)
        } else {
            Router.get(AppRouter::class.java).navigateDefault(this)
        }
        finish()
    }

    /**
     * Shows the fragment of a navigation event and, for a section, updates the background, title and content.
     */
    private fun handleFlowEvent(event: NavigationEvent) {
        // Events without a fragment are ignored entirely. A null dispatcher skips only the
        // fragment swap.
        event.fragment?.let { fragment ->
            dispatcher?.show(fragment, null)
            dismissStatusMessage()
            if (event is SectionEvent) {
                mBinding.iswBgFirstEnablement.setImageResource(event.backgroundResId)
                mActivityViewModel.title.value = event.title
                mActivityViewModel.content.value = event.content
            }
        }
    }

    private fun onPageSelected(pageNo: Int) {
        mBinding.indicatorSectionList.setCurrentPosition(pageNo)
    }

    private fun onFinishStateChanged(isFinished: Boolean) {
        if (isFinished) {
            // update background space weight to 2f
            val layoutParams = mBinding.llBackground.layoutParams
            // If the parent is not a LinearLayout the weight is left alone, but the finish
            // background is still set.
            val linearLayoutParams = layoutParams as? LinearLayout.LayoutParams
            linearLayoutParams?.let {
                it.weight = 2f
                mBinding.llBackground.layoutParams = it
                mBinding.llBackground.parent.requestLayout()
            }
            mBinding.iswBgFirstEnablement.setImageResource(R.drawable.background_first_enablement_finish)
        }
    }

    fun observeViewModel() {
        mActivityViewModel.navigationEvent.observe(this, FunctionObserver<NavigationEvent> {
            handleFlowEvent(it)
        })
        mActivityViewModel.currentPage.observe(this, FunctionObserver<Int> {
            onPageSelected(it)
        })
        mActivityViewModel.finished.observe(this, FunctionObserver<Boolean> {
            onFinishStateChanged(it)
        })
    }

    override val dispatcher: FragmentDispatcher?
        get() {
        // A new dispatcher is built on every call and passed to FlowNavigator.attachDispatcher,
        // whose result is returned.
        return FlowNavigator.attachDispatcher(FragmentDispatcher(Objects.requireNonNull(this@FirstEnablementActivity.supportFragmentManager)))
    }

    fun openNotificationSettings() {
        // Set before launching, so the fallback path below also triggers the advance in onResume.
        mNotificationSettingPageOpened = true
        val intent = Intent()
        try {
            // The package is passed both by the standard extra and by the "app_package" and
            // "app_uid" keys.
            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName);
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", applicationInfo.uid);
            startActivity(intent)
        } catch (e: Exception) {
            // If the first launch throws, the same intent is reused for this package's app details
            // screen.
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    fun handleStatusMessage(statusMessage: Pair<String, StatusMessageType>? = null) {
        // Each call moves one section forward. Only when advanceSection returns true is the flow
        // over and the pending flag cleared.
        if (mActivityViewModel.advanceSection()) {
            DeviceInfoHelper.setFirstEnablementPending(this, false)
            // Returning users with a booking reference go to BookingAddedActivity and take the
            // message along. The return skips setting finished and showing the message here.
            if(!AppPlatformHelper.isFirstLogin() && !AppPlatformHelper.getBookingReference().isNullOrEmpty()) {
                // the booking added screen shows the status message instead
                startActivity(BookingAddedActivity.newIntent(this, statusMessage?.first, statusMessage?.second))
                finish()
                return
            }
            mActivityViewModel.finished.value = true
        }
        statusMessage?.let {
            showStatusMessage(statusMessage.first, statusMessage.second)
        }
    }

    /**
     * Equality and the hash follow the wrapped function, so two wrappers of the same lambda count
     * as the same observer.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate() = function
        override fun onChanged(value: T) { function.invoke(value) }
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        override fun hashCode() = function.hashCode()
    }

}
