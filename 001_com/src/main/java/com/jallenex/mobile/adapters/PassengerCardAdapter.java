/*
 * Builds one expandable card per passenger of a TransportModel and binds each card's details and
 * loyalty bars. When seat and meal can be fetched for the transport, each card also takes the
 * passenger's entry at the same index from the seat and meal lists. Each card keeps its own
 * expanded state and LvoViewModel; tapping the name row toggles expansion, and updateLists
 * rebuilds all cards from new seat and meal lists.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.mmbHub.PassengerCardDataModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubPassengerMealModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.viewBooking.LoyaltyDetailsModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.viewModel.LvoViewModel;
import com.ixtafen.cxmobile.databinding.PassengerCardBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class PassengerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cards keyed by passenger index, filled in step with itemList and in the same order.
     */
    private SparseArray<PassengerCardDataModel> itemCards;
    private List<PassengerCardDataModel> itemList;
    private Context mContext;
    private final int VIEW_TYPE_LVO = 1;
    private final int VIEW_TYPE_MEAL_SEAT = 2;

    private TransportModel mTransportModel;
    /**
     * Index of the passenger whose card starts expanded; kept so that updateLists can rebuild the
     * cards with the same choice.
     */
    private int mTouchPassengerIndex;

    public PassengerCardAdapter(Context context, TransportModel transportModel, int touchPassengerIndex, MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {
        mContext = context;
        mTransportModel = transportModel;
        mTouchPassengerIndex = touchPassengerIndex;
        itemCards = new SparseArray<>();
        itemList = new ArrayList<>();

        for (int i = 0; i < transportModel.getPassengers().size(); i++) {
            // When a seat list is given but holds fewer passengers than the transport, building
            // stops there and the constructor returns: with 3 transport passengers and 2 seat
            // entries, only the cards for P1 and P2 are made.
            if (seatListModel != null && i >= seatListModel.getPassengers().size()) {
                return;
            }
            PassengersModel passengersModel = transportModel.getPassengers().get(i);
            // Writes a label into the shared passenger model: index 0 becomes "P1" and index 1
            // becomes "P2".
            passengersModel.setOrder(String.format("P%d", i + 1));
            PassengerCardDataModel passengerCardDataModel;
            // This path reads index i of both the seat and the meal passenger lists, so both lists
            // must be present and hold at least i+1 entries.
            if(transportModel.isCanGetSeatAndMeal()) {
                passengerCardDataModel = new PassengerCardDataModel(context, i, transportModel, passengersModel,
                        seatListModel.getPassengers().get(i), mealListModel.getPassengers().get(i), mealListModel, seatListModel);
            }else {
                passengerCardDataModel = new PassengerCardDataModel(passengersModel);
            }

            if (i == touchPassengerIndex) {
                passengerCardDataModel.setExpanded(true);
            }
            // Each card gets its own new LvoViewModel, which bindLoyaltyInfo fills again on every
            // bind.
            LvoViewModel lvoViewModel = new LvoViewModel(context);
            passengerCardDataModel.setLvoViewModel(lvoViewModel);
            itemCards.put(i, passengerCardDataModel);
            itemList.add(passengerCardDataModel);
        }
        notifyDataSetChanged();
    }

    /** Rebuilds the cards of the same segment from newly loaded seat and meal lists. */
    public void updateLists(MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {
        // Runs the constructor's build on a second adapter only to take its collections. The cards
        // come back with fresh LvoViewModels and with only touchPassengerIndex expanded, so
        // expansion toggled by the user is reset.
        PassengerCardAdapter rebuilt = new PassengerCardAdapter(mContext, mTransportModel, mTouchPassengerIndex, seatListModel, mealListModel);
        itemCards = rebuilt.itemCards;
        itemList = rebuilt.itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        PassengerCardViewHolder passengerHodler = (PassengerCardViewHolder) holder;
        PassengersModel passengersModel = itemList.get(position).getPassenger();
        passengerHodler.binding.setPassengersModel(passengersModel);
        PassengerCardDataModel cardModel = itemList.get(position);
        passengerHodler.binding.setCardModel(cardModel);

        // Expansion state lives in the card model, so a recycled holder takes the visibility,
        // arrow direction and loyalty bar visibility of the card it now shows.
        passengerHodler.llPassengerDetails.setVisibility(cardModel.isExpanded() ? View.VISIBLE : View.GONE);
        passengerHodler.ivArrow.setImageResource(cardModel.isExpanded() ? R.drawable.general_arrow_up : R.drawable.general_arrow_down);

        LvoViewModel lvoViewModel = itemList.get(position).getLvoViewModel();
        passengerHodler.binding.setLvoModel(lvoViewModel);
        bindLoyaltyInfo(lvoViewModel, itemList.get(position).getPassenger());
        passengerHodler.binding.lllvo.lllvo.setVisibility(cardModel.isExpanded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PassengerCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_mmb_hub_passenger_adapter_item, parent, false);
        return new PassengerCardViewHolder(binding);
    }

    private class PassengerCardViewHolder extends RecyclerView.ViewHolder {
        PassengerCardBinding binding;
        ImageView ivArrow;
        RelativeLayout rlPassengerName;
        LinearLayout llPassengerDetails;

        public PassengerCardViewHolder(PassengerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ivArrow = binding.ivArrow;
            rlPassengerName = binding.rlPassengerName;
            llPassengerDetails = binding.llPassengerDetails;

            rlPassengerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position identifies the card this holder currently shows.
                    int pos = PassengerCardViewHolder.this.getLayoutPosition();
                    boolean isPassengerCardExpanded = itemList.get(pos).isExpanded;
                    itemList.get(pos).setExpanded(!isPassengerCardExpanded);
                    // The new visibility is set directly for immediate feedback; notifyItemChanged
                    // then rebinds the row, which sets the same state from the card model.
                    llPassengerDetails.setVisibility(isPassengerCardExpanded ? View.GONE : View.VISIBLE);
                    binding.lllvo.lllvo.setVisibility(isPassengerCardExpanded ? View.GONE : View.VISIBLE);
                    notifyItemChanged(PassengerCardViewHolder.this.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Chooses which loyalty bars the card shows from the passenger's displayed miles and club
     * points; every branch sets isRuOrGuest to false, and a missing passenger or missing loyalty
     * details hides both bars.
     */
    private void bindLoyaltyInfo(LvoViewModel model, PassengersModel passenger) {
        if (passenger == null || passenger.getLoyaltyDetails() == null) {
            model.isShowAmBar.set(false);
            model.isShowMpoBar.set(false);
            model.isRuOrGuest.set(false);
            return;
        }
        LoyaltyDetailsModel loyaltyDetailsModel = passenger.getLoyaltyDetails();
        String asiaMiles = loyaltyDetailsModel.getDisplayedMiles();
        String mpoPoints = loyaltyDetailsModel.getDisplayedClubPoints();
        // When club points are present, both bars show and missing miles display as "0": points
        // "1200" with no miles show "1200" and "0".
        if (!TextUtils.isEmpty(mpoPoints)) {
            // show MPO
            model.isShowMpoBar.set(true);
            model.isRuOrGuest.set(false);
            model.isShowAmBar.set(true);
            model.mpoPoints.set(mpoPoints);
            if (TextUtils.isEmpty(asiaMiles)) {
                asiaMiles = "0";
            }
            model.asiaMiles.set(asiaMiles);
        } else if (!TextUtils.isEmpty(asiaMiles) && TextUtils.isEmpty(mpoPoints)) {
            // show AM
            model.isShowMpoBar.set(false);
            model.isRuOrGuest.set(false);
            model.isShowAmBar.set(true);
            model.asiaMiles.set(asiaMiles);
        } else {
            // not show anything
            model.isShowAmBar.set(false);
            model.isShowMpoBar.set(false);
            model.isRuOrGuest.set(false);
        }
    }
}
