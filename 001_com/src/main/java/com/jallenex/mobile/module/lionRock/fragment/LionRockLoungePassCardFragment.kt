/*
 * Shows one lounge pass as a card in one of two layouts, chosen by the pass type held in the view
 * model. Shared passes get a layout with a cancel button, which opens a confirm dialog, calls
 * cancelSharing on confirm, and logs each button press to analytics. Other passes get a plain
 * layout whose QR image is redrawn whenever the view model's qrCode changes. A caller pushes a new
 * code through setQrCode. On a disconnected network the fragment retries the cancel, and on other
 * failures it shows a localized technical error overlay.
 */
package com.jallenex.mobile.module.lionRock.fragment

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.adyen.checkout.card.R
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.SummaryListItem
import com.jallenex.mobile.core.helper.dataHelper.ServiceFailedModel
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.lionRock.activity.LionRockLoungePassDetailActivity
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel.PassType
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassViewModel
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.AnalyticsTrackerProvider
import com.jallenex.mobile.utils.CxUtils
import com.ixtafen.cxmobile.databinding.LionRockLoungePassCardBinding
import com.ixtafen.cxmobile.databinding.LionRockLoungePassCardBindingPlain
import dialog.DialogButtonListener

/**
 * The constructor arguments are passed straight into the view model and are not stored as fields,
 * so the fragment's state lives in viewModel.
 */
