/*
 * Shows two localized refund remarks: the first as plain text, the second through
 * HtmlHyperlinkHandler so its links can be tapped.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.databinding.FranceRefundBinding;

public class FranceRefundRemarkViewHolder extends RecyclerView.ViewHolder {
    FranceRefundBinding binding;

    public FranceRefundRemarkViewHolder(FranceRefundBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind() {
        binding.ctvFranceRefundRemark1.setText(LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark1"));
        // The link callback hands its first and third arguments, with the text view's context, to
        // CxUtils.openWebView.
        new HtmlHyperlinkHandler(binding.ctvFranceRefundRemark2,
                LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark2"),
                (target, url, title) -> CxUtils.openWebView(target, title, binding.ctvFranceRefundRemark2.getContext()) ).render();
    }
}
