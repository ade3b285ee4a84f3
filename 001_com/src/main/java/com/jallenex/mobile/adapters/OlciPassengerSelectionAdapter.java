/*
 * Builds one row model per passenger of the first segment in the constructor, and the selection
 * then lives in those row models. The constructor ends by reporting whether any passenger can be
 * selected (3 or 4), and then whether any is selected (2 or 1). Each tap on a selectable row flips
 * it and reports 2 or 1 again. getPassengerIndexMap reads the resulting selection.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.olci.OlciPassengerSelectionPageModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passengers of the first segment of the check-in page, one row each. Passengers who can check in
 * start selected; the others are listed but cannot be selected. Action codes sent to the callback:
 * 1 nothing selected, 2 a selection, 3 passengers to select, 4 none.
 */
public class OlciPassengerSelectionAdapter extends RecyclerView.Adapter<OlciPassengerSelectionAdapter.PassengerViewHolder> {

    public interface PassengerSelectionListener {
        void onAcceptClicked();
    }

    private final List<PassengerSelectionItemDataModel> mData = new ArrayList<>();
    private final CommonActionCallback mCallback;
    private final boolean mIsCarrierConnect;
    private PassengerSelectionListener mPassengerSelectionListener;

    public OlciPassengerSelectionAdapter(Context context, OlciPassengerSelectionPageModel pageData, CommonActionCallback callback) {
        mCallback = callback;
        mIsCarrierConnect = pageData.isCarrierConnect();
        // The page's own segment list is used first; the booking's segments are the fallback.
        List<SegmentModel> segments = pageData.getSegmentList() != null ? pageData.getSegmentList() : pageData.getBookingModel().getSegments();
        int selectable = 0;
        if (segments != null && !segments.isEmpty()) {
            // Only segment 0's passengers are listed. An empty or missing segment list leaves the
            // adapter empty and leads to action 4, then action 1.
            List<PassengersModel> passengers = segments.get(0).getTransport().getPassengers();
            for (int index = 0; index < passengers.size(); index++) {
                PassengersModel passenger = passengers.get(index);
                PassengerSelectionItemDataModel item = new PassengerSelectionItemDataModel();
                item.setPassengersModel(passenger);
                item.setPassengersModelIndex(index);
                // A passenger qualifies only if check-in is allowed and not yet done. In
                // carrier-connect mode such a passenger still starts selected with a visible
                // checkbox but cannot be toggled. Example: A can check in, B is already checked
                // in, C can check in, and the mode is not carrier connect. A and C then start
                // selected and toggleable, B starts unselected and fixed, and selectable ends at
                // 2.
                boolean canSelect = passenger.isCanCheckin() && !passenger.isCheckedIn();
                item.isSelectable.set(canSelect && !mIsCarrierConnect);
                item.isSelected.set(canSelect);
                item.isCheckboxVisible.set(canSelect);
                item.isShowInfantName.set(passenger.getInfantList() != null && !passenger.getInfantList().isEmpty());
                if (canSelect) {
                    // Counted even in carrier-connect mode, so action 3 depends only on check-in
                    // status.
                    selectable++;
                }
                mData.add(item);
            }
        }
        if (!mData.isEmpty()) {
            // Only the last row gets this flag.
            mData.get(mData.size() - 1).isPassengerListLastItem.set(true);
        }
        // In the example above, action 3 is sent here and validateSelection then sends 2.
        mCallback.onCommonAction(selectable > 0 ? 3 : 4, null, "", -1, false);
        validateSelection();
    }

    public void setPassengerSelectionListener(PassengerSelectionListener listener) {
        mPassengerSelectionListener = listener;
    }

    public void validateSelection() {
        for (PassengerSelectionItemDataModel item : mData) {
            // Stops at the first selected row: 2 if any row is selected, otherwise 1.
            if (item.isSelected.get()) {
                mCallback.onCommonAction(2, null, "", -1, false);
                return;
            }
        }
        mCallback.onCommonAction(1, null, "", -1, false);
    }

    /**
     * Keyed by passenger ID; an infant travelling with a selected passenger is carried in its
     * index model.
     */
    public Map<String, PassengerIndexModel> getPassengerIndexMap() {
        Map<String, PassengerIndexModel> result = new HashMap<>();
        for (PassengerSelectionItemDataModel item : mData) {
            if (item.isSelected.get()) {
                PassengersModel passenger = item.getPassengersModel();
                // Entries go into a HashMap, so map order is not row order, and two rows with the
                // same passenger ID keep only the later one.
                PassengerIndexModel indexModel = new PassengerIndexModel(passenger.getSortIndex(), passenger.getPaxIndex(), passenger.getUniqueCustomerId());
                List<HubPassenger> infants = passenger.getInfantList();
                if (infants != null && !infants.isEmpty()) {
                    // Only the first infant in the list is recorded.
                    indexModel.setInfantId(infants.get(0).getInfantID());
                }
                result.put(passenger.getPassengerID(), indexModel);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassengerViewHolder(PassengerSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        final PassengerSelectionItemDataModel item = mData.get(position);
        holder.binding.setViewModel(item);
        holder.binding.setPaxViewModel(item.getPassengersModel());
        holder.binding.getRoot().setOnClickListener(v -> {
            // Taps on rows that are not selectable do nothing. A toggle re-runs validateSelection
            // so the callback always sees the current state.
            if (item.isSelectable.get()) {
                item.isSelected.set(!item.isSelected.get());
                validateSelection();
            }
        });
    }

    static class PassengerViewHolder extends RecyclerView.ViewHolder {
        final PassengerSelectionItemBinding binding;

        PassengerViewHolder(PassengerSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
