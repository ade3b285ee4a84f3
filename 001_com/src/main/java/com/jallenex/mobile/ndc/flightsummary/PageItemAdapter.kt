/*
 * Lays out a page as a list of PageItemPosition items. Each item's position field, not its list
 * index, is the view type and the layout to inflate, and ViewHolderFactory.createDetailViewHolder
 * builds the holder for it. At bind time every holder gets the same RecycledViewPool. The
 * LinearLayoutManager given in the constructor is kept only so scrollToPaymentMethod can move the
 * list to the payment method item.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.PageItemPosition
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcBasePageItemViewHolder

class PageItemAdapter() : RecyclerView.Adapter<NdcBasePageItemViewHolder>() {
    private lateinit var mTypeFactory: ViewHolderFactory

    private var mContext: Context? = null
    private var mBasePageItemViewModelList: List<PageItemPosition> = ArrayList()

    /**
     * This is shared across holders and handed to each one on every bind.
     */
    lateinit var mRecycledViewPool: RecyclerView.RecycledViewPool
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var inflater: LayoutInflater
    constructor(
      context: Context,
      data: List<PageItemPosition>,
      viewPool: RecyclerView.RecycledViewPool,
      layoutManager : LinearLayoutManager
    ) : this() {
        mContext = context
        mTypeFactory = ViewHolderFactory()
        mBasePageItemViewModelList = data
        mRecycledViewPool = viewPool
        mLayoutManager = layoutManager
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcBasePageItemViewHolder {
        val view = inflater.inflate(viewType, null)
        // The factory must map every layout value in the list, because a null result throws a
        // NullPointerException.
        return mTypeFactory.createDetailViewHolder(viewType, view)!!
    }

    override fun onBindViewHolder(holderPageItem: NdcBasePageItemViewHolder, position: Int) {
        // Every item must also implement INdcBasePageItemViewModel, or this cast throws a
        // ClassCastException.
        holderPageItem.bind(mBasePageItemViewModelList[position] as INdcBasePageItemViewModel, mRecycledViewPool)
    }

  override fun getItemCount(): Int {
    return mBasePageItemViewModelList.size
  }

  override fun getItemViewType(position: Int): Int {
    // Here position is the item's layout value, not its index. The same value reaches
    // onCreateViewHolder as viewType.
    return mBasePageItemViewModelList[position].position
  }

  /**
   * Gives the index of the first NdcPaymentMethodViewModel, or -1 if there is none. The return
   * inside the lambda leaves the whole function at the first match. For example, with [header,
   * summary, payment, payment] it gives 2.
   */
  private fun findPaymentMethodPosition(): Int {
    var paymentPosition = -1
    mBasePageItemViewModelList.mapIndexed { index, pageItemPosition ->
        if (pageItemPosition is NdcPaymentMethodViewModel){
            paymentPosition = index
            return paymentPosition
        }
    }
    return paymentPosition
  }
  fun scrollToPaymentMethod(offset:Int){
      var paymentPos = findPaymentMethodPosition()
      // A negative offset puts the item's top edge offset pixels above the list's top. For
      // example, offset 48 leaves the payment item starting 48 px above the visible top.
      mLayoutManager.scrollToPositionWithOffset(paymentPos,0-offset)
  }
}
