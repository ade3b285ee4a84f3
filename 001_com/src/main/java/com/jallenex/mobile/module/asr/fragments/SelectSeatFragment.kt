/*
 * Renders an aircraft seat map as HTML inside a WebView and connects it to a seat-selection view
 * model that subclasses supply through getViewModel. onCreate registers the view model as a
 * lifecycle observer and listener, initializes it from the arguments, and subscribes to its
 * LiveData. onCreateView then inflates the binding, locks the passenger-tab pager to programmatic
 * changes and sets up the WebView with a JavaScript bridge. From then on the view model drives the
 * screen through the overridden callbacks (loadHtml, runScript, showSeatDetail,
 * requestWebViewLayout), and bottom sheets show the legend and seat details. Views exist only
 * between onCreateView and onDestroyView, so every view access goes through the nullable binding.
 */
package com.jallenex.mobile.module.asr.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.jallenex.mobile.core.utils.DataBindingHelper
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.AnalyticsHandler
import com.jallenex.mobile.interfaces.SeatMapJsInterface
import com.jallenex.mobile.module.asr.viewModel.AsrViewModel
import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel
import com.jallenex.mobile.module.asr.viewModel.SeatSelectionViewModel
import com.jallenex.mobile.module.viewBooking.widget.SeatMapLegendLayer
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.utils.DimenUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBinding
import com.ixtafen.cxmobile.databinding.LayoutSeatDetailErrorBinding
import com.ixtafen.cxmobile.databinding.LayoutSeatDetailFooterBinding

import bottomsheet.BottomSheetFactory

import events.UpdateMealEvent

import org.greenrobot.eventbus.EventBus

import com.jallenex.mobile.config.AppConfigHolder

import seatmap.AnalyticsTracker

/**
 * Generic over the view model type, so each subclass binds its own SeatSelectionViewModel while
 * reusing the WebView, legend and seat-detail handling.
 */
