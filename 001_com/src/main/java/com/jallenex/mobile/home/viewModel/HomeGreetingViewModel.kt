/*
 * Builds the home screen greeting from the clock and the sign-in state, and shows it through
 * LiveData fields that a bound view observes. getSystemTime and isInTime pick a morning, afternoon
 * or evening label. updateGreetingWithUserInfo then fills the first-name placeholder through a
 * Mustache template and, for members, appends a tier badge image. refreshGreetingMsg recomputes
 * everything and runs on each ON_RESUME once this object observes a lifecycle. The lazily created
 * AccountDetailProvider is shared by the greeting builder and the click handler.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.router.Navigator as MainAppRouter
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.home.R
import com.samskivert.mustache.Mustache
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class HomeGreetingViewModel(val mContext: Application) : AndroidViewModel(mContext), LifecycleObserver {
    private val NON_STANDARD_ZERO_DIGIT = "0"
    private val STANDARD_ZERO_DIGIT = "00"

    //time format for system time: 24 hours format
    private val GREETING_RANGE_MORNING = "00:00-11:59"
    private val GREETING_RANGE_NOON = "12:00-17:59"
    /**
     * Taken together, the three inclusive ranges cover every HH:mm value from 00:00 to 23:59.
     */
    private val GREETING_RANGE_EVENING = "18:00-23:59"

    private val HOURS_12HR = "00:00"
    private val HOURS_24HR = "24:00"

    private val GREETING_DATE_FORMAT_PATTERN = "HH:mm"

    /**
     * Key in the scope map passed to the Mustache template, so a {{first_name}} tag in a label is
     * replaced by the user's trimmed given name.
     */
    private val GREETING_FIRST_NAME_PLACEHOLDER = "first_name"
    var greetingMsg: MutableLiveData<SpannableString> = MutableLiveData()
    /**
     * Starts true and is set to the inverse of the logged-in state on every refresh.
     */
    var isSignInTextVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var isMaskingGreetingMsg: MutableLiveData<Boolean> = MutableLiveData(true)
    private val mainAppRouter = MainAppRouterManager.getMainAppRouter<MainAppRouter>(MainAppRouter::class.java)

    private fun getProperGreetingMsg(): String {
        val currentTimeHolder = getSystemTime()
        var currentHrs = currentTimeHolder.hrs
        var currentMins = currentTimeHolder.mins

        // Calendar fields arrive unpadded, for example hour 7 as "7", so they are padded to two
        // digits to match the HH:mm pattern: 7 becomes "07", 0 becomes "00", and 10 to 23 stay as
        // they are.
        currentHrs = if (1 <= currentHrs.toInt() && 9 >= currentHrs.toInt()) {
            "0$currentHrs"
        } else {
            if (currentHrs == NON_STANDARD_ZERO_DIGIT) {
                STANDARD_ZERO_DIGIT
            } else currentHrs
        }

        currentMins = if (1 <= currentMins.toInt() && 9 >= currentMins.toInt()) {
            "0$currentMins"
        } else {
            if (currentMins == NON_STANDARD_ZERO_DIGIT) {
                STANDARD_ZERO_DIGIT
            } else currentMins
        }

        // For example, 7:05 is built as "07:05", which isInTime parses the same way as the range
        // bounds.
        val currentTime = "$currentHrs:$currentMins"

        // The first matching range wins. Logged-in users get the Member label key, which
        // updateGreetingWithUserInfo renders as a template.
        if (isInTime(GREETING_RANGE_MORNING, currentTime)) {
            return if (UserSessionManager.isLoggedIn(getApplication()))
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodMorningMember")
            else
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodMorning")
        } else if (isInTime(GREETING_RANGE_NOON, currentTime)) {
            return if (UserSessionManager.isLoggedIn(getApplication()))
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodAfternoonMember")
            else
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodAfternoon")
        } else if (isInTime(GREETING_RANGE_EVENING, currentTime)) {
            return if (UserSessionManager.isLoggedIn(getApplication()))
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodEveningMember")
            else
                LocalizationLookup.getLocalizedLabel("general.frmHome.goodEvening")
        }

        // Reached only when none of the three ranges accepts the time.
        return ""
    }

    data class SystemTime(val hrs: String, val mins: String)

    /**
     * Reads the device's default time zone, with HOUR_OF_DAY in 0..23.
     */
    private fun getSystemTime(): SystemTime {
        val c = Calendar.getInstance()
        val hrs = c.get(Calendar.HOUR_OF_DAY).toString()
        val mins = c.get(Calendar.MINUTE).toString()
        return SystemTime(hrs, mins)
    }

    /**
     * Created on first use by either the greeting builder or the click handler, then reused.
     */
    private var accountDetailProvider: AccountDetailProvider? = null
    /**
     * Signed-out users get the plain label. For signed-in users the label is compiled as a
     * template whose defaultValue("") renders a missing first_name as empty. So a member with no
     * stored account data, or a non-member without a login model name, sees the greeting without a
     * name.
     */
    private fun updateGreetingWithUserInfo() {
        val properGreetingMsg = getProperGreetingMsg()
        var greetingMsg: CharSequence = properGreetingMsg
        var card: ImageSpan? = null
        if (UserSessionManager.isLoggedIn(mContext)) {
            val template = Mustache.compiler().defaultValue("").compile(properGreetingMsg)
            val scopes = HashMap<String, String?>()
            if (UserSessionManager.isMember(mContext)) {
                if (accountDetailProvider == null) {
                    accountDetailProvider = AccountDetailProvider(mContext)
                }
                accountDetailProvider?.storage?.data?.let { data ->
                    scopes[GREETING_FIRST_NAME_PLACEHOLDER] = data.givenName?.trim() ?: ""
                    // Unknown or null tier codes give no badge. IN shares the diamond image with
                    // DM.
                    card = when (data.currentTierCode?.uppercase()) {
                        "DM" -> ImageSpan(mContext, R.mipmap.home_mpo_diamond)
                        "SL" -> ImageSpan(mContext, R.mipmap.home_mpo_silver)
                        "IN" -> ImageSpan(mContext, R.mipmap.home_mpo_diamond)
                        "GR" -> ImageSpan(mContext, R.mipmap.home_mpo_green)
                        "GO" -> ImageSpan(mContext, R.mipmap.home_mpo_gold)
                        "DM+" -> ImageSpan(mContext, R.mipmap.home_mpo_diamond_plus)
                        else -> null
                    }
                }
            } else
                UserSessionManager.getLoginModel(mContext)?.givenName?.let {
                    scopes[GREETING_FIRST_NAME_PLACEHOLDER] = it.trim()
                }

            val builder = SpannableStringBuilder(template.execute(scopes))

            if (card != null) {
                // Two spaces are appended but the span covers only the last one, so the first
                // stays as a gap and the image replaces the final space.
                builder.append("  ")
                builder.setSpan(card, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            greetingMsg = builder
        }
        // SpannableString copies the text and its spans, so observers get a snapshot that later
        // changes to the builder do not touch.
        this.greetingMsg.value = SpannableString(greetingMsg)
    }

    /**
     * Navigates only for a logged-in member whose tier code is one of the six codes that have
     * badges. Any other tap does nothing.
     */
    fun onGreetingMsgClick(view: View) {
        if (accountDetailProvider == null) {
            accountDetailProvider = AccountDetailProvider(mContext)
        }
        val code = accountDetailProvider?.storage?.data?.currentTierCode?.uppercase()
        if (UserSessionManager.isLoggedIn(view.context) && UserSessionManager.isMember(view.context)
                && listOf("GR", "SL", "GO", "DM", "DM+", "IN").contains(code)) {
            MainAppRouterManager.getMainAppRouter<MainAppRouter>(MainAppRouter::class.java).openProfile(view.context)
        }
    }

    fun onSignInClick(view: View) = mainAppRouter.openProfile(view.context)

    fun refreshGreetingMsg() {
        isSignInTextVisible.value = !UserSessionManager.isLoggedIn(mContext)
        updateGreetingWithUserInfo()
    }

    /**
     * Fires only after this view model is added as an observer to a lifecycle. The greeting then
     * follows clock and sign-in changes each time the screen resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshGreetingMsg()
    }

    /**
     * arg must look like "HH:mm-HH:mm". Both bounds and systemTime are parsed by the same
     * formatter onto the same base date, so comparing the millisecond values compares times of
     * day, with both ends inclusive.
     */
    private fun isInTime(arg: String, systemTime: String): Boolean {
        if (!arg.contains("-") || !arg.contains(":")) {
            throw IllegalArgumentException("Illegal Argument arg:$arg")
        }

        val start = arg.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateFormat = SimpleDateFormat(GREETING_DATE_FORMAT_PATTERN, Locale.getDefault())
        try {
            val date = dateFormat.parse(systemTime)!!.time
            val startTime = dateFormat.parse(start[0])!!.time
            var endTime = dateFormat.parse(start[1])!!.time

            if (start[1] == HOURS_12HR) {
                start[1] = HOURS_24HR
            }

            // An end earlier than the start means the range wraps past midnight. "22:00-02:00"
            // then returns true for 23:00 and false for 12:00.
            return if (endTime < startTime) {
                !(endTime <= date && startTime >= date)
            } else {
                startTime <= date && endTime >= date
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            // A parse failure in either the range or the system time is printed and rethrown, so
            // callers only ever see IllegalArgumentException.
            throw IllegalArgumentException("Illegal Argument arg:$arg")
        }
    }
}
