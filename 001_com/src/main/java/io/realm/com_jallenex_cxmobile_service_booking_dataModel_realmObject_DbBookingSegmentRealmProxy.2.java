package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy type that extends the DbBookingSegment model and implements both the proxy and accessor
 * interfaces. The two static helpers here copy a segment out into a plain object tree, and build
 * or update a segment from a JSON object.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy
    extends com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * Builds a plain DbBookingSegment from realmObject, with linked objects copied down to
     * maxDepth. The cache maps each source object to its copy and the shallowest depth it was
     * copied at, so shared or cyclic links end up pointing at one copy. With maxDepth 0, only the
     * plain fields are copied: odPair, transportInfo, OLCIReminder and rebookInfo come back null,
     * and so do both lists. With maxDepth 1, the direct children are copied, but their own links
     * and lists are cut off in the same way.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one past maxDepth, yields null. This is how to-one links at the depth
        // limit become null: the child call receives currentDepth + 1, which is greater than
        // maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment();
            // The copy is cached before any field is filled. A cycle that leads back to this
            // segment then finds the entry and returns it, instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If this object was already copied at the same depth or a shallower one, that copy
            // already reaches at least as deep as this call would, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment) cachedObject.object;
            }
            // Reached from a shallower depth than before, so the cached copy is reused and
            // refilled. Links that were cut off at the deeper depth can now be copied further
            // down.
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment) cachedObject.object;
            // The new shallower depth is recorded so later visits at this depth or deeper reuse
            // the copy.
            cachedObject.minDepth = currentDepth;
        }
        // Only plain values are copied directly. The six link fields are copied through their own
        // proxies, so they obey the depth limit.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$segmentId(realmObject.realmGet$segmentId());
        unmanagedObject.realmSet$marketCompany(realmObject.realmGet$marketCompany());
        unmanagedObject.realmSet$marketSegmentNo(realmObject.realmGet$marketSegmentNo());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$displayStatus(realmObject.realmGet$displayStatus());
        // Deep copy of odPair
        unmanagedObject.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createDetachedCopy(realmObject.realmGet$odPair(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bannerTitle(realmObject.realmGet$bannerTitle());
        // Deep copy of travelBanners
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$travelBanners(null);
        } else {
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner> managedtravelBannersList = realmObject.realmGet$travelBanners();
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner> unmanagedtravelBannersList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner>();
            // The new list is attached before it is filled. Items that cycle back reach this same
            // copy through the cache and see the list already in place.
            unmanagedObject.realmSet$travelBanners(unmanagedtravelBannersList);
            int nextDepth = currentDepth + 1;
            int size = managedtravelBannersList.size();
            for (int i = 0; i < size; i++) {
                // Each item gets nextDepth and the shared cache. If the same banner appears twice,
                // both slots point at one copy.
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createDetachedCopy(managedtravelBannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedtravelBannersList.add(item);
            }
        }

        // Deep copy of transportInfo
        unmanagedObject.realmSet$transportInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createDetachedCopy(realmObject.realmGet$transportInfo(), currentDepth + 1, maxDepth, cache));
        // Deep copy of segmentPassengers
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$segmentPassengers(null);
        } else {
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger> managedsegmentPassengersList = realmObject.realmGet$segmentPassengers();
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger> unmanagedsegmentPassengersList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger>();
            unmanagedObject.realmSet$segmentPassengers(unmanagedsegmentPassengersList);
            int nextDepth = currentDepth + 1;
            int size = managedsegmentPassengersList.size();
            for (int i = 0; i < size; i++) {
                // Same depth and cache rules as the banner list: a passenger that appears twice is
                // copied once.
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createDetachedCopy(managedsegmentPassengersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentPassengersList.add(item);
            }
        }

        unmanagedObject.realmSet$segmentsTicketInfo(realmObject.realmGet$segmentsTicketInfo());
        unmanagedObject.realmSet$remarkMessage(realmObject.realmGet$remarkMessage());
        // Deep copy of OLCIReminder
        unmanagedObject.realmSet$OLCIReminder(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createDetachedCopy(realmObject.realmGet$OLCIReminder(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bridgingID(realmObject.realmGet$bridgingID());
        unmanagedObject.realmSet$journeyId(realmObject.realmGet$journeyId());
        unmanagedObject.realmSet$operateSegmentNo(realmObject.realmGet$operateSegmentNo());
        unmanagedObject.realmSet$operateCompany(realmObject.realmGet$operateCompany());
        unmanagedObject.realmSet$canCheckIn(realmObject.realmGet$canCheckIn());
        unmanagedObject.realmSet$canCancelCheckIn(realmObject.realmGet$canCancelCheckIn());
        unmanagedObject.realmSet$openToCheckIn(realmObject.realmGet$openToCheckIn());
        unmanagedObject.realmSet$isAllPaxCheckedIn(realmObject.realmGet$isAllPaxCheckedIn());
        unmanagedObject.realmSet$isAllPaxNotCheckedIn(realmObject.realmGet$isAllPaxNotCheckedIn());
        unmanagedObject.realmSet$isCancelledByDisruption(realmObject.realmGet$isCancelledByDisruption());
        unmanagedObject.realmSet$isProtectedFromDisruption(realmObject.realmGet$isProtectedFromDisruption());
        // Deep copy of rebookInfo
        unmanagedObject.realmSet$rebookInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createDetachedCopy(realmObject.realmGet$rebookInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isFlown(realmObject.realmGet$isFlown());
        unmanagedObject.realmSet$canGetMBP(realmObject.realmGet$canGetMBP());
        unmanagedObject.realmSet$withinNinetyMins(realmObject.realmGet$withinNinetyMins());
        unmanagedObject.realmSet$withinTwentyFourHrs(realmObject.realmGet$withinTwentyFourHrs());
        unmanagedObject.realmSet$gateNumber(realmObject.realmGet$gateNumber());
        unmanagedObject.realmSet$flightStatus(realmObject.realmGet$flightStatus());
        unmanagedObject.realmSet$travelBubble(realmObject.realmGet$travelBubble());
        unmanagedObject.realmSet$nonTravelBubble(realmObject.realmGet$nonTravelBubble());
        unmanagedObject.realmSet$journeyDestinationCode(realmObject.realmGet$journeyDestinationCode());
        unmanagedObject.realmSet$lastSegmentOriginalCode(realmObject.realmGet$lastSegmentOriginalCode());
        unmanagedObject.realmSet$lastSegmentDepartureTime(realmObject.realmGet$lastSegmentDepartureTime());
        unmanagedObject.realmSet$lastSegmentOperateCompany(realmObject.realmGet$lastSegmentOperateCompany());
        return unmanagedObject;
    }

    /**
     * Turns json into a managed DbBookingSegment. When update is true, it first looks for an
     * existing row by the "id" primary key. Only if that finds nothing does it create a new object
     * with that id. After that, each key present in json overwrites its field. Absent keys leave
     * fields untouched, and explicit nulls clear nullable fields.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields that may be added below: odPair, travelBanners,
        // transportInfo, segmentPassengers, OLCIReminder and rebookInfo.
        final List<String> excludeFields = new ArrayList<String>(6);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment obj = null;
        if (update) {
            Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class);
            DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // org.json's isNull is true both for a JSON null and for an absent key. So with update
            // on, a missing "id" is looked up the same way as a null id.
            if (json.isNull("id")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // Only a result other than -1 is treated as an existing row. With -1, obj stays null
            // and the create path below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy is constructed between the two calls on objectContext. The finally
                // makes the closing call run even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false, or when no row was found. excludeFields is filled only on
        // this path. An updated row never passes it anywhere.
        if (obj == null) {
            // Each link field present in the JSON is listed in excludeFields, which is passed to
            // the creation call. These fields are then set further below from their own nested
            // JSON.
            if (json.has("odPair")) {
                excludeFields.add("odPair");
            }
            if (json.has("travelBanners")) {
                excludeFields.add("travelBanners");
            }
            if (json.has("transportInfo")) {
                excludeFields.add("transportInfo");
            }
            if (json.has("segmentPassengers")) {
                excludeFields.add("segmentPassengers");
            }
            if (json.has("OLCIReminder")) {
                excludeFields.add("OLCIReminder");
            }
            if (json.has("rebookInfo")) {
                excludeFields.add("rebookInfo");
            }
            // On the create path, the "id" key must be present, either with a value or with an
            // explicit null. A null id is passed on as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy) realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy) realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was used and the JSON has no "id" key. No
                // fields have been set at that point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Primitive fields (int index and the booleans below) cannot hold null. An explicit JSON
        // null throws, while an absent key leaves the current value. Fields handled earlier in
        // this method keep the values already set when the throw happens.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$index(json.getInt("index"));
            }
        }
        // String fields follow one pattern: an absent key is skipped, a JSON null stores null, and
        // anything else is stored via getString.
        if (json.has("segmentId")) {
            if (json.isNull("segmentId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentId(json.getString("segmentId"));
            }
        }
        if (json.has("marketCompany")) {
            if (json.isNull("marketCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketCompany(json.getString("marketCompany"));
            }
        }
        if (json.has("marketSegmentNo")) {
            if (json.isNull("marketSegmentNo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketSegmentNo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketSegmentNo(json.getString("marketSegmentNo"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$status(json.getString("status"));
            }
        }
        if (json.has("displayStatus")) {
            if (json.isNull("displayStatus")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$displayStatus(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$displayStatus(json.getString("displayStatus"));
            }
        }
        if (json.has("odPair")) {
            if (json.isNull("odPair")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$odPair(null);
            } else {
                // Nested objects go through their own proxy's createOrUpdateUsingJsonObject with
                // the same update flag. With update on, a nested object whose key matches an
                // existing row is reused rather than duplicated.
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD odPairObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("odPair"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$odPair(odPairObj);
            }
        }
        if (json.has("bannerTitle")) {
            if (json.isNull("bannerTitle")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bannerTitle(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bannerTitle(json.getString("bannerTitle"));
            }
        }
        if (json.has("travelBanners")) {
            if (json.isNull("travelBanners")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$travelBanners(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$travelBanners().clear();
                JSONArray array = json.getJSONArray("travelBanners");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, and it is created or updated with
                    // the same update flag. Duplicates in the array are added once per occurrence.
                    com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$travelBanners().add(item);
                }
            }
        }
        if (json.has("transportInfo")) {
            if (json.isNull("transportInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$transportInfo(null);
            } else {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation transportInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transportInfo"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$transportInfo(transportInfoObj);
            }
        }
        if (json.has("segmentPassengers")) {
            if (json.isNull("segmentPassengers")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentPassengers(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$segmentPassengers().clear();
                JSONArray array = json.getJSONArray("segmentPassengers");
                for (int i = 0; i < array.length(); i++) {
                    // Each passenger object goes through the passenger proxy with the same update
                    // flag, in array order.
                    com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$segmentPassengers().add(item);
                }
            }
        }
        if (json.has("segmentsTicketInfo")) {
            if (json.isNull("segmentsTicketInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentsTicketInfo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentsTicketInfo(json.getString("segmentsTicketInfo"));
            }
        }
        if (json.has("remarkMessage")) {
            if (json.isNull("remarkMessage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$remarkMessage(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$remarkMessage(json.getString("remarkMessage"));
            }
        }
        if (json.has("OLCIReminder")) {
            if (json.isNull("OLCIReminder")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$OLCIReminder(null);
            } else {
                // A JSON null for OLCIReminder clears the link. A JSON object is created or
                // updated first and then linked.
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder OLCIReminderObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("OLCIReminder"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$OLCIReminder(OLCIReminderObj);
            }
        }
        if (json.has("bridgingID")) {
            if (json.isNull("bridgingID")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bridgingID(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bridgingID(json.getString("bridgingID"));
            }
        }
        if (json.has("journeyId")) {
            if (json.isNull("journeyId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyId(json.getString("journeyId"));
            }
        }
        if (json.has("operateSegmentNo")) {
            if (json.isNull("operateSegmentNo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateSegmentNo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateSegmentNo(json.getString("operateSegmentNo"));
            }
        }
        if (json.has("operateCompany")) {
            if (json.isNull("operateCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateCompany(json.getString("operateCompany"));
            }
        }
        // The check-in flags are non-nullable booleans. Null throws, and any other value is read
        // with getBoolean.
        if (json.has("canCheckIn")) {
            if (json.isNull("canCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canCheckIn(json.getBoolean("canCheckIn"));
            }
        }
        if (json.has("canCancelCheckIn")) {
            if (json.isNull("canCancelCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCancelCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canCancelCheckIn(json.getBoolean("canCancelCheckIn"));
            }
        }
        if (json.has("openToCheckIn")) {
            if (json.isNull("openToCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$openToCheckIn(json.getBoolean("openToCheckIn"));
            }
        }
        if (json.has("isAllPaxCheckedIn")) {
            if (json.isNull("isAllPaxCheckedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxCheckedIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isAllPaxCheckedIn(json.getBoolean("isAllPaxCheckedIn"));
            }
        }
        if (json.has("isAllPaxNotCheckedIn")) {
            if (json.isNull("isAllPaxNotCheckedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxNotCheckedIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isAllPaxNotCheckedIn(json.getBoolean("isAllPaxNotCheckedIn"));
            }
        }
        if (json.has("isCancelledByDisruption")) {
            if (json.isNull("isCancelledByDisruption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCancelledByDisruption' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isCancelledByDisruption(json.getBoolean("isCancelledByDisruption"));
            }
        }
        if (json.has("isProtectedFromDisruption")) {
            if (json.isNull("isProtectedFromDisruption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectedFromDisruption' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isProtectedFromDisruption(json.getBoolean("isProtectedFromDisruption"));
            }
        }
        if (json.has("rebookInfo")) {
            if (json.isNull("rebookInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$rebookInfo(null);
            } else {
                // Handled like the other to-one links: null clears the link, and an object is
                // created or updated with the same update flag.
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo rebookInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rebookInfo"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$rebookInfo(rebookInfoObj);
            }
        }
        if (json.has("isFlown")) {
            if (json.isNull("isFlown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isFlown(json.getBoolean("isFlown"));
            }
        }
        if (json.has("canGetMBP")) {
            if (json.isNull("canGetMBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canGetMBP' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canGetMBP(json.getBoolean("canGetMBP"));
            }
        }
        if (json.has("withinNinetyMins")) {
            if (json.isNull("withinNinetyMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withinNinetyMins' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$withinNinetyMins(json.getBoolean("withinNinetyMins"));
            }
        }
        if (json.has("withinTwentyFourHrs")) {
            if (json.isNull("withinTwentyFourHrs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withinTwentyFourHrs' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$withinTwentyFourHrs(json.getBoolean("withinTwentyFourHrs"));
            }
        }
        if (json.has("gateNumber")) {
            if (json.isNull("gateNumber")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$gateNumber(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$gateNumber(json.getString("gateNumber"));
            }
        }
        if (json.has("flightStatus")) {
            if (json.isNull("flightStatus")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$flightStatus(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$flightStatus(json.getString("flightStatus"));
            }
        }
        // travelBubble and nonTravelBubble are set independently. Nothing here keeps them
        // consistent with each other.
        if (json.has("travelBubble")) {
            if (json.isNull("travelBubble")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'travelBubble' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$travelBubble(json.getBoolean("travelBubble"));
            }
        }
        if (json.has("nonTravelBubble")) {
            if (json.isNull("nonTravelBubble")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nonTravelBubble' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$nonTravelBubble(json.getBoolean("nonTravelBubble"));
            }
        }
        if (json.has("journeyDestinationCode")) {
            if (json.isNull("journeyDestinationCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyDestinationCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyDestinationCode(json.getString("journeyDestinationCode"));
            }
        }
        if (json.has("lastSegmentOriginalCode")) {
            if (json.isNull("lastSegmentOriginalCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOriginalCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOriginalCode(json.getString("lastSegmentOriginalCode"));
            }
        }
        if (json.has("lastSegmentDepartureTime")) {
            if (json.isNull("lastSegmentDepartureTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentDepartureTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentDepartureTime(json.getString("lastSegmentDepartureTime"));
            }
        }
        if (json.has("lastSegmentOperateCompany")) {
            if (json.isNull("lastSegmentOperateCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOperateCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOperateCompany(json.getString("lastSegmentOperateCompany"));
            }
        }
        // The returned object is the existing row's proxy on the update path, or the newly created
        // one otherwise.
        return obj;
    }

}
