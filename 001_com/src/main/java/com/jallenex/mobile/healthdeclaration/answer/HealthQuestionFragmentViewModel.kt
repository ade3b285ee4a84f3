/*
 * This view model drives a two-page health declaration questionnaire: a questions page with a
 * terms checkbox, and a blocked page with a link out. All labels are read once from
 * LocalizationLookup, and init builds the question list from selector keys and sets the starting
 * visibilities. A proceed click runs validateQuestionnaire first, then enterResultFlow, which
 * either reports success and closes the sheet through helper, or hides the first page and shows
 * the blocked one. The host must set adapter, healthDeclarationCallback and helper before proceed
 * can succeed.
 */
package com.jallenex.mobile.healthdeclaration.answer

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.callback.SuccessCallback
import com.jallenex.mobile.module.healthQuestionnaire.adapter.HealthQuestionnaireRecyclerAdapter
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper
import com.jallenex.mobile.utils.CxUtils
class HealthQuestionFragmentViewModel(application: Application) : AndroidViewModel(application) {

    val hqTitle = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationTitle"))
    val hqReminder = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationDescription"))
    val hqTnc = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationCheckboxMessage"))
    val proceedCtaBtnText = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationProceedButton"))
    val blockCtaBtnText = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationBlockedButtonTitle"))

    /**
     * Holds the keys of the selector entries, not their values; a null key becomes an empty
     * string.
     */
    var questionList: ObservableField<List<String>> = ObservableField()
    var validateTrigger: MediatorLiveData<Int> = MediatorLiveData()

    val isChecked = ObservableField<Boolean>()
    val hqTncErrorMsg = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationEmptyCheckbox"))
    val tncErrorMsgVisibility = ObservableField<Int>()
    /**
     * Set to 1 after a proceed attempt without the checkbox ticked; nothing here sets it back to
     * 0.
     */
    var checkBoxState = ObservableField(0)

    val pageTitle = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationBlockedTitle"))
    val pageBody = ObservableField(LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationBlockedDetails"))

    val firstPageVisibility = ObservableField<Int>()
    val secPageVisibility = ObservableField<Int>()
    val covidUrl =
        LocalizationLookup.getLocalizedLabel("olci.healthDeclaration.healthDeclarationBlockedButtonUrl")

    var adapter: HealthQuestionnaireRecyclerAdapter? = null
    var healthDeclarationCallback: SuccessCallback? = null
    /**
     * The dismissBottomSheet call only works if showHealthQuestionnaire ran on this same instance,
     * because the sheet field there is lateinit.
     */
    var helper = HealthQuestionnaireHelper()

    init {
        val question: MutableList<String> = ArrayList()
        LocalizationLookup.getSelectors2("olci.healthDeclaration.questionsListSelector")
            .forEach { (key, _) ->
                question.add(key.orEmpty())
            }
        questionList.set(question)
        isChecked.set(false)
        // INVISIBLE keeps the error message's space in the layout until a failed validation shows
        // it.
        tncErrorMsgVisibility.set(View.INVISIBLE)
        firstPageVisibility.set(View.VISIBLE)
        secPageVisibility.set(View.INVISIBLE)
    }

    private fun enterResultFlow(view: View) {

        /** adapter.allAnswersYes checks for all yes == allowed to proceed
         *  not all of them == the blocked page is shown
         */

        val isAllYes: Boolean? = adapter?.allAnswersYes()
        // This runs only after validation returned true, which needs a non-null adapter, so
        // isAllYes is not null on either branch.
        if (isAllYes == true) {
            healthDeclarationCallback?.onSuccess()
            helper.dismissBottomSheet()
        } else if (!isAllYes!!) {
            firstPageVisibility.set(View.INVISIBLE)
            secPageVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Returns true only when the box is ticked and the adapter reports every question answered. It
     * returns false when the box is unticked, and null when ticked but adapter is null, which
     * proceedBtnClicked treats as not valid.
     */
    private fun validateQuestionnaire(): Boolean? {
        var allQuestionAnswered = adapter?.allQuestionsAnswered()
        // isChecked is set to false in init, so the non-null assertion holds once the view model
        // is built.
        if (!isChecked.get()!!) {
            tncErrorMsgVisibility.set(View.VISIBLE)
            checkBoxState.set(1)
            // Forces failure even when every question is answered, so the terms checkbox is
            // required.
            allQuestionAnswered = false
        } else {
            // GONE, unlike the INVISIBLE start state, also frees the message's layout space.
            tncErrorMsgVisibility.set(View.GONE)
        }
        return allQuestionAnswered
    }

    fun proceedBtnClicked(view: View) {
        if (validateQuestionnaire() == true) {
            enterResultFlow(view)
        }
    }

    fun blockBtnClicked(view: View) {
        // ACTION_VIEW lets the system choose an app for the URL that CxUtils.resolveUrl builds
        // from the fixed host and the localized label.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CxUtils.resolveUrl("www.airline.example", covidUrl)))
        view.context.startActivity(intent)
    }

    /**
     * this.isChecked refers to the property, because the lambda parameter has the same name.
     */
    var checkboxOnChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        this.isChecked.set(isChecked)
    }
}
