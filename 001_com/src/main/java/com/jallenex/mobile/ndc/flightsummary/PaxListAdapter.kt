/*
 * Shows passenger rows from a fixed list of ViewStateOwner items given to the Context constructor.
 * Each item's layoutId is both the view type and the layout resource, and ViewHolderFactory builds
 * the matching holder. The list can't be replaced, so new data needs a new adapter.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder

class PaxListAdapter() : RecyclerView.Adapter<NdcItemViewHolder>() {

  private lateinit var mInflater: LayoutInflater
  private lateinit var mViewHolderFactory: ViewHolderFactory

  private lateinit var mPaxListItemViewModelList: List<ViewStateOwner>

  constructor(context: Context,data:List<ViewStateOwner>) : this() {
    mInflater = LayoutInflater.from(context)
    mPaxListItemViewModelList = data
    mViewHolderFactory = ViewHolderFactory()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : NdcItemViewHolder {
    val view = mInflater.inflate(viewType, null)
    // The factory must map every layoutId in the list, because a null result throws a
    // NullPointerException.
    return mViewHolderFactory.createViewHolder(viewType, view)!!
  }

  override fun onBindViewHolder(holder: NdcItemViewHolder, position: Int) {
    // Each item gets its index before bind, so the holder can act on its own row.
    mPaxListItemViewModelList[position].position = position
    holder.bind(mPaxListItemViewModelList[position])
  }

  override fun getItemCount(): Int {
    return mPaxListItemViewModelList.size
  }

  override fun getItemViewType(position: Int): Int {
    return mPaxListItemViewModelList[position].layoutId
  }
}
