package com.jallenex.cxmobile.lrp.viewmodel

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.model.SignUpData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/**
 * The sign-up step of the member's details: title, family and given name, date of birth
 * (yyyy-MM-dd) and e-mail address, checked on continue and kept in the journey's sign-up data.
 */
class InformationViewModel : ViewModel() {
    /** A field's check: whether it passed, and the message it shows when it did not. */
    class MatchResult(val isMatch: Boolean, val errorMessage: String) {
        val message: String get() = errorMessage
    }

    companion object {
        const val MINIMUM_AGE = 18
        private val NAME = Regex("[A-Za-z][A-Za-z '\\-]*")
    }

    val title = MutableLiveData("")
    val familyName = MutableLiveData("")
    val givenName = MutableLiveData("")
    val birthday = MutableLiveData("")
    val email = MutableLiveData("")
    /** 2 when the title (or the date of birth) was left empty: its field shows the error. */
    val titleSelectedIndex = MutableLiveData<Int>()
    val inputDropdownBirthday = MutableLiveData<Int>()
    val isLRPFlow = MutableLiveData(true)
    val flowStatus = MutableLiveData<String>()
    val isShowingLoading = MutableLiveData(false)
    var isContinueClicked = false
        private set
    private var informationPack: SignUpData? = null

    /** The title drop-down's list: the served titles, the picked one's code in the box. */
    val titleListener = object : DropdownListener<CxLrpDropDown> {
        override fun onDropdownClick(dropdownView: CxLrpDropDown) {
            val titles = LocalizationLookup.getSelectors2("common.titleSelector")
            AlertDialog.Builder(dropdownView.context)
                .setItems(titles.map { it.label.orEmpty() }.toTypedArray()) { _, which ->
                    dropdownView.setTextFieldInputText(titles[which].value)
                    titleSelectedIndex.value = 0
                }
                .show()
        }
    }

    /** The date-of-birth drop-down's calendar, up to today. */
    val birthdayListener = object : DropdownListener<CxLrpDropDown> {
        override fun onDropdownClick(dropdownView: CxLrpDropDown) {
            val today = LocalDate.now()
            DatePickerDialog(dropdownView.context, { _, year, month, day ->
                dropdownView.setTextFieldInputText(LocalDate.of(year, month + 1, day).toString())
                inputDropdownBirthday.value = 0
            }, today.year - 30, today.monthValue - 1, today.dayOfMonth).apply {
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
    }

    fun setIsContinueClicked(clicked: Boolean) { isContinueClicked = clicked }

    /** Keeps the journey's sign-up data and shows what it holds already. */
    fun setInformationPack(pack: SignUpData?) {
        informationPack = pack
        pack?.title?.let { title.value = it }
        pack?.familyName?.let { familyName.value = it }
        pack?.givenName?.let { givenName.value = it }
        pack?.dateOfBirth?.let { birthday.value = it }
        pack?.email?.let { email.value = it }
    }

    /** A family name ([isFamilyName]) or given name: letters, spaces, hyphens and apostrophes, starting with a letter. */
    fun validateName(isFamilyName: Boolean, name: String): MatchResult {
        val field = if (isFamilyName) "familyName" else "givenName"
        return when {
            name.isBlank() -> MatchResult(false, LocalizedStrings.get("newSignUp.personalInfo.$field.error.empty"))
            !NAME.matches(name.trim()) -> MatchResult(false, LocalizedStrings.get("newSignUp.personalInfo.$field.error.invalid"))
            else -> MatchResult(true, "")
        }
    }

    /** Whether the date of birth makes the member at least [MINIMUM_AGE] today. */
    fun isDropdownBirthdayValid(): Boolean = try {
        Period.between(LocalDate.parse(birthday.value.orEmpty()), LocalDate.now()).years >= MINIMUM_AGE
    } catch (e: DateTimeParseException) {
        false
    }

    fun emailMatching(address: String): MatchResult =
        if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) MatchResult(true, "")
        else MatchResult(false, LocalizedStrings.get("newSignUp.personalInfo.email.error.invalid"))

    /** Writes the fields into the journey's sign-up data. */
    fun updateSignUpData() {
        informationPack?.apply {
            title = this@InformationViewModel.title.value
            familyName = this@InformationViewModel.familyName.value?.trim()
            givenName = this@InformationViewModel.givenName.value?.trim()
            dateOfBirth = birthday.value
            email = this@InformationViewModel.email.value?.trim()
        }
    }

    /** What the next page is given: the journey's sign-up data. */
    fun getNavigationData(): SignUpData? = informationPack
}
