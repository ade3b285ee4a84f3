/*
 * Decides whether to show the in-flow rating dialog by combining remote labels with counts and
 * dates kept in AppPreferences, and supplies that dialog's touch and text handling, analytics
 * events and fade-out. shouldShowRatingDialog joins five checks with AND, and showDialogIfNeeded
 * uses its result to show or hide the dialog through the shared ratingDialogViewModel.
 * setFlowFinish raises the finished-flow count that checkFlowFinish later reads. Each threshold
 * label is read lazily on first use and then kept for the life of the process.
 */
package com.jallenex.mobile.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.jallenex.mobile.core.data.CommonEventModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.CustomEditText
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.StaticValues
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.viewModel.RatingDialogViewModel

object InFlowRatingHandler {
    /**
     * Shared state that initRatingDialog replaces; showDialogIfNeeded and the text watcher read
     * this property when they run, so they act on whichever instance is current.
     */
    var ratingDialogViewModel: RatingDialogViewModel = RatingDialogViewModel()
    private const val DEFAULT_FLOW_FREQUENCY = 2
    /**
     * Defaults are in seconds, e.g. 30 * 24 * 60 * 60 = 2,592,000 for 30 days.
     */
    private const val DEFAULT_INSTALL_SECOND = 30 * 24 * 60 * 60
    private const val DEFAULT_SECOND_FREQUENCY = 90 * 24 * 60 * 60
    private const val DEFAULT_CLOSED_SECOND_FREQUENCY = 90 * 24 * 60 * 60
    private const val DEFAULT_MULTIPLE_CLOSED_SECOND_FREQUENCY = 180 * 24 * 60 * 60
    private const val INCREASE_FINISHED_FLOW_NUMBER = 1
    private const val ONE_SECORD_TO_MILLIS = 1000
    private const val MAXIMUM_WORD_LIMIT = 1000
    /**
     * Each lazy value is resolved once on first access, so a changed label is not picked up until
     * the object is reloaded.
     */
    private val flowFrequency: Int by lazy { getAEMToInt("rating.label.nativePopUpFlowFrequency") }
    private val minimumInstallSecond: Int by lazy { getAEMToInt("rating.label.minimumInstallSecond") }
    private val showDialogMinVersion by lazy { LocalizationLookup.getLocalizedLabel("rating.label.minimumAppVersion") }
    private val ratingDialogEnabled: Boolean by lazy {
        // A null label enables the dialog; any text other than "true" (case-insensitive) disables
        // it.
        LocalizationLookup.getLocalizedLabel("rating.label.flowRatingEnabled")?.toBoolean()
                ?: true
    }
    private val submittedSecond: Int by lazy { getAEMToInt("rating.label.submitSecondFrequency") }
    private val closedSecond: Int by lazy { getAEMToInt("rating.label.ignoreSecondFrequency") }
    private val multipleClosedSecond: Int by lazy { getAEMToInt("rating.label.multipleIgnoreSecondFrequency") }

    /**
     * Any failure to read or parse the label, such as non-numeric text, falls back to that key's
     * default; an unlisted key falls back to 0.
     */
    private fun getAEMToInt(key: String): Int {
        return try {
            LocalizationLookup.getLocalizedLabel(key).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            when (key) {
                "rating.label.nativePopUpFlowFrequency" -> DEFAULT_FLOW_FREQUENCY
                "rating.label.minimumInstallSecond" -> DEFAULT_INSTALL_SECOND
                "rating.label.submitSecondFrequency" -> DEFAULT_SECOND_FREQUENCY
                "rating.label.ignoreSecondFrequency" -> DEFAULT_CLOSED_SECOND_FREQUENCY
                "rating.label.multipleIgnoreSecondFrequency" -> DEFAULT_MULTIPLE_CLOSED_SECOND_FREQUENCY
                else -> 0
            }
        }
    }

    /**
     * With the default frequency of 2, this turns true after the second call to setFlowFinish.
     */
    private fun checkFlowFinish(context: Context) =
            AppPreferences.getRatingFlowFinishCount(context) >= flowFrequency

    private fun checkAEMEnabledFlag() = ratingDialogEnabled

    /**
     * Passes when the fixed "10.2.0" is at or above the configured minimum, e.g. minimum "10.1.5"
     * gives 2 > 1 at the second part, and "10.2" counts as equal.
     */
    private fun checkAppVersion(): Boolean = compareVersions("10.2.0", showDialogMinVersion) >= 0

    /**
     * Compares part by part as numbers and returns the sign of the first difference; a missing or
     * non-numeric part counts as 0, so "10.2" equals "10.2.0".
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    fun initRatingDialog(): RatingDialogViewModel {
        ratingDialogViewModel = RatingDialogViewModel()
        return ratingDialogViewModel
    }

    private fun checkInstalledDays(context: Context): Boolean {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Whole seconds since first install; integer division drops the remainder.
        val second = ((System.currentTimeMillis() - packageInfo.firstInstallTime) / ONE_SECORD_TO_MILLIS).toInt()
        return second >= minimumInstallSecond
    }

    /**
     * The wait after the last display depends on the close count: 3 or more uses
     * multipleClosedSecond, 1 or 2 uses closedSecond, and 0 uses submittedSecond. An interval
     * exactly equal to the wait still blocks, e.g. count 2 with 90 days elapsed returns false.
     */
    private fun checkIntervalDaysBetweenTwiceDisplayed(context: Context): Boolean {
        val interval = ((System.currentTimeMillis() - AppPreferences.getRatingLastDisplayDate(context)) / ONE_SECORD_TO_MILLIS).toInt()

        val count = AppPreferences.getRatingCloseCount(context)
        if (count >= 3) {
            if (interval <= multipleClosedSecond) {
                return false
            }
        } else if (count >= 1) {
            if (interval <= closedSecond) {
                return false
            }
        } else if (interval <= submittedSecond) {
            return false
        }

        return true
    }

