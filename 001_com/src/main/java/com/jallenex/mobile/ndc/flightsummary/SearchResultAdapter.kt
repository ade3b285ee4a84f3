/*
 * Lists flight search offers in a RecyclerView, building one SearchResultAdapterViewModel per
 * journey from the air shopping result held by NdcDataManager. The full list lives in mData, and a
 * filtered, sorted copy lives in mFilterData. The isSortOrFilter flag decides which of the two
 * lists getItemCount and onBindViewHolder read. A filter change runs setFilter, then
 * checkSortAndFilterFlag, then applyFilterAndSort, then sortFilterData, and finally dataSetChange,
 * which pushes the visible count to the hosting activity and refreshes the list.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.OfferList
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultAdapterViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding

/**
 * mContext must be a SearchResultSummaryActivity, because setData, dataSetChange and
 * checkSortAndFilterFlag cast it and would throw ClassCastException otherwise.
 */
class SearchResultAdapter(private val mContext: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds every offer in server order and is never reordered, so filters can always be rebuilt
     * from it.
     */
    private var mData: MutableList<SearchResultAdapterViewModel>? = null
    /**
     * A separate list copied or filtered from mData, so sorting it in place leaves mData's order
     * untouched; the items themselves are shared.
     */
    private var mFilterData: MutableList<SearchResultAdapterViewModel>? = null
    private var hasTravelBubble = false
    private var hasOtherCarrier = false
    private var hasDirectFlight = false

    private var isItalianRelated = false
    private var isSingleResult = false
    /**
     * When true, binding and item count use mFilterData; otherwise they use mData.
     */
    private var isSortOrFilter = false

    /**
     * Replaces mData with the inbound journeys of the offer at index. It neither resets
     * isSortOrFilter nor notifies the view, so the screen changes only after a later setFilter or
     * dataSetChange.
     */
    fun setInboundData(index: Int, date: String?) {
        mData?.clear()
        // The first call creates the list; later calls reuse the list that clear emptied.
        if (mData == null) {
            mData = ArrayList()
        }
        // If any link in this chain is null, nothing is added and mData stays empty.
        NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.offerList?.get(index)?.inboundJourneyList?.forEach {
            mData!!.add(
                SearchResultAdapterViewModel(
                    mContext,
                    it,
                    NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.offerList?.get(
                        index
                    )?.inboundJourneyList!!.indexOf(it),
                    NdcDataManager.getReturnDate()
                )
            )
        }
        mFilterData = mData?.toMutableList()
    }

    init {
        // Runs during construction, so offerList must already be loaded, or the !! throws.
        setData(

            NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.offerList!!,
            NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDate
        )
    }

    fun setFilter(searchFilterViewModel: SearchFilterViewModel) {
        // This call already resets and notifies when no filter is valid, so the else branch below
        // repeats that work.
        checkSortAndFilterFlag()
        if (isSortOrFilter) {
            applyFilterAndSort(searchFilterViewModel)
        } else {
            mFilterData = mData?.toMutableList()
            dataSetChange()
        }
    }

    fun checkTravelBubble() = mData!!.any { it.showTravelBubble.value == true }

    /**
     * Stores the result in hasOtherCarrier and also returns it.
     */
    fun checkOtherCarrier() = mData!!.any { it.isDiffCabin.value == true }.let {
        hasOtherCarrier = it
        hasOtherCarrier
    }

    fun dataSetChange() {
        (mContext as SearchResultSummaryActivity).updateFlightCount(mFilterData!!.size)
        notifyDataSetChanged()
    }

    fun getMData() = mData

    /**
     * Counts on numOfStop, while the direct-flight filter checks hasStopOver instead.
     */
    fun getNumOfDirectFlightOnly() = mData!!.count {
        it.numOfStop == 0
    }

    fun getNumOfFlightAfternoon() = mData!!.count {
        // Compares strings lexicographically, so times must be zero-padded HH:mm; for example
        // "09:30" is below "12:00", while "9:30" would not be.
        it.departureTime.value!! >= "12:00" && it.departureTime.value!! < "18:00"
    }

    fun getNumOfFlightEvening() = mData!!.count { it.departureTime.value!! >= "18:00" }

    fun getNumOfFlightMorning() = mData!!.count { it.departureTime.value!! < "12:00" }

    override fun getItemCount() = if (isSortOrFilter) mFilterData!!.size else mData!!.size

    private fun checkSortAndFilterFlag() {
        // Reads the filter state from the activity's view model instead of the argument passed to
        // setFilter.
        isSortOrFilter =
            (mContext as SearchResultSummaryActivity).getViewModel().searchFilterViewModel.isValidForSearch()
        if (!isSortOrFilter) {
            mFilterData = mData?.toMutableList()
            dataSetChange()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultViewHolder -> {
                if (isSortOrFilter) {
                    mFilterData?.get(position)?.let { holder.bindItem(it) }
                } else {
                    mData?.get(position)?.let { holder.bindItem(it) }
                }
            }
        }
    }

    /**
     * There is only one view type, so viewType is ignored and every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_flight_summary_result_item, parent, false)
        return SearchResultViewHolder(view, mContext)
    }

    /**
     * Caches the result in isSingleResult and also returns it.
     */
    fun checkIsSingleResult() = (mData!!.size == 1).let {
        isSingleResult = it
        isSingleResult
    }


    /**
     * Sorts mFilterData in place. sortWith is stable, so ties keep their mData order, and lists of
     * zero or one item are skipped.
     */
    fun sortFilterData(sortingType: NdcDataUtils.SortingType) {
        mFilterData?.let { listOfData ->
            when (sortingType) {
                NdcDataUtils.SortingType.PRICE -> {
                    if (listOfData != null && listOfData.size > 1) {
                        listOfData.sortWith(PriceComparator())
                    }
                }
                NdcDataUtils.SortingType.DURATION -> {
                    if (listOfData != null && listOfData.size > 1) {
                        listOfData.sortWith(DurationComparator())
                    }
                }
                NdcDataUtils.SortingType.DEPART -> {
                    if (listOfData != null && listOfData.size > 1) {
                        listOfData.sortWith(DepartureTimeComparator())
                    }
                }
                NdcDataUtils.SortingType.ARRIVE -> {
                    if (listOfData != null && listOfData.size > 1) {
                        listOfData.sortWith(ArrivalTimeComparator())
                    }
                }
                else -> {
                }
            }
        }
        dataSetChange()
    }

    fun applyFilterAndSort(searchFilterViewModel: SearchFilterViewModel) {
        // Rebuilds the list from mData each time, so earlier filters do not build up. The time
        // flags combine with OR: with morning and evening both on, "14:00" is dropped and "19:10"
        // is kept.
        mFilterData =
            mData?.filter {
                (!searchFilterViewModel.filterDirectFlight.value!! || !it.hasStopOver.value!!)
                        &&
                        (!searchFilterViewModel.hasTimeFilter()
                                ||
                                (searchFilterViewModel.filterMorning.value!! && it.departureTime.value!! < "12:00") ||
                                (searchFilterViewModel.filterAfternoon.value!!
                                        && it.departureTime.value!! >= "12:00"
                                        && it.departureTime.value!! < "18:00") ||
                                (searchFilterViewModel.filterEvening.value!! && it.departureTime.value!! >= "18:00")
                                )
            }?.toMutableList()
        sortFilterData(searchFilterViewModel.sortingStatus.value!!)
    }

    fun setData(
        airShopping: List<OfferList>,
        flightDate: String?
    ) {
        // A fresh data set starts unfiltered, so both lists show the same offers.
        isSortOrFilter = false
        mData?.clear()
        if (mData == null) {
            mData = ArrayList()
        }
        airShopping.forEach {
            // The index is the offer's position in airShopping, found by indexOf, which matches
            // the first equal offer.
            mData!!.add(SearchResultAdapterViewModel(mContext,it.outboundJourney, airShopping.indexOf(it), NdcDataManager.getDeparture()))
        }
        (mContext as SearchResultSummaryActivity).updateFlightCount(mData!!.size)
        mFilterData = mData?.toMutableList()
        dataSetChange()
    }

    fun checkDirectFlight() = mData!!.any { it.numOfStop == 0 }.let {
        hasDirectFlight = it
        hasDirectFlight
    }

    class SearchResultViewHolder(itemView: View, private val mContext: Activity) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is null when the layout has no data-binding root, so every use below is
         * null-safe.
         */
        private val mBinding: SearchSummaryItemBinding? = DataBindingUtil.bind(itemView)

        fun bindItem(itemViewModel: SearchResultAdapterViewModel) {
            mBinding?.setViewModel(itemViewModel)

            // Styles only the last N characters of the fee, where N is the suffix length. For a
            // 12-character fee and a 4-character suffix, the span covers 8 to 12. A suffix longer
            // than the fee gives a negative start, which setSpan rejects.
            if (!TextUtils.isEmpty(LocalizationLookup.getLocalizedLabel("ndc.resultPageStartingFromSuffix"))) {
                val flightFeeString = itemViewModel.flightFee.value!!
                val spannableFlightFeeString = SpannableString(flightFeeString)
                // Styles the suffix at the end of the fee text
                spannableFlightFeeString.setSpan(
                    TextAppearanceSpan(
                        mContext,
                        R.style.Text15TScBoldNero
                    ),
                    flightFeeString.length - LocalizationLookup.getLocalizedLabel("ndc.resultPageStartingFromSuffix").length,
                    flightFeeString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding?.tvFee?.text = spannableFlightFeeString
            }
            // Codes 1, 2 and 4 get their own icons. Any other code, or a missing air shopping
            // result, falls back to the economy icon.
            mBinding?.sendBmpBt?.background = when (NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.cabinCode) {
                1 -> {
                    mContext.getDrawable(R.drawable.ndc_ic_first)
                }
                2 -> {
                    mContext.getDrawable(R.drawable.ndc_ic_business)
                }
                4 -> {
                    mContext.getDrawable(R.drawable.ndc_ic_prem_eco)
                }
                else -> {
                    mContext.getDrawable(R.drawable.ndc_ic_eco)
                }
            }
        }
    }

    class PriceComparator : Comparator<SearchResultAdapterViewModel> {
        override fun compare(
            o: SearchResultAdapterViewModel,
            o1: SearchResultAdapterViewModel
        ): Int {
            // Strips currency symbols and separators so the fees compare numerically
            val value1 = o.flightFee.value!!.replace(Regex("[^\\d.]"),"").replace(",","").toDouble()
            val value2 = o1.flightFee.value!!.replace(Regex("[^\\d.]"),"").replace(",","").toDouble()
            return compareValues(value1, value2)
        }
    }

    class DurationComparator : Comparator<SearchResultAdapterViewModel> {
        override fun compare(
            o: SearchResultAdapterViewModel,
            o1: SearchResultAdapterViewModel
        ): Int {
            // Orders flights by total duration in minutes, shortest first.
            return compareValues(o.flightDurationValueInMin.value!!, o1.flightDurationValueInMin.value!!)
        }
    }

    class DepartureTimeComparator : Comparator<SearchResultAdapterViewModel> {
        override fun compare(
            o: SearchResultAdapterViewModel,
            o1: SearchResultAdapterViewModel
        ): Int {
            // "09:30" becomes 930 and "18:05" becomes 1805, so the order follows hour and then
            // minute within a single day.
            val departureTime1 = o.departureTime.value!!.replace(":", "").toInt()
            val departureTime2 = o1.departureTime.value!!.replace(":", "").toInt()
            return compareValues(departureTime1, departureTime2)
        }
    }

    class ArrivalTimeComparator : Comparator<SearchResultAdapterViewModel> {
        override fun compare(
            o: SearchResultAdapterViewModel,
            o1: SearchResultAdapterViewModel
        ): Int {
            // Applies the same HH:mm-to-number conversion to arrival times; an arrival on the next
            // day still sorts by clock time alone.
            val arrivalTime1 = o.arrivalTime.value!!.replace(":", "").toInt()
            val arrivalTime2 = o1.arrivalTime.value!!.replace(":", "").toInt()
            return compareValues(arrivalTime1, arrivalTime2)
        }
    }
}
