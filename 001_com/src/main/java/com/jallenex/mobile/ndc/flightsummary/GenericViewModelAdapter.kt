/*
 * Lists NdcFlightInfoOverlayItemViewModel items and creates a NdcFlightInfoOverlayItemViewHolder
 * directly for every row, with no factory. Each model's getLayoutID() is both the view type and
 * the layout inflated for it, so different models can share one holder class but use different
 * layouts. The list is fixed when the Context constructor runs.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.flightinfoviewholder.NdcFlightInfoOverlayItemViewHolder
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoOverlayItemViewModel

class GenericViewModelAdapter() : RecyclerView.Adapter<NdcFlightInfoOverlayItemViewHolder>() {

  private lateinit var mInflater: LayoutInflater

  private lateinit var mViewModelList: List<NdcFlightInfoOverlayItemViewModel>

  constructor(context: Context, data: List<NdcFlightInfoOverlayItemViewModel>) : this() {
    mInflater = LayoutInflater.from(context)
    mViewModelList = data
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcFlightInfoOverlayItemViewHolder {
    val view = mInflater.inflate(viewType, null)
    return NdcFlightInfoOverlayItemViewHolder(view)
  }

  override fun onBindViewHolder(holder: NdcFlightInfoOverlayItemViewHolder, position: Int) {
    // The index goes into itemPosition before applyViewModel, so the holder sees the row's current
    // index.
    mViewModelList[position].itemPosition = position
    holder.applyViewModel(mViewModelList[position])
  }

  override fun getItemCount(): Int {
    return mViewModelList.size
  }

  override fun getItemViewType(position: Int): Int {
    return mViewModelList[position].getLayoutID()
  }
}
