/*
 * The details of one privacy policy for SpecificPrivacyPolicyActivity: the policy type picks the
 * localized text general.frmPrivacyPolicy.<type>, which bindDetailsView renders as HTML with its
 * links, as the terms of use render theirs.
 */
package com.jallenex.mobile.viewModel

import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler

class PolicyViewModel : ViewModel() {

    private var policyType = ""

    fun setPolicyType(policyType: String) {
        this.policyType = policyType
    }

    fun bindDetailsView(textView: TextView) {
        HtmlHyperlinkHandler(textView, LocalizationLookup.getLocalizedLabel("general.frmPrivacyPolicy.$policyType")).render()
    }
}
