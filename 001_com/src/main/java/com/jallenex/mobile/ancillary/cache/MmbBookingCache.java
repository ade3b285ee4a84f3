/*
 * Caches booking data in Realm, mostly through the find, insert and delete helpers of the
 * RealmDataAccess base class. An MmbBooking becomes a DbMmbBookingModel through BookingDao, either
 * directly or after it is parsed from JSON. The model is then saved, or looked up by compound key,
 * booking token or a JSON primary key. The segment, passenger and infant lookups open their own
 * default Realm and return detached copies. storeValue and publish are the base-class hooks:
 * storeValue looks up a booking, and publish deletes every cached booking.
 */
package com.jallenex.mobile.ancillary.cache;

import android.text.TextUtils;

import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDao;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.manager.RealmDataAccess;
import com.google.gson.Gson;

import io.realm.Realm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class MmbBookingCache extends RealmDataAccess<DbMmbBookingModel> {

    public static final String TAG = "b";
    private final String ALGORITHM = "SHA-256";

    public MmbBookingCache() {
        super();
    }

    /**
     * Returns the SHA-256 digest of the string as lowercase hex, 64 characters for the 32-byte
     * digest. The string is encoded with the platform default charset, so the hash of a non-ASCII
     * name depends on that charset. A missing algorithm is rethrown unchecked, so callers need no
     * try block.
     */
    private String hashSha256(String submittedString) {
        byte[] shaBytes;
        try {
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            digest.update(submittedString.getBytes());
            shaBytes = digest.digest();
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException("Can't get SHA-256 instance");
        }

        StringBuffer shaHex = new StringBuffer();
        for (int i = 0; i < shaBytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255 before conversion; for example,
            // byte -16 becomes 240 and prints as "f0".
            String hex = Integer.toHexString(0xFF & shaBytes[i]);
            // Integer.toHexString drops leading zeros, so byte 0x0A gives "a". The padding makes
            // it "0a" and keeps two characters per byte.
            if (hex.length() == 1) {
                shaHex.append('0');
            }
            shaHex.append(hex);
        }
        return shaHex.toString();
    }

    // Only the last name goes into the hash; the booking id is not used.
    public String createHashKey(String lastName, String bookingId) {
        // A null last name and an empty one both hash the same input, so they give the same key.
        String input = "";
        if (TextUtils.isEmpty(lastName)) {
            input = "";
        } else {
            input = lastName;
        }

        return hashSha256(input);
    }

    /**
     * Converts the booking, serializes the resulting model with Gson, and uses that whole JSON
     * string as the primary-key value for the lookup.
     */
    public DbMmbBookingModel getBookingModel(MmbBooking mmbBooking) {

        String jsonString = new Gson().toJson(convertBooking(mmbBooking));
        DbMmbBookingModel bookingEntity = findByPrimaryKey(DbMmbBookingModel.class, jsonString);
        return bookingEntity;

    }

    public DbMmbBookingModel findByCompoundKey(String compoundKey) {
        DbMmbBookingModel bookingModel = findFirstByField(DbMmbBookingModel.class, compoundKey, "compoundKey");
        return bookingModel;
    }

    public DbMmbBookingModel findByBookingToken(String bookingToken) {
        return findFirstByField(DbMmbBookingModel.class, bookingToken, "bookingToken");
    }

    public DbBookingSegmentInfant findInfantSegment(String id) {
        DbBookingSegmentInfant infantSegment = null;
        // The Realm closes at the end of this block, so the found object is copied out first,
        // because a managed object cannot be used after close. Any exception in the query or the
        // copy is printed and null is returned.
        try (Realm realm = Realm.getDefaultInstance()) {
            DbBookingSegmentInfant target = realm.where(DbBookingSegmentInfant.class).equalTo("id", id).findFirst();
            infantSegment = realm.copyFromRealm(target);
        }catch (Exception e){
            e.printStackTrace();
        }
        return infantSegment;
    }

    public DbBookingSegmentPassenger findPassengerSegment(String id) {
        DbBookingSegmentPassenger passengerSegment = null;
        // Same pattern as findInfantSegment: query, detach a copy before the Realm closes, and
        // return null after printing any exception.
        try (Realm realm = Realm.getDefaultInstance()) {
            DbBookingSegmentPassenger target = realm.where(DbBookingSegmentPassenger.class).equalTo("id", id).findFirst();
            passengerSegment = realm.copyFromRealm(target);
        }catch (Exception e){
            e.printStackTrace();
        }
        return passengerSegment;
    }

    public DbBookingSegment findSegment(String id) {
        DbBookingSegment segment = null;
        // Same pattern again: the copy replaces the managed object in the same variable before the
        // Realm closes.
        try (Realm realm = Realm.getDefaultInstance()) {
            segment = realm.where(DbBookingSegment.class).equalTo("id", id).findFirst();
            segment = realm.copyFromRealm(segment);
        }catch (Exception e){
            e.printStackTrace();
        }
        return segment;
    }

    /**
     * Parses the JSON into an MmbBooking, converts it through BookingDao, and inserts it through
     * the base class. The entity returned by insertCopy is passed back.
     */
    public DbMmbBookingModel saveBookingJson(String bookingJsonString) {
        DbMmbBookingModel bookingModel = parseBookingJson(bookingJsonString);

        DbMmbBookingModel storedEntity = saveModel(bookingModel);

        return storedEntity;
    }

    public void removeByCompoundKey(String compoundKey) {
        deleteFirstByField(DbMmbBookingModel.class, compoundKey, "compoundKey");
    }

    public List<DbMmbBookingModel> getAllBookings() {
        // Unchecked cast of the base-class result to the booking model type.
        return (List<DbMmbBookingModel>) findAll(DbMmbBookingModel.class);
    }

    public DbMmbBookingModel getFirstBooking() {
        return (DbMmbBookingModel) findFirstObject(DbMmbBookingModel.class);
    }

    protected DbMmbBookingModel parseBookingJson(String jsonString) {
        MmbBooking booking = new Gson().fromJson(jsonString, MmbBooking.class);
        return convertBooking(booking);
    }

    // Clears all cached bookings.
    public void getRealm() {
        deleteAll(DbMmbBookingModel.class);
    }


    public DbMmbBookingModel convertBooking(MmbBooking booking) {
        // Each conversion builds a new BookingDao on the application context; no instance is kept
        // between calls.
        BookingDao dao = new BookingDao(CXMobileApplication.getContext());
        DbMmbBookingModel model = dao.toDbModel(booking);
        return model;

    }

    public DbMmbBookingModel saveModel(DbMmbBookingModel bookingModel) {
        return super.insertCopy(bookingModel);
    }

    /**
     * The value must be an MmbBooking, or the cast throws ClassCastException. The key is ignored,
     * and the method only looks a booking up; nothing is written.
     */
    @Override
    public Object storeValue(String key, Object value) {
        return getBookingModel((MmbBooking)value);
    }

    /**
     * Publishing clears the cache through getRealm, which deletes all DbMmbBookingModel rows.
     */
    @Override
    public void publish() {
        getRealm();
    }

}
