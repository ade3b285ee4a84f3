/*
 * Backs a grid with one item per given payment option, in list order. Each view shows that
 * option's icon, loaded from its URL at the fixed card icon size.
 */
package com.jallenex.mobile.payment.bindingadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.databinding.PaymentLayoutCardIconItemBinding
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.service.dataModel.PaymentOptionDetails

/** The icons of the card types the payment platform accepts, in the new-card form's grid. */
class CardBrandAdapter(private val context: Context, private val cardBrands: List<PaymentOptionDetails>) : BaseAdapter() {
    override fun getCount() = cardBrands.size

    override fun getItem(position: Int) = cardBrands[position]

    /**
     * The ids are the positions, so an id follows the place in the list, not the option.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is bound again rather than inflated; only a first use inflates the item
        // layout.
        val icon = convertView?.let { PaymentLayoutCardIconItemBinding.bind(it) }
            ?: PaymentLayoutCardIconItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val width = context.resources.getDimensionPixelSize(R.dimen.payment_card_icon_width)
        val height = context.resources.getDimensionPixelSize(R.dimen.payment_card_icon_height)
        // The new-card drawable goes in both fallback slots, and the width and height are the card
        // icon dimensions in pixels.
        loadImage(icon.ivCardIcon, cardBrands[position].optionIconUrl, false, width, height,
            R.drawable.payment_icon_new_card, R.drawable.payment_icon_new_card)
        return icon.root
    }
}
