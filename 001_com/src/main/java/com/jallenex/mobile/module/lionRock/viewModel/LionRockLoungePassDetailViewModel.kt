/*
 * Turns a lounge pass type into the localized guide header, terms header and content, and
 * instruction selectors that a pass detail screen observes. setViewData is the single entry point:
 * every branch writes every field, so calling it again with another type replaces all earlier
 * values. The selectors list is lateinit and exists only after setViewData has run. Non-shareable
 * and shareable passes differ only in their label and selector keys, while shared passes also get
 * an empty selector list and a hidden guide.
 */
package com.jallenex.mobile.module.lionRock.viewModel

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import java.util.ArrayList

class LionRockLoungePassDetailViewModel {

    var termAndConHeader = MutableLiveData<String>("")
    var termAndConContent = MutableLiveData<String>("")
    var passGuideHeader = MutableLiveData<String>("")
    var isSessionPassGuideShow = MutableLiveData<Boolean>(false)
    var isSessionTermAndCon = MutableLiveData<Boolean>(false)
    /**
     * Reading this before setViewData has run throws UninitializedPropertyAccessException, because
     * it has no initial value.
     */
    lateinit var selectors: List<SelectorModel>
    var passType = MutableLiveData<PassType>()

    enum class PassType {
        NONSHAREABLE, SHAREABLE, SHARED
    }

    fun setViewData(passType: PassType) {
        // The type is published before the text fields change, so observers of passType that fire
        // at once on the calling thread still see the previous type's labels.
        this.passType.value = passType
        when (passType) {
            PassType.NONSHAREABLE -> {
                passGuideHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.instructions.nonSharable.header")
                termAndConHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.nonSharable.header")
                termAndConContent.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.nonSharable.content")
                // Each selector key gives the list of instruction items for that type, and the
                // same key style is used in the shareable branch.
                selectors = LocalizationLookup.getSelectors2("newLoungePass.nonSharableInstructions.selector")
                isSessionPassGuideShow.value = true
                isSessionTermAndCon.value = true
            }
            PassType.SHAREABLE -> {
                passGuideHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.instructions.sharable.header")
                termAndConHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.sharable.header")
                termAndConContent.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.sharable.content")
                selectors = LocalizationLookup.getSelectors2("newLoungePass.sharableInstructions.selector")
                isSessionPassGuideShow.value = true
                isSessionTermAndCon.value = true
            }
            PassType.SHARED -> {
                // Shared passes reuse the sharable guide header but show no guide
                passGuideHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.instructions.sharable.header")
                termAndConHeader.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.shared.header")
                termAndConContent.value =
                    LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.terms.shared.content")
                // An empty list is set rather than leaving the old one, so an instance reused
                // after a non-shareable or shareable call does not keep that type's instructions.
                selectors = ArrayList()
                isSessionPassGuideShow.value = false
                // The terms section stays visible for all three pass types, and only the guide
                // visibility changes between them.
                isSessionTermAndCon.value = true
            }
        }
    }
}
