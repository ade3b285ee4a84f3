/*
 * Holds the observable state for a mid-tier benefits screen. updateAccountBenefits fills in
 * localized titles, bodies and link labels, and picks which benefit sections to show from the
 * account's tier code. It also decides the card-lounge section from a localized feature flag and
 * the co-brand card, and builds a holiday alert from the membership holiday dates. Each click
 * handler fires an analytics tag, then either requests benefit details by category index or opens
 * support through the router. updateAccountBenefits must run before titleMessage or
 * RLmTitleMessage are read, because their backing fields are lateinit.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.cxmobile.profile.ui.fragment.MpoMidTierBenefitFragment
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.core.localization.LocalizationLookup

import java.text.ParseException
import java.text.SimpleDateFormat

class MpoMidTierBenefitViewModel(application: Application) : AndroidViewModel(application), View.OnClickListener {

    /**
     * Last tier code seen by updateAccountBenefits, which drives the three visibility tables.
     */
    private var mTierLevel: String? = ""

    /**
     * Starts false, so the alert stays hidden until an account is applied.
     */
    val isShowAlertMessage = MutableLiveData<Boolean>(false)

    val isShowLoungePass = MutableLiveData<Boolean>()

    val isShowBookableUpgrades = MutableLiveData<Boolean>()

    val isShowCompanionCard = MutableLiveData<Boolean>()

    val isShowRLLounge = MutableLiveData<Boolean>()

    private val isToggleOn = MutableLiveData<Boolean>()

    val loungePassClaimTitle = MutableLiveData<String>()
    val loungePassClaimBody = MutableLiveData<String>()
    val loungePassClaimLink = MutableLiveData<String>()
    val RLloungePassClaimTitle = MutableLiveData<String>()
    val RLloungePassClaimBody = MutableLiveData<String>()
    val RLloungePassClaimLink = MutableLiveData<String>()
    val bookableUpgradesTitle = MutableLiveData<String>()
    val bookableUpgradesBody = MutableLiveData<String>()
    val bookableUpgradesLink = MutableLiveData<String>()
    val companionCardTitle = MutableLiveData<String>()
    val companionCardBody = MutableLiveData<String>()
    val companionCardLink = MutableLiveData<String>()
    /**
     * Starts empty and is replaced only when both holiday dates exist, so a later account without
     * dates keeps the earlier text.
     */
    val alertMessage = MutableLiveData<String>("")

    /**
     * Template with {{startdate}} and {{enddate}} placeholders that are filled into alertMessage.
     */
    lateinit var mAlertMessage: String
    lateinit var mTitleMessage: String
    /**
     * Reading this before updateAccountBenefits throws UninitializedPropertyAccessException, and
     * the same holds for RLmTitleMessage.
     */
    var titleMessage
        get() = mTitleMessage
        set(value) {mTitleMessage = value}

    lateinit var mRLmTitleMessage: String
    var RLmTitleMessage
        get() = mRLmTitleMessage
        set(value) { mRLmTitleMessage = value }

    /**
     * 0 is lounge pass, 1 bookable upgrades, 2 companion card and 3 card lounge pass, each set by
     * its click handler.
     */
    private var categoryIndex = 0


    /**
     * Looked up once, when the view model is constructed.
     */
    private val mainAppRouter: Navigator = MainAppRouterManager.getRouter(Navigator::class.java)


    override fun onClick(v: View?) {

    }

    fun updateAccountBenefits(account: AccountDetailModel,coBrandCard: CobrandCardResponseDataModel) {

        mTierLevel = account.currentTierCode


        loungePassClaimTitle.value = LocalizationLookup.getLocalizedLabel("mpo.frmBenefitSummary.loungePass")
        loungePassClaimBody.value =  LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.loungePassSummary")
        loungePassClaimLink.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.viewClaimBenefitButton")

        bookableUpgradesTitle.value = LocalizationLookup.getLocalizedLabel("mpo.frmBenefitSummary.bookableUpgrade")
        bookableUpgradesBody.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.bookableUpgradeSummary")
        bookableUpgradesLink.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.viewBenefitButton")

        companionCardTitle.value = LocalizationLookup.getLocalizedLabel("mpo.frmBenefitSummary.companionCard");
        companionCardBody.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.companionCardSummary")
        companionCardLink.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.viewBenefitButton");

        mAlertMessage = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.membershipHolidayMsg");
        titleMessage = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.midTierBenefitsHeader");
        RLmTitleMessage = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.cardRewardsHeader");
        RLloungePassClaimTitle.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.cardLoungePass")
        RLloungePassClaimBody.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.cardLoungePassSummary")
        RLloungePassClaimLink.value = LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.cardLoungePassButton")

        isShowAlertMessage.value = account.isOnHoliday
        // Feature flag read from the localized labels. Any casing of "true" enables the
        // card-lounge section, and any other value hides it.
        var toggle = LocalizationLookup.getLocalizedLabel(("newLoungePass.toggle"))
        val toggleUpperCase = toggle.uppercase()
        var toggle2 = false
        if ( toggleUpperCase == "TRUE") {
            // If reading the card's availability throws, the section is hidden and the update
            // carries on.
            try {
                toggle2 = coBrandCard.LRCardAvailable
                isShowRLLounge.value = toggle2
            } catch (e: Exception) {
                toggle2 = false
                isShowRLLounge.value = toggle2
            }
        } else {
            isShowRLLounge.value = false
        }

        // Both dates are required. Each is converted from yyyy-MM-dd by formatDate before it
        // replaces its placeholder.
        if (account.membershipHolidayStartDate != null && account.membershipHolidayEndDate != null) {
            alertMessage.value = mAlertMessage.replace("{{startdate}}", formatDate(account.membershipHolidayStartDate!!))
                .replace("{{enddate}}", formatDate((account.membershipHolidayEndDate!!)))
        }
        // Unknown or null tier codes fall to else and hide the section. For example, GO shows
        // lounge pass and bookable upgrades but not companion card.
        isShowLoungePass.value = when (mTierLevel) {
            "DM", "GO", "GR", "SL", "DM+", "IN" -> true
            else -> false
        }
        isShowBookableUpgrades.value = when (mTierLevel) {
            "SL" , "GR" -> false
            "DM", "GO", "IN", "DM+" -> true
            else -> false
        }
        isShowCompanionCard.value = when (mTierLevel) {
            "SL","GR", "GO" -> false
            "DM", "IN", "DM+" -> true
            else -> false
        }
    }

    /**
     * Tags the click, then asks Utils2 for the benefit details of category 0.
     */
    fun onLoungePassClicked(){

        trackClickLinkEvent(MpoMidTierBenefitFragment.OnClickLinkEvent.LOUNGE_PASS)
        categoryIndex = 0
        Utils2.onBenefitApiCall(getApplication(), categoryIndex)
    }

    fun onBookableUpgradesClicked(){

        trackClickLinkEvent(MpoMidTierBenefitFragment.OnClickLinkEvent.BOOKABLE_UPGRADES)
        categoryIndex = 1
        Utils2.onBenefitApiCall(getApplication(),categoryIndex)
    }

    fun onCompanionCardClicked(){

        trackClickLinkEvent(MpoMidTierBenefitFragment.OnClickLinkEvent.COMPANION_CARD)
        categoryIndex = 2
        Utils2.onBenefitApiCall(getApplication(),categoryIndex)
    }

    /**
     * Opens support through the router instead of calling Utils2, and no analytics tag is sent
     * because trackClickLinkEvent ignores RL_PASS.
     */
    fun onRlPassClicked(){

        trackClickLinkEvent(MpoMidTierBenefitFragment.OnClickLinkEvent.RL_PASS)
        categoryIndex = 3
        mainAppRouter.openSupport(getApplication())
    }

    /**
     * Maps each event to a fixed category and label pair, while RL_PASS and any other event send
     * nothing.
     */
    fun trackClickLinkEvent(event: MpoMidTierBenefitFragment.OnClickLinkEvent) {
        when (event) {
            MpoMidTierBenefitFragment.OnClickLinkEvent.LOUNGE_PASS -> {
                Utils2.fireEventTagging("MID TIER BENEFITS", "LOUNGE PASS")
            }
            MpoMidTierBenefitFragment.OnClickLinkEvent.BOOKABLE_UPGRADES -> {
                Utils2.fireEventTagging("MID TIER BENEFITS", "BOOKABLE UPGRADE")
            }
            MpoMidTierBenefitFragment.OnClickLinkEvent.COMPANION_CARD -> {
                Utils2.fireEventTagging("MID TIER BENEFITS", "COMPANION CARD")
            }
            else -> {

            }
        }
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it with the localized date pattern. Input that
     * cannot be parsed yields an empty string.
     */
    fun formatDate(message: String): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd")
        var oldDateFormat = LocalizationLookup.getLocalizedLabel("general.frmProfile.dateFormat")
        // In SimpleDateFormat, Y is the week year, which can differ from the calendar year near
        // year end. Lowering it turns dd/MM/YYYY into dd/MM/yyyy.
        oldDateFormat = oldDateFormat.replace(Regex("Y"), "y")
        val newFormat = SimpleDateFormat(oldDateFormat)
        var retunDate = ""
        try {
            val date = oldFormat.parse(message)
            retunDate = newFormat.format(date)
        } catch (e: ParseException) {

        }
        return retunDate
    }

}
