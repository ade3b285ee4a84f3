/*
 * Keeps two lists: mData holds every port, and mShown holds the rows RecyclerView draws. setData
 * resets both lists and the query. filter rebuilds mShown from mData and stores the trimmed query,
 * which every bound row receives so its layout can bold the matching word. A tap on a row goes to
 * the CommonActionCallback, if one was given.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.common.PortSelectionModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PortSelectionBinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The airports of the booking panel's port search. filter keeps the ports of the list last set
 * whose label has a word starting with the query, and the rows bold that word. A tap on a port
 * reports action 31 with its airport code.
 */
public class PortSelectionAdapter extends RecyclerView.Adapter<PortSelectionAdapter.PortViewHolder> {

    private final Context mContext;
    private final CommonActionCallback mCallback;
    private List<PortSelectionModel> mData;
    /**
     * Replaced by a new list on each setData and filter call, so filtering never changes mData.
     */
    private List<PortSelectionModel> mShown;
    private String mQuery = "";

    public PortSelectionAdapter(List<PortSelectionModel> data, Context context, CommonActionCallback callback) {
        mContext = context;
        mCallback = callback;
        setData(data);
    }

    public void setData(List<PortSelectionModel> data) {
        // A null list becomes empty, so getItemCount and filter need no null checks.
        mData = data == null ? new ArrayList<>() : data;
        mShown = new ArrayList<>(mData);
        mQuery = "";
        notifyDataSetChanged();
    }

    public void filter(String query) {
        // A null query counts as empty, and the query is trimmed before it is stored, so the
        // bolded text and the match use the same term.
        mQuery = query == null ? "" : query.trim();
        mShown = new ArrayList<>();
        // Only the term is lowercased here, with Locale.ROOT, so the match does not change with
        // the device language.
        String term = mQuery.toLowerCase(Locale.ROOT);
        for (PortSelectionModel port : mData) {
            // An empty query keeps every port, for example after the search box is cleared.
            if (term.isEmpty() || matches(port.getLabel(), term)) {
                mShown.add(port);
            }
        }
        notifyDataSetChanged();
    }

    private static boolean matches(String label, String term) {
        if (label == null) {
            return false;
        }
        String text = label.toLowerCase(Locale.ROOT);
        // A match is the label's start or any word after a space. For the label "Port Alpha",
        // "alp" matches through " alp", but "lph" does not.
        return text.startsWith(term) || text.contains(" " + term);
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }

    @NonNull
    @Override
    public PortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PortSelectionBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_port_selection_item, parent, false);
        return new PortViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PortViewHolder holder, int position) {
        PortSelectionModel port = mShown.get(position);
        // Every row gets the same query, set before executePendingBindings so the highlight
        // appears in this pass.
        holder.binding.setSearchMsg(mQuery);
        holder.binding.setPortSelectionModel(port);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                // The position is read at tap time, so it is the row's place at that moment. It
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                mCallback.onCommonAction(31, port, port.getAirportCode(), holder.getAdapterPosition(), false);
            }
        });
    }

    static class PortViewHolder extends RecyclerView.ViewHolder {
        final PortSelectionBinding2 binding;

        PortViewHolder(PortSelectionBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
