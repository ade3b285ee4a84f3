/*
 * Fills the text of a full-screen NDC error pop-up: a title, a reminder message and contact phone
 * text, each exposed as LiveData. applyData first picks contact numbers from metadata keyed by the
 * order's sales port, falling back to one localized default number. It then chooses business or
 * payment wording depending on whether the error type contains NDC_BUSINESS_ERROR. The chosen
 * message is rendered as a Mustache template with the short UUID and the error type filled in, and
 * returnToMainActivity starts MainActivity from the clicked view's context.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jallenex.mobile.core.data.DialNumberModel
import com.jallenex.mobile.core.data.MetadataContactNumberModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.utils.ContactNumberHelper
import com.jallenex.mobile.utils.MetadataHelper
import com.samskivert.mustache.Mustache

class NdcFullScreenPopUpActivityViewModel(application: Application): AndroidViewModel(application) {

    var title = MutableLiveData<String>()
    var reminderMsg = MutableLiveData<String>()
    var contactInfo = MutableLiveData<String>()

    private val defaultPhoneNumber = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTravelHelp.defaultPhoneNumber")

    companion object{
        const val NDC_BUSINESS_ERROR = "NDC_BUSINESS_ERROR"
        const val NDC_TECHNICAL_ERROR = "NDC_TECHNICAL_ERROR"
        const val CPP_ERROR_FULL_SCREEN = "CPP_ERROR_FULL_SCREEN"
    }

    fun applyData(context: Context, errorType: String) {
        // Is null when there is no order, the sales port is null or empty, or the metadata map has
        // no entry for that port.
        val saleOfficeId: MetadataContactNumberModel? =  NdcDataManager.getNdcOrderCreate()?.salesPort?.takeIf { it.isNotEmpty() }?.let { MetadataHelper.getContactNumberInfoMap()[NdcDataManager.getNdcOrderCreate()?.salesPort] }
        saleOfficeId?.run {
            this.let { contactInfo.value = ContactNumberHelper.buildContactNumberText(it) }
        } ?:let {
            val metadataContactNumberModel = MetadataContactNumberModel()
            metadataContactNumberModel.local = listOf(DialNumberModel(defaultPhoneNumber, defaultPhoneNumber))
            metadataContactNumberModel.international = ArrayList()
            contactInfo.value = ContactNumberHelper.buildContactNumberText(metadataContactNumberModel)
        }
        // Substring match, so any error type containing NDC_BUSINESS_ERROR gets the NDC wording,
        // while NDC_TECHNICAL_ERROR, CPP_ERROR_FULL_SCREEN and anything else get the payment
        // wording.
        if (errorType.contains(NDC_BUSINESS_ERROR)){
            title.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageNdcErrorTitle")
            reminderMsg.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageNdcErrorContent").run { replaceUUIDnErrorCodeInContent(context, this, errorType) }
        }
        else {
            title.value = LocalizationLookup.getLocalizedLabel("cpp.fullPagePaymentErrorTitle")
            reminderMsg.value = LocalizationLookup.getLocalizedLabel("cpp.fullPagePaymentErrorContent").run { replaceUUIDnErrorCodeInContent(context, this, errorType) }
        }


    }


    private fun replaceUUIDnErrorCodeInContent(context: Context, i18nLabel:String, errorCode: String): String {
        // defaultValue sets the text used for missing or null variables, so placeholders other
        // than uuid and error_code render empty instead of raising an error.
        val compiler = Mustache.compiler().defaultValue("")
        val template = compiler.compile(i18nLabel)
        val data = HashMap<String,Any>()
        data["uuid"] = AppSettingUtils.getShortUUID(context)
        data["error_code"] = errorCode
        return template.execute(data)
    }

    fun returnToMainActivity(view: View) {
        val intent = Intent(view.context, MainActivity::class.java)
        view.context.startActivity(intent)

    }
}
