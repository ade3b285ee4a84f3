/*
 * Shows a welcome page with the member's card after sign-in and decides which screen comes next.
 * On view creation it clears earlier sign-in state unless the activity was opened for re-sign-in.
 * A member whose id is already stored under SIGNED_IN_MEMBER_ID skips straight to
 * navigateToNextPage; anyone else gets a network-checked account request followed by
 * launchSignInCheck. That check resolves sign-in through the view model when there is no token,
 * adds any pending booking, loads account details through a callback turned into a suspend call,
 * records the member id and paints the card by tier. The persisted id list and mUserName carry
 * state between these steps.
 *
 * Holds small helper classes nested in this fragment, each bound to that fragment, which
 * turn its service calls, callbacks and UI actions into objects it can pass around. Membership
 * card loading runs through AuthServiceAction, and MembershipCardResultAction maps the Result to a
 * signed-in or signed-out card update. LatestStageFailureAction shows an error dialog and resets
 * the card to signed-out. The add-to-wallet path opens a loading dialog in AddToWalletAction, and
 * WalletPassCallback must close it. ServiceCallbackAdapter bridges callback-style service calls
 * into suspending continuations.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import localization.StringResources
import booking.BookingService
import booking.ServiceCallback as BookingServiceCallback
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileDataProvider
import com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.request.AddBookingRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.response.AddBookingResponse
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.BookingAddedActivity
import com.jallenex.cxmobile.lrp.activity.FirstEnablementActivity
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.common.ViewModelData
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.databinding.FragmentWelcomePageContentBinding as WelcomePageContentBinding
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper as AppBrandHelper
import com.jallenex.cxmobile.lrp.utils.ConsentGate
import com.jallenex.cxmobile.lrp.utils.PendingRouteHolder
import com.jallenex.cxmobile.lrp.utils.ProfileCache
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents as bind
import com.jallenex.cxmobile.lrp.viewmodel.WelcomePageViewModel
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import com.jallenex.mobile.core.helper.dataHelper.ApiError as ServiceFailedModel
import com.jallenex.mobile.core.utils.ConnectivityMonitor
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import device.DeviceUtils as DeviceInfoProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import membership.LrpServiceRequests
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption as PersistentConfig
import request.MemberSignInPrefs
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxServiceProfile.apiService.ProfileApiService
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassResponseDataModel
import com.jallenex.cxmobile.lrp.activity.WelcomePageActivity
import com.jallenex.cxmobile.lrp.common.StatusMessageHelper
import dialog.DialogData
import com.jallenex.cxmobile.lrp.model.MembershipCardInfo
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.LrpDialogUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import failure.FailureState
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionAdapter
import network.ServiceCallback
import retrofit2.Response
import pagestage.PageStage

/**
 * Hosted by an activity whose intent may carry the reSignIn, state, token and userName extras read
 * below; the fragment finishes that activity whenever it navigates on.
 */
class WelcomePageFragment : BaseFragment() {

    private lateinit var mBinding: WelcomePageContentBinding
    /**
     * Scoped to the host activity, so the same view model instance is shared with the activity and
     * any other fragment using activityViewModels.
     */
    private val mViewModel: WelcomePageViewModel by activityViewModels()
    private var mUserName: String? = null
    private var persistentManager: PersistentManager? = null
    /**
     * Comma-joined member ids that have already passed this page on this device, loaded in
     * initSignInState and extended in saveSignedInMemberId; an empty member id is guarded
     * separately before it is matched against this list.
     */
    private var signedInMemberIds = ""

