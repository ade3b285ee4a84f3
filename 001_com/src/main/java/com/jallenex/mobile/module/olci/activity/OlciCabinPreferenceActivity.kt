/*
 * Shows the passenger's selectable cabin class preferences and closes once a choice is confirmed.
 * onCreate binds the layout to the activity-scoped CabinPreferenceViewModel and sets up the
 * collapsing header and the remark panel. It then requests the available options using identifiers
 * read from BookingDataManager. A response is turned into one item view model per option, and the
 * option matching the session's stored preference is pre-selected. The view model's onDone
 * callback ends the screen with RESULT_OK, while a failed request ends it without setting a
 * result.
 */
package com.jallenex.mobile.module.olci.activity

import com.jallenex.mobile.tl.uicomponent.utils.StatusBarUtils2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ServiceCallback
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.edgeutil.EdgeInsetsHelper
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.interfaces.ActivityHelper
import com.jallenex.mobile.module.olci.adapter.CabinPreferenceAdapter
import com.jallenex.mobile.module.olci.viewModel.CabinPreferenceItemViewModel
import com.jallenex.mobile.module.olci.viewModel.CabinPreferenceViewModel
import com.jallenex.mobile.olss.bookingService.apiService.BookingApiService
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceRequestBody
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceResponseBody
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.utils.AppBarUtils
import com.jallenex.mobile.utils.FontCache2
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.viewModel.StatusBarViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.OlciCabinPreferenceBinding
import kotlin.math.roundToInt
import network.PageTrackingInfo
import retrofit2.Response

class OlciCabinPreferenceActivity : TLPlatformActivity() {

    /**
     * Created in onCreate and handed to the view model, so it stays null until then.
     */
    private var mActivityHelper: ActivityHelper? = null

    private var mStatusBarViewModel: StatusBarViewModel? = null

    /**
     * Activity-scoped, so the adapter, the header title and the remark panel all read and write
     * this one instance.
     */
    val mViewModel: CabinPreferenceViewModel by viewModels()

    private var mRecyclerView: RecyclerView? = null

    /**
     * Assigned by setContentView in onCreate; every setup method reads it, so they must run after
     * that call.
     */
    private lateinit var mBinding: OlciCabinPreferenceBinding

