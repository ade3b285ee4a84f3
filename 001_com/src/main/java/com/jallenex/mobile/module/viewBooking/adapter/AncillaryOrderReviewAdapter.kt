package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.common.adapter.PageItemAdapter
import com.jallenex.mobile.pageitem.factory.PriceViewFactory
import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder

/**
 * The rows of the order review: section headers, flights, the passengers' seats and baggage, the
 * contact e-mail and the terms, each bound to its item view model.
 */
class AncillaryOrderReviewAdapter(context: Context) : PageItemAdapter(context, object : PriceViewFactory {
    override fun createPriceView(viewType: Int, view: View): BaseItemViewHolder = BaseItemViewHolder(view)
}, RecyclerView.RecycledViewPool(), LinearLayoutManager(context))
