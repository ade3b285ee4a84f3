/*
 * Turns an AccountDetailModel into LiveData values for a membership card view: the display name,
 * tier label, member number, renewal text, text styles and drawable resource ids picked by tier
 * code. bindAccountDetail must run first, because it sets the lateinit accountDetail that
 * buildName, buildTier, buildRenewDate, copyMemberId and openDigitalCard read. Calling any of
 * those earlier throws UninitializedPropertyAccessException. After binding, copyMemberId puts the
 * membership number on the clipboard. openDigitalCard logs a tagging event and starts
 * MembershipCardActivity with the same model attached.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.activity.MembershipCardActivity
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.TimeZoneConstants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MembershipCardViewModel2(application: Application) : AndroidViewModel(application) {
    /**
     * Assigned only in bindAccountDetail; every builder and action below reads it.
     */
    lateinit var accountDetail: AccountDetailModel

    val mName = MutableLiveData<String>()
    val mTier = MutableLiveData<String>()
    val mMemberId = MutableLiveData<String>()
    val mRenewDate = MutableLiveData<String>()
    val mTierBackground = MutableLiveData<Int>()
    val mNameStyle = MutableLiveData<Int>()
    val mTierStyle = MutableLiveData<Int>()
    val mRenewDateStyle = MutableLiveData<Int>()
    val mMembershipCardImage = MutableLiveData<Int>()
    val mHotlineImage = MutableLiveData<Int>()
    val mCXLogoImage = MutableLiveData<Int>()
    val mIsMaskingMemberInfo = MutableLiveData<Boolean>(true)

    /**
     * Uses embossedName when it is neither null nor empty; otherwise it joins family name and
     * given name with one space, in that order.
     */
    private fun buildName(): String {

        return if (TextUtils.isEmpty(accountDetail.embossedName)) {
            "${accountDetail.familyName} ${accountDetail.givenName}"
        } else accountDetail.embossedName!!
    }

    /**
     * Looks up the localized label for the tier code in the "general.frmProfile.memberTier"
     * selector.
     */
    private fun buildTier(): String {
        return LocalizationLookup.getSelectorLabelByValue(
            "general.frmProfile.memberTier",
            accountDetail.currentTierCode
        )
    }

    private val mContext : Context

    init {mContext = application}

    /**
     * A null argument throws NullPointerException at the first line. The field is assigned before
     * the build calls because they read it rather than the parameter.
     */
    fun bindAccountDetail(accountDetail: AccountDetailModel?) {
        this.accountDetail = accountDetail!!
        mName.value = buildName()
        mTier.value = buildTier()
        mMemberId.value = accountDetail.displayMemberNumber
        mRenewDate.value = buildRenewDate()

        //set default drawable
        mNameStyle.value = R.style.cxBoldWhiteText20SP
        mTierStyle.value = R.style.cxBoldWhiteText16SP
        mRenewDateStyle.value = R.style.cxRegularD7D7D7Text12SP
        mMembershipCardImage.value = R.drawable.tool_membership_card
        mHotlineImage.value = R.drawable.tool_hotline
        mCXLogoImage.value = R.drawable.cx_logo_32x32

        // The defaults set above stay for every tier except "DM+", which replaces all styles and
        // images. A code not listed here leaves mTierBackground at its previous value, which is
        // unset on a first bind.
        when (accountDetail.currentTierCode) {
            "DM+" -> {
                //update drawable for DM+
                mTierBackground.value = R.drawable.banner_diamond
                mNameStyle.value = R.style.cxBoldGreyDarkText20SP
                mTierStyle.value = R.style.cxBoldGreyDarkText16SP
                mRenewDateStyle.value = R.style.cxRegularSecondGreyText12SP
                mMembershipCardImage.value = R.drawable.tool_membership_card_dm_plus
                mHotlineImage.value = R.drawable.tool_hotline_dm_plus
                mCXLogoImage.value = R.drawable.cx_logo_diamond_plus
            }

            "DM" -> mTierBackground.value = R.drawable.diamond_gradient
            "GR" -> mTierBackground.value = R.drawable.green_gradient
            "SL" -> mTierBackground.value = R.drawable.silver_gradient
            "IN" -> mTierBackground.value = R.drawable.diamond_gradient
            "GO" -> mTierBackground.value = R.drawable.gold_gradient
        }
    }

    /**
     * The input is parsed in the app's language and country locale, and the output is written with
     * an English locale. Both formatters use the same GMT zone, so the calendar day is not shifted
     * by the device time zone.
     */
    fun formatDate(
        date: String,
        inputFormatter: String,
        outputFormatter: String
    ): String {

        val locale = Locale(AppSettingUtils.getLanguage(getApplication()), AppSettingUtils.getCountry(getApplication()))
        val simpleDateFormat = SimpleDateFormat(inputFormatter, locale)
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TimeZoneConstants.getTimeZoneGmt()))
        val formatOut = SimpleDateFormat(outputFormatter, Locale.ENGLISH)
        formatOut.setTimeZone(TimeZone.getTimeZone(TimeZoneConstants.getTimeZoneGmt()))

        // If the input does not match inputFormatter, the stack trace is printed and the method
        // falls through to return an empty string.
        try {
            val sourceDate = simpleDateFormat.parse(date)
            return formatOut.format(sourceDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Copies membershipNumber under the clip label "id". This is not displayMemberNumber, which is
     * the value shown in mMemberId.
     */
    fun copyMemberId() {
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("id", accountDetail.membershipNumber)
// Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
    }

    /**
     * currentTierEndDate is expected in yyyy-MM-dd form, and a null value throws at the !!. The
     * output pattern comes from "common.shareMonthFormat". Tier "IN" uses the anniversary label
     * and every other code uses the renew-by label. In both labels "{{date}}" is replaced, and a
     * failed parse replaces it with an empty string.
     */
    fun buildRenewDate(): String {
        val endDate = accountDetail.currentTierEndDate
        val formatPattern = LocalizationLookup.getLocalizedLabel("common.shareMonthFormat")
        val datePattern = "yyyy-MM-dd"
        val date = formatDate(endDate!!, datePattern, formatPattern)
        return if (accountDetail.currentTierCode == "IN") {
            val ltm = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.anniversaryInDate")
            ltm.replace("{{date}}", date)
        } else {
            val ltm = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.renewByDate")
            ltm.replace("{{date}}", date)
        }
    }

    /**
     * Uses the clicked view's context to start the activity. The bound model travels as the
     * "accountDetailModel" extra.
     */
    fun openDigitalCard(view: View) {
        Utils2.fireEventTagging("NEW MEMBER PROFILE", "DIGITAL CARD")
        val intent = Intent(view.context, MembershipCardActivity::class.java)
        intent.putExtra("accountDetailModel", accountDetail)
        view.context.startActivity(intent)
    }

}
