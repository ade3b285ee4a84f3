/*
 * Builds a fixed, flat list of rows for the cancel check-in confirmation screen from one journey
 * and binds each row to one of three data-binding layouts. The constructor assembles the list
 * once, in this order: a flight title, one row per flight, a passenger title, one row per
 * passenger. It then copies stored passenger indexes onto the passenger rows from a map read from
 * app preferences. The layout type stored on each row doubles as the RecyclerView view type, so
 * onCreateViewHolder and onBindViewHolder switch on the same three constants and cast the holder
 * to match.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInPassengerDataModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.JourneyDataModel;
import com.jallenex.mobile.dataModel.viewBooking.InfantModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.MetadataHelper;
import com.ixtafen.cxmobile.databinding.CancelCheckInPassengerItemBinding;
import com.ixtafen.cxmobile.databinding.CancelCheckInItemBinding;
import com.ixtafen.cxmobile.databinding.CancelCheckInConfirmationItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CancelCheckInConfirmationAdapter extends RecyclerView.Adapter {
    /**
     * Layout type codes written onto each row model and returned as view types; a row carrying any
     * other value gets a null holder from onCreateViewHolder.
     */
    private static final int LAYOUT_TYPE_TITLE = 1;
    private static final int LAYOUT_TYPE_SEGMENT = 2;
    private static final int LAYOUT_TYPE_PASSENGER = 3;

    /**
     * Row models in display order; built once in initItems and never added to or removed from
     * afterwards, so the item count stays fixed for the adapter's life.
     */
    private List<CancelCheckInConfirmationItemDataModel> mData;

    private Context mContext;
    private JourneyDataModel mJourneyDataModel;
    /**
     * Read once at construction and keyed by a passenger's unique customer ID; it may be null, in
     * which case no indexes are applied.
     */
    private final Map<String, Integer> olciCancelPassengerIndexMap;

    public CancelCheckInConfirmationAdapter(JourneyDataModel journeyDataModel, Context context) {
        this.mJourneyDataModel = journeyDataModel;
        this.mContext = context;
        this.olciCancelPassengerIndexMap = AppPreferences.getOlciCancelCheckInIndexMap(mContext);
        this.initItems();
    }

    /**
     * The order matters: flights are added first so they sit at the top, and indexes are applied
     * last because applyPassengerIndexes only walks rows that addPassengerItems has already added.
     */
    private void initItems() {
        this.mData = new ArrayList<>();
        addFlightItems();
        addPassengerItems();
        applyPassengerIndexes();
    }

    /**
     * For each passenger row whose unique customer ID has an entry in the stored map, overwrites
     * the row's passenger index with that value; rows with no entry keep whatever index the row
     * model starts with.
     */
    private void applyPassengerIndexes() {
        if (olciCancelPassengerIndexMap != null) {
            for (CancelCheckInConfirmationItemDataModel item : mData) {
                if (item.getLayoutType() == LAYOUT_TYPE_PASSENGER) {
                    CancelCheckInPassengerDataModel passenger = item.getCancelCheckInPassengerDataModel();
                    Integer index = this.olciCancelPassengerIndexMap.get(passenger.getUniqueCustomerId());
                    if (index != null) {
                        item.setPassengersModelIndex(index);
                    }
                }
            }
        }
    }

    /**
     * Appends a localized passengers title and one row per journey passenger, with name masking
     * switched on for each of them. Only the final passenger row is flagged as last, e.g. with
     * three passengers the row holding index 2. With no passengers only the title is added.
     */
    private void addPassengerItems() {
        //passengers title
        CancelCheckInConfirmationItemDataModel passengerTitleItem = new CancelCheckInConfirmationItemDataModel();
        String passengerTitle = LocalizationLookup.getLocalizedLabel("olci.frmOlciCancelCheckInConfirm.passengers");
        passengerTitleItem.setTitle(passengerTitle);
        passengerTitleItem.setLayoutType(LAYOUT_TYPE_TITLE);
        passengerTitleItem.isMaskingPaxName.set(true);
        passengerTitleItem.isMaskingInfantName.set(true);
        this.mData.add(passengerTitleItem);

        //passengers
        for (int index = 0; index < this.mJourneyDataModel.getPassengers().size(); index++) {

            CancelCheckInConfirmationItemDataModel segmentDataModel = new CancelCheckInConfirmationItemDataModel();
            segmentDataModel.setCancelCheckInPassengerDataModel(this.mJourneyDataModel.getPassengers().get(index));
            segmentDataModel.setLayoutType(LAYOUT_TYPE_PASSENGER);
            segmentDataModel.isMaskingPaxName.set(true);
            segmentDataModel.isMaskingInfantName.set(true);

            if (index == this.mJourneyDataModel.getPassengers().size() - 1) {
                segmentDataModel.isPassengerListLastItem.set(true);
            }
            mData.add(segmentDataModel);
        }
    }

    private void addFlightItems() {
        //flight title
        CancelCheckInConfirmationItemDataModel flightTitleItem = new CancelCheckInConfirmationItemDataModel();
        // Staff bookings get the standby wording for the flight title; every other booking gets
        // the check-in wording.
        String removeSegmentTitle = LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                "olci.frmOlciCancelCheckInConfirm.cancelStandbyForPassengers" : "olci.frmOlciCancelCheckInConfirm.cancelCheckinForPassengers");
        flightTitleItem.setTitle(removeSegmentTitle);
        flightTitleItem.setLayoutType(LAYOUT_TYPE_TITLE);
        this.mData.add(flightTitleItem);

        //flight list
        for (int index = 0; index < this.mJourneyDataModel.getFlights().size(); index++) {
            CancelCheckInConfirmationItemDataModel segmentDataModel = new CancelCheckInConfirmationItemDataModel();
            segmentDataModel.setCancelCheckInFlightDataModel(this.mJourneyDataModel.getFlights().get(index));
            segmentDataModel.setLayoutType(LAYOUT_TYPE_SEGMENT);
            if (index == this.mJourneyDataModel.getFlights().size() - 1) {
                segmentDataModel.isSegmentListLastItem.set(true);
            }
            mData.add(segmentDataModel);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout type stored on the row, which must be one of the three constants for
        // onCreateViewHolder to build a holder.
        return mData.get(position).getLayoutType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CancelCheckInConfirmationItemDataModel itemDataModel = mData.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case LAYOUT_TYPE_TITLE:
                // The holder was created from this same view type, so the cast matches.
                CancelTitleViewHolder titleViewHolder = (CancelTitleViewHolder) holder;
                titleViewHolder.binding.setViewModel(itemDataModel);
                break;
            case LAYOUT_TYPE_SEGMENT:
                CancelSegmentViewHolder segmentViewHolder = (CancelSegmentViewHolder) holder;
                segmentViewHolder.binding.setViewModel(itemDataModel);
                break;
            case LAYOUT_TYPE_PASSENGER:
                CancelPassengerViewHolder passengerViewHolder = (CancelPassengerViewHolder) holder;
                final CancelCheckInPassengerItemBinding binding = passengerViewHolder.binding;
                binding.setViewModel(itemDataModel);
                CancelCheckInPassengerDataModel passengerDataModel = itemDataModel.getCancelCheckInPassengerDataModel();
                // A passenger with at least one infant turns on the row's infant-name flag; a null
                // or empty infant list leaves the flag as it was, because this code never clears
                // it.
                List<InfantModel> infantList = passengerDataModel.getInfantList();
                boolean hasInfant = infantList != null && infantList.size() > 0;
                if (hasInfant) {
                    itemDataModel.isShowInfantName.set(true);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout that matches the view type without attaching it to the parent, since
        // RecyclerView attaches the view itself; an unrecognised type leaves the holder null.
        ViewDataBinding viewDataBinding = null;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case LAYOUT_TYPE_TITLE:
                viewDataBinding = CancelCheckInConfirmationItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new CancelTitleViewHolder((CancelCheckInConfirmationItemBinding) viewDataBinding);
                break;
            case LAYOUT_TYPE_SEGMENT:
                viewDataBinding = CancelCheckInItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new CancelSegmentViewHolder((CancelCheckInItemBinding) viewDataBinding);
                break;
            case LAYOUT_TYPE_PASSENGER:
                viewDataBinding = CancelCheckInPassengerItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new CancelPassengerViewHolder((CancelCheckInPassengerItemBinding) viewDataBinding);
                break;
        }

        return viewHolder;
    }

    /**
     * Each holder keeps only its binding so onBindViewHolder can set the row model on it.
     */
    private class CancelSegmentViewHolder extends RecyclerView.ViewHolder {
        CancelCheckInItemBinding binding;

        public CancelSegmentViewHolder(CancelCheckInItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CancelPassengerViewHolder extends RecyclerView.ViewHolder {
        CancelCheckInPassengerItemBinding binding;

        public CancelPassengerViewHolder(CancelCheckInPassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CancelTitleViewHolder extends RecyclerView.ViewHolder {
        CancelCheckInConfirmationItemBinding binding;

        public CancelTitleViewHolder(CancelCheckInConfirmationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
