/*
 * The revamped home screen's state, shared by the fragments of the main activity. Every section
 * publishes its status as a StateFlow the fragment collects; the booking loads post BookingEvents
 * the fragment turns back into these statuses.
 */
package com.jallenex.mobile.module.home.viewModel

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileDataProvider
import com.jallenex.cxmobile.lrp.utils.ProfileCache
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSelectionViewModel
import androidx.collection.ArrayMap
import booking.BookingServiceProvider
import bookingcache.BookingCacheWriter
import device.DeviceUtils
import com.jallenex.mobile.utils.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.compose.ExploreCategory
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.services.promotionService.dataModel.CityDetail
import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.homeScreen.TipMessage
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageViewPreset
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.olss.utils.BookingHolder
import com.jallenex.mobile.olss.interfaces.ApiCallback2
import com.jallenex.mobile.module.boardingGuide.BoardingGuideSummaryActivity
import homeaction.UpcomingJourneyNavigator
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import io.realm.Realm
import journeytip.JourneyTipContent
import promotion.PromotionBanner
import promotion.TrendingDestinationsService
import quicklink.QuickLinkItem
import io.realm.Sort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class HomeScreenViewModel(application: Application) : AndroidViewModel(application) {

    // The screen's container and its sections
    val containerStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val homeContainerStatus get() = containerStatus
    val homeContentStatus get() = containerStatus
    val sectionState = MutableStateFlow(HomeSectionState.DEFAULT)
    val inspirationModelStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val bannerStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val bannerState = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val pageReturnStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val rewardDestinationStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val destinationRewardStatus get() = rewardDestinationStatus
    val bannerListStatus get() = bannerStatus
    val isLoading = MutableStateFlow(false)
    // The list's scroll offset kept while the home list leaves the composition, and the loading-error toast's flag
    val savedScrollOffset = MutableStateFlow(0)
    private val showLoadingSnackBar = MutableStateFlow(true)
    fun isShowLoadingSnackBar() = showLoadingSnackBar
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }
    fun saveScrollOffset(offset: Int) {
        savedScrollOffset.value = offset
    }
    fun onScrollOffsetRestored(context: Context) {
        savedScrollOffset.value = 0
    }
    fun onScrollToTopHandled() {
        scrollToTop.value = false
    }
    val isRefreshing get() = isLoading
    val scrollToTop = MutableStateFlow(false)
    val isPromotionLoading = MutableStateFlow(false)
    val pageIndex = MutableStateFlow("0")
    val promotionRefreshCount = MutableStateFlow(0)
    val showPromotionBanner = MutableStateFlow(true)
    private val quickLinkContainerStatus = MutableStateFlow(HomeScreenContainerStatus.COMPLETED)
    private val travelInspirationStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val travelInspirationWidgetState: StateFlow<HomeScreenContainerStatus> get() = travelInspirationStatus
    val featureWidgetState = MutableStateFlow(InspirationModel())
    /** The tip shown under the greeting: its text and its kind (its icon, and its tracking label); null shows none. */
    val tipMessage = MutableStateFlow<Pair<String, TipMessage.IconType>?>(null)
    private var tripPlanningVisible = false

    // The member
    val isLoggedIn = MutableStateFlow(CxUtils.isLoggedIn())
    var memberTier: String? = null
    var memberAccountDetail: LrpMemberAccountDetailResponseDataModel? = null
    val pointsBalance = MutableStateFlow(0)
    val milesBalance = MutableStateFlow(0)
    val membershipStartText = MutableStateFlow<String?>(null)
    val membershipEndText = MutableStateFlow<String?>(null)
    var displayedStatusPoints = 0
    var lastCountValue = 0
    private var trackedSignIn = false
    private var trackedSignUp = false
    private var shouldRefreshHome = false
    private var refreshFlag = false
    private var reloadFlag = false

    // Trending destinations and the origin they are for
    val userLocation = MutableStateFlow<String?>("")
    val originName = MutableStateFlow<String?>(null)
    val destinationResponse = MutableStateFlow(TrendingDestinationsResponse())
    val trendingDestinationsStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val trendingDestinationsSectionState = MutableStateFlow(HomeSectionState.DEFAULT)
    private val selectedOriginCode = MutableStateFlow<String?>(null)
    // The chosen origin's code and name, which the trending section's view-all link hands to the destination listing
    private val showViewAllLabel = MutableStateFlow("")
    private val viewAllVisible = MutableStateFlow("")

    // Trip planning's event exploration
    private val explorationCards = MutableStateFlow(arrayListOf<ExploreCategory>())
    private val explorationStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    private val eventTabs = MutableStateFlow<List<Pair<String, Int>>>(emptyList())
    private val eventCards = MutableStateFlow<Map<Int, List<ExploreCardModel>>>(emptyMap())
    private val selectedCategory = MutableStateFlow("")
    private val eventCount = MutableStateFlow("")

    // Recent searches
    val recentSearches = MutableStateFlow(arrayListOf<RecentSearch>())

    // Bookings
    var bookingModel: MmbBookingModel? = null
    var cachedBookingData: MmbBookingModel? = null
    val currentBooking: MmbBookingModel? get() = bookingModel
    val latestBooking: MmbBookingModel? get() = bookingModel
    val currentSegments: List<BookingSegment>? get() = bookingModel?.segments
    val refreshType = MutableStateFlow(BookingRefreshType.REFRESH_BOOKING)
    val bookingDetailState = MutableStateFlow<MmbBookingModel?>(null)
    val bookingServiceStatus = MutableStateFlow(BookingDetailServiceCallStatus.EMPTY)
    val bookingDetailLoadingState get() = bookingServiceStatus
    private val detailStatus = MutableStateFlow(BookingDetailServiceCallStatus.EMPTY)
    val bookingDetailFetchStatus: StateFlow<BookingDetailServiceCallStatus> get() = detailStatus
    private val upcomingStatus = MutableStateFlow(BookingDetailServiceCallStatus.EMPTY)
    private val checkInStatus = MutableStateFlow(BookingDetailServiceCallStatus.EMPTY)
    val showLoadingOnStart = MutableStateFlow(true)
    private val bookingLoading = MutableStateFlow(false)
    val viewAllBooking = MutableStateFlow(false)
    private val bookingItem = MutableStateFlow<MmbBookingModel?>(null)
    private val carouselStatus = MutableStateFlow(HomeScreenContainerStatus.IDLE)
    val miniBookingTitle = MutableStateFlow("")
    val miniBookingSubtitle = MutableStateFlow<String?>(null)
    val upcomingTripState = MutableStateFlow(UpcomingTripState())
    private var activity: FragmentActivity? = null

    fun containerStatus() = containerStatus
    fun signedInState() = isLoggedIn
    fun bookingDetailStatus() = detailStatus
    fun upcomingBookingStatus() = upcomingStatus
    fun bookingRefreshType() = refreshType
    fun showBookingLoading() = showLoadingOnStart
    fun bookingDetailStatusFlow(): StateFlow<BookingDetailServiceCallStatus> = detailStatus
    fun recentSearchesFlow(): StateFlow<ArrayList<RecentSearch>> = recentSearches
    fun showPromotionBannerFlow(): StateFlow<Boolean> = showPromotionBanner
    fun promotionCardRefreshFlow(): StateFlow<Int> = promotionRefreshCount
    fun getExplorationCards(): StateFlow<ArrayList<ExploreCategory>> = explorationCards
    fun getExplorationStatus(): StateFlow<HomeScreenContainerStatus> = explorationStatus
    fun getEventTabStatus(): StateFlow<List<Pair<String, Int>>> = eventTabs
    fun getSelectedEventTab(): StateFlow<Map<Int, List<ExploreCardModel>>> = eventCards
    fun getFlightDetails(): StateFlow<String> = selectedCategory
    fun getEventCount() = eventCount
    fun getShowViewAllLabel(): StateFlow<String> = showViewAllLabel
    fun getViewAllVisible(): StateFlow<String> = viewAllVisible
    fun getBookingItem(): StateFlow<MmbBookingModel?> = bookingItem
    fun getCarouselStatus(): StateFlow<HomeScreenContainerStatus> = carouselStatus
    fun getBookingItemDetails(): StateFlow<MmbBookingModel?> = bookingDetailState
    fun getUpcomingJourneyStatus(): StateFlow<BookingDetailServiceCallStatus> = upcomingStatus
    fun getCheckInStatus(): StateFlow<BookingDetailServiceCallStatus> = checkInStatus
    fun getQuickLinkContainerStatus(): StateFlow<HomeScreenContainerStatus> = quickLinkContainerStatus
    fun getTrendingFlow(): StateFlow<TrendingDestinationsResponse> = destinationResponse
    fun getContainerStatusFlow(): StateFlow<HomeScreenContainerStatus> = trendingDestinationsStatus
    fun getTrendingStateFlow(): StateFlow<HomeSectionState> = trendingDestinationsSectionState
    fun getSomeText(): StateFlow<String?> = originName
    fun getMmbBooking() = bookingModel
    fun getInspirationModel() = featureWidgetState.value
    fun getTipMessage() = tipMessage.value
    fun getContentCardTitle(): String = LocalizedStrings.getString("newHomescreen.OfferCard.title")
    fun getQuickLinkTitle(): String = LocalizedStrings.getString("newHomescreen.quicklinks.title")
    fun hasTrackedSignIn() = trackedSignIn.also { trackedSignIn = true }
    fun hasTrackedSignUp() = trackedSignUp.also { trackedSignUp = true }

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * The home's content (the fragment's setupHomeContainer loads the trending destinations); for a signed-in member also
     * the account (name, points) as a pull to refresh loads it, from what is stored.
     */
    fun initialize(context: Context) {
        isLoggedIn.value = CxUtils.isLoggedIn()
        loadHomeContent(context)
        if (CxUtils.isSignedIn()) {
            refreshAccount(context, false)
            loadAccount(context, {}) {}
            loadPoints(context, false)
        }
    }

    fun bindActivity(activity: FragmentActivity) {
        // Bound again on every resume of the home: one release observer an activity.
        if (this.activity === activity) return
        this.activity = activity
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.activity === activity) this.activity = null
        })
    }

    fun setShouldRefreshHome(refresh: Boolean) {
        shouldRefreshHome = refresh
    }

    fun updateRefreshFlag(refresh: Boolean) {
        refreshFlag = refresh
    }

    fun updateReloadFlag(reload: Boolean) {
        reloadFlag = reload
    }

    fun setTripPlanningVisible(isVisible: Boolean) {
        tripPlanningVisible = isVisible
    }

    fun setBookingLoading(loading: Boolean) {
        bookingLoading.value = loading
    }

    fun updateSelectedOriginCode(code: String?) {
        selectedOriginCode.value = code
        showViewAllLabel.value = code.orEmpty()
        destinationResponse.value.originList?.firstOrNull { it.code == code }?.let { viewAllVisible.value = it.name }
    }

    /** The stored booking is shown at once; the section waits for the booking list only without it. */
    fun loadHomeContent(context: Context) {
        cachedBookingData = BookingDataProvider(context).getLatestBooking()?.data
        if (bookingModel == null) bookingModel = cachedBookingData
        bookingItem.value = bookingModel
        if (containerStatus.value == HomeScreenContainerStatus.IDLE)
            containerStatus.value = if (cachedBookingData == null) HomeScreenContainerStatus.LOADING else HomeScreenContainerStatus.COMPLETED
        if (bookingModel != null) carouselStatus.value = HomeScreenContainerStatus.COMPLETED
        refreshRecentSearches()
    }

    fun loadHomeScreen(context: Context) {
        loadHomeContent(context)
        fetchBooking(context, refreshType.value == BookingRefreshType.FORCE_REFRESH_FROM_CTA, true)
    }

    fun loadHome() {
        promotionRefreshCount.value = promotionRefreshCount.value + 1
    }

    /** After a sign-in or sign-up: the content again; a signed-in member's account (name, points) first, then their greeting. */
    fun refreshHomeContent(context: Context) {
        if (shouldRefreshHome) {
            shouldRefreshHome = false
            loadHomeContent(context)
            if (!CxUtils.isSignedIn()) isLoggedIn.value = CxUtils.isLoggedIn()
            else loadAccount(context, { isLoggedIn.value = CxUtils.isLoggedIn() }) {
                loadPoints(context, false)
                isLoggedIn.value = CxUtils.isLoggedIn()
            }
        }
    }

    fun refreshHomeCards(context: Context) {
        promotionRefreshCount.value = promotionRefreshCount.value + 1
    }

    fun refreshCards() {
        promotionRefreshCount.value = promotionRefreshCount.value + 1
    }

    fun resetState() {
        scrollToTop.value = false
        isPromotionLoading.value = false
    }

    fun updateHomeSections() {
        bookingItem.value = bookingModel
        viewAllBooking.value = bookingModel != null
        upcomingTripState.value = UpcomingTripState(listOfNotNull(bookingModel).filter { hasUpcomingSegment(it.segments) })
    }

    /** The recent searches are the flight searches kept on the device, newest first. */
    fun refreshRecentSearches() {
        recentSearches.value = Realm.getDefaultInstance().use { realm ->
            ArrayList(realm.copyFromRealm(realm.where(PrefillFlightSearchModel::class.java).sort("id", Sort.DESCENDING).findAll()))
        }
    }

    fun hasUpcomingSegment(segments: List<BookingSegment>?): Boolean = segments?.any { !it.isFlown } == true

    /** A booking is fetched again while it still has a segment to fly. */
    fun shouldRefreshBooking(segments: List<BookingSegment>?): Boolean = hasUpcomingSegment(segments)

    /** The Wi-Fi booking changes when the new booking's unflown segments differ from the stored ones. */
    fun isWifiBookingChanged(segments: List<BookingSegment>?): Boolean =
        segments?.filter { !it.isFlown }?.map { it.identifier } != currentSegments?.filter { !it.isFlown }?.map { it.identifier }

    fun updateBooking(booking: MmbBookingModel) {
        bookingModel = booking
        cachedBookingData = booking
        bookingDetailState.value = booking
    }

    /** The booking the card's button refreshed: stored, then opened where the button's title says (its boarding guide, or the booking as the card's tap opens it). */
    fun forceRefreshBooking(context: Context, booking: MmbBookingModel) {
        updateBooking(booking)
        refreshType.value = BookingRefreshType.REFRESH_BOOKING
        BookingCacheWriter(context).save(booking)
        if (context !is FragmentActivity) return
        when (getUpcomingJourneyCtaState(booking.segments?.firstOrNull()?.isBoardingGuideAvailable == true)) {
            UpcomingJourneyCtaState.MANAGE_BOOKING -> UpcomingJourneyNavigator.openUpcomingJourney(context, this, booking.compoundKey)
            UpcomingJourneyCtaState.BOARDING_GUIDE -> BoardingGuideSummaryActivity.launch(context, booking.bookingReference)
            UpcomingJourneyCtaState.HIDE -> Unit
        }
    }

    /** On sign-out (the home's SignOutEvent): the member's booking and account (points, miles, membership year) leave the home. */
    fun clearBooking() {
        showPoints(AccountDetailModel())
        bookingModel = null
        cachedBookingData = null
        bookingDetailState.value = null
        bookingItem.value = null
        updateHomeSections()
        carouselStatus.value = HomeScreenContainerStatus.IDLE
    }

    fun resetBookingState() {
        detailStatus.value = BookingDetailServiceCallStatus.EMPTY
        bookingServiceStatus.value = BookingDetailServiceCallStatus.EMPTY
    }

    /**
     * Posts the booking list, with its loading state first: a signed-in member's bookings from the booking summary service
     * (each stored on the device, where the booking detail and the next start read it), else the stored bookings.
     * The upcoming-trip card loads meanwhile unless it already shows a booking; a forced refresh (the card's button) first
     * fetches the shown booking again (retrieveBooking).
     */
    fun fetchBooking(context: Context, forceRefresh: Boolean, showLoading: Boolean) {
        showLoadingOnStart.value = showLoading
        if (forceRefresh) bookingModel?.let { retrieveBooking(context, StringUtils.getMemberId(), it) }
        if (bookingModel == null) carouselStatus.value = HomeScreenContainerStatus.LOADING
        EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.BOOKING_LIST, BaseDataEvent.Status.LOADING, null))
        if (CxUtils.isSignedIn()) return fetchMemberBookings(context)
        val bookings = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(MmbBookingModel::class.java).findAll())
        }
        carouselStatus.value = HomeScreenContainerStatus.COMPLETED
        EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.BOOKING_LIST, BaseDataEvent.Status.SUCCESS, bookings))
    }

    private fun fetchMemberBookings(context: Context) {
        BookingSelectionViewModel(context, object : BookingSelectionViewModel.ViewModelListener {
            override fun showBookings(data: List<MmbBookingModel>) {
                data.forEach { BookingCacheWriter(context).save(it) }
                data.firstOrNull { hasUpcomingSegment(it.segments) }?.let { bookingModel = it }
                updateHomeSections()
                carouselStatus.value = HomeScreenContainerStatus.COMPLETED
                EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.BOOKING_LIST, BaseDataEvent.Status.SUCCESS, data))
            }

            override fun showNoBookingMessage() = showBookings(emptyList())

            override fun showBookingRetrieveFailed() {
                if (bookingModel == null) carouselStatus.value = HomeScreenContainerStatus.ERROR
                EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.BOOKING_LIST, BaseDataEvent.Status.FAIL, null))
            }

            override fun hideRetryButton() {}
        }).load()
    }

    fun refreshBookings(context: Context, forceRefresh: Boolean, showLoading: Boolean) {
        fetchBooking(context, forceRefresh, showLoading)
    }

    /**
     * Fetches the booking's detail again by its token (the member's booking detail; without a member, a guest's) and posts it
     * as the MMB booking result (the home stores it through loadWifiBooking when its segments changed); a failed fetch posts
     * FAIL.
     */
    fun retrieveBooking(context: Context, memberId: String?, booking: MmbBookingModel) {
        EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.MMB_BOOKING, BaseDataEvent.Status.LOADING, null))
        val callback = ApiCallback2(object : ApiCallback2.ApiCallbackListener<MmbBookingModel> {
            override fun onSuccess(response: Response<MmbBookingModel>?) {
                val detail = response?.body() ?: return onFailure(IllegalStateException("empty booking detail"))
                EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.MMB_BOOKING, BaseDataEvent.Status.SUCCESS, detail))
            }

            override fun onResponseError(response: Response<MmbBookingModel>?) = onFailure(IllegalStateException("booking detail ${response?.code()}"))

            override fun onError(errors: RetrofitErrorModel) = onFailure(IllegalStateException("booking detail refused"))

            override fun onFailure(t: Throwable) {
                EventBus.getDefault().post(BookingEvent<Any>(BookingEvent.Type.MMB_BOOKING, BaseDataEvent.Status.FAIL, null))
            }
        })
        if (memberId.isNullOrEmpty()) BookingServiceProvider.getInstance().retrieveGuestBooking(booking.bookingToken, callback)
        else BookingServiceProvider.getInstance().retrieveBooking(context, booking.bookingToken, ArrayMap(), callback)
    }

    /**
     * A booking whose unflown segments changed (isWifiBookingChanged): stored on the device in place of the one held under
     * its key, unless it belongs to another member, and its details read again from there.
     */
    fun loadWifiBooking(context: Context, memberId: String?, booking: MmbBookingModel, forceRefresh: Boolean) {
        if (!memberId.isNullOrEmpty() && !booking.signinID.isNullOrEmpty() && booking.signinID != memberId) return
        BookingCacheWriter(context).save(booking)
        BookingDataProvider(context).fetchBookingDetail(bookingDetailState, booking.bookingToken, forceRefresh)
    }

    /**
     * The trending destinations from the chosen origin (without one, the origin the promotion service picks), in the
     * app's language: the section loads, then the answer goes to [onLoaded] and the origin it is for is kept (its name
     * shown under the title, its code and name for the view-all link), a failure goes to [onFailed].
     */
    fun loadHomeData(
        onLoading: () -> Unit,
        onLoaded: (Response<TrendingDestinationsResponse>) -> Unit,
        onFailed: (ApiError) -> Unit
    ) {
        trendingDestinationsStatus.value = HomeScreenContainerStatus.LOADING
        onLoading()
        TrendingDestinationsService.fetch(CxUtils.getAppLanguage(), selectedOriginCode.value, { response ->
            onLoaded(response)
            response.body()?.destinationCards?.firstOrNull()?.originCity?.let { origin ->
                originName.value = origin.name
                updateSelectedOriginCode(origin.code)
            }
        }) { error ->
            trendingDestinationsStatus.value = HomeScreenContainerStatus.ERROR
            onFailed(error)
        }
    }

    /** The trending destinations loaded again: the answer shows; a failure shows the section's error. */
    fun loadTrending(context: Context) = loadHomeData({}, { response ->
        response.body()?.let { body ->
            destinationResponse.value = body
            trendingDestinationsStatus.value = HomeScreenContainerStatus.COMPLETED
        } ?: run { trendingDestinationsStatus.value = HomeScreenContainerStatus.ERROR }
    }, {})

    /**
     * The signed-in member's account detail from the member service, stored as the app keeps it (AccountDetailProvider):
     * asked again when [forceRefresh], when none is stored or it expired; its answer reaches [onAccountDetail].
     */
    fun refreshAccount(context: Context, forceRefresh: Boolean) {
        isLoggedIn.value = CxUtils.isLoggedIn()
        if (CxUtils.isSignedIn()) AccountDetailProvider(context).refreshData(forceRefresh)
    }

    /**
     * The signed-in member's account in the membership service's form, loaded as the welcome page loads it: kept for the
     * greeting (ProfileCache) and handed to [onLoaded]; [onFail] when there is none.
     */
    fun loadAccount(context: Context, onFail: () -> Unit, onLoaded: (LrpMemberAccountDetailResponseDataModel) -> Unit) {
        val memberId = StringUtils.getMemberId()
        if (!CxUtils.isSignedIn() || memberId.isNullOrEmpty()) return onFail()
        val request = LrpMemberAccountDetailRequestDataModel("CXMobile", DeviceUtils.getDeviceInfo(context), memberId)
        ProfileDataProvider(context).getLrpMemberAccountDetail(request, CxUtils.getBearerToken(context), object : ProfileDataProvider.LrpMemberAccountDetailCallback {
            override fun onFailed(serviceFailedModel: ApiError) = onFail()

            override fun onStart() {}

            override fun onSuccess(response: LrpMemberAccountDetailResponseDataModel?) {
                if (response?.profile == null) return onFail()
                memberAccountDetail = response
                memberTier = response.profile.customerRecord?.tierCode
                ProfileCache.getInstance().setAccountDetail(response)
                onLoaded(response)
            }
        })
    }

    /** The member's points, miles and membership year from the stored account detail; [forceRefresh] asks the service first. */
    fun loadPoints(context: Context, forceRefresh: Boolean) {
        if (forceRefresh) return refreshAccount(context, true)
        AccountDetailProvider.getStoredData(context)?.let { showPoints(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountDetail(event: ProfileDataEvent<Any>) {
        val detail = event.data as? AccountDetailModel
        if (event.serviceType == ProfileDataEvent.ServiceType.ACCOUNT_DETAIL && detail != null) showPoints(detail)
    }

    private fun showPoints(detail: AccountDetailModel) {
        memberTier = detail.currentTierCode
        pointsBalance.value = detail.currentClubPoints
        milesBalance.value = detail.asiaMilesAvailableForRedemption
        membershipStartText.value = detail.currentTierStartDate
        membershipEndText.value = detail.currentTierEndDate
    }

    /** One list item per origin city; tapping one hands its city to onClick. */
    fun buildList(originList: List<CityDetail>?, onClick: (CityDetail) -> Unit): ArrayList<CxListViewItemViewModel> {
        val list = arrayListOf<CxListViewItemViewModel>()
        originList?.forEach { city ->
            list.add(CxListViewItemViewModel(city.name, { _, _ -> onClick(city) }))
        }
        return list
    }

    fun onDestinationCardSelected(index: Int, recommended: Boolean) {
        scrollToTop.value = false
    }

    fun clearGreetingLogin() {
        isLoggedIn.value = CxUtils.isLoggedIn()
    }

    fun setupTabChange() {
        scrollToTop.value = true
    }

    /** The promotion banners of the carousel (the content under PROMOTION_BANNERS whose criteria match), with the content each routes to. */
    fun initialCarouselData(): Pair<List<PromotionBanner>, List<JourneyTipContent>> {
        val cards = contentCards(PROMOTION_BANNERS, ImageGroup.PromotionBanner.type)
        val banners = cards.map { (card, key) ->
            PromotionBanner(card.title.orEmpty(), card.description, card.ncpImage.orEmpty(), card.ncpCta.orEmpty(), card.customConfig?.get("tag").orEmpty(), key)
        }
        return Pair(banners, cards.map { it.first })
    }

    /** The quick links of the home screen, each with its content key. */
    fun getQuickLinks(): List<Pair<QuickLinkItem, String>> =
        contentCards(QUICK_LINKS, ImageGroup.QuickLinksHomeScreen.type).map { (card, key) ->
            QuickLinkItem(card.title.orEmpty(), "", card.description.orEmpty(), card.url.orEmpty(), true, card.destinationType, card.appPage, card.ncpImage.orEmpty(), card) to key
        }

    private fun contentCards(listKey: String, imageGroup: String): List<Pair<JourneyTipContent, String>> =
        CommonRoutingUtils.filterByCriteria(LocalizedStrings.getArray(listKey) ?: emptyArray(), true)
            .map { (selectors, key) -> CommonRoutingUtils.buildCardFromSelector(selectors, imageGroup) to key }

    /** The upcoming journey's call to action: none without a booking, else its boarding guide when there is one, or the booking. */
    fun getUpcomingJourneyCtaState(isBoardingGuideAvailable: Boolean): UpcomingJourneyCtaState = when {
        bookingModel == null -> UpcomingJourneyCtaState.HIDE
        isBoardingGuideAvailable -> UpcomingJourneyCtaState.BOARDING_GUIDE
        else -> UpcomingJourneyCtaState.MANAGE_BOOKING
    }

    private val closedStatusMessages = mutableSetOf<String>()

    /** The status messages on top of the home (the content's notices whose criteria match), less those the member closed. */
    fun getStatusMessages(): List<HomeStatusMessage> =
        contentCards(STATUS_MESSAGES, ImageGroup.InformationBox.type).filter { it.second !in closedStatusMessages }.map { (card, key) ->
            val preset = when (card.customConfig?.get("type")?.lowercase()) {
                "error" -> LumiMessageViewPreset.Error
                "warning" -> LumiMessageViewPreset.Warning
                "reminder" -> LumiMessageViewPreset.Reminder
                else -> LumiMessageViewPreset.Notification
            }
            HomeStatusMessage(key, card.description.orEmpty(), preset, card.customConfig?.get("showIcon") != "false", card.ncpCta)
        }

    fun closeStatusMessage(message: HomeStatusMessage) {
        closedStatusMessages += message.id
    }

    /** The information (info centre) cards: the content's cards whose criteria match, as the items they open. */
    fun getInformationCards(): List<InformationCard> =
        contentCards(INFORMATION_CARDS, ImageGroup.InformationCenter.type).map { (card, key) ->
            InformationCard(InspirationItemModel().apply {
                destType = card.destinationType
                appPage = card.appPage
                webUrl = card.url
                imageUrl = card.ncpImage
                ncpImage = card.ncpImage
                title = card.title
                content = card.description
                ncpDesc = card.ncpDescription
                ncpCta = card.ncpCta
                ncpToggle = card.ncpToggle.toString()
                customConfigTag = card.customConfig?.get("tag")
                spCode = key
            })
        }

    /** The booking the flight token pages open for, when the home's token banner has one. */
    fun getTokenEntryNavigator(): BookingHolder? = AppSession.getTokenBooking()

    private companion object {
        const val PROMOTION_BANNERS = "newHomescreen.promotionbanner.list"
        const val QUICK_LINKS = "newHomescreen.quicklinks.list"
        const val STATUS_MESSAGES = "newHomescreen.statusmessage.list"
        const val INFORMATION_CARDS = "newHomescreen.informationcard.list"
    }
}

/** The member's upcoming trips, as the mini booking panel counts them. */
data class UpcomingTripState(val trips: List<MmbBookingModel>? = null)
