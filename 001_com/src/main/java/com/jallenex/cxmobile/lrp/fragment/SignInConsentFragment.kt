/*
 * Shows a sign-in consent screen and passes the user's choices to the hosting activity. In
 * onCreate the fragment reads a consent type key from its arguments. In onViewCreated it fills a
 * CXConsentViewModel with localized header, description, checklist items, CTA, inline error and
 * exit-dialog texts, then renders the CXConsent composable. Back presses and cancellation go to
 * the activity as SignInConsentListener events; if the activity does not implement that interface,
 * the events are dropped. newInstance supplies the required "type" argument, and createDialog
 * builds an exit confirmation dialog from the dialog content carried by a DidAttemptBack event.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jallenex.cxmobile.lrp.databinding.SignInConsentBinding
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.cxConsent.CXConsent
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentActivity
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import com.jallenex.mobile.uicomponent.cxConsent.ConsentCheckItem
import com.jallenex.mobile.uicomponent.cxConsent.ConsentDialog
import com.orhanobut.logger.Logger
import localization.StringResources

class SignInConsentFragment : BaseCcsiFragment() {

    private var binding: SignInConsentBinding? = null

    interface SignInConsentListener {
        fun signInConsentFragment(message: ConsentEvent)

        sealed class ConsentEvent {
            object ConsentCancelledEvent : ConsentEvent()

            data class DidAttemptBack(val dialogContent: ConsentDialog) : ConsentEvent()
        }
    }

    /**
     * The safe cast means a host activity without the listener gets no event and does not crash.
     */
    private fun sendConsentCancelled() {
        (requireActivity() as? SignInConsentListener)?.signInConsentFragment(
            SignInConsentListener.ConsentEvent.ConsentCancelledEvent
        )
    }

    private fun sendDidAttemptBack() {
        // The event carries the view model's dialog content, which onViewCreated has already
        // filled with the exit header, description and button texts.
        val event = SignInConsentListener.ConsentEvent.DidAttemptBack(cxConsentViewModel.consentDialogContent)
        (requireActivity() as? SignInConsentListener)?.signInConsentFragment(event)
    }

    private val cxConsentViewModel: CXConsentViewModel by viewModels()

    override fun onBackPressed() {
        sendDidAttemptBack()
    }

    /**
     * This logger tag takes its name from CXConsentActivity, not from this fragment; the
     * companion's TAG is a separate value.
     */
    private val tag = CXConsentActivity::class.java.simpleName

    private var type: ConsentType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" argument leaves type null, and onViewCreated then sets no content at
        // all.
        type = arguments?.getString("type")?.let { key -> ConsentType.fromKey(key) }
        if (type == null) {
            // Log the error, without crashing
            Logger
                .t(tag)
                .e("Expected a value of type 'String' with key 'type' as part of the bundle!")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SignInConsentBinding.inflate(inflater, container, false)
        // The binding is nullable because it exists only between onCreateView and onDestroyView.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, since the fragment instance can outlive
        // its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copying the mutable property into a local val allows the smart cast to non-null in the
        // block below.
        val consentType = type

        if (consentType != null) {
            cxConsentViewModel.consentHeader = (StringResources.get(consentType.content.header))
            cxConsentViewModel.consentDescription = (StringResources.get(consentType.content.description))

            // Each key in the content list becomes one unchecked-text ConsentCheckItem, added in
            // the same order as the list.
            if (cxConsentViewModel.consentList.isEmpty()) {
                consentType.content.list.forEach {
                    cxConsentViewModel.consentList.add(
                        ConsentCheckItem(consentDescription = StringResources.get(it))
                    )
                }
            }

            cxConsentViewModel.consentCTA = (StringResources.get(consentType.content.cta))
            cxConsentViewModel.inLineErrorMsg = (StringResources.get(consentType.content.inlineError))
            cxConsentViewModel.isHeaderCloseIcon = false

            val dialogContentVM = cxConsentViewModel.consentDialogContent
            dialogContentVM.dialogHeader = (StringResources.get("newSignIn.CNConsentExitHeader"))
            dialogContentVM.dialogDescription = (StringResources.get("newSignIn.CNConsentExitDescription"))
            dialogContentVM.dialogCTA = (StringResources.get("newSignIn.CNConsentExitCTA1"))
            dialogContentVM.dialogCancel = (StringResources.get("newSignIn.CNConsentExitCTA2"))

            // The first callback sends DidAttemptBack and the second sends ConsentCancelled; the
            // trailing argument is the fragment itself.
            binding?.rootComposeView?.setContent {
                CXConsent(requireActivity(), cxConsentViewModel,
                    {
                        sendDidAttemptBack()
                    },
                    {
                        sendConsentCancelled()
                    },
                    this)
            }
        }
    }

    companion object {

        private val TAG = SignInConsentFragment::class.simpleName.toString()

        fun logTag(): String {
            return TAG
        }

        /**
         * The key stored here must match the one onCreate reads, because fragment arguments are
         * restored when the system recreates the fragment.
         */
        fun newInstance(type: String): SignInConsentFragment {
            val fragment = SignInConsentFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }

        /**
         * The primary button confirms leaving: it dismisses the dialog and then calls didReject.
         * The secondary button and an outside tap only dismiss the dialog.
         */
        fun createDialog(
            activity: Activity,
            dialogContent: ConsentDialog,
            didReject: () -> Unit): CxBlurDialog {

            class ConsentDialogListener(val didReject: () -> Unit) : CxBlurDialog.CxBlurDialogListener {

                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                    didReject()
                }

                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                }
            }

            class OutsideClickListener : CxBlurDialog.CxOutsideViewListener {
                override fun afterOutsideViewClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                }
            }

            val dialog = CxBlurDialog(activity, CXStyle.SUN_STYLE)
            dialog.setBlurColor(dialogContent.blurColor)
            dialog.setBlurOpacity(dialogContent.blurOpacity)
            dialog.setTitle(dialogContent.dialogHeader)
            dialog.setContent(dialogContent.dialogDescription)
            dialog.setPrimaryBtnStr(dialogContent.dialogCTA)
            dialog.setSecondaryBtnStr(dialogContent.dialogCancel)
            // Outside taps are set not to cancel the dialog, but the outside listener below still
            // dismisses it.
            dialog.setCanCancelOutside(false)
            dialog.setDialogListener(ConsentDialogListener(didReject))
            dialog.outsideListener = OutsideClickListener()
            return dialog
        }
    }
}
