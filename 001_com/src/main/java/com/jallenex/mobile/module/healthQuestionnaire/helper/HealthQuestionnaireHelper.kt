/*
 * This helper builds and shows a bottom sheet holding a HealthQuestionFragment, with a localized
 * title and one close item in the header. It keeps the built sheet in a field so it can be closed
 * later. It passes itself to the fragment, so the questionnaire can close its own sheet through
 * dismissBottomSheet. showHealthQuestionnaire must run first, since reading the lateinit field
 * earlier throws UninitializedPropertyAccessException.
 */
package com.jallenex.mobile.module.healthQuestionnaire.helper

import androidx.fragment.app.FragmentManager
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.callback.SuccessCallback
import com.jallenex.mobile.healthquestion.HealthQuestionFragment
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem

class HealthQuestionnaireHelper {

    @Suppress("PropertyName")
    val bottomSheetTitle = LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationHeader")

    @Suppress("PropertyName")
    val closeBtnTitle =
        LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationClose")

    /**
     * Reassigned on every showHealthQuestionnaire call, so dismissal acts on the most recently
     * built sheet.
     */
    lateinit var cxBottomSheetFragment: CXBottomSheetFragment

    fun showHealthQuestionnaire(
        supportFragmentManager: FragmentManager,
        healthDeclarationCallback: SuccessCallback
    ) {
        val cxBottomSheetHeaderItems = ArrayList<CXBottomSheetHeaderItem>()
        // The header item is built with the application context rather than an activity context.
        val closeBtnItem = CXBottomSheetHeaderItem(CXMobileApplication.getContext(), closeBtnTitle)
        closeBtnItem.setTextColor(R.color.cx_jade)
        cxBottomSheetHeaderItems.clear()
        cxBottomSheetHeaderItems.add(closeBtnItem)
        cxBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText(bottomSheetTitle)
            .setRightHeaderItemsGroup(cxBottomSheetHeaderItems)
            .build()

        val fragment = HealthQuestionFragment(this, healthDeclarationCallback)

        cxBottomSheetFragment.setFragment(fragment)
        cxBottomSheetFragment.show(supportFragmentManager, fragment.tag)
        // the close button in the header dismisses the sheet
        closeBtnItem.setOnClickListener { cxBottomSheetFragment.dismiss() }
    }

    fun dismissBottomSheet() {
        cxBottomSheetFragment.dismiss()
    }


}
