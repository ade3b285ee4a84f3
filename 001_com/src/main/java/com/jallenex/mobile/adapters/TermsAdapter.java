/*
 * Shows terms as a list of titles in which at most one row at a time is expanded to show its HTML
 * detail; tapping a row expands it and collapses the open one, and tapping the open row collapses
 * it.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.ixtafen.cxmobile.databinding.TermsSelectorBinding;

import java.util.List;
import com.ixtafen.cxmobile.R;

public class TermsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> titleList;
    private List<String> detailList;
    /**
     * Index of the expanded row, or -1 when no row is expanded.
     */
    private int selectIndex = -1;

    public TermsAdapter(Context context, List<String> titleList, List<String> detailList) {
        this.mContext = context;
        this.titleList = titleList;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        // Rows exist only where both a title and a detail are present, e.g. 5 titles and 4 details
        // give 4 rows.
        return Math.min(titleList.size(), detailList.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at this bind; the listener is replaced on each
                // rebind.
                toggleSelection(position);
            }
        });
        if (holder instanceof TermsViewHolder) {
            boolean isShowDetail = (position == selectIndex);
            TermsSelectorBinding binding = ((TermsViewHolder) holder).binding;
            binding.setTitleList(titleList);
            binding.setIndex(position);
            binding.setShowDetail(isShowDetail);
            // The detail HTML for this row is handed to HtmlHyperlinkHandler to render into the
            // detail view on every bind.
            new HtmlHyperlinkHandler(binding.ctSelectorTermsDetail, detailList.get(position)).render();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was passed in.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TermsSelectorBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_terms_of_use_item, parent, false);
        return new TermsViewHolder(itemBinding);
    }

    /**
     * With row 2 open, tapping row 5 opens 5 and refreshes both rows; tapping 5 again sets -1 and
     * refreshes row 5.
     */
    private void toggleSelection(int position) {
        int previousIndex = selectIndex;
        if (previousIndex != position) {
            selectIndex = position;
        } else {
            selectIndex = -1;
        }
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex);
        }
        notifyItemChanged(position);
    }

    private class TermsViewHolder extends RecyclerView.ViewHolder {
        TermsSelectorBinding binding;

        TermsViewHolder(TermsSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
