package com.jallenex.mobile.module.viewBooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.module.viewBooking.adapter.AncillaryOrderReviewAdapter
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryOrderReviewActivityViewModel
import com.jallenex.mobile.uicomponent.CXDialog
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AncillaryOrderReviewBinding

class MmbAncillaryOrderReviewActivity :
    MmbAncillaryBaseActivity<MmbAncillaryOrderReviewActivityViewModel>(),
    MmbAncillaryOrderReviewActivityViewModel.ServiceStatusListener, CXDialog.CXDialogOnClickListener,
    MmbAncillaryBaseActivity.LeavingRestrictionListener {
    override fun onNegativeBtnClick() {}
    override fun onPositiveBtnClick() {}


    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mLayoutBinding: AncillaryOrderReviewBinding
    private lateinit var mContext: Context

    private lateinit var ancillaryOrderReviewAdapter: AncillaryOrderReviewAdapter

    private var isResumeFromNetWorkIssue = false

    companion object {
        const val REQUEST_ANCILLARY_CALL_CHECKOUT = 100
        const val REQUEST_ANCILLARY_INIT_PAYMENT = 101
        const val REQUEST_CHANGE_SEAT = 102
    }

    override fun onLeavingRestricted() {
        showReminderDialogForUserLeaving(
            mContext,
            "Warning",
            "Do you wanna sync shopping cart?",
            "Yes", "No", this
        )
    }

    /**
     * Only RESULT_OK results trigger a retry. Any other result leaves the flag false, so onResume
     * reloads the page from the cached cart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Set before onResume runs, so the next onResume skips the cache reload and does not
            // overwrite the state of the request retried below.
            isResumeFromNetWorkIssue = true
            dispatchRequest(requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mLayoutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_mmb_ancillary_order_review)
        mLayoutBinding.setViewModel(activityViewModel)
        activityViewModel.ctaViewModel.setLeavingRestrictionListener(this)
        activityViewModel.pageViewTrackingModel = getPageViewTrackingModel()
        mLayoutBinding.lifecycleOwner = this
        //Separate deal with viewModel life cycle
        lifecycle.addObserver(activityViewModel)
        lifecycle.addObserver(activityViewModel.ctaViewModel)
        initView()
        registerServiceStatusListener()
    }

    override fun onResume() {
        super.onResume()
        // Reload from the cached cart on every resume except the one right after a retry. The flag
        // is cleared afterwards either way, so only one resume is skipped.
        if (!isResumeFromNetWorkIssue) {
            activityViewModel.extractAllModel(
                application,
                this, AncillaryDataManager.getMmbAncCart()
            )
        }
        isResumeFromNetWorkIssue = false
    }

    override fun onCallCheckOutLoading() {
        val title = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.checkoutLoadingTitle")
        val content = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.checkoutLoadingBody")
        showLoadingAnimationDialog(title, content)
    }

    override fun onCheckOutIssue(cartInfo: ANCCartResponseModel) {
        dismissLoadingAnimationDialog()
        val title = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.cartUpdatedByAepTitle")
        val content = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.cartUpdatedByAepContent")
        val cta = LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.cartUpdatedByAepCta")
        val dialog = CXDialog.Builder.setTitleStr(title)
            .setContentStr(content)
            .setPositiveStr(cta)
            .build(this)
        // The dialog has a single positive button and cannot be dismissed by tapping outside it.
        dialog.mDialog?.setCanceledOnTouchOutside(false)
        dialog.show()
        // Rebuild the page from the cart returned with the issue rather than from the cached cart.
        activityViewModel.extractAllModel(application, this, cartInfo)
    }

    override fun onDirectBackToMMB() {
        val intent = Intent(CXMobileApplication.getContext(), MmbHubActivity::class.java)
        val bookingInfo =
            AncillaryDataManager.getCurrentBookingModel()
        // If there is no current booking, a null compound key is passed.
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingInfo?.compoundKey)
        intent.putExtra(
            "KEY_MMB_HUB_OPEN_BY",
            "MMB_HUB_OPEN_BY_ORDER_REVIEW"
        )
        startActivity(intent)
    }

    override fun onInitPaymentSuccess() {
        dismissLoadingAnimationDialog()
        val intent = Intent(this, MmbAncillaryPaymentActivity::class.java)
        startActivity(intent)
    }

    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel(
            "MANAGE-BOOKING",
            "frmMmbHubFlightSummary",
            "REVIEW-ORDER",
            "MMB"
        )
    }

    /**
     * Each access goes through the provider, which returns the same instance for this activity's
     * store.
     */
    override val activityViewModel: MmbAncillaryOrderReviewActivityViewModel
        get() = ViewModelProviders.of(this).get(MmbAncillaryOrderReviewActivityViewModel::class.java)

    private fun registerServiceStatusListener() {
        activityViewModel.setStatusListener(this)
    }

    override fun onFirstIssueItemObserved(position: Int) {
        // -1 means no item has an issue, so there is nothing to scroll to.
        if (position == -1) return
        mLayoutBinding.rvMmbAncillaryOrderReviewContent.smoothScrollToPosition(position)
    }

    override fun onCheckOutOrInitPaymentFail(
        failedModel: APIServiceFailedModel?,
        retrofitErrorModel: RetrofitErrorModel?,
        requestCode: Int
    ) {
        // Clear the loading dialog before showing any outcome.
        dismissLoadingAnimationDialog()
        failedModel?.let {
            when (it.errorType) {
                APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED -> {
                    // The offline screen is started with the failed request code. A RESULT_OK from
                    // it comes back through onActivityResult and re-dispatches that same request.
                    startActivityForResult(
                        Intent(this, OfflineActivity::class.java),
                        requestCode
                    )
                }
                else -> {
                    // fall in common error handling logic
                    val cXGenericServiceErrorlabel = LocalizationLookup.getLocalizedLabel("ibe.common.technicalErrorMessage")
                    // Fill the {{uuid}} placeholder with the device's short UUID so the generic
                    // message carries it.
                    val genericErrorString = cXGenericServiceErrorlabel.replace("{{uuid}}", AppSettingUtils.getShortUUID(this))
                    val firstErrorModel = it.coreRetrofitErrorModel?.errors?.firstOrNull()
                    val firstCode = firstErrorModel?.code
                    // If the first error has no code, show the generic text. Otherwise show that
                    // error's message, falling back to the generic text when the message is null.
                    var genericErrorStr = when {
                        firstCode.isNullOrBlank() -> {
                            genericErrorString
                        }
                        else -> {
                            firstErrorModel?.message ?: genericErrorString
                        }
                    }
                    // Only the left (retry) button is labelled. Retrying goes through
                    // dispatchRequest with the original request code.
                    CxOverlayDialog(this, window.decorView)
                        .setCanCancelOutside(true)
                        .setContent(genericErrorStr)
                        .setLeftBtnStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                        .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                            override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                cxOverlayDialog.dismiss()
                                dispatchRequest(requestCode)
                            }

                            override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {

                            }
                        })
                        .build()
                }
            }

        } ?: kotlin.run {
            // With no failed model, only REQUEST_CHANGE_SEAT shows an error. Other request codes,
            // or a null retrofitErrorModel, show nothing.
            retrofitErrorModel?.let {
                when (requestCode) {
                    REQUEST_CHANGE_SEAT -> {
                        ErrorHandler.showRetrofitError(1, mContext, it)
                    }
                }
            }
        }
    }


    /**
     * Request codes not listed here are ignored.
     */
    private fun dispatchRequest(requestCode: Int) {
        when (requestCode) {
            11 -> {
                activityViewModel.saveShoppingCart(this)
            }
            REQUEST_ANCILLARY_CALL_CHECKOUT -> {
                activityViewModel.saveShoppingCart(this)
            }
            REQUEST_ANCILLARY_INIT_PAYMENT -> {
                // With no cached order-create response, start again from saving the cart.
                // Otherwise show the checkout loading dialog and reuse the cached response instead
                // of calling checkout again.
                if (AncillaryDataManager.getAncOrderCreateResponse() == null) {
                    activityViewModel.saveShoppingCart(this)
                } else {
                    activityViewModel.getStatusListener()?.onCallCheckOutLoading()
                    activityViewModel.pushPaymentResponseCache(
                        AncillaryDataManager.getAncOrderCreateResponse()
                    )
                }
            }
        }
    }

    private fun initView() {
        with(mLayoutBinding) {
            mCxNavigationBar = headerMmbAncillaryOrderReview
            mDrawerLayout = dlMmbAncillaryOrderReview
            with(rvMmbAncillaryOrderReviewContent) {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@MmbAncillaryOrderReviewActivity)
                ancillaryOrderReviewAdapter = AncillaryOrderReviewAdapter(this@MmbAncillaryOrderReviewActivity)
                // The view model receives the adapter before it is attached to the list.
                activityViewModel.extractAdapter(ancillaryOrderReviewAdapter)
                adapter = ancillaryOrderReviewAdapter
                // Scrolls the list to the first item that has an issue whenever the view model
                // reports one.
                activityViewModel.setFirstIssueItemObserver(object :
                    MmbAncillaryOrderReviewActivityViewModel.FirstIssueItemObserver {
                    override fun onFirstIssueItemObserved(position: Int) {
                        smoothScrollToPosition(position)
                    }
                })

            }
            activityViewModel.navigationViewModel = (
                this@MmbAncillaryOrderReviewActivity.initHeaderAndNavTray(
                    LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.formHeader"),
                    mCxNavigationBar,
                    mDrawerLayout,
                    navMmbAncillaryOrderReview,
                    backPressLeavingListener = this@MmbAncillaryOrderReviewActivity
                )
            )
        }
    }
}
