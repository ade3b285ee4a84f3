/*
 * Reacts to a choice in the consent radio group by storing the chosen option text and clearing the
 * group error. It then either resets the extra check-box consents or turns on the animation flag,
 * with results going out through the Compose states and the view model.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import com.jallenex.mobile.uicomponent.CXRadioGroup

class RadioGroupCheckedListener(
    private val radioButtonSelectedItem: MutableState<String>,
    private val cxConsentViewModel: CXConsentViewModel,
    private val radioButtonShowError: MutableState<Boolean>,
    private val enableRadioButtonAnimation: MutableState<Boolean>
) :
    CXRadioGroup.OnCheckChangedListener {
    @SuppressLint("KotlinListGet")
    override fun onCheckChanged(cxRadioGroup: CXRadioGroup, checkedId: Int) {
        // checkedId indexes radioButtonOption directly, so ids must match positions in that list.
        radioButtonSelectedItem.value = cxConsentViewModel.extraPartContent.radioButtonOption[checkedId]
        radioButtonShowError.value = false
        // Any option other than the one with check boxes clears the extra consents and their errors
        if (checkedId != cxConsentViewModel.extraPartContent.radioButtonWithCheckBox) {
            cxConsentViewModel.extraPartContent.extraConsentCheckItem.forEach {
                if (it.isConsentAccepted) {
                    it.isConsentAccepted = false
                    // Each accepted item lowers the shared counter by one; two accepted items take
                    // it from 3 to 1.
                    cxConsentViewModel.numOfConsentsNeedToBeChecked.value =
                        cxConsentViewModel.numOfConsentsNeedToBeChecked.value?.minus(1)
                }
                it.showError.value = false
            }
        } else {
            enableRadioButtonAnimation.value = true
        }
    }
}
