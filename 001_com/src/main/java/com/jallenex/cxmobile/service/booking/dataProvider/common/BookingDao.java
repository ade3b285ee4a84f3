/*
 * Converts MmbBooking objects into DbMmbBookingModel records and stores, finds and deletes them
 * through the RealmDao helpers. toDbModel is the core path: serializeBooking fills display fields
 * on the source booking and turns it into JSON, Gson reads that JSON back as the database model,
 * and hashed ids are then set on the booking, its segments, passengers and infants. Each child id
 * is the SHA-256 hex of its parent's id plus a local part, so the same passenger gets different
 * ids in different segments. mergeSummary and rebuildCompoundKeys both load every stored booking,
 * delete them all and save a recomputed list, so the load has to come before the delete.
 */
package com.jallenex.cxmobile.service.booking.dataProvider.common;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class BookingDao extends RealmDao<DbMmbBookingModel> {

    /**
     * Digest name used by sha256Hex; every compound key and child id built here is a hash under
     * this algorithm.
     */
    private final String ALGORITHM = "SHA-256";

    /**
     * Kept only so toDbModel can read the signed-in id from UserSessionManager.
     */
    private final Context context;

    public BookingDao(final Context context) {
        this.context = context;
    }

    /**
     * Mutates the passed booking in place before turning it into JSON, so the derived fields
     * (passenger count and position, seat display text, action string) end up in the JSON that
     * toDbModel reads back.
     */
    private String serializeBooking(final MmbBooking booking) {

        if (booking.getSegments() != null) {
            for (BookingSegment segment : booking.getSegments()) {
                if (segment.getSegmentPassengers() != null) {
                    int currentPosition = 0;
                    for (final BookingSegmentPassenger psg : segment.getSegmentPassengers()) {
                        psg.setTotalPax(segment.getSegmentPassengers().size());
                        // Positions are 1-based: with three passengers they get 1, 2 and 3, and
                        // each gets a total of 3.
                        psg.setCurrentPosition(++currentPosition);

                        // Count and position are set before this check, so passengers without a
                        // seat or with no selected seats still get them.
                        if (psg.getSeat() == null) continue;
                        if (psg.getSeat().getSelectedSeat() == null ||
                                psg.getSeat().getSelectedSeat().size() <= 0)
                            continue;
                        // Joins the selected seats with commas and uses the first as the
                        // preference type, e.g. ["12A","12B"] gives display "12A,12B" and
                        // preference "12A".
                        StringBuffer strBufRes = new StringBuffer();
                        for (int seatIndex = 0; seatIndex < psg.getSeat().getSelectedSeat().size(); seatIndex++) {
                            if (seatIndex == 0) {
                                psg.getSeat().setSeatPreferenceType(psg.getSeat().getSelectedSeat().get(seatIndex));
                            }
                            strBufRes.append(psg.getSeat().getSelectedSeat().get(seatIndex));
                            if (seatIndex < (psg.getSeat().getSelectedSeat().size() - 1)) {
                                strBufRes.append(",");
                            }
                        }
                        psg.getSeat().setDisplaySelection(strBufRes.toString());
                    }
                }
                BookingSegmentOLCIReminder reminder = segment.getOLCIReminder();
                if (reminder != null) {
                    List<String> actions = reminder.getActions();
                    if (actions != null && actions.size() > 0) {
                        StringBuilder strBuilder = new StringBuilder();
                        for (String strAction : actions) {
                            // Every action is followed by a comma, so ["a","b"] becomes "a,b,"
                            // with a trailing comma.
                            strBuilder.append(strAction).append(",");
                        }
                        reminder.setActionsStr(strBuilder.toString());
                    }
                }
            }
        }
        return new Gson().toJson(booking);
    }

    private String sha256Hex(String input) {
        byte[] defaultBytes = null;
        try {
            MessageDigest algorithm = MessageDigest.getInstance(ALGORITHM);
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            algorithm.update(input.getBytes());
            defaultBytes = algorithm.digest();
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException("Can't get " + ALGORITHM + " instance");
        }

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < defaultBytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255, e.g. byte -1 becomes "ff";
            // single digits like "5" get a leading zero below, so the result is always 64 hex
            // characters.
            String hex = Integer.toHexString(0xff & defaultBytes[i]);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }

        return hexString.toString();
    }

    public String buildCompoundKey(final String bookingRef, final String etNumber) {
        // The key is the SHA-256 hex of the booking reference; a null or empty reference is hashed
        // as the empty string, so all such bookings share one key.
        final String concat = "" + (TextUtils.isEmpty(bookingRef) ? "" : bookingRef);
        return sha256Hex(concat);
    }

    public DbMmbBookingModel createBooking(final MmbBooking booking) {
        // Builds the model and hands it to createObject as a JSON string.
        return createObject(DbMmbBookingModel.class, new Gson().toJson(toDbModel(booking)));
    }

    public DbMmbBookingModel findByCompoundKey(final String compoundKey) {
        // Returns null when no stored booking has this compoundKey or the lookup throws.
        return findFirst(DbMmbBookingModel.class, compoundKey, "compoundKey");
    }

    public DbMmbBookingModel toDbModel(final MmbBooking booking) {
        // The input booking is changed by this call, see serializeBooking.
        String serializedMmbBooking = serializeBooking(booking);
        // Relies on the JSON field names of MmbBooking matching those of DbMmbBookingModel; fields
        // without a match are left unset.
        final DbMmbBookingModel model = new Gson().fromJson(serializedMmbBooking, DbMmbBookingModel.class);
        final String compoundKey = buildCompoundKey(booking.getBookingReference(), booking.geteTicketNumber());
        model.setCompoundKey(compoundKey);

        final DbBookingBasicInformation basicInfo = new DbBookingBasicInformation();
        basicInfo.setBookingPNR(booking.getBookingReference());
        basicInfo.setBookingType(booking.getBookingType());
        model.setBasicInformation(basicInfo);
        model.setSigninID(UserSessionManager.getSigninId(context));

        // The ticket info list is always set, empty when the booking has none.
        RealmList<DbBookingTicketInfo> displayBookingTicketInfo = new RealmList<>();
        final List<String> bookingTicketInfo = booking.getBookingTicketInfo();
        if (bookingTicketInfo != null && bookingTicketInfo.size() > 0) {
            for (String strTicketInfo : bookingTicketInfo) {
                displayBookingTicketInfo.add(DbBookingTicketInfo.create(strTicketInfo));
            }
        }
        model.setDisplayBookingTicketInfo(displayBookingTicketInfo);

        final RealmList<DbBookingSegment> dbSegments = model.getSegments();
        if (dbSegments != null) {
            for (int i = 0; i < dbSegments.size(); i++) {
                final DbBookingSegment dbSegment = dbSegments.get(i);
                // Segment id is the hash of the booking key with the index appended as text, e.g.
                // key "ab…" and index 0 hash "ab…0", so ids change if segment order changes.
                final String sgtCompoundKey = sha256Hex(compoundKey + i);
                dbSegment.setId(sgtCompoundKey);
                dbSegment.setIndex(i);

                // The first segment's id is copied to the booking so it can be found without
                // searching the list.
                if (i == model.getFirstSegmentIndex()) model.setFirstSegmentCompoundKey(sgtCompoundKey);

                if (dbSegment.getSegmentPassengers() != null) {
                    final RealmList<DbBookingSegmentPassenger> psgs = dbSegment.getSegmentPassengers();
                    for (final DbBookingSegmentPassenger psg : psgs) {
                        // Passenger id hashes the segment id plus the passenger id, and infant ids
                        // below hash the passenger's new id plus the infant's id, so ids are
                        // unique per segment.
                        final String psgId = dbSegment.getId() + psg.getPassengerId();
                        psg.setId(sha256Hex(psgId));
                        if (psg.getInfants() != null && psg.getInfants().size() > 0) {
                            for (DbBookingSegmentInfant infant : psg.getInfants()) {
                                final String infantId = psg.getId() + infant.getPassengerId();
                                infant.setId(sha256Hex(infantId));

                            }
                        }
                    }
                }
            }
        }

        // break leaves only the passenger loop, so if several segments mark a primary passenger,
        // the one in the last such segment wins.
        if (booking.getSegments() != null) {
            for (BookingSegment segment : booking.getSegments()) {
                if (segment.getSegmentPassengers() != null) {
                    for (BookingSegmentPassenger psg : segment.getSegmentPassengers()) {
                        if (psg.isPrimaryPassenger()) {
                            // Unlike the per-segment ids, this identifier hashes the passenger id
                            // alone, so it is the same in every segment.
                            model.setPrimaryPaxIdentifier(sha256Hex(psg.getPassengerId()));
                            model.setPrimaryPaxId(psg.getPassengerId());
                            break;
                        }
                    }
                }
            }
        }


        if (dbSegments != null) {
            for (DbBookingSegment segment : dbSegments) {
                final RealmList<DbBookingSegmentPassenger> psgs = segment.getSegmentPassengers();
                if (psgs != null) {
                    for (DbBookingSegmentPassenger psg : psgs) {
                        final RealmList<DbSegmentPassengerBanner> banner = psg.getBanners();
                        if (banner != null) {
                            final RealmList<DbSegmentPassengerBanner> bannerTitle = new RealmList<>();
                            for (DbSegmentPassengerBanner bnr : banner) {
                                // Keeps only banners of type imageTitle, textAndImageTitle or
                                // pressreaderDynamicBanner, compared case-insensitively; all other
                                // banners are dropped from the stored model.
                                if ("imageTitle".equalsIgnoreCase(bnr.getType()) || "textAndImageTitle".equalsIgnoreCase(bnr.getType()) || "pressreaderDynamicBanner".equalsIgnoreCase(bnr.getType())) {
                                    bannerTitle.add(bnr);
                                }
                            }
                            // A passenger whose banner list is null keeps null rather than an
                            // empty list.
                            psg.setBanners(bannerTitle);
                        }
                    }
                }
            }
        }

        return model;
    }

    @SuppressWarnings("unused")
    public void rebuildCompoundKeys() {
        final List<DbMmbBookingModel> dataList = findAllBookings();
        // The list was read first because this clears the stored bookings; each one is then saved
        // again below.
        deleteAll();
        for (DbMmbBookingModel oBooking : dataList) {
            try {
                final String compoundKey = buildCompoundKey(oBooking.getBookingReference(), oBooking.geteTicketNumber());
                oBooking.setCompoundKey(compoundKey);
                final RealmList<DbBookingSegment> dbSegments = oBooking.getSegments();
                if (dbSegments != null) {
                    for (int i = 0; i < dbSegments.size(); i++) {
                        final DbBookingSegment dbSegment = dbSegments.get(i);
                        final String sgtCompoundKey = sha256Hex(compoundKey + i);
                        dbSegment.setId(sgtCompoundKey);
                        if (i == oBooking.getFirstSegmentIndex())
                            oBooking.setFirstSegmentCompoundKey(sgtCompoundKey);

                        if (dbSegment.getSegmentPassengers() != null) {
                            final RealmList<DbBookingSegmentPassenger> psgs = dbSegment.getSegmentPassengers();
                            for (final DbBookingSegmentPassenger psg : psgs) {
                                final String psgId = dbSegment.getId() + psg.getPassengerId();
                                psg.setId(sha256Hex(psgId));
                                if (psg.isPrimaryPassenger()) {
                                    oBooking.setPrimaryPaxIdentifier(sha256Hex(psg.getPassengerId()));
                                }
                                if (psg.getInfants() != null && psg.getInfants().size() > 0) {
                                    for (DbBookingSegmentInfant infant : psg.getInfants()) {
                                        final String infantId = psg.getId() + infant.getPassengerId();
                                        infant.setId(sha256Hex(infantId));

                                    }
                                }
                            }
                        }
                    }
                }
                saveObject(oBooking);
            } catch (Exception oException) {
                oException.printStackTrace();
                // Since every booking was already deleted, a booking whose ids failed to rebuild
                // is still saved so it is not lost.
                try {
                    saveObject(oBooking);
                } catch (Exception oSaveException) {
                    oSaveException.printStackTrace();
                }
            }
        }
    }

    public DbMmbBookingModel findByBookingToken(final String bookingToken) {
        return findFirst(DbMmbBookingModel.class, bookingToken, "bookingToken");
    }

    public List<DbMmbBookingModel> findAllBookings() {
        // Gets an empty list, not null, when the query fails.
        return (List<DbMmbBookingModel>) findAll(DbMmbBookingModel.class);
    }

    public DbMmbBookingModel saveObject(final DbMmbBookingModel data) {
        // Widens the inherited protected saveObject to public; returns null if the save fails.
        return super.saveObject(data);
    }

    public void deleteByCompoundKey(final String value) {
        // Deletes only the first booking with this key; no match does nothing.
        deleteFirst(DbMmbBookingModel.class, value, "compoundKey");
    }

    public void deleteAll() {
        deleteAll(DbMmbBookingModel.class);
    }

    /**
     * Replaces the stored booking list with the bookings in the summary, keeping detail already
     * stored for bookings that reappear; stored bookings not in the summary are deleted.
     */
    public List<DbMmbBookingModel> mergeSummary(final BookingSummary summary) {
        List<DbMmbBookingModel> originDataList = findAllBookings();
        final List<DbMmbBookingModel> dataList = new ArrayList<>();
        for (final MmbBooking booking : summary.getBookings()) {
            // The summary flag is set before conversion so it is carried into the JSON and the
            // model.
            booking.setSummary(true);
            dataList.add(toDbModel(booking));
        }

        //Merge booking detail to summary if exist
        if (originDataList != null && originDataList.size() > 0) {
            for (int j = 0; j < dataList.size(); j++) {
                for (DbMmbBookingModel oBooking : originDataList) {
                    if (oBooking.getCompoundKey().equals(dataList.get(j).getCompoundKey())) {
                        // The stored booking takes the summary fields and replaces the new model
                        // in the list, keeping its own detail fields.
                        oBooking.copyBookingSummary2Current(dataList.get(j));
                        dataList.set(j, oBooking);
                    }
                }
            }
            // Delete runs only when something was stored, and after the merge so the matched
            // stored objects are already in dataList for the save below.
            deleteAll();
        }

        for (DbMmbBookingModel oBooking : dataList) {
            saveObject(oBooking);
        }
        return dataList;
    }

}
