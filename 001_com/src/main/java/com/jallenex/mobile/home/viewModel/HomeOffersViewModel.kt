/*
 * Drives the home offers card: it fetches offer data for a city code through PromotionRepository,
 * turns each result into a Status on offerStatus, and fills the offer list adapter and the city
 * picker. The first fetch uses the placeholder code "ZZZ"; on success the first origin city is
 * taken and a second fetch is made for it. The fetch callbacks and the city dialog share
 * currentCityCode, items, offerCardCitiesMap and citySelectedPosition, so buildOriginCities must
 * run before selectCity. Each finished refresh is also reported to offersStatusListener.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.adapter.HomeOfferListAdapter
import com.jallenex.mobile.home.adapter.HomeOffersLoadingAdapter
import com.jallenex.mobile.home.util.isNetworkAvailable
import com.jallenex.mobile.service.promotion.data.PromotionRepository
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardModel
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOriginListItemModel
import retrofit2.Response

class HomeOffersViewModel(private val app: Application) : AndroidViewModel(app), LifecycleObserver {

    interface OffersStatusListener {
        fun onOffersStatusChanged(status: Int)
    }

    enum class Status {
        STATUS_LOADING,
        STATUS_OFFERS_FAIL,
        STATUS_OFFERS_EMPTY,
        STATUS_OFFER_LIST,
        STATUS_CITY_LIST_FAIL,
        STATUS_CITY_LIST_EMPTY
    }

    companion object {

        /**
         * Passed to OffersStatusListener as plain ints; of the two, only the completed value is
         * sent from this class.
         */
        const val STATUS_OFFERS_REFRESH_START = 100
        const val STATUS_OFFERS_REFRESH_COMPLETED = 101

        /**
         * While currentCityCode holds this code, updateStatus treats a result as a city-list
         * result rather than an offer result.
         */
        const val DEFAULT_CITY_CODE = "ZZZ"
    }

    private lateinit var citySelectorDialog: AlertDialog
    private lateinit var items: Array<String>
    private var citySelectedPosition = 0
    /**
     * Stops refreshData from starting a second fetch; both callbacks clear it, while onRetry and
     * selectCity fetch without checking it.
     */
    private var isOfferCardLoading = false

    var offersStatusListener: OffersStatusListener? = null

    var offerStatus = MutableLiveData<Status>()
    var origin = MutableLiveData<String>()
    var originCity = MutableLiveData<String>()
    var fareInfo = MutableLiveData<String>()
    var singleCity = MutableLiveData(true)
    var offersLoadingAdapter = HomeOffersLoadingAdapter()
    var offerListAdapter = HomeOfferListAdapter()

    private val taxIncludeCountryModelList: List<SelectorModel> =
        LocalizationLookup.getSelectors2("general.frmHome.taxesIncludedCountries")

    private var offerCardCitiesMap: HashMap<String, String> = HashMap()

    private var currentCityCode: String = DEFAULT_CITY_CODE
    /**
     * The match ignores case, so "zzz" also counts as the default city.
     */
    private val isDefaultCity: Boolean get() = DEFAULT_CITY_CODE.equals(currentCityCode, true)

    init {
        updateFareInfo()
    }

    fun refreshData() {

        // With no network no request is made; updateStatus(null) shows CITY_LIST_FAIL before a
        // city is known and OFFERS_FAIL after.
        if (!isNetworkAvailable(app)) {
            updateStatus(null)
            return
        }
        if (!isOfferCardLoading) {
            retrieveData()
            isOfferCardLoading = true
        }
    }

    fun updateFareInfo() {
        val country = AppSettingUtils.getCountry(app)
        // The device country must equal a selector value exactly for the taxes-inclusive label to
        // be used.
        val fareText = if (taxIncludeCountryModelList.any { country == it.value }) {
            "general.frmHome.offerTaxesSurchargesInclusive"
        } else {
            "general.frmHome.offerTaxesSurchargesExclusive"
        }

        this.fareInfo.value = LocalizationLookup.getLocalizedLabel(fareText)
    }

    /**
     * A null model means failure and a model without origins means an empty list before a city is
     * known; for the default city with origins, LOADING stays because a second fetch follows,
     * otherwise the offers decide between OFFERS_EMPTY and OFFER_LIST.
     */
    private fun updateStatus(model: BFFOfferCardModel?) {
        if (null == model) {
            if (isDefaultCity) {
                offerStatus.value = Status.STATUS_CITY_LIST_FAIL
            } else {
                offerStatus.value = Status.STATUS_OFFERS_FAIL
            }
            return
        }

        if (!model.hasOriginList()) {
            if (isDefaultCity) {
                offerStatus.value = Status.STATUS_CITY_LIST_EMPTY
            } else {
                offerStatus.value = Status.STATUS_OFFERS_FAIL
            }
            return
        }

        if (model.hasOriginList()) {
            // For example, an origin list with one entry sets singleCity to true and two entries
            // set it to false.
            singleCity.value = model.originList?.size == 1
            if (isDefaultCity) {
                this.offerStatus.value = Status.STATUS_LOADING
                return
            }
            if (!model.hasOffers()) {
                this.offerStatus.value = Status.STATUS_OFFERS_EMPTY
                return
            }
            if (model.hasOffers()) {
                this.offerStatus.value = Status.STATUS_OFFER_LIST
            }
        }
    }

    fun setData(bFFOfferCardModel: BFFOfferCardModel) {
        if (!bFFOfferCardModel.hasOriginList()) return

        offerListAdapter.setOffers(bFFOfferCardModel.offers)
    }

    fun retrieveData(cityCode: String = DEFAULT_CITY_CODE) {
        // The default code never overwrites currentCityCode, so once a city is set, retrieveData()
        // with no argument fetches that city again.
        if (DEFAULT_CITY_CODE != cityCode)
            currentCityCode = cityCode

        offerStatus.value = Status.STATUS_LOADING
        PromotionRepository.fetchOffers(
            app,
            currentCityCode,
            AppSettingUtils.getAppLocale(getApplication<Application>()),
            onActionHandleListener
        )
    }

    fun onRetry() {
        retrieveData(currentCityCode)
    }

    private val onActionHandleListener =
        object : CoreRetrofitApiCallback.OnActionHandleListener<BFFOfferCardModel> {
            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                isOfferCardLoading = false
                // Here the listener hears of completion before the status changes, while onSuccess
                // updates the status first.
                offersStatusListener?.onOffersStatusChanged(STATUS_OFFERS_REFRESH_COMPLETED)
                updateStatus(null)
            }

            override fun onSuccess(response: Response<BFFOfferCardModel>) {
                isOfferCardLoading = false
                val model = response.body()
                updateStatus(model)
                offersStatusListener?.onOffersStatusChanged(STATUS_OFFERS_REFRESH_COMPLETED)
                model ?: return

                if (!model.hasOriginList()) return


                if (isDefaultCity) {
                    // For example, if the first origin has code "SYD", currentCityCode becomes
                    // "SYD" and that city is fetched next.
                    currentCityCode = model.originList!!.getFirstCityCode()
                    // Built before the second request so that the picker and originCity are ready
                    // while it runs.
                    buildOriginCities(model.originList!!)
                    retrieveData(currentCityCode)
                } else {
                    buildOriginCities(model.originList!!)
                    if (model.hasOffers()) {
                        setData(model)
                    }
                }
            }

            override fun onBeforeHandling() {

            }
        }

    private fun List<BFFOfferCardOriginListItemModel>.getFirstCityCode(): String {
        // A null city code on the first origin falls back to the default code.
        return this[0].cityCode ?: DEFAULT_CITY_CODE
    }

    /**
     * Only origins with both a code and a name are kept, in list order; a repeated name keeps the
     * last code it was given.
     */
    private fun buildOriginCities(list: List<BFFOfferCardOriginListItemModel>) {
        val sortedArrayList: MutableList<String> = ArrayList()
        val citiesMap = HashMap<String, String>()
        for (item in list) {
            if (item.cityCode != null && item.cityName != null) {
                citiesMap[item.cityName!!] = item.cityCode!!
                sortedArrayList.add(item.cityName!!)
            }
        }
        items = sortedArrayList.toTypedArray()
        offerCardCitiesMap = citiesMap

        // The first origin matching currentCityCode, ignoring case, sets originCity and
        // citySelectedPosition; the return leaves buildOriginCities because forEachIndexed is
        // inline.
        list.forEachIndexed { index, item ->
            if (item.cityCode.equals(currentCityCode, true)) {
                originCity.value = item.cityName
                citySelectedPosition = index
                return
            }
        }
    }

    /**
     * Needs buildOriginCities to have run first, since items is lateinit and read here.
     */
    fun selectCity(view: View) {

        val adapter = ArrayAdapter(
            view.context,

            R.layout.home_offer_item_city_selector,
            R.id.home_offer_card_city_selector_ctv,
            items
        )

        citySelectorDialog = AlertDialog.Builder(view.context)
            .setSingleChoiceItems(
                adapter,
                citySelectedPosition,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Turns the tapped name into its code, then the loop below looks up the
                        // display name for that code.
                        currentCityCode = offerCardCitiesMap.get(items[which])!!
                        for ((cityName, cityCode) in offerCardCitiesMap) {
                            if (cityCode.equals(currentCityCode, true)) {
                                originCity.value = cityName
                                break
                            }
                        }
                        citySelectedPosition = which
                        // Fetches offers for the picked city; the position stored above becomes
                        // the checked row the next time the dialog opens.
                        retrieveData(currentCityCode)
                        dialog.dismiss()
                    }
                }
            )
            .create()

        if (citySelectorDialog.isShowing)
            citySelectorDialog.dismiss()

        citySelectorDialog.show()
    }
}
