/*
 * Feeds a RecyclerView with a flat list built from an IFEPubModel: an optional header, then every
 * section view model, then an optional footer. getItemViewType maps each entry's class to a
 * view-type constant, onCreateViewHolder inflates the matching data-binding layout and holder, and
 * onBindViewHolder casts the entry back to the type that holder expects. Header and footer holders
 * receive the constructor's model, which can differ from the one later passed to setData.
 */
package com.jallenex.mobile.ifepub.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.ifepub.presentation.IFEPubActionDelegate
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.ifepub.presentation.databinding.IfepubViewholderFooterBinding
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import com.jallenex.mobile.ifepub.presentation.viewHolder.IFEPubFooterViewHolder
import com.jallenex.mobile.ifepub.presentation.viewHolder.IFEPubHeaderViewHolder
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel
import com.jallenex.mobile.uicomponent.ifepub.view.CarouselPublicationPrimaryViewHolder
import com.jallenex.mobile.uicomponent.ifepub.view.CarouselPublicationSecondaryViewHolder
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationPrimaryViewModel
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel

class IFEPubDataBindingAdapter(val model: IFEPubModel?, var delegate: IFEPubActionDelegate? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val VIEW_TYPE_HEADER = 1
        val VIEW_TYPE_FOOTER = 2
        val VIEW_TYPE_CAROUSEL = 3
        val VIEW_TYPE_LARGE_CAROUSEL = 4
    }

    /**
     * Entries are kept in display order; setData only appends, so a second call keeps the earlier
     * entries and adds a new copy after them.
     */
    protected var data = ArrayList<Any>()

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // Anything not a header, footer or primary carousel model falls to VIEW_TYPE_CAROUSEL,
        // whose holder casts it to CarouselPublicationSecondaryViewModel, so sections must be one
        // of the two carousel models.
        return when (data[position]) {
            is IFEPubHeaderViewModel -> VIEW_TYPE_HEADER
            is IFEPubFooterViewModel -> VIEW_TYPE_FOOTER
            is CarouselPublicationPrimaryViewModel -> VIEW_TYPE_LARGE_CAROUSEL
            else -> VIEW_TYPE_CAROUSEL
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the cast, so this relies on getItemViewType and
        // onCreateViewHolder pairing each entry with its holder; an unlisted holder type is left
        // unbound.
        when (holder) {
            is IFEPubHeaderViewHolder -> holder.bind(data[position] as IFEPubHeaderViewModel)
            is IFEPubFooterViewHolder -> holder.bind(data[position] as IFEPubFooterViewModel)
            is CarouselPublicationPrimaryViewHolder -> holder.bind(data[position] as CarouselPublicationPrimaryViewModel)
            is CarouselPublicationSecondaryViewHolder -> holder.bind(data[position] as CarouselPublicationSecondaryViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the four companion constants are accepted; any other view type throws
        // IllegalStateException.
        when {
            viewType == VIEW_TYPE_HEADER -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ifepub_viewholder_header, parent, false)
                return IFEPubHeaderViewHolder(model, binding)
            }
            viewType == VIEW_TYPE_FOOTER -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ifepub_viewholder_footer, parent, false)
                // The footer holder needs the concrete generated binding, so this cast depends on
                // the footer layout producing IfepubViewholderFooterBinding.
                return IFEPubFooterViewHolder(model, binding as IfepubViewholderFooterBinding)
            }
            viewType == VIEW_TYPE_LARGE_CAROUSEL -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_carousel_publication_primary, parent, false)
                return CarouselPublicationPrimaryViewHolder(binding)
            }
            viewType == VIEW_TYPE_CAROUSEL -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_carousel_publication_secondary, parent, false)
                return CarouselPublicationSecondaryViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * For example, a header, two sections and no footer give positions 0 to 2, then the whole list
     * redraws.
     */
    fun setData(ifePubModel: IFEPubModel) {
        ifePubModel.headerViewModel?.let { data.add(it) }
        data.addAll(ifePubModel.sectionsViewModel)
        ifePubModel.footerViewModel?.let { data.add(it) }
        notifyDataSetChanged()
    }
}
