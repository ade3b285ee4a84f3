/*
 * Loads promotion banners for the home news section and turns them into a status value plus
 * adapter contents. retrieveData marks loading and asks BannerRepository for banners. A success
 * goes through setBannerToAdapter(Response), which keeps the raw list in bannersList and hands it
 * to the list overload. That overload filters by locale and OS, rewrites or drops external-domain
 * banners using the user's card codes, tells newsStatusListener the refresh completed, and ends in
 * setData. An error sets the fail status and sends the same completion code.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardItem
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.home.adapter.HomeNewsListAdapter
import com.jallenex.mobile.home.adapter.HomeNewsLoadingAdapter
import com.jallenex.mobile.service.banner.BannerRepository
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerItemModel
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerModel
import retrofit2.Response

class HomeNewsViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    /** Enum for status of viewModel */
    enum class Status {
        STATUS_LOADING,
        STATUS_FAIL,
        STATUS_NEWS_EMPTY,
        STATUS_NEWS_LIST
    }

    private val context: Context
        get() = getApplication()

    companion object {
        const val STATUS_NEWS_REFRESH_START = 100
        const val STATUS_NEWS_REFRESH_COMPLETED = 101
        const val CARD_TYPE_RU = "RU"
        const val CARD_TYPE_MPO = "MPO"
    }

    /**
     * Is told STATUS_NEWS_REFRESH_COMPLETED after both a successful load and an error.
     */
    var newsStatusListener: NewsStatusListener? = null

    interface NewsStatusListener {
        fun onRefreshStatus(status: Int)
    }

    var persistentManager: PersistentManager? = null

    /* newsStatus: stores current status of this viewModel */
    var newsStatus = MutableLiveData<Status>()

    /* newsList Adapter*/
    var newsListAdapter = HomeNewsListAdapter()

    /* newsLoading Adapter */
    var newsLoadingAdapter = HomeNewsLoadingAdapter()

    /* banner list */
    var bannersList: List<BFFPromotionBannerItemModel>? = mutableListOf()

    /**
     * An empty list only sets the empty status and leaves the adapter holding whatever it showed
     * before.
     */
    fun setData(newsList: List<BFFPromotionBannerItemModel>) {
        if (newsList.isNotEmpty()) {
            newsStatus.value = Status.STATUS_NEWS_LIST
            newsListAdapter.setNewsList(newsList)
        } else { newsStatus.value = Status.STATUS_NEWS_EMPTY }
    }

    /** Event handler to trigger to reload API */
    fun onRetry() {
        retrieveData()
    }

    fun retrieveData() {
        newsStatus.value = Status.STATUS_LOADING
        val locale = AppSettingUtils.getAppLocale(getApplication())
        // onBeforeHandling sets loading a second time, so the status reads loading from the call
        // until the success or error callback.
        BannerRepository.fetchBanners(getApplication(), locale, object : CoreRetrofitApiCallback.OnActionHandleListener<BFFPromotionBannerModel> {
            override fun onBeforeHandling() {
                newsStatus.value = Status.STATUS_LOADING
            }

            override fun onSuccess(response: Response<BFFPromotionBannerModel>) {
                setBannerToAdapter(response)
            }

            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                newsStatus.value = Status.STATUS_FAIL
                newsStatusListener?.onRefreshStatus(STATUS_NEWS_REFRESH_COMPLETED)
            }
        })
    }

    fun setBannerToAdapter(response: Response<BFFPromotionBannerModel>) {
        val bannerList: List<BFFPromotionBannerItemModel> = response.body()?.homeBanner ?: emptyList()
        // A null body or null homeBanner counts as no banners, so the status ends as empty and the
        // listener hears completion. bannersList keeps the unfiltered list.
        bannerList.also { bannersList = it }.also { setBannerToAdapter(it) }
    }

    fun setBannerToAdapter(bannersList: List<BFFPromotionBannerItemModel>) {
        val filteredList = filterBannersMatchingLocaleAndOS(bannersList)
        val idx = arrayListOf<Int>()
        // idx collects positions in filteredList in ascending order, because forEachIndexed walks
        // the list from the front.
        filteredList.forEachIndexed { i, banner ->
            // Search to see your card matches this banner or not for the redirectMPO url
            var cardList: ArrayList<CobrandCardItem>? = null
            // Only banners whose type starts with "redirectExternalDomain" are checked, and only
            // once cobrand card data has a value; every other banner passes through unchanged.
            if (CobrandCardData.cobrandCardResponseDataModel.value != null && banner.type.startsWith("redirectExternalDomain")) {
                cardList = CobrandCardData.cobrandCardResponseDataModel.value?.coBrandCardList

                val cardTypeCode: ArrayList<String> = ArrayList()
                if (cardList != null) { // true if user is cobrand cardHolder
                    for (i in cardList) {
                        cardTypeCode.add(i.cardTypeCode)
                    }
                }
                // true if user is MPO
                if (UserSessionManager.isLoggedIn(getApplication())) {
                    // Logged-in users always get RU or MPO added to their card codes. For
                    // logged-out users the override lookup is skipped, so their banners stay as
                    // they are.
                    if (CobrandCardData.isRuMember) {
                        cardTypeCode.add(CARD_TYPE_RU)
                    } else {
                        cardTypeCode.add(CARD_TYPE_MPO)
                    }

                    val selectedBanner = getTheCoBRandCardType(cardTypeCode)
                    // With no matching selector the banner is kept with its own url. A match with
                    // an empty label removes the banner, and a non-empty label becomes the new
                    // url.
                    if (selectedBanner != null) {
                        if (selectedBanner.label.isNullOrEmpty()) {
                            idx.add(i)
                        } else {
                            banner.url = selectedBanner.label
                        }
                    }
                }
            }
        }
        val banners = filteredList.toMutableList()
        if (idx.size > 0) {
            // Remove from the highest index down so earlier removals don't shift later ones
            idx.reversed().forEach {
                banners.removeAt(it)
            }
        }
        // The listener hears completion before setData updates the status and the adapter.
        newsStatusListener?.onRefreshStatus(STATUS_NEWS_REFRESH_COMPLETED)
        setData(banners.toList())
    }

    /**
     * Each selector value is split on commas, and its second field is compared with the user's
     * codes. The matching selector with the lowest index wins. For example, with values "a,MPO" at
     * index 0, "b,RU" at index 1, and codes [RU], index 1 is returned.
     */
    private fun getTheCoBRandCardType(cardTypeCode: ArrayList<String>): SelectorModel? {
        var selectedBanner: SelectorModel? = null
        val banners = LocalizationLookup.getSelectors2("promotionBannerOverride")
        var firstIndex = -1
        banners.forEachIndexed { index, banner ->
            val reference = banner.value!!.split(",")
            val cardCode = reference[1]
            cardTypeCode.forEach {
                // Because indexes only rise, the firstIndex check keeps the first match that is
                // found.
                if (cardCode == it && (firstIndex == -1 || firstIndex > index)) {
                    firstIndex = index
                }
            }
        }
        if (firstIndex != -1) {
            selectedBanner = banners[firstIndex]
        }

        return selectedBanner
    }

    // Banner filter logic
    private fun filterBannersMatchingLocaleAndOS(list: List<BFFPromotionBannerItemModel>): List<BFFPromotionBannerItemModel> {
        // A banner is kept when its criteria locale contains the app locale, ignoring case, or is
        // exactly "*", and its os is not "ios". A banner with null criteria fails the locale test
        // and is dropped. For example, locale "en,zh" with app locale "zh" is kept.
        val deviceLocale = AppSettingUtils.getAppLocale(context)
        val filteredItem = mutableListOf<BFFPromotionBannerItemModel>()
        // The result of map is thrown away; only the adds to filteredItem matter.
        list.map {
            val matchLocale = it.criteria?.locale?.contains(
                    deviceLocale,
                    true
            ) == true || it.criteria?.locale == "*"

            val matchOs = (it.criteria?.os != "ios")

            if (matchLocale && matchOs) {
                filteredItem.add(it)
            }

            filteredItem
        }
        return filteredItem
    }
}
