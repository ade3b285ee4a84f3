/*
 * Shows a fixed array of strings as bullet-point rows, one row per array entry, each bound by data
 * binding into a single text variable. The array is kept by reference, so the row count follows
 * its length at each call.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BulletItemBinding;

public class ActionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null at construction; onCreateViewHolder then takes it from the parent view on first
     * use and keeps it for later inflations.
     */
    private Context mContext;

    private class ActionViewHolder extends RecyclerView.ViewHolder {

        BulletItemBinding binding;

        ActionViewHolder(BulletItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private String[] actionList;

    public ActionRecyclerAdapter(Context context, String[] list) {
        mContext = context;
        actionList = list;
    }

    @Override
    public int getItemCount() {
        return actionList.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ActionViewHolder instances.
        ActionViewHolder vh = (ActionViewHolder)holder;
        vh.binding.setItemText(actionList[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();

        }
        BulletItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_bullet_point_text_item, parent, false);
        return new ActionViewHolder(binding);

    }
}
