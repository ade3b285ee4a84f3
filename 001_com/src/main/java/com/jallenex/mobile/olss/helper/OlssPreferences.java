/* What the olss screens keep on the device: whether any booking is held (the retrieved and summary bookings). */
package com.jallenex.mobile.olss.helper;

import android.content.Context;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

import io.realm.Realm;

import java.util.List;

public class OlssPreferences {
    private final Context context;

    public OlssPreferences(Context context) {
        this.context = context;
    }

    public boolean isBookingCacheEmpty() {
        List<?> bookings = new BookingDBManager(context).findAllBookings();
        return bookings == null || bookings.isEmpty();
    }

    /** The name the booking was retrieved with: the family name of the app's booking sign-in (login data) when that is of this booking. */
    public String getUserName(String bookingReference, String defaultValue) {
        LoginDataModel login = AppPreferences.getLoginData(context);
        return login.getFamilyName() != null && bookingReference.equalsIgnoreCase(login.getRloc()) ? login.getFamilyName() : defaultValue;
    }

    /** The bookings stored on the device, copies out of the booking Realm. */
    public List<MmbBookingModel> getMmbBookings() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(MmbBookingModel.class).findAll());
        }
    }

    /** The stored booking of that compound key, a copy out of the booking Realm; null when none is stored. */
    public MmbBookingModel getMmbBookingModel(String compoundKey) {
        try (Realm realm = Realm.getDefaultInstance()) {
            MmbBookingModel booking = realm.where(MmbBookingModel.class).equalTo("compoundKey", compoundKey).findFirst();
            return booking == null ? null : realm.copyFromRealm(booking);
        }
    }

    public void saveBookingToken(String bookingReference, String bookingToken) {
        context.getSharedPreferences("olss_preferences", Context.MODE_PRIVATE).edit().putString("booking_token_" + bookingReference, bookingToken).apply();
    }

    /** Drops every kept user name and booking token. */
    public void clear() {
        context.getSharedPreferences("olss_preferences", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
