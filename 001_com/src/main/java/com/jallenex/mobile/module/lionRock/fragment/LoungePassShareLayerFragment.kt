/*
 * Builds the lounge-pass share layer. The constructor creates a LoungePassShareLayerViewModel from
 * the given application, landing LiveData and lounge pass summary, and onCreateView inflates the
 * layer bound to that view model. onCreateView also inflates a share-sheet footer and an
 * error-handling view. It hands both to the host's bottom sheet when the host is a
 * LoungeSummaryPageActivity that has a share sheet. After that, two view-model LiveData streams
 * drive the UI: primaryCtaEnabled updates the bottom sheet's primary button, and shareSuccess
 * replaces the form with a confirmation message.
 */
package com.jallenex.mobile.module.lionRock.fragment

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummary
import com.jallenex.mobile.handlers.RemarkBarController
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.lionRock.activity.LoungeSummaryPageActivity
import com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ErrorHandlingBinding
import com.ixtafen.cxmobile.databinding.ShareSheetContentBinding
import com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding

@SuppressLint("ValidFragment")
class LoungePassShareLayerFragment(application: Application, context: Context, lifecycleOwner: LifecycleOwner?, landing: MutableLiveData<String?>, loungePassSummary: LoungePassSummary?)
    : Fragment()
{
    /**
     * Null outside the view's lifetime because onDestroyView clears it, so every access goes
     * through a safe call.
     */
    var binding: LoungePassShareLayerBinding? = null
        private set
    val mLoungePassShareLayerViewModel: LoungePassShareLayerViewModel
    /**
     * Optional; when it is null the view model is never given a lifecycle owner and the bindings
     * run without one.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set only in onCreateView when the host supplies a share sheet; it stays null otherwise, so
     * the safe calls that update the CTA do nothing.
     */
    private var cxBottomSheetFragment: CXBottomSheetFragment? = null
    private var remarkBarHandler: RemarkBarController? = null

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Dropping the binding here lets the old view hierarchy be released while the fragment
        // instance itself lives on.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Layout resource of the share layer
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_layer, container, false)

        binding?.setViewModel(mLoungePassShareLayerViewModel)

        lifecycleOwner?.let {
            mLoungePassShareLayerViewModel.bindLifeCycleOwner(it)
            binding?.setLifecycleOwner(it)
        }

        // The footer gets a generated id so it does not share an id with other views once it is
        // placed in the bottom sheet.
        val shareSheetContentBinding = ShareSheetContentBinding.inflate(LayoutInflater.from(requireContext()))
        shareSheetContentBinding.root.id = View.generateViewId()
        remarkBarHandler = RemarkBarController(context, shareSheetContentBinding).apply {
            start()
        }

        val errorHandlingBinding = ErrorHandlingBinding.inflate(LayoutInflater.from(requireContext()))
        errorHandlingBinding.root.id = View.generateViewId()
        errorHandlingBinding.setViewModel(this.mLoungePassShareLayerViewModel)
        lifecycleOwner?.let {
            mLoungePassShareLayerViewModel.bindLifeCycleOwner(it)
            errorHandlingBinding.setLifecycleOwner(it)
        }

        val activity = activity
        var bottomsheetDialogFragment: CXBottomSheetFragment? = null
        // Only a LoungeSummaryPageActivity host is asked for a share sheet; any other host, or a
        // null sheet, leaves the footer and error views unattached.
        if (activity is LoungeSummaryPageActivity)
        {
            bottomsheetDialogFragment = activity.getMCxShareSheetFragment()
        }
        when (bottomsheetDialogFragment)
        {
            null -> {}
            else -> {
                bottomsheetDialogFragment.setFooterView(shareSheetContentBinding.root)
                bottomsheetDialogFragment.setErrorHandlingView(errorHandlingBinding.root)
                this.cxBottomSheetFragment = bottomsheetDialogFragment
            }
        }

        // Observers are registered only after cxBottomSheetFragment has been assigned, because the
        // CTA observer reads it.
        observe()

        return binding?.root;
    }

    companion object
    {
        // Acts only when status is true; false leaves the form as it is. Example: with recipient
        // name Ann, the {{recepient}} token (matched ignoring case) becomes <b>Ann</b>, and
        // legacy-mode HTML renders it in bold. A null name yields empty bold tags.
        private fun showShareSuccess(loungePassShareLayerFragment: LoungePassShareLayerFragment, status: Boolean)
        {
            if (status)
            {
                loungePassShareLayerFragment.binding?.svShareSheetContentView?.visibility = View.GONE
                // The primary CTA is hidden once sharing has succeeded
                loungePassShareLayerFragment.cxBottomSheetFragment?.getCxBottomSheetFragmentBuilder()?.showPrimaryCtaButton?.value = !status
                var title = LocalizedStrings.getLocalizedString("newLoungePass.shareSheet.successContent")
                val recepient = loungePassShareLayerFragment.mLoungePassShareLayerViewModel.recipientName().value ?: ""
                val email = loungePassShareLayerFragment.mLoungePassShareLayerViewModel.recipientEmail().value
                title = title.replace("{{recepient}}", StringBuilder("<b>").append(recepient).append("</b>").toString(), true)
                loungePassShareLayerFragment.binding?.emailConfirmation?.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                loungePassShareLayerFragment.binding?.shareSuccessContainer?.visibility = View.VISIBLE
                (loungePassShareLayerFragment.activity as? LoungeSummaryPageActivity)?.callLoungePass() // the shared passes leave the summary's count
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observe()
    {
        // The view's lifecycle owns this observer, so it stays registered only for this view's
        // lifetime.
        mLoungePassShareLayerViewModel.primaryCtaEnabled().observe(viewLifecycleOwner,
            Observer<Boolean?> {
                cxBottomSheetFragment?.getCxBottomSheetFragmentBuilder()?.showPrimaryCtaButton?.value = it
            })
        mLoungePassShareLayerViewModel.shareSuccess().observe(viewLifecycleOwner,
            Observer<Boolean?> {
                // shareSuccess must emit non-null values here; the !! throws on a null emission.
                showShareSuccess(this, it!!)
            })
    }

    /**
     * Runs after the property initializers, so the view model exists before onCreateView binds it
     * to the layout.
     */
    init
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_layer, null, false)

        this.mLoungePassShareLayerViewModel = LoungePassShareLayerViewModel(application);

        this.lifecycleOwner = lifecycleOwner;

        // A null summary passes an empty cabin type.
        mLoungePassShareLayerViewModel.initLanding(landing, loungePassSummary?.cabinType
            ?: "")

        mLoungePassShareLayerViewModel.setLoungePassSummary(loungePassSummary)
    }
}
