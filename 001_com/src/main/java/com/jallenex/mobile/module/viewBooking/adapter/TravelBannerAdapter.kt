/*
 * Lists a segment's travel banners through data binding, one item_travel_notice row each, with the
 * banner's title, last update time and content copied into the row's three text views; the row
 * count is the size of the list the adapter was built with.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.TravelNoticeItemBinding

/**
 * One row per travel banner of a segment: its title, last update time and content.
 */
class TravelBannerAdapter(private val banners: List<DbBookingSegmentTravelBanner>) :
    RecyclerView.Adapter<TravelBannerAdapter.TravelBannerViewHolder>() {

    class TravelBannerViewHolder(val binding: TravelNoticeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelBannerViewHolder =
        TravelBannerViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_travel_notice, parent, false)
        )

    /**
     * All three texts are set on every bind, so a recycled row keeps nothing from the banner it
     * showed before.
     */
    override fun onBindViewHolder(holder: TravelBannerViewHolder, position: Int) {
        val banner = banners[position]
        holder.binding.ctvTRItemTitle.text = banner.title
        holder.binding.ctvTRItemTime.text = banner.lastUpdateTime
        holder.binding.ctvTRItemContent.text = banner.content
    }

    override fun getItemCount(): Int = banners.size
}
