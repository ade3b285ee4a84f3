package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import android.os.Parcelable;

final class ServerRequestGenerator {
    private static char[] charTable;
    private static long charKey;
    private static int branchCounter = 1;
    private static final String TAG;
    private static String urlPrefix;
    private static int branchParity;

    static {
        initCharTable();
        TAG = ServerRequestGenerator.class.getSimpleName();
        urlPrefix = "https://";
        int i = branchCounter + 67;
        branchParity = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Appends the ground-side metadata filter values (flight, route, date, aircraft) as query parameters.
    private static String appendGroundFilterParams(StringBuilder builder, Parcelable parcelable) {
        int i = branchParity + 79;
        branchCounter = i % 128;
        int i1 = i % 2;
        MetadataFilterParcelable filter = (MetadataFilterParcelable) parcelable;
        String grdFlightNumber = filter.getGrdFlightNumber();
        int i2 = 38;
        if (grdFlightNumber != null) {
            int i3 = branchCounter + 21;
            branchParity = i3 % 128;
            int i4 = i3 % 2;
            if (!filter.getGrdFlightNumber().isEmpty()) {
                int i5 = branchParity + 99;
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                builder.append('&');
                builder.append("grd_flight_number=");
                builder.append(filter.getGrdFlightNumber());
            }
        }
        if (filter.getGrdOrigin() != null && !filter.getGrdOrigin().isEmpty()) {
            builder.append('&');
            builder.append("grd_origin=");
            builder.append(filter.getGrdOrigin());
            int i3 = branchCounter + 111;
            branchParity = i3 % 128;
            int i4 = i3 % 2;
        }
        String grdDestination = filter.getGrdDestination();
        int i3 = 0;
        if ((grdDestination != null ? 1 : 0) == 1) {
            int i4 = branchParity + 101;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            if (!filter.getGrdDestination().isEmpty()) {
                builder.append('&');
                builder.append("grd_destination=");
                builder.append(filter.getGrdDestination());
            }
        }
        if ((filter.getGrdTravelDate() != null ? 74 : 13) != 13 && !filter.getGrdTravelDate().isEmpty()) {
            builder.append('&');
            builder.append("grd_travel_date=");
            builder.append(filter.getGrdTravelDate());
        }
        if (filter.getGrdTailNumber() != null && !filter.getGrdTailNumber().isEmpty()) {
            builder.append('&');
            builder.append("grd_tail_number=");
            builder.append(filter.getGrdTailNumber());
        }
        if ((filter.getGrdAircraftType() != null ? 23 : 32) != 32
                && (!filter.getGrdAircraftType().isEmpty() ? 98 : 60) == 98) {
            int i4 = branchCounter + 87;
            branchParity = i4 % 128;
            builder.append((i4 % 2 != 0 ? 1 : i3) != 0 ? '\u0004' : (char) i2);
            builder.append("grd_aircraft_type=");
            builder.append(filter.getGrdAircraftType());
            int i5 = branchParity + 19;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        return builder.toString();
    }
}
