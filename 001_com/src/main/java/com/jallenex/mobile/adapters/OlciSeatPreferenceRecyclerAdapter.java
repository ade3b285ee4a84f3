/*
 * Lists the three seat preference choices for one passenger as single-choice rows. Labels and
 * codes are built into two parallel lists in the same order, so one position indexes both. A row
 * click writes the chosen code and its localized name into the passenger's preference view model
 * and stores that model in the activity view model's map under the passenger's customer id. It
 * then rebinds every row so only the matching radio button shows as checked.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceAdapterViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SeatPreferenceItemBinding2;

import java.util.ArrayList;
import java.util.List;

public class OlciSeatPreferenceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display labels; position i here matches valueList at position i.
     */
    private List<String> labelList = new ArrayList<>();
    private List<String> valueList = new ArrayList<>();

    private OlciSeatPreferenceActivityViewModel activityViewModel;
    private OlciSeatPreferenceAdapterViewModel currentViewModel;
    private HubPassenger passenger;
    private int mFlightPosition;

    /**
     * Codes stored as the selected value; populateOptions adds them in the order no preference,
     * window, aisle.
     */
    public enum SeatPreferenceCode {
        AISLE_SEAT("A"),
        WINDOW_SEAT("W"),
        NO_PREFERENCE("N");

        private String code;

        SeatPreferenceCode(String code) {
            this.code = code;
        }
    }

    private class SeatPreferenceViewHolder extends RecyclerView.ViewHolder {

        SeatPreferenceItemBinding2 binding;

        public SeatPreferenceViewHolder(final SeatPreferenceItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition picks the value for the row as currently laid out, so the
                    // same listener serves whatever position the holder is recycled into.
                    currentViewModel.mSelectedCode.set(valueList.get(getLayoutPosition()));
                    currentViewModel.mSelectedName.set(LocalizationLookup.getSelectorLabelByValue("olci.frmOlciRequireInfo.requestType", valueList.get(getLayoutPosition())));
                    // Putting the model back under the customer id keeps the activity's map
                    // pointing at this passenger's choice.
                    activityViewModel.seatPrefMap.put(passenger.getUniqueCustomerId(), currentViewModel);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public OlciSeatPreferenceRecyclerAdapter(OlciSeatPreferenceActivityViewModel activityViewModel, HubPassenger passenger, int index) {
        this.activityViewModel = activityViewModel;
        this.passenger = passenger;
        this.mFlightPosition = index;
        populateOptions(labelList, true);
        populateOptions(valueList, false);
        // Reads the passenger's existing preference so the saved choice is checked on first bind.
        currentViewModel = this.activityViewModel.getSeatPrefMap().get(passenger.getUniqueCustomerId());
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatPreferenceViewHolder vh = (SeatPreferenceViewHolder) holder;
        vh.binding.setName(labelList.get(position));
        // A row is checked when its code equals the selected code, e.g. selected "W" checks
        // position 1.
        boolean isSelected = valueList.get(position).equals(currentViewModel.mSelectedCode.get());
        vh.binding.rbSeatPreferenceItem.setChecked(isSelected);
        // Hides the separator line under the final row.
        if (position == getItemCount() - 1) {
            vh.binding.ivLine.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SeatPreferenceItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_olci_seat_preference_adapter_item, parent, false);
        return new SeatPreferenceViewHolder(binding);
    }

    /**
     * isAll true fills localized labels and false fills codes; both branches keep the same order
     * so labels and codes line up by position.
     */
    private void populateOptions(List<String> list, boolean isAll) {
        if (isAll) {
            list.add(LocalizationLookup.getLocalizedLabel("mmb.seat.np"));
            list.add(LocalizationLookup.getLocalizedLabel("mmb.seat.window"));
            list.add(LocalizationLookup.getLocalizedLabel("mmb.seat.Aisle"));
        } else {
            list.add(SeatPreferenceCode.NO_PREFERENCE.code);
            list.add(SeatPreferenceCode.WINDOW_SEAT.code);
            list.add(SeatPreferenceCode.AISLE_SEAT.code);
        }
    }
}
