/*
 * Drives the home screen's booking cards. It asks a booking provider for data, receives the
 * results as BookingDataEvent posts on EventBus, and turns them into LiveData screen states, a
 * remark bar state and adapter items. For members, a summary event fills bookingSummaryList and
 * starts one batch detail fetch. Each detail event then fills the adapter once and updates the
 * card at the index kept in memberBookingTokenMap; for non-members a single detail event is the
 * whole list. The success and failure counters are observable delegates whose hooks decide, as
 * each result arrives, when every booking has settled. Events are delivered only between ON_RESUME
 * and ON_PAUSE.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.cxmobile.router.Navigator as MainAppRouter
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.BookingDetailProvider
import com.jallenex.cxmobile.service.booking.dataProvider.BookingSummaryProvider
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.PersistentStorageException
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.adapter.HomeBookingListAdapter
import com.jallenex.mobile.home.customerView.PageChangeListener as OnSnapPositionChangeListener
import com.jallenex.mobile.home.event.HomeSwipeIndicationDetectEvent
import com.jallenex.mobile.home.util.isNetworkAvailable
import com.jallenex.mobile.home.util.TealiumUtils
import com.jallenex.mobile.uicomponent.CxRemarkBar
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The annotated lifecycle hooks below run only once the hosting screen adds this instance as an
 * observer of its lifecycle; building cards also needs bindLifecycleOwner to have been called.
 */
class HomeMMBViewModel(private val mContext: Application) : AndroidViewModel(mContext), LifecycleObserver {

    /**
     * Called on every assignment to bookingRefreshStatus, so it can receive the same value several
     * times in a row.
     */
    var bookingrefreshListener: BookingRefreshStatusListener? = null
    /**
     * Receives the scroll-guidance result that ScrollGuidanceDelegate computes each time
     * isNeedScrollGuidance is assigned.
     */
    var homeScrollIndicationListener: HomeScrollIndicationListener? = null

    /**
     * True while the main state is loading or the remark bar is in state 2, which is the state
     * used while details refresh over an already shown list.
     */
    fun isBookingLoading(): Boolean {
        return (mmbStatus.value == STATUS_LOADING) || (remarkStatus.value == 2)
    }

    /**
     * Consumed by switchMMBStatus: while set, a non-list screen keeps its current state, and the
     * first loading switch in list state clears it.
     */
    var isPullToRefresh = false

    val mainAppRouter = MainAppRouterManager.getRouter(MainAppRouter::class.java)

    /**
     * Runs on every assignment, even of an unchanged value, so each call to
     * checkIfSwipeAnimationNeeded re-reports the decision to the listener.
     */
    private inner class ScrollGuidanceDelegate(val initialValue: Boolean) :
        ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            val key: String = "hasAlreadyDisplayIndication"

            // Read from the SharedPreferences-backed store; null means nothing has been stored
            // under the key yet.
            val hasAlreadyDisplayScrollIndication: Boolean? = persistentManager?.loadData(key, Boolean::class.java) as Boolean?

            if (hasAlreadyDisplayScrollIndication == null) {
                // The local value stays null after this store, so on the very first run the
                // guidance below is always false; only later runs that read a stored false can
                // report true.
                persistentManager?.storeData(key, false)
            }

