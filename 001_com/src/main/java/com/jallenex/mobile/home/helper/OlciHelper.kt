/*
 * Builds, stores and reads passenger data for online check-in. createPassengerIndexMap turns the
 * passenger list into a map keyed by passengerID, where each entry carries its list position, a
 * "P"-numbered display label and any infant's id. It then saves the map as JSON in the default
 * shared preferences through saveIndexMap before returning it. buildPassengerRequest later
 * flattens the chosen entries into one list of ids for a journey. The noneCheckedIn and
 * allCheckedIn pairs answer the same status question for plain model lists and for Realm-stored
 * passengers.
 */
package com.jallenex.mobile.home.helper

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.PassengersModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel as OlciPassengerIndexModel
import com.google.gson.Gson
import io.realm.RealmList

class OlciHelper {
    companion object {
        fun createPassengerIndexMap(context: Context, passengersModelList: List<PassengersModel>):
                Map<String, OlciPassengerIndexModel> {
            // store passenger index model
            val passengerIndexMap = HashMap<String, OlciPassengerIndexModel>()
            passengersModelList.forEach { passenger ->
                val orderIndex = passengersModelList.indexOf(passenger)
                val displayIndex = "P" + (passengersModelList.indexOf(passenger) + 1)
                val adultId = passenger.passengerID
                val passengerIndexModel = OlciPassengerIndexModel(orderIndex, displayIndex, adultId, "")

                // Attach the id of the infant travelling with this passenger
                if (passenger.infantList != null && passenger.infantList.size > 0) {
                    // Only the first infant is recorded, and the cast throws if that element is
                    // not a HubPassenger.
                    val mInfant = passenger.infantList[0] as HubPassenger
                    // TextUtils.isEmpty is true for both null and "", so either case falls back to
                    // uniqueCustomerId.
                    val infantId = if (TextUtils.isEmpty(mInfant.passengerID)) mInfant.uniqueCustomerId else mInfant.passengerID
                    passengerIndexModel.infantId = infantId
                }
                // A repeated passengerID overwrites the earlier entry, so the map can hold fewer
                // entries than the list.
                passengerIndexMap[passenger.passengerID] = passengerIndexModel
            }
            OlciHelper.saveIndexMap(context, passengerIndexMap)
            return passengerIndexMap
        }

        /**
         * An empty list returns true here and also from allCheckedIn, so both checks can hold at
         * the same time.
         */
        fun noneCheckedIn(passengers: List<PassengersModel>): Boolean {
            passengers.forEach { passenger ->
                if (passenger.isCheckedIn) {
                    return false
                }
            }
            return true
        }

        fun noneCheckedIn(passengers: RealmList<DbBookingSegmentPassenger>): Boolean {
            passengers.forEach { passenger ->
                if (passenger.isCheckedIn) {
                    return false
                }
            }
            return true
        }

        fun allCheckedIn(passengers: List<PassengersModel>): Boolean {
            passengers.forEach { passenger ->
                if (!passenger.isCheckedIn) {
                    return false
                }
            }
            return true
        }


        fun allCheckedIn(passengers: RealmList<DbBookingSegmentPassenger>): Boolean {
            passengers.forEach { passenger ->
                if (!passenger.isCheckedIn) {
                    return false
                }
            }
            return true
        }

        fun buildPassengerRequest(journeyId: String, checkedPassengerMap: MutableMap<String, OlciPassengerIndexModel>): OlciPassengerRequestModel {
            val passengerIdList = mutableListOf<String>()
            checkedPassengerMap.forEach { entry ->
                val passenger = entry.value
                // Each infant id follows its adult's id, and the list follows the map's iteration
                // order.
                passengerIdList.add(passenger.uniqueCustomerId)
                // An empty or null infantId adds nothing, so passengers without infants contribute
                // one id each.
                if (!TextUtils.isEmpty(passenger.infantId)) {
                    passengerIdList.add(passenger.infantId)
                }
            }

            val olciPassengerRequestModel = OlciPassengerRequestModel()
            olciPassengerRequestModel.journeyId = journeyId
            olciPassengerRequestModel.passengers = passengerIdList
            return olciPassengerRequestModel
        }

        fun saveIndexMap(context: Context, indexMap: Map<String, OlciPassengerIndexModel>) {
            var mGSon = Gson()
            // The whole map, keys included, is serialised into one string that replaces any
            // earlier value under the key.
            val indexMapStr = mGSon.toJson(indexMap)
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putString("TAG_OLCI_PASSENGER_INDEX_MAP", indexMapStr)
            // apply writes in the background, so the call returns before the value reaches disk.
            editor.apply()
        }
    }
}
