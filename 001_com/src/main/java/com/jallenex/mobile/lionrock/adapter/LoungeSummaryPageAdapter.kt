/*
 * Sets up a PageItemAdapter with a price view factory that wraps every view in a plain
 * BaseItemViewHolder, and passes the given view pool and layout manager to it.
 */
package com.jallenex.mobile.lionrock.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.common.adapter.PageItemAdapter
import com.jallenex.mobile.pageitem.factory.PriceViewFactory
import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder

class LoungeSummaryPageAdapter(
    context: Context,
    viewPool: RecyclerView.RecycledViewPool,
    layoutManager: LinearLayoutManager
) : PageItemAdapter(context, object : PriceViewFactory {
    /**
     * The type argument is ignored, so every type gets the same holder.
     */
    override fun createPriceView(type: Int, view: View): BaseItemViewHolder = BaseItemViewHolder(view)
}, viewPool, layoutManager)
