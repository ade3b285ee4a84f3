/*
 * Builds and drives a one-column payment method picker. applyData2View turns a PaymentInfo into an
 * ordered list of row view models, which PaymentItemAdapter renders: a header, option rows,
 * reminders, stored cards, the new card form, terms rows and a trailing terms checkbox. Rows
 * report taps back through the listener interfaces this class implements, and the handlers change
 * row flags, notify the adapter and tell the host through CXPaymentMethodLayerViewModelListener.
 * Many private Int fields cache indexes of key rows in itemViewModelList, with -1 meaning absent,
 * so any insert or removal must be followed by initKeyPositionOfDataSource or an explicit shift.
 * lifecycleOwner must be set before applyData2View, and paymentMethodAdapter must be set before
 * any tap handler or pay call, because those paths notify it without checking. pay runs the local
 * validations and then hands the chosen method to CentralPaymentPlatform.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.payment.bindingadapters.PaymentItemAdapter
import com.jallenex.mobile.payment.listener.CardItemListener
import com.jallenex.mobile.payment.listener.TermsItemListener
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentOptionDetails
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard
import com.jallenex.mobile.payment.service.dataModel.TermsAndConditions
import com.jallenex.mobile.payment.service.helper.AliPayHelper
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.payment.widget.CXPaymentDialog
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

/**
 * Every option, stored card, terms and new card row built here is given this instance as its
 * listener, so all row events come back into the position bookkeeping below.
 */
