package com.jallenex.mobile.payment.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

/**
 * A reminder of the payment method list (payment_layout_reminder_item): its kind, title, text and
 * the check it belongs to; the method layer shows and hides it through isLoading.
 */
class PaymentReminderItemViewModel(application: Application, var lifecycleOwner: LifecycleOwner?) : AndroidViewModel(application), IBaseItemViewModel {
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val reminderType = MutableLiveData(ReminderType.TYPE_REMINDER)
    val title = MutableLiveData("")
    val content = MutableLiveData("")
    val purpose = MutableLiveData<ReminderPurpose>()
    val panelContent = MutableLiveData<ReminderPanelContent?>()

    enum class ReminderType { TYPE_ERROR, TYPE_WARNING, TYPE_SUCCESS, TYPE_REMINDER }

    enum class ReminderPurpose { ALIPAY, Retrieve_Stored_Cards_Fail, No_Card_Selection, No_Option_Selection, CARD_ISSUE }

    /** A title and text given to the reminder's panel together. */
    class ReminderPanelContent(val title: String, val content: String)

    override fun getLayoutID(): Int = layoutID

    companion object {
        val layoutID = R.layout.payment_layout_reminder_item
        fun getLayoutIdStatic() = layoutID
    }
}
