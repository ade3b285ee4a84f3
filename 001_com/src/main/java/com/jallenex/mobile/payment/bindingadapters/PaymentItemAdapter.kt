/*
 * Shows a list of payment item view models in a RecyclerView, where each item's layout id is also
 * its view type. onCreateViewHolder inflates that layout and asks ViewHolderFactory for the
 * matching holder. onBindViewHolder records the position on the view model before binding. The
 * list is kept by reference, so changes to it need the usual notify calls.
 */
package com.jallenex.mobile.payment.bindingadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.payment.factory.ViewHolderFactory
import com.jallenex.mobile.payment.viewholder.BaseViewHolder
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

/**
 * Adapter for payment item view models; the view type of an item is the layout resource it inflates.
 */
class PaymentItemAdapter() : RecyclerView.Adapter<BaseViewHolder>() {

    private lateinit var mInflater: LayoutInflater
    private lateinit var mItemViewModelList: List<IBaseItemViewModel>
    private lateinit var mViewHolderFactory: ViewHolderFactory
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Use this constructor; the empty primary one leaves every lateinit field unset, so any
     * adapter call would throw.
     */
    constructor(context: Context,
                data: List<IBaseItemViewModel>,
                layoutManager: GridLayoutManager) : this() {
        mInflater = LayoutInflater.from(context)
        mItemViewModelList = data
        mViewHolderFactory = ViewHolderFactory()
        mLayoutManager = layoutManager
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewModel = mItemViewModelList[position]
        // Overwritten on every bind, so the view model always holds its latest bound position.
        viewModel.itemPosition = position
        holder.bind(viewModel)
    }

    override fun getItemCount(): Int =  mItemViewModelList.size

    override fun getItemViewType(position: Int): Int {
        return mItemViewModelList[position].getLayoutID()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // With a null parent, the layout_ attributes of the item's root view are not applied.
        val view: View = mInflater.inflate(viewType, null)
        // Throws if the factory returns no holder for this layout id.
        return mViewHolderFactory.createViewHolder(viewType, view)!!
    }
    /**
     * Get view of the item by its position.
     *
     * @param position of item
     * @return the view of item view holder.
     */
    fun getViewAtPosition(position: Int): View? {
        // Returns null for a position the layout manager has not laid out, such as one scrolled
        // off screen.
        return mLayoutManager.findViewByPosition(position)
    }
}
