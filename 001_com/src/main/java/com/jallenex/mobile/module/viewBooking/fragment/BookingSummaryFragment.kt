/*
 * Hosts the booking summary screen: a ViewPager linked to a TabLayout, a footer remark bar, and a
 * frame that swaps in loading or failure child fragments. showUiState chooses between summary,
 * loading and failed states. It forces the summary whenever the cache-or-success flag is set, and
 * it skips a state that is already showing. onCreate builds the view model and reads the cache
 * flag, and onCreateView then binds that view model and starts in the loading state. An EventBus
 * success event for a summary request triggers an asynchronous comms-preference lookup, which
 * writes its result into the view model.
 */
package com.jallenex.mobile.module.viewBooking.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.olss.mmb.fragment.LoadingFragmentV2
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.RemarkBarController
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.viewModel.BookingSummaryViewModel
import comms.MemberCommsService
import com.jallenex.mobile.olss.bookingService.dataModel.MemberCommsPrefResponseModel
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel as MmbBookingModel
import com.jallenex.mobile.olss.mmb.loadBookingFailed.fragment.LoadBookingFailFragment
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.utils.ErrorUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.viewModel.StatusBarViewModel
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ViewBookingLayoutBinding
import com.jallenex.mobile.meal.ErrorEvent
import com.jallenex.mobile.meal.SuccessEvent
import pager.BookingPagerAdapter
import com.jallenex.mobile.meal.ResultEvent
import member.MemberIdProvider
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import network.ApiCallbacks

class BookingSummaryFragment : TLBaseFragment() {

    /**
     * Built directly in onCreate rather than taken from a provider, so a recreated fragment gets a
     * new instance; scrollToTop checks isInitialized because it can be called earlier.
     */
    lateinit var viewModel: BookingSummaryViewModel
    private var binding: ViewBookingLayoutBinding? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Empty until setBookingSummaryList replaces it; the getter returns the same list reference.
     */
    private var bookingSummaryList: List<MmbBookingModel> = ArrayList()
    private var remarkBarHandler: RemarkBarController? = null

    /**
     * Check if there is cache data
     */
    private var isHasCacheOrSuccessResponse = false

    override fun shouldInjectViews(): Boolean {
        return true
    }

    /**
     * Current UI Type
     */
    private var currentUiType: Int = 0

