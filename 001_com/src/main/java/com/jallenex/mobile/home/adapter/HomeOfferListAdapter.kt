/*
 * Adapter for the offer cards. It also serves as each card's tagging callback, so a card can read
 * the full offer list when tagging a click. setOffers replaces the list, and each bind wraps one
 * offer, its position and this adapter in a new HomeOfferItemViewModel.
 */
package com.jallenex.mobile.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.databinding.HomeOfferItemBinding
import com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel

/**
 * The offer cards of the chosen origin city. Each card tags its click with the whole list, which
 * this adapter hands out as the cards' tagging callback.
 */
class HomeOfferListAdapter : RecyclerView.Adapter<HomeOfferListAdapter.ViewHolder>(),
    HomeOfferItemViewModel.OfferEventTaggingCallback {

    private val offers = ArrayList<BFFOfferCardOfferItemModel>()

    fun setOffers(list: List<BFFOfferCardOfferItemModel>?) {
        offers.clear()
        // A null list leaves the adapter empty, with zero cards.
        list?.let { offers.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so after a later setOffers the callback
     * sees the new offers.
     */
    override fun getOfferItems(): List<BFFOfferCardOfferItemModel> = offers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_offer_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new view model on every bind keeps the position current when a holder is recycled for
        // another card.
        holder.binding.setViewModel(HomeOfferItemViewModel(offers[position], position, this))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = offers.size

    class ViewHolder(val binding: HomeOfferItemBinding) : RecyclerView.ViewHolder(binding.root)
}
