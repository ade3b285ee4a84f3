/*
 * Sets a tooltip's text from the activity's view model, looked up by the code of the currently
 * held document type.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.runtime.k3_2
import com.jallenex.mobile.uicomponent.lrp.CXLrpTooltip

private class TooltipTextBinder(
    private val activity: EInvoiceActivity,
    private val selectedDocType: k3_2<DocType>
) : Function1<CXLrpTooltip, Unit> {
    override fun invoke(tooltip: CXLrpTooltip) {
        tooltip.setTooltipText(
            activity.viewModel.getDocTypeTooltip(selectedDocType.value.code)
        )
    }
}
