/*
 * Holds a travel document form as observable fields for data binding, so a bound view and this
 * model share the same values. setTravelInfo fills the fields from a stored TravelDocument,
 * resolving codes to localized labels, and ends by running checkIsCompleted. The expiry date is
 * kept both as one year-month-day string in mExpiryDate and as separate day, month and year parts.
 */
package com.jallenex.mobile.dataModel.travelDocument

import androidx.databinding.ObservableField
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelDocument
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.dataModel.olci.common.ExpiryDate
import com.jallenex.mobile.utils.AcceptanceHelper
import java.io.Serializable

class TravelDoc4CAACInfoModel : Serializable {
    private val passportType = "P"
    /**
     * Stays true until setTravelInfo receives a document that already has a type.
     */
    var mIsTypeShow: ObservableField<Boolean> = ObservableField(true)
    /**
     * Starts as passportType, so a new form counts as typed for checkIsCompleted.
     */
    var mType: ObservableField<String> = ObservableField(passportType)
    var mTypeMessage: ObservableField<String> = ObservableField("")
    var mNumber: ObservableField<String> = ObservableField("")
    var mNationalityCode: ObservableField<String> = ObservableField("")
    var mNationality: ObservableField<String> = ObservableField("")
    var mCountry: ObservableField<String> = ObservableField("")
    var mCountryCode: ObservableField<String> = ObservableField("")
    var mExpiryDate: ObservableField<String> = ObservableField("")
    var mIsCompleted: ObservableField<Boolean> = ObservableField(false)
    var mTravelDocErrorMessage: ObservableField<String> = ObservableField("")
    var mDayOfExpiryDate: ObservableField<String> = ObservableField("")
    var mMonthOfExpiryDate: ObservableField<String> = ObservableField("")
    var mYearOfExpiryDate: ObservableField<String> = ObservableField("")
    var mShowTypeMessageError: ObservableField<Boolean> = ObservableField(false)
    /**
     * The only error flag that checkIsCompleted reads; when true, the form stays incomplete even
     * with a number entered.
     */
    var mShowNumberError: ObservableField<Boolean> = ObservableField(false)
    var mShowNationalityError: ObservableField<Boolean> = ObservableField(false)
    var mShowCountryError: ObservableField<Boolean> = ObservableField(false)
    var mShowExpiryDateError: ObservableField<Boolean> = ObservableField(false)

    // Splits a year-month-day date into its parts and returns its display form
    private fun transformExpiryDate(expiryDate: String): String {
        // Anything other than exactly three parts, including an empty string, leaves the part
        // fields untouched and returns an empty string.
        val splitExpiryDate = expiryDate.split("-")
        var showExpiryDate = ""
        if (splitExpiryDate.size == 3) {
            mYearOfExpiryDate.set(splitExpiryDate.getOrNull(0))
            mMonthOfExpiryDate.set(splitExpiryDate.getOrNull(1))
            mDayOfExpiryDate.set(splitExpiryDate.getOrNull(2))
            var thisMonth = mMonthOfExpiryDate.get()!!
            // Single-digit parts are zero-padded only for the display call; the stored parts keep
            // the raw text, so "2030-1-5" stores month "1" but passes "01" and "05".
            if (thisMonth.length == 1) {
                thisMonth = "0$thisMonth"
            }
            var thisDay = mDayOfExpiryDate.get()!!
            if (thisDay.length == 1) {
                thisDay = "0$thisDay"
            }
            showExpiryDate = AcceptanceHelper.formatExpiryDate(ExpiryDate().apply {
                year = mYearOfExpiryDate.get()
                month = thisMonth
                day = thisDay
                date = expiryDate
            })
        }
        return showExpiryDate
    }

    /**
     * Checks the required fields in a fixed order, writes the result into mIsCompleted for the
     * view, and also returns it.
     */
    fun checkIsCompleted():Boolean{

        if (mType.get().isNullOrEmpty()){
            mIsCompleted.set(false)
        } else if (mNumber.get().isNullOrEmpty() || mShowNumberError.get() == true) {
            mIsCompleted.set(false)
        } else if (mNationality.get().isNullOrEmpty()){
            mIsCompleted.set(false)
        } else if (mCountry.get().isNullOrEmpty()){
            mIsCompleted.set(false)
        } else if (mExpiryDate.get().isNullOrEmpty()){
            mIsCompleted.set(false)
        } else {
            mIsCompleted.set(true)
        }

        return mIsCompleted.get() == true
    }

    /**
     * Expects mExpiryDate to hold a value; an empty one gives an empty result.
     */
    fun getTransformExpiryDate():String{
        return transformExpiryDate(mExpiryDate.get() ?: "")
    }

    fun setExpiryDate(day: String, month: String, year: String){
        mYearOfExpiryDate.set(year)
        mMonthOfExpiryDate.set(month)
        mDayOfExpiryDate.set(day)

        // Builds mExpiryDate in year-month-day order, the form that transformExpiryDate splits.
        mExpiryDate.set("$year-$month-$day")
    }

    fun getTypeMessage():String{
        var typeMessage = ""
        // When no type is set, it returns an empty string and leaves mTypeMessage unchanged.
        if(!mType.get().isNullOrEmpty()){
            typeMessage = LocalizedStrings.getSelectorLabelByValue("olci.common.travelDocumentType", mType.get())
            mTypeMessage.set(typeMessage)
        }
        return typeMessage
    }

    fun setTravelInfo(travelDocument: TravelDocument){
        mType.set(travelDocument.travelDocumentType)
        // A document that already has a type hides the type selector.
        if(!mType.get().isNullOrEmpty()){
            mIsTypeShow.set(false)
        }
        getTypeMessage()
        mNumber.set(travelDocument.travelDocumentNumber)
        mNationalityCode.set(travelDocument.nationality)
        mNationality.set(LocalizedStrings.getSelectorLabelByValue("olci.frmOlciTravelDoc.nationality", travelDocument.nationality))
        // Prefers the issuance country code and falls back to the country value; mCountry's label
        // is then looked up from whichever one was kept.
        if(!travelDocument.countryOfIssuanceCode.isNullOrEmpty()){
            mCountryCode.set(travelDocument.countryOfIssuanceCode)
        } else{
            mCountryCode.set(travelDocument.countryOfIssuance)
        }
        mCountry.set(LocalizedStrings.getSelectorLabelByValue("olci.frmOlciTravelDoc.country", mCountryCode.get()))
        mExpiryDate.set(travelDocument.expiryDate)
        // Only a non-null expiry date is split, so that the day, month and year parts match
        // mExpiryDate; the display string is not used here.
        travelDocument.expiryDate?.let {
            transformExpiryDate(it)
        }
        checkIsCompleted()
    }

}
