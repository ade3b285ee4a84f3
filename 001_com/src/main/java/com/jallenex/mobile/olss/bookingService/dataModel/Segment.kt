/*
 * Describes one flight segment, read from JSON by Gson and stored through Realm, with nested
 * upcoming action, arrival and departure, deadlines, passengers and identification. Nullable
 * nested objects start as fresh instances, so an absent JSON block leaves defaults rather than
 * null unless the payload sends null explicitly.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_SegmentRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * The class is open and every parameter has a default because Realm subclasses need a no-argument
 * constructor, which Kotlin generates only when all parameters have defaults.
 */
open class Segment(
        journeyId: String = "",
        segmentId: String = "",
        cabinClass: String = "",
        carrierCode: String = "",
        flightDate: String = "",
        flightNumber: String = "",
        status: String = "",
        upcomingAction: UpcomingAction? = UpcomingAction(),
        arrival: LocationInfo? = LocationInfo(),
        departure: LocationInfo? = LocationInfo(),
        deadlines: Deadlines? = Deadlines(),
        passengers: RealmList<Passenger> = RealmList(),
        identification: Identification? = Identification()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_SegmentRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("journeyId")
    private var journeyIdValue: String = journeyId
    var journeyId: String
        get() = `realmGet$journeyId`()
        set(value) = `realmSet$journeyId`(value)
    override fun `realmGet$journeyId`(): String = journeyIdValue
    override fun `realmSet$journeyId`(value: String) {
        journeyIdValue = value
    }

    @SerializedName("segmentId")
    private var segmentIdValue: String = segmentId
    var segmentId: String
        get() = `realmGet$segmentId`()
        set(value) = `realmSet$segmentId`(value)
    override fun `realmGet$segmentId`(): String = segmentIdValue
    override fun `realmSet$segmentId`(value: String) {
        segmentIdValue = value
    }

    @SerializedName("cabinClass")
    private var cabinClassValue: String = cabinClass
    var cabinClass: String
        get() = `realmGet$cabinClass`()
        set(value) = `realmSet$cabinClass`(value)
    override fun `realmGet$cabinClass`(): String = cabinClassValue
    override fun `realmSet$cabinClass`(value: String) {
        cabinClassValue = value
    }

    @SerializedName("carrierCode")
    private var carrierCodeValue: String = carrierCode
    var carrierCode: String
        get() = `realmGet$carrierCode`()
        set(value) = `realmSet$carrierCode`(value)
    override fun `realmGet$carrierCode`(): String = carrierCodeValue
    override fun `realmSet$carrierCode`(value: String) {
        carrierCodeValue = value
    }

    @SerializedName("flightDate")
    private var flightDateValue: String = flightDate
    var flightDate: String
        get() = `realmGet$flightDate`()
        set(value) = `realmSet$flightDate`(value)
    override fun `realmGet$flightDate`(): String = flightDateValue
    override fun `realmSet$flightDate`(value: String) {
        flightDateValue = value
    }

    @SerializedName("flightNumber")
    private var flightNumberValue: String = flightNumber
    var flightNumber: String
        get() = `realmGet$flightNumber`()
        set(value) = `realmSet$flightNumber`(value)
    override fun `realmGet$flightNumber`(): String = flightNumberValue
    override fun `realmSet$flightNumber`(value: String) {
        flightNumberValue = value
    }

    @SerializedName("status")
    private var statusValue: String = status
    var status: String
        get() = `realmGet$status`()
        set(value) = `realmSet$status`(value)
    override fun `realmGet$status`(): String = statusValue
    override fun `realmSet$status`(value: String) {
        statusValue = value
    }

    @SerializedName("upcomingAction")
    private var upcomingActionValue: UpcomingAction? = upcomingAction
    var upcomingAction: UpcomingAction?
        get() = `realmGet$upcomingAction`()
        set(value) = `realmSet$upcomingAction`(value)
    override fun `realmGet$upcomingAction`(): UpcomingAction? = upcomingActionValue
    override fun `realmSet$upcomingAction`(value: UpcomingAction?) {
        upcomingActionValue = value
    }

    @SerializedName("arrival")
    private var arrivalValue: LocationInfo? = arrival
    var arrival: LocationInfo?
        get() = `realmGet$arrival`()
        set(value) = `realmSet$arrival`(value)
    override fun `realmGet$arrival`(): LocationInfo? = arrivalValue
    override fun `realmSet$arrival`(value: LocationInfo?) {
        arrivalValue = value
    }

    @SerializedName("departure")
    private var departureValue: LocationInfo? = departure
    var departure: LocationInfo?
        get() = `realmGet$departure`()
        set(value) = `realmSet$departure`(value)
    override fun `realmGet$departure`(): LocationInfo? = departureValue
    override fun `realmSet$departure`(value: LocationInfo?) {
        departureValue = value
    }

    @SerializedName("deadlines")
    private var deadlinesValue: Deadlines? = deadlines
    var deadlines: Deadlines?
        get() = `realmGet$deadlines`()
        set(value) = `realmSet$deadlines`(value)
    override fun `realmGet$deadlines`(): Deadlines? = deadlinesValue
    override fun `realmSet$deadlines`(value: Deadlines?) {
        deadlinesValue = value
    }

    @SerializedName("passengers")
    private var passengersValue: RealmList<Passenger> = passengers
    var passengers: RealmList<Passenger>
        get() = `realmGet$passengers`()
        set(value) = `realmSet$passengers`(value)
    override fun `realmGet$passengers`(): RealmList<Passenger> = passengersValue
    override fun `realmSet$passengers`(value: RealmList<Passenger>) {
        passengersValue = value
    }

    @SerializedName("identification")
    private var identificationValue: Identification? = identification
    var identification: Identification?
        get() = `realmGet$identification`()
        set(value) = `realmSet$identification`(value)
    override fun `realmGet$identification`(): Identification? = identificationValue
    override fun `realmSet$identification`(value: Identification?) {
        identificationValue = value
    }

    companion object {
        /**
         * Pinned serial version keeps Serializable round-trips stable.
         */
        private const val serialVersionUID = -1459365446324897922L
    }
}
