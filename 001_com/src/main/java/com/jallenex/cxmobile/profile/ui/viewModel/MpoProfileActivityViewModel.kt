/*
 * Holds the state for a two-page profile screen (club points and mid-tier benefits) and rebuilds
 * those pages from an AccountDetailModel. The observed lifecycle registers this object on the
 * default EventBus on resume and unregisters it on pause. On resume it may replay stored account
 * data, then always asks the provider to refresh. Results come back through onProfileDataEvent,
 * which for SUCCESS or CACHE clears the page list, rebinds the header and nav bar view models,
 * rebuilds both pages through applyData2UI and notifies the listener. initFragmentPageData must
 * run first, because addPageData adds nothing while the page list is null.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.cxmobile.profile.ui.dataModel.MpoDataCarrier
import com.jallenex.cxmobile.profile.ui.factory.AccountDetailHolder
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import java.io.Serializable
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MpoProfileActivityViewModel(application: Application) : AndroidViewModel(application),
    Serializable, LifecycleObserver {

    /**
     * Filled by initPageTitles from localized labels; reading either title before applyData2UI has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var mClubPointPageTitle: String
    lateinit var mMidTierBenefitPageTitle: String
    /**
     * Null until initFragmentPageData runs. Each applyData2UI call appends two carriers, so two
     * calls without clearPageDatas in between leave four entries.
     */
    var mPagesData: MutableList<MpoDataCarrier>? = null
    /**
     * Set from initAccountDetailModel with setValue, which LiveData only allows on the main
     * thread.
     */
    var mTierBackground: MutableLiveData<Drawable?> = MutableLiveData()
    /**
     * True while the provider reports LOADING, false again after SUCCESS or CACHE.
     */
    var mCacheLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * NONE makes landing tagging choose its tag from the first page title instead of from this
     * state.
     */
    var mFragmentPageState: FragmentPageState = FragmentPageState.NONE
    var mContext: Context? = null
    /**
     * Formatted once at construction and never updated, so pages built later still carry this
     * date.
     */
    var serverDate: String? = null
    var accountDetail: AccountDetailModel? = null
    var mMpoProfileHeaderViewModel: MembershipCardViewModel2? = null
    var mMpoProfileNavBarViewModel: StatusBarViewModel2? = null
    private var mDataReceivingListener: DataRetrievingListener? = null
    var accountDetailProvider: AccountDetailProvider

    enum class FragmentPageState {
        NONE,
        CLUB_POINTS,
        MID_TIER_BENEFITS
    }

    init {
        mContext = application
        // The pattern gives a day-only string such as 2020-01-31, using the default time zone and
        // locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        serverDate = sdf.format(TimeSynchronizer.getInstance(application).currentMillis)
        mMpoProfileHeaderViewModel = MembershipCardViewModel2(application)
        mMpoProfileNavBarViewModel = StatusBarViewModel2(application)
        accountDetailProvider = AccountDetailProvider(application)
    }

    val pagesData: List<MpoDataCarrier>?
        get() = mPagesData

    /**
     * NONE fires no tag.
     */
    private fun firePageTaggingByPageState(state: FragmentPageState) {
        when (state) {
            FragmentPageState.CLUB_POINTS -> Utils2.firePageTaggingByPageIdentifier("clubPoint")
            FragmentPageState.MID_TIER_BENEFITS -> Utils2.firePageTaggingByPageIdentifier("midTierBenefit")
            FragmentPageState.NONE -> {
            }
        }
    }

    /**
     * Expects mPagesData to be non-null, since its size is force-unwrapped. If the first title
     * matches neither localized title, no tag fires.
     */
    private fun firePageTaggingOnLanding() {
        val pageDataCount = mPagesData?.size
        if (pageDataCount!! > 0) {
            val pageTitle = mPagesData?.get(0)?.pageTitle
            if (pageTitle == mClubPointPageTitle) {
                Utils2.firePageTaggingByPageIdentifier("clubPoint")
            } else if (pageTitle == mMidTierBenefitPageTitle) {
                Utils2.firePageTaggingByPageIdentifier("midTierBenefit")
            }
        }
    }

    private fun initPageTitles() {
        mClubPointPageTitle =
            LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.tabClubPoints")
        mMidTierBenefitPageTitle =
            LocalizationLookup.getLocalizedLabel("mpo.frmMpoProfile.tabMidTierBenefit")
    }

    /**
     * An empty or null title throws, and a null list makes the call a no-op. Each carrier takes
     * the current accountDetail, so initAccountDetailModel must run first.
     */
    fun addPageData(title: String, serverDate: String) {
        if (TextUtils.isEmpty(title))
            throw IllegalArgumentException("Page title can NOT be null")

        if (mPagesData != null) {
            val carrier =
                MpoDataCarrier()
            carrier.pageTitle = title
            carrier.accountDetailModel = accountDetail
            carrier.serverDate = serverDate
            mPagesData!!.add(carrier)
        }
    }

    /**
     * The steps run in order: titles, model, then club points at index 0 and mid-tier at index 1,
     * which is the mapping getPageStateByPos expects. Tagging and the AccountDetailHolder
     * broadcast come last. It does not clear old pages, so callers run clearPageDatas first.
     */
    fun applyData2UI(data: AccountDetailModel) {
        initPageTitles()
        initAccountDetailModel(data)
        addPageData(mClubPointPageTitle, serverDate!!)
        addPageData(mMidTierBenefitPageTitle, serverDate!!)
        if (mFragmentPageState == FragmentPageState.NONE) {
            firePageTaggingOnLanding()
        } else {
            firePageTaggingByPageState(mFragmentPageState)
        }
        EventBus.getDefault().post(AccountDetailHolder(data))
    }

    fun clearPageDatas() {
        if (mPagesData != null && mPagesData!!.isNotEmpty()) {
            mPagesData!!.clear()
        }
    }

    /**
     * Mirrors the page order from applyData2UI: position 1 gives MID_TIER_BENEFITS, and position 2
     * or -1 gives NONE.
     */
    fun getPageStateByPos(pos: Int): FragmentPageState {
        return when (pos) {
            0 -> FragmentPageState.CLUB_POINTS
            1 -> FragmentPageState.MID_TIER_BENEFITS
            else -> FragmentPageState.NONE
        }
    }

    fun handlePageTagging(fragment: Fragment?) {
        Utils2.firePageTaggingByFragment(fragment)
    }

    /**
     * Maps the tier code to a banner drawable. DM and IN share the diamond gradient. Any other
     * code leaves the previous background unchanged, and a null context sets it to null.
     */
    fun initAccountDetailModel(accountDetail: AccountDetailModel) {
        this.accountDetail = accountDetail
        when (this.accountDetail!!.currentTierCode) {
            "SL" -> mTierBackground.value = mContext?.let {
                ContextCompat.getDrawable(it, R.drawable.silver_gradient)
            }
            "GO" -> mTierBackground.value = mContext?.let {
                ContextCompat.getDrawable(it, R.drawable.gold_gradient)
            }
            "DM" -> mTierBackground.value =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.diamond_gradient) }
            "GR" -> mTierBackground.value =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.green_gradient) }
            "IN" -> mTierBackground.value =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.diamond_gradient) }
            "DM+" -> mTierBackground.value =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.banner_diamond) }
        }

    }

    /**
     * Creates the list on first use and empties it on later calls, keeping the same list instance.
     */
    fun initFragmentPageData() {
        if (mPagesData == null) {
            mPagesData = ArrayList()
        } else {
            mPagesData!!.clear()
        }
    }

    fun updatePageState(pageState: FragmentPageState) {
        mFragmentPageState = pageState
    }

    /**
     * Unregisters on every pause, so profile events are delivered only between resume and pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume(owner: LifecycleOwner) {
        // Resume can follow pause many times. EventBus throws if the same subscriber registers
        // twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Stored data is rendered only when the provider reports the stored entry as expired; the
        // refresh below runs in every case.
        if (accountDetailProvider.storage?.data != null) {
            if (accountDetailProvider.isExpired(accountDetailProvider.storage!!)) {
                val data = accountDetailProvider.storage?.data as AccountDetailModel
                clearPageDatas()
                applyData2UI(data)
                mMpoProfileHeaderViewModel?.bindAccountDetail(data)
                mMpoProfileNavBarViewModel?.bindAccountModel(data)
                mDataReceivingListener?.onDataReady()
            }
        }
        accountDetailProvider.refresh()
    }

    /**
     * POSTING delivers on the poster's thread, so the LiveData writes below rely on events being
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onProfileDataEvent(event: ProfileDataEvent<Any>) {
        // Only ACCOUNT_DETAIL events are handled; other service types are ignored.
        when (event.serviceType) {
            ProfileDataEvent.ServiceType.ACCOUNT_DETAIL -> {
                when (event.status) {
                    BaseDataEvent.Status.SUCCESS -> {
                        mCacheLoading.value = false
                        val data = event.data as AccountDetailModel
                        // The code is upper-cased here, so "am" also matches. A null tier code
                        // throws.
                        when (data.currentTierCode!!.uppercase()) {
                            "AM" -> {
                                // AM only switches the loading indicator on and leaves pages and
                                // bindings untouched.
                                mDataReceivingListener?.onLoadingChanged(true)
                            }
                            else -> {
                                clearPageDatas()
                                mMpoProfileHeaderViewModel?.bindAccountDetail(data)
                                mMpoProfileNavBarViewModel?.bindAccountModel(data)
                                // SUCCESS binds the header and nav bar before rebuilding pages,
                                // while CACHE rebuilds pages first.
                                applyData2UI(event.data as AccountDetailModel)
                                mDataReceivingListener?.onLoadingChanged(false)
                            }
                        }
                    }
                    BaseDataEvent.Status.LOADING -> {
                        mCacheLoading.value = true
                        mDataReceivingListener?.onLoading()
                    }
                    // A failure that carries no data notifies nothing.
                    BaseDataEvent.Status.FAIL -> {
                        event.data?.let {
                            mDataReceivingListener?.onDataFailed(it)
                        }
                    }
                    BaseDataEvent.Status.CACHE -> {
                        mCacheLoading.value = false
                        clearPageDatas()
                        applyData2UI(event.data as AccountDetailModel)
                        mMpoProfileHeaderViewModel?.bindAccountDetail(event.data as AccountDetailModel)
                        mMpoProfileNavBarViewModel?.bindAccountModel(event.data as AccountDetailModel)
                        mDataReceivingListener?.onDataReady()
                    }
                    else -> {
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Results of the retry arrive through onProfileDataEvent, and only while the bus registration
     * from resume is active.
     */
    fun retrieveDataAgainWhenLoadingFailed() {
        accountDetailProvider.refresh()
    }

    fun setDataReceivingListener(listener: DataRetrievingListener) {
        mDataReceivingListener = listener
    }

    /**
     * Callbacks for the screen: onLoadingChanged follows SUCCESS, onDataReady follows CACHE or
     * replayed stored data, and onLoading and onDataFailed follow LOADING and FAIL.
     */
    interface DataRetrievingListener {
        fun onLoadingChanged(isLoadingVisible: Boolean)
        fun onDataReady()
        fun onDataFailed(any: Any)
        fun onLoading()
    }
}
