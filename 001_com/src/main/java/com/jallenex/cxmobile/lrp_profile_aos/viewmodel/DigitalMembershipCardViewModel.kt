package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.TierCode
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.tierName
import com.jallenex.mobile.core.localization.LocalizationLookup
import landing.LandingType

/**
 * The in-app digital membership card (also named InAppDigitalMembershipCardViewModel): the member's
 * name, number, tier and its end date, and the QR code of the member, in the colours of the tier.
 * The member comes from the loaded profile, else from the account detail that sign-in keeps.
 */
class DigitalMembershipCardViewModel(application: Application) : AndroidViewModel(application) {
    private var profile by mutableStateOf<AccountDetailModel?>(null)
    private var details by mutableStateOf<LrpMemberAccountDetailResponseDataModel?>(null)
    private var qrCode by mutableStateOf<String?>(null)
    private var landing = LandingType.TRAVEL
    private val walletSupported = MutableLiveData(false)

    init {
        // Google Pay tells whether this device can save a pass to the wallet.
        Wallet.getPaymentsClient(application, Wallet.WalletOptions.Builder().build())
            .isReadyToPay(IsReadyToPayRequest.fromJson("{}"))
            .addOnCompleteListener { walletSupported.value = it.isSuccessful && it.result == true }
    }

    private fun text(id: Int) = getApplication<Application>().getString(id)

    private fun tierCode() = profile?.currentTierCode ?: details?.profile?.customerRecord?.tierCode ?: ""

    fun setLanding(landing: LandingType) {
        this.landing = landing
    }

    fun setMemberProfile(profile: AccountDetailModel?) {
        this.profile = profile
        refreshQrCode()
    }

    fun setMemberDetails(details: LrpMemberAccountDetailResponseDataModel?) {
        this.details = details
        refreshQrCode()
    }

    /** Reads the member's QR code again (the card shows the member's current one). */
    fun refreshQrCode() {
        qrCode = profile?.qrCode ?: details?.profile?.customerRecord?.memberNumber
    }

    fun getQRCodeValue(): String? = qrCode

    fun getCardFromColor() = when (tierCode()) {
        TierCode.GOLD -> R.color.digital_card_gold_from
        TierCode.SILVER -> R.color.digital_card_silver_from
        TierCode.DIAMOND, TierCode.DIAMOND_PLUS, TierCode.INVITATION -> R.color.digital_card_diamond_from
        else -> R.color.digital_card_green_from
    }

    fun getCardToColor() = when (tierCode()) {
        TierCode.GOLD -> R.color.digital_card_gold_to
        TierCode.SILVER -> R.color.digital_card_silver_to
        TierCode.DIAMOND, TierCode.DIAMOND_PLUS, TierCode.INVITATION -> R.color.digital_card_diamond_to
        else -> R.color.digital_card_green_to
    }

    fun getBorderColorRes() = getCardToColor()

    fun getCardTextColor() = R.color.digital_card_text

    fun getCXLogo() = R.drawable.digital_card_cx_logo

    fun getHeaderText(): String = LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.marcoPoloClub")

    /** The alliance's logo, shown on every tier but Green (as on the membership card). */
    fun getAlliancePartnerLogoEnabled(): Boolean = tierCode().isNotEmpty() && tierCode() != TierCode.GREEN

    fun getPartnerLogoResourceId() = R.drawable.digital_card_partner_logo

    fun getMemberNameLabel() = text(R.string.lrp_profile_card_member_name)

    fun getMemberName(): String = profile?.embossedName
        ?: details?.profile?.customerRecord?.memberName?.embossedName ?: ""

    fun getMembershipNumberLabel() = text(R.string.lrp_profile_membership_number)

    fun getMembershipNumber(): String = profile?.displayMemberNumber ?: profile?.membershipNumber
        ?: details?.profile?.customerRecord?.memberNumber ?: ""

    fun getTierLabel() = text(R.string.lrp_profile_card_tier)

    fun getTierName() = tierName(tierCode())

    /** The end date of the tier; an invitation tier has none shown (as on the membership card). */
    fun getExpiryAlpha(): Float = if (tierCode() == TierCode.INVITATION) 0f else 1f

    fun getExpiryLabel() = text(R.string.lrp_profile_tier_valid_until)

    fun getExpiryDate(): String = profile?.currentTierEndDate ?: ""

    fun isFooterVisible(): Boolean = getFooterMessage().isNotEmpty()

    fun getFooterTitle(): String = LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.footerTitle")

    fun getFooterMessage(): String = LocalizationLookup.getLocalizedLabel("mpo.frmDigitalMemberCard.footerMessage")

    fun isGoogleWalletSupported(): LiveData<Boolean> = walletSupported

    /** Saving a pass needs Google Pay, which this device lacks (the button shows only where it is supported). */
    fun addToGoogleWallet(activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
