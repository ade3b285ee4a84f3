/*
 * Hosts MmbFfpScreen for one booking and drives a late sign-in flow around it. start passes a
 * booking compound key, which onCreate stores and later hands to both view models. onResume
 * refreshes ffpLateSignIn from AppPlatformHelper, and that flag gates the @Subscribe handlers, the
 * back behaviour and, on tablets, the start of late sign-in. LateSignInViewModel reports back
 * through two LiveData streams observed in onCreate: finish requests and navigation actions routed
 * through Router. Results of booking retrieval arrive as ApiSuccessEvent or ApiFailEvent and
 * either retry retrieval or finish it and load the booking into MmbFfpViewModel.
 */
package com.jallenex.mobile.olss.mmb.ffp.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.mmb.ffp.viewModel.LateSignInState
import com.jallenex.mobile.olss.mmb.ffp.viewModel.LateSignInViewModel
import com.jallenex.mobile.olss.mmb.ffp.viewModel.MmbFfpViewModel
import com.jallenex.mobile.olss.mmb.ffp.views.MmbFfpScreen
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import action.ActionPayload
import events.ApiFailEvent
import events.ApiSuccessEvent
import destinations.BookingMismatchDestination
import device.DeviceInfoHelper
import mg.SessionManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zi.MmbHubActivityDestination

class MmbFfpActivity : LRPBaseActivity() {