    fun shouldShowRatingDialog(context: Context): Boolean {
        // The checks short-circuit from left to right, so the package-manager lookup in
        // checkInstalledDays runs only when every earlier check passes.
        return checkAppVersion()
                && checkAEMEnabledFlag()
                && checkFlowFinish(context)
                && checkIntervalDaysBetweenTwiceDisplayed(context)
                && checkInstalledDays(context)
    }

    fun tealiumLogDialogPrompt() {
        TealiumTracker.trackCommonEventTo(
                CommonEventModel(
                        "APP::5-STAR-FEEDBACK::PROMPT",
                        "TRACKERS::APP",
                        "5-STAR-FEEDBACK::PROMPT",
                        "5-STAR-FEEDBACK",
                        "1"),
                "prompt"
        )
    }

    fun setFlowFinish(context: Context) {
        AppPreferences.setRatingFlowFinishCount(context,
                AppPreferences.getRatingFlowFinishCount(context) + INCREASE_FINISHED_FLOW_NUMBER)
    }

    fun showDialogIfNeeded(context: Context, surveyName: String) {
        if (shouldShowRatingDialog(context)) {
            ratingDialogViewModel.showRatingDialog(surveyName)
        } else {
            // Hiding on a failed check also clears a dialog that was shown earlier.
            ratingDialogViewModel.hideRatingDialog()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setEditTextOnTouch(editText: CustomEditText) {
        // While the field has focus, the parent is stopped from taking over touches so the text
        // can scroll inside the field; returning false leaves normal handling to the EditText.
        editText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (editText.hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (motionEvent.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })

        editText.addTextChangedListener(object : TextWatcher {
            var maxLength = MAXIMUM_WORD_LIMIT
            // Holds the end of the range changed most recently, as set in onTextChanged, and marks
            // where extra characters are removed.
            var currentEnd = 0
            override fun afterTextChanged(s: Editable?) {
                // When over the limit, this deletes the character just before currentEnd. The
                // delete fires the watcher again, which moves currentEnd back and repeats until
                // the text fits, e.g. pasting 5 characters onto 998 removes the last 3 of the
                // paste.
                if (calculateLength(s!!) > maxLength) {
                    currentEnd--
                    s.delete(currentEnd, currentEnd + 1)
                    ratingDialogViewModel.exceedWordLimit.set(true)
                } else {
                    ratingDialogViewModel.exceedWordLimit.set(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                currentEnd = start + count
            }
        })
    }

    /**
     * Counts every index, so the result always equals the character count; the limit is in
     * characters.
     */
    fun calculateLength(char: CharSequence): Int {
        return (0 until char.length).count { true }
    }

    fun tealiumLogStarClicked(starNumber: Int) {
        TealiumTracker.trackCommonEventTo(
                CommonEventModel(
                        "APP::5-STAR-FEEDBACK::RATING",
                        "USER-INTERACTIONS::APP",
                        "5-STAR-FEEDBACK::STAR_RATE::CLICK",
                        "5-STAR-FEEDBACK::STAR_RATE::" + starNumber.toString(),
                        starNumber.toString()
                ), "button_click"
        )

    }

    fun tealiumLogCloseOrSubmit(feedBackInvisible: Boolean, CloseOrSubmit: Int) {
        // 0 means close and any other value means submit; e.g. (true, 1) gives the value
        // "SUBMIT_BTN::RATING".
        val type = when (CloseOrSubmit) {
            0 -> "CLOSE_BTN"
            else -> "SUBMIT_BTN"
        }
        val value = type + "::" + if (feedBackInvisible) "RATING" else "FOLLOW_UP"
        TealiumTracker.trackCommonEventTo(
                CommonEventModel(
                        "APP::5-STAR-FEEDBACK::" + type,
                        "USER-INTERACTIONS::APP",
                        "5-STAR-FEEDBACK::" + type + "::CLICK",
                        value,
                        "1"
                ), "button_click"
        )
    }

    fun dismissAnimation(ratingDialog: RelativeLayout) {
        ratingDialog.animate()
                .alpha(StaticValues.InFlowRating.RATING_DIALOG_TRANSPARENT)
                .setDuration(StaticValues.InFlowRating.RATING_DIALOG_DISMISS_DELAY)
                .withEndAction {
                    // After the fade the view is removed from layout and its alpha is set back to
                    // the shown value, so the next display does not start transparent.
                    ratingDialog.visibility = View.GONE
                    ratingDialog.alpha = StaticValues.InFlowRating.RATING_DIALOG_SHOW
                }
    }
}
