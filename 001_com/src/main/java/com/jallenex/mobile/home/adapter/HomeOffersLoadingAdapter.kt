/*
 * Shows a fixed number of static placeholder offer cards while the offers load, with nothing bound
 * to them.
 */
package com.jallenex.mobile.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.home.R

/** The placeholder offer cards shown while the offers load. */
class HomeOffersLoadingAdapter : RecyclerView.Adapter<HomeOffersLoadingAdapter.ViewHolder>() {

    companion object {
        /**
         * Always three placeholder rows, independent of how many offers load later.
         */
        const val LOADING_ITEM_COUNT = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_offers_loading_item, parent, false))

    /**
     * Left empty because the placeholder layout has no bound data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int = LOADING_ITEM_COUNT

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
