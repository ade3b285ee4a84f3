/*
 * Shows a list of strings as single text rows, each bound by data binding into one text variable.
 * The list is held by reference, so the row count follows its size at each call, but changes
 * appear only after the owner notifies the adapter.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ItemTextBinding;

import java.util.List;

public class StringListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Can be null; onCreateViewHolder then takes it from the parent view once and reuses it for
     * later rows.
     */
    private Context mContext;

    private List<String> labelList;

    private class StringListViewHolder extends RecyclerView.ViewHolder {

        ItemTextBinding binding;

        StringListViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StringListRecyclerAdapter(Context context, List<String> list) {
        mContext = context;
        labelList = list;
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The type check guards the cast; this adapter only creates StringListViewHolder rows.
       if (holder instanceof StringListViewHolder) {
           StringListViewHolder vh = (StringListViewHolder) holder;
           vh.binding.setItemText(labelList.get(position));
       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();

        }
        ItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_ibe_upsell_detail_item, parent, false);
        return new StringListViewHolder(binding);

    }
}
