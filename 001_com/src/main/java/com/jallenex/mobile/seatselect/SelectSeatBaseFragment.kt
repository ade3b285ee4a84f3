/*
 * Hosts a seat map in a WebView above a pager of passenger tabs and connects both to a view model
 * supplied by the subclass. onCreate registers the view model as lifecycle observer and listener,
 * initializes it and observes its LiveData; onCreateView inflates the binding and configures the
 * pager and WebView. The view model drives the page through applyDataToWebView and
 * executeJsInWebView, and the page calls back through the bridge registered as "AndroidInterface".
 * The legend and seat-detail bottom sheets are built on first use, then reused with new content.
 */
package com.jallenex.mobile.seatselect

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.base.SeatMapJsBridge
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.fragment.BaseFragment
import com.jallenex.mobile.handlers.InFlowRatingHandler
import com.jallenex.mobile.holders.StaticHolder
import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel
import com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel
import com.jallenex.mobile.module.asr.viewModel.SeatSelectionViewModel
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.module.viewBooking.widget.SeatMapLegendLayer
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.utils.DimenUtils
import com.jallenex.mobile.utils.GlassboxHelper
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBinding
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply mViewModel; it is read in onCreate, so it must be usable before the view
 * exists.
 */
abstract class SelectSeatBaseFragment<VM : SelectSeatFragmentViewModel> : BaseFragment(), SelectSeatFragmentViewModel.SelectSeatUiListener, SeatSelectionViewModel.PaxTabListener {

  /**
   * Prefix for the loadUrl path used below KitKat, where evaluateJavascript is unavailable.
   */
  val JAVASCRIPT_PREFIX = "javascript:"
  private val JS_INTERFACE_NAME = "AndroidInterface"
  /**
   * With this base URL, relative references in the loaded HTML resolve into the app's assets
   * folder.
   */
  private val BASE_URL = "file:///android_asset/"
  private val MIME_HTML = "text/html"

  private lateinit var mBinding: FragmentSelectSeatBinding

  /**
   * Created lazily by showSeatMapLegend and then refilled with a new legend view each time.
   */
  private var mDynamicLegendBottomSheetFragment: CXBottomSheetFragment? = null
  /**
   * Set with mSeatSelectionBottomSheetFragment from the pair returned when the sheet is first
   * built; the callbacks hide it while a free seat is being reserved.
   */
  var mSeatSelectionBottomSheetCloseButton: CXBottomSheetHeaderItem? = null
    private set
  var mSeatSelectionBottomSheetFragment: CXBottomSheetFragment? = null
    private set

  abstract val mViewModel: VM

  fun getViewModel(): VM = mViewModel

  private fun getBinding(): FragmentSelectSeatBinding {
    return mBinding
  }

  /**
   * Request code 11 matches the offline page launched from onCreate; only a RESULT_OK return
   * re-runs the CTA handling.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 11)) {
      getViewModel().handleCtaClick()
    }
  }

  /**
   * Scrolls the pager to each new passenger index and selects that passenger's tab view model.
   */
  class PaxIndexObserver<VM : SelectSeatFragmentViewModel>(private val fragment: SelectSeatBaseFragment<VM>) : Observer<Int?> {
    class PaxIndexScroller<VM : SelectSeatFragmentViewModel>(private val observer: PaxIndexObserver<VM>, private val index: Int?) : Runnable {
      override fun run() {
        // index!! throws if a null index was posted; smooth scrolling is used only when the view
        // model reports a user-driven change.
        observer.fragment.getBinding().vpPaxTab.setCurrentItem(index!!, observer.fragment.getViewModel().getChangePaxIndexByUser())
      }
    }

    override fun onChanged(integer: Int?) {
      // Posting defers the scroll until the pager has finished its current layout work.
      fragment.getBinding().vpPaxTab.post(PaxIndexScroller(this, integer))
      // The index is wrapped by the page count, e.g. 4 with 3 pages gives 1; 0 is taken as-is, so
      // no remainder by zero is computed when there are no pages.
      val currentPaxIndex = if (integer == 0) integer else integer?.rem(fragment.getViewModel().getPaxTabAdapter().getPages().size)
      // getOrNull sets a null passenger when the index is out of range instead of throwing.
      fragment.getViewModel().setCurrentPaxViewModel(fragment.getViewModel().getPaxTabViewModels().getOrNull(currentPaxIndex!!))
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Listeners are set before initialize, so anything initialize reports can already reach this
    // fragment.
    lifecycle.addObserver(getViewModel())
    getViewModel().setSeatResultCallback(this)
    getViewModel().setPaxTabListener(this)
    getViewModel().initialize(activity, arguments)

    observeLegendState()
    // The message is visible only while the error text is not blank.
    getViewModel().getErrorMessage().observe(this, Observer { errorMessage ->
      getViewModel().getMessageVisible().value = !(errorMessage.isBlank())
    })

    getViewModel().getCurrentPaxIndex().observe(this, PaxIndexObserver(this))

    // The result of this launch arrives in onActivityResult under request code 11.
    getViewModel().getOpenOfflinePage().observe(this, Observer { openOfflinePage ->
      if (openOfflinePage) startActivityForResult(Intent(activity, OfflineActivity::class.java), 11)
    })
  }

