/*
 * Shows a RecyclerView list built from ViewStateOwner items, where each item's layoutId serves
 * both as its view type and as the layout inflated for it. RecyclerView passes the value from
 * getItemViewType back to onCreateViewHolder, and ViewHolderFactory picks the holder for that
 * layout. Only the Context constructor sets up the inflater and factory. The list starts empty
 * until setFareConditionsItemViewModelList replaces it.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder

class FareConditionsAdapter() : RecyclerView.Adapter<NdcItemViewHolder>() {

  private lateinit var mInflater: LayoutInflater
  private lateinit var mViewHolderFactory: ViewHolderFactory

  private var mFareConditionsItemViewModelList: List<ViewStateOwner> = ArrayList()

  constructor(context: Context) : this() {
    mInflater = LayoutInflater.from(context)
    mViewHolderFactory = ViewHolderFactory()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : NdcItemViewHolder {
    val view = mInflater.inflate(viewType, null)
    // The factory must map every layoutId in the list, because a null result throws a
    // NullPointerException here.
    return mViewHolderFactory.createViewHolder(viewType, view)!!
  }

  override fun onBindViewHolder(holder: NdcItemViewHolder, position: Int) {
    // The item is given its current index before binding, so the holder can read where it sits in
    // the list.
    mFareConditionsItemViewModelList[position].position = position
    holder.bind(mFareConditionsItemViewModelList[position])
  }

  override fun getItemCount(): Int {
    return mFareConditionsItemViewModelList.size
  }

  override fun getItemViewType(position: Int): Int {
    return mFareConditionsItemViewModelList[position].layoutId
  }

  fun setFareConditionsItemViewModelList(data: List<ViewStateOwner>) {
    mFareConditionsItemViewModelList = data
    // The whole list is swapped with no diff, so every visible row is rebound.
    notifyDataSetChanged()
  }
}
