/*
 * Displays one lounge pass card in one of two layouts, chosen by the pass type. The view model is
 * built from the constructor arguments with this fragment as its callback, and it lives as long as
 * the fragment instance rather than its view. For a shared pass, the cancel button opens a
 * confirmation dialog that calls cancelSharing. A lost network opens the offline page, and on
 * return onActivityResult retries that call, while other failures show an error overlay. For other
 * passes, text pushed through updateQRString is drawn as a QR bitmap by a property listener that
 * onDestroyView removes.
 */
package com.jallenex.mobile.fault.switchmap

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.SummaryListItem
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.module.lionRock.activity.LionRockLoungePassDetailActivity
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.utils.CxUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.LoungePassCardBinding
import com.ixtafen.cxmobile.databinding.LoungePassCardBinding2

class LionRockLoungePassCardFragment(
    application: Application,
    summaryListItem: SummaryListItem,
    qrText: String,
    index: Int,
    passIndex: Int,
    passType: LionRockLoungePassDetailViewModel.PassType
) : Fragment(), LionRockLoungePassCardViewModel.Callback {

    /**
     * Created once per fragment instance, so values such as qrString survive when the view is
     * re-created. The fragment passes itself as the view model's Callback, whose
     * openOfflineActivity is overridden below.
     */
    var viewModel =
        LionRockLoungePassCardViewModel(
            application,
            qrText,
            summaryListItem,
            index,
            passIndex,
            passType,
            this
        )

    /**
     * Set only when the shared layout is inflated, and onActivityResult uses it as the sign of a
     * shared card before retrying.
     */
    private var cancelButton: CustomTextView? = null
    /**
     * Kept so onDestroyView can detach the same listener, because the view model outlives the view
     * and the listener holds the binding.
     */
    private var qrStringCallback: Observable.OnPropertyChangedCallback? = null
    private fun bindViewModelCallbacks() {
        viewModel.setShareListener(object : LionRockLoungePassCardViewModel.ShareListener {
            override fun onCancelClick(view: View) {
                showCancelShareDialog()
            }

            override fun onServiceFailed(serviceFailedModel: APIServiceFailedModel) {
                // A lost network opens the offline page with request code 4. onActivityResult
                // matches the same 4 to retry cancelSharing. Any other failure shows the overlay
                // with the failure model, so its error message can replace the generic one.
                when (serviceFailedModel.errorType) {
                    APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED -> {
                        // request code of the offline page
                        openOfflineActivity(4)
                    }
                    else -> showCXFailOverlay(serviceFailedModel)
                }
            }
        })
    }

    companion object {
        fun newInstance(
            application: Application,
            summaryListItem: SummaryListItem,
            qrText: String,
            index: Int,
            passIndex: Int,
            passType: LionRockLoungePassDetailViewModel.PassType
        ): LionRockLoungePassCardFragment {
            return LionRockLoungePassCardFragment(
                application,
                summaryListItem,
                qrText,
                index,
                passIndex,
                passType
            )
        }
    }

    /**
     * The offline page's result comes back to onActivityResult with this request code.
     */
    override fun openOfflineActivity(requestCode: Int) {
        startActivityForResult(
            Intent(context, OfflineActivity::class.java), requestCode
        )
    }

    /**
     * ObservableField.set notifies only when the value changes, so pushing the same text again
     * redraws nothing. isQrLoading is also cleared here, so loading ends even when no listener is
     * registered, as in the shared layout.
     */
    fun updateQRString(qrCode: String) {
        viewModel.qrString.set(qrCode)
        viewModel.isQrLoading.value = false
    }

    private lateinit var dialogHandler: CustomDialog

    /**
     * dialogHandler is created only in the shared branch of onCreateView, so calling this for any
     * other card throws an uninitialized lateinit error.
     */
    fun showCancelShareDialog() {
        dialogHandler.newBuilder()
            .setTitle(LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.title"))
            .setMessage(LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.content"))
            .setPositiveButton(LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.primaryCTA"))
            .setNegativeButton(LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.secondaryCTA"))
            .setCancelable(true)
            .setButtonListener(object : ViewActionListener {
                override fun onViewAttached(view: View) {
                    dialogHandler.dialog.dismiss()
                }

                // Unlike the other button callback, which only closes the dialog, this one also
                // starts cancelSharing and shows the host's loading state.
                override fun onViewDetached(view: View) {
                    dialogHandler.dialog.dismiss()
                    // The cast throws unless the host is a LionRockLoungePassDetailActivity.
                    val baseActivity: BaseActivity = activity as LionRockLoungePassDetailActivity
                    viewModel.cancelSharing()
                    baseActivity.showLoading()
                }
            })
            .setCancelable(false)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            4 -> {
                // Any return from the offline page triggers the retry, whatever its resultCode,
                // but only for a shared card whose view was inflated. Here the host type is
                // checked before the cast, so another host just skips the loading state.
                if (cancelButton != null) {
                    if (activity is LionRockLoungePassDetailActivity) {
                        (activity as LionRockLoungePassDetailActivity).showLoading()
                    }
                    viewModel.cancelSharing()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(viewModel.passType) {
            // passType must already hold a value, or the !! throws. SHARED gets the cancellable
            // layout, and every other type gets the QR layout.
            return if (value!! == LionRockLoungePassDetailViewModel.PassType.SHARED) {
                dialogHandler = CustomDialog(activity)
                val binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_lion_rock_lounge_shared_pass_card,
                    container,
                    false
                ) as LoungePassCardBinding2
                bindViewModelCallbacks()
                binding.setViewModel(viewModel)
                cancelButton = binding.cancelButton
                return binding.root
            } else {
                val binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_lion_rock_lounge_pass_card,
                    container,
                    false
                ) as LoungePassCardBinding
                // Lets LiveData expressions in the layout refresh. The view model also receives
                // this fragment's lifecycle events.
                binding.lifecycleOwner = this@LionRockLoungePassCardFragment
                lifecycle.addObserver(viewModel)
                viewModel.run {
                    binding.setViewModel(this)
                    qrString.addOnPropertyChangedCallback(object :
                        Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            sender: Observable,
                            propertyId: Int
                        ) {
                            // The loading flag is cleared on every change, even when the new text
                            // is empty.
                            val resultViaNativeQRCodeScanner = viewModel.isQrLoading
                            resultViaNativeQRCodeScanner.value = false
                            // A null qrString throws here, while an empty one leaves the previous
                            // image, background and isQrShown as they were.
                            val bindText = viewModel.qrString.get()!!
                            if (bindText.isNotEmpty()) {
                                // Non-empty text is encoded into a bitmap sized from
                                // lounge_pass_qr_code_size, the QR area turns white and isQrShown
                                // becomes true. context!! throws if the fragment is detached.
                                binding.ivLRQRCode.setImageBitmap(
                                    with(context!!) {
                                        generateQRCode(bindText, this)
                                    }
                                )
                                binding.llQR.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.white
                                    )
                                )
                                viewModel.isQrShown.value = true
                            }
                        }
                    }.also { qrStringCallback = it })
                }
                return binding.root
            }
        }
    }

    /**
     * Removing the listener stops later qrString updates from reaching the destroyed binding, and
     * clearing the field avoids a second removal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        qrStringCallback?.let { viewModel.qrString.removeOnPropertyChangedCallback(it) }
        qrStringCallback = null
    }

    /**
     * Width and height use the same dimension, so the bitmap is square. A null result clears the
     * ImageView.
     */
    private fun generateQRCode(qrString: String, context: Context): Bitmap? {
        return CxUtils.generateQrCode(
            qrString,
            context.resources.getDimensionPixelSize(R.dimen.lounge_pass_qr_code_size),
            context.resources.getDimensionPixelSize(R.dimen.lounge_pass_qr_code_size))
    }

    /**
     * activity!! throws if the fragment is detached when the message is built, although the
     * overlay itself is shown only when activity is non-null.
     */
    fun showCXFailOverlay(serviceFailedModel: APIServiceFailedModel? = null) {
        val errorMessage =
            LocalizationLookup.getLocalizedLabel("newLoungePass.cancelSharing.technicalError")
                .replace("{{uuid}}", AppSettingUtils.getShortUUID(activity!!))

        // Only the first server error is read. If its code is non-blank its message is shown, and
        // otherwise, or when that message is null, the generic text is. For example, code "L01"
        // with message "Pass not found" shows that message, while a blank code shows the generic
        // text with the short UUID filled in.
        val errorCode = serviceFailedModel?.coreRetrofitErrorModel?.errors?.firstOrNull()
        val errorContent =
            errorCode?.code?.takeIf { !it.isBlank() }?.let { errorCode.message }
                ?: errorMessage

        activity?.let {
            // The overlay attaches to the activity window's decor view and closes on a touch
            // outside it.
            CxOverlayDialog(it, it.window.decorView)
                .setCanCancelOutside(true)
                .setContent(errorContent)
                .build()
        }
    }
}
