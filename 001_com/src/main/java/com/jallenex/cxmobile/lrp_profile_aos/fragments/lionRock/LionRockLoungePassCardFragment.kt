/*
 * Shows one lounge pass as a card, building its view model at construction from the values passed
 * to create. onCreateView picks the shared-pass or the standard layout by pass type. Only the
 * standard layout registers the view model as a lifecycle observer and listens to qrCode, turning
 * each non-blank code into a square bitmap. Service failures reach the fragment through the
 * callback set in bindServiceFailure, which only the shared layout installs: a lost connection
 * leads to a reload, and any other failure shows an error overlay.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments.lionRock

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.SummaryListItem
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LionRockPassCardBinding
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LionRockSharedPassCardBinding
import com.jallenex.cxmobile.lrp_profile_aos.utils.ErrorMessageMapper
import com.jallenex.cxmobile.lrp_profile_aos.utils.QrCodeGenerator
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.lionRock.LionRockLoungePassCardViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.lionRock.LoungePassModel
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import java.util.Objects

/**
 * Pass data arrives as constructor arguments and goes straight into the view model in init; create
 * forwards the same values unchanged.
 */
class LionRockLoungePassCardFragment(
    application: Application,
    summaryItem: SummaryListItem,
    qrCode: String,
    position: Int,
    number: Int,
    passType: LoungePassModel.PassType,
    landingStatus: String
) : Fragment() {
    /**
     * Tests can read this, but only the init block assigns it.
     */
    @get:VisibleForTesting
    var viewModel: LionRockLoungePassCardViewModel
        private set

    // sonarignore:start
    private var cancelButton: CustomTextView? = null
    private var qrCodeCallback: Observable.OnPropertyChangedCallback? = null

    init {
        viewModel = LionRockLoungePassCardViewModel(
            application,
            qrCode,
            summaryItem,
            position,
            number,
            passType,
            landingStatus
        )
    }
    // sonarignore:end

    @VisibleForTesting
    fun bindServiceFailure() {
        viewModel.setCallback(object : LionRockLoungePassCardViewModel.ViewModelCallback {
            override fun onRetry(view: View) {
                retry()
            }

            override fun onServiceFailure(serviceFailedModel: ApiError) {
                // Any failure type other than NETWORK_DISCONNECTED calls showErrorDialog with
                // the ApiError, so a mapped message can replace the default technical-error text.
                when (serviceFailedModel.getFailureType()) {
                    // On a lost connection the network helper receives a block to run afterwards
                    // with the given flags and null arguments.
                    ApiError.FailureType.NETWORK_DISCONNECTED -> LrpNetworkUtils.callServiceWithNetworkChecking(
                        requireActivity(),
                        true,
                        false,
                        null,
                        null,
                        null
                    ) {
                        // The reload runs only when cancelButton is set, and cancelButton is
                        // assigned only in the shared-layout branch of onCreateView.
                        if (cancelButton != null) {
                            activity
                            viewModel.reload()
                        }
                    }

                    else -> showErrorDialog(serviceFailedModel)
                }
            }
        })
    }

    fun retry() {}
    fun showErrorDialog(errorModel: ApiError? = null) {
        // Starts from the localized technical-error text and replaces {{uuid}} with the device
        // UUID; the match is case-sensitive because ignoreCase is false.
        var errorMessage = LocalizedStrings.get("newLoungePass.cancelSharing.technicalError")
        errorMessage = errorMessage.replace(
            "{{uuid}}",
            AppSettingUtils.getUUID(CoreMultiDexApplication.getAppContext()),
            false
        )
        // When the error response maps to a message, that message replaces the UUID text entirely.
        // A null response or a null mapping keeps the default.
        errorModel?.errorResponse?.run {
            val errorMessageInModel = ErrorMessageMapper.map(this)
            if (errorMessageInModel != null) {
                errorMessage = errorMessageInModel
            }
        }

        // No dialog is shown if the fragment is detached, because activity is then null. A tap
        // outside the overlay closes it.
        activity?.let {
            CxOverlayDialog(it, Objects.requireNonNull(it.window.decorView))
                .setCanCancelOutside(true)
                .setContent(errorMessage)
                .build()
        }
    }

    /**
     * Setting qrCode fires the callback registered in onCreateView only when the value changes,
     * and that callback draws the bitmap. Loading is cleared here as well, so it also ends when
     * the same code is set again.
     */
    @VisibleForTesting
    fun showQrCode(qrCode: String) {
        viewModel.qrCode.set(qrCode)
        viewModel.loading.value = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The shared layout gets no lifecycle owner and no lifecycle observer. Its passName view
        // is handed to the analytics field styler.
        if (viewModel.passType.value == LoungePassModel.PassType.SHARED) {
            val mBinding: ViewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_lion_rock_lounge_shared_pass_card_lrp_profile,
                container,
                false
            )
            val mSharedBinding = mBinding as LionRockSharedPassCardBinding
            // The failure callback is installed only for shared passes.
            bindServiceFailure()
            mSharedBinding.viewModel = viewModel
            cancelButton = mSharedBinding.cancelButton
            val passName = mSharedBinding.passName
            AppCore.getInstance()!!.uiTracker.mask(passName)
            return mSharedBinding.root
        }

        val mBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lion_rock_lounge_pass_card_lrp_profile,
            container,
            false
        )
        val mlrpCardBinding = mBinding as LionRockPassCardBinding
        // The lifecycle owner lets LiveData fields in the layout update the view, and adding
        // viewModel as an observer ties it to this fragment's lifecycle.
        mlrpCardBinding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)
        mlrpCardBinding.setViewModel(viewModel)
        viewModel.qrCode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Loading ends on every qrCode change, even a null or blank one. In that case the
                // image, the background and qrReady stay as they were; for example, "  " clears
                // loading but draws nothing.
                viewModel.loading.value = false
                val qrCode = viewModel.qrCode.get()
                val context = CoreMultiDexApplication.getAppContext()
                if (qrCode != null && qrCode.isEmpty().not() && qrCode.isBlank().not()) {
                    mlrpCardBinding.ivLRQRCode.setImageBitmap(makeQrBitmap(qrCode, context))

                    mlrpCardBinding.llQR.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    viewModel.qrReady.value = true
                }
            }
        }.also { qrCodeCallback = it })
        return mlrpCardBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        qrCodeCallback?.let { viewModel.qrCode.removeOnPropertyChangedCallback(it) }
        qrCodeCallback = null
    }

    /**
     * One dimension is used for both sides, so the bitmap is always square at that pixel size.
     */
    private fun makeQrBitmap(qrText: String, context: Context): Bitmap {
        val qrWidth =
            context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        val qrHeight =
            context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        return QrCodeGenerator.generate(qrText, qrWidth, qrHeight)
    }

    companion object {
        fun create(
            application: Application,
            summaryItem: SummaryListItem,
            qrCode: String,
            position: Int,
            number: Int,
            passType: LoungePassModel.PassType,
            landingStatus: String
        ): LionRockLoungePassCardFragment {
            return LionRockLoungePassCardFragment(
                application,
                summaryItem,
                qrCode,
                position,
                number,
                passType,
                landingStatus
            )
        }
    }
}