class LionRockLoungePassCardFragment(
    application: Application,
    summaryListItem: SummaryListItem,
    qrText: String,
    position: Int,
    totalNumber: Int,
    passType: PassType,
    landing: String
) : Fragment() {
    
    val viewModel: LionRockLoungePassViewModel
    
    init {
        // The view model is built when the fragment object is built, so it exists before
        // onCreateView reads passTypeLiveData.
        viewModel = LionRockLoungePassViewModel(
            application,
            qrText,
            summaryListItem,
            position,
            totalNumber,
            passType,
            landing
        )
    }
    
    /**
     * Width and height both come from qr_size, so the bitmap is always square.
     */
    private fun generateQrBitmap(qrCode: String, context: Context): Bitmap =
        CxUtils.generateQrCode(
            qrCode,
            context.resources.getDimensionPixelSize(R.dimen.qr_size),
            context.resources.getDimensionPixelSize(R.dimen.qr_size)
        )
    
    /**
     * Set only when the shared layout is inflated, so a non-null value means this card has a
     * cancel button.
     */
    private var cancelButton: CustomTextView? = null
    
    /**
     * Assigned only in the SHARED branch of onCreateView, and showCancelConfirmDialog must not run
     * before that.
     */
    private lateinit var dialogHandler: DialogHandler
    
    /**
     * Registers handlers for the cancel button and for failed service calls, and must run before
     * the shared binding can deliver clicks.
     */
    private fun setupCallbacks() {
        viewModel.setActionListener(object : LionRockLoungePassViewModel.ActionListener {
            override fun onCancelClick(view: View) {
                showCancelConfirmDialog()
                // For a pass id of P1 the logged event is
                // VIEW_CANCEL_SHARED_PASS::P1::CANCEL_BTN::CLICK.
                val message = String.format(
                    "VIEW_CANCEL_SHARED_PASS::%s::%s::CLICK", viewModel.getPassId(), "CANCEL_BTN"
                )
                AnalyticsTracker.instance.trackAction(message, AnalyticsTrackerProvider.getTracker())
            }

            override fun onServiceFailed(serviceFailedModel: ServiceFailedModel) {
                when (serviceFailedModel.errorType) {
                    ServiceFailedModel.ErrorType.NETWORK_DISCONNECTED -> {
                        // The lambda retries the cancel. The cancelButton check keeps the retry to
                        // cards inflated with the shared layout.
                        LrpNetworkUtils.callServiceWithNetworkChecking(requireActivity(), true, false, null, null, null) {
                            cancelButton?.let {
                                (activity as? LionRockLoungePassDetailActivity)?.hideLoading()
                                viewModel.cancelSharing()
                            }
                        }
                    }
                    else -> showTechnicalErrorDialog(serviceFailedModel)
                }
            }

        })
    }

    /**
     * Builds the message from a localized template, with the device uuid put in place of the
     * {{uuid}} placeholder. When a failure model is passed, its first error can override that
     * text.
     */
    fun showTechnicalErrorDialog(apiServiceFailedModel: ServiceFailedModel? = null) {
        var content = LocalizedStrings.getLocalizedString("newLoungePass.cancelSharing.technicalError")
        val uuid = AppSettingUtils.getUUID(requireActivity())

        content = content.replace("{{uuid}}", uuid);

        // The server message replaces the text only when the first error has a non-blank code and
        // a non-null message. Otherwise the template text is kept.
        apiServiceFailedModel?.errorBody?.errors?.firstOrNull()?.let {
            if (!it.code.isNullOrBlank()) {
                content = it.message ?: content
            }
        }

        // If the fragment is no longer attached to an activity, no dialog is shown.
        activity?.let {
            CxOverlayDialog(it, it.window.decorView).setCanCancelOutside(true).setContent(content).build()
        }
    }

    fun showCancelConfirmDialog() {
        val dialog = dialogHandler.builder()
            .title(LocalizedStrings.getLocalizedString("newLoungePass.cancelSharing.title"))
            .message(LocalizedStrings.getLocalizedString("newLoungePass.cancelSharing.content"), activity)
            .primaryButton(LocalizedStrings.getLocalizedString("newLoungePass.cancelSharing.primaryCTA"))
            .secondaryButton(LocalizedStrings.getLocalizedString("newLoungePass.cancelSharing.secondaryCTA"))
            .setCancelable(true)
            .setListener(object : DialogButtonListener {
                // Dismisses the dialog and only logs NO_BTN, so the pass stays shared.
                override fun onNoClick(view: View) {
                    dialogHandler.dialog.dismiss()
                    val message = String.format(
                        "VIEW_CANCEL_SHARED_PASS::%s::%s::CLICK", viewModel.getPassId(),
                        "NO_BTN"
                    )
                    AnalyticsTracker.instance.trackAction(message, AnalyticsTrackerProvider.getTracker())
                }

                override fun onYesClick(view: View) {
                    dialogHandler.dialog.dismiss()
                    // The as cast requires the host to be LionRockLoungePassDetailActivity and
                    // throws otherwise.
                    val activity = activity as LionRockLoungePassDetailActivity
                    viewModel.cancelSharing()
                    activity.hideLoading()
                    val message = String.format(
                        "VIEW_CANCEL_SHARED_PASS::%s::%s::CLICK", viewModel.getPassId(),
                        "YES_BTN"
                    )
                    AnalyticsTracker.instance.trackAction(message, AnalyticsTrackerProvider.getTracker())
                }
            })
            .setCancelable(false)
        dialog.show()
    }
    
    /**
     * Clearing cancelLoading here ends any loading state. In the plain layout the qrCode change
     * also triggers the callback that redraws the image.
     */
    fun setQrCode(qrCode: String) {
        viewModel.qrCode.set(qrCode)
        viewModel.cancelLoading.value = false
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the view model has not set a pass type, so that value must be present
        // before the view is created.
        val passType = viewModel.passTypeLiveData.value!!
        
        // Shared passes return early and skip the lifecycle observer and the QR callback set up
        // below.
        if (passType == PassType.SHARED) {
            dialogHandler = DialogHandler(activity)
            val binding = DataBindingUtil.inflate<LionRockLoungePassCardBinding>(
                inflater,
                R.layout.lion_rock_lounge_pass_card,
                container,
                false
            )
            setupCallbacks()
            binding.viewModel = viewModel
            cancelButton = binding.btnCancel
            AppCore.getInstance()!!.uiTracker.mask(binding.passName)
            
            return binding.root
        }
        
        val binding = DataBindingUtil.inflate<LionRockLoungePassCardBindingPlain>(
            inflater, R.layout.lion_rock_lounge_pass_card_plain, container, false
        )

        // Setting a lifecycle owner lets the binding observe the view model's LiveData values,
        // such as qrLoaded.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        qrCodeCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModel.cancelLoading.value = false
                // An empty code leaves the previous image and background untouched. Only
                // cancelLoading is cleared.
                if (!viewModel.qrCode.get()!!.isNullOrEmpty()) {
                    binding.ivLRQRCode.setImageBitmap(
                        generateQrBitmap(
                            viewModel.qrCode.get()!!, context!!
                        )
                    )
                    
                    binding.llQR.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.white
                        )
                    )
                    // Set only after the bitmap and the white background are applied, so qrLoaded
                    // true means a code is on screen.
                    viewModel.qrLoaded.value = true
                }
            }
        }
        viewModel.qrCode.addOnPropertyChangedCallback(qrCodeCallback!!)

        return binding.root
    }
    
    private var qrCodeCallback: Observable.OnPropertyChangedCallback? = null

    override fun onDestroyView() {
        qrCodeCallback?.let { viewModel.qrCode.removeOnPropertyChangedCallback(it) }
        qrCodeCallback = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Same as calling the constructor, with the arguments passed through in the same order.
         */
        fun create(
            application: Application,
            summaryListItem: SummaryListItem,
            qrText: String,
            position: Int,
            totalNumber: Int,
            passType: PassType,
            landing: String
        ) =
            LionRockLoungePassCardFragment(
                application,
                summaryListItem,
                qrText,
                position,
                totalNumber,
                passType,
                landing
            )
    }
}
