/*
 * Shows seat map legend entries from SeatMapLegendModelV2, each as an icon with text, with an
 * optional header view in front. Once a header is set, position 0 is the header and every legend
 * position moves down by one, so item count, view type and binding all apply the same offset.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapLegendModelV2;
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding2;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class LegendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The single header view supplied by the caller; null means there is no header row.
     */
    private View mHeaderView;
    private static final int COLUMN_SIZE = 3;

    public LegendAdapter(SeatMapLegendModelV2 mSeatMapLegendModel) {
        this.mSeatMapLegendModel = mSeatMapLegendModel;
    }

    private SeatMapLegendModelV2 mSeatMapLegendModel;
    private final static int VIEW_TYPE_ITEM = 1;
    private final static int VIEW_TYPE_HEADER = 2;

    /**
     * The first header set is announced as a row inserted at 0; later calls replace it and
     * announce a change at 0.
     */
    public void setHeaderView(@NonNull View headerView) {
        View oldHeaderView = mHeaderView;
        mHeaderView = headerView;
        if (oldHeaderView == null) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        if (mHeaderView == null) {
            return mSeatMapLegendModel.getLegend().size();
        }
        // One extra row for the header, e.g. 6 legend entries give 7 rows.
        return mSeatMapLegendModel.getLegend().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return VIEW_TYPE_ITEM;
        }
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LegendViewHolder) {
            SeatMapLegendBinding2 seatMapLegendBinding = ((LegendViewHolder) holder).itemBinding;
            // With a header, adapter position 3 maps to legend index 2.
            int itemPosition = mHeaderView != null ? position - 1 : position;
            bindLegendItem(seatMapLegendBinding.tvLegendText, seatMapLegendBinding.ivLegendIcon, itemPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            // Wraps the stored header view itself instead of inflating one, so only one header row
            // can exist at a time.
            return new HeaderViewHolder(mHeaderView);
        }
        SeatMapLegendBinding2 itemBinding = (SeatMapLegendBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_legend_icon, parent, false);
        return new LegendViewHolder(itemBinding);
    }

    private class LegendViewHolder extends RecyclerView.ViewHolder {
        SeatMapLegendBinding2 itemBinding;

        public LegendViewHolder( SeatMapLegendBinding2 itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the legend key at this index in the model to get its icon resource and label text.
     */
    private void bindLegendItem(TextView textView, ImageView imageView, int position) {
        ArrayList<String> legendList = mSeatMapLegendModel.getLegend();
        // -1 means no icon for this key; the image view's resource is then left as it was.
        if (mSeatMapLegendModel.getIconRes(legendList.get(position)) != -1) {
            imageView.setImageResource(mSeatMapLegendModel.getIconRes(legendList.get(position)));
        }
        textView.setText(mSeatMapLegendModel.getIconStr(legendList.get(position)));
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }
}
