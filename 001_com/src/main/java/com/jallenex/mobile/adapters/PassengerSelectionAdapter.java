/*
 * Builds the passenger selection list for cancelling check-in, or standby on staff bookings, from
 * a booking, and tracks which passengers the user has ticked. Construction strips train and bus
 * segments from the booking's own segment list and adds a title plus one row per remaining
 * segment. It then groups each passenger across segments and splits the groups into eligible rows
 * and inhibited rows, each section under its own title. Selection state lives on the row models;
 * each tap on a selectable passenger toggles it and reruns validateSelection, which sends a status
 * code through the callback and may show an error dialog. Callers read the result through
 * getSelectedPassengerIds and getSelectedPassengerIndexMap.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.utils.MetadataHelper;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionSegmentItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionTitleItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengerSelectionAdapter extends RecyclerView.Adapter {
    private List<PassengerSelectionItemDataModel> mData;

    private static final int LAYOUT_TYPE_TITLE = 1;
    private static final int LAYOUT_TYPE_SEGMENT = 2;
    private static final int LAYOUT_TYPE_PASSENGER = 3;
    /**
     * Passenger type codes compared in validateSelection; passengers of any other type are not
     * counted there.
     */
    private static final String PASSENGER_TYPE_CHILD = "CHD";
    private static final String PASSENGER_TYPE_ADULT = "ADT";
    private Context mContext;
    private BookingModel mOlciBookingData;
    /**
     * When set, every passenger row is forced selected and locked on bind, and the
     * eligible-passenger title carries the carrier's message.
     */
    private boolean mIsCarrierConnect;
    /**
     * Receives the numeric status codes sent from addPassengerItems and validateSelection; it is
     * already called during construction, so it must be ready before the adapter is built.
     */
    private CommonActionCallback cxMobileCallback;

    public PassengerSelectionAdapter(BookingModel olciBookingData, Context context, CommonActionCallback callback, boolean isCarrierConnect) {
        this.mOlciBookingData = olciBookingData;
        this.mContext = context;
        this.cxMobileCallback = callback;
        this.mIsCarrierConnect = isCarrierConnect;
        // initItems must come first: validateSelection only counts rows that already exist, and
        // eligible rows start preselected, so this first check reports the default selection.
        this.initItems();
        this.validateSelection();
    }


    /**
     * Removes each train or bus segment from the booking model's own segment list, not from a
     * copy, so the caller's booking loses them too. The matches are gathered first and removed
     * afterwards, because removing from the list while iterating it with for-each would throw a
     * ConcurrentModificationException.
     */
    private void removeTrainAndBusSegments() {
        List<SegmentModel> filterSegments = new ArrayList<>();//train
        for (SegmentModel segmentModel : mOlciBookingData.getSegments()) {
            if (segmentModel.getTransport().isTrainOrBus()) {
                filterSegments.add(segmentModel);
            }
        }
        mOlciBookingData.getSegments().removeAll(filterSegments);
    }

    /**
     * Groups passengers by position: the passenger at index i of each segment goes into list i, so
     * two segments of three passengers give three lists of two. This relies on every segment
     * listing the same passengers in the same order. The number of groups comes from the first
     * segment's passenger count, and the only caller invokes this only when at least one segment
     * exists.
     */
    private List<List<PassengersModel>> groupPassengersBySegment() {
        //find all passengers model list
        List<List<PassengersModel>> passengerList = new ArrayList<>();
        int passengerSize = mOlciBookingData.getSegments().get(0).getTransport().getPassengers().size();
        for (int index = 0; index < passengerSize; index++) {
            passengerList.add(new ArrayList<>());
        }
        for (SegmentModel segmentModel : mOlciBookingData.getSegments()) {
            for (int index = 0; index < segmentModel.getTransport().getPassengers().size(); index++) {
                passengerList.get(index).add(segmentModel.getTransport().getPassengers().get(index));
            }
        }
        return passengerList;
    }

    private void initItems() {
        this.mData = new ArrayList<>();
        // Train and bus segments are removed before anything is built, so they appear neither as
        // segment rows nor in the passenger groups.
        removeTrainAndBusSegments();
        addSegmentItems();
        addPassengerItems();
    }


    private void addPassengerItems() {
        List<PassengerSelectionItemDataModel> eligiblePassengers = new ArrayList<>();
        List<PassengerSelectionItemDataModel> inhibitedPassengers = new ArrayList<>();
        collectPassengerItems(eligiblePassengers, inhibitedPassengers);

        // add passenger title and items
        if (eligiblePassengers.size() != 0) {
            // With a single eligible passenger there is nothing to choose, so the row stays
            // selected but its checkbox is hidden and taps do nothing.
            if (eligiblePassengers.size() == 1) {
                eligiblePassengers.get(0).isSelectable.set(false);
                eligiblePassengers.get(0).isCheckboxVisible.set(false);
            }
            boolean carrierConnect = false;
            String carrierConnectMsg = "";
            // The carrier-connect message is read from the first remaining segment; without
            // carrier connect the empty message is dropped, because createTitleItem only sets
            // content when its flag is true.
            if (mIsCarrierConnect) {
                carrierConnect = true;
                carrierConnectMsg = mOlciBookingData.getSegments().get(0).getTransport().getCarrierConnectInfo().getSelectPax().getOlciForAllPax();
            }
            String title = LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ? "olci.frmOlciSelectPassengers.passengerToCancelStandby" : "olci.frmOlciSelectPassengers.flightsToCancelCheckIn");
            this.mData.add(createTitleItem(title, carrierConnectMsg, carrierConnect));
            // add passenger data
            eligiblePassengers.get(eligiblePassengers.size() - 1).isPassengerListLastItem.set(true);
            this.mData.addAll(eligiblePassengers);
            //passenger enabled
            cxMobileCallback.onCommonAction(3, null, "", -1, false);
        } else { //passenger disabled
            cxMobileCallback.onCommonAction(4, null, "", -1, false);
        }

        // Inhibited passengers form a separate section after the eligible ones, under a title
        // whose description is shown.
        if (inhibitedPassengers.size() != 0) {
            // add inhibited passenger title and items
            this.mData.add(createTitleItem(LocalizationLookup.getLocalizedLabel("olci.frmOlciCancelCheckInConfirm.formTitle"), LocalizationLookup.getLocalizedLabel("olci.frmOlciCancelCheckInConfirm.formDescription"), true));
            inhibitedPassengers.get(inhibitedPassengers.size() - 1).isPassengerListLastItem.set(true);
            this.mData.addAll(inhibitedPassengers);
        }

    }

    /**
     * Adds a title, worded by whether the booking is a staff booking, then one row per remaining
     * segment with its small equipment icon; only the final segment row is flagged as last.
     */
    private void addSegmentItems() {
        //segment title
        PassengerSelectionItemDataModel segmentTitleModel = new PassengerSelectionItemDataModel();
        String removeSegmentTitle = LocalizationLookup.getLocalizedLabel(
                MetadataHelper.getLoginData().isStaffBooking() ? "olci.frmOlciSelectPassengers.removeSeatReservationForSinglePaxStandby" : "olci.frmOlciSelectPassengers.removeSeatReservationTitle");
        segmentTitleModel.setTitle(removeSegmentTitle);
        segmentTitleModel.setLayoutType(LAYOUT_TYPE_TITLE);
        mData.add(segmentTitleModel);

        //segment list
        for (int index = 0; index < this.mOlciBookingData.getSegments().size(); index++) {
            SegmentModel segmentModel = this.mOlciBookingData.getSegments().get(index);
            PassengerSelectionItemDataModel segmentDataModel = new PassengerSelectionItemDataModel();
            segmentDataModel.transportIcon.set(segmentModel.getTransport().getSmallEquipmentIcon());
            segmentDataModel.setSegmentModel(segmentModel);
            segmentDataModel.setLayoutType(LAYOUT_TYPE_SEGMENT);
            if (index == this.mOlciBookingData.getSegments().size() - 1) {
                segmentDataModel.isSegmentListLastItem.set(true);
            }
            mData.add(segmentDataModel);
        }
    }


    private void showNoAdultWithChildError() {
        String msg = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.serverSideErrors.errorNoSelectAdultWithChild");
        String ok = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.serverSideErrors.ok");
        new CustomDialog(mContext).newBuilder().setMessage(msg).setPositiveButton(ok).show();
    }


    /**
     * Counts checked-in or standby children and adults, and how many of each are selected,
     * skipping rows whose held passenger model is inhibited. Code 1 goes out when nothing is
     * selected, when children are selected with no adult, or when every adult is selected but not
     * every child; the last two cases also show the error dialog. Any other mix sends code 2.
     * Example: with 2 adults and 1 child, both adults ticked and the child not gives 2 == 2 and 1
     * != 0, so the dialog shows and 1 is sent; ticking only one adult sends 2.
     */
    private void validateSelection() {
        int selectedChild = 0;
        int selectedAdult = 0;
        int childCount = 0;
        int adultCount = 0;
        for (PassengerSelectionItemDataModel item : mData) {
            if (item.getLayoutType() == LAYOUT_TYPE_PASSENGER) {
                PassengersModel passenger = item.getPassengersModel();
                //skip inhibited passenger
                if (!passenger.isInhibitCancelCheckIn()) {
                    if (passenger.isCheckedIn() || passenger.isStandBy()) {
                        if (passenger.getPassengerType().equals(PASSENGER_TYPE_CHILD)) {
                            childCount++;
                            if (item.isSelected.get()) {
                                selectedChild++;
                            }
                        }
                        if (passenger.getPassengerType().equals(PASSENGER_TYPE_ADULT)) {
                            adultCount++;
                            if (item.isSelected.get()) {
                                selectedAdult++;
                            }
                        }
                    }
                }
            }
        }
        if (selectedChild == 0 && selectedAdult == 0) { // none is selected
            cxMobileCallback.onCommonAction(1, null, "", -1, false);
        } else if (selectedChild != 0 && selectedAdult == 0) { // select child only
            showNoAdultWithChildError();
            cxMobileCallback.onCommonAction(1, null, "", -1, false);
        } else if ((adultCount == selectedAdult && childCount != selectedChild)) {// all adults selected, but some child not selected
            showNoAdultWithChildError();
            cxMobileCallback.onCommonAction(1, null, "", -1, false);
        } else {// select some child and adult
            cxMobileCallback.onCommonAction(2, null, "", -1, false);
        }
    }

    /**
     * Returns the passenger ID of each selected, non-inhibited passenger row in list order, each
     * followed by the infant IDs of that passenger; title and segment rows are skipped.
     */
    public List<String> getSelectedPassengerIds() {
        List<String> selectedList = new ArrayList<>();
        for (PassengerSelectionItemDataModel item : mData) {
            if (item.getLayoutType() == LAYOUT_TYPE_PASSENGER) {
                PassengersModel passenger = item.getPassengersModel();
                //skip inhibited passenger
                if (!passenger.isInhibitCancelCheckIn()) {
                    if (item.isSelected.get()) {
                        selectedList.add(passenger.getPassengerID());
                        if (passenger.getInfantList() != null && passenger.getInfantList().size() > 0) {
                            List<HubPassenger> infantList = passenger.getInfantList();
                            for (HubPassenger infant : infantList) {
                                selectedList.add(infant.getInfantID());
                            }
                        }
                    }
                }
            }
        }
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getLayoutType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PassengerSelectionItemDataModel itemDataModel = mData.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case LAYOUT_TYPE_TITLE:
                // The holder was created for this same view type, so the cast matches.
                PassengerSelectionTitleViewHolder titleViewHolder = (PassengerSelectionTitleViewHolder) holder;
                titleViewHolder.binding.setViewModel(itemDataModel);
                break;
            case LAYOUT_TYPE_SEGMENT:
                PassengerSelectionSegmentViewHolder segmentViewHolder = (PassengerSelectionSegmentViewHolder) holder;
                segmentViewHolder.binding.setViewModel(itemDataModel);
                break;
            case LAYOUT_TYPE_PASSENGER:
                PassengerSelectionPassengerViewHolder passengerViewHolder = (PassengerSelectionPassengerViewHolder) holder;
                final PassengerSelectionItemBinding binding = passengerViewHolder.binding;
                binding.setViewModel(itemDataModel);
                PassengersModel passengersModel = itemDataModel.getPassengersModel();
                // On staff bookings a checked-in or standby passenger gets a bracketed status
                // suffix; if both apply, the standby label is written second and wins. Everyone
                // else gets an empty suffix, which replaces any value left from an earlier bind.
                if (MetadataHelper.getLoginData().isStaffBooking() && (passengersModel.isCheckedIn() || passengersModel.isStandBy())) {
                    if (passengersModel.isCheckedIn()) {
                        String checkedIn = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.checkedIn");
                        passengersModel.setStaffCheckInStatus(" (" + checkedIn + ")");
                    }
                    if (passengersModel.isStandBy()) {
                        String standBy = LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.standBy");
                        passengersModel.setStaffCheckInStatus(" (" + standBy + ")");
                    }
                } else {
                    passengersModel.setStaffCheckInStatus("");
                }
                binding.setPaxViewModel(passengersModel);
                binding.setViewModel(itemDataModel);
                // Carrier-connect rows are locked as selected with the checkbox shown, so the user
                // cannot deselect anyone.
                if (mIsCarrierConnect) {
                    itemDataModel.isCheckboxVisible.set(true);
                    itemDataModel.isSelectable.set(false);
                    itemDataModel.isSelected.set(true);
                } else {
                    // The listener is set or cleared on every bind because views are recycled: a
                    // view that last showed a selectable row must not keep toggling a row that is
                    // locked.
                    if (itemDataModel.isSelectable.get()) {
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemDataModel.isSelected.get()) {
                                    itemDataModel.isSelected.set(false);
                                } else {
                                    itemDataModel.isSelected.set(true);
                                }
                                // Rechecks the whole selection after each toggle so the callback
                                // code and any error dialog reflect the new state.
                                validateSelection();
                            }
                        });
                    } else {
                        binding.getRoot().setOnClickListener(null);
                    }
                }
                // The infant-name flag is only switched on here, never cleared, and only when the
                // passenger has at least one infant.
                if (passengersModel.getInfantList() != null && passengersModel.getInfantList().size() > 0) {
                    itemDataModel.isShowInfantName.set(true);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the holder from the layout matching the view type; an unknown type returns null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LAYOUT_TYPE_TITLE:
                PassengerSelectionTitleItemBinding titleBinding = PassengerSelectionTitleItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new PassengerSelectionTitleViewHolder(titleBinding);
                break;
            case LAYOUT_TYPE_SEGMENT:
                PassengerSelectionSegmentItemBinding segmentBinding = PassengerSelectionSegmentItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new PassengerSelectionSegmentViewHolder(segmentBinding);
                break;
            case LAYOUT_TYPE_PASSENGER:
                PassengerSelectionItemBinding passengerSelectionItemBinding = PassengerSelectionItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new PassengerSelectionPassengerViewHolder(passengerSelectionItemBinding);
                break;
        }
        return viewHolder;
    }

    /**
     * Adds nothing when the segment list is null or empty. For each passenger group,
     * canCancelCheckIn turns true if any segment is not inhibited, and isCheckedIn turns true if
     * any segment is checked in or standby; the loop stops once both are true. Groups with both
     * become eligible rows, preselected and selectable, and groups inhibited on every segment
     * become inhibited rows. Groups that could cancel but are not checked in or standby on any
     * segment get no row. Each row holds the first segment's passenger model and the group's
     * position as its index.
     */
    private void collectPassengerItems(List<PassengerSelectionItemDataModel> eligiblePassengers, List<PassengerSelectionItemDataModel> inhibitedPassengers) {
        if (mOlciBookingData.getSegments() != null && mOlciBookingData.getSegments().size() > 0) {
            List<List<PassengersModel>> passengerLists = groupPassengersBySegment();
            for (int passengerListIndex = 0; passengerListIndex < passengerLists.size(); passengerListIndex++) {
                boolean canCancelCheckIn = false;
                boolean isCheckedIn = false;
                for (int passengerIndex = 0; passengerIndex < passengerLists.get(passengerListIndex).size(); passengerIndex++) {
                    PassengersModel passenger = passengerLists.get(passengerListIndex).get(passengerIndex);
                    if (!passenger.isInhibitCancelCheckIn()) {
                        canCancelCheckIn = true;
                    }
                    if (passenger.isCheckedIn() || passenger.isStandBy()) {
                        isCheckedIn = true;
                    }
                    if (canCancelCheckIn && isCheckedIn) {
                        break;
                    }
                }

                PassengerSelectionItemDataModel passengerViewModel = new PassengerSelectionItemDataModel();
                passengerViewModel.setLayoutType(LAYOUT_TYPE_PASSENGER);
                passengerViewModel.setPassengersModel(passengerLists.get(passengerListIndex).get(0));
                //set passenger index
                passengerViewModel.setPassengersModelIndex(passengerListIndex);

                if (canCancelCheckIn) {
                    if (isCheckedIn) {
                        passengerViewModel.isSelectable.set(true);
                        passengerViewModel.isSelected.set(true);
                        passengerViewModel.isCheckboxVisible.set(true);
                        eligiblePassengers.add(passengerViewModel);
                    }
                } else {
                    inhibitedPassengers.add(passengerViewModel);
                }

            }
        }
    }


    /**
     * Builds a title row; the content is set and shown only when isShowContent is true, otherwise
     * only the title is set.
     */
    private PassengerSelectionItemDataModel createTitleItem(String title, String content, boolean isShowContent) {
        PassengerSelectionItemDataModel passengerChangeConfirmationItemDataModel = new PassengerSelectionItemDataModel();
        passengerChangeConfirmationItemDataModel.setLayoutType(LAYOUT_TYPE_TITLE);
        if (isShowContent) {
            passengerChangeConfirmationItemDataModel.setTitle(title);
            passengerChangeConfirmationItemDataModel.setContent(content);
            passengerChangeConfirmationItemDataModel.isShowTileContent.set(true);

        } else {
            passengerChangeConfirmationItemDataModel.setTitle(title);
        }
        return passengerChangeConfirmationItemDataModel;
    }


    /**
     * Maps each selected, non-inhibited passenger's ID to the group index assigned in
     * collectPassengerItems; if two rows share an ID, the later row's index is kept.
     */
    public Map<String, Integer> getSelectedPassengerIndexMap() {
        Map<String, Integer> result = new HashMap<>();
        for (PassengerSelectionItemDataModel item : mData) {
            if (item.getLayoutType() == LAYOUT_TYPE_PASSENGER) {
                PassengersModel passenger = item.getPassengersModel();
                //skip inhibited passenger
                if (!passenger.isInhibitCancelCheckIn()) {
                    if (item.isSelected.get()) {
                        result.put(passenger.getPassengerID(), item.getPassengersModelIndex());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each holder keeps only its binding for onBindViewHolder to fill.
     */
    private class PassengerSelectionSegmentViewHolder extends RecyclerView.ViewHolder {
        PassengerSelectionSegmentItemBinding binding;

        public PassengerSelectionSegmentViewHolder(PassengerSelectionSegmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PassengerSelectionPassengerViewHolder extends RecyclerView.ViewHolder {
        PassengerSelectionItemBinding binding;

        public PassengerSelectionPassengerViewHolder(PassengerSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PassengerSelectionTitleViewHolder extends RecyclerView.ViewHolder {
        PassengerSelectionTitleItemBinding binding;

        public PassengerSelectionTitleViewHolder(PassengerSelectionTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
