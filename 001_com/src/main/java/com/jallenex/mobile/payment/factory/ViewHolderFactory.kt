/*
 * Picks the view holder for a payment list row from its integer view type, where each view type is
 * the value that one payment view model class returns from getLayoutIdStatic(). The factory keeps
 * no state, so one instance can serve any number of calls.
 */
package com.jallenex.mobile.payment.factory

import android.view.View
import com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentStoredCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentTermsItemViewModel
import com.jallenex.mobile.payment.viewholder.BaseViewHolder
import com.jallenex.mobile.payment.viewholder.CheckboxViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentDividerViewHolder
import com.jallenex.mobile.payment.viewholder.HeaderLabelViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentNewCardViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentOptionsViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentReminderViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentStoredCardViewHolder
import com.jallenex.mobile.payment.viewholder.PaymentTermsViewHolder

class ViewHolderFactory {

    /**
     * Branches are tested top to bottom, so if two view models ever returned the same value the
     * first listed one wins. For example, a viewType equal to
     * PaymentTermsItemViewModel.getLayoutIdStatic() yields a PaymentTermsViewHolder around
     * itemView, and any value not listed yields null, which the caller must handle.
     */
    fun createViewHolder(viewType: Int, itemView: View): BaseViewHolder? {
        return when (viewType) {
            PaymentOptionItemViewModel.getLayoutIdStatic() -> PaymentOptionsViewHolder(itemView)
            PaymentStoredCardItemViewModel.getLayoutIdStatic() -> PaymentStoredCardViewHolder(
                itemView
            )
            PaymentNewCardItemViewModel.getLayoutIdStatic() -> PaymentNewCardViewHolder(itemView)
            PaymentTermsItemViewModel.getLayoutIdStatic() -> PaymentTermsViewHolder(itemView)
            PaymentCheckboxItemViewModel.getLayoutIdStatic() -> CheckboxViewHolder(itemView)
            PaymentReminderItemViewModel.getLayoutIdStatic() -> PaymentReminderViewHolder(itemView)
            PaymentDividerViewModel.getLayoutIdStatic() -> PaymentDividerViewHolder(itemView)
            HeaderLabelViewModel.getLayoutIdStatic() -> HeaderLabelViewHolder(itemView)
            else -> null
        }
    }
}
