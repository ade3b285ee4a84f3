/*
 * Provides one seat-preference page per passenger, titled with that passenger's display name. All
 * pages are created once in the constructor, each given the shared view model, its passenger index
 * and a fresh option list with the passenger's current preference marked selected. getCount reads
 * the passenger list live while getItem reads the stored pages, so the two agree only while the
 * list keeps the size it had at construction.
 */
package com.jallenex.mobile.adapters;

import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentSeat;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel;
import com.jallenex.mobile.ancillary.baggage.SeatPreferenceSelectionFragment;

import java.util.ArrayList;
import java.util.List;

public class SeatPreferencePagerAdapter extends FragmentStatePagerAdapter {
    private MmbSeatPreferenceSelectionFragmentViewModel mSeatPreferenceViewModel;
    private List<Fragment> mPage;

    public SeatPreferencePagerAdapter(FragmentManager fm, MmbSeatPreferenceSelectionFragmentViewModel viewModel) {
        super(fm);
        mSeatPreferenceViewModel = viewModel;
        loadPages();
    }

    /**
     * Page i belongs to passenger i, and its options are built from that passenger's seat
     * preference type.
     */
    private void loadPages() {
        mPage = new ArrayList<>();
        Fragment page;
        for (int i = 0; i < mSeatPreferenceViewModel.getPassengersList().size(); i++){
            BookingSegmentSeat seat = mSeatPreferenceViewModel.getPassengersList().get(i).getSeat();
            page = SeatPreferenceSelectionFragment.newInstance(mSeatPreferenceViewModel, i,  buildPreferenceOptions(seat.getSeatPreferenceType()));
            mPage.add(page);
        }
    }

    @Override
    public int getCount() {
        return mSeatPreferenceViewModel.getPassengersList().size();
    }

    @Override
    public Fragment getItem(int position) {
        return mPage.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is only the display name, wrapped in a SpannableStringBuilder.
        BookingSegmentPassenger bookingSegmentPassenger = mSeatPreferenceViewModel.getPassengersList().get(position);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(bookingSegmentPassenger.getDisplayName());
        return spannableStringBuilder;
    }

    /**
     * Builds the three options in display order no preference, aisle, window, with exactly one
     * marked selected.
     */
    private List<SeatPreferenceCodeListModel> buildPreferenceOptions(String preferenceCode){
        List<SeatPreferenceCodeListModel> list = new ArrayList<>();

        SeatPreferenceCodeListModel aisle = new SeatPreferenceCodeListModel();
        aisle.setName(LocalizationLookup.getLocalizedLabel("mmb.seat.Aisle"));
        aisle.setSeatPreferenceCode("A");

        SeatPreferenceCodeListModel window = new SeatPreferenceCodeListModel();
        window.setName(LocalizationLookup.getLocalizedLabel("mmb.seat.window"));
        window.setSeatPreferenceCode("W");

        SeatPreferenceCodeListModel noPreference = new SeatPreferenceCodeListModel();
        noPreference.setName(LocalizationLookup.getLocalizedLabel("mmb.seat.np"));
        // No preference is represented by an empty code in this list.
        noPreference.setSeatPreferenceCode("");

        // Any value other than "A" or "W", null included, becomes "", so "N" selects no preference
        // and every input reaches one of the three cases below.
        preferenceCode = preferenceCode != null && (preferenceCode.equals("A") || preferenceCode.equals("W")) ? preferenceCode : "";

        switch (preferenceCode){
            case "A":
                aisle.setSelected(true);
                break;
            case "W":
                window.setSelected(true);
                break;
            case "":
                noPreference.setSelected(true);
                break;
            default:
                break;
        }

        list.add(noPreference);
        list.add(aisle);
        list.add(window);

        // Hides the divider under the last option, which is window.
        list.get(list.size()-1).showDivider = false;

        return list;
    }
}
