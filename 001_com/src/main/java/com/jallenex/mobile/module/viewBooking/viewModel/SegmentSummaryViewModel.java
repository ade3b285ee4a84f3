/*
 * Holds the bindable display values for one flight segment row of the booking summary, and opens
 * the booking hub when the row is tapped. Code outside this class fills the fields; this class
 * sets only newFlightText, from a localized label in the constructor. openMmbHub builds an Intent
 * for MmbHubActivity carrying compoundKey, bookingToken, segmentCompoundKey and a marker naming
 * the summary page as the opener.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.utils.CxUtils;

public class SegmentSummaryViewModel {
    public ObservableField<String> departureTime = new ObservableField<>();
    public ObservableField<String> departurePort = new ObservableField<>();
    public ObservableField<String> departureCity = new ObservableField<>();
    public ObservableField<String> arrivalTime = new ObservableField<>();
    public ObservableField<String> arrivalPort = new ObservableField<>();
    public ObservableField<String> arrivalCity = new ObservableField<>();
    public ObservableField<String> flightDate = new ObservableField<>();
    public ObservableField<String> flightNumber = new ObservableField<>();
    public ObservableField<String> dayDiff = new ObservableField<>();
    public ObservableField<Integer> transportIcon = new ObservableField<>();
    public ObservableBoolean isDayDifferent = new ObservableBoolean();
    public ObservableBoolean isFlownOrCancelled = new ObservableBoolean();
    public ObservableBoolean isDefaultSegment = new ObservableBoolean();
    public ObservableBoolean isMultipleSegments = new ObservableBoolean();
    public ObservableBoolean isPostAcceptSegments = new ObservableBoolean();
    public ObservableField<DbDisruptionRebookInfo> rebookInfo = new ObservableField<>();
    public ObservableBoolean isAcceptedSegment = new ObservableBoolean();
    public ObservableField<String> newFlightText = new ObservableField<>();
    public ObservableBoolean isTravelBubble = new ObservableBoolean();
    public ObservableBoolean isNonTravelBubble = new ObservableBoolean();
    public ObservableBoolean canShowTravelBubble = new ObservableBoolean();
    public ObservableField<String> travelBubbleLabel = new ObservableField<>();
    public ObservableBoolean isFlown = new ObservableBoolean();
    public ObservableBoolean isCancelledByUn = new ObservableBoolean();
    public ObservableField<Integer> headerShieldIcon = new ObservableField<>();
    public ObservableInt timeTextColor = new ObservableInt();
    public ObservableBoolean isDepartureDayDifferent = new ObservableBoolean();
    public ObservableField<String> dayDiffDeparture = new ObservableField<>();

    /**
     * Required by openMmbHub, which throws when it is empty. bookingToken and segmentCompoundKey
     * are passed on as they are, even when null.
     */
    public String compoundKey;
    public String bookingToken;
    public String segmentCompoundKey;

    public SegmentSummaryViewModel() {
        newFlightText.set(LocalizationLookup.getLocalizedLabel("mmb.common.disruptionNewFlightTag"));
    }

    /**
     * Uses the tapped view's context both to build the Intent and to start the activity.
     */
    public void openMmbHub(View v) {
        Intent intent = new Intent(v.getContext(), MmbHubActivity.class);
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
        intent.putExtra("KEY_MMB_HUB_BOOKING_TOKEN", bookingToken);
        intent.putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE");
        intent.putExtra("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", segmentCompoundKey);
        // The check runs after the extras are added but before startActivity, so no hub opens
        // without a booking key; the tap instead fails with IllegalStateException.
        if(CxUtils.isEmpty((CharSequence) compoundKey)) {
            throw new IllegalStateException(String.format("compoundKey is missing for the booking"));
        }
        v.getContext().startActivity(intent);
    }

}
