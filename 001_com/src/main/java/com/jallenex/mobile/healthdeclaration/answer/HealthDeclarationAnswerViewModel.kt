/*
 * Holds the state of one yes/no health declaration question. The two click handlers keep the yes
 * and no flags mutually exclusive, and validate shows the localized error until one of them is
 * chosen.
 */
package com.jallenex.mobile.healthdeclaration.answer

import android.view.View
import androidx.databinding.ObservableField
import com.jallenex.mobile.core.localization.LocalizationLookup

class HealthDeclarationAnswerViewModel(val message: String) {
    val isYes = ObservableField<Boolean>()
    val isNo = ObservableField<Boolean>()
    val yesTitle =
        ObservableField<String>(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationAnswerYes"))
    val noTitle =
        ObservableField<String>(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationAnswerNo"))

    val errorMsg =
        ObservableField<String>(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationMissingAnswer"))
    val errorMsgVisibility = ObservableField<Int>()
    val isRadioExistError = ObservableField<Boolean>()

    /**
     * Both answers start false and the error starts hidden, so validate fails until a click sets
     * one flag.
     */
    init {
        isYes.set(false);isNo.set(false);errorMsgVisibility.set(View.GONE);isRadioExistError.set(
            false
        )
    }

    fun onNoClick(view: View) {
        isYes.set(false)
        isNo.set(true)
    }

    fun onYesClick(view: View) {
        isYes.set(true)
        isNo.set(false)
    }

    /**
     * Returns false and shows the error, with the radio error flag set, when neither answer is
     * chosen. Any later choice followed by validate hides the error again.
     */
    fun validate(): Boolean {
        return if (isYes.get() == false && isNo.get() == false) {
            errorMsgVisibility.set(View.VISIBLE);isRadioExistError.set(true);false
        } else {
            errorMsgVisibility.set(View.GONE);isRadioExistError.set(false);true
        }
    }

}
