/*
 * Keeps a checkbox's error display in step with a consent item's showError state. A shared
 * BooleanRef remembers the last applied error value.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.runtime.MutableState
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import kotlin.jvm.internal.Ref

/**
 * A class that listens for checkbox state changes and triggers animations.
 */
class CXConsentCheckBoxListener(
    private val animationNeeded: Ref.BooleanRef,
    private val consentCheckItem: ConsentCheckItem,
    private val enableRadioButtonAnimation: MutableState<Boolean>,
    private val cxCtaCheckBox: CXCtaCheckBox
) {
    /**
     * isChecked is ignored, and only the change in showError matters.
     */
    operator fun invoke(isChecked: Boolean?) {
        // Example: the stored value is false and showError is true. The stored value becomes true,
        // radio animation is turned off, and the checkbox is marked as having an error.
        if (animationNeeded.element != consentCheckItem.showError.value) {
            animationNeeded.element = consentCheckItem.showError.value == true
            enableRadioButtonAnimation.value = false
            cxCtaCheckBox.setHasError(consentCheckItem.showError.value == true, true)
        }
    }
}
