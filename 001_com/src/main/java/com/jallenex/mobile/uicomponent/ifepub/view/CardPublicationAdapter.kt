package com.jallenex.mobile.uicomponent.ifepub.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel
import com.jallenex.mobile.uicomponent.utility.PublicationEvent
import org.greenrobot.eventbus.EventBus

/**
 * The cards of one carousel section (its binding hands it the section's publications): the large card in the first
 * section, the small one after it; a tap posts the card's PublicationEvent (its deep link and booking keys, the
 * section's title as category, its position and name), which the curated page handles.
 */
class CardPublicationAdapter(private val category: String?, private val cards: List<CardPublicationViewModel>, private val primary: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (primary) R.layout.layout_card_publication_view_holder else R.layout.layout_card_publication_secondary_view_holder
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return if (primary) CardPublicationPrimaryViewHolder(binding) else CardPublicationSecondaryViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = cards[position]
        if (holder is CardPublicationPrimaryViewHolder) holder.bind(card) else (holder as CardPublicationSecondaryViewHolder).bind(card)
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(PublicationEvent(card.deeplink.get(), card.dataMap as Map<String, Any>, category, position, card.pubName.get() ?: card.overlayText.get()))
        }
    }
}
