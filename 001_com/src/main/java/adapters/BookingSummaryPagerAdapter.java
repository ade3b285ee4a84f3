/* The booking summary's pages: one, the bookings held (BookingSummaryListFragment), under the "my bookings" tab. */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.mmb.bookingSummary.fragments.BookingSummaryListFragment;

/**
 * A FragmentPagerAdapter with a single page, so position is never anything but 0 and every tab
 * shows the same localized "myBookings" title.
 */
public class BookingSummaryPagerAdapter extends FragmentPagerAdapter {

    public BookingSummaryPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and pages
        // off screen go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position is ignored because getCount allows only position 0.
        return new BookingSummaryListFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return LocalizedStrings.get("mmb.frmMmbBookingSummaryPage.myBookings");
    }
}
