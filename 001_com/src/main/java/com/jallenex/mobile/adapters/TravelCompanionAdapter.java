/*
 * Lists travel companion profiles as selectable rows, each wrapped in a
 * TravelCompanionItemViewModel that holds its index and a selection flag. The first row starts
 * selected; tapping a row clears every flag and sets the tapped one, and getSelectedIndex reads
 * the flags back to report the choice.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.mobile.R;
import com.jallenex.mobile.viewModel.TravelCompanionItemViewModel;
import com.ixtafen.cxmobile.databinding.SimpleViewModelBinding2;

import java.util.ArrayList;
import java.util.List;

public class TravelCompanionAdapter extends RecyclerView.Adapter {
    private List<TravelCompanionProfile> travelCompanionProfiles;
    private List<TravelCompanionItemViewModel> mData;

    public TravelCompanionAdapter(List<TravelCompanionProfile> travelCompanions){
        travelCompanionProfiles = travelCompanions;
        createViewModels();
    }

    /**
     * Each view model records its list index, which getSelectedIndex later returns; index 0 is
     * preselected, so a non-empty list starts with a choice.
     */
    private void createViewModels(){
        mData = new ArrayList<>();
        for (int index = 0; index < travelCompanionProfiles.size(); index ++){
            TravelCompanionItemViewModel travelCompanionItemViewModel = new TravelCompanionItemViewModel(travelCompanionProfiles.get(index));
            travelCompanionItemViewModel.setItemIdx(index);
            if(index == 0){
                travelCompanionItemViewModel.isSelected.set(true);
            }
            mData.add(travelCompanionItemViewModel);
        }
    }

    private void clearSelection(){
        for (TravelCompanionItemViewModel v:
             mData) {
            v.isSelected.set(false);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        TravelCompanionItemViewModel selectTravelDocViewModel = mData.get(position);
        // Only the last position is marked, and here the flag is only ever set to true.
        if(position == mData.size() - 1){
            selectTravelDocViewModel.setLastItem(true);
        }
        SelectTravelDocViewHolder viewHolder = (SelectTravelDocViewHolder) holder;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves a single selection; no notify call is made, so
                // rows change only through their bindings reacting to isSelected.
                clearSelection();
                selectTravelDocViewModel.isSelected.set(true);
            }
        });
        viewHolder.itemSelectTravelDocBinding.setViewModel(selectTravelDocViewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SimpleViewModelBinding2 simpleViewModelBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.item_select_travel_doc, parent, false);
        return new SelectTravelDocViewHolder(simpleViewModelBinding2);
    }

    /**
     * Returns the stored index of the first selected model, or -1 when none is selected, e.g. for
     * an empty list.
     */
    public int getSelectedIndex(){
        for (
                TravelCompanionItemViewModel mDatum : mData) {
            if(mDatum.isSelected.get()){
                return mDatum.getItemIdx();
            }
        }
        return -1;
    }

    private class SelectTravelDocViewHolder extends RecyclerView.ViewHolder {


        SimpleViewModelBinding2 itemSelectTravelDocBinding;
        public SelectTravelDocViewHolder( SimpleViewModelBinding2 simpleViewModelBinding) {
            super(simpleViewModelBinding.getRoot());
            this.itemSelectTravelDocBinding = simpleViewModelBinding;
        }
    }

}
