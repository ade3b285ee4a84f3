/*
 * Keeps one consent item, its check box and the shared view model in step each time the user ticks
 * or unticks that box.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.view.View
import com.jallenex.mobile.uicomponent.CXCtaCheckBox

class CheckBoxChangeListener(
    private val consentCheckItem: ConsentCheckItem,
    private val cxCtaCheckBox: CXCtaCheckBox,
    private val cxConsentViewModel: CXConsentViewModel
) :
    CXCtaCheckBox.CtaCheckChangeInterface {
    override fun onCheckChanged(view: View, isChecked: Boolean) {
        consentCheckItem.isConsentAccepted = isChecked
        if (isChecked) {
            // Ticking clears both the box's error look and the item's error flag, so an earlier
            // inline error disappears at once.
            cxCtaCheckBox.setHasError(false, true)
            consentCheckItem.showError.value = false
            cxConsentViewModel.addAcceptedConsent()
        } else {
            cxConsentViewModel.deductAcceptedConsent()
        }
    }
}
