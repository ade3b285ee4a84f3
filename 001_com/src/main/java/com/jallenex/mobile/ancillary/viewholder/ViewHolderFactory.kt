/*
 * Chooses a view holder by layout resource id used as the view type. The price layer layout gets
 * PagePriceViewHolder, and every other type falls back to BaseItemViewHolder.
 */
package com.jallenex.mobile.ancillary.viewholder

import android.view.View
import com.jallenex.mobile.pageitem.factory.PriceViewFactory
import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder
import com.jallenex.mobile.pageitem.viewholder.PagePriceViewHolder
import com.ixtafen.cxmobile.R

class ViewHolderFactory : PriceViewFactory {

    override fun createPriceView(viewType: Int, itemView: View): BaseItemViewHolder {
        return when (viewType) {
            R.layout.layout_page_price_layer -> PagePriceViewHolder(itemView)
            else -> BaseItemViewHolder(itemView)
        }
    }
}