    companion object {

        const val TAG = "WelcomePageFragment"
        /**
         * Shared-preferences key under which signedInMemberIds is persisted.
         */
        const val SIGNED_IN_MEMBER_ID = "SIGNED_IN_MEMBER_ID"
        const val INTENT_TAG_RE_SIGN_IN = "reSignIn"
        const val INTENT_TAG_STATE = "state"
        const val INTENT_TAG_TOKEN = "token"
        const val INTENT_TAG_USERNAME = "userName"

        /**
         * Values a pending route may hold; navigateToNextPage compares against them, and any other
         * value falls back to the home page.
         */
        const val QUERY_PARAMETER_FORM_VALUE_PROFILE_TO_MEMBERSHIP_CARD = "ProfileToMembershipCard"
        const val QUERY_PARAMETER_FORM_VALUE_FLIGHT_SEARCH = "IbeFlightSearchPanel"

        /**
         * Tier codes mapped to card backgrounds in getTierCardDrawable; only DM+ also switches the
         * card to dark text and icon.
         */
        const val CODE_MEMBER_TIER_DIAMOND = "DM"
        const val CODE_MEMBER_TIER_DIAMOND_PLUS = "DM+"
        const val CODE_MEMBER_TIER_SILVER = "SL"
        const val CODE_MEMBER_TIER_GOLD = "GO"
        const val CODE_MEMBER_TIER_GREEN = "GR"

        fun newInstance(): WelcomePageFragment {
            return WelcomePageFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_welcome_page_content, container,
            false,
        )
        mBinding.viewModel = mViewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to refresh the views.
        mBinding.lifecycleOwner = viewLifecycleOwner

        mViewModel.bind(viewLifecycleOwner, this)
        // initialize only runs when the base class's activityViewModel is present; binding and
        // click listeners are set up either way.
        if (activityViewModel != null) {
            mViewModel.initialize()
        }

        bindClickListeners()
        mViewModel.walletRequestEvent.observe(viewLifecycleOwner, ObserverAdapter { requested ->
            if (requested) { mViewModel.walletRequestEvent.value = false; AddToWalletAction(this)() }
        })
        // initSignInState may navigate and finish the activity at once, but the page is still
        // tracked afterwards.
        initSignInState()
        trackMemberPage()
        return mBinding.root
    }

    /**
     * Wraps the failure model so it can travel through resumeWithException; launchSignInCheck
     * catches it with runCatching and treats it as a failed card load.
     */
    class ServiceFailedException(
        private val serviceFailedModel: ServiceFailedModel,
    ) : Exception()

    /**
     * Track data for analytics component
     */
    private fun trackMemberPage() {
        /**
         * With a base path of "app", this gives "app/MEMBER/GET_STARTED".
         */
        val path = String.format(
            "%s/MEMBER/%s",
            AnalyticsTracker.getInstance().getBasePath(),
            "GET_STARTED",
        )
        AnalyticsTracker.getInstance().trackPage(
            requireContext(),
            path,
            "MEMBER",
        )
    }

    private fun bindClickListeners() {

        // Finishing the activity means pressing back from sign-in does not return to this page.
        mBinding.ctaSignIn.setOnclickListener {
            activity?.startActivity(Intent(activity, SignInActivity::class.java))
            activity?.finish()
        }

        mBinding.ctaGetStared.setOnclickListener {
            navigateToNextPage()
            AnalyticsTracker.getInstance().trackEvent("GET_STARTED_BUTTON")
        }

        mBinding.ibSaveToGooglePay.setOnClickListener {
            activity?.let {
                // The account request only passes through the network check: with no network the
                // error lambda shows the view model's network error, otherwise the final lambda
                // saves the card to the wallet.
                LrpNetworkUtils.callServiceWithNetworkChecking(
                    it,
                    false,
                    false,
                    LrpServiceRequests.getAccountDetailRequest(),
                    {
                        mViewModel.showNetworkError()
                    },
                    null,
                ) {
                    mViewModel.saveMembershipCardToGoogleWallet()
                }
            }
        }
    }

