/*
 * onCreateView builds all card models at once from NdcDataManager's specific-flight answer and
 * gives the fixed list to a private adapter, which binds each card to the fare family card layout
 * and sends its taps back to that card. The list is not rebuilt after the view is created.
 */
package com.jallenex.mobile.ndcbooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.BR
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FareCardListBinding
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem.FareCardItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem.FareCardlistViewModel

/**
 * The fare cards of the flight picked on the search result screen: a card per offer of the
 * target cabin in the specific flight answer, in the answer's order, then the upsell: the offers of
 * the next cabin up that the answer holds, in that cabin's colour. Tapping a card selects its
 * offer on the screen (FareCardItemViewModel.selectFareCard).
 */
class FareCardFragment(private val searchResultActivity: SearchResultSummaryActivity) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FareCardListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_book_fare_cards_layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A new FareCardlistViewModel is made just to read targetCabinCode's starting value; if
        // that is null, the target cards get an empty cabin code.
        val cabinCode = FareCardlistViewModel().targetCabinCode.value ?: ""
        // With no specific flight or no offers a half is empty, and both empty give no cards. Each
        // upsell card takes the cabin code of its outbound journey's first fare segment, which
        // must exist. Indices restart at 0 for the upsell half, e.g. two target offers and one
        // upsell give 0, 1, 0.
        val cards = NdcDataManager.getNdcSpecificFlight()?.targetCabinFlight?.offerList.orEmpty()
            .mapIndexed { index, offer -> FareCardItemViewModel(cabinCode, offer.offerDetails, index, searchResultActivity) }
            .plus(NdcDataManager.getNdcSpecificFlight()?.upsellCabinFlight?.offerList.orEmpty().mapIndexed { index, offer ->
                FareCardItemViewModel(offer.outboundJourney.segmentsFare[0].cabinType.cabinTypeCode, offer.offerDetails, index, searchResultActivity)
            })
        binding.fareCardList.layoutManager = LinearLayoutManager(context)
        binding.fareCardList.adapter = FareCardAdapter(cards)
        return binding.root
    }

    private inner class FareCardAdapter(private val cards: List<FareCardItemViewModel>) :
        RecyclerView.Adapter<FareCardAdapter.CardHolder>() {

        inner class CardHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder = CardHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_book_flight_fare_family_card, parent, false)
        )

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val card = cards[position]
            holder.binding.setVariable(BR.viewModel, card)
            // Each row observes with the fragment's view lifecycle, as the list binding does.
            holder.binding.lifecycleOwner = viewLifecycleOwner
            // The listener is set again on every bind, so a recycled row selects the card now at
            // its position.
            holder.binding.root.setOnClickListener { card.selectFareCard(it) }
        }
    }
}
