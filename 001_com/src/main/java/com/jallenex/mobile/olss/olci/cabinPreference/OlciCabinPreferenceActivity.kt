package com.jallenex.mobile.olss.olci.cabinPreference

import com.jallenex.mobile.tl.uicomponent.utils.StatusBarUtils2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.activities.OLSSBaseActivity
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceRequestBody
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceResponseBody
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel
import com.jallenex.mobile.olss.databinding.ActivityOlciCabinPreferenceBinding
import com.jallenex.mobile.olss.utils.ScrollUtils
import com.jallenex.mobile.shareUtils.hvDependence.helpers.ActivityHelperImpl
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.utility.FontCache
import com.google.android.material.appbar.AppBarLayout
import helpers.ActivityHelper
import display.EdgeToEdgeUtil
import java.util.Objects
import kotlin.math.roundToInt
import com.jallenex.mobile.handlers.LocalizedStrings
import network.ApiCallbacks
import retrofit2.Response
import services.BoardingPassService
import session.BookingSession
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo
import viewitems.CabinPreferenceItem

/**
 * Shows the cabin-class options for the check-in passenger held in BookingSession, fetched from
 * BoardingPassService, and fades the collapsing header as the user scrolls; it finishes with
 * RESULT_OK once the view model reports completion.
 */
class OlciCabinPreferenceActivity : OLSSBaseActivity() {
    private lateinit var mBinding: ActivityOlciCabinPreferenceBinding
    /**
     * Created lazily by viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    val mViewModel: OlciCabinPreferenceViewModel by viewModels()
    /**
     * Stays null until the first successful fetch reaches showCabinOptions.
     */
    private var mRecyclerView: RecyclerView? = null
    private lateinit var mActivityHelper: ActivityHelper