            // if it is has disruption, change to false
            val finalGuidanceValue = newValue &&
                    (!hasDisruptionBookingInList.value!!) &&
                    (hasAlreadyDisplayScrollIndication != null) && !hasAlreadyDisplayScrollIndication
            // Guidance is shown only when requested, no disrupted booking is listed and the stored
            // flag reads false. A PersistentStorageException thrown by the listener is not caught
            // here and reaches whoever assigned the property.
            homeScrollIndicationListener?.onScrollGuidanceChanged(finalGuidanceValue)
        }
    }

    /**
     * Checks for completion before the new failure count is stored, using the incoming value
     * together with the current success count.
     */
    private inner class FailedBookingDelegate(val initialValue: Int) : ObservableProperty<Int>(initialValue) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
            // Every booking failed, for example 3 failures out of 3, so the whole area switches to
            // the failure state.
            if (bookingSummaryList.size != 0 && newValue == bookingSummaryList.size) {
                isAnimationLoading.value = false
                switchMMBStatus(STATUS_FAIL)
                bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
            } else if (bookingSummaryList.size != 0 && newValue + successBookingInList == bookingSummaryList.size) {
                // Mixed outcome: with 3 bookings and 1 success, a failure count moving to 2 gives
                // 2 + 1 = 3, so loading ends and swipe guidance is checked.
                isAnimationLoading.value = false
                bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED

                // Remark state 2, set while stale data was refreshing, moves to 3 once every
                // detail has answered.
                if (remarkStatus.value == 2) {
                    remarkStatus.value = 3

                }
                checkIfSwipeAnimationNeeded()
            }
            // The new value is always accepted; the hook only reacts to it.
            return true
        }
    }

    /**
     * Mirrors the failure hook: completion is reached when all bookings succeeded or when
     * successes plus failures cover the list, but it never switches to the failure state.
     */
    private inner class SuccessBookingDelegate(val initialValue: Int) :
        ObservableProperty<Int>(initialValue) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
            // With 4 bookings and 1 failure, a success count moving to 3 gives 3 + 1 = 4 and
            // finishes the refresh.
            if ((bookingSummaryList.size != 0 && newValue == bookingSummaryList.size) ||
                (bookingSummaryList.size != 0 && newValue + failedBookingInList == bookingSummaryList.size)
            ) {
                isAnimationLoading.value = false
                bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
                if (remarkStatus.value == 2) {
                    remarkStatus.value = 3

                }
                checkIfSwipeAnimationNeeded()
            }
            return true
        }
    }

    /**
     * Replays failures that arrived before the adapter had cards: detail failures are drawn only
     * when this size is positive, so entries already held as 1 in the status map are drawn once
     * the cards exist.
     */
    private inner class FinalDisplaySizeDelegate(val initialValue: Int) :
        ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Checked after the assignment, so the size must equal the summary list length;
            // resetting to 0 skips the replay.
            if (newValue > 0 && finalDisplayBookingDetailsItemSize == bookingSummaryList.size) {
                for (requestModel in mBookingRequestStatusMap) {
                    when (requestModel.value) {
                        1 -> {
                            // Turns the request's booking token into the card index recorded in
                            // fetchDetailAfterSummary; tokens without an index are skipped.
                            val p = memberBookingTokenMap[requestModel.key.bookingToken]
                            if (p != null) {
                                bookingListAdapter.updateBookingFail(p, requestModel.key.bookingToken)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards each refresh status assignment to bookingrefreshListener and starts as completed.
     */
    private inner class BookingRefreshStatusDelegate2(val initialValue: Int = STATUS_BOOKING_REFRESH_COMPLETED) :
        ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            bookingrefreshListener?.onBookingRefreshStatusChanged(newValue)
        }
    }

    /**
     * The first five constants are values of mmbStatus. STATUS_NOT_SIGN is also used as the
     * initial value of each entry in the request status map.
     */
    companion object {
        const val STATUS_NOT_SIGN = 0x0
        const val STATUS_LOADING = 0x1
        const val STATUS_FAIL = 0x2
        const val STATUS_BOOKING_EMPTY = 0x3
        const val STATUS_BOOKING_LIST = 0x4

        /**
         * Initial mmbStatus before any retrieval has run.
         */
        const val STATUS_DEFAULT = -1

        /**
         * Default argument of homeBookingTagging that means no page index was given.
         */
        const val NONE_SELECTED_NUMS = -1

        /**
         * Refresh statuses live in a separate range from the mmbStatus values above.
         */
        const val STATUS_BOOKING_REFRESH_START = 0x64
        const val STATUS_BOOKING_REFRESH_COMPLETED = 0x65
    }

    /**
     * Screen state: STATUS_NOT_SIGN, STATUS_LOADING, STATUS_FAIL, STATUS_BOOKING_EMPTY or
     * STATUS_BOOKING_LIST, starting at STATUS_DEFAULT.
     */
    var mmbStatus = MutableLiveData(STATUS_DEFAULT)
    var isAnimationLoading = MutableLiveData(false)

    /**
     * Backed by BookingRefreshStatusDelegate2, so assignments notify bookingrefreshListener.
     */
    var bookingRefreshStatus: Int by BookingRefreshStatusDelegate2()
    /**
     * Index of the first disrupted booking in the list, or 0 when none is disrupted.
     */
    var firstDisplayBookingIndex = MutableLiveData<Int>()
    /**
     * Set with firstDisplayBookingIndex when the adapter is filled, and read by the scroll
     * guidance check.
     */
    var hasDisruptionBookingInList = MutableLiveData(false)
    /**
     * Remark bar state; this code sets 2 while refreshing, 3 when refresh finishes, 4 on a failure
     * with network, and 6 when not signed in.
     */
    var remarkStatus = MutableLiveData(6)
    var remarkCallback = ObservableField<CxRemarkBar.CxRemarkBarCallback>()

    /**
     * Count of detail failures in the current batch; assignments run FailedBookingDelegate.
     */
    var failedBookingInList: Int by FailedBookingDelegate(0)

    /**
     * Count of remote detail successes; cache results are not counted.
     */
    private var successBookingInList: Int by SuccessBookingDelegate(0)

    /**
     * Number of cards placed in the adapter; 0 means the adapter has not been filled for the
     * current summary.
     */
    private var finalDisplayBookingDetailsItemSize: Int by FinalDisplaySizeDelegate(0)

    /**
     * Set by retrieveData and cleared after fetchDetailAfterSummary, so only the first detail
     * batch after a forced retrieval forces each request.
     */
    private var forceRemote = false

    /**
     * Its recyclerView must be attached before cards are built, because its context is cast to
     * Activity and its layout manager to LinearLayoutManager.
     */
    var bookingListAdapter = HomeBookingListAdapter()

    // background image for the no booking state, picked at random
    var homeBackgroundImg = MutableLiveData(R.drawable.home_no_booking_image1).apply {
        value = getNoBookingBackgroundImage()
    }

    /**
     * Picks one of five drawables uniformly each time it is called.
     */
    private fun getNoBookingBackgroundImage() = listOf(
        R.drawable.home_no_booking_image1, R.drawable.home_no_booking_image2, R.drawable.home_no_booking_image3,
        R.drawable.home_no_booking_image4, R.drawable.home_no_booking_image5
    ).random()

    /**
     * Tags each page the user snaps to; scroll state changes are ignored.
     */
    fun getRvPageScrollListener(): OnSnapPositionChangeListener {
        return object : OnSnapPositionChangeListener {

            override fun onPageSelected(selectedPageIndex: Int) {
                homeBookingTagging(selectedPageIndex)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    /**
     * Only ever sets the flag to true, and only for more than one booking; it is set back to false
     * when a new summary arrives.
     */
    private fun checkIfSwipeAnimationNeeded() {
        if (bookingSummaryList.size > 1) {
            isNeedScrollGuidance = true
        }
    }

    /**
     * First completely visible card position after the adapter is filled; it stays -1 until then
     * and is the reference for the left and right tagging offsets.
     */
    var pageBenchmarkIndex: Int = -1

    /**
     * Both providers are created lazily in retrieveData and then reused.
     */
    private var memberBookingSummaryProvider: BookingSummaryProvider? = null
    private var nonMemberBookingDetailProvider: BookingDetailProvider? = null

    var isVersionUpgradeLoading = MutableLiveData<Boolean>(false)

    /**
     * Shared with the batch provider and each card view model; its entries are reset by
     * initRequestStatus, and value 1 marks requests that are retried and drawn as failed.
     */
    private var mBookingRequestStatusMap = ConcurrentHashMap<BookingRequestDataModel, Int>()
    /**
     * SharedPreferences storage that holds the scroll indication flag read by
     * ScrollGuidanceDelegate.
     */
    var persistentManager: PersistentManager? = PersistentManager(
        mContext, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(false, "hasAlreadyDisplayIndication")
    )

    /**
     * Clears every request status, not only failed ones, so a later retry finds nothing to resend.
     */
    fun resetAllFailedCase() {
        mBookingRequestStatusMap.clear()
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread.
     */
    @Subscribe
    fun onAllPopUpAndKAClosed(event: HomeSwipeIndicationDetectEvent) {
        checkIfSwipeAnimationNeeded()
    }

    /**
     * Delivered on the main thread, which lets it write LiveData values directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookingDataEvent(event: BookingDataEvent<Any>) {
        when (event.serviceType) {
            BookingDataEvent.ServiceType.DETAIL -> {
                // Signed-out users get no update from detail events.
                if (UserSessionManager.isLoggedIn(getApplication())) {
                    if (UserSessionManager.isMember(getApplication())) {
                        // Detail events whose token is not in the current summary are ignored.
                        memberBookingTokenMap[event.requestBookingToken]?.let { p ->
                            when (event.status) {
                                BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.CACHE -> {
                                    if (event.data is DbMmbBookingModel) {

                                        // Fills the adapter from the summary list the first time a
                                        // detail arrives; later calls return early because the
                                        // display size is already set.
                                        applyBookingListToAdapter(bookingSummaryList)
                                        bookingListAdapter.updateBookingDetail(p, event.data as DbMmbBookingModel)

                                        // Cache results fill the card but are not counted, so
                                        // completion waits for remote answers.
                                        if (event.status == BaseDataEvent.Status.SUCCESS) {
                                            successBookingInList = successBookingInList + 1
                                        }
                                    } else { // display fail state
                                        bookingListAdapter.updateBookingFail(p, event.requestBookingToken)
                                    }
                                }
                                BaseDataEvent.Status.LOADING -> {
                                    // Before the adapter has cards, loading and failure are not
                                    // drawn; failures are replayed later by
                                    // FinalDisplaySizeDelegate.
                                    if (finalDisplayBookingDetailsItemSize > 0) {
                                        bookingListAdapter.updateBookingLoading(p, event.requestBookingToken)
                                    }
                                }
                                BaseDataEvent.Status.FAIL -> {
                                    // Counted even when no card is drawn, so the completion check
                                    // in FailedBookingDelegate still runs.
                                    failedBookingInList = failedBookingInList + 1
                                    if (finalDisplayBookingDetailsItemSize > 0) {
                                        bookingListAdapter.updateBookingFail(p, event.requestBookingToken)
                                    }
                                }
                            }
                        }
                    } else {
                        when (event.status) {
                            BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.CACHE -> {
                                // For a non-member, null data is treated as having no booking and
                                // shows the empty state.
                                if (event.data == null) {
                                    applyBookingSummaryToAdapterForNonMember(null)
                                } else if (event.data is DbMmbBookingModel) {
                                    // This local list shadows the field of the same name and holds
                                    // just the one booking.
                                    val bookingSummaryList = ArrayList<DbMmbBookingModel>()
                                    bookingSummaryList.add(event.data as DbMmbBookingModel)
                                    applyBookingSummaryToAdapterForNonMember(bookingSummaryList)
                                    if (event.status == BaseDataEvent.Status.SUCCESS) {
                                        // Only a remote success ends the refresh; a cached copy
                                        // leaves it running.
                                        bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
                                    }
                                } else {
                                    switchMMBStatus(STATUS_FAIL)
                                }
                            }
                            BaseDataEvent.Status.LOADING -> {
                                switchMMBStatus(STATUS_LOADING)
                            }
                            BaseDataEvent.Status.FAIL -> {
                                switchMMBStatus(STATUS_FAIL)
                            }
                        }
                    }
                }
            }
            BookingDataEvent.ServiceType.SUMMARY -> {
                when (event.status) {
                    BaseDataEvent.Status.SUCCESS, BaseDataEvent.Status.CACHE -> {
                        // Data that is not a list is treated as a failure.
                        if (event.data is List<*>) {
                            // special handling the empty booking list
                            if ((event.data as List<*>).isEmpty()) {

                                isAnimationLoading.value = false
                                mmbStatus.value = STATUS_BOOKING_EMPTY
                                bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
                            } else {
                                // The list is cleared before the counters are reset, so their
                                // delegates see size 0 and do not report completion for the old
                                // batch.
                                bookingSummaryList.clear()
                                finalDisplayBookingDetailsItemSize = 0
                                failedBookingInList = 0
                                successBookingInList = 0
                                isNeedScrollGuidance = false
                                // booking list
                                filterFlownBookingOut(event.data as List<DbMmbBookingModel>)?.let {
                                    if (it.isNotEmpty()) {
                                        bookingSummaryList.addAll(it)
                                    } else {
                                        mmbStatus.value = STATUS_BOOKING_EMPTY
                                    }
                                }

                                // On a forced refresh the cached summary only refills the list,
                                // and details are fetched when the remote summary arrives.
                                if (event.isForceRefresh && event.status == BaseDataEvent.Status.CACHE) {
                                    return
                                }

                                // Nothing left after filtering, so loading ends here without any
                                // detail request.
                                if (bookingSummaryList.isEmpty()) {
                                    isAnimationLoading.value = false
                                    bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
                                    return
                                }

                                // A stale cache shows the refreshing remark and tells the batch
                                // fetch that the summary is not up to date.
                                if (event.cacheNotUpToDate && event.status == BaseDataEvent.Status.CACHE) {
                                    remarkStatus.value = 2
                                    fetchDetailAfterSummary(bookingSummaryList, false)
                                } else {
                                    fetchDetailAfterSummary(bookingSummaryList, true)
                                }
                            }
                        } else {
                            switchMMBStatus(STATUS_FAIL)
                        }
                    }
                    BaseDataEvent.Status.LOADING -> {
                        switchMMBStatus(STATUS_LOADING)
                    }
                    BaseDataEvent.Status.FAIL -> {
                        switchMMBStatus(STATUS_FAIL)
                    }
                }
            }
            else -> {
                // not need to handle by now
            }
        }
    }

    init {
        // Only the button reacts to taps; the other callbacks are empty.
        this.remarkCallback.set(object : CxRemarkBar.CxRemarkBarCallback {
            override fun onMessageBarClick() {
                // no need to apply business
            }

            override fun afterMessageShow() {
                // no need to apply business
            }

            override fun onButtonClick() {
                // Resends only the failed detail requests when there are any; otherwise it forces
                // a full remote retrieval.
                if (failedBookingInList != 0) {
                    retryFailedBookingDetails(getApplication())
                } else {
                    retrieveData(true)
                }
                // A failure remark (4) turns back into the refreshing remark (2) while the retry
                // runs.
                if (remarkStatus.value != null && remarkStatus.value == 4) {
                    remarkStatus.value = 2
                }
            }
        })
    }

    /**
     * Declared after the init block, so these are not yet initialised during construction; the
     * callbacks and hooks above only reach them later.
     */
    private val memberBookingTokenMap = HashMap<String, Int>() // for store booking index
    private val bookingSummaryList = ArrayList<DbMmbBookingModel>() // for store booking summary in list

    /**
     * Assigning this, even to the same value, re-evaluates guidance through
     * ScrollGuidanceDelegate.
     */
    private var isNeedScrollGuidance: Boolean by ScrollGuidanceDelegate(false)

    /**
     * Creates the disposable container handed to cards and the batch provider; before this runs
     * they receive null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Clears request statuses and disposes pending subscriptions; the container stays null until
     * the next ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        resetAllFailedCase()
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    /**
     * Pairs with onResume so the instance is registered with EventBus only while resumed, because
     * EventBus rejects a second registration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        this.homeBookingTagging()
        EventBus.getDefault().register(this)
        // Registration comes before the fetch so the result events posted by the provider are
        // received.
        retrieveData(false)
    }

    /**
     * Each click handler sends a tracking event and then opens a screen through mainAppRouter;
     * this one opens notifications.
     */
    fun bookRetrieveClick(view: View) {
        TealiumUtils.trackEvent(TealiumUtils.buildHomeCtaEvent("RETRIEVE-A-BOOKING"), "USER-INTERACTIONS::APP")
        mainAppRouter.openNotifications(view.context)
    }

    fun bookTripClick(view: View) {
        TealiumUtils.trackEvent(TealiumUtils.buildHomeCtaEvent("BOOK-A-TRIP"), "USER-INTERACTIONS::APP")
        mainAppRouter.openHelp(view.context)
    }

    fun addBookClick(view: View) {
        TealiumUtils.trackEvent(TealiumUtils.buildHomeCtaEvent("ADD-BOOKING"), "USER-INTERACTIONS::APP")
        mainAppRouter.openLogin(view.context)
    }

    fun onRetryClick(view: View) {
        retrieveData(true)
    }

    /**
     * Marks the version upgrade loading, which is cleared when cards are built or when the user
     * turns out to be signed out.
     */
    fun callBookingForVersionFirstEnter() {
        isVersionUpgradeLoading.value = true
        retrieveData(true)
    }

    /**
     * Returns a new list of bookings that are not flown, or null only when the input is null.
     */
    private fun filterFlownBookingOut(list: List<DbMmbBookingModel>?): List<DbMmbBookingModel>? {
        list?.let {
            val filterializeBookings = ArrayList<DbMmbBookingModel>()
            for (i in it.indices) {
                if (!it[i].isFlown) {
                    filterializeBookings.add(it[i])
                }
            }
            return filterializeBookings
        }
        return list
    }

    /**
     * Each request starts at STATUS_NOT_SIGN (0), dropping the statuses of any earlier batch.
     */
    private fun initRequestStatus(requests: List<BookingRequestDataModel>) {
        mBookingRequestStatusMap.clear()
        requests.forEach {
            mBookingRequestStatusMap[it] = STATUS_NOT_SIGN
        }
    }

    /**
     * Outside the list state a new status replaces the screen unless a pull-to-refresh is running;
     * inside it the cards stay visible and only the animation and remark bar change.
     */
    private fun switchMMBStatus(status: Int) {
        if (mmbStatus.value != STATUS_BOOKING_LIST) {
            isAnimationLoading.value = true
            // During pull-to-refresh the screen keeps its current state.
            if (!isPullToRefresh) {
                mmbStatus.value = status
            }
        } else {
            // Statuses other than loading and failure are ignored while the list is shown.
            when (status) {
                STATUS_LOADING -> {
                    if (isPullToRefresh) {
                        isPullToRefresh = false
                    } else {
                        isAnimationLoading.value = true
                        remarkStatus.value = 2
                    }
                }
                STATUS_FAIL -> {
                    // With no network a failure leaves the list, animation and refresh status
                    // unchanged.
                    if (isNetworkAvailable(mContext)) {
                        remarkStatus.value = 4
                        isAnimationLoading.value = false
                        bookingRefreshStatus = STATUS_BOOKING_REFRESH_COMPLETED
                    }
                }
            }
        }
    }

    /**
     * Runs only once per summary, because the display size set at its end makes later calls return
     * early.
     */
    private fun applyBookingListToAdapter(bookingList: List<DbMmbBookingModel>?) {
        // Already filled for this summary.
        if (finalDisplayBookingDetailsItemSize > 0) {
            return
        }

        bookingList?.let {
            if (it.isNotEmpty()) {
                applyBookingSummaryToAdapterForMember(it)

                firstDisplayBookingIndex.value = 0 // default -> 0
                hasDisruptionBookingInList.value = false // default has no disruption booking in list

                // Example: with [normal, disrupted, disrupted] the index is 1 and the disruption
                // flag becomes true.
                for ((index, bookingSummary) in bookingList.withIndex()) {
                    if (bookingSummary.isDisrupted) { // find the first disruption booking in list
                        firstDisplayBookingIndex.value = index
                        hasDisruptionBookingInList.value = true
                        break
                    }
                }

                // Set last so that FinalDisplaySizeDelegate replays failures only after the
                // adapter holds the cards.
                finalDisplayBookingDetailsItemSize = bookingList.size
            }
        }
    }

    /**
     * Ends a refreshing remark (2 to 3) and either shows the cards or, for null or empty data, the
     * empty state.
     */
    private fun applyBookingSummaryToAdapterForNonMember(bookingList: List<DbMmbBookingModel>?) {
        if (remarkStatus.value != null && remarkStatus.value == 2) {
            isAnimationLoading.value = false
            remarkStatus.value = 3
        }

        if (bookingList != null && bookingList.isNotEmpty()) {
            applyBookingSummaryToAdapterForMember(bookingList)
        } else {
            mmbStatus.value = STATUS_BOOKING_EMPTY
        }
    }

    /**
     * Requires bindLifecycleOwner to have been called, because lifecycleOwner is lateinit and read
     * here.
     */
    private fun applyBookingSummaryToAdapterForMember(bookingList: List<DbMmbBookingModel>) {

        val list = ArrayList<HomeBookingItemViewModel>()
        bookingList.forEach {
            // Has the same value for every item: true when the whole list has at most one booking.
            val isSingleBooking = bookingList.size <= 1

            list.add(
                HomeBookingItemViewModel(
                    isSingleBooking,
                    it,
                    mCompositeDisposable,
                    mBookingRequestStatusMap,
                    bookingListAdapter.recyclerView.context as Activity,
                    lifecycleOwner
                )
            )
        }
        // Replaces all cards and switches the screen to the list state.
        bookingListAdapter.setData(list)
        mmbStatus.value = STATUS_BOOKING_LIST
        isVersionUpgradeLoading.value = false

        // add global layout listener to store the first display booking card index
        bookingListAdapter.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A one-shot listener: after the first layout it records the benchmark page, tags
                // it and removes itself.
                val llm = bookingListAdapter.recyclerView.layoutManager as LinearLayoutManager
                // This is -1 if no card is completely visible.
                pageBenchmarkIndex = llm.findFirstCompletelyVisibleItemPosition()

                homeBookingTagging(pageBenchmarkIndex)
                bookingListAdapter.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Member users fetch a summary first and then details; non-members fetch a single detail
     * directly.
     */
    fun retrieveData(forceRemote: Boolean) {
        // Kept for fetchDetailAfterSummary so the later detail batch can be forced as well.
        this.forceRemote = forceRemote
        if (UserSessionManager.isLoggedIn(getApplication())) {
            if (UserSessionManager.isMember(getApplication())) {
                if (memberBookingSummaryProvider == null) {
                    memberBookingSummaryProvider = BookingSummaryProvider(getApplication())
                }

                // Results come back as BookingDataEvent posts handled in onBookingDataEvent.
                memberBookingSummaryProvider!!.fetchData(
                    forceRemote,
                    isNetworkAvailable(mContext)
                )
            } else {
                if (nonMemberBookingDetailProvider == null) {
                    nonMemberBookingDetailProvider = BookingDetailProvider(getApplication())
                }

                nonMemberBookingDetailProvider!!.fetchData(
                    forceRemote,
                    isNetworkAvailable(mContext)
                )
            }
        } else {
            // Signed-out users get the not signed state and remark state 6 without any fetch.
            mmbStatus.value = STATUS_NOT_SIGN
            remarkStatus.value = 6
            isVersionUpgradeLoading.value = false
        }
    }

    /**
     * Builds one detail request per summary booking and records each token's list index, which
     * detail events use to find their card.
     */
    private fun fetchDetailAfterSummary(bookingSummary: List<DbMmbBookingModel>, isSummaryUpToDate: Boolean) {
        memberBookingTokenMap.clear()

        var bookingRequest = ArrayList<BookingRequestDataModel>()

        // If two bookings share a token, the later index overwrites the earlier one.
        bookingSummary.forEachIndexed { index, bookingSummaryModel ->
            memberBookingTokenMap[bookingSummaryModel.bookingToken] = index
            val bookingRequestModel = BookingRequestDataModel(
                bookingSummaryModel.bookingReference,
                "",
                "",
                "",
                bookingSummaryModel.bookingToken
            )
            // A request is forced when the booking holds only summary data or the retrieval was
            // forced.
            bookingRequestModel.isNeedToForceRefresh = bookingSummaryModel.isSummary || forceRemote
            bookingRequest.add(bookingRequestModel)
        }

        // Statuses must be reset before the batch starts, because the same map is handed to the
        // provider.
        initRequestStatus(bookingRequest)

        // The third argument says whether the summary was fresh; it is false only for stale cached
        // summaries.
        BatchBookingDetailsProvider.getInstance(mContext).fetchDataOnBatch(mContext,
            isNetworkAvailable(mContext),
            isSummaryUpToDate,
            bookingRequest,
            mCompositeDisposable,
            mBookingRequestStatusMap)

        // Cleared so that later summary events in the same retrieval do not force details again.
        forceRemote = false
    }

    /**
     * Resets the failure count and resends every request held as 1, treating the summary as up to
     * date.
     */
    fun retryFailedBookingDetails(context: Context) {
        // If every booking had already succeeded, this reset alone satisfies the completion check
        // in FailedBookingDelegate.
        failedBookingInList = 0

        val bookingRequest = ArrayList<BookingRequestDataModel>()

        // The status map itself is not reset here, so it keeps each request's status until the
        // provider changes it.
        mBookingRequestStatusMap
            .filterValues { it == 1 }
            .forEach {
                bookingRequest.add(it.key)
            }

        // Results arrive as detail events and update the counters again.
        BatchBookingDetailsProvider.getInstance(context).fetchDataOnBatch(context, isNetworkAvailable(context), true, bookingRequest, mCompositeDisposable, mBookingRequestStatusMap)
    }

    /**
     * Without an index it tracks the plain page; with one it appends the offset from
     * pageBenchmarkIndex.
     */
    fun homeBookingTagging(selectedPageIndex: Int = NONE_SELECTED_NUMS) {
        val filterize = listOf("APP", "General", "Home Screen")

        if (selectedPageIndex != NONE_SELECTED_NUMS) {
            // With benchmark 1, page 3 gives "R2", page 0 gives "L1" and page 1 gives "0".
            val slider = if (selectedPageIndex > pageBenchmarkIndex) {
                "R" + (selectedPageIndex - pageBenchmarkIndex) // Right
            } else if (selectedPageIndex < pageBenchmarkIndex) {
                "L" + (pageBenchmarkIndex - selectedPageIndex) // Left
            } else {
                "0"
            }

            TealiumUtils.trackPage("HOME_MMB_TAGGING", filterize + slider)
        } else {
            TealiumUtils.trackPage("HOME_MMB_TAGGING")
        }
    }

    /**
     * Must be called before cards are built, since each card receives this owner.
     */
    fun bindLifecycleOwner(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    /**
     * Is null outside the time between ON_CREATE and ON_DESTROY.
     */
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Reading it before bindLifecycleOwner throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Receives every value assigned to bookingRefreshStatus.
     */
    interface BookingRefreshStatusListener {
        fun onBookingRefreshStatusChanged(status: Int)
    }

    /**
     * Implementations may throw PersistentStorageException, which ScrollGuidanceDelegate does not
     * catch.
     */
    interface HomeScrollIndicationListener {
        @Throws(PersistentStorageException::class)
        fun onScrollGuidanceChanged(isNeedScroll: Boolean)
    }
}
