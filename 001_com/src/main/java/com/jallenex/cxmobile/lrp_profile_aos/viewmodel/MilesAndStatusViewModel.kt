package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel
import com.jallenex.cxmobile.lrp_profile_aos.model.LoginCredentials
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.NetworkUtils
import event.Event
import landing.LandingType
import request.ProfileRequest
import retrofit2.Response

/**
 * The signed-in member's miles and status for the profile screens: loads the member's account
 * detail from the profile service (the member of the stored sign-in), and tells the screen when it
 * loads, when it is ready, when it failed (the service's error message) and when there is no network.
 */
class MilesAndStatusViewModel : LrpBaseViewModel() {
    private var context: Context? = null
    private var activity: Activity? = null
    private var landing: LandingType = LandingType.TRAVEL
    private var loginCredentials: LoginCredentials? = null
    private var profileRequest: ProfileRequest? = null
    private val loading = MutableLiveData(false)
    private val contentReady = MutableLiveData(false)
    private val noNetwork = MutableLiveData<Event<Boolean>>()
    private val updated = MutableLiveData<AccountDetailModel>()
    private val updateEvent = MutableLiveData<Event<AccountDetailModel>>()
    private var noNetworkScreenShown = false
    private var refreshNeeded = false
    private var statusPage: Int? = null
    private var collapsed = mutableStateOf(false)

    /** Flipped to ask the profile screen to scroll back to its top. */
    val scrollToTopTrigger = mutableStateOf(false)

    /** The loaded account detail, null until the service answered (getMemberProfile). */
    private var loadedProfile by mutableStateOf<AccountDetailModel?>(null)

    fun setLanding(landing: LandingType) {
        this.landing = landing
    }

    fun getLanding() = landing

    fun setLoginCredentials(credentials: LoginCredentials) {
        loginCredentials = credentials
    }

    fun setProfileRequest(request: ProfileRequest) {
        profileRequest = request
    }

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun setContext(context: Context) = initialize(context)

    fun bindContext(context: Context) = initialize(context)

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun setActivity(activity: Activity) = attachActivity(activity)

    fun getActivityRef(): Activity = activity!!

    fun loadProfile() {
        val context = context ?: return
        if (!NetworkUtils.isNetworkAvailable(context)) {
            noNetwork.value = Event(true)
            return
        }
        loading.value = true
        ProfileApi.fetchAccountDetail(context, "v2", AppSettingUtils.getAppLocale(context),
            // Retrofit may answer off the main thread: the answer is handed to the main thread.
            object : CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel> {
                private val main = Handler(Looper.getMainLooper())

                override fun onBeforeHandling() {}

                override fun onSuccess(response: Response<AccountDetailModel>) {
                    main.post {
                        loading.value = false
                        val detail = response.body() ?: return@post
                        loadedProfile = detail
                        updated.value = detail
                        updateEvent.value = Event(detail)
                        contentReady.value = true
                    }
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    main.post {
                        loading.value = false
                        statusMessageEvent.value = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
                    }
                }
            })
    }

    fun loadData() = loadProfile()

    fun refresh(landing: LandingType) {
        setLanding(landing)
        loadProfile()
    }

    fun getMemberProfile(): AccountDetailModel? = loadedProfile

    /** The account detail that sign-in keeps (ProfileCache): the member's record as sign-in read it. */
    fun getMemberDetails() = ProfileProvider.getMemberAccountDetail(context)

    fun isLoading(): LiveData<Boolean> = loading

    fun isContentReady(): LiveData<Boolean> = contentReady

    fun noNetworkEvent(): LiveData<Event<Boolean>> = noNetwork

    fun profileUpdated(): LiveData<AccountDetailModel> = updated

    fun profileUpdateEvent(): LiveData<Event<AccountDetailModel>> = updateEvent

    fun isNoNetworkScreenShown() = noNetworkScreenShown

    fun setNoNetworkScreenShown(shown: Boolean) {
        noNetworkScreenShown = shown
    }

    fun shouldRefresh() = refreshNeeded

    fun setShouldRefresh(refresh: Boolean) {
        refreshNeeded = refresh
    }

    /** A sign-in happened elsewhere: the profile loads again when its page resumes. */
    fun onSignedIn() = setShouldRefresh(true)

    /** The tab the status points detail opens on (MilesAndStatusTab.page); null: the status points tab. */
    fun selectedStatusPage(): Int? = statusPage

    fun selectStatusPage(page: Int?) {
        statusPage = page
    }

    fun collapsedState() = collapsed
}
