/*
 * The booking summary's page: each booking held (the retrieved and summary bookings of the booking
 * store) with its reference, its flights (flight number, route, date) and its passengers. Once it
 * holds a booking, its host shows the summary instead of the loading state.
 */
package com.jallenex.mobile.olss.mmb.bookingSummary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.mobile.olss.mmb.bookingSummary.activities.BookingSummaryActivity;

import java.util.List;

/**
 * Rebuilds its list on every resume from the booking store, one TextView line at a time. Each
 * booking gets one line for its reference, one per segment, and one per passenger, with passengers
 * read only from the first segment. The view tree is made in code: a ScrollView wraps the vertical
 * `list` that `onResume` and `addLine` write into, so `onCreateView` must run before either. After
 * the lines are added, the host is told only when it is a BookingSummaryActivity.
 */
public class BookingSummaryListFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the lines of the previous resume first, so coming back to the page does not list
        // each booking twice.
        list.removeAllViews();
        List<DbMmbBookingModel> bookings = new BookingDBManager(requireContext()).findAllBookings();
        // When the store holds nothing, the page stays empty and the host is not told, so it keeps
        // its current state.
        if (bookings == null || bookings.isEmpty()) return;
        for (DbMmbBookingModel booking : bookings) {
            addLine(booking.getBookingReference());
            for (DbBookingSegment segment : booking.getSegments()) {
                // The line is the market info, two spaces, origin code, " - ", destination code,
                // two spaces, then the display flight date.
                addLine(segment.getMarketInfo() + "  " + segment.getOdPair().getOrigin().getCode() + " - "
                        + segment.getOdPair().getDestination().getCode() + "  " + segment.getTransportInfo().getDisplayFlightDate());
            }
            // The guard keeps get(0) from throwing on a booking with no segments, which then shows
            // only its reference line.
            if (!booking.getSegments().isEmpty()) {
                for (DbBookingSegmentPassenger passenger : booking.getSegments().get(0).getSegmentPassengers()) {
                    addLine(passenger.getGivenName() + " " + passenger.getFamilyName());
                }
            }
        }
        // The host learns that there is data to show only after at least one booking was listed;
        // any other host activity gets just the list.
        if (getActivity() instanceof BookingSummaryActivity) {
            BookingSummaryActivity host = (BookingSummaryActivity) getActivity();
            host.setHasCacheOrSuccessResponse(true);
            host.showUiState(BookingSummaryActivity.UI_SUMMARY, null);
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(requireContext());
        line.setText(text);
        list.addView(line);
    }
}
