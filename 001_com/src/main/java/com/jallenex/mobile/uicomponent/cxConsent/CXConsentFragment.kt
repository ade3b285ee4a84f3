/*
 * Hosts a Compose consent screen inside a view-binding layout. onCreateView inflates the binding.
 * onViewCreated runs the initData hook and then sets the Compose content, passing the activity,
 * the model from setConsentViewModel, the back and accept callbacks, and this fragment. Subclasses
 * override these hooks; the base versions only log. The companion builds the dialog shown when the
 * user tries to leave, and it calls didReject only from the primary button.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jallenex.mobile.basePresentation.BaseFragment
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.databinding.FragmentComposeContentBinding
import com.orhanobut.logger.Logger

open class CXConsentFragment : BaseFragment() {

    /**
     * Uses CXConsentActivity's simple name, so this fragment's logs carry the activity's tag.
     */
    private val tag = CXConsentActivity::class.java.simpleName
    /**
     * Non-null only between onCreateView and onDestroyView, which clears it.
     */
    var binding: FragmentComposeContentBinding? = null

    open val cxConsentViewModel: CXConsentViewModel by viewModels()
    open fun initData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComposeContentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setContent, so subclass setup is done before the composable first reads the
        // view model.
        initData()
        binding?.rootComposeView?.setContent {
            // Function references keep subclass overrides of onBackPressed and consentAccepted in
            // effect.
            CXConsent(requireActivity(), setConsentViewModel(), ::onBackPressed, ::consentAccepted, this)
        }
    }

    open fun setConsentViewModel(): CXConsentViewModel {
        return cxConsentViewModel
    }

    open fun onBackPressed() {
        Logger.t(tag).d("Going back from consent page!")
    }

    open fun consentAccepted() {
        Logger.t(tag).d("All consents accepted. Intent to Welcome page.")
    }

    companion object {
        fun getAttemptBackDialog(
            activity: Activity,
            dialogContent: ConsentDialog,
            didReject: () -> Unit
        ): CxBlurDialog {
            return CxBlurDialog(activity, CXStyle.SUN_STYLE).apply {
                setBlurColor(dialogContent.blurColor)
                setBlurOpacity(dialogContent.blurOpacity)
                setTitle(dialogContent.dialogHeader)
                setContent(dialogContent.dialogDescription)
                primaryBtnStr = dialogContent.dialogCTA
                secondaryBtnStr = dialogContent.dialogCancel
                setCanCancelOutside(false)
                // The primary (dialogCTA) button dismisses and then calls didReject. The secondary
                // button and the outside-tap listener only dismiss, so the consent screen stays.
                dialogListener =
                    object : CxBlurDialog.CxBlurDialogListener {
                        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                            cxBlurDialog.dismiss()
                            didReject()
                        }

                        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                            cxBlurDialog.dismiss()
                        }
                    }
                outsideListener =
                    object : CxBlurDialog.CxOutsideViewListener {
                        override fun afterOutsideViewClick(cxBlurDialog: CxBlurDialog) {
                            cxBlurDialog.dismiss()
                        }
                    }
            }
        }
    }
}
