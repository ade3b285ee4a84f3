package com.jallenex.cxmobile.lrp.viewmodel

import android.app.DatePickerDialog
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import java.util.Calendar

/**
 * The second step of the forgot-membership-number journey: the member's date of birth (dd/MM/yyyy),
 * picked from a calendar that the birthday field opens; validationError is the field's state (2: the
 * date is missing) and loading tells that the request is on its way.
 */
class VerifyDobViewModel : ForgotMembershipStepViewModel() {
    val validationError = MutableLiveData(0)
    val loading = MutableLiveData(false)
    val dobErrorMessage: String get() = LocalizedStrings.get(KEY_DOB_ERROR)

    val dobListener = object : DropdownListener<CxLrpDropDown> {
        override fun onDropdownClick(dropdownView: CxLrpDropDown) {
            val today = Calendar.getInstance()
            DatePickerDialog(dropdownView.context, { _, year, month, day ->
                dobLiveData.value = String.format("%02d/%02d/%04d", day, month + 1, year)
                validationError.value = 0
            }, today.get(Calendar.YEAR) - 30, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.maxDate = today.timeInMillis
            }.show()
        }
    }

    companion object {
        // The translation key of the message is chosen here (no caller names it).
        const val KEY_DOB_ERROR = "ccsi.forgotMembership.dateOfBirth.error"
    }
}