    /**
     * Requires the fragment to be attached, because requireContext is called. It does nothing when
     * there is no master id. Only a success response with a non-null body changes isOptedInComms;
     * completion and failure leave the previous value in place.
     */
    fun fetchMemberCommsPref() {
        val masterId = MemberIdProvider.getMemberId(requireContext())
        if (TextUtils.isEmpty(masterId)) {
            return
        }
        MemberCommsService.fetchCommsPreference(requireContext(), "v1", masterId, object : ApiCallbacks.ApiCallback<MemberCommsPrefResponseModel> {
            override fun onFinish() {
            }

            override fun onSuccess(response: Response<MemberCommsPrefResponseModel>) {
                response.body()?.let {
                    viewModel.isOptedInComms.set(it.isOptedInComms)
                }
            }

            override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
            }
        })
    }

    /**
     * Leaves this screen through the router instead of popping the fragment back stack.
     */
    private fun navigateBack() {
        Router.get(RouterTarget::class.java).navigate(requireActivity())
    }

    fun getBookingSummaryList(): List<MmbBookingModel> {
        return bookingSummaryList
    }

    fun setBookingSummaryList(bookingSummaryList: List<MmbBookingModel>) {
        this.bookingSummaryList = bookingSummaryList
    }

    fun getRemarkBarHandler(): RemarkBarController? {
        return remarkBarHandler
    }

    fun hasCacheOrSuccessResponse(): Boolean {
        return isHasCacheOrSuccessResponse
    }

    /**
     * Once this is true, every later showUiState call resolves to the summary state, whatever type
     * it is given.
     */
    fun setHasCacheOrSuccessResponse(hasSuccessfulRetrieved: Boolean) {
        isHasCacheOrSuccessResponse = hasSuccessfulRetrieved
    }

    /**
     * Only page selection is handled. It copies the page index into the view model, so swiping to
     * the second tab sets selectedTab to 1.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            viewModel.selectedTab.set(position)
        }
    }

    /**
     *
     * @Subscribe to get the success event listener.
     * @param event the response event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataSuccess(event: SuccessEvent) {
        // Stops at once on an empty event, so nothing below has to handle one.
        if (CxUtils.isDeleteAllDataMessage(event)) {
            return
        }

        // Only summary-type requests trigger the comms-preference fetch; success events for other
        // request types are ignored.
        if (MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)) {
            fetchMemberCommsPref()
        }

    }

    /**
     * @param event the failed response event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataFail(event: ErrorEvent) {
        MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)
    }

    /**
     * Show ui base on different condition
     *
     * @param displayType
     * @param event
     */
    fun showUiState(displayType: Int, event: ResultEvent?) {
        // Example: a call with UI_LOADING while the cache flag is true becomes UI_SUMMARY. If
        // currentUiType is already 2, the call returns without touching the views. currentUiType
        // starts at 0, so the first call always goes through.
        var displayTypeUI = displayType

        if (isHasCacheOrSuccessResponse) {
            displayTypeUI = UI_SUMMARY
        }

        if (currentUiType == displayTypeUI) {
            return
        }

        when (displayTypeUI) {
            UI_SUMMARY -> {
                // The view is hidden, starts a fade-in animation and is then shown, so it appears
                // animated. The container is pushed out only if it was visible.
                binding?.llBookingSummary?.visibility = View.INVISIBLE
                binding?.llBookingSummary?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_in_animation_medium))
                binding?.llBookingSummary?.visibility = View.VISIBLE
                if (binding?.flFragmentContainer?.visibility == View.VISIBLE) {
                    binding?.flFragmentContainer?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.generic_push_left_out))
                    binding?.flFragmentContainer?.visibility = View.GONE
                }
            }

            UI_LOADING -> {
                binding?.llBookingSummary?.visibility = View.INVISIBLE
                // Replaces whatever child sits in the container with a new loading fragment,
                // sliding it in from the right.
                childFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.generic_push_right_in,
                        R.anim.generic_push_left_out)
                        .replace(R.id.flFragmentContainer, LoadingFragmentV2.newInstance())
                        .commit()
                binding?.flFragmentContainer?.visibility = View.VISIBLE
            }
            UI_FAILED -> {
                binding?.llBookingSummary?.visibility = View.INVISIBLE
                // The failure path expects an ErrorEvent. A null event, or an unknown errorType,
                // falls through to the default message.
                val failEvent = event as ErrorEvent?
                val loadBookingFailFragment = when (failEvent?.errorType) {
                    1 -> {
                        // errorType 1 events must carry a RetrofitErrorModel in data. If the
                        // errors list is empty, the title and message passed on are null.
                        val model = event?.dataModel as RetrofitErrorModel
                        val error = model.errors.getOrNull(0)
                        //Show server error message
                        LoadBookingFailFragment.newInstance(error?.title, error?.message, "")
                    }
                    // Types 0 and 2 build the same generic message as the default case, with the
                    // {{uuid}} placeholder replaced by a short id.
                    0, 2 -> {
                        LoadBookingFailFragment.newInstance(LocalizedStrings.getLocalizedString("common.timeOutErrorHeader"),
                                LocalizedStrings.getLocalizedString("common.serverSideErrors.genericErrorMessage").replace("{{uuid}}",
                                        ErrorUtils.getShortUUId()), "")
                    }
                    else -> {
                        //Show default error message
                        LoadBookingFailFragment.newInstance(LocalizedStrings.getLocalizedString("common.timeOutErrorHeader"),
                                LocalizedStrings.getLocalizedString("common.serverSideErrors.genericErrorMessage").replace("{{uuid}}",
                                        ErrorUtils.getShortUUId()), "")
                    }
                }

                childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.generic_push_right_in,
                                R.anim.generic_push_left_out)
                        .replace(R.id.flFragmentContainer, loadBookingFailFragment)
                        .commit()
                binding?.flFragmentContainer?.visibility = View.VISIBLE
            }
        }
        // Recorded only after the switch, so a displayType outside 1 to 3 is still stored even
        // though no view changed.
        currentUiType = displayTypeUI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // The status bar's back callback goes through onBackPressed to the router navigation.
        viewModel = BookingSummaryViewModel(ActivityHelperImpl(requireActivity()), StatusBarViewModel.OnBackHandler {
            onBackPressed()
        })

        // Uses the child fragment manager, so the tab pages are children of this fragment.
        viewModel.viewPagerAdapter = BookingPagerAdapter(childFragmentManager)
        viewModel.statusBarViewModel.setVisible(false)
        // Read once at creation. When a cache exists, the loading request in onCreateView shows
        // the summary straight away.
        isHasCacheOrSuccessResponse = !MmbHubDataProvider(requireContext()).isSignInCacheValid()
        AnalyticsTracker.track(BookingSummaryFragment::class.java)
    }

    /**
     * On Create view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view for fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_booking_summary, container, false)
        binding?.setViewModel(viewModel)
        // Runs before the tabs are wired up. With no cache, the loading fragment fills the
        // container first.
        showUiState(UI_LOADING, null)

        tabLayout = binding?.tlViewBooking
        viewPager = binding?.vpViewBooking
        // The listener is added before setupWithViewPager, so tab taps and swipes both reach
        // onPageSelected.
        viewPager?.addOnPageChangeListener(pageChangeListener)
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.isSmoothScrollingEnabled = true
        // Passes the binding's footer view; the handler must be set up before it is used.
        remarkBarHandler = RemarkBarController(requireContext(), binding?.footer)
        remarkBarHandler?.start()
        return binding?.root
    }

    /**
     * Handle back press
     */
    fun onBackPressed() {
        navigateBack()
    }

    /**
     * On destroy Veiw
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding-based view updates in showUiState do nothing until onCreateView runs
        // again.
        binding = null
    }


    /**
     * scroll to top
     */
    fun scrollToTop() {
        // Lets callers ask for a scroll before onCreate has built the view model without crashing.
        if (::viewModel.isInitialized) {
            viewModel.scrollToTop()
        }
    }

    /**
     * These values are compared with currentUiType. Its starting value of 0 matches none of them,
     * so the first showUiState call is never skipped.
     */
    companion object {

        // Request UI
        const val UI_LOADING = 1
        const val UI_SUMMARY = 2
        const val UI_FAILED = 3
    }
}
