/*
 * Supplies the content of a bottom sheet for sharing a lounge pass and reacts to the share view
 * model's LiveData events. The constructor gives the view model a context and starts loadData
 * before any view exists. onCreateView then builds the content, footer and error views, attaches
 * the footer and error views to cxBottomSheetFragment, and starts observing. cxBottomSheetFragment
 * must be assigned before onCreateView, since the footer, the error view and every observed event
 * use it.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments.lionRock

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ShareErrorBinding
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ShareFooterBinding
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ShareLayerBinding
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.lionRock.LoungePassShareViewModel
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.handlers.LocalizedStrings
import remarkbar.RemarkBarHandler

class LoungePassShareLayerFragment : Fragment {
    val mLoungePassShareLayerViewModel: LoungePassShareViewModel
    /**
     * The constructor assigns this first, and onCreateView later replaces it with the binding it
     * returns as the fragment view.
     */
    var binding: ShareLayerBinding
        private set
    lateinit var cxBottomSheetFragment: CXBottomSheetFragment
    lateinit var remarkBarHandler: RemarkBarHandler
    /**
     * This owner is given to the layout bindings. When it is null they get no owner, and LiveData
     * expressions in the layouts do not update.
     */
    private var lifecycleOwner: LifecycleOwner?

    @VisibleForTesting
    var isShared: Boolean = false
        private set

    constructor(
        context: Context,
        contentViewLifecycleOwner: LifecycleOwner?,
        viewModel: LoungePassShareViewModel
    ) {
        val contentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer,
            null,
            false
        )
        binding = contentBinding as ShareLayerBinding
        lifecycleOwner = contentViewLifecycleOwner
        this.mLoungePassShareLayerViewModel = viewModel
        mLoungePassShareLayerViewModel.setContext(context)
        mLoungePassShareLayerViewModel.loadData()

    }

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists; onCreateView calls it last.
     * The observers stop when the view is destroyed.
     */
    fun observe() {
        mLoungePassShareLayerViewModel.showPrimaryCta.observe(
            this.viewLifecycleOwner
        ) { newValue: Boolean -> updatePrimaryCta(newValue) }
        mLoungePassShareLayerViewModel.shareSuccess.observe(
            this.viewLifecycleOwner
        ) { newValue: Boolean -> showShareSuccess(newValue) }
        mLoungePassShareLayerViewModel.dismissEvent.observe(
            this.viewLifecycleOwner
        ) { newValue: Boolean -> handleDismiss(newValue) }
    }

    private fun handleDismiss(newValue: Boolean) {
        // Only a true event closes the sheet; false is ignored.
        if (newValue) {
            cxBottomSheetFragment.dismiss()
        }
    }

    //share complete function
    fun showShareSuccess(newValue: Boolean) {
        // A false value does nothing, so nothing here hides the success panel or resets isShared
        // once they are set.
        if (newValue) {
            isShared = true
            binding.svShareSheetContentView.visibility = View.GONE
            // Inside this branch !newValue is always false, so the primary button is hidden.
            cxBottomSheetFragment.cxBottomSheetFragmentBuilder.showPrimaryCtaButton.value =
                !newValue
            var shareSuccessContent =
                LocalizedStrings.get("newLoungePass.shareSheet.successContent")
            val recipientEmail = mLoungePassShareLayerViewModel.recipientEmail.value
            shareSuccessContent =
                shareSuccessContent.replace(
                    "{{recepient}}",
                    "<b>" + TextUtils.htmlEncode(recipientEmail ?: "") + "</b>",
                    true
                )
            binding.emailConfirmation.text = HtmlCompat.fromHtml(
                shareSuccessContent,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.shareSuccessContainer.visibility = View.VISIBLE

        }
    }

    private fun updatePrimaryCta(newValue: Boolean) {
        cxBottomSheetFragment.cxBottomSheetFragmentBuilder
            .showPrimaryCtaButton
            .setValue(newValue)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer,
            container,
            false
        )
        binding = contentBinding as ShareLayerBinding
        binding.setViewModel(this.mLoungePassShareLayerViewModel)
        // This uses the owner passed to the constructor, not this fragment's view lifecycle.
        lifecycleOwner?.let {
            (binding as ShareLayerBinding).setLifecycleOwner(it)
        }
        val footerBinding = ShareFooterBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        // The footer and error roots get generated ids so that each has its own id once it is
        // added to the sheet.
        footerBinding.root.id = View.generateViewId()
        remarkBarHandler = RemarkBarHandler(context, footerBinding)
        remarkBarHandler.setup()

        val errorBinding = ShareErrorBinding.inflate(LayoutInflater.from(requireContext()))
        errorBinding.root.id = View.generateViewId()
        errorBinding.setViewModel(this.mLoungePassShareLayerViewModel)
        lifecycleOwner?.let {
            (errorBinding as ShareErrorBinding).setLifecycleOwner(it)
        }
        // A lateinit property read before it is assigned throws, so the sheet must already be set
        // here.
        cxBottomSheetFragment.setFooterView(footerBinding.root)
        cxBottomSheetFragment.setErrorHandlingView(errorBinding.root)
        observe()
        return binding.root
    }
}