  private fun triggerShowSeatMapLegend() {
    showSeatMapLegend()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_seat, container, false)
    mBinding.setViewModel(getViewModel())
    mBinding.setLifecycleOwner(viewLifecycleOwner)

    // Swiping is off; pages change only through setCurrentItem in PaxIndexObserver.
    mBinding.vpPaxTab.setUserInputEnabled(false)

    // Each layout pass reposts the current index (0 when unset), which re-runs PaxIndexObserver;
    // the listener is never removed.
    mBinding.vpPaxTab.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        getViewModel().getCurrentPaxIndex().postValue(getViewModel().getCurrentPaxIndex().value ?: 0)
      }
    })

    // Forwards every page selection, including ones caused by setCurrentItem.
    mBinding.vpPaxTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        getViewModel().onPaxTabSelected(position)
      }
    })

    initLoadingDialog()
    initWebView()

    return mBinding.root
  }

  private fun initWebView() {
    // Full display size becomes the viewport; if the activity is gone, both values stay 0.
    val outMetrics = DisplayMetrics()
    val display = activity?.windowManager?.defaultDisplay
    display?.getMetrics(outMetrics)

    val height = outMetrics.heightPixels
    val width = outMetrics.widthPixels
    getViewModel().setViewportHeight(height)
    getViewModel().setViewportWidth(width)

    val webSettings = getBinding().wvSelectSeat.settings
    webSettings.javaScriptEnabled = true

    trackWebView3(getBinding().wvSelectSeat)

    // The view model fills two roles in the bridge, so page events reach it directly.
    getBinding().wvSelectSeat.addJavascriptInterface(SeatMapJsBridge(activity, getViewModel(), getViewModel()), JS_INTERFACE_NAME)
    // The loading dialog is shown when a page starts loading and hidden when it finishes.
    getBinding().wvSelectSeat.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, s: String?) {
        super.onPageFinished(view, s)
        GlassboxHelper.trackEvent("SeatSelectBtn-PageLoaded", null)
        hideLoading()
      }

      override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, s, bitmap)
        showLoading()
      }
    }
  }

  private fun trackWebView3(webView: WebView) {
    // Throws if AppCore has no instance yet.
    AppCore.getInstance()!!.uiTracker.trackWebView(webView)
  }

  override fun updatePaxTabHeight(hasInfant: Boolean) {
    // The tab area is 90dp when an infant is present and 68dp otherwise.
    mBinding.layPaxTab.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (hasInfant) DimenUtils.dpToPx(context, 90f) else DimenUtils.dpToPx(context, 68f))
  }

  /**
   * Forwards the result to the host activity; does nothing if detached.
   */
  override fun setResult(resultCode: Int, data: Intent?) {
    activity?.setResult(resultCode, data)
  }

  private fun observeLegendState() {
    // The flag is marked handled before showing, so each showLegend event opens the legend once.
    getViewModel().getLegendState().showLegend.observe(this, Observer {
      if (it) {
        getViewModel().getLegendState().onShowLegendHandled()
        triggerShowSeatMapLegend()
      }
    })
    getViewModel().getLegendState().regularLegendIcon.observe(this, Observer {
      mBinding.dynamicLegend.layoutDynamicLegendRegularIv.setImageResource(it)
    })
    getViewModel().getLegendState().extraLegroomLegendIcon.observe(this, Observer {
      mBinding.dynamicLegend.layoutDynamicLegendExtraLegroomIv.setImageResource(it)
    })
  }

  /**
   * Does nothing when detached or when the seat map has no legend model.
   */
  private fun showSeatMapLegend() {
    if (context != null) {
      getViewModel().getSeatMapModel()?.seatMapLegendModel?.let {
        // The legend is built in MMB mode only when the page type equals "MMBSeatMap".
        val isMmb = (getViewModel().getCurrentPageType().value == "MMBSeatMap")
        val legendView = SeatMapLegendLayer.create(requireContext(), isMmb, it)
        if (mDynamicLegendBottomSheetFragment == null) {
          mDynamicLegendBottomSheetFragment = AncillaryUiUtils.generateBottomSheetFragment(legendView,
                  LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.key"), LocalizationLookup.getLocalizedLabel("general.frmSettings.close"), 0, null)
        } else {
          mDynamicLegendBottomSheetFragment?.setView(legendView)
        }
        // Showing only while not resumed keeps an already open sheet from being shown again.
        if (mDynamicLegendBottomSheetFragment?.isResumed==false)
          mDynamicLegendBottomSheetFragment?.show(childFragmentManager, "SEAT_MAP_LEGEND_BOTTOM_SHEET")
      }
    }
  }

  /**
   * Logs the rating event, then posts a StaticHolder on the default EventBus.
   */
  override fun notifyShowRatingDialog() {
    InFlowRatingHandler.ratingDialogViewModel.logEvent("Update Seat")
    EventBus.getDefault().post(StaticHolder())
  }

  override fun applyDataToWebView(htmlData: String) {
    // Content is loaded as UTF-8 HTML with no history URL.
    getBinding().wvSelectSeat.loadDataWithBaseURL(BASE_URL, htmlData, MIME_HTML, "UTF-8", null)
  }

  /**
   * Null or empty scripts are ignored; WebView calls must run on the UI thread, and if the
   * activity is gone the script is dropped.
   */
  override fun executeJsInWebView(script: String?) {
    if (!script.isNullOrEmpty()) {
      activity?.runOnUiThread {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          getBinding().wvSelectSeat.evaluateJavascript(script, null)
        } else {
          getBinding().wvSelectSeat.loadUrl(JAVASCRIPT_PREFIX + script)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Opens the seat-detail sheet for the tapped seat, returning early if the fragment is detached.
   */
  override fun showSeatSelectionBottomSheet(seatDirectionType: String?, selectedSeatModel: SeatMapJsSeatModel) {
    if (context == null) {
      return
    }

    // The callbacks update the sheet and the view model as the reservation progresses.
    val fragment = SeatDetailFragment.newInstance(seatDirectionType, getViewModel().getSelectedPassenger(), getViewModel().getCurrentSegmentId(), selectedSeatModel, object : SelectSeatDetailViewModel.SeatSelectionCallback {
      override fun onReserveFreeSeatLoading() {
        // While a free seat is reserved, the sheet cannot be dismissed and its close button is
        // hidden.
        mSeatSelectionBottomSheetFragment?.isCancelable = false
        mSeatSelectionBottomSheetCloseButton?.visibility = View.GONE
      }

      override fun onReserveFreeSeatSuccess(seatModel: SeatMapJsSeatModel) {
        mSeatSelectionBottomSheetFragment?.isCancelable = true
        mSeatSelectionBottomSheetCloseButton?.visibility = View.VISIBLE
        mSeatSelectionBottomSheetFragment?.dismiss()
        // Stores the seat this sheet was opened for, then shows the success message and completes
        // selection.
        getViewModel().setSelectedSeat(selectedSeatModel)
        getViewModel().showSuccessMessage(LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatSelectionSuccessfulMessage"))
        getViewModel().onSeatSelectionComplete()
      }

      // On error the sheet is unlocked again but stays open so the user can retry or close.
      override fun onReserveFreeSeatError(seatModel: SeatMapJsSeatModel, model: RetrofitErrorModel?) {
        mSeatSelectionBottomSheetFragment?.isCancelable = true
        mSeatSelectionBottomSheetCloseButton?.visibility = View.VISIBLE
      }

      // Chargeable seats go to the cart: the sheet closes and the add-to-cart message is shown.
      override fun onSelectChargeableSeat(seatModel: SeatMapJsSeatModel) {
        mSeatSelectionBottomSheetFragment?.dismiss()
        getViewModel().setSelectedSeat(selectedSeatModel)
        getViewModel().showSuccessMessage(LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatAddToCartSuccessfulMessage"))
      }

      // Cancelling closes the sheet and resets the seat state in the web page.
      override fun onCancel() {
        mSeatSelectionBottomSheetFragment?.dismiss()
        executeJsInWebView(SeatBookingManager.buildSeatResetScript())
      }
    })

    if (mSeatSelectionBottomSheetFragment == null) {
      // Sheet height is 70% of the screen, e.g. 2000px gives 1400px; the close button also resets
      // the seat in the page.
      val data = AncillaryUiUtils.generateBottomSheetFragment(requireContext(), fragment, "",
              LocalizationLookup.getLocalizedLabel("general.frmSettings.close"), Resources.getSystem().displayMetrics.heightPixels * 70 / 100, View.OnClickListener {
        executeJsInWebView(SeatBookingManager.buildSeatResetScript())
      })
      mSeatSelectionBottomSheetFragment = data.first
      mSeatSelectionBottomSheetCloseButton = data.second
    } else {
      // The existing sheet is reused with the new detail fragment.
      mSeatSelectionBottomSheetFragment?.setFragment(fragment)
    }
    // Shown only when the sheet is not already resumed, so it is never shown twice.
    if (mSeatSelectionBottomSheetFragment?.isResumed==false)
    mSeatSelectionBottomSheetFragment?.show(childFragmentManager, "SelectSeat")
  }
}