    /**
     * Depends on mBinding, which onCreate has already set by the time the window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = mBinding.header.rlHeaderComponent
        EdgeToEdgeUtil.applyTopInset(view)
    }

    override fun shouldApplyBottomSystemWindowInsetWithoutRecord(): Boolean = true

    override fun getPageTrackingInfo(): TrackingInfo {
        return TrackingInfo("", "", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything else touches mBinding, because the lateinit property is unset
        // until this call.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_cabin_preference)
        mActivityHelper = ActivityHelperImpl(this)
        // The view model gets the helper before it is bound to the layout at vm below.
        mViewModel.setActivityHelper(mActivityHelper)

        // Statusbar colors follow the header colors
        StatusBarUtils2.setStatusBarColor(this, com.jallenex.mobile.uicomponent.R.color.cx_light_green)

        // Header and cabinPreferenceHeader are separate included bindings, so each needs its own
        // lifecycle owner for LiveData bindings to update.
        mBinding.apply {
            lifecycleOwner = this@OlciCabinPreferenceActivity
            header.lifecycleOwner = this@OlciCabinPreferenceActivity
            cabinPreferenceHeader.lifecycleOwner = this@OlciCabinPreferenceActivity
            vm = mViewModel
        }

        setupHeader()
        setupRemarkPanel()
        initData()

    }

    private fun initData() {
        // On completion the activity returns RESULT_OK with an empty Intent and closes, so the
        // caller receives no extra data.
        mViewModel.setResultListener(object : OlciCabinPreferenceViewModel.ViewModelResultListener {
            override fun onCompleted() {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        })
        mViewModel.paxName.value = BookingSession.getInstance().olciPassenger?.passengerName

        // The fetch runs only through this network-checked wrapper, and requestCabinPreferences
        // shows the loading indicator.
        with(LrpNetworkUtils) { this@OlciCabinPreferenceActivity.callServiceWithNetworkChecking(
            true,
            false,
            CXTheme.CXMOBILE,
            null,
            null
        ) { requestCabinPreferences(this@OlciCabinPreferenceActivity) } }

    }

    private fun setupHeader() {
        mBinding.header.tvTitle.setTypeface(FontCache.getFont(this, resources.getString(R.string.font_regular)))
        // The colour is read once here and captured by the listener, so every scroll event reuses
        // the same value.
        val green = resources.getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green)
        mBinding.cabinPreferenceHeader.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(this, green, appBarLayout, verticalOffset)
        })
    }

    private fun setupRemarkPanel() {
        // Tapping a hyperlink in the remark panel opens an overlay dialog whose title, content and
        // button text come from LocalizedStrings.
        mViewModel.remarkPanelListener.value = (object : CXRemarkPanel.RemarkPanelEventListener {
            override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
                // requireNonNull throws at once if the window has no decor view, before any dialog
                // is built.
                CxOverlayDialog(this@OlciCabinPreferenceActivity, Objects.requireNonNull(this@OlciCabinPreferenceActivity.window.decorView))
                    .setTitle(LocalizedStrings.getString("olci.cabinPreference.detail.bottom.sheet.title"))
                    .setContent(LocalizedStrings.getString("olci.cabinPreference.detail.bottom.sheet.content"))
                    .setDialogType(2)
                    .setRemarkIcon(R.drawable.reminder_gold)
                    .setLeftBtnStr(LocalizedStrings.getString("olci.cabinPreference.bottom.sheet.CTAText"))
                    .setCloseButtonHide(true)
                    .setDialogListener(CabinPreferenceDialogListener())
                    .build()

            }
        })
    }

    /**
     * Builds one list item per option and preselects any option whose cabinClass matches the
     * passenger's stored preference.
     */
    fun showCabinOptions(cabinClassPreferenceOption: List<CabinPreferenceDataModel>) {
        val selectedCabinClass = BookingSession.getInstance().olciPassenger?.cabinPreference
        val cabinPreferenceList: MutableList<CabinPreferenceItem> =
            ArrayList(
                cabinClassPreferenceOption.size
            )
        for (cabin in cabinClassPreferenceOption) {
            val cabinPreferenceItem = CabinPreferenceItem(cabin)
            // With no stored preference the left side is null, so only options whose cabinClass is
            // also null would match; several matching options would each be selected in list
            // order.
            if (selectedCabinClass?.cabinClass == cabin.cabinClass) {
                mViewModel.selectCabinPreference(cabin)
                cabinPreferenceItem.selected.value = true
            }
            cabinPreferenceList.add(cabinPreferenceItem)
        }
        // The adapter and layout manager are replaced on every call, so a later call rebuilds the
        // list from scratch.
        mRecyclerView = mBinding.rvCabinPreferenceSelection
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@OlciCabinPreferenceActivity)
            adapter = CabinPreferenceAdapter(cabinPreferenceList, mViewModel)
        }
    }

    private fun requestCabinPreferences(activity: OlciCabinPreferenceActivity) {
        val myTrip = BookingSession.getInstance().bookingModel
        val cabinClassPreferenceOption = BookingSession.getInstance().olciPassenger
        // A missing passenger or booking leaves passengerId and bookingReference null in the
        // request body; they are not checked here.
        val bodyData =
            AvailableCabinPreferenceRequestBody(
                cabinClassPreferenceOption?.passengerId,
                BookingSession.getInstance().journeyInfo,
                myTrip?.bookingReference
            )
        activity.setLoadingVisible(true)
        // An empty token is sent when there is no booking or no token.
        BoardingPassService.fetchAvailableCabinPreferences(activity, myTrip?.bookingToken ?: "", bodyData, CabinPreferenceCallback(activity))

    }

    /**
     * Holds a direct activity reference, so every callback acts on that instance even if it has
     * already finished.
     */
    class CabinPreferenceCallback(private var activity: OlciCabinPreferenceActivity) : ApiCallbacks.ApiCallback<AvailableCabinPreferenceResponseBody> {
        /**
         * Finishing without setResult gives the caller RESULT_CANCELED.
         */
        override fun onFailure(serviceFailedModel: APIServiceFailedModel) {
            activity.hideLoading()
            activity.finish()
        }

        override fun onFinish() {
        }

        /**
         * If the body or its option list is null, loading is hidden but no list is built, so the
         * screen stays empty.
         */
        override fun onSuccess(response: Response<AvailableCabinPreferenceResponseBody>) {
            activity.hideLoading()
            val cabinClassPreferenceOption = response.body()
            cabinClassPreferenceOption?.run {
                cabinPreferenceOptions?.let { onCabinPreferencesLoaded(activity, it) }
            }
        }
    }

    companion object {
        /**
         * verticalOffset runs from 0 when the header is fully expanded down to minus
         * totalScrollRange when it is fully collapsed.
         */
        fun onAppBarOffsetChanged(activity: OlciCabinPreferenceActivity, defaultColor: Int, appBarLayout: AppBarLayout, verticalOffset: Int) {
            val maxHeaderRange = -appBarLayout.totalScrollRange
            // Marks the offset beyond which the passenger name and icon are fully hidden; for
            // example, if the opaque range for a 300 px header came back as 200, offsets below
            // -200 hide them.
            val spaceOfCalculateOpaque = -ScrollUtils.getOpaqueScrollRange(appBarLayout.totalScrollRange)
            // The first value is a view alpha between 0 and 1, and the second is an image alpha
            // between 0 and 255.
            var raMip: Pair<Float, Float> = try {
                Pair(
                    ScrollUtils.getTextAlpha(
                        verticalOffset.toFloat(),
                        spaceOfCalculateOpaque
                    ),
                    ScrollUtils.getImageAlpha(verticalOffset.toFloat(), spaceOfCalculateOpaque)
                )
            } catch(ignore: Exception) {
                // If ScrollUtils throws, the name and icon are shown fully opaque rather than the
                // scroll handling failing.
                Pair(1f, 255f)
            }
            val isTextShowAlphaRangeNew: Float = raMip.first
            val isImageShow: Float = raMip.second
            if (verticalOffset < spaceOfCalculateOpaque) {
                activity.mBinding.cabinPreferenceHeader.ctvPaxName.alpha = 0f
                activity.mBinding.cabinPreferenceHeader.ivPaxIcon.imageAlpha = 0
            } else {
                activity.mBinding.cabinPreferenceHeader.ctvPaxName.alpha = isTextShowAlphaRangeNew
                activity.mBinding.cabinPreferenceHeader.ivPaxIcon.imageAlpha = isImageShow.roundToInt()
            }
            // The title appears only at the exact collapsed offset and is cleared only at exactly
            // 0; offsets in between leave the last title in place, and both branches set the same
            // background colour.
            if (verticalOffset == 0) {
                activity.mBinding.header.tvTitle.text = ""
                activity.mBinding.header.rlHeaderComponent.setBackgroundColor(defaultColor)
            } else if (verticalOffset == maxHeaderRange) {
                activity.mBinding.header.tvTitle.text = activity.mViewModel.headerTitle.value
                activity.mBinding.header.rlHeaderComponent.setBackgroundColor(defaultColor)

            }
        }

        /**
         * Lets the static callback class hand the fetched options back to the activity.
         */
        fun onCabinPreferencesLoaded(activity: OlciCabinPreferenceActivity, cabinClassPreferenceOption: List<CabinPreferenceDataModel>) {
            activity.showCabinOptions(cabinClassPreferenceOption)
        }

    }
}
