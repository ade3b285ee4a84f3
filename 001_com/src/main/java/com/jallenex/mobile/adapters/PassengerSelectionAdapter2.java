/*
 * Binds each PassengerSelectionItemDataModel from the given list to one data-bound passenger
 * segment row. Each item reports its own layout type as the view type. Even so, onCreateViewHolder
 * inflates the same binding for every type, so each row uses one layout and differs only in the
 * model it binds.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.ixtafen.cxmobile.databinding.PassengerSelectionSegmentItemBinding;

import java.util.List;

public class PassengerSelectionAdapter2 extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference. The row count and the items follow this list whenever RecyclerView reads
     * them.
     */
    private List<PassengerSelectionItemDataModel> mData;

    public PassengerSelectionAdapter2(Context context, List<PassengerSelectionItemDataModel> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so a holder is reused only for items with the
        // same layout type.
        return mData.get(position).getLayoutType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only PassengerItemViewHolder
        // instances.
        PassengerItemViewHolder viewHolder = (PassengerItemViewHolder) holder;
        PassengerSelectionItemDataModel dataModel = mData.get(position);
        viewHolder.binding.setViewModel(dataModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context, not from the context passed to the
        // constructor.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        PassengerSelectionSegmentItemBinding binding = PassengerSelectionSegmentItemBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new PassengerItemViewHolder(binding);

        return holder;
    }

    private class PassengerItemViewHolder extends RecyclerView.ViewHolder {
        PassengerSelectionSegmentItemBinding binding;

        public PassengerItemViewHolder(PassengerSelectionSegmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