    /**
     * The listener fires on every offset change, where 0 means fully expanded and
     * -totalScrollRange means fully collapsed.
     */
    private fun setupHeader4() {
        mBinding.header.tvTitle.typeface = FontCache2.loadFont(this,
            resources.getString(R.string.cx_roboto_left_bold))
        val startingColor = resources.getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green)
        mBinding.cabinPreferenceHeader.appBar.addOnOffsetChangedListener { appBarLayout, offset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Negated because collapsing offsets are negative; any offset below this value is past
            // the fade threshold.
            val nameAlphaFinalValue =
                -AppBarUtils.scrollThreshold(totalScrollRange)
            // If the alpha helpers throw, falls back to fully visible, using 1 for the view alpha
            // (range 0..1) and 255 for imageAlpha (range 0..255).
            val (nameAlpha, iconAlpha) = try {
                val value = offset.toFloat()
                AppBarUtils.nameAlpha(value, nameAlphaFinalValue) to AppBarUtils.iconAlpha(
                    value,
                    nameAlphaFinalValue
                )
            } catch (error: Exception) {
                1f to 255f
            }

            // For example, with a threshold of -120, an offset of -150 hides the name and icon,
            // while -60 applies the computed alphas.
            if (offset < nameAlphaFinalValue) {
                mBinding.cabinPreferenceHeader.ctvPaxName.alpha = 0f
                mBinding.cabinPreferenceHeader.ivPaxIcon.imageAlpha = 0
            } else {
                mBinding.cabinPreferenceHeader.ctvPaxName.alpha = nameAlpha
                // imageAlpha takes an Int, so the float is rounded.
                mBinding.cabinPreferenceHeader.ivPaxIcon.imageAlpha = iconAlpha.roundToInt()
            }
            // Only the two end states change the title; offsets in between keep whatever title was
            // set last.
            if (offset == 0) { // Expand status
                mBinding.header.tvTitle.text = ""
                mBinding.header.rlHeaderComponent.setBackgroundColor(startingColor)
            } else if (offset == -totalScrollRange) { // Fully collapse status
                // Read at the moment of collapse, so it is null if the view model has no title
                // yet.
                mBinding.header.tvTitle.text = mViewModel.getTitleLiveData()
                    .value
                mBinding.header.rlHeaderComponent.setBackgroundColor(startingColor)
            }
        }
    }

    private fun initData() {
        // Registered before any options render, so a selection can finish the screen as soon as
        // the list appears.
        mViewModel.setCallback(object : CabinPreferenceViewModel.Callback {
            override fun onDone() {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        })
        val paxNameLiveData =
            mViewModel.getPaxNameLiveData()
        // Left null when there is no booking session.
        paxNameLiveData.value =
            BookingDataManager.getInstance().getBookingSession()?.getPaxName()
        LrpNetworkUtils.callServiceWithNetworkChecking(this, true, false, CXTheme.CXMOBILE, null, null) {
            val session =
                BookingDataManager.getInstance().getMmbBookingModel()
            // The passenger is identified by last name, pax id and booking reference; any of these
            // is null if its source is missing.
            val requestBody =
                AvailableCabinPreferenceRequestBody(BookingDataManager.getInstance().getBookingSession()
                    ?.getLastName(),
                    BookingDataManager.getInstance().getPaxId(),
                    session?.getBookingReference())
            setLoadingVisible(true)
            BookingApiService.fetchAvailableCabinPreferences(this@OlciCabinPreferenceActivity,
                session?.getBookingToken()
                    ?: "",
                requestBody,
                object : ServiceCallback.ResponseCallback<AvailableCabinPreferenceResponseBody> {
                    // No result is set, so the caller receives the default canceled result.
                    override fun onServiceFailed(serviceFailedModel: APIServiceFailedModel) {
                        cancelRequests()
                        finish()
                    }

                    override fun onComplete() {
                    }

                    override fun onResponse(response: Response<AvailableCabinPreferenceResponseBody>) {
                        cancelRequests()
                        // A null body or a null options list renders nothing and leaves the list
                        // empty.
                        response.body()?.let { responseBody ->
                            responseBody.getCabinPreferenceOptions()?.let {
                                renderCabinOptions(it)
                            }
                        }
                    }
                })
        }
    }

    private fun setupRemarkPanel() {
        // Stored in the view model's remark panel LiveData; every hyperlink click builds a new
        // dialog with fixed localized text and ignores the url and other arguments.
        mViewModel.getRemarkPanel().value = object : CXRemarkPanel.RemarkPanelEventListener {
            override fun onHyperLinkClick(v: CXRemarkPanel,
                                          url: String,
                                          dataMobileUse: String,
                                          highlightText: String) {
                CxOverlayDialog(this@OlciCabinPreferenceActivity,
                    window.decorView)
                    .setTitle(LocalizedStrings.getLocalizedString("olci.cabinPreference.detail.bottom.sheet.title"))
                    .setContent(LocalizedStrings.getLocalizedString("olci.cabinPreference.detail.bottom.sheet.content"))
                    .setDialogType(2)
                    .setRemarkIcon(R.drawable.icon_paper)
                    .setLeftBtnStr(
                        LocalizedStrings.getLocalizedString("olci.cabinPreference.bottom.sheet.CTAText"))
                    .setCloseButtonHide(true)
                    .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                        // The left button carries the only CTA text and just dismisses the dialog.
                        override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                            cxOverlayDialog.dismiss()
                        }

                        override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {

                        }
                    })
                    .build()
            }
        }
    }

    private fun renderCabinOptions(cabinClassPreferenceOption: List<CabinPreferenceDataModel>) {
        // The preference stored in the session decides which option starts selected.
        var cabinClassPreferenceNo: CabinPreferenceDataModel? = null
        BookingDataManager.getInstance().getBookingSession()
            ?.getCabinPreference()?.let {
                cabinClassPreferenceNo = it
            }
        val list = ArrayList<CabinPreferenceItemViewModel>(cabinClassPreferenceOption.size)
        cabinClassPreferenceOption.forEach {
            val selectionVM = CabinPreferenceItemViewModel(it)
            // Matching is by cabin class alone. If several options share a class, each is marked
            // selected and the last one is what the view model keeps. With no stored preference
            // the left side is null, so only an option whose cabin class is also null would match.
            if (cabinClassPreferenceNo?.getCabinClass() == it.getCabinClass()) {
                mViewModel.setSelectedOption(it)
                selectionVM.getSelectedLiveData().value = true
            }
            list.add(selectionVM)
        }

        // Each response replaces both the layout manager and the adapter, and the adapter also
        // receives the shared view model.
        mRecyclerView = mBinding.rvCabinPreferenceSelection
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = CabinPreferenceAdapter(list, mViewModel)
        }
    }

    override fun createViewDelegate(): PageTrackingInfo {
        // No tracking values are supplied for this page.
        return PageTrackingInfo("", "", "")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied once the view is attached to a window, when the window is available.
        mBinding.header.rlHeaderComponent.let {
            EdgeInsetsHelper.applyStatusBarPadding(it)
        }
    }

    override fun shouldApplyBottomSystemWindowInsetWithoutRecord(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because everything that follows reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.olci_cabin_preference)
        mActivityHelper = ActivityHelperImpl(this)
        mViewModel.setActivityHelper(mActivityHelper);
        StatusBarUtils2.setStatusBarColor(this, com.jallenex.mobile.uicomponent.R.color.cx_light_green)
        mBinding.lifecycleOwner = this

        // The included header bindings need their own lifecycle owner so their LiveData-bound
        // views update.
        mBinding.header.lifecycleOwner = this
        mBinding.cabinPreferenceHeader.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        // The header and remark panel are wired before initData starts the request that fills the
        // list.
        setupHeader4()
        setupRemarkPanel()
        initData()
    }
}