    private fun initSignInState() {
        // The comparison with true also treats a missing activity, intent or extra as not a
        // re-sign-in, so state is cleared in those cases.
        if (activity?.intent?.getBooleanExtra(INTENT_TAG_RE_SIGN_IN, false) != true) {
            MemberSignInPrefs.clearSignInState(requireContext(), true)
        }
        persistentManager = PersistentManager(
            requireContext(),
            StorageType.SHARE_PREFERENCE,
            PersistentConfig(true),
        )
        // A missing or non-String stored value becomes an empty string, so a first run matches no
        // member.
        signedInMemberIds = persistentManager?.get(
            SIGNED_IN_MEMBER_ID,
            String::class.java,
        ) as? String ?: ""
        val memberID: String = MemberSignInPrefs.getMemberId(requireContext())

        // Member has already signed in on this device before: skip the welcome page
        if (MemberSignInPrefs.isSignedIn(requireContext()) &&
            memberID.isNotEmpty() &&
            signedInMemberIds.split(",").contains(memberID)
        ) {
            navigateToNextPage()
            return
        }
        activity?.intent?.let { intent ->
            mUserName = intent.getStringExtra(INTENT_TAG_USERNAME) ?: memberID
            activity?.let {
                // The error lambda is null here, so when the network check fails nothing is
                // launched and the page stays as it is.
                LrpNetworkUtils.callServiceWithNetworkChecking(
                    it,
                    false,
                    false,
                    LrpServiceRequests.getAccountDetailRequest(),
                    null,
                    null,
                ) {
                    // Runs in the activity's lifecycle scope, so the work is tied to the host
                    // activity rather than the fragment's view.
                    requireActivity().lifecycleScope.launch {
                        launchSignInCheck()
                    }
                }
            }
        }
    }

    /**
     * Checks in order: first enablement with consent given, then a dismissed booking (main
     * screen), then a stored booking reference (BookingAddedActivity), then a pending route, then
     * home. E.g. not first enablement, booking not dismissed, empty reference and no pending route
     * leads to openHome.
     */
    private fun navigateToNextPage() {
        activity?.let {
            if (MemberSignInPrefs.isFirstEnablement(it) && ConsentGate.isConsentGiven()) {
                it.startActivity(
                    Intent(activity, FirstEnablementActivity::class.java),
                )
            } else if (AppBrandHelper.isBookingDismissed()) {
                Router.getRouter(RouterTarget::class.java).openMain(it)
            } else {
                val bookingRef = AppBrandHelper.getBookingReference()
                if (!bookingRef.isNullOrEmpty()) {
                    it.startActivity(Intent(activity, BookingAddedActivity::class.java))
                } else {
                    // normal flow
                    val pendingRouteHolder = PendingRouteHolder.getInstance()
                    if (pendingRouteHolder.hasPendingRoute()) {
                        val routePath = pendingRouteHolder.pendingRoute
                        when (routePath) {
                            QUERY_PARAMETER_FORM_VALUE_FLIGHT_SEARCH -> {
                                Router.getRouter(RouterTarget::class.java).openFlightSearch(it)
                            }

                            QUERY_PARAMETER_FORM_VALUE_PROFILE_TO_MEMBERSHIP_CARD -> {
                                Router.getRouter(RouterTarget::class.java).openMembershipCard(true)
                            }

                            else -> {
                                Router.getRouter(RouterTarget::class.java).openHome(it)
                            }
                        }
                    } else {
                        // No pending route, open the home page
                        Router.getRouter(RouterTarget::class.java).openHome(it)
                    }
                }
            }
            // Every branch ends by finishing the host activity, so this page never stays on the
            // back stack.
            it.finish()
        }
    }

    /**
     * Unknown or null codes give 0, which setBackgroundResource treats as removing the background.
     */
    private fun getTierCardDrawable(tierCode: String?): Int {
        return when (tierCode) {
            CODE_MEMBER_TIER_DIAMOND -> R.drawable.bg_membership_card_diamond
            CODE_MEMBER_TIER_DIAMOND_PLUS -> R.drawable.bg_membership_card_diamond_plus
            CODE_MEMBER_TIER_SILVER -> R.drawable.bg_membership_card_silver
            CODE_MEMBER_TIER_GOLD -> R.drawable.bg_membership_card_gold
            CODE_MEMBER_TIER_GREEN -> R.drawable.bg_membership_card_green
            else -> 0
        }
    }

