/*
 * Coordinates the home screen's section view models and tracks one refresh round across them. A
 * map keyed by the section constants holds false for each section the round waits on. Section
 * listeners, EventBus events and profile results set their entry to true, and once every entry is
 * true isAllSectionRefreshCompleted is set to true. onRefresh resets the map and starts each
 * section's reload. The EventBus subscription lasts only from ON_RESUME to ON_PAUSE, so events
 * reach this object only while its lifecycle owner is resumed.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.home.e.HomeManualRefreshEvent
import com.jallenex.mobile.home.event.HomeUpDateMmbEvent
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeScreenViewModel (application: Application): AndroidViewModel(application),LifecycleObserver {

    companion object {
        //Home sections
        const val SECTION_NOTIFICATION = 1000
        const val SECTION_PROFILE = 1001
        const val SECTION_BOOKING = 1002
        const val SECTION_OFFERS = 1003
        const val SECTION_NEWS = 1004

    }

    var headerBarViewModel: HeaderBarViewModel? = null

    var greetingViewModel = HomeGreetingViewModel(application)
    var mmbViewModel = HomeMMBViewModel(application)
    var offersViewModel = HomeOffersViewModel(application)
    var newsViewModel = HomeNewsViewModel(application)

    var headerLineVisible = MutableLiveData(false)

    var isAllSectionRefreshCompleted = MutableLiveData<Boolean>()
    /**
     * Only the sections present as keys decide completion. ConcurrentHashMap lets callbacks on
     * different threads write entries without external locking.
     */
    private var refreshStatusMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * Runs after the property initializers above, so mmbViewModel and refreshStatusMap already
     * exist when resetRefreshStatus reads them.
     */
    init {
        resetRefreshStatus()

        mmbViewModel.bookingrefreshListener = object : HomeMMBViewModel.BookingRefreshStatusListener {
            override fun onBookingRefreshStatusChanged(status: Int) {
                // Only status 101 marks a section done. Other values, such as the 100 that
                // onRefresh passes to the offers and news listeners, change nothing.
                if (status == 101)
                    updateRefreshStatus(SECTION_BOOKING)
            }
        }
        offersViewModel.offersStatusListener = object : HomeOffersViewModel.OffersStatusListener {
            override fun onOffersStatusChanged(status: Int) {
                if (status == 101)
                    updateRefreshStatus(SECTION_OFFERS)
            }
        }
        newsViewModel.newsStatusListener = object : HomeNewsViewModel.NewsStatusListener {
            override fun onRefreshStatus(status: Int) {
                if (status == 101)
                    updateRefreshStatus(SECTION_NEWS)
            }
        }
    }

    private fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    /**
     * The profile key is removed and then added back only for a logged-in member, so other users
     * never wait on a profile result. The booking key is set only when mmbStatus is null or
     * nonzero. Example: a logged-in member with mmbStatus 0 waits on notification, profile, offers
     * and news, and completes after those four report.
     */
    private fun resetRefreshStatus() {
        //All refresh status false
        refreshStatusMap[SECTION_NOTIFICATION] = false
        refreshStatusMap.remove(SECTION_PROFILE)
        if (UserSessionManager.isLoggedIn(getApplication())) {
            if (UserSessionManager.isMember(getApplication()))
                refreshStatusMap[SECTION_PROFILE] = false
        }
        val mmbStatus = mmbViewModel.mmbStatus.value
        if (mmbStatus == null || mmbStatus != 0)
            refreshStatusMap[SECTION_BOOKING] = false
        refreshStatusMap[SECTION_OFFERS] = false
        refreshStatusMap[SECTION_NEWS] = false
    }

    private fun unRegisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    fun fetchProfileData(forceRemote:Boolean) {
        AccountDetailProvider(getApplication()).refreshData(forceRemote)
    }

    /**
     * Writing true also adds a section that was not a key. The loop returns at the first false
     * entry. The LiveData value setter must be called on the main thread.
     */
    fun updateRefreshStatus(section: Int) {
        val map = refreshStatusMap
        map[section] = true
        for (entry in map.entries) {
            if (entry.value.not())
                return
        }
        isAllSectionRefreshCompleted.value = true
    }

    @Subscribe
    fun onNotificationRefreshCompleted(event: HomeManualRefreshEvent) {
        // The event that onRefresh posts has type 2000, so this object ignores its own post. Only
        // a type 2001 event for the notification section counts.
        if (event.section == SECTION_NOTIFICATION && event.type == 2001)
            updateRefreshStatus(SECTION_NOTIFICATION)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        unRegisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDataEvent(event: ProfileDataEvent<Any>) {
        // Only ACCOUNT_DETAIL events are handled. On SUCCESS the greeting text is rebuilt as well.
        when(event.serviceType){
            ProfileDataEvent.ServiceType.ACCOUNT_DETAIL -> when(event.status){
                BaseDataEvent.Status.SUCCESS -> {
                    updateRefreshStatus(SECTION_PROFILE)
                    greetingViewModel.refreshGreetingMsg()
                }
                // A failed fetch also ends the profile's part of the round; CACHE and LOADING don't.
                BaseDataEvent.Status.FAIL -> updateRefreshStatus(SECTION_PROFILE)
                else -> {  }
            }
            else -> {

            }
        }
    }

    fun onRefresh() {
        resetRefreshStatus()

        // A forced remote profile fetch runs only for a logged-in member, matching the profile key
        // added in resetRefreshStatus.
        if (UserSessionManager.isLoggedIn(getApplication())) {
            if (UserSessionManager.isMember(getApplication()))
                fetchProfileData(true)
        }
        // A nonzero failedBookingInList retries just the failed booking details. Otherwise the
        // whole booking list is retrieved again, forced.
        if (mmbViewModel.failedBookingInList != 0)
            mmbViewModel.retryFailedBookingDetails(getApplication())
        else
            mmbViewModel.retrieveData(true)

        if (mmbViewModel.remarkStatus.value != null && mmbViewModel.remarkStatus.value == 4)
            mmbViewModel.remarkStatus.value = 0
        offersViewModel.refreshData()
        newsViewModel.retrieveData()

        // Goes to every registered subscriber. The notification section is expected to answer with
        // a type 2001 event.
        EventBus.getDefault().post(HomeManualRefreshEvent(SECTION_NOTIFICATION, 2000))
        isAllSectionRefreshCompleted.value = false
        mmbViewModel.bookingRefreshStatus = 100
        offersViewModel.offersStatusListener?.onOffersStatusChanged(100)
        newsViewModel.newsStatusListener?.onRefreshStatus(100)
    }

    @Subscribe
    fun onRefreshMmbData(event: HomeUpDateMmbEvent) {
        mmbViewModel.retrieveData(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        // Paired with the unregister in onPause. The profile fetch here passes forceRemote false,
        // unlike the forced fetch in onRefresh.
        registerEventBus()
        if (UserSessionManager.isLoggedIn(getApplication())) {
            if (UserSessionManager.isMember(getApplication()))
                fetchProfileData(false)
        }

    }



}