    private val viewModel: MmbFfpViewModel by viewModels()
    private val lateSignInViewModel : LateSignInViewModel by viewModels()
    /**
     * Becomes an empty string when the intent has no key, and is then used as is in every
     * retrieval, submit and navigation call.
     */
    private var bookingCompoundKey : String =""
    /**
     * Stays false until the first onResume, so retrieval events that arrive before then are
     * ignored.
     */
    private var ffpLateSignIn : Boolean = false
    companion object {
        private val TAG: String = MmbFfpActivity::class.java.simpleName
        const val INTENT_TAG_BOOKING_COMPOUND_KEY = "bookingCompoundKey"

        fun start(context: Context, bookingCompoundKey: String) {
            val intent = Intent(context, MmbFfpActivity::class.java)
            val bundle = Bundle().apply {
                putString(INTENT_TAG_BOOKING_COMPOUND_KEY, bookingCompoundKey)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @Composable
    fun renderContent() {
        // Back goes through exitScreen, and a late sign-in tap checks the current state through
        // onLateSignInState.
        MmbFfpScreen(
            viewModel = viewModel,
            bookingCompoundKey = bookingCompoundKey,
            onBackAction = ::onBackAction,
            onLateSignInTapped = ::onLateSignInState
        )
    }

    @Composable
    fun renderScreen() {
        Scaffold {
            renderOverlay(it)
        }
    }

    @Composable
    fun renderOverlay(paddingValues: PaddingValues) {

        LumiOverlayLayout {
            renderContent()
        }
    }

    private fun onBackAction() {
        exitScreen()
    }

    /**
     * Reads the state once, at tap time; only SignedIn moves on, and Loading and Failed leave
     * everything as it is.
     */
    private fun onLateSignInState() {
        val uiState = viewModel.screenState().value
        when (uiState.state) {
            is LateSignInState.SignedIn -> {
                proceedAfterSignIn()
            }
            is LateSignInState.Loading -> {
            }
            is LateSignInState.Failed -> {
            }
        }
    }

    private fun onFinishRequested(finish: Boolean) {
        if (finish) {
            finish()
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        bookingCompoundKey = intent.getStringExtra(INTENT_TAG_BOOKING_COMPOUND_KEY) ?: ""
        window?.let {
            it.navigationBarColor = ContextCompat.getColor(it.context, R.color.white_f9f8f7)
        }

        // Both observers are bound to this activity's lifecycle, so they deliver only while it is
        // started and are removed when it is destroyed.
        lateSignInViewModel.finishRequests().observe(this) { finish ->
            onFinishRequested(finish)
        }

        // Observe navigation actions
        lateSignInViewModel.navigationActions.observe(this) { action ->
            handleNavigationAction(action)
        }
        setContent {
            renderScreen()
        }
    }


    private fun handleNavigationAction(action: LateSignInViewModel.ViewModelResultListener?){
        action?.let {
            // Action strings other than these two have no effect. The hub opens only when
            // segmentId and paxId are both non-null.
            when(action.action ){
                "ACTION_NAVIGATE_TO_MY_BOOK_PAGE" -> {
                    // Handle navigation to MyBooking page
                   Router
                       .getService(BookingMismatchDestination::class.java)
                       .navigate(this,action.bookingKey)
                }
                "ACTION_NAVIGATE_TO_MMB_HUB" -> {
                    val segmentId = action.segmentId
                    if(segmentId != null){
                        val paxId = action.paxId
                        if(paxId != null){
                        Router
                            .getService(MmbHubActivityDestination::class.java)
                            .open(this, segmentId, paxId)
                        }
                    }
                }
            }
        }
    }

    private fun exitScreen() {
        // During late sign-in, back does not simply close the screen: it marks the platform flow
        // complete and opens the hub with a fixed marker string and the compound key.
        if (ffpLateSignIn) {
            AppPlatformHelper.flowCompleted()
            Router.getService(MmbHubActivityDestination::class.java)
                .open(this, "MMB_HUB_OPEN_BACK_FROM_FFP_LATE_SIGN_IN_SUCCESS", bookingCompoundKey)
        } else {
            finish()
        }
    }


    /**
     * Submits the key to LateSignInViewModel and records it as the platform's current booking. It
     * then hands control to the login navigator if SessionManager has one; with none, only the
     * first two steps run.
     */
    private fun proceedAfterSignIn() {
       lateSignInViewModel.submit(this,bookingCompoundKey)
        AppPlatformHelper.setBookingCompoundKey(bookingCompoundKey)
        val navigationHandler = SessionManager.getLoginNavigator()
        navigationHandler?.navigate(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataFail(event: ApiFailEvent) {
        // Only failures of the manual booking retrieval matter here, and only during late sign-in;
        // the response is to request the same key again.
        val payload = event.payload
        if (payload is ActionPayload &&
            payload.action == "ACTION_MANUAL_RETRIEVE_DETAIL"
        ) {
            if(ffpLateSignIn){
                lateSignInViewModel.retrieveBooking(bookingCompoundKey)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSuccess(event: ApiSuccessEvent) {

        val payload = event.payload
        if (payload is ActionPayload &&
            payload.action == "ACTION_MANUAL_RETRIEVE_DETAIL"
        ) {
            if (ffpLateSignIn) {
                // A payload that is not an MmbBookingModel, or one whose key matches, ends
                // retrieval and loads the activity's own key into MmbFfpViewModel. A booking with
                // a different key starts another retrieval with that key.
                val bookingModel = event.data as? MmbBookingModel
                if (bookingModel != null && bookingModel.compoundKey != bookingCompoundKey) {
                    bookingCompoundKey = bookingModel.compoundKey
                    lateSignInViewModel.retrieveBooking(bookingModel.compoundKey)
                } else {
                    lateSignInViewModel.finishRetrieval()
                    viewModel.loadBooking(bookingCompoundKey)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On phones the platform flow is marked complete on every resume. On tablets it is left
        // open, and late sign-in starts here when it is active.
        if (!DeviceInfoHelper.isTablet(this)) {
            AppPlatformHelper.flowCompleted()
        }
        // Set before the event handlers and exitScreen read it, so they act on the state as of the
        // latest resume.
        ffpLateSignIn = AppPlatformHelper.isLateSignInActive()
        if (ffpLateSignIn) {
            if (DeviceInfoHelper.isTablet(this)) {
                lateSignInViewModel.startLateSignIn(this)
            }
        }
    }
}
