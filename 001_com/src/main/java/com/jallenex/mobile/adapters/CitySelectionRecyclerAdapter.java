/*
 * Shows a list of city and airport entries and narrows it by typed search text. filter stores the
 * query, rebuilds a separate filtered list and refreshes the view. Every count and bind call then
 * reads the filtered list when the query is non-empty and the full list otherwise, so the two are
 * never mixed. A row click reports the entry's airport code through the callback, and the query is
 * bound into each row alongside its model.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.common.CitySelectionModel;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CitySelectionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adapter
 */
public class CitySelectionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CitySelectionModel> mData;
    /**
     * Rebuilt from mData on every filter call and read only while mSearchMsg is non-empty.
     */
    private List<CitySelectionModel> mFilterCodeList = new ArrayList<>();

    private CommonActionCallback mCxMobileCallback;

    private String mSearchMsg = "";

    public CitySelectionRecyclerAdapter(List<CitySelectionModel> list, Context context, CommonActionCallback mCxMobileCallback) {
        mContext = context;
        mData = list;
        this.mCxMobileCallback = mCxMobileCallback;

        // Sorts the caller's list in place by CitySelectionModel's natural ordering, so the full
        // list is shown in that order.
        Collections.sort(mData);
    }

    @Override
    public int getItemCount() {
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return mFilterCodeList.size();
        } else {
            return mData.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CitySelectionModel tempModel;
        if (!TextUtils.isEmpty(mSearchMsg)) {
            tempModel = mFilterCodeList.get(position);
        } else {
            tempModel = mData.get(position);
        }

        // Final copy so the click listener captures the model bound at this position; rebinding a
        // recycled holder replaces the listener.
        final CitySelectionModel airportModel = tempModel;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCxMobileCallback != null)
                    mCxMobileCallback.onCommonAction(1, v, airportModel.getAirportCode(), -1, false);
            }
        });

        if (holder instanceof CitySelectionViewHolder) {
            CitySelectionViewHolder vh = (CitySelectionViewHolder) holder;
            vh.binding.setCitySelectionModel(tempModel);
            vh.binding.setSearchMsg(mSearchMsg);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        CitySelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_airports_search_result_item, parent, false);
        return new CitySelectionViewHolder(binding);
    }

    private class CitySelectionViewHolder extends RecyclerView.ViewHolder {

        CitySelectionBinding binding;

        CitySelectionViewHolder(CitySelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void filter(String text) {
        mSearchMsg = text;

        mFilterCodeList.clear();
        // The query is lower-cased once here and matchesQuery lower-cases each field, so matching
        // ignores case. An empty text makes getItemCount fall back to the full list.
        String textLower = mSearchMsg.toLowerCase();

        // When CxUtils reports a leading punctuation character, no entry is added and the view
        // shows zero rows.
        if (!CxUtils.startsWithPunctuation(textLower)) {
            for (CitySelectionModel cityModel : mData) {
                boolean matchesAirportCode = matchesQuery(cityModel.getAirportCode(), textLower);
                boolean matchesAirportShortName = matchesQuery(cityModel.getAirportShortName(), textLower);
                boolean matchesCityName = matchesQuery(cityModel.getCityName(), textLower);
                boolean matchesCountryName = matchesQuery(cityModel.getCountryName(), textLower);

                // An entry is kept if any of its four fields matches, and it is added once because
                // the four results are combined before the add.
                if (matchesAirportCode || matchesAirportShortName || matchesCityName || matchesCountryName) {
                    mFilterCodeList.add(cityModel);
                }
            }
        }

        Collections.sort(mFilterCodeList);

        notifyDataSetChanged();
    }

    /**
     * Checks if the Search Item matches the query.
     * This includes text splitting using a space as delimiter.
     */
    private boolean matchesQuery(String text, String query) {
        // Each space-separated word is tested as a prefix, e.g. query "kon" matches "Hong Kong"
        // through the word "kong".
        String[] wordList = text.toLowerCase().split(" ");

        for (String word : Arrays.asList(wordList)) {

            if (word.startsWith(query)) {
                return true;
            }
        }

        // Falls back to a prefix test on the whole field so queries containing a space still
        // match, e.g. "hong k" against "hong kong", which no single word can start with.
        return text.toLowerCase().startsWith(query);
    }

    /**
     * The new list is used as given: it is not sorted and no refresh is raised here, so it shows
     * after the next filter or notify call.
     */
    public void setData(List<CitySelectionModel> data) {
        mData = data;
    }
}
