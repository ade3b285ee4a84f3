package com.jallenex.cxmobile.lrp.compose.identifierInputScreen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.viewmodel.CCSIResetPasswordViewModel
import journey.IdentifierType

/**
 * The identifier page of the reset-password journey: what the member typed. A membership number is
 * all digits, an address holds an @, anything else is a mobile number.
 */
class InputIdentifierViewModel : ViewModel() {
    lateinit var resetViewModel: CCSIResetPasswordViewModel
    var identifier by mutableStateOf("")

    /** Hands the identifier to the journey, which then sends the reset. */
    fun submit() {
        val value = identifier.trim()
        if (value.isEmpty()) return
        val type = when {
            value.contains("@") -> IdentifierType.Email
            value.all { it.isDigit() } -> IdentifierType.MemberId
            else -> IdentifierType.Mobile
        }
        resetViewModel.bookingFlowManager.setIdentifier(type, value)
        resetViewModel.identifierTypeSelected.value = true
    }
}
