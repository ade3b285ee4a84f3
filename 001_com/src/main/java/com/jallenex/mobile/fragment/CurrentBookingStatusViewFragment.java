/*
 * Fragment that hosts a pager of the user's display bookings, one status page each, loaded through
 * MmbDataHelper. When its view is created it chooses the starting page: the first disrupted
 * booking if there is one, otherwise the first booking not yet flown. It stays registered on the
 * default EventBus from onCreate to onDestroy and reloads the bookings when a BookingsUpdateEvent
 * arrives.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jallenex.mobile.adapters.BookingStatusPagerAdapter;
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.ui.CustomViewPager;
import com.jallenex.mobile.ui.PageChangeListener;
import com.ixtafen.cxmobile.R;

import events.BookingsUpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurrentBookingStatusViewFragment extends Fragment {

    private static final String TAG = CurrentBookingStatusViewFragment.class.getSimpleName();
    private CustomViewPager mCurrentStatusViewPager;
    private BookingStatusPagerAdapter mCurrentBookingStatusAdapter;
    private MmbDataHelper mmbDataHelper;
    private List<MmbBookingModel> displayBookings;
    /**
     * Written only as a side effect of findFirstDisrupted, so it is read only after that method
     * returns true.
     */
    private int mFirstDisruptedBookingPos = 0;

    /**
     * The search starts from the last index, so if every booking is flown the last page is chosen,
     * and an empty list gives -1. For example, flown, flown, unflown, unflown returns 2, because
     * later matches never lower the position.
     */
    private int findFirstUnflownIndex(List<MmbBookingModel> bookings) {
        int firstUnflownBookingPos = displayBookings.size() - 1;
        for (int i = 0; i < bookings.size(); i++) {
            if (!bookings.get(i).isFlown() && i < firstUnflownBookingPos) {
                firstUnflownBookingPos = i;
            }
        }
        return firstUnflownBookingPos;
    }

    /**
     * Stops at the first match, so with disruptions at positions 1 and 3 the stored position
     * becomes 1.
     */
    private boolean findFirstDisrupted(List<MmbBookingModel> bookings) {
        boolean isFirstDisrupted = false;
        for (int i = 0; i < bookings.size(); i++) {
            if (bookings.get(i).isDisrupted()) {
                mFirstDisruptedBookingPos = i;
                isFirstDisrupted = true;
                break;
            }
        }
        return isFirstDisrupted;
    }

    @Subscribe
    public void onBookingsUpdateEventReceived(BookingsUpdateEvent event) {
        // Replaces the field with a freshly loaded list, then gives the pager an adapter over it.
        displayBookings = mmbDataHelper.loadDisplayBookings();
        mCurrentBookingStatusAdapter = new BookingStatusPagerAdapter(getChildFragmentManager(), displayBookings);
        mCurrentStatusViewPager.setAdapter(mCurrentBookingStatusAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, so events are received across
        // view recreation for as long as the fragment exists.
        EventBus.getDefault().register(this);
        mmbDataHelper = new MmbDataHelper(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_current_booking_status_view, container, false);

        displayBookings = mmbDataHelper.loadDisplayBookings();
        mCurrentBookingStatusAdapter = new BookingStatusPagerAdapter(getChildFragmentManager(), displayBookings);
        mCurrentStatusViewPager = v.findViewById(R.id.current_booking_status_viewpager);
        mCurrentStatusViewPager.setIsPagerHeightFollowSelectedPage(true);
        mCurrentStatusViewPager.setAdapter(mCurrentBookingStatusAdapter);

        int currentStatePos;
        if (findFirstDisrupted(displayBookings)) {
            currentStatePos = mFirstDisruptedBookingPos;
        } else {
            currentStatePos = findFirstUnflownIndex(displayBookings);
        }

        // Skips selection when the list is empty and findFirstUnflownIndex returns -1.
        if (currentStatePos >= 0) {
            mCurrentStatusViewPager.setCurrentItem(currentStatePos);
        }
        mCurrentStatusViewPager.setOnPageChangeListener(true, new PageChangeListener(getContext()));
        // Keeps up to three pages on each side of the current page alive.
        mCurrentStatusViewPager.setOffscreenPageLimit(3);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
