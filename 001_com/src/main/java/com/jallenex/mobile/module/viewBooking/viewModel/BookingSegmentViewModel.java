/*
 * Turns one booking segment into display values for a segment row. The constructor stores the
 * segment and seeds the divider, cancelled and protected flags. populateSegmentFields then copies
 * formatted strings from the segment's transport info and origin–destination pair into LiveData
 * fields. setFareClass picks one fare label for the row from the segment's passengers. The
 * @Bindable getters compute colours and the transport icon on demand from the stored context and
 * segment. The cabin getters depend on cabinClass already being filled, and the status colour
 * depends on the two flags set in the constructor.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.BookingUtils;

import java.util.List;

public class BookingSegmentViewModel extends BaseViewModel {

    public static final String TAG = "p";

    private static final String DIVIDER = " | ";


    /**
     * Public so the getters and bound layout can reach raw codes, such as the cabin and transport
     * codes, and not only the formatted strings.
     */
    public DbBookingSegment bookingSegment;
    public MutableLiveData<Boolean> isCancelled = new MutableLiveData<>();
    public MutableLiveData<Boolean> isProtected = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasDivider = new MutableLiveData<>();
    public MutableLiveData<String> dateAndFlightNum = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowTransportIndicatorInOrigin = new MutableLiveData<>();
    public MutableLiveData<String> departureTime = new MutableLiveData<>();
    public MutableLiveData<String> originCode = new MutableLiveData<>();
    public MutableLiveData<String> originName = new MutableLiveData<>();
    public MutableLiveData<String> originTerminal = new MutableLiveData<>();
    public MutableLiveData<String> duration = new MutableLiveData<>();
    public MutableLiveData<String> stopOverPort = new MutableLiveData<>();
    public MutableLiveData<String> arrivalTime = new MutableLiveData<>();
    public MutableLiveData<String> destinationCode = new MutableLiveData<>();
    public MutableLiveData<String> destinationName = new MutableLiveData<>();
    public MutableLiveData<String> destinationTerminal = new MutableLiveData<>();
    public MutableLiveData<String> arrivalTimeDayDiff = new MutableLiveData<>();
    public MutableLiveData<String> cabinClass = new MutableLiveData<>();
    public MutableLiveData<String> fareClass = new MutableLiveData<>();
    public MutableLiveData<String> aircraftType = new MutableLiveData<>();
    public MutableLiveData<String> operatingCompany = new MutableLiveData<>();
    private Context mContext;

    /**
     * The flags are set before populateSegmentFields runs. getStatusTextColor unboxes isCancelled
     * and isProtected, so both must hold values before binding reads it.
     */
    public BookingSegmentViewModel(int viewType, Context context, DbBookingSegment bookingSegment, boolean hasDividerLine) {
        setViewType(viewType);
        mContext = context;
        this.bookingSegment = bookingSegment;
        hasDivider.setValue(hasDividerLine);
        isCancelled.setValue(bookingSegment.isCancelledByDisruption());
        isProtected.setValue(bookingSegment.isProtectedFromDisruption());
        populateSegmentFields();
    }

    /**
     * Shows the shared per-passenger label when all non-null passengers agree, ignoring case.
     * Otherwise, or when there are no passengers, it falls back to the segment-level fare class
     * from transport info. Example: "Flex" and "FLEX" show "Flex"; "Flex" and "Saver" show the
     * transport info value.
     */
    private void setFareClass(DbBookingSegment segment) {

        List<DbBookingSegmentPassenger> passengerList = segment.getSegmentPassengers();
        if(passengerList!= null && passengerList.size() > 0) {

            DbBookingSegmentPassenger firstPassenger = passengerList.get(0);
            // Stays empty when the first passenger entry is null, so the empty string is shown
            // only if every non-null passenger also has an empty label.
            String fareClassText = "";

            if (firstPassenger != null) {
                fareClassText = firstPassenger.getDisplayBrandNameOrFareClass();
            }
            //Check if every passenger has the same fare class
            for (int i = 0; i < passengerList.size(); i++) {
                DbBookingSegmentPassenger otherPassenger = passengerList.get(i);
                if (otherPassenger != null && (fareClassText == null || !fareClassText.equalsIgnoreCase(otherPassenger.getDisplayBrandNameOrFareClass()))) {
                    // The first disagreement ends the scan with the segment-level value.
                    fareClass.setValue(segment.getTransportInfo().getDisplayFareClass());
                    return;
                }
            }
            fareClass.setValue(fareClassText);

        }else{
            // Null or empty passenger list.
            fareClass.setValue(segment.getTransportInfo().getDisplayFareClass());
        }

    }

    private void populateSegmentFields() {
        // Display date, " | ", then marketing company and segment number joined with no space
        // between them.
        dateAndFlightNum.setValue(bookingSegment.getTransportInfo().getDisplayFlightDate() + DIVIDER + bookingSegment.getMarketCompany() + bookingSegment.getMarketSegmentNo());
        status.setValue(bookingSegment.getDisplayStatus());
        duration.setValue(bookingSegment.getTransportInfo().getDisplayDuration());
        stopOverPort.setValue(bookingSegment.getOdPair().getStopOverPort());
        // The origin transport indicator shows for every status except "B"; equals is called on
        // getStatus, so the status must not be null.
        isShowTransportIndicatorInOrigin.setValue(!bookingSegment.getStatus().equals("B"));
        departureTime.setValue(bookingSegment.getTransportInfo().getDisplayDepartureTime());
        originCode.setValue(bookingSegment.getOdPair().getOrigin().getCode());
        originName.setValue(bookingSegment.getOdPair().getOrigin().getDisplayName());
        originTerminal.setValue(bookingSegment.getOdPair().getOrigin().getDisplayTerminal());
        arrivalTime.setValue(bookingSegment.getTransportInfo().getDisplayArrivalTime());
        destinationCode.setValue(bookingSegment.getOdPair().getDestination().getCode());
        destinationName.setValue(bookingSegment.getOdPair().getDestination().getDisplayName());
        destinationTerminal.setValue(bookingSegment.getOdPair().getDestination().getDisplayTerminal());
        arrivalTimeDayDiff.setValue(bookingSegment.getTransportInfo().getDisplayArrivalTimeDayDiff());
        cabinClass.setValue(bookingSegment.getTransportInfo().getDisplayCabinClass());
        // Fare class depends on the passenger list, so it goes through setFareClass rather than
        // reading a single transport info field.
        setFareClass(bookingSegment);
        aircraftType.setValue(bookingSegment.getTransportInfo().getDisplayAircraftType());
        operatingCompany.setValue(bookingSegment.getTransportInfo().getDisplayOperatingCompany());
    }

    /**
     * BookingUtils picks the icon resource from the segment's transport code, and it is resolved
     * against the stored context on each binding read.
     */
    @Bindable
    public Drawable getTransportIcon() {
        return ContextCompat.getDrawable(mContext, BookingUtils.getTransportIconRes(bookingSegment.getTransportInfo().getTransportCode()));
    }

    @Bindable
    public ColorDrawable getCabinClassBackground() {
        // The raw cabin code is consulted only when the formatted cabinClass is non-empty. Codes
        // other than F, J, W and Y, or an empty display value, get the light grey fallback.
        if(!TextUtils.isEmpty(cabinClass.getValue())) {
            String cabinClassStr = bookingSegment.getTransportInfo().getCabinClass();
            // colour resource per cabin code
            switch (cabinClassStr) {
                case "F":
                    return new ColorDrawable(ContextCompat.getColor(mContext, R.color.cabin_class_first_bg));
                case "J":
                    return new ColorDrawable(ContextCompat.getColor(mContext, R.color.cabin_class_business_bg));
                case "W":
                    return new ColorDrawable(ContextCompat.getColor(mContext, R.color.cabin_class_premium_economy_bg));
                case "Y":
                    return new ColorDrawable(ContextCompat.getColor(mContext, R.color.cabin_class_economy_bg));
            }
        }
        return new ColorDrawable(ContextCompat.getColor(mContext, R.color.cx_grey_light));
    }

    /**
     * Same code-to-colour mapping as the background, but using the text colour resources; an
     * unknown code or empty value gives light grey.
     */
    @Bindable
    public Integer getCabinClassTextColor() {
        if(!TextUtils.isEmpty(cabinClass.getValue())) {
            String cabinClassStr = bookingSegment.getTransportInfo().getCabinClass();
            switch (cabinClassStr) {
                case "F":
                    return ContextCompat.getColor(mContext, R.color.cabin_class_first);
                case "J":
                    return ContextCompat.getColor(mContext, R.color.cabin_class_business);
                case "W":
                    return ContextCompat.getColor(mContext, R.color.cabin_class_premium_economy);
                case "Y":
                    return ContextCompat.getColor(mContext, R.color.cabin_class_economy);
            }
        }
        return ContextCompat.getColor(mContext, R.color.cx_grey_light);
    }

    /**
     * Cancelled takes precedence over protected, so a segment flagged both is red. Neither flag
     * gives dark grey from the other module's resources.
     */
    @Bindable
    public Integer getStatusTextColor() {
        if(isCancelled.getValue()) {
            return ContextCompat.getColor(mContext, R.color.cx_special_red);
        } else if (isProtected.getValue()) {
            return ContextCompat.getColor(mContext, R.color.cx_special_green);
        } else {
            return ContextCompat.getColor(mContext, com.jallenex.mobile.ifecatalog.presentation.R.color.cx_dark_grey);
        }
    }


}
