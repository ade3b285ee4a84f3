package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * This is built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * android.util.JsonReader exists only from API level 11, which is why this method carries the
     * Honeycomb target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built with its plain constructor and filled field by field. A name that
        // appears twice leaves the later value in place.
        DbBookingSegment obj = new DbBookingSegment();
        // The input must start with a JSON object. Otherwise beginObject throws before any field
        // is read.
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first is required because JsonReader.nextString throws on a null token.
                // Android's JsonReader also returns a bare number as its text here, so "id": 5 is
                // stored as "5".
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // This flag is set even when the value is an explicit null, so {"id": null} passes
                // the primary-key check below. Only a missing "id" name is rejected.
                foundPrimaryKey = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value when the exception propagates. Non-nullable int and boolean fields
                    // reject null outright rather than falling back to a default.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // nextInt throws if the value is not an integer that fits in an int, for
                    // example 3.5 or a value above 2147483647.
                    obj.realmSet$index(reader.nextInt());
                }
            } else if (name.equals("segmentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$segmentId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$segmentId(null);
                }
            } else if (name.equals("marketCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$marketCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marketCompany(null);
                }
            } else if (name.equals("marketSegmentNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$marketSegmentNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marketSegmentNo(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("displayStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayStatus(null);
                }
            } else if (name.equals("odPair")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$odPair(null);
                } else {
                    // The nested parser must read the entire odPair object, including its braces,
                    // so the outer loop resumes at the next name. Any exception it throws, such as
                    // a missing nested primary key, propagates out of this method.
                    obj.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bannerTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bannerTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bannerTitle(null);
                }
            } else if (name.equals("travelBanners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$travelBanners(null);
                } else {
                    // A fresh list replaces any earlier one. A repeated "travelBanners" name keeps
                    // only the last array, an empty array gives an empty list, and a JSON null
                    // gives a null list.
                    obj.realmSet$travelBanners(new RealmList<DbBookingSegmentTravelBanner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createUsingJsonStream(realm, reader);
                        // Items are appended in array order. Each element is parsed by its own
                        // proxy, which must consume exactly one JSON object so the loop lands on
                        // the next element or the closing bracket.
                        obj.realmGet$travelBanners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("transportInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transportInfo(null);
                } else {
                    obj.realmSet$transportInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("segmentPassengers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$segmentPassengers(null);
                } else {
                    // The same rules apply as for travelBanners: the last array wins, [] gives an
                    // empty list, and null gives a null list.
                    obj.realmSet$segmentPassengers(new RealmList<DbBookingSegmentPassenger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$segmentPassengers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("segmentsTicketInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$segmentsTicketInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$segmentsTicketInfo(null);
                }
            } else if (name.equals("remarkMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$remarkMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$remarkMessage(null);
                }
            } else if (name.equals("OLCIReminder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$OLCIReminder(null);
                } else {
                    // As with the other nested objects, a null token stores a null reference.
                    // Anything else is handed whole to the nested proxy's parser.
                    obj.realmSet$OLCIReminder(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bridgingID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bridgingID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bridgingID(null);
                }
            } else if (name.equals("journeyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$journeyId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$journeyId(null);
                }
            } else if (name.equals("operateSegmentNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operateSegmentNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operateSegmentNo(null);
                }
            } else if (name.equals("operateCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operateCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operateCompany(null);
                }
            } else if (name.equals("canCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
                } else {
                    // nextBoolean accepts only true or false tokens. A string such as "true" or a
                    // number makes it throw.
                    obj.realmSet$canCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("canCancelCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCancelCheckIn' to null.");
                } else {
                    obj.realmSet$canCancelCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("openToCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
                } else {
                    obj.realmSet$openToCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("isAllPaxCheckedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxCheckedIn' to null.");
                } else {
                    obj.realmSet$isAllPaxCheckedIn(reader.nextBoolean());
                }
            } else if (name.equals("isAllPaxNotCheckedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxNotCheckedIn' to null.");
                } else {
                    obj.realmSet$isAllPaxNotCheckedIn(reader.nextBoolean());
                }
            } else if (name.equals("isCancelledByDisruption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCancelledByDisruption' to null.");
                } else {
                    obj.realmSet$isCancelledByDisruption(reader.nextBoolean());
                }
            } else if (name.equals("isProtectedFromDisruption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectedFromDisruption' to null.");
                } else {
                    obj.realmSet$isProtectedFromDisruption(reader.nextBoolean());
                }
            } else if (name.equals("rebookInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rebookInfo(null);
                } else {
                    // A null token stores no rebook info. Any other token, including one that is
                    // not an object, goes to the nested parser, which decides whether it is
                    // acceptable.
                    obj.realmSet$rebookInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("isFlown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
                } else {
                    obj.realmSet$isFlown(reader.nextBoolean());
                }
            } else if (name.equals("canGetMBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canGetMBP' to null.");
                } else {
                    obj.realmSet$canGetMBP(reader.nextBoolean());
                }
            } else if (name.equals("withinNinetyMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withinNinetyMins' to null.");
                } else {
                    obj.realmSet$withinNinetyMins(reader.nextBoolean());
                }
            } else if (name.equals("withinTwentyFourHrs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withinTwentyFourHrs' to null.");
                } else {
                    obj.realmSet$withinTwentyFourHrs(reader.nextBoolean());
                }
            } else if (name.equals("gateNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gateNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gateNumber(null);
                }
            } else if (name.equals("flightStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$flightStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$flightStatus(null);
                }
            } else if (name.equals("travelBubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'travelBubble' to null.");
                } else {
                    obj.realmSet$travelBubble(reader.nextBoolean());
                }
            } else if (name.equals("nonTravelBubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nonTravelBubble' to null.");
                } else {
                    obj.realmSet$nonTravelBubble(reader.nextBoolean());
                }
            } else if (name.equals("journeyDestinationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$journeyDestinationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$journeyDestinationCode(null);
                }
            } else if (name.equals("lastSegmentOriginalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentOriginalCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentOriginalCode(null);
                }
            } else if (name.equals("lastSegmentDepartureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentDepartureTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentDepartureTime(null);
                }
            } else if (name.equals("lastSegmentOperateCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentOperateCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentOperateCompany(null);
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so new server fields do not break parsing. Name matching is
                // case-sensitive, so "ID" is skipped rather than treated as the key.
                reader.skipValue();
            }
        }
        // This fails if the reader is not at the closing brace. Every branch above consumes
        // exactly one value, which keeps the reader aligned.
        reader.endObject();
        // This check runs after endObject, so a missing id is reported only once the whole object
        // has been read. An exception thrown inside the loop instead leaves the reader part-way
        // through the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The caller gets whatever this call returns, not obj itself. Fields missing from the JSON
        // keep whatever the freshly constructed object held. An empty ImportFlag array means no
        // import flags are passed.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * This returns the same instance on every call, so callers must not modify it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

}
