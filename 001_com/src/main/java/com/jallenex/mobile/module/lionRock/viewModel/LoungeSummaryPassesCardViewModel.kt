/*
 * Holds the observable state of a lounge pass summary card. One of three calls sets that state:
 * applyData for a fetched summary, applyApiErrorData for a failed request, and applyUNnLoadData to
 * go back to loading. The flags decide which part of the card is visible, and the paired getters
 * return the same LiveData instances, so both names always agree. Display text comes from
 * localized labels whose Mustache placeholder is filled with either a formatted expiry date or the
 * number of unused passes.
 */
package com.jallenex.mobile.module.lionRock.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.PassengerNameHelper
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.samskivert.mustache.Mustache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class LoungeSummaryPassesCardViewModel(application: Application, layoutId: Int) :
    BasePageItemViewModel(application, layoutId), LifecycleObserver {

    /**
     * Stays false until a summary or an error has been applied, and applyUNnLoadData sets it back
     * to false.
     */
    var loadingDataFinish = MutableLiveData<Boolean>(false)
    var isLoungePassAvailable = MutableLiveData<Boolean>(true)
    var showNoDataError = MutableLiveData<Boolean>(false)
    var isApiCallError = MutableLiveData<Boolean>(false)
    /**
     * Starts as true and is only overwritten when the summary has at least one unused pass.
     */
    var expireSoon = MutableLiveData<Boolean>(true)
    var displayName = MutableLiveData<String>("")
    var passesCountTextForCta = MutableLiveData<String>("")
    var expireTime = MutableLiveData<String>("")

    var passInfoClickListener = MutableLiveData<View.OnClickListener>()
    var shareClickListener = MutableLiveData<View.OnClickListener>()
    var retryClickListener = MutableLiveData<View.OnClickListener>()
    // Whether the member may share passes (the summary's isShareable).
    var sharedPass = MutableLiveData<Boolean>(false)

    // The names the card layouts' bindings read these under.
    fun getHasNoData() = showNoDataError
    /**
     * Each pair of getters returns the same instance, so a value set through one name is seen
     * under the other.
     */
    fun getNoDataState() = showNoDataError
    fun getViewPassesText() = passesCountTextForCta
    fun getSummaryVisible() = loadingDataFinish
    fun getSummaryVisibility() = loadingDataFinish
    fun getRetryClick() = retryClickListener
    fun getPassengerName() = displayName
    fun getHasLoungePass() = isLoungePassAvailable
    fun getErrorState() = isApiCallError
    fun getExpireTimeMsg() = expireTime
    fun getExpireTimeText() = expireTime
    fun getExpiringSoon() = expireSoon
    fun getViewPassesClick() = passInfoClickListener
    fun getViewPassesClickListener() = passInfoClickListener
    fun getSharedCardState() = sharedPass
    fun getSharedPassEnabled() = sharedPass


    var mApplication = application
    private val DATE_PLACEHOLDER = "date"
    private val NUM_OF_PASS_PLACEHOLDER = "numOfPass"


    // Fills the Mustache placeholder keyLabel of a localized label with replaceLabel
    private fun replaceAemCode(i18nLabelKey: String, keyLabel: String, replaceLabel: String): String {
        // With defaultValue(""), any placeholder in the label other than keyLabel renders as empty
        // text instead of failing the template.
        var statusInSentence = LocalizationLookup.getLocalizedLabel(i18nLabelKey)
        val compiler =
            Mustache.compiler().defaultValue("")
        val template = compiler.compile(statusInSentence)
        val ctx: MutableMap<String, String> = HashMap()
        ctx[keyLabel] = replaceLabel
        return template.execute(ctx)
    }

    /**
     * A null summary only sets the loading and error flags, and every other field keeps the value
     * from the previous call.
     */
    fun applyData(loungePassSummaryResponseDataModel: LoungePassSummaryResponseDataModel?) {

        loadingDataFinish.value = true
        isApiCallError.value = false
        if (loungePassSummaryResponseDataModel != null) {
            // A null isShareable counts as not shareable.
            sharedPass.value = loungePassSummaryResponseDataModel.isShareable == true
            // A null or empty pass list takes the no-data branch, which leaves the expiry, name
            // and count texts as they were.
            if (loungePassSummaryResponseDataModel.unusedPasses != null && loungePassSummaryResponseDataModel.unusedPasses.isNotEmpty()) {
                isLoungePassAvailable.value = true
                showNoDataError.value = false
                expireSoon.value = loungePassSummaryResponseDataModel.isUnusedPassExpireSoon
                displayName.value =
                    "${PassengerNameHelper.getPassengerGivenName()} ${PassengerNameHelper.getPassengerFamilyName()}"
                val strDate: String? = loungePassSummaryResponseDataModel.earliestUnusedPassExpiry
                // A date string that does not match the parse pattern throws from getStrToDate,
                // and nothing here catches it.
                var expiryDate = if (strDate != null) getStrToDate(strDate) else null
                expireTime.value = if (expiryDate == null) "" else replaceAemCode(
                    "newLoungePass.passSummary.myPass.expiryDate",
                    DATE_PLACEHOLDER, " ${expiryDate}"
                )

                // This is the number of unused passes, so three passes fill the numOfPass
                // placeholder with " 3".
                var passCount = loungePassSummaryResponseDataModel.unusedPasses.size.toString()
                passesCountTextForCta.value =
                    replaceAemCode(
                        "newLoungePass.passSummary.myPass.viewLoungePassButton",
                        NUM_OF_PASS_PLACEHOLDER, " ${passCount}"
                    )

            } else {
                isLoungePassAvailable.value = false
                showNoDataError.value = true
            }
        }
    }

    /**
     * Both the no-data flag and the API error flag are set, so layouts can tell a failed request
     * apart from an empty summary.
     */
    fun applyApiErrorData() {

        loadingDataFinish.value = true
        isLoungePassAvailable.value = false
        showNoDataError.value = true
        isApiCallError.value = true

    }

    /**
     * showNoDataError and isApiCallError are left unchanged, so any earlier error values stay in
     * place.
     */
    fun applyUNnLoadData() {
        loadingDataFinish.value = false
        isLoungePassAvailable.value = true
    }

    // Converts a timestamp like 2020-01-31T10:00:00.000Z into "31 January 2020"
    @SuppressLint("SimpleDateFormat")
    fun getStrToDate(rawDate: String): String? {
        // Every "Z" is replaced, so "2020-01-31T10:00:00.000Z" becomes "2020-01-31T10:00:00.000
        // UTC", which the Z pattern letter accepts as a time zone name when parsing.
        val utcDate = rawDate.replace("Z", " UTC");
        println(utcDate)

        // Milliseconds are required, so an input such as "2020-01-31T10:00:00Z" makes parse throw
        // a ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
        val dateInput: Date = sdf.parse(utcDate)

        // Formatting uses the device's default time zone and locale, so 23:30 UTC is shown as the
        // next day east of UTC and the month name follows the device language.
        val outputFormat = SimpleDateFormat("dd MMMM yyyy")

        val s: String = outputFormat.format(dateInput)
        return s
    }
}
