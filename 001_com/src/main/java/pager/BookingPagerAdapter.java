/*
 * My Trips' two tabs (upcoming, past) as BookingSummaryFragment shows them inside the home: each page is a
 * BookingSummaryTabFragment of that position; titles and count as the booking summary screen's pager.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jallenex.mobile.module.viewBooking.fragment.BookingSummaryTabFragment;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.BookingSummaryPagerAdapter;

public class BookingPagerAdapter extends BookingSummaryPagerAdapter {

    public BookingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BookingSummaryTabFragment.Companion.newInstance(position);
    }
}
