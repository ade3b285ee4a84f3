/*
 * Binds one expandable terms item: its content is rendered as HTML, with links that can be tapped,
 * into the detail text. An optional click listener on the whole row flips whether the content is
 * shown.
 */
package com.jallenex.mobile.viewholder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.viewModel.payment.ExpandableItemViewModel;
import com.ixtafen.cxmobile.databinding.TermsDetailBinding;

public class TermsDetailViewHolder extends RecyclerView.ViewHolder {
    private final TermsDetailBinding binding;
    private ExpandableItemViewModel viewModel;

    public TermsDetailViewHolder(TermsDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ExpandableItemViewModel viewModel, HtmlHyperlinkHandler.HtmlMessageListener callback) {
        this.viewModel = viewModel;
        this.binding.setItem(this.viewModel);
        new HtmlHyperlinkHandler(this.binding.ctSelectorTermsDetail, this.viewModel.itemContent.get(), callback).render();
    }

    /**
     * The listener reads the holder's viewModel at click time, so it follows later binds, but bind
     * must have run before the first click.
     */
    public void setContentToggleListener() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isContentShowing.set(!viewModel.isContentShowing.get());
            }
        });
    }
}
