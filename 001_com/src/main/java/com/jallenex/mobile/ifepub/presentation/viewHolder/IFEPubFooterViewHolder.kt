/*
 * Binds a footer row of a RecyclerView to an IFEPubFooterViewModel. It loads the image from the
 * view model's URL and forwards CTA button clicks to the view model. It also renders the HTML
 * remarks, so that each tapped link opens in an external activity.
 */
package com.jallenex.mobile.ifepub.presentation.viewHolder

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.ifepub.presentation.databinding.IfepubViewholderFooterBinding
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel
import com.jallenex.mobile.uicomponent.ButtonOnClickInterface
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.BasicHtmlHandler
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

class IFEPubFooterViewHolder(private val model: IFEPubModel?, private val binding: IfepubViewholderFooterBinding): RecyclerView.ViewHolder(binding.root) {


    /**
     * Set once per holder so links in the remarks respond to taps; without a LinkMovementMethod
     * the spans render but cannot be clicked.
     */
    init {
        binding.root.findViewById<CustomTextView>(R.id.ifepub_remarksTextView)?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bind(viewModel: IFEPubFooterViewModel) {
        binding.viewModel = viewModel
        // Reads the URL value at bind time instead of through a binding expression, so later
        // changes to it are not shown.
        binding.ifepubPressReaderImage.setImageURI(viewModel.pressReaderImageUrl.get())
        binding.ifepubCtaButton.setButtonOnClickListener (object: ButtonOnClickInterface {
            override fun onClick(view: View) {
                viewModel.onButtonClick()
            }

            override fun onClickMoreInfoBtn(view: View) {
                //do nothing
            }
        })
        val customTextView = binding.ifepubRemarksTextView
        // The remarks must be non-null at bind time; a null value throws NullPointerException.
        val basicHtmlHandler = BasicHtmlHandler(customTextView, viewModel.remarks.get()!!)

        // Passes false as the force-link setting; each link tap reaches the callback below with
        // its URL.
        basicHtmlHandler.initializeWithForceLinkSetting(false, object : BasicHyperlinkCallback() {
            override fun handleHtmlMsg(url: String, topicCode: String?, highlightText: String) {
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets startActivity run from a view context that may not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
                binding.ifepubRemarksTextView.context.startActivity(intent)
            }
        })
    }
}