abstract class SelectSeatFragment<VM : SeatSelectionViewModel> : TLBaseFragment(),
    SeatSelectionViewModel.ViewListener, AsrViewModel.AsrStateListener {
    /**
     * Cleared in onDestroyView; every use is a null-safe call, so view-model callbacks that arrive
     * after the view is gone do nothing.
     */
    private var mBinding: FragmentSelectSeatBinding? = null
    private val JAVASCRIPT_PREFIX: String = "javascript:"
    /**
     * Name under which SeatMapJsInterface is exposed to page scripts, so the seat-map HTML must
     * call the bridge by this name.
     */
    private val JS_INTERFACE_NAME: String = "AndroidInterface"
    /**
     * Base URL given to loadDataWithBaseURL so relative references in the generated HTML resolve
     * to files in the app's assets.
     */
    private val BASE_URL: String = "file:///android_asset/"
    private val MIME_HTML: String = "text/html"
    /**
     * Created on the first seat tap and kept, so later taps only swap the detail fragment inside
     * the same sheet.
     */
    private var mSeatSelectionBottomSheetFragment: CXBottomSheetFragment? = null
    private var mSeatSelectionBottomSheetCloseButton: CXBottomSheetHeaderItem? = null
    private var mDynamicLegendBottomSheetFragment: CXBottomSheetFragment? = null

    /**
     * Hands the WebView to the accessibility helper when an app config is present; without one
     * this does nothing.
     */
    private fun attachWebViewHandler(wvSelectSeat: WebView) {
        val mAppConfig = AppConfigHolder.appConfig
        if (mAppConfig != null) {
            mAppConfig.getAccessibilityHelper()?.attachWebView(wvSelectSeat)
        }
    }

    /**
     * Called many times across the lifecycle, so each call is expected to return the same instance
     * that was registered in onCreate.
     */
    abstract fun getViewModel(): VM

    override fun setActivityResult(returnCode: Int, intent: Intent?) {
        activity?.setResult(returnCode, intent)
    }

    private fun observeViewModel() {
        // readyState is treated as a one-shot signal: it is cleared before the legend is shown, so
        // each ready signal opens the legend once.
        getViewModel().seatState.readyState.observe(this) { ready: Boolean ->
            if (ready) {
                getViewModel().seatState.clearReadyState()
                showDynamicLegend()
            }
        }
        getViewModel().seatState.regularLegendIcon.observe(this) { icon: Int ->
            mBinding?.dynamicLegend?.ivDynamicLegendRegular?.setImageResource(icon)
        }
        getViewModel().seatState.extraLegRoomLegendIcon.observe(this) { icon: Int ->
            mBinding?.dynamicLegend?.ivDynamicLegendExtraLegRoom?.setImageResource(icon)
        }
        getViewModel().seatState.preferredLegendIcon.observe(this) { icon: Int ->
            mBinding?.dynamicLegend?.ivDynamicLegendPreferred?.setImageResource(icon)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebView() {
        // Seeds the view model with the full display size; requestWebViewLayout later replaces the
        // height with the measured map height.
        val dm = DisplayMetrics()
        val windowManager = activity?.windowManager
        val display: Display? = windowManager?.defaultDisplay
        display?.getMetrics(dm)
        getViewModel().screenHeight = dm.heightPixels
        getViewModel().screenWidth = dm.widthPixels

        val webView: WebView? = mBinding?.wvSelectSeat

        if (webView != null) {
            webView.settings.javaScriptEnabled = true
            attachWebViewHandler(webView)
            // The same view model fills both view-model parameters of the bridge, so page
            // callbacks reach it directly.
            webView.addJavascriptInterface(
                SeatMapJsInterface(activity, getViewModel(), getViewModel()),
                JS_INTERFACE_NAME
            )

            webView.webViewClient = object : WebViewClient() {
                // onPageStarted turns loading on and onPageFinished hides the dialog, so the
                // dialog covers each HTML load.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    DataBindingHelper.trackEvent("SeatSelectBtn-PageLoaded", null)
                    hideLoadingDialog()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    setLoading(true)
                }
            }
        }
        // On ACTION_DOWN the parent is asked not to intercept, so pans and drags stay with the
        // seat map. Returning false lets the WebView still handle every event.
        mBinding?.wvSelectSeat?.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            false
        }
    }

    private fun showDynamicLegend() {
        // Nothing is shown until the view model holds a seat map model.
        val seatMapModel = getViewModel().seatMapModel ?: return

        val legendLayer = SeatMapLegendLayer.create(
            requireContext(),
            getViewModel().seatMapMode.value == "MMBSeatMap",
            seatMapModel.seatMapLegendModel
        )

        // The legend sheet is built once; later calls only replace its content with a freshly
        // created legend layer.
        if (mDynamicLegendBottomSheetFragment == null) {
            mDynamicLegendBottomSheetFragment = BottomSheetFactory.createBottomSheet(
                requireActivity(),
                legendLayer,
                LocalizedStrings.getLocalizedString("olci.popOlciSeatMapLegend.key"),
                LocalizedStrings.getLocalizedString("general.frmSettings.close"),
                0,
                null
            )
        } else {
            mDynamicLegendBottomSheetFragment?.setView(legendLayer)
        }

        mDynamicLegendBottomSheetFragment?.let {
            // Skipping show while the sheet is resumed avoids adding the same fragment twice under
            // this tag.
            if (!it.isResumed) {
                it.show(childFragmentManager, "SEAT_MAP_LEGEND_BOTTOM_SHEET")
            }
        }
    }

    /**
     * Tab strip height is 90dp when the booking has an infant and 68dp otherwise.
     */
    override fun setPaxTabHeight(hasInfant: Boolean) {
        mBinding?.layPaxTab?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DimenUtils.dpToPx(context, if (hasInfant) 90f else 68f)
        )
    }

    /**
     * Posting waits until the current frame is handled. The layout listener removes itself on its
     * first call, so the re-measure runs once per request.
     */
    override fun requestWebViewLayout() {
        mBinding?.wvSelectSeat?.let { selectSeat ->
            selectSeat.post {
                selectSeat.requestLayout()
                // Re-measure the seat map once the web view has been laid out again
                selectSeat.viewTreeObserver
                    .addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            selectSeat.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)

                            val dm = DisplayMetrics()
                            (activity?.windowManager?.defaultDisplay)?.getMetrics(dm)
                            // Height is 0 before the view has been laid out; in that case the
                            // display height is used instead.
                            val mapHeight = selectSeat.height
                            if (mapHeight > 0) {
                                getViewModel().screenHeight = mapHeight
                            } else {
                                getViewModel().screenHeight = dm.heightPixels
                            }
                            // Reloads only when the map was ready and a model exists. Resetting
                            // isMapReady stops further reloads until the view model marks the map
                            // ready again.
                            if (getViewModel().isMapReady && getViewModel().seatMapModel != null) {
                                getViewModel().isMapReady = false
                                loadHtml(getViewModel().getHtmlData())

                                val selectedPaxIndex = getViewModel().paxTabIndex.value
                                selectedPaxIndex?.let {
                                    val paxCount = getViewModel().paxTabs.value.size
                                    if (paxCount > 0) {
                                        // Wraps the tab index into range: with 3 tabs and index 4,
                                        // 4 % 3 = 1 picks entry 1. A null or negative entry skips
                                        // the selection script.
                                        val paxTabIndex =
                                            getViewModel().getSeatTabIndexes()[selectedPaxIndex % paxCount]
                                        if (paxTabIndex != null && paxTabIndex >= 0) {
                                            runScript(AnalyticsTracker.getPaxSelectScript(paxTabIndex))
                                        }
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the base class already holds this value during its own
        // onCreate.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // Listener, fragment and lifecycle wiring happen before initialize, so the view model can
        // reach the fragment while it initializes from the arguments.
        lifecycle.addObserver(getViewModel())
        getViewModel().setStateListener(this)
        getViewModel().setFragment(this)
        getViewModel().initialize(activity, arguments)

        observeViewModel()

        // The Next button stays enabled exactly while its label is not blank.
        getViewModel().getNextButtonText().observe(this, { text ->
            getViewModel().nextEnabled.value = text.isNotBlank()
        })

        // Pager movement is posted so it runs after the pending layout. The smooth-scroll flag
        // comes from the view model.
        getViewModel().paxTabIndex.observe(this) { position ->
            mBinding?.vpPaxTab?.post {
                mBinding?.vpPaxTab?.setCurrentItem(position, getViewModel().isPaxTabSmoothScroll)
            }

            val paxCount = getViewModel().paxTabs.value.size
            // Maps the tab position to a passenger: with 2 tabs, position 5 gives 5 % 2 = 1.
            // Position 0, or no tabs, passes through unchanged, and getOrNull turns an
            // out-of-range index into a null passenger.
            val realPosition = if ((position == 0) || (paxCount == 0)) {
                position
            } else {
                position % paxCount
            }
            getViewModel().setSelectedPax(getViewModel().paxSessions.getOrNull(realPosition))
        }
        // Retry loading after checking the network connection
        getViewModel().networkRetry.observe(this) { value ->
            if (value) {
                // Only a true value triggers a retry; retryLoad is passed to the network-checking
                // helper instead of being called directly.
                LrpNetworkUtils.callServiceWithNetworkChecking(
                    requireActivity(),
                    true,
                    false,
                    null,
                    null,
                    null
                ) { getViewModel().retryLoad() }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_seat,
                container,
                false
            )

        mBinding?.viewModel = getViewModel()
        mBinding?.lifecycleOwner = viewLifecycleOwner
        // Swiping is disabled, so tabs change only through paxTabIndex.
        mBinding?.vpPaxTab?.isUserInputEnabled = false

        // Make sure a pax tab is selected whenever the tabs are laid out
        mBinding?.vpPaxTab?.viewTreeObserver?.addOnGlobalLayoutListener {
            // Runs on every layout pass and reposts the current index, or 0 if none is set.
            // LiveData delivers the value even when it is unchanged, so the paxTabIndex observer
            // re-syncs the pager and the selected passenger.
            getViewModel().paxTabIndex.postValue(getViewModel().paxTabIndex.value ?: 0)
        }

        mBinding?.vpPaxTab?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Forwards the page the pager settled on back to the view model.
                getViewModel().onPaxTabChanged(position)
            }
        })

        initLoadingDialog()

        // Must follow the inflation above, because setupWebView reads the WebView from mBinding.
        setupWebView()

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun loadHtml(htmlData: String) {
        // Loaded as UTF-8 HTML against the asset base URL, with no history URL.
        mBinding?.wvSelectSeat?.loadDataWithBaseURL(BASE_URL, htmlData, MIME_HTML, "UTF-8", null)
    }

    override fun showSeatDetail(
        seatDirectionType: String?,
        selectedSeatModel: SeatMapJsSeatModel
    ) {
        // Returns early when the fragment is not attached to a context.
        getContext() ?: return
        val callback = object :
            SelectSeatDetailViewModel.SeatSelectionCallback {
            // Closing is re-enabled before dismissing, then the seat is selected and the map is
            // redrawn.
            override fun onSeatSelected(seatModel: SeatMapJsSeatModel) {
                getSeatSelectionSheet()?.isCancelable = true
                getSeatSelectionCloseButton()?.setCloseButtonEnabled(true)
                getSeatSelectionSheet()?.dismiss()
                getViewModel().selectSeat(seatModel)
                getViewModel().refreshSeatMap()
            }

            override fun onSeatAddedToCart(seatModel: SeatMapJsSeatModel) {
                getSeatSelectionSheet()?.dismiss()
                // Stores the seat originally passed to showSeatDetail, while the cart call below
                // uses the seat handed to this callback.
                getViewModel().selectedSeatModel = selectedSeatModel
                getViewModel().showMessage(
                    LocalizedStrings.getLocalizedString("mmb.seatmap.seatAddToCartSuccessfulMessage")
                )
                getViewModel().addSeatToCart(seatModel.index, seatModel.isFreeOfCharge)
            }

            override fun onCancel() {
                getSeatSelectionSheet()?.dismiss()
                runScript(AnalyticsTracker.getCloseScript())
            }

            override fun onDetailBound(viewModel: SelectSeatDetailViewModel) {
                // Footer and error views share the detail view model and follow this fragment's
                // view lifecycle owner.
                val footerBinding = LayoutSeatDetailFooterBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    this.viewModel = viewModel
                    lifecycleOwner = this@SelectSeatFragment.mBinding?.lifecycleOwner
                }

                val errorBinding = LayoutSeatDetailErrorBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    this.viewModel = viewModel
                    lifecycleOwner = this@SelectSeatFragment.mBinding?.lifecycleOwner
                }

                getSeatSelectionSheet()?.setFooterView(footerBinding.root)
                getSeatSelectionSheet()?.setErrorHandlingView(errorBinding.root)
            }

            override fun onDetailShown() {
                // While the details show, the sheet cannot be cancelled and the close button is
                // greyed out. The selected and failed callbacks turn both back on.
                getSeatSelectionSheet()?.isCancelable = false
                getSeatSelectionCloseButton()?.setCloseButtonEnabled(false)
            }

            override fun onSeatSelectFailed(seatModel: SeatMapJsSeatModel, errorRsp: RetrofitErrorModel?) {
                getSeatSelectionSheet()?.isCancelable = true
                getSeatSelectionCloseButton()?.setCloseButtonEnabled(true)
            }

        }
        // An existing sheet gets a new detail fragment. Otherwise a sheet is created at 70% of
        // screen height (for example, 2000 px gives 1400 px), and its close action runs the close
        // script.
        mSeatSelectionBottomSheetFragment?.let {
            it.setFragment(
                SelectSeatDetailFragment.newInstance(
                    getViewModel().selectedPax?.getPaxId(),
                    seatDirectionType,
                    getViewModel().cabinClass,
                    getViewModel().seatKey,
                    selectedSeatModel,
                    getViewModel().seatState.isSeatSelectable,
                    callback
                )
            )
        } ?: run {
            BottomSheetFactory
                .createSeatSelectionSheet(
                    requireActivity(),
                    SelectSeatDetailFragment.newInstance(
                        getViewModel().selectedPax?.getPaxId(),
                        seatDirectionType,
                        getViewModel().cabinClass,
                        getViewModel().seatKey,
                        selectedSeatModel,
                        getViewModel().seatState.isSeatSelectable,
                        callback
                    ),
                    "",
                    LocalizedStrings.getLocalizedString("general.frmSettings.close"),
                    Resources.getSystem().displayMetrics.heightPixels * 70 / 100
                ) {
                    runScript(AnalyticsTracker.getCloseScript())
                }
                .let { (bottomSheetFragment, closeButton) ->
                    mSeatSelectionBottomSheetFragment = bottomSheetFragment
                    // createSeatSelectionSheet returns a pair; both parts are kept so the
                    // callbacks above can toggle cancelling and the close button.
                    mSeatSelectionBottomSheetCloseButton = closeButton
                }
        }
        mSeatSelectionBottomSheetFragment?.let {
            // Shows the sheet only when it is not already resumed, posting to the UI thread before
            // the transaction.
            if (!it.isResumed()) {
                activity?.runOnUiThread {
                    mSeatSelectionBottomSheetFragment?.show(
                        childFragmentManager,
                        "SelectSeat"
                    )
                }
            }
        }
    }

    /**
     * Enables or disables the header item and switches its text colour: blue when enabled, grey
     * when disabled.
     */
    fun CXBottomSheetHeaderItem.setCloseButtonEnabled(
        isEnabled: Boolean
    ): CXBottomSheetHeaderItem {
        this.isEnabled = isEnabled
        setTextColor(if (isEnabled) R.color.text_blue else R.color.text_grey)
        return this
    }

    fun getSeatSelectionSheet(): CXBottomSheetFragment? = mSeatSelectionBottomSheetFragment

    fun getSeatSelectionCloseButton(): CXBottomSheetHeaderItem? =
        mSeatSelectionBottomSheetCloseButton

    override fun runScript(script: String?) {
        // Null or empty scripts are ignored. evaluateJavascript must run on the UI thread, so the
        // call is posted there whatever thread calls runScript.
        if (!script.isNullOrEmpty()) {
            activity?.runOnUiThread {
                mBinding?.wvSelectSeat?.evaluateJavascript(
                    script,
                    null
                )
            }
        }
    }

    override fun onSeatUpdated() {
        // Track the seat update and notify subscribers
        AnalyticsHandler.getTracker().logEvent("Update Seat")
        // Posts UpdateMealEvent on the default EventBus so any registered subscribers react to the
        // seat change.
        EventBus.getDefault().post(UpdateMealEvent())
    }
}
