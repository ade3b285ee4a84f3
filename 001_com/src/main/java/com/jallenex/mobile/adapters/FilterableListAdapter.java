/*
 * Lists strings with a live search: filter() rebuilds a list of matches from the source list, and
 * the binding methods read from it whenever a query is set, highlighting the query inside each
 * shown row. Tapping a row hands its string to the callback.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.databinding.CountryCodeItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import com.ixtafen.cxmobile.R;

public class FilterableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> dataList;
    private CommonActionCallback callback;
    /**
     * Matches for the current query; cleared and refilled by each filter() call.
     */
    private ArrayList<String> filterList = new ArrayList<>();
    private String mSearchMsg = "";
    private final String numberPatternStr = "^[0-9]+$";
    private Pattern numberPattern;

    public FilterableListAdapter(Context context , ArrayList<String> list, CommonActionCallback callback) {
        this.context = context;
        this.dataList = list;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
        numberPattern = Pattern.compile(numberPatternStr);
    }

    @Override
    public int getItemCount() {
        // With a query set, the count comes from the matches even when there are none, so a query
        // with no hits shows an empty list rather than the full one.
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return filterList.size();
        }
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder resultViewHolder = (SearchResultViewHolder) holder;
        final String value;
        // A non-empty match list means a query is active; otherwise the full list is shown, which
        // is also the case after filter("") has cleared the matches.
        if (filterList.size() > 0){
            value = filterList.get(position);
        }else {
            value = dataList.get(position);
        }
        resultViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports action code 1 with the row's string as the value; the other arguments
                // are fixed.
                callback.onCommonAction(1, null, value, -1,false);
            }
        });
        // The query as typed, in its original case, is passed with the row text to
        // CxUtils.highlightKeyword, and the result is parsed as HTML.
        resultViewHolder.getBinding().setValue(Html.fromHtml(CxUtils.highlightKeyword(mSearchMsg, value)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountryCodeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_single_text_selection, parent, false);
        return new SearchResultViewHolder(binding);
    }

    private class SearchResultViewHolder extends RecyclerView.ViewHolder {
        private CountryCodeItemBinding binding;

        public SearchResultViewHolder(CountryCodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CountryCodeItemBinding getBinding() {
            return binding;
        }
    }

    public void filter(String text){
        mSearchMsg = text;
        filterList.clear();
        text = mSearchMsg.toLowerCase();
        // A query that CxUtils.startsWithPunctuation flags leaves the match list empty, so no rows
        // are shown.
        if(!CxUtils.startsWithPunctuation(text)) {
            for (String c : dataList) {
                if (matchesQuery(c, text)) {
                    filterList.add(c);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A row matches when any space-separated word, after its leading characters flagged as
     * punctuation are stripped, starts with the query, or when the whole row does; both sides are
     * lower-cased. For "New York", "yo" matches the second word, while "new y" matches only
     * through the whole-row check, since no single word contains a space.
     */
    private boolean matchesQuery(String c, String text) {
        List<String> words = Arrays.asList(c.toLowerCase().split(" "));
        for (String word : words) {
            while(CxUtils.startsWithPunctuation(word)){
                word = word.substring(1);
            }
            if (word.startsWith(text)) return true;
        }
        if (c.toLowerCase().startsWith(text)) return true;
        return false;
    }
}
