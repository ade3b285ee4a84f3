/*
 * Maps a reminder's type to the panel's style constant and copies a content's title and text into
 * the panel; data binding runs each method when its attribute's value changes.
 */
package com.jallenex.mobile.payment.adapter

import androidx.databinding.BindingAdapter
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderPanelContent
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType
import com.jallenex.mobile.uicomponent.CXRemarkPanel

/** Binding adapters of the payment reminder's remark panel: its kind and a title and text given together. */
object PaymentRemarkPanelAdapter {
    @JvmStatic
    @BindingAdapter("reminderStatus")
    fun setStatus(panel: CXRemarkPanel, status: ReminderType?) {
        // Error, warning and success each get their own style; null and any other type fall back
        // to the reminder style.
        panel.setRemarkPanelType(when (status) {
            ReminderType.TYPE_ERROR -> CXRemarkPanel.REMARK_PANEL_TYPE_ERROR
            ReminderType.TYPE_WARNING -> CXRemarkPanel.REMARK_PANEL_TYPE_WARNING
            ReminderType.TYPE_SUCCESS -> CXRemarkPanel.REMARK_PANEL_TYPE_SUCCESS
            else -> CXRemarkPanel.REMARK_PANEL_TYPE_Reminder
        })
    }

    @JvmStatic
    @BindingAdapter("reminderPanelContent")
    fun setPanelContent(panel: CXRemarkPanel, content: ReminderPanelContent?) {
        // A null content leaves the panel's previous title and text in place.
        content ?: return
        panel.setRemarkPanelTitle(content.title)
        panel.setRemarkPanelContent(content.content)
    }
}
