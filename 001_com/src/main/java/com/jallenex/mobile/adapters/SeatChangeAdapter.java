/*
 * Lists the passengers of the data model's flight who have an entry in its seat-selection map,
 * keyed by unique customer id. Each row shows the passenger's name, infant name, current seat and
 * newly selected seat. Both constructors filter the passengers in flight order. The four-argument
 * constructor also numbers the included passengers with an empty pax index as P1, P2 and so on,
 * writing the index onto the shared passenger objects. Each bind builds a fresh
 * PassengerSeatViewModel.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.olci.ChangeSeatDataModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.PassengerSeatViewModel;
import com.ixtafen.cxmobile.databinding.SeatChangeBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class SeatChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ChangeSeatDataModel mDataModel;
    private Context context;
    private boolean isShowPreviousSeat;
    /**
     * Only passengers who have a seat selection. Its positions do not line up with the flight's
     * full passenger list.
     */
    private List<AcceptancePassenger> mPassengerList;

    /**
     * Set only by the four-argument constructor. Otherwise it stays false.
     */
    boolean fromOlci;

    public SeatChangeAdapter(Context context, ChangeSeatDataModel dataModel, boolean isPreviousSeat) {
        this.context = context;
        mDataModel = dataModel;
        isShowPreviousSeat = isPreviousSeat;
        mPassengerList = new ArrayList<>();

        for (AcceptancePassenger temp : dataModel.getFlight().getPassengers()) {
            if (!dataModel.getSeatSelection().containsKey(temp.getUniqueCustomerId())) {
                continue;
            }

            mPassengerList.add(temp);
        }
    }

    public SeatChangeAdapter(Context context, ChangeSeatDataModel dataModel, boolean isPreviousSeat, boolean fromOlci) {
        this.context = context;
        mDataModel = dataModel;
        isShowPreviousSeat = isPreviousSeat;
        this.fromOlci = fromOlci;
        mPassengerList = new ArrayList<>();

        // The counter advances only for included passengers, including those that already have an
        // index. For example, with A (selected, no index), B (not selected), C (selected, index
        // "P5") and D (selected, no index), A gets P1, B is skipped, C keeps P5 and D gets P3.
        int index = 1;
        for (AcceptancePassenger temp : dataModel.getFlight().getPassengers()) {
            if (!dataModel.getSeatSelection().containsKey(temp.getUniqueCustomerId())) {
                continue;
            }

            if (TextUtils.isEmpty(temp.getPaxIndex())) {
                // Writes the index onto the passenger object inside the data model, so other code
                // reading the same flight sees it too.
                temp.setPaxIndex("P" + String.valueOf(index));
            }


            mPassengerList.add(temp);

            index++;
        }
    }


    @Override
    public int getItemCount() {
        return mPassengerList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) holder;

        AcceptancePassenger temp = mPassengerList.get(position);
        PassengerSeatViewModel viewModel = new PassengerSeatViewModel();

        viewModel.paxIndex.set(temp.getPaxIndex());
        viewModel.paxName.set(temp.getPassengerName());
        // The infant name is set only when it is non-empty. Otherwise the new view model's field
        // keeps its initial value.
        if (!CxUtils.isEmpty((CharSequence) temp.getInfantName())) {
            viewModel.infantName.set(temp.getInfantName());
        }
        viewModel.fromSeat.set(temp.getSeat().getSeatNum());
        // The constructors kept only passengers whose id was a key in this map at construction
        // time, so this lookup finds the target seat for each listed passenger.
        SeatMapJsSeatModel to = mDataModel.getSeatSelection().get(temp.getUniqueCustomerId());

        viewModel.toSeat.set(to.getSeatNo());
        // Passes the constructor's previous-seat flag into each row's view model.
        viewModel.isShowPreviousSeat.set(isShowPreviousSeat);

        seatViewHolder.binding.setViewModel(viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeatChangeBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_olci_change_seat_column, parent, false);
        return new SeatViewHolder(view);
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {

        SeatChangeBinding binding;

        public SeatViewHolder(SeatChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
