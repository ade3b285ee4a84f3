/*
 * Adapter for the home screen's booking cards, each backed by its own HomeBookingItemViewModel.
 * setData replaces the whole list. The update methods pass a booking's detail, failure or reload
 * to the card's view model by position and do not call notify on the adapter, so a card changes
 * only through what its view model exposes to its binding.
 */
package com.jallenex.mobile.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.databinding.BaseHomeBookingDetailBinding
import com.jallenex.mobile.home.viewModel.HomeBookingItemViewModel

/**
 * The home booking cards, one HomeBookingItemViewModel each. A card is updated in place as its
 * booking's detail arrives, fails or loads again.
 */
class HomeBookingListAdapter : RecyclerView.Adapter<HomeBookingListAdapter.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView, so reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    private val items = ArrayList<HomeBookingItemViewModel>()

    fun setData(list: List<HomeBookingItemViewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateBookingDetail(position: Int, bookingModel: DbMmbBookingModel) {
        // getOrNull makes a stale position a no-op: with two cards, position 3 updates nothing.
        items.getOrNull(position)?.showBookingDetail(bookingModel)
    }

    fun updateBookingFail(position: Int, bookingToken: String?) {
        items.getOrNull(position)?.showBookingFail(bookingToken)
    }

    fun updateBookingLoading(position: Int, bookingToken: String?) {
        items.getOrNull(position)?.showBookingLoading(bookingToken)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_booking_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Sets the card's own lifecycle owner before its view model, so the binding observes that
        // card's live values.
        holder.binding.lifecycleOwner = item.lifecycleOwner
        holder.binding.setViewModel(item)
        // Binds at once rather than on the next frame, so a recycled holder does not briefly show
        // the previous card.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: BaseHomeBookingDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
