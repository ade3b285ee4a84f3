/*
 * Pages through the passengers of one booking segment, with one MealSelectionSegmentFragment per
 * passenger, all created up front. Pages that leave the pager are hidden instead of destroyed and
 * are shown again when the pager instantiates them, so each fragment keeps its state for as long
 * as the adapter lives.
 */
package com.jallenex.mobile.adapters;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.fragment.MealSelectionSegmentFragment;

import java.util.ArrayList;
import java.util.List;

public class SegmentPassengerPagerAdapter extends FragmentStatePagerAdapter {

    private DbBookingSegment dbBookingSegment;
    private List<MealSelectionSegmentFragment> selectionFragmentList;
    private FragmentManager fm;
    private boolean isEnterFromInfant;

    public SegmentPassengerPagerAdapter(FragmentManager fm, DbBookingSegment segment, boolean isEnterFromInfant) {
        super(fm);
        this.fm = fm;
        this.dbBookingSegment = segment;
        this.isEnterFromInfant = isEnterFromInfant;
        // Builds the full fragment list before the pager asks for the count or for any page.
        loadFragments();
    }

    private void loadFragments() {
        selectionFragmentList = new ArrayList<>();
        // The fragment at index i is given passenger index i, so page order follows the segment's
        // passenger order.
        for (int index = 0; index < dbBookingSegment.getSegmentPassengers().size(); index++) {
            selectionFragmentList.add(
                    MealSelectionSegmentFragment.newInstance(dbBookingSegment, index, isEnterFromInfant));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = selectionFragmentList.get(position);
        fm.beginTransaction().hide(fragment).commit();

    }

    @Override
    public int getCount() {
        return selectionFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return selectionFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The title is the passenger's display name; if the passenger has infants, the first one
        // is added on a new line after "+ " at 10dp.
        String passengerString = String.format("%s",dbBookingSegment.getSegmentPassengers().get(position).getDisplayName());
        spanBuilder.append(passengerString);
        if( dbBookingSegment.getSegmentPassengers().get(position).getInfants().size()>0) {
            SpannableString infantSpanString = new SpannableString("\n+ " +
                    dbBookingSegment.getSegmentPassengers().get(position).getInfants().get(0).getDisplayName());
            AbsoluteSizeSpan infantSizeSpan = new  AbsoluteSizeSpan(10, true);
            spanBuilder.append(infantSpanString);
            // The span covers only the appended text: for the name "Ann" and the infant "Bo", the
            // appended "\n+ Bo" is 5 characters, so characters 3 to 8 are resized.
            spanBuilder.setSpan(
                    infantSizeSpan, passengerString.length(), passengerString.length() + infantSpanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
         return spanBuilder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment for this position, which may be one hidden by an
        // earlier destroyItem; showing it undoes that hide.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        fm.beginTransaction().show(fragment).commit();
        return fragment;

    }
}
