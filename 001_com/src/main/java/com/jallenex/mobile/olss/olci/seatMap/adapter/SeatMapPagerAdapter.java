/*
 * Each passenger gets one pager page of seat preference choices. The adapter makes a fresh page
 * per position that carries only the index. Each page reads the activity-scoped
 * OlciSeatPreferenceViewModel to get the passenger and their SeatViewModel, which is keyed by
 * passenger key. It then builds one radio button per entry of the parallel CODES and LABELS
 * arrays, and hands a checked code to that SeatViewModel. The adapter's own list only sets the
 * page count, so it must match the view model's passenger list in size and order.
 */
package com.jallenex.mobile.olss.olci.seatMap.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.olci.viewModels.SeatViewModel;

import java.util.List;

import di.PassengerCheckInState;
import qi.OlciSeatPreferenceViewModel;

/** The seat preference page's passengers, one page each: the preferences offered, the passenger's choice checked. */
public class SeatMapPagerAdapter extends FragmentStatePagerAdapter {
    /** The codes offered, in the order shown: no preference, window, aisle. */
    static final String[] CODES = {"N", "W", "A"};
    /**
     * Label keys match CODES by index, so both arrays must keep the same length and order.
     */
    static final String[] LABELS = {"mmb.seat.np", "mmb.seat.window", "mmb.seat.Aisle"};

    private final List<PassengerCheckInState> passengers;

    public SeatMapPagerAdapter(FragmentManager fm, List<PassengerCheckInState> passengers, OlciSeatPreferenceViewModel viewModel) {
        // Only the page on screen is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.passengers = passengers;
    }

    public int getPassengerCount() {
        return passengers.size();
    }

    @Override
    public int getCount() {
        return passengers.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only the index travels in the arguments. A page the state adapter recreates therefore
        // rebuilds itself from the shared view model.
        Bundle args = new Bundle();
        args.putInt(SeatPreferencePage.KEY_INDEX, position);
        SeatPreferencePage page = new SeatPreferencePage();
        page.setArguments(args);
        return page;
    }

    /** One passenger's options; a passenger whose seat can't be chosen here (no seat model) sees them disabled. */
    public static class SeatPreferencePage extends Fragment {
        static final String KEY_INDEX = "passenger_index";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view model is scoped to the activity, so every page gets the same instance.
            OlciSeatPreferenceViewModel viewModel = new ViewModelProvider(requireActivity()).get(OlciSeatPreferenceViewModel.class);
            PassengerCheckInState passenger = viewModel.getPassengers().get(requireArguments().getInt(KEY_INDEX));
            // This is null for a passenger with no seat model. The buttons are then disabled, and
            // the check follows the passenger's stored preference.
            SeatViewModel seat = viewModel.getSeatViewModels().get(passenger.getPassengerKey());
            RadioGroup options = new RadioGroup(inflater.getContext());
            for (int i = 0; i < CODES.length; i++) {
                RadioButton option = new RadioButton(inflater.getContext());
                option.setText(LocalizedStrings.get(LABELS[i]));
                option.setTag(CODES[i]);
                // A button is enabled only with both a seat model and the isDisplayOptions flag,
                // and the flag is read once, when the view is created.
                option.setEnabled(seat != null && viewModel.isDisplayOptions.get());
                options.addView(option);
                // For example, code "W" checks the second button, while a null code checks none.
                // The buttons are checked before the listener is attached, so this initial state
                // never calls select.
                option.setChecked(CODES[i].equals(seat != null ? seat.mSelectedCode.get() : passenger.getSeatPreference()));
            }
            options.setOnCheckedChangeListener((group, checkedId) -> {
                // The tag carries the code, so changing a label's text leaves the choice intact.
                // Without a seat model, a check is ignored.
                if (seat != null) seat.select((String) group.findViewById(checkedId).getTag());
            });
            return options;
        }
    }
}
