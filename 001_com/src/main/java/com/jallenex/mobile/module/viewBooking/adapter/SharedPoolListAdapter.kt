package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.ancillary.viewholder.ViewHolderFactory
import com.jallenex.mobile.module.common.adapter.PageItemAdapter

/**
 * Page item adapter that shares a recycled view pool and layout manager.
 */
class SharedPoolListAdapter(
    context: Context,
    viewPool: RecyclerView.RecycledViewPool,
    layoutManager: LinearLayoutManager
) : PageItemAdapter(context, ViewHolderFactory(),viewPool,layoutManager) {
}
