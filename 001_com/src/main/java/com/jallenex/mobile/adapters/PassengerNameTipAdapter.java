/*
 * Displays passenger name input tips as a RecyclerView list, one data-bound row per tip model. The
 * inflater is created once from the constructor's context and reused for every row. Each bind
 * renders the tip's sample through HtmlHyperlinkHandler, then hands the whole model to the row
 * binding.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerNameTipBinding;

import java.util.ArrayList;

public class PassengerNameTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;
    private ArrayList<PassengerNameInputTipModel> dataList;
    private Context mContext;

    public PassengerNameTipAdapter(Context context, ArrayList<PassengerNameInputTipModel> resultList) {
        mContext = context;
        dataList = resultList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is treated as empty, giving zero rows.
     */
    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TipViewHolder holder = (TipViewHolder) viewHolder;
        // Passes the sample-name view and the sample text of the same position that setData
        // receives on the next line.
        new HtmlHyperlinkHandler(holder.getBinding().ctvPassengerNameInputTipSampleName, dataList.get(position).getSample()).render();
        holder.getBinding().setData(dataList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PassengerNameTipBinding binding = DataBindingUtil.inflate(mInflater,
                R.layout.item_passenger_name_input_tip, parent, false);
        return new TipViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views and set its data.
     */
    private class TipViewHolder extends RecyclerView.ViewHolder {
        private PassengerNameTipBinding binding;

        public TipViewHolder(PassengerNameTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PassengerNameTipBinding getBinding() {
            return binding;
        }
    }
}
