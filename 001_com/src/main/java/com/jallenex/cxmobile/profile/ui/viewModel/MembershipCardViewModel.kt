/*
 * Converts an AccountDetailModel into LiveData values that a membership card view binds to:
 * drawables, a text colour, labels, formatted dates, visibility flags and a margin. The caller
 * assigns model and then calls updateMemberAccountDetails. That method reads the tier code once
 * and passes it to private setters, and each setter picks resources by tier and writes its own
 * LiveData. Dates are reparsed from year-month-day into display formats, falling back to a
 * placeholder. The masking flags start true, and the QR bitmap is rebuilt from model.qrCode on
 * each request.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.mobile.core.localization.LocalizationLookup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Extends AndroidViewModel so it can keep the Application as context, which every resource,
 * drawable and colour lookup below goes through.
 */
class MembershipCardViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Input pattern for joiningDate and currentTierEndDate. For example, "2015-03-08" becomes
         * "2015" with sinceYearFormat and "Mar 2015" with validUntilFormat.
         */
        const val originFormat = "yyyy-MM-dd"
        /**
         * Returned by reformatDateString when a date string cannot be parsed.
         */
        const val placeholderText = "--"
        const val sinceYearFormat = "yyyy"
        const val validUntilFormat = "MMM yyyy"
    }
    private var context: Context = application
    /**
     * Must be assigned before updateMemberAccountDetails or getMemberQRImage runs; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var model: AccountDetailModel

    private var mCardBackground = MutableLiveData<Drawable>()
    private var mTextColor = MutableLiveData<Int>()
    private var mMpoTitle = MutableLiveData<String>()
    private var mCxLogo = MutableLiveData<Drawable>()
    private var mMemberName = MutableLiveData<String>()
    private var mCardBanner = MutableLiveData<Drawable>()
    private var mAsiaMilesLogo = MutableLiveData<Drawable>()
    private var mOneWorldLogo = MutableLiveData<Drawable>()
    private var mOneWorldLogoVisibility = MutableLiveData<Int>()
    private var mMemberTier = MutableLiveData<String>()
    private var mValidUntilDate = MutableLiveData<String>()
    private var mValidUntilDateVisibility = MutableLiveData<Int>()
    private var mMemberSinceYear = MutableLiveData<String>()
    private var mMembershipNumber = MutableLiveData<String>()
    private var mMemberSinceYearMarginLeft = MutableLiveData<Float>()

    /**
     * These getters return the MutableLiveData itself rather than a read-only LiveData, so
     * observers can also write to these values.
     */
    fun getCardBackground(): MutableLiveData<Drawable> = mCardBackground
    fun getTextColor(): MutableLiveData<Int> = mTextColor
    fun getMpoTitle(): MutableLiveData<String> = mMpoTitle
    fun getCxLogo(): MutableLiveData<Drawable> = mCxLogo
    fun getMemberName(): MutableLiveData<String> = mMemberName
    fun getCardBanner(): MutableLiveData<Drawable> = mCardBanner
    fun getAsiaMilesLogo(): MutableLiveData<Drawable> = mAsiaMilesLogo
    fun getOneWorldLogo(): MutableLiveData<Drawable> = mOneWorldLogo
    fun getOneWorldLogoVisibility(): MutableLiveData<Int> = mOneWorldLogoVisibility
    fun getMemberTier(): MutableLiveData<String> = mMemberTier
    fun getValidUntilDate(): MutableLiveData<String> = mValidUntilDate
    fun getValidUntilDateVisibility(): MutableLiveData<Int> = mValidUntilDateVisibility
    fun getMemberSinceYear(): MutableLiveData<String> = mMemberSinceYear
    fun getMembershipNumber(): MutableLiveData<String> = mMembershipNumber
    fun getMemberSinceYearMarginLeft(): MutableLiveData<Float> = mMemberSinceYearMarginLeft
    /**
     * The three masking flags start true and are never changed in this class. Any toggling happens
     * through their getters.
     */
    private var mIsMaskingMemberName = MutableLiveData(true)
    private var mIsMaskingMembershipNumber = MutableLiveData(true)
    private var mIsMaskingMemberQRImage = MutableLiveData(true)

    fun getMIsMaskingMemberName(): MutableLiveData<Boolean> = mIsMaskingMemberName
    fun getMIsMaskingMembershipNumber(): MutableLiveData<Boolean> = mIsMaskingMembershipNumber
    fun getMIsMaskingMemberQRImage(): MutableLiveData<Boolean> = mIsMaskingMemberQRImage
    /**
     * Builds a square bitmap, since one dimension resource sets both width and height. A new
     * bitmap is made on every call, and the !! throws if model.qrCode is null.
     */
    fun getMemberQRImage(): Bitmap? {
        val dimensionWidth =
                context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        val dimensionHeight =
                context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        return Utils2.createQrCodeBitmap(model.qrCode!!, dimensionWidth, dimensionHeight)
    }

    /**
     * Setting LiveData.value requires the main thread. Each !! below throws NullPointerException
     * if currentTierCode, joiningDate or currentTierEndDate is null. embossedName and
     * membershipNumber are copied as they are.
     */
    @Suppress("ComplexMethod")
    fun updateMemberAccountDetails() {
        val memberTierCode = model.currentTierCode!!

        setCardBackgroundAndBanner(memberTierCode)
        setTextColorForTier(memberTierCode)
        setHeaderMpoTitle()
        mMemberName.value = model.embossedName
        setCxAndAsiaMilesLogos(memberTierCode)
        setOneWorldLogoForTier(memberTierCode)
        setOneWorldLogoVisibilityForTier(memberTierCode)
        mMembershipNumber.value = model.membershipNumber
        // Only the year is kept. For example, "2009-11-30" gives "2009", and an unparsable value
        // gives "--".
        mMemberSinceYear.value =
            reformatDateString(model.joiningDate!!, originFormat, sinceYearFormat)
        mValidUntilDate.value =
            reformatDateString(
                    model.currentTierEndDate!!,
                    originFormat,
                    validUntilFormat
            )
        setMemberTier(memberTierCode)
        setValidUntilVisibilityAndMargin(memberTierCode)
    }

    /**
     * Maps SL to silver, GO to gold, both DM and IN to diamond, and DM+ to diamond plus. Any other
     * code, including GR, gets the green background and banner.
     */
    private fun setCardBackgroundAndBanner(memberTierCode: String) {
        val cardBackgroundDrawable: Int
        val cardBannerDrawable: Int

        when (memberTierCode) {
            "SL" -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_silver
                cardBannerDrawable = R.drawable.membership_card_banner_silver
            }
            "GO" -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_gold
                cardBannerDrawable = R.drawable.membership_card_banner_gold
            }
            "DM" -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_diamond
                cardBannerDrawable = R.drawable.membership_card_banner_diamond
            }
            "IN" -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_diamond
                cardBannerDrawable = R.drawable.membership_card_banner_diamond
            }
            "DM+" -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_diamond_plus
                cardBannerDrawable = R.drawable.membership_card_banner_diamond_plus
            }
            else -> {
                cardBackgroundDrawable = R.drawable.membership_card_rounded_background_green
                cardBannerDrawable = R.drawable.membership_card_banner_green
            }
        }
        mCardBackground.value = getDrawableWithContext(cardBackgroundDrawable)
        mCardBanner.value = getDrawableWithContext(cardBannerDrawable)
    }

    /**
     * ContextCompat.getDrawable returns a nullable Drawable, and that result is posted without a
     * null check.
     */
    private fun getDrawableWithContext(assetId: Int) = ContextCompat.getDrawable(context, assetId)

    /**
     * DM+ is the only tier with dark text, matching its black Asia Miles logo. Every other code
     * gets white text.
     */
    private fun setTextColorForTier(memberTierCode: String) {
        mTextColor.value = if (memberTierCode == "DM+")
            ContextCompat.getColor(context, R.color.membership_card_text_dark)
        else
            ContextCompat.getColor(context, R.color.membership_card_text_white)
    }

    /**
     * The label does not depend on the tier. uppercase() in Kotlin uses the invariant locale, so
     * the casing does not follow the device language.
     */
    private fun setHeaderMpoTitle() {
        mMpoTitle.value =
            LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.marcoPoloClub")
                .uppercase()
    }

    /**
     * Only DM+ gets the diamond-plus logo and the black Asia Miles logo, which suits its dark
     * text. All other tiers get the default logo and the white one.
     */
    private fun setCxAndAsiaMilesLogos(memberTierCode: String) {
        val cxLogoDrawable: Int
        val asiaMilesDrawable: Int

        if (memberTierCode == "DM+") {
            cxLogoDrawable = R.drawable.membership_card_cx_logo_diamond_plus
            asiaMilesDrawable = R.drawable.membership_card_asiamiles_black
        } else {
            cxLogoDrawable = R.drawable.membership_card_cx_logo
            asiaMilesDrawable = R.drawable.membership_card_asiamiles_white
        }
        mCxLogo.value = getDrawableWithContext(cxLogoDrawable)
        mAsiaMilesLogo.value = getDrawableWithContext(asiaMilesDrawable)
    }

    /**
     * GO maps to blue and SL to red. DM and every unlisted code, including DM+, IN and GR, fall
     * through to green.
     */
    private fun setOneWorldLogoForTier(memberTierCode: String) {
        val oneWorldLogoDrawable: Int
        when (memberTierCode) {
            "DM" -> oneWorldLogoDrawable = R.drawable.membership_card_oneworld_green
            "GO" -> oneWorldLogoDrawable = R.drawable.membership_card_oneworld_blue
            "SL" -> oneWorldLogoDrawable = R.drawable.membership_card_oneworld_red
            else -> oneWorldLogoDrawable = R.drawable.membership_card_oneworld_green
        }
        mOneWorldLogo.value = getDrawableWithContext(oneWorldLogoDrawable)
    }

    /**
     * Only GR hides the oneworld logo. Its green drawable is still set, just not shown.
     */
    private fun setOneWorldLogoVisibilityForTier(memberTierCode: String) {
        mOneWorldLogoVisibility.value =
            (if ((memberTierCode == "GR")) View.GONE else View.VISIBLE)
    }

    private fun setMemberTier(memberTierCode: String) {
        // The tier label is looked up by the raw code, so an unknown code depends on what
        // LocalizationLookup returns for it.
        mMemberTier.value = LocalizationLookup.getSelectorLabelByValue(
                "mpo.frmDigitalMemberCard.memberTierSelector",
                memberTierCode
        )
    }

    /**
     * For IN, the valid-until date is hidden and the since-year uses the field-name margin
     * instead, so it shifts into the freed space. getDimension returns pixels as a float.
     */
    private fun setValidUntilVisibilityAndMargin(memberTierCode: String) {
        if (memberTierCode != "IN") {
            mValidUntilDateVisibility.value = View.VISIBLE
            mMemberSinceYearMarginLeft.value =
                context.resources.getDimension(R.dimen.membership_card_detail_content_margin)
        } else {
            mValidUntilDateVisibility.value = View.GONE
            mMemberSinceYearMarginLeft.value =
                context.resources.getDimension(R.dimen.membership_card_fieldname_margin_left)
        }
    }

    /**
     * Builds new SimpleDateFormat instances on each call because that class keeps mutable state.
     * Locale.ENGLISH keeps month names such as "Mar" the same on every device.
     */
    private fun reformatDateString(
        dateString: String,
        originFormat: String,
        textFormat: String
    ): String {
        val origDateFormat = SimpleDateFormat(originFormat, Locale.ENGLISH)
        val date: Date
        // parse reads from the start of the string and is lenient by default, so "2020-13-01"
        // rolls over to January 2021 instead of failing. Only ParseException leads to the
        // placeholder.
        return try {
            date = origDateFormat.parse(dateString)
            val targetDateFormat = SimpleDateFormat(textFormat, Locale.ENGLISH)
            targetDateFormat.format(date)
        } catch (e: ParseException) {
            placeholderText
        }
    }
}
