/*
 * Feeds an expandable list of regions, each holding locale entries, and narrows it by search text.
 * With an empty query the adapter serves the region groups as given. With a non-empty query it
 * serves one synthetic group that gathers every matching locale from all regions. filter switches
 * between the two, refreshes, expands every group and then restores the remembered selection,
 * which relies on setExpandableListView having been called first. Child rows bind the locale, the
 * query and the shared selector view model and report clicks through the callback; group rows bind
 * the region and the selector model.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.ViewModelActionCallback;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;
import com.jallenex.mobile.viewModel.LocaleItemViewModel;
import com.jallenex.mobile.viewModel.RegionViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CountryLanguageSearchBinding;
import com.ixtafen.cxmobile.databinding.LocaleRegionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocaleExpandableListAdapter extends BaseExpandableListAdapter {
    private ViewModelActionCallback mCxMobileCallback;
    private LanguageSelectorViewModel localeSelectionListActivityViewModel;
    private Context mContext;

    /**
     * Holds exactly one synthetic group after any filter call and is read only while mSearchMsg is
     * non-empty.
     */
    private List<RegionViewModel> mFilterGroupData = new ArrayList<>();
    private List<RegionViewModel> groupData;

    public LocaleExpandableListAdapter(LanguageSelectorViewModel localeSelectionListActivityViewModel, List<RegionViewModel> groupData,
                                       Context context, ViewModelActionCallback mCxMobileCallback) {
        this.localeSelectionListActivityViewModel = localeSelectionListActivityViewModel;
        mContext = context;
        this.groupData = groupData;
        this.mCxMobileCallback = mCxMobileCallback;
    }

    /**
     * Selects and expands the remembered group and child only when the search box is empty, so the
     * indices address the full region list rather than the single search group. When both indices
     * are zero the call is skipped entirely.
     */
    public void restoreSelection() {
        if ((localeSelectionListActivityViewModel.appSelectedLocaleGroup > 0 || localeSelectionListActivityViewModel.appSelectedLocaleChild > 0)
                && localeSelectionListActivityViewModel.isEditTextEmpty.get()) {
            expandableListView.setSelectedChild(
                    localeSelectionListActivityViewModel.appSelectedLocaleGroup,
                    localeSelectionListActivityViewModel.appSelectedLocaleChild, true);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every getter picks the filtered or full list by the same test on mSearchMsg, so counts,
        // groups and children stay consistent within one mode.
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return mFilterGroupData.get(groupPosition).localeList.get(childPosition);
        } else {
            return groupData.get(groupPosition).localeList.get(childPosition);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds reports false, since positions change when the
        // filter switches lists.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final LocaleItemViewModel localeData;
        if (!TextUtils.isEmpty(mSearchMsg)) {
            localeData = mFilterGroupData.get(groupPosition).localeList.get(childPosition);
        } else {
            localeData = groupData.get(groupPosition).localeList.get(childPosition);
        }

        if(mContext == null) {
            mContext = parent.getContext();
        }

        // Recycles the row: a new binding is inflated only when no convertView is offered, and the
        // holder is stored in the view tag so a reused view finds its binding again.
        LocaleChildViewHolder holder;
        if (convertView == null) {
            CountryLanguageSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_country_and_language, parent, false);
            convertView = binding.getRoot();
            holder = new LocaleChildViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (LocaleChildViewHolder) convertView.getTag();
        }
        holder.binding.setCountryAndLanguageViewModel(localeData);
        holder.binding.setSearchMsg(mSearchMsg);
        holder.binding.setSelectorModel(localeSelectionListActivityViewModel);

        // The listener is replaced on every bind so it reports the locale currently shown in this
        // row.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCxMobileCallback != null)
                    mCxMobileCallback.onViewModelAction(1, v,
                            localeData, -1, false);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return mFilterGroupData.get(groupPosition).localeList.size();
        } else {
            return groupData.get(groupPosition).localeList.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return mFilterGroupData.get(groupPosition);
        } else {
            return groupData.get(groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        if (!TextUtils.isEmpty(mSearchMsg)) {
            return mFilterGroupData.size();
        } else {
            return groupData.size();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RegionViewModel groupModel;
        if (!TextUtils.isEmpty(mSearchMsg)) {
            groupModel = mFilterGroupData.get(groupPosition);
        } else {
            groupModel = groupData.get(groupPosition);
        }

        if(mContext == null) {
            mContext = parent.getContext();
        }

        // Same tag-based recycling as the child rows, with the region binding.
        LocaleGroupViewHolder holder;
        if (convertView == null) {
            LocaleRegionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_country_and_language_region_group, parent, false);
            convertView = binding.getRoot();
            holder = new LocaleGroupViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (LocaleGroupViewHolder) convertView.getTag();
        }

        holder.binding.setRegionViewModel(groupModel);
        holder.binding.setSelectorModel(localeSelectionListActivityViewModel);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Child View Holder
     */
    private class LocaleChildViewHolder {
        CountryLanguageSearchBinding binding;

        LocaleChildViewHolder(CountryLanguageSearchBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Group View Holder
     */
    private class LocaleGroupViewHolder {
        LocaleRegionBinding binding;

        LocaleGroupViewHolder(LocaleRegionBinding binding) {
            this.binding = binding;
        }
    }

    //---------------- Expandable Functions ----------------//
    private ExpandableListView expandableListView;

    /**
     * Id passed to the synthetic region that holds all search results.
     */
    final int SEARCH_GROUP_ID = -1;
    private String mSearchMsg = "";

    /**
     * Must be set before filter, expandAllGroups or restoreSelection, which all call into this
     * view.
     */
    public void setExpandableListView(ExpandableListView listView) {
        expandableListView = listView;
    }

    /**
     * Filter the List for the results matching the given search text
     */

    public void filter(String text) {
        // clear the adapter since we're gonna refill the data
        mSearchMsg = text;

        mFilterGroupData.clear();
        String textLower = mSearchMsg.toLowerCase();

        // A fresh result group and child list are built on every call, so no results from an
        // earlier query survive.
        RegionViewModel model = new RegionViewModel(SEARCH_GROUP_ID, mContext);
        List<LocaleItemViewModel> localeChildList = new ArrayList<>();

        // Matches on the language or country code prefix, or on a word of the label starting with the search text
        if(!CxUtils.startsWithPunctuation(textLower)) {
            for (RegionViewModel data : groupData) {
                for (LocaleItemViewModel childData : data.localeList) {

                    // The code value is split on "_": the first part is tested as a prefix, and
                    // the second, if present, as a prefix too, e.g. "en_HK" matches both "en" and
                    // "hk".
                    boolean checkCode = childData.codeValue.split("_")[0].toString().toLowerCase().startsWith(textLower);
                    boolean checkCountry = (childData.codeValue.split("_").length > 1) ?
                            childData.codeValue.split("_")[1].toString().toLowerCase().startsWith(textLower) : false;

                    // Quoting makes the query literal, and the pattern requires it at the label
                    // start or right after a space, ignoring case, e.g. "chin" finds "Traditional
                    // Chinese" but "nese" does not.
                    Pattern pattern = Pattern.compile("( |^)" + Pattern.quote(textLower), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(childData.label);
                    boolean containMatcher = matcher.find();

                    if (checkCode || containMatcher || checkCountry) {
                        localeChildList.add(childData);
                    }
                }
            }
        }

        // The group is added even when empty, so a non-empty query with no matches still shows one
        // group with no children.
        model.localeList = localeChildList;
        mFilterGroupData.add(model);

        // The refresh comes before expanding because expandAllGroups reads the new group count;
        // restoreSelection then acts only if the search box is empty.
        notifyDataSetChanged();
        expandAllGroups();
        restoreSelection();
    }

    public void expandAllGroups() {
        // Loops over getGroupCount, so it expands the single search group or every region
        // depending on the current mode.
        for (int i = 0; i < getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

}
