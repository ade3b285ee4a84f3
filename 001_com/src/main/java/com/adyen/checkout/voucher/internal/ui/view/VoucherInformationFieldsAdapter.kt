/*
 * Shows voucher information fields as label and value rows in a RecyclerView. Lists submitted to
 * this ListAdapter are diffed with InformationFieldsDiffCallback. Each row view is inflated with
 * the plain context. The labels, by contrast, are string resources resolved through the separate
 * localized context that every view holder receives.
 */
package com.adyen.checkout.voucher.internal.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.voucher.databinding.FullVoucherInformationFieldBinding
import com.adyen.checkout.voucher.internal.ui.model.VoucherInformationField

internal class VoucherInformationFieldsAdapter(
    private val context: Context,
    private val localizedContext: Context
) :
    ListAdapter<VoucherInformationField, VoucherInformationFieldsAdapter.InformationFieldViewHolder>(
        InformationFieldsDiffCallback
    ) {

    override fun onBindViewHolder(holder: InformationFieldViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationFieldViewHolder {
        val binding = FullVoucherInformationFieldBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return InformationFieldViewHolder(binding, localizedContext)
    }

    /**
     * Both checks come down to equality of the whole item. An edited field is therefore seen as
     * one item removed and another inserted, not as a change in place.
     */
    internal object InformationFieldsDiffCallback : DiffUtil.ItemCallback<VoucherInformationField>() {

        override fun areContentsTheSame(
            oldItem: VoucherInformationField,
            newItem: VoucherInformationField
        ): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }

        override fun areItemsTheSame(
            oldItem: VoucherInformationField,
            newItem: VoucherInformationField
        ): Boolean {
            return oldItem == newItem
        }
    }

    class InformationFieldViewHolder(
        private val binding: FullVoucherInformationFieldBinding,
        private val localizedContext: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The label is a resource id looked up in the localized context, so it follows that
         * context's locale; the value is shown as given.
         */
        fun bindItem(model: VoucherInformationField) {
            binding.textViewInformationLabel.text = localizedContext.getString(model.labelResId)
            binding.textViewInformationValue.text = model.value
        }
    }
}
