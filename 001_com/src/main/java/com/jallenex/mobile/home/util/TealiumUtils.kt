/*
 * Builds analytics event models and key/value maps for the home screen and passes them to the
 * tracker held by AppCore. Page views go from trackPage through getPageValues to sendPageTracking
 * and are sent with code 0. Click events go through trackEvent or sendEventWithCustomMap and are
 * sent with code 1. An offer or news click combines a promo event model with a custom map that
 * holds the clicked banner's id and its position. Each send is skipped without error when AppCore
 * has no instance or no tracker.
 */
package com.jallenex.mobile.home.util

import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.CommonEventModel
import com.jallenex.mobile.home.dataModel.PageTaggingValues

class TealiumUtils {

    companion object {

        fun buildHomeCtaEvent(actionText: String): CommonEventModel {
            return CommonEventModel("", "USER-INTERACTIONS::APP", "HOME::CTA::CLICK", actionText, "1")
        }

        fun trackPage(pageIdentifier: String, pageIdList: List<String>? = null) {
            sendPageTracking(getPageValues(pageIdentifier, pageIdList))
        }

        fun trackEvent(eventModel: CommonEventModel, eventName: String) {
            val eventMap = HashMap<String, Any>()
            eventMap["eventName"] = eventName
            eventMap["eventModel"] = eventModel
            // Because of the safe calls, a missing AppCore instance or tracker drops the event and
            // reports nothing to the caller.
            AppCore.getInstance()?.tracker?.track(1, eventMap)
        }

        fun buildFlightCardEvent(actionText: String): CommonEventModel {
            return CommonEventModel("", "USER-INTERACTIONS::APP", "HOME::FLIGHTCARD::CLICK", actionText, "1")
        }

        fun trackOfferOrNewsClick(type: OfferAndNewsEventTaggingType, index: Int, idList: List<String>, eventName: String) {
            val eventModelForOfferOrNews = buildEventModelForOfferOrNews(type)
            // The index must be a valid position in idList, or building the custom map throws
            // IndexOutOfBoundsException before anything is sent.
            val customDataMap = buildCustomDataMapForOfferOrNews(type, index, idList)
            sendEventWithCustomMap(eventModelForOfferOrNews, eventName, customDataMap)
        }

        private fun buildEventModelForOfferOrNews(type: OfferAndNewsEventTaggingType): CommonEventModel {
            val attribute = when (type) {
                OfferAndNewsEventTaggingType.OFFER -> "HOMESCREEN::OFFER-CARDS"
                OfferAndNewsEventTaggingType.NEWS -> "HOMESCREEN::LATEST-NEWS"
            }
            return CommonEventModel("", "EC", "EC::PROMO_CLICK", attribute, "1")
        }

        private fun buildCustomDataMapForOfferOrNews(
            type: OfferAndNewsEventTaggingType,
            offerPosition: Int,
            idList: List<String>
        ): HashMap<String, Any> {
            val customDataMap = hashMapOf<String, Any>()

            customDataMap["collection.banner.ids"] = arrayOf(idList[offerPosition])
            // Names and ids point to the same single-element array, so both keys carry the clicked
            // banner's id.
            customDataMap["collection.banner.names"] = customDataMap["collection.banner.ids"] as Any
            customDataMap["collection.banner.creatives"] = arrayOf("")
            customDataMap["vendor.ga.ec_action"] = "promo_click"

            // The prefix depends on the type, so NEWS at index 2 gives the position
            // "HOMESCREEN::LATEST-NEWS::3".
            val offerPositionBase = when (type) {
                OfferAndNewsEventTaggingType.OFFER -> "HOMESCREEN::OFFER-CARDS::"
                OfferAndNewsEventTaggingType.NEWS -> "HOMESCREEN::LATEST-NEWS::"
            }

            // Positions are reported 1-based
            customDataMap["collection.banner.positions"] = arrayOf(offerPositionBase + (offerPosition + 1))
            return customDataMap
        }

        private fun getPageValues(pageIdentifier: String, pageIdList: List<String>?): PageTaggingValues {
            // Only this exact identifier gets the home values and keeps pageIdList; any other
            // identifier gets the default values, and any list passed with it is dropped.
            return if (pageIdentifier == "HOME_MMB_TAGGING") {
                PageTaggingValues("frmHome", "Home Screen", pageIdList)
            } else {
                PageTaggingValues("Default Page", "")
            }
        }

        private fun sendPageTracking(eventTagModels: PageTaggingValues) {
            val eventMap = HashMap<String, Any>()

            eventMap["page_category"] = eventTagModels.pageCategory as Any
            eventMap["page_code"] = eventTagModels.pageCode as Any
            eventMap["page_name"] = eventTagModels.pageName as Any

            // The page_id_list key is added only for a non-null, non-empty list, so the map for an
            // empty list matches the map for no list.
            eventTagModels.pageIdList?.let {
                if (it.isNotEmpty()) {
                    eventMap["page_id_list"] = it
                }
            }

            AppCore.getInstance()?.tracker?.track(0, eventMap)
        }

        private fun sendEventWithCustomMap(eventModel: CommonEventModel, eventName: String, customDataMap: HashMap<String, Any>) {
            val eventMap = HashMap<String, Any>()
            eventMap["eventName"] = eventName
            eventMap["eventModel"] = eventModel
            // The custom data travels nested under its own key next to the event name and model,
            // not merged into the top-level map.
            eventMap["label_event_custom_map"] = customDataMap
            AppCore.getInstance()?.tracker?.track(1, eventMap)
        }
    }

    /**
     * The type selects both the promo attribute and the position prefix used in the custom map.
     */
    enum class OfferAndNewsEventTaggingType {
        OFFER, NEWS
    }
}
