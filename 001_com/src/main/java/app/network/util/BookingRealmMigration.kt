/*
 * Upgrades the booking Realm schema one version at a time, with each step guarded by the current
 * version. Going from 5 to 6 adds boolean flags to segments and fare-class strings to
 * transportation, then fills existing rows through transform functions. Going from 6 to 7 creates
 * the baggage allowance classes, links them to passengers and infants, and adds a destination code
 * to segments. Starting at version 5 runs both steps, because the counter is advanced after the
 * first. Any other starting version changes nothing. Any two instances compare equal and share one
 * hash code.
 */
package app.network.util

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class BookingRealmMigration : RealmMigration {

  override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    val schema = realm.schema

    var oldV = oldVersion

    // Schema 5 -> 6
    if (oldV == 5L) {
      // The safe calls skip the whole chain if the class is absent. REQUIRED makes the booleans
      // non-null, and the transform sets both to false on every existing segment.
      schema.get("DbBookingSegment")?.addField("travelBubble", Boolean::class.java, FieldAttribute.REQUIRED)
        ?.addField("nonTravelBubble", Boolean::class.java, FieldAttribute.REQUIRED)
        ?.transform(SegmentBoolDefaults)

      // These strings are nullable, but the transform still writes "" into every existing
      // transportation row.
      schema.get("DbBookingTransportation")?.addField("marketSubClass", String::class.java)
      ?.addField("displayMarketFareClass", String::class.java)
        ?.transform(TransportationDefaults)
      // Advancing the counter lets a version-5 database fall through into the 6 to 7 step in the
      // same call.
      oldV++
    }

    // Schema 6 -> 7: baggage allowance data
    if (oldV == 6L) {
      // DbBaggageItem must be created first, because the classes below look it up with
      // schema.get(...)!! and would throw if it were missing.
      schema.create("DbBaggageItem")
        .addField("amount", Int::class.java).addField("unit", String::class.java)

      schema.create("DbCheckInBaggage")
        .addRealmObjectField("standardBaggage", schema.get("DbBaggageItem")!!)
        .addRealmObjectField("total", schema.get("DbBaggageItem")!!)
        .addRealmObjectField("limit", schema.get("DbBaggageItem")!!)

      schema.create("DbCabinBaggage")
        .addRealmObjectField("standardBaggage", schema.get("DbBaggageItem")!!)
        .addRealmObjectField("total", schema.get("DbBaggageItem")!!)
        .addRealmObjectField("limit", schema.get("DbBaggageItem")!!)
        .addField("smallItem", Int::class.java)

      schema.create("DbBookingSegmentBaggageAllowanceDetail")
        .addField("completed", Boolean::class.java)
        .addField("cabinBaggageUnavailable", Boolean::class.java)
        .addRealmObjectField("checkInBaggage", schema.get("DbCheckInBaggage")!!)
        .addRealmObjectField("cabinBaggage", schema.get("DbCabinBaggage")!!)

      // DbProductValue is not created here; it must already be in the schema, or the !! throws.
      schema.create("DbBookingSegmentExtraBaggage")
        .addField("productType", String::class.java)
        .addRealmListField("segmentIds", String::class.java)
        .addField("passengerId", String::class.java)
        .addField("unit", String::class.java)
        .addRealmListField("productValues", schema.get("DbProductValue")!!)

      schema.create("DbBookingSegmentBaggageAllowance")
        .addField("displayName", String::class.java)
        .addField("displayBaggageAllowance", String::class.java)
        .addField("baggageIsTappable", Boolean::class.java)
        .addRealmObjectField(
          "baggageAllowanceDetail",
          schema.get("DbBookingSegmentBaggageAllowanceDetail")!!
        )

      // The linked classes were created just above, so the creation order within this step must be
      // kept.
      schema.get("DbBookingSegmentPassenger")
        ?.addRealmObjectField(
          "baggageAllowance",
          schema.get("DbBookingSegmentBaggageAllowance")!!
        )
        ?.addRealmObjectField(
          "extraBaggage",
          schema.get("DbBookingSegmentExtraBaggage")!!
        )
        ?.addField("brandedFareType", String::class.java)
        ?.addField("displayBrandNameOrFareClass", String::class.java)

      schema.get("DbBookingSegmentInfant")
        ?.addRealmObjectField(
          "baggageAllowance",
          schema.get("DbBookingSegmentBaggageAllowance")!!
        )
      // Existing segments get "" as their destination code through JourneyCodeDefaults.
      schema.get("DbBookingSegment")?.addField("journeyDestinationCode", String::class.java)
        ?.transform(JourneyCodeDefaults)
    }
  }

  override fun equals(obj: Any?): Boolean {
    if (obj == null) return false
    return obj is BookingRealmMigration
  }

  override fun hashCode(): Int {
    return this.javaClass.hashCode()
  }

  companion object {
    private val TAG = BookingRealmMigration::class.java.simpleName
    /**
     * Must equal the version reached by the last step above, which is 7.
     */
    const val TARGET_SCHEMA_VERSION = 7
  }
}

// Default values for the fields added to existing objects
private object SegmentBoolDefaults : RealmObjectSchema.Function {
  override fun apply(obj: DynamicRealmObject) {
    obj.set("travelBubble", false)
    obj.set("nonTravelBubble", false)
  }
}

private object TransportationDefaults : RealmObjectSchema.Function {
  override fun apply(obj: DynamicRealmObject) {
    obj.set("marketSubClass", "")
    obj.set("displayMarketFareClass", "")
  }
}

private object JourneyCodeDefaults : RealmObjectSchema.Function {
  override fun apply(obj: DynamicRealmObject) {
    obj.set("journeyDestinationCode", "")
  }
}
