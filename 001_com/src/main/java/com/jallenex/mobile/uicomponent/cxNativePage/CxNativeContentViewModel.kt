/*
 * Holds the state and callbacks that CxNativePage reads. CTA loading, enabled state, CTA title and
 * campaign text are LiveData and can change while the page is shown. The plain vars and callbacks
 * are ordinary fields that are not observed.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Application
import androidx.compose.ui.unit.sp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.appconfig.CxAppConfig

// This is the viewModel of CxNativeContentPage components
class CxNativeContentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts false, so the CTA is idle until setCtaButtonLoading(true).
     */
    private val _isCtaButtonLoading = MutableLiveData<Boolean>(false)
    val isCtaButtonLoading: LiveData<Boolean> = _isCtaButtonLoading

    private val _isCtaButtonEnabled = MutableLiveData<Boolean>(true)
    val isCtaButtonEnabled: LiveData<Boolean> = _isCtaButtonEnabled
    fun setCtaButtonEnabled(isEnabled: Boolean) {
        // LiveData.setValue must run on the main thread; the other setters here share this rule.
        _isCtaButtonEnabled.value = isEnabled
    }

    private val _ctaButtonTitle = MutableLiveData<String>("")
    val ctaButtonTitle: LiveData<String> = _ctaButtonTitle

    private val _campaignInfoText = MutableLiveData<String>("")
    val campaignInfoText: LiveData<String> = _campaignInfoText

    /**
     * From here on, plain vars are not observed, so a change shows up only when the page composes
     * again.
     */
    var imageUrl: String? = null

    var titleText: String = ""

    var subTitleText: String? = null

    var needDivider = true

    var maxLine = 2

    var descText: String = ""
    var descTextSize = 16.sp

    var descHtmlOnClickCallback: ((String, String, String) -> Unit)? = null

    var ctaTitle: String? = null

    var isCampaign: Boolean = false

    var needShowShareBtn: Boolean = false

    var useArrowBackBtn: Boolean = false

    var campaignInfo: String? = null

    var isRegistered: Boolean? = null

    // Web domain taken from the chosen environment's configuration
    var host: String =
        CxAppConfig.allEnvs.configProperties["webDomain"]?.let {
            "https://$it"
        } ?: ""

    /**
     * Nullable callbacks that the hosting code assigns for the back, share and CTA actions.
     */
    var backButtonOnClickCallback: (() -> Unit)? = null
    var shareBtnOnClickCallback: (() -> Unit)? = null
    var ctaOnClickCallback: (() -> Unit)? = null

    fun setCtaButtonLoading(isLoading: Boolean) {
        _isCtaButtonLoading.value = isLoading
    }

    // Campaign Update info, e.g. hasRegistered, campaignTime Info...
    fun updateCampaignInfo(info: String?) {
        campaignInfo = info
        // A null info stays null in campaignInfo but is published as "", so observers of
        // campaignInfoText never receive null.
        _campaignInfoText.value = info ?: ""
    }

    // To update button title by members in need
    fun updateCtaButtonTitle(title: String) {
        _ctaButtonTitle.value = title
    }

    fun updateDescriptionText(description: String) {
        // Only descText changes; nothing observes it.
        descText = description
    }
}