class CXPaymentMethodLayerViewModel(application: Application) : AndroidViewModel(application),
    PaymentOptionItemViewModel.OnPaymentOptionChangedListener, CardItemListener,
    TermsItemListener, PaymentNewCardItemViewModel.NewCardItemEventListener {

    companion object {
        /**
         * Stored-card cap. At exactly this count the new card form gets isCardLimitReached and
         * saving is turned off, and a delete that drops the count below it turns saving back on
         * when the feature is supported.
         */
        const val MAX_SAVE_CARD_LIMIT = 5
        /**
         * Pushed into the validators list once for each failed local check. Because it is false,
         * it is also what localValidations returns on failure.
         */
        const val TAG_NOT_PASS_VALIDATION = false
    }

    private var mApplication: Application = application
    var methodLayerViewModelListener: CXPaymentMethodLayerViewModelListener? = null
    /**
     * Backing list for the adapter. Every position field below is an index into it, so any
     * structural change must keep those fields in step.
     */
    var itemViewModelList: MutableList<IBaseItemViewModel> = mutableListOf()
    /**
     * Must be assigned before any tap callback, validation or pay call. Only
     * showTermsForCurrentPaymentOption and the end of applyData2View check isInitialized first.
     */
    lateinit var paymentMethodAdapter: PaymentItemAdapter
    /**
     * Handed to every row view model built here, so it must be set before applyData2View or
     * refreshTermsAndConditions.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Index of the option row currently marked; -1 until the user picks one.
     */
    private var selectedOptionPosition: Int = -1
    /**
     * Index of the last option row, recomputed by initKeyPositionOfDataSource.
     */
    private var creditCardOptionPosition = -1
    /**
     * First row of the card block (the first stored card, or the form when there are none)
     * together with its span down to the form; read by enableCreditCardPayment.
     */
    private var creditCardStartPosition = -1
    private var creditCardRange = -1
    /**
     * Index of the card row picked through onCreditCardItemClick. -1 means none, which the card
     * paths treat as using the new card form.
     */
    private var selectedCardPosition = -1
    /**
     * Set as a side effect of findPositionRangeOfCreditCard, so it is only current after
     * initKeyPositionOfDataSource has run.
     */
    private var newCardFormPosition = -1
    /**
     * Set when the user confirms a delete and consumed by onCreditCardItemDeleteSuccess, which
     * resets it to -1.
     */
    private var positionOfDeletedCard = -1
    /**
     * Row of the CARD_ISSUE reminder for the card about to be paid. getSelectedCardInputDetails
     * sets it to the row just above that card.
     */
    private var positionOfIssueCardReminder = -1
    /**
     * Rows of the no-option and no-card reminders; each stays -1 when applyData2View did not
     * create that reminder.
     */
    private var positionOfNonSelectOptionReminder = -1
    private var positionOfNonSelectCreditCardReminder = -1
    /**
     * Divider appended after the credit card option row; -1 when there is no such row.
     */
    private var positionOfDividerAfterOption = -1
    /**
     * Generic terms loaded from localization, refilled by initGenericTerms or
     * initGenericTermsForAncillary. They are included only when the platform asks for them.
     */
    private val genericTerms: MutableList<TermsAndConditions> = mutableListOf()
    /**
     * Terms supplied by the platform, replaced on each refreshTermsAndConditions.
     */
    private var extraTerms: MutableList<TermsAndConditions> = mutableListOf()
    /**
     * Start and length of the terms block, whose rows are always inserted as one contiguous run;
     * the range is 0 when there are none.
     */
    private var positionOfTermsItemStart = -1
    /**
     * Last terms row tapped, kept so it can be collapsed when a different one is tapped.
     */
    private var positionOfSelectedTermsItem = -1
    private var termsItemRange = 0
    /**
     * Row of the trailing terms checkbox.
     */
    private var positionOfTermsCheckbox = -1
    /**
     * Set by localValidations to a row the host can scroll to; reset to -1 once all checks pass.
     */
    private var positionOfFirstLocalErrorItem = -1
    /**
     * NONE until an option is chosen, or CREDIT_CARD from the start when applyData2View finds no
     * other method.
     */
    private var currentOptionType: CXPaymentMethodType = CXPaymentMethodType.NONE
    /**
     * Chooses which localized terms set applyData2View loads. It is changed through
     * setIsUseInNdcPayment, which must run before applyData2View.
     */
    private var isUseInNdcPayment = true
    /**
     * Cached from PaymentInfo so that a later delete can restore save-card on the new card form.
     */
    private var isStoreCardFeatureSupported = false

    /**
     * Callbacks to the host. Each is called through a nullable field, so events are dropped when
     * no listener is set.
     */
    interface CXPaymentMethodLayerViewModelListener {
        /**
         * Notifies that the current payment option type changed.
         */
        fun onPaymentTypeChanged(optionType: CXPaymentMethodType)

        /**
         * Notifies that a stored card has been deleted.
         *
         * @param cardSummary the summary of the deleted card
         */
        fun onCardDeleted(cardSummary: String)

        /**
         * Notifies that the save choice of the new card changed.
         *
         * @param isSavedNewCard whether the new card is to be saved
         */
        fun onNewCardSaveChanged(isSavedNewCard: Boolean)
    }

    /**
     * Returns the vertical offset, in pixels, of the row named by positionOfFirstLocalErrorItem,
     * read from its bound view's y and truncated to Int. It returns 0 when the position is -1,
     * when it is out of range, or when the adapter returns no view for it.
     */
    fun getFirstLocalErrorItemOffset(): Int {
        var offset = 0
        val totalCount = itemViewModelList.size
        val position = positionOfFirstLocalErrorItem
        if (position >= 0 && (totalCount > position)) {
            val view = paymentMethodAdapter.getViewAtPosition(position)
            view?.let {
                offset = it.y.toInt()
            }
        }
        return offset
    }

    fun getFirstLocalErrorItemPosition() = positionOfFirstLocalErrorItem

    fun getGooglePayInputDetails(): AdyenInputDetails? {
        return AdyenInputDetails.generateGooglePayDetails()
    }

    /**
     * Same lookup as getFirstLocalErrorItemOffset, but for the issue reminder row, with an early 0
     * when no reminder is tracked.
     */
    fun getIssueCardItemOffset(): Int {
        if (positionOfIssueCardReminder == -1) {
            return 0
        }
        var offset = 0
        val totalCount = itemViewModelList.size
        val position = positionOfIssueCardReminder
        if (position >= 0 && (totalCount > position)) {
            val view = paymentMethodAdapter.getViewAtPosition(position)
            view?.let {
                offset = it.y.toInt()
            }
        }
        return offset
    }

    fun getIssueCardItemPosition() = positionOfIssueCardReminder

    /**
     * Builds submission details from the new card form when no card, or the form itself, is
     * selected; otherwise from the selected stored card. On non-null details it records the row
     * just above that card as positionOfIssueCardReminder. applyData2View places a CARD_ISSUE
     * reminder right before the form, and generateStoreCardItem places one before each available,
     * unexpired card.
     */
    fun getSelectedCardInputDetails(): AdyenInputDetails? {
        return if (selectedCardPosition == -1 || selectedCardPosition == newCardFormPosition) {
            val item = itemViewModelList[newCardFormPosition] as PaymentNewCardItemViewModel
            val inputDetails = item.generateInputDetailForSubmission()
            inputDetails?.let {
                positionOfIssueCardReminder = newCardFormPosition - 1
            }
            inputDetails
        } else {
            val item = itemViewModelList[selectedCardPosition] as PaymentStoredCardItemViewModel
            val inputDetails = item.generateInputDetailForSubmission()
            inputDetails?.let {
                positionOfIssueCardReminder = selectedCardPosition - 1
            }
            inputDetails
        }
    }


    /**
     * Finishes a delete that onCreditCardItemDelete began. It acts only while
     * positionOfDeletedCard holds a valid index, then removes the card row and, if present, the
     * issue reminder right above it.
     */
    fun onCreditCardItemDeleteSuccess() {
        if (positionOfDeletedCard != -1 && positionOfDeletedCard < itemViewModelList.size) {
            itemViewModelList.removeAt(positionOfDeletedCard)
            // also remove the issue reminder placed right before the deleted card, if it has one
            val hasIssueReminder =
                (itemViewModelList.getOrNull(positionOfDeletedCard - 1) as? PaymentReminderItemViewModel)?.purpose?.value == PaymentReminderItemViewModel.ReminderPurpose.CARD_ISSUE
            if (hasIssueReminder) {
                itemViewModelList.removeAt(positionOfDeletedCard - 1)
            }
            // The shifts must run before positionOfDeletedCard is reset below, because
            // shiftPositionAfterRemoval reads it. Example: a card at 7 with its reminder at 6
            // gives removedCount 2, so a selection at 9 becomes 7 and one at 6 or 7 becomes -1.
            val removedCount = if (hasIssueReminder) 2 else 1
            selectedCardPosition = shiftPositionAfterRemoval(selectedCardPosition, removedCount)
            positionOfIssueCardReminder = shiftPositionAfterRemoval(positionOfIssueCardReminder, removedCount)
            positionOfSelectedTermsItem = shiftPositionAfterRemoval(positionOfSelectedTermsItem, removedCount)
            paymentMethodAdapter.notifyItemChanged(positionOfDeletedCard)
            // reset the position
            positionOfDeletedCard = -1
            // re-initialize the key positions in current dataSource
            initKeyPositionOfDataSource(itemViewModelList)
            val currentStoredCardCount =
                itemViewModelList.count { it is PaymentStoredCardItemViewModel }
            // Freeing a slot below MAX_SAVE_CARD_LIMIT turns saving of the new card back on when
            // the store-card feature is supported.
            if (currentStoredCardCount < MAX_SAVE_CARD_LIMIT && newCardFormPosition != -1) {
                val item = itemViewModelList[newCardFormPosition] as PaymentNewCardItemViewModel
                item.isSaveNewCardEnabled.value = isStoreCardFeatureSupported
                item.isCardLimitReached.value = false
            }
            // Full refresh, because every row at or after the removed index has moved.
            paymentMethodAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps a cached index across the removal of removedCount rows ending at positionOfDeletedCard.
     * Later rows move up by removedCount, removed rows become -1 and earlier rows stay. With the
     * deleted row at 4 and a count of 1: 6 becomes 5, 4 becomes -1 and 2 stays 2.
     */
    private fun shiftPositionAfterRemoval(position: Int, removedCount: Int): Int = when {
        position > positionOfDeletedCard -> position - removedCount
        position > positionOfDeletedCard - removedCount -> -1
        else -> position
    }

    /**
     * Reloads the extra terms from CentralPaymentPlatform and rebuilds the terms rows in place.
     * The returned pair gives whether to include the generic terms (first) and the extra list
     * (second).
     */
    fun refreshTermsAndConditions() {
        extraTerms.clear()
        CentralPaymentPlatform.getExtraTermsAndConditions().apply {
            extraTerms = this.second.toMutableList()
            val showGenericTerms = this.first
            generateTermsItem(itemViewModelList, showGenericTerms)
        }
    }

    /**
     * Unchecks the terms box and clears its validation error, but only when the box was checked.
     */
    fun resetTermsCheckBox() {
        if (positionOfTermsCheckbox != -1) {
            (itemViewModelList[positionOfTermsCheckbox] as? PaymentCheckboxItemViewModel)?.apply {
                if (this.isChecked.value!!) {
                    this.isChecked.value = false
                    this.validationFailed.value = false
                }
            }
        }
    }

    /**
     * Returns early while no terms row is tracked. Otherwise each terms row sets its visibility
     * from currentOptionType, and then first and last are marked among the rows whose isLoading is
     * true. With three such rows, index 0 gets isFirstItem and index 2 gets isLastItem; a lone row
     * gets both.
     */
    fun showTermsForCurrentPaymentOption() {
        if (positionOfTermsItemStart == -1) {
            return
        }
        val termsItems = itemViewModelList.filterIsInstance<PaymentTermsItemViewModel>()
        termsItems.forEach { item ->
            item.setVisibilityByPaymentOption(currentOptionType)
        }
        val visibleTermsItems = termsItems.filter { item ->
            item.isLoading.value!!
        }
        visibleTermsItems.forEachIndexed { index, item ->
            val isFirst = index == 0
            val isLast = index == visibleTermsItems.size - 1
            item.isFirstItem?.value = isFirst
            item.isLastItem?.value = isLast
        }
        // Only the terms block is redrawn. The check is needed because applyData2View calls this
        // and can run before the adapter exists.
        if (::paymentMethodAdapter.isInitialized) paymentMethodAdapter.notifyItemRangeChanged(positionOfTermsItemStart, termsItemRange)

    }

    /**
     * Recomputes the cached indexes for the credit option, the card block, the new card form, the
     * terms block and the checkbox. Reminder, divider and selection indexes are not touched here,
     * so callers that move rows must fix those themselves.
     */
    private fun initKeyPositionOfDataSource(dataSource: MutableList<IBaseItemViewModel>) {
        creditCardOptionPosition = findPositionOfCreditOption(dataSource)
        findPositionRangeOfCreditCard(dataSource).apply {
            val start = this.first
            val range = this.second
            creditCardStartPosition = start
            creditCardRange = range
        }
        findPositionRangeOfTermsItem(dataSource).apply {
            val start = this.first
            val range = this.second
            positionOfTermsItemStart = start
            termsItemRange = range
        }
        positionOfTermsCheckbox = findPositionOfTermsCheckbox(dataSource)
    }

    /**
     * selects the new card form if no card is selected and there is no stored card
     */
    private fun expandNewCardForIfNeeded() {
        // Acts only when nothing is selected and the list holds no stored card, so the form is the
        // only card choice.
        if (selectedCardPosition == -1
            && itemViewModelList.firstOrNull { item -> item is PaymentStoredCardItemViewModel } == null
        ) {
            itemViewModelList[newCardFormPosition].isError.value = true
        }
    }

    /**
     * Sets isLoading on the first divider row only.
     */
    private fun showDividerBetweenOptionAndCardIfNeeded() {
        val item = itemViewModelList.firstOrNull { item -> item is PaymentDividerViewModel }
        item?.apply {
            this.isLoading.value = true
        }
    }

    /**
     * Marks the new option row, unmarks the previous one and notifies both rows.
     * onPaymentOptionChanged has already rejected a repeat tap on the same position.
     */
    private fun changePaymentOptionSelectStatus(position: Int) {
        itemViewModelList[position].isError.value = true
        if (selectedOptionPosition != -1) {
            itemViewModelList[selectedOptionPosition].isError.value = false
            paymentMethodAdapter.notifyItemChanged(selectedOptionPosition)
        }
        selectedOptionPosition = position
        paymentMethodAdapter.notifyItemChanged(position)
    }

    /**
     * Hides every reminder row, including card issue and no-selection reminders. It then re-shows
     * the AliPay reminder for AliPay, or the stored-card retrieval warning for credit card.
     */
    private fun switchReminderWhenChangePaymentOption(optionType: CXPaymentMethodType) {
        itemViewModelList.filterIsInstance<PaymentReminderItemViewModel>().forEach { item ->
            item.isLoading.value = false
            if (optionType == CXPaymentMethodType.ALIPAY && item.purpose.value == PaymentReminderItemViewModel.ReminderPurpose.ALIPAY) {
                item.isLoading.value = true
            }
            if (optionType == CXPaymentMethodType.CREDIT_CARD && item.purpose.value == PaymentReminderItemViewModel.ReminderPurpose.Retrieve_Stored_Cards_Fail) {
                item.isLoading.value = true
            }
        }
    }

    private fun updateDividerAfterOptionStatus(isShow: Boolean) {
        // Requires the divider from generateCreditCardPaymentOptionItem. Does nothing at -1.
        if (positionOfDividerAfterOption == -1) return
        val item = itemViewModelList[positionOfDividerAfterOption] as PaymentDividerViewModel
        item.setDividerVisible(isShow)
        paymentMethodAdapter.notifyItemChanged(positionOfDividerAfterOption)
    }

    /**
     * Shows (true) or hides (false) the card rows through isLoading. creditCardRange is 1 when
     * there are no stored cards, so only the form changes. Otherwise the loop walks from the first
     * stored card to the form and skips the reminder rows between them; for example, start 5 with
     * range 5 covers rows 5 to 9.
     */
    private fun enableCreditCardPayment(enable: Boolean) {
        if (newCardFormPosition == -1) return
        // Runs for both enable and disable, so the first divider becomes visible either way.
        showDividerBetweenOptionAndCardIfNeeded()
        if (creditCardRange == 1) {
            itemViewModelList[newCardFormPosition].isLoading.value = enable
            paymentMethodAdapter.notifyItemChanged(newCardFormPosition)
        } else {
            for (position in creditCardStartPosition..(creditCardStartPosition + creditCardRange - 1)) {
                if (itemViewModelList[position] is PaymentStoredCardItemViewModel || itemViewModelList[position] is PaymentNewCardItemViewModel) {
                    itemViewModelList[position].isLoading.value = enable
                }
            }
            paymentMethodAdapter.notifyItemRangeChanged(creditCardStartPosition, creditCardRange)
        }
    }

    /**
     * Appended hidden; checkIsSelectPaymentOption shows it when validation finds no option chosen.
     * applyData2View adds it at most once, because its second call site runs only when the first
     * one did not.
     */
    private fun generateNonSelectOptionReminder(viewModelList: MutableList<IBaseItemViewModel>) {
        val type = PaymentReminderItemViewModel.ReminderType.TYPE_ERROR
        val content =
            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.selectMethodReminder")
        val title = ""
        val purpose = PaymentReminderItemViewModel.ReminderPurpose.No_Option_Selection
        generateReminderItem(type, title, content, false, purpose, viewModelList)
        positionOfNonSelectOptionReminder = viewModelList.size - 1
    }

    /**
     * Appends the credit card option row and the divider after it. The divider index is recorded
     * so updateDividerAfterOptionStatus can show it once an option is picked.
     */
    private fun generateCreditCardPaymentOptionItem(viewModelList: MutableList<IBaseItemViewModel>) {
        PaymentOptionItemViewModel(
            mApplication,
            CXPaymentMethodType.CREDIT_CARD,
            lifecycleOwner,
            this
        ).apply {
            viewModelList.add(this)
        }
        PaymentDividerViewModel(
            mApplication,
            lifecycleOwner
        ).apply {
            viewModelList.add(this)
            positionOfDividerAfterOption = viewModelList.size - 1
        }
    }

    /**
     * Replaces all terms rows, with generic terms (when requested) first and extra terms after
     * them. The new rows go before the checkbox when it already exists, as on a later refresh, or
     * at the end during applyData2View, which appends the checkbox afterwards.
     */
    private fun generateTermsItem(
        viewModelList: MutableList<IBaseItemViewModel>,
        showGenericTerms: Boolean
    ) {
        val termsListForGenerate = mutableListOf<TermsAndConditions>()
        if (showGenericTerms) {
            termsListForGenerate.addAll(genericTerms)
        }
        termsListForGenerate.addAll(extraTerms)
        // remove terms items generated by an earlier call
        viewModelList.removeAll { item -> item is PaymentTermsItemViewModel }

        val termsModelList = mutableListOf<IBaseItemViewModel>()
        termsListForGenerate.forEach { generic ->
            PaymentTermsItemViewModel(
                mApplication, lifecycleOwner, this
            ).apply {
                this.termsAndConditions.value = generic
                // Each row sets its own visibility from the option chosen so far.
                this.setVisibilityByPaymentOption(currentOptionType)
                termsModelList.add(this)
            }
        }
        // The only caller passes itemViewModelList, so this lookup and the re-index below see the
        // same list the rows were inserted into.
        val termsCheckboxBoxPosition = findPositionOfTermsCheckbox(itemViewModelList)
        if (termsCheckboxBoxPosition != -1) {
            viewModelList.addAll(termsCheckboxBoxPosition, termsModelList)
        } else {
            viewModelList.addAll(termsModelList)
        }
        initKeyPositionOfDataSource(itemViewModelList)
    }

    /**
     * Appends one row per stored card. A row is visible at once only when card payment is the only
     * method (isMultipleOptions false). Unavailable and expired cards get a remark on the row
     * itself; every other card gets a hidden CARD_ISSUE reminder placed just before it, which
     * getSelectedCardInputDetails relies on.
     */
    private fun generateStoreCardItem(
        rawStoredCardList: List<PaymentStoredCard>?,
        isMultipleOptions: Boolean,
        viewModelList: MutableList<IBaseItemViewModel>
    ) {
        // One message is built up front and shared by every card's reminder.
        val content = generateCardIssueMsg("AYDEN_AUTHORIZATION_TECHNICAL_ERROR")
        rawStoredCardList?.forEach { store ->
            PaymentStoredCardItemViewModel(
                mApplication,
                lifecycleOwner,
                this
            ).apply {
                this.isLoading.value = !isMultipleOptions
                this.storedCardFromResponse(store)
                this.storedCardUnavailable.value = !store.available
                if (!store.available) {
                    remarkMsgDisplay.value = true
                    remarkType.value = 1000
                } else if (store.isExpired) {
                    expireDateValid.value = !store.isExpired
                    remarkMsgDisplay.value = true
                    remarkType.value = 1001
                } else {
                    generateReminderItem(
                        ReminderType.TYPE_ERROR,
                        LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.title"),
                        content,
                        false,
                        PaymentReminderItemViewModel.ReminderPurpose.CARD_ISSUE,
                        viewModelList
                    )
                }
                viewModelList.add(this)
            }
        }
    }

    /**
     * Adds option rows for AliPay (pspType ALP) and for entries whose code is GPY; WCT and all
     * other entries add no row. Returns a pair: first, whether the list had any entry at all (set
     * for every entry, whether or not a row was added); second, whether an AliPay row was added.
     */
    private fun generateAlternativePaymentOptionItem(
        rawApmOptions: List<PaymentOptionDetails>?,
        viewModelList: MutableList<IBaseItemViewModel>
    ): Pair<Boolean, Boolean> {
        var isShowReminderOfAliPay = false
        var hasApm = false
        rawApmOptions?.forEach { details ->
            when (details.pspType) {
                "ALP" -> {
                    PaymentOptionItemViewModel(
                        mApplication,
                        CXPaymentMethodType.ALIPAY,
                        lifecycleOwner,
                        this
                    ).apply {
                        this.paymentOption.value = details
                        viewModelList.add(this)
                    }
                    isShowReminderOfAliPay = true
                }
                "WCT" -> {
                    // no option item is generated
                }
                else -> {
                    // Only the GPY code maps to GOOGLEPAY; WEB entries fall through without adding
                    // a row.
                    val type = if (details.paymentOptionCode.equals("GPY")) {
                        CXPaymentMethodType.GOOGLEPAY
                    } else {
                        CXPaymentMethodType.WEB
                    }
                    if (type == CXPaymentMethodType.GOOGLEPAY) {
                        PaymentOptionItemViewModel(
                            mApplication,
                            type,
                            lifecycleOwner,
                            this
                        ).apply {
                            this.paymentOption.value = details
                            viewModelList.add(this)
                        }
                    }
                }
            }
            hasApm = true
        }
        return Pair(hasApm, isShowReminderOfAliPay)
    }

    private fun generateHeaderLabel(label: String, viewModelList: MutableList<IBaseItemViewModel>) {
        HeaderLabelViewModel(
            mApplication,
            lifecycleOwner
        ).apply {
            this.label.value = label
            viewModelList.add(this)
        }
    }

    /**
     * Appends a reminder row and returns it. isItemVisible becomes the row's isLoading flag, so
     * most reminders start hidden and are shown later by validation or by option changes.
     */
    private fun generateReminderItem(
        type: PaymentReminderItemViewModel.ReminderType,
        title: String,
        content: String,
        isItemVisible: Boolean,
        purpose: PaymentReminderItemViewModel.ReminderPurpose,
        viewModelList: MutableList<IBaseItemViewModel>
    ): PaymentReminderItemViewModel {
        val itemViewModel = PaymentReminderItemViewModel(
            mApplication,
            lifecycleOwner
        ).apply {
            this.reminderType.value = type
            this.title.value = title
            this.content.value = content
            this.purpose.value = purpose
            this.isLoading.value = isItemVisible
            viewModelList.add(this)
        }
        return itemViewModel
    }

    /**
     * Uses the same branch rule as getSelectedCardInputDetails: no selection means the new card
     * form.
     */
    fun clearSecurityCodeInput() {
        if (selectedCardPosition == -1 || selectedCardPosition == newCardFormPosition) {
            val item = itemViewModelList[newCardFormPosition] as PaymentNewCardItemViewModel
            item.clearSecurityCodeInput()
        } else {
            val item = itemViewModelList[selectedCardPosition] as PaymentStoredCardItemViewModel
            item.clearSecurityCodeInput()
        }
    }

    /**
     * Hides the tracked issue reminder. The row stays at that index and can be filled again by
     * onSelectedCardPayWithIssue or showInlineError.
     */
    fun clearSelectedCardIssueReminder() {
        if (positionOfIssueCardReminder != -1) {
            itemViewModelList[positionOfIssueCardReminder].isLoading.value = false
            paymentMethodAdapter.notifyDataSetChanged()
        }
    }

    /** The payment rows, in list order. */
    val paymentItems: List<IBaseItemViewModel> get() = itemViewModelList

    /** The row of the selected card's issue reminder, where a payment error shows inline (-1 when none). */
    val inlineErrorPosition: Int get() = positionOfIssueCardReminder

    /** The first row of the credit card section (-1 before the payment options are applied). */
    val cardSectionPosition: Int get() = creditCardStartPosition

    fun clearErrors() = clearSelectedCardIssueReminder()

    /** Shows a payment error in the selected card's issue reminder and clears the security code, as a card issue does. */
    fun showInlineError(message: String) {
        if (positionOfIssueCardReminder != -1) {
            val item = itemViewModelList[positionOfIssueCardReminder] as PaymentReminderItemViewModel
            item.content.value = message
            item.isLoading.value = true
            clearSecurityCodeInput()
        }
    }

    /**
     * Fills the tracked reminder with a message that carries the support code, shows it, and
     * clears the security code. It needs positionOfIssueCardReminder from an earlier
     * getSelectedCardInputDetails; otherwise nothing happens.
     */
    fun onSelectedCardPayWithIssue(supportErrorCode: String) {
        if (positionOfIssueCardReminder != -1) {
            val item =
                itemViewModelList[positionOfIssueCardReminder] as PaymentReminderItemViewModel
            item.content.value = generateCardIssueMsg(supportErrorCode)
            item.isLoading.value = true
            //clear security code input
            clearSecurityCodeInput()
            paymentMethodAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the whole list from PaymentInfo in this order: header, optional no-option reminder,
     * AliPay and Google Pay rows, then, only when card options exist, the card option and divider,
     * optional AliPay and retrieval reminders, the no-card reminder with stored cards, a
     * CARD_ISSUE reminder and the new card form. Terms rows and the checkbox close the list.
     */
    fun applyData2View(data: PaymentInfo) {
        if (itemViewModelList.isNotEmpty()) {
            itemViewModelList.clear()
        }
        // Index caches from a previous build point into the cleared list, so they are reset before
        // anything is added.
        selectedOptionPosition = -1
        selectedCardPosition = -1
        positionOfIssueCardReminder = -1
        positionOfNonSelectOptionReminder = -1
        positionOfNonSelectCreditCardReminder = -1
        positionOfDividerAfterOption = -1
        positionOfSelectedTermsItem = -1
        positionOfFirstLocalErrorItem = -1
        currentOptionType = CXPaymentMethodType.NONE
        isStoreCardFeatureSupported = data.isSupportStoreCardFeature()
        val newCardItemViewModel =
            PaymentNewCardItemViewModel(mApplication, lifecycleOwner, this, this).apply {
                isMember.value = UserSessionManager.isMember(mApplication)
            }
        val payOptionTitle =
            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.paymentMethodTitle")
        generateHeaderLabel(payOptionTitle, itemViewModelList)
        var hasPaymentMethod = false
        var isShowReminderOfAliPay = false
        // hasPaymentMethod becomes true once any alternative method entry exists. It decides
        // whether card payment needs its own option row.
        data.apmPaymentOptions?.let { apmOp ->
            if (apmOp.isNotEmpty()) {
                generateNonSelectOptionReminder(itemViewModelList)
            }
            generateAlternativePaymentOptionItem(apmOp, itemViewModelList).apply {
                hasPaymentMethod = this.first
                isShowReminderOfAliPay = this.second
            }
        }
        data.crdPaymentOptions?.let { crdOp ->
            if (crdOp.isNotEmpty()) {
                // A GPY entry among the card options becomes a Google Pay row only when the
                // platform reports Google Pay as available. That call's return value is ignored.
                val details = crdOp.find { details -> details.paymentOptionCode == "GPY" }
                if (details != null
                    && CentralPaymentPlatform.isGooglePayAvailable()
                ) {
                    if (!hasPaymentMethod) {
                        generateNonSelectOptionReminder(itemViewModelList)
                        hasPaymentMethod = true
                    }
                    generateAlternativePaymentOptionItem(
                        mutableListOf(details), itemViewModelList
                    )
                }
                // With other methods present, card payment becomes one selectable option, and the
                // new card form starts hidden until that option is chosen.
                if (hasPaymentMethod) {
                    generateCreditCardPaymentOptionItem(itemViewModelList)
                    if (isShowReminderOfAliPay) {
                        generateReminderItem(
                            ReminderType.TYPE_REMINDER,
                            "",
                            LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.alipayPopupTitle"),
                            false,
                            PaymentReminderItemViewModel.ReminderPurpose.ALIPAY,
                            itemViewModelList
                        )
                    }
                    newCardItemViewModel.isLoading.value = false
                }
                //if member then there's stored card and different UI logic
                if (newCardItemViewModel.isMember.value!!) {
                    if (!data.isRetrieveStoredCardSuccess()) {
                        generateReminderItem(
                            ReminderType.TYPE_WARNING,
                            "",
                            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.listCardAlertDetail"),
                            !hasPaymentMethod,
                            PaymentReminderItemViewModel.ReminderPurpose.Retrieve_Stored_Cards_Fail,
                            itemViewModelList
                        )
                    }
                    // There are no stored card rows when retrieval failed or returned none, so the
                    // form is then the only card choice.
                    if (
                        !data.isRetrieveStoredCardSuccess() || data.storedCards.isNullOrEmpty()
                    ) {
                        if (!hasPaymentMethod) {
                            // the new card form is the only payment option, so select it
                            newCardItemViewModel.isError.value = true
                        }
                    } else {
                        // Stored cards exist, so the no-card reminder index is recorded for
                        // checkIsSelectCreditCardForPayment to require a pick.
                        newCardItemViewModel.isSelectCardReminderVisible.value = true
                        generateReminderItem(
                            ReminderType.TYPE_ERROR,
                            "",
                            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.selectCardReminder"),
                            false,
                            PaymentReminderItemViewModel.ReminderPurpose.No_Card_Selection,
                            itemViewModelList
                        )
                        positionOfNonSelectCreditCardReminder = itemViewModelList.size - 1
                        generateStoreCardItem(
                            data.storedCards,
                            hasPaymentMethod,
                            itemViewModelList
                        )
                        // Exactly 5 stored cards sets the limit flag; 4 or fewer leaves it false.
                        newCardItemViewModel.isCardLimitReached.value =
                            (data.storedCards!!.size == MAX_SAVE_CARD_LIMIT)
                    }
                    // Saving needs both the feature and a successful retrieval, and it is off at
                    // exactly MAX_SAVE_CARD_LIMIT stored cards.
                    if (data.isSupportStoreCardFeature() && data.isRetrieveStoredCardSuccess()) {
                        if (data.storedCards == null || data.storedCards.size != MAX_SAVE_CARD_LIMIT) {
                            //enable save card
                            newCardItemViewModel.isSaveNewCardEnabled.value = true
                        } else {
                            // disable and hide save card
                            newCardItemViewModel.isSaveNewCardEnabled.value = false
                        }
                    } else {
                        //disable and hide save card
                        newCardItemViewModel.isSaveNewCardEnabled.value = false
                    }
                } else {
                    if (!hasPaymentMethod) {
                        // the new card form is the only payment option, so select it
                        newCardItemViewModel.isError.value = true
                    }
                    //none member then no save card category
                    newCardItemViewModel.isSaveNewCardEnabled.value = false
                    newCardItemViewModel.isCardLimitReached.value = false
                }
                // The form receives the card option entries minus those with the GPY and APY
                // codes.
                val rawCreditOptions = mutableListOf<PaymentOptionDetails>()
                crdOp.forEach { details ->
                    if (details.paymentOptionCode != "GPY" && details.paymentOptionCode != "APY") {
                        rawCreditOptions.add(details)
                    }
                }
                newCardItemViewModel.rawCreditOptions.addAll(rawCreditOptions)
                // This CARD_ISSUE reminder sits right before the form, so it is the row
                // getSelectedCardInputDetails picks as newCardFormPosition - 1.
                generateReminderItem(
                    ReminderType.TYPE_ERROR,
                    LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.title"),
                    generateCardIssueMsg("AYDEN_AUTHORIZATION_TECHNICAL_ERROR"),
                    false,
                    PaymentReminderItemViewModel.ReminderPurpose.CARD_ISSUE,
                    itemViewModelList
                )
                itemViewModelList.add(newCardItemViewModel)
            }
        }
        // With no alternative method, card payment is chosen up front and the host is told. This
        // also happens when there are no card options at all.
        if (!hasPaymentMethod) {
            methodLayerViewModelListener?.onPaymentTypeChanged(CXPaymentMethodType.CREDIT_CARD)
            currentOptionType = CXPaymentMethodType.CREDIT_CARD
        }
        // The generic terms set must be loaded before refreshTermsAndConditions builds the rows.
        if (isUseInNdcPayment) {
            initGenericTerms()
        } else {
            initGenericTermsForAncillary()
        }
        refreshTermsAndConditions()
        //generate terms checkbox at the end of the dataSource
        val checkboxItemViewModel = PaymentCheckboxItemViewModel(
            mApplication,
            lifecycleOwner
        )
        // Added after the terms rows, so later refreshes insert terms before it.
        itemViewModelList.add(checkboxItemViewModel)
        initKeyPositionOfDataSource(itemViewModelList)
        showTermsForCurrentPaymentOption()
        // The options may come before the method list is laid out (the review-and-pay page binds it as a row);
        // the layer then builds its adapter on this list.
        if (::paymentMethodAdapter.isInitialized) paymentMethodAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the last option row. The card option is appended after the alternative ones, so it
     * is that row whenever it exists.
     */
    private fun findPositionOfCreditOption(dataSource: List<IBaseItemViewModel>): Int {
        return dataSource.indexOfLast { item -> item is PaymentOptionItemViewModel }
    }

    /**
     * Returns the first stored card index (or the form index when there are none) and the span
     * down to the form. Stored cards at 5 and 7 with the form at 9 give (5, 5); no stored card
     * with the form at 4 gives (4, 1). It also writes the form index into newCardFormPosition.
     */
    private fun findPositionRangeOfCreditCard(dataSource: List<IBaseItemViewModel>): Pair<Int, Int> {
        var range = 1
        val startAt = dataSource.indexOfFirst { item -> item is PaymentStoredCardItemViewModel }
        val endAt = dataSource.indexOfLast { item -> item is PaymentNewCardItemViewModel }
        newCardFormPosition = endAt
        if (startAt != -1) {
            range = endAt - startAt + 1
        }
        return Pair(if (startAt == -1) endAt else startAt, range)
    }

    /**
     * Returns the start of the terms block and its length, or (-1, 0) when there are no terms
     * rows.
     */
    private fun findPositionRangeOfTermsItem(dataSource: List<IBaseItemViewModel>): Pair<Int, Int> {
        val startAt = dataSource.indexOfFirst { item -> item is PaymentTermsItemViewModel }
        val endAt = dataSource.indexOfLast { item -> item is PaymentTermsItemViewModel }
        var range = 0
        if (!(startAt == -1 || endAt == -1)) {
            range = endAt - startAt + 1
        }
        return Pair(startAt, range)
    }

    private fun findPositionOfTermsCheckbox(dataSource: List<IBaseItemViewModel>): Int {
        return dataSource.indexOfLast { item -> item is PaymentCheckboxItemViewModel }
    }

    /**
     * Shows or hides the no-card reminder depending on whether a card is selected. It returns
     * false only when that reminder exists and nothing is selected, so a list without stored cards
     * passes.
     */
    private fun checkIsSelectCreditCardForPayment(): Boolean {
        var isSelectedCreditCardForPayment = true
        if (positionOfNonSelectCreditCardReminder != -1) {
            itemViewModelList[positionOfNonSelectCreditCardReminder].isLoading.value =
                selectedCardPosition == -1
            paymentMethodAdapter.notifyItemChanged(positionOfNonSelectCreditCardReminder)
            if (selectedCardPosition == -1) {
                isSelectedCreditCardForPayment = false
            }
        }
        return isSelectedCreditCardForPayment
    }

    /**
     * Returns whether an option is chosen, and shows or hides the no-option reminder when one was
     * created.
     */
    private fun checkIsSelectPaymentOption(): Boolean {
        val hasChosenPaymentOption = currentOptionType != CXPaymentMethodType.NONE
        if (positionOfNonSelectOptionReminder != -1) {
            itemViewModelList[positionOfNonSelectOptionReminder].isLoading.value =
                !hasChosenPaymentOption
            paymentMethodAdapter.notifyItemChanged(positionOfNonSelectOptionReminder)
        }
        return hasChosenPaymentOption
    }

    /**
     * On failure it sets validationFailed on the checkbox. It also returns false when no checkbox
     * row is tracked.
     */
    private fun validateTermsChecked(): Boolean {
        if (positionOfTermsCheckbox != -1) {
            (itemViewModelList[positionOfTermsCheckbox] as? PaymentCheckboxItemViewModel)?.apply {
                if (this.isChecked.value!!) {
                    return true
                } else {
                    this.validationFailed.value = true
                    return false
                }
            }
        }
        return false
    }

    /**
     * Renders the localized message with Mustache, and defaultValue makes missing tags render
     * empty. The uuid tag gets the value from AppSettingUtils.getShortUUID, plus a dash and the
     * code when one is given, so code E1 yields that value followed by -E1.
     */
    private fun generateCardIssueMsg(supportErrorCode: String): String {
        val sourceString = LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.message")
        val template: Template = Mustache.compiler().defaultValue("").compile(sourceString)
        val replaceData: MutableMap<String, String> = HashMap<String, String>()
        if (supportErrorCode.isNotEmpty()) {
            replaceData["uuid"] = AppSettingUtils.getShortUUID(mApplication) + "-" + supportErrorCode
        } else {
            replaceData["uuid"] = AppSettingUtils.getShortUUID(mApplication)
        }
        return template.execute(replaceData)
    }

    /**
     * Runs every check without stopping at the first failure, so all failing reminders show and
     * handleLocalFail fires once per failure. Each failure overwrites
     * positionOfFirstLocalErrorItem, so the row kept comes from the last failing check in the
     * order terms, card, option. Returns true only when the validators list stays empty.
     */
    private fun localValidations(): Boolean {
        val validators = arrayListOf<Boolean>()
        //terms and conditions validation
        if (!validateTermsChecked()) {
            positionOfFirstLocalErrorItem = positionOfTermsCheckbox
            handleLocalFail(
                CXPaymentFailType.CPP_ACKNOWLEDGMENT_NOT_CHECKED("Terms checkbox not checked.")
            )
            validators.add(TAG_NOT_PASS_VALIDATION)
        }
        // Card checks apply only to card payment. First a card must be picked when stored cards
        // are listed, and then the form or the stored card must hold valid input.
        if (currentOptionType == CXPaymentMethodType.CREDIT_CARD) {
            //credit card selection validation
            if (!checkIsSelectCreditCardForPayment()) {
                positionOfFirstLocalErrorItem = positionOfNonSelectCreditCardReminder
                handleLocalFail(
                    CXPaymentFailType.CPP_LOCAL_VALIDATION("No credit card is selected.")
                )
                validators.add(TAG_NOT_PASS_VALIDATION)
            } else {
                //input form validation
                if (selectedCardPosition == -1 || selectedCardPosition == newCardFormPosition) {
                    val item = itemViewModelList[newCardFormPosition] as PaymentNewCardItemViewModel
                    if (!item.isInputValid()) {
                        positionOfFirstLocalErrorItem = newCardFormPosition
                        handleLocalFail(
                            CXPaymentFailType.CPP_LOCAL_VALIDATION("credit card did not pass validation")
                        )
                        validators.add(TAG_NOT_PASS_VALIDATION)
                    }
                } else {
                    val item =
                        itemViewModelList[selectedCardPosition] as PaymentStoredCardItemViewModel
                    if (!item.isInputDetailsValid()) {
                        positionOfFirstLocalErrorItem = selectedCardPosition
                        handleLocalFail(
                            CXPaymentFailType.CPP_LOCAL_VALIDATION("credit card did not pass validation")
                        )
                        validators.add(TAG_NOT_PASS_VALIDATION)
                    }
                }
            }
        }
        if (!checkIsSelectPaymentOption()) {
            positionOfFirstLocalErrorItem = positionOfNonSelectOptionReminder
            handleLocalFail(
                CXPaymentFailType.CPP_LOCAL_VALIDATION("No payment option is selected.")
            )
            validators.add(TAG_NOT_PASS_VALIDATION)
        }
        val result = if (validators.size == 0) {
            positionOfFirstLocalErrorItem = -1
            true
        } else {
            TAG_NOT_PASS_VALIDATION
        }
        return result
    }

    /**
     * Refills genericTerms from localized selectors. Each selector's value is used to look up its
     * title, and its label becomes the body. A value of alipay ties that term to ALIPAY through
     * termsForMethod.
     */
    private fun initGenericTerms() {
        genericTerms.clear()
        LocalizationLookup.getSelectors2("payment.frmPaymentTermsOfUse.selectorTermsDetail")
            .forEach { generic ->
                val title =
                    LocalizationLookup.getSelectorLabelByValue(
                        "payment.frmPaymentTermsOfUse.selectorTermsTitle",
                        generic.value
                    )
                val termsAndConditions = TermsAndConditions(title, generic.label)
                //bind generic terms and condition if it is specific to a payment method
                when (generic.value) {
                    "alipay" -> {
                        termsAndConditions.termsForMethod = CXPaymentMethodType.ALIPAY
                    }
                }
                genericTerms.add(termsAndConditions)
            }
    }

    /**
     * Same steps as initGenericTerms, but reading the ancillary terms keys.
     */
    private fun initGenericTermsForAncillary() {
        genericTerms.clear()
        LocalizationLookup.getSelectors2("payment.frmAncillaryPaymentTermsOfUse.selectorTermsDetail")
            .forEach { generic ->
                val title =
                    LocalizationLookup.getSelectorLabelByValue(
                        "payment.frmAncillaryPaymentTermsOfUse.selectorTermsTitle",
                        generic.value
                    )
                val termsAndConditions = TermsAndConditions(title, generic.label)
                //bind generic terms and condition if it is specific to a payment method
                when (generic.value) {
                    "alipay" -> {
                        termsAndConditions.termsForMethod = CXPaymentMethodType.ALIPAY
                    }
                }
                genericTerms.add(termsAndConditions)
            }
    }

    /**
     * Ignores a tap on the row that is already chosen. Otherwise it updates the selection, tells
     * the host and updates the no-option reminder, which switchReminderWhenChangePaymentOption
     * then hides with the rest. It swaps reminders, shows the divider, and shows or hides the card
     * rows before re-evaluating terms visibility.
     */
    override fun onPaymentOptionChanged(optionType: CXPaymentMethodType, position: Int) {
        if (position == selectedOptionPosition) {
            return
        }
        currentOptionType = optionType
        changePaymentOptionSelectStatus(position)
        methodLayerViewModelListener?.onPaymentTypeChanged(optionType)
        checkIsSelectPaymentOption()
        switchReminderWhenChangePaymentOption(optionType)
        updateDividerAfterOptionStatus(true)
        when (optionType) {
            CXPaymentMethodType.CREDIT_CARD -> {
                enableCreditCardPayment(true)
                // After enabling the card rows, pre-selects the form when it is the only card
                // choice.
                expandNewCardForIfNeeded()
            }
            else -> {
                enableCreditCardPayment(false)
            }
        }
        showTermsForCurrentPaymentOption()
    }

    override fun onClickSavedNewCardBox(isSavedNewCard: Boolean) {
        methodLayerViewModelListener?.onNewCardSaveChanged(isSavedNewCard)
    }

    /**
     * Three cases. With nothing selected, the clicked row is picked and its isError flipped.
     * Clicking the selected row flips it again and clears the selection if it was marked. Clicking
     * another row moves the mark. A change hides any issue reminder, and a remaining selection
     * refreshes the no-card reminder.
     */
    override fun onCreditCardItemClick(position: Int) {
        if (selectedCardPosition == -1) {
            selectedCardPosition = position
            itemViewModelList[position].isError.value =
                !itemViewModelList[position].isError.value!!
            paymentMethodAdapter.notifyItemChanged(position)
        } else if (selectedCardPosition == position) {
            clearSelectedCardIssueReminder()
            val currentItemChecked = itemViewModelList[selectedCardPosition].isError.value!!
            itemViewModelList[selectedCardPosition].isError.value = !currentItemChecked
            paymentMethodAdapter.notifyItemChanged(selectedCardPosition)
            if (currentItemChecked) {
                selectedCardPosition = -1
            }
        } else {
            clearSelectedCardIssueReminder()
            itemViewModelList[position].isError.value = true
            itemViewModelList[selectedCardPosition].isError.value = false
            paymentMethodAdapter.notifyItemChanged(selectedCardPosition)
            selectedCardPosition = position
            paymentMethodAdapter.notifyItemChanged(selectedCardPosition)
        }
        if (selectedCardPosition != -1) {
            checkIsSelectCreditCardForPayment()
        }
    }

    /**
     * Opens a confirm dialog, for stored card rows only. Confirm records the row in
     * positionOfDeletedCard, which onCreditCardItemDeleteSuccess reads to remove it, then tells
     * the host and asks CentralPaymentPlatform to delete the card. Cancel clears the record.
     */
    override fun onCreditCardItemDelete(view: View, position: Int) {
        val storedCardItemViewModel = itemViewModelList[position]
        if (storedCardItemViewModel is PaymentStoredCardItemViewModel) {
            val deleteCardDialog = CXPaymentDialog(view.context)
            val storedCard = storedCardItemViewModel.storedCard.value
            deleteCardDialog.setTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentHub.confirmDeletePopupTitle"))
                .setContent(
                    LocalizationLookup.getLocalizedLabel("payment.frmPaymentHub.confirmDeletePopupDetails")
                        .replace("{{cardEndingDigits}}", storedCard?.cardSummary.toString())
                )
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("payment.frmPaymentDeleteStoredCard.yes"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("payment.frmPaymentDeleteStoredCard.cancel"))
                .setStoredCard(storedCard)
                .setPaymentDialogListener(object : CXPaymentDialogViewModel.CXPaymentDialogListener {
                    override fun onPositiveClick(v: View) {
                        positionOfDeletedCard = position
                        methodLayerViewModelListener?.onCardDeleted(storedCard?.cardSummary.toString())
                        CentralPaymentPlatform.deleteStoredCard(
                            mApplication,
                            storedCard?.cardSummary.toString(),
                            storedCardItemViewModel.storedCard.value!!
                        )
                        deleteCardDialog.dismiss()
                    }

                    override fun onNegativeClick(v: View) {
                        positionOfDeletedCard = -1
                        deleteCardDialog.dismiss()
                    }
                }).build()
        }
    }

    /**
     * When a different terms row is tapped, collapses the previously tapped one, then remembers
     * the new position.
     */
    override fun onItemClick(position: Int) {
        if (positionOfSelectedTermsItem != -1 && positionOfSelectedTermsItem != position) {
            (itemViewModelList[positionOfSelectedTermsItem] as PaymentTermsItemViewModel).isExpand.value =
                false
        }
        positionOfSelectedTermsItem = position
    }

    override fun onHtmlLinkClicked(url: String, dataMobileUse: String?, highlightText: String) {
        CentralPaymentPlatform.handleHyperLinkClicked(url, dataMobileUse, highlightText)
    }

    fun setIsUseInNdcPayment(isUseInNdc: Boolean) {
        this.isUseInNdcPayment = isUseInNdc
    }

    /**
     * Reports a local failure to the platform together with the option that is current at that
     * moment.
     */
    fun handleLocalFail(failType: CXPaymentFailType) {
        CentralPaymentPlatform.handleLocalFail(currentOptionType, failType)
    }

    /**
     * Validates first. On failure, or for an option with no branch here, it returns NONE with no
     * details. For card payment getSelectedCardInputDetails runs twice, once inside
     * payWithCreditCard and once for the returned pair.
     */
    fun pay(activity: Activity, orderDetails: OrderDetail): Pair<CXPaymentMethodType, AdyenInputDetails?> {
        return if (localValidations()) {
            when (currentOptionType) {
                CXPaymentMethodType.CREDIT_CARD -> {
                    payWithCreditCard(activity, orderDetails)
                    Pair(CXPaymentMethodType.CREDIT_CARD, getSelectedCardInputDetails())
                }
                CXPaymentMethodType.ALIPAY -> {
                    payWithAliPay(activity, orderDetails)
                    Pair(CXPaymentMethodType.ALIPAY, null)
                }
                CXPaymentMethodType.GOOGLEPAY -> {
                    payWithGooglePay(activity, orderDetails)
                    Pair(CXPaymentMethodType.GOOGLEPAY, null)
                }
                else -> {
                    Pair(CXPaymentMethodType.NONE, null)
                }
            }
        } else {
            Pair(CXPaymentMethodType.NONE, null)
        }
    }

    /**
     * Builds an AliPay result handler for this activity and order and passes both to the platform.
     */
    fun payWithAliPay(activity: Activity, orderDetails: OrderDetail) {
        val aliPayResultHandler = AliPayHelper.AliPayResultHandler(
            activity, orderDetails
        )
        CentralPaymentPlatform.payWithAliPay(
            activity, orderDetails, aliPayResultHandler
        )
    }

    fun payWithGooglePay(activity: Activity, orderDetails: OrderDetail) {
        CentralPaymentPlatform.payWithAdyen(
            CXPaymentMethodType.GOOGLEPAY,
            activity,
            orderDetails,
            getGooglePayInputDetails()
        )
    }

    /**
     * Submits the details from getSelectedCardInputDetails, which can be null when the form or
     * stored card gives none.
     */
    fun payWithCreditCard(activity: Activity, orderDetails: OrderDetail) {
        CentralPaymentPlatform.payWithAdyen(
            CXPaymentMethodType.CREDIT_CARD,
            activity,
            orderDetails,
            getSelectedCardInputDetails()
        )
    }
}