    @Suppress("NestedBlockDepth", "ReturnCount")
    private fun updateMembershipCard(isLoadingSuccess: Boolean, membershipCardInfo: MembershipCardInfo?) {
        if (isLoadingSuccess) {
            mViewModel.embossedNameData.value =
                membershipCardInfo?.embossedName
            mViewModel.tierNameData.value =
                membershipCardInfo?.tierName
            mViewModel.memberNumberData.value =
                membershipCardInfo?.memberNumber
            // change the card background according to tier code
            mBinding.clMembershipCard.setBackgroundResource(
                getTierCardDrawable(
                    membershipCardInfo?.tierCode,
                ),
            )
            // change text color according to tier code
            if (CODE_MEMBER_TIER_DIAMOND_PLUS == membershipCardInfo?.tierCode) {
                mBinding.ctvMembershipName.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_name_dark,
                    ),
                )
                mBinding.ctvMembershipLevel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_tier_dark,
                    ),
                )
                mBinding.ctvMembershipId.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_tier_dark,
                    ),
                )
                mBinding.iconCathay.setImageResource(R.drawable.icon_brush_wing_dark)
            } else {
                mBinding.ctvMembershipName.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_name_light,
                    ),
                )
                mBinding.ctvMembershipLevel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_name_light,
                    ),
                )
                mBinding.ctvMembershipId.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.welcome_page_member_ship_name_light,
                    ),
                )
                mBinding.iconCathay.setImageResource(R.drawable.icon_brush_wing)
            }

            // Each call registers another observer tied to the view lifecycle. While connected,
            // the toggle is true only when the config string equals "TRUE" exactly, case included;
            // a disconnect leaves the last value in place.
            ConnectivityMonitor.getConnectivityLiveData()
                .observe(viewLifecycleOwner) { isNetworkConnected ->
                    if (isNetworkConnected) {
                        mViewModel.walletToggleData.value =
                            (
                                isNetworkConnected &&
                                    TextUtils.equals(
                                        StringResources.getString(
                                            "appConfig.googlewalletmbrcard.toggle",
                                        ),
                                        "TRUE",
                                    )
                                )
                    }
                }

            mViewModel.loadState.value = 1
        } else {
            mViewModel.loadState.value = 2
        }
    }

    /**
     * Turns the callback-based BookingService call into a suspend call. Missing names or reference
     * are sent as empty strings, and a failure with a null error resumes with a generic "Unknown
     * error" exception.
     */
    suspend fun addBooking(): AddBookingResponse? {
        return suspendCoroutine { continuation ->
            BookingService.addBooking(
                requireContext(),
                AddBookingRequest(
                    AppBrandHelper.getLastName() ?: "",
                    AppBrandHelper.getFirstName() ?: "",
                    AppBrandHelper.getBookingReference() ?: "",
                    "",
                ),
                callback = object : BookingServiceCallback<AddBookingResponse> {
                    override fun onSuccess(response: AddBookingResponse) {
                        continuation.resume(response)
                    }

                    override fun onFailure(error: Throwable?) {
                        continuation.resumeWithException(error ?: Exception("Unknown error"))
                    }
                },
            )
        }
    }

    /**
     * Loads the member account detail, stores the profile data and maps it to the membership card
     */
    private suspend fun fetchMembershipCardInfo(
        accessToken: String,
        memberNumber: String,
    ): MembershipCardInfo {
        // Bridges ProfileDataProvider's callback into a suspend result: onFailed resumes with
        // ServiceFailedException and then logs the errors, and onSuccess stores profile data
        // before resuming with the card fields.
        return suspendCoroutine { continuation ->
            val requestModel = LrpMemberAccountDetailRequestDataModel(
                "CXMobile",
                DeviceInfoProvider.getDeviceInfo(requireContext()),
                memberNumber,
            )
            val callback = object : ProfileDataProvider.LrpMemberAccountDetailCallback {
                override fun onFailed(serviceFailedModel: ServiceFailedModel) {
                    continuation.resumeWithException(ServiceFailedException(serviceFailedModel))
                    AnalyticsTracker.getInstance().trackError(serviceFailedModel.getErrorModel()?.errors)
                }

                override fun onStart() {}

                override fun onSuccess(response: LrpMemberAccountDetailResponseDataModel?) {
                    val profile = response?.profile ?: return continuation.resumeWithException(
                        IllegalStateException("Account detail response has no profile"),
                    )
                    context?.let { ctx ->
                        ConsentGate.update(ctx)
                        // Each stored value falls back to an empty string or false when the
                        // profile lacks it, so earlier stored values are overwritten rather than
                        // kept.
                        MemberSignInPrefs.saveHashKey(ctx, profile.hashKey ?: "")
                        profile.customerRecord?.let { customerRecord ->
                            MemberSignInPrefs.saveTierCode(ctx, customerRecord.tierCode ?: "")
                            MemberSignInPrefs.saveCobrandCardHolder(ctx, customerRecord.cobrandCardHoldIef ?: false)
                        }
                        // Only the first email record is saved, and nothing is written when the
                        // list is null or empty.
                        if (!profile.customerEmailAddressInfo?.customerEmailAddressRecord.isNullOrEmpty()) {
                            MemberSignInPrefs.saveEmailAddress(
                                ctx,
                                profile.customerEmailAddressInfo?.customerEmailAddressRecord
                                    ?.firstOrNull()?.emailAddress ?: "",
                            )
                        }
                    }
                    // The listener is told about the new detail before the cache is updated, so it
                    // sees the response as an argument rather than through the cache.
                    ProfileCache.getInstance().getListener()?.onAccountDetailLoaded(response)
                    ProfileCache.getInstance().setAccountDetail(response)
                    continuation.resume(
                        MembershipCardInfo(
                            profile.customerRecord?.memberName?.embossedName,
                            profile.customerRecord?.tierName,
                            profile.customerRecord?.memberNumber,
                            profile.customerRecord?.tierCode,
                        ),
                    )
                }
            }
            ProfileDataProvider(requireContext()).getLrpMemberAccountDetail(
                requestModel,
                accessToken,
                callback,
            )
        }
    }

    /**
     * Whether a booking reference is waiting to be added
     */
    private fun hasPendingBooking(): Boolean {
        // E.g. reference "ABC123" with the booking not dismissed gives true; a dismissed booking
        // or an empty reference gives false.
        return !AppBrandHelper.isBookingDismissed() && !AppBrandHelper.getBookingReference().isNullOrEmpty()
    }

    /**
     * Runs the whole post-sign-in sequence in the activity's lifecycle scope; a failed sign-in
     * shows a dialog and stops before any card or booking work.
     */
    private fun launchSignInCheck() {
        requireActivity().lifecycleScope.launch {
            // Sign-in is resolved only when the member is not signed in and the current token's
            // e() value is empty.
            if (!MemberSignInPrefs.isSignedIn(requireContext()) && AuthHandler.getCurrentToken()?.e().isNullOrEmpty()
            ) {
                when (val result = mViewModel.resolveSignIn(
                    mUserName.orEmpty(),
                    activity?.intent?.getStringExtra(INTENT_TAG_STATE).orEmpty(),
                    activity?.intent?.getStringExtra(INTENT_TAG_TOKEN).orEmpty(),
                    requireActivity().lifecycleScope,
                )) {
                    is ViewModelData -> {
                        // ViewModelData carries the failure model and API name; the dialog is
                        // shown on the main thread and the rest of the sequence is skipped.
                        val (failedModel, apiName) = result.getData()

                        withContext(Dispatchers.Main) {
                            showServiceFailedDialog(failedModel, apiName)
                        }
                        return@launch
                    }
                    is ViewModelHolder -> result.getData()
                }
            }

            // Both deferreds are lazy, so nothing starts until await: the booking is added first
            // and only when one is pending, and the card fetch then runs after it rather than
            // alongside it.
            val addBookingAsync =
                async(start = CoroutineStart.LAZY) {
                    runCatching { addBooking() }
                }

            val authServiceAsync =
                async(start = CoroutineStart.LAZY) {
                    // runCatching turns a failed fetch into a failure Result, so
                    // updateMembershipCard receives isSuccess false and a null card.
                    runCatching {
                        fetchMembershipCardInfo(
                            AuthHandler.getCurrentToken()?.e()?.toString().orEmpty(),
                            MemberSignInPrefs.getMemberId(requireContext()),
                        )
                    }
                }

            if (hasPendingBooking()) {
                addBookingAsync.await()
            }
            val memberCardResult = authServiceAsync.await()

            // The member id is recorded whether or not the card loaded, so the next launch skips
            // this page for this member.
            saveSignedInMemberId()
            withContext(Dispatchers.Main) {
                updateMembershipCard(memberCardResult.isSuccess, memberCardResult.getOrNull())
            }
        }
    }

    /**
     * Save the member id for sign in member
     */
    private fun saveSignedInMemberId() {
        // Starting from "" with member "123" this stores ",123"; a later member "456" makes it
        // ",123,456".
        signedInMemberIds = "$signedInMemberIds,${MemberSignInPrefs.getMemberId(requireContext())}"
        persistentManager?.put(SIGNED_IN_MEMBER_ID, signedInMemberIds)
    }

    fun getUserName(): String? = mUserName

    fun getViewModel(): WelcomePageViewModel = mViewModel

    fun invokeUpdateMembershipCard(isUserSignedIn: Boolean, membershipCardInfo: MembershipCardInfo?) =
        updateMembershipCard(isUserSignedIn, membershipCardInfo)

    // Resumes the continuation with the response body, or with null when the call fails.
    private class ServiceCallbackAdapter<T>(
        private val continuation: Continuation<T?>
    ) : ServiceCallback.ResponseCallback<T> {
        override fun onSuccess(response: Response<T>) {
            // Retrofit's body() can itself be null, so a null result does not by itself mean the
            // call failed.
            continuation.resume(response.body())
        }

        override fun onFailure(serviceFailedModel: ServiceFailedModel) {
            // The details in serviceFailedModel are dropped, so the suspended caller sees only
            // null.
            continuation.resume(null)
        }

        /**
         * Left empty because the continuation is resumed only from onSuccess or onFailure.
         */
        override fun onComplete() {
        }
    }

    /**
     * Looks up the activity only when invoked; requireActivity throws IllegalStateException if the
     * fragment is not attached at that moment.
     */
    private class ActivityProvider(private val fragment: WelcomePageFragment) : () -> Activity? {
        override fun invoke(): Activity? = fragment.requireActivity()
    }

    private class ShowToastReference(private val fragment: WelcomePageFragment) :
        (String?, StatusMessageType, BasicHyperlinkCallback?) -> Unit {
        override fun invoke(
            message: String?,
            type: StatusMessageType,
            callback: BasicHyperlinkCallback?
        ) {
            // Forwards to the fragment so the dialog utility can show a status message without
            // holding a direct fragment reference.
            fragment.showToast(message, type, callback)
        }
    }

    private class ShowDialogReference(private val fragment: WelcomePageFragment) :
        (DialogData) -> Unit {
        override fun invoke(data: DialogData) {
            fragment.showDialog(data)
        }
    }

    private class HideLoadingAction(private val fragment: WelcomePageFragment) : () -> Unit {
        override fun invoke() {
            (fragment.activity as? WelcomePageActivity)?.dismissLoading()
        }
    }

    private class AddBookingAction(private val fragment: WelcomePageFragment) {
        /**
         * runCatching turns any exception thrown by addBooking into a failed Result instead of
         * letting it propagate to the coroutine.
         */
        suspend fun run(): Result<AddBookingResponse?> = runCatching {
            fragment.addBooking()
        }
    }

    private class LatestStageFailureAction(
        private val fail: FailureState,
        private val latestPageStage: PageStage,
        private val fragment: WelcomePageFragment
    ) {
        fun run() {
            // The booking mode is always the fixed "WELCOME" value on this page.
            LrpDialogUtils.showErrorDialog(
                serviceFailedModel = fail.serviceFailedModel,
                mBookingMode = "WELCOME",
                latestPageStage,
                activityContext = ActivityProvider(fragment),
                showToastAction = ShowToastReference(fragment),
                showDialogAction = ShowDialogReference(fragment)
            )
            // After the dialog, the card is reset to signed-out with no card info, whatever kind
            // of failure occurred.
            fragment.invokeUpdateMembershipCard(false, null)
        }
    }

    private class MembershipCardResultAction(
        private val memberShipCardResult: Result<MembershipCardInfo?>,
        private val fragment: WelcomePageFragment
    ) {
        fun run() {
            // A successful Result holding null still counts as signed in: Result.success(null)
            // leads to invokeUpdateMembershipCard(true, null). Only a failed Result, from a thrown
            // exception, gives false.
            if (memberShipCardResult.isSuccess) {
                fragment.invokeUpdateMembershipCard(
                    isUserSignedIn = true,
                    membershipCardInfo = memberShipCardResult.getOrNull()
                )
            } else {
                fragment.invokeUpdateMembershipCard(isUserSignedIn = false, membershipCardInfo = null)
            }
        }
    }

    private class AddToWalletAction(private val fragment: WelcomePageFragment) : () -> Unit {
        override fun invoke() {
            // The event is tracked before the loading dialog and the request, so every tap is
            // counted even if the request later fails.
            AnalyticsTracker.instance().trackEvent("DIGITAL_MEMBERSHIP_CARD_ADD_TO_WALLET_BUTTON")
            (fragment.activity as? WelcomePageActivity)?.showLoadingDialog3()
            val deviceId = DeviceInfoProvider.getDeviceId(fragment.requireContext())
            // A missing user id becomes an empty string, and the request is still sent.
            val userName = fragment.getUserName().orEmpty()
            val requestDataModel = GooglePayLoyaltyPassRequestDataModel(
                applicationName = "CXMobile",
                correlationId = deviceId,
                memberIdOrUsername = userName
            )
            // The loading dialog opened above is dismissed only inside WalletPassCallback.
            ProfileApiService.requestWalletPass(
                context = fragment.requireContext(),
                authToken = AuthHandler.getAccessToken()?.e().orEmpty(),
                requestDataModel = requestDataModel,
                callback = WalletPassCallback(fragment)
            )
        }
    }

    private class AuthServiceAction(private val fragment: WelcomePageFragment) {
        suspend fun run(): Result<MembershipCardInfo?> = runCatching {
            // A missing access token is sent as an empty string rather than stopping the fetch.
            val authToken = AuthHandler.getAccessToken()?.e().orEmpty()
            val userId = fragment.getUserName().orEmpty()
            fragment.fetchMembershipCardInfo(authToken, userId)
        }
    }

    private class WalletPassCallback(private val fragment: WelcomePageFragment) :
        ServiceCallback.ResponseCallback<GooglePayLoyaltyPassResponseDataModel> {
        override fun onSuccess(response: Response<GooglePayLoyaltyPassResponseDataModel>) {
            // If the fragment has lost its activity when the response arrives, this returns before
            // dismissing the loading dialog or starting anything.
            val fragmentActivity = fragment.activity ?: return
            (fragmentActivity as? WelcomePageActivity)?.dismissLoading()
            // With an empty body, the loading dialog is closed but nothing is opened.
            val responseDataModel = response.body() ?: return
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(responseDataModel.loyaltyPassJWT)
            )
            // Sends an ACTION_VIEW intent for the URI parsed from loyaltyPassJWT, and the system
            // picks the app that handles it.
            fragment.startActivity(intent)
        }

        override fun onFailure(serviceFailedModel: ServiceFailedModel) {
            (fragment.activity as? WelcomePageActivity)?.dismissLoading()
            StatusMessageHelper.showStatusMessage(
                fragment,
                ErrorMessageHelper.getErrorMessage(serviceFailedModel),
                StatusMessageType.ERROR
            )
        }

        override fun onComplete() {
        }
    }

    private class ReloadPageAction(private val fragment: WelcomePageFragment) {
        fun run() {
            // Reloading the page only re-runs the sign-in check, which drives the card state
            // again.
            fragment.launchSignInCheck()
        }
    }

    /**
     * Wraps a plain function as a LiveData Observer. Through FunctionAdapter, equals compares the
     * wrapped functions, so two adapters around the same function are equal. That lets an observer
     * be matched and removed using a new adapter instance.
     */
    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            // Hashes the wrapped function so it stays consistent with equals.
            return function.hashCode()
        }

        override fun onChanged(value: T) {
            function(value)
        }
    }
}
