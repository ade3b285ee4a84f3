/*
 * Picks the online check-in flow a deep link should start, and recognises check-in deep links.
 * resolveFlowType stores the URL on the info object, then looks up its booking reference in the
 * local booking store through findCachedBooking. It combines whether a booking was found with
 * whether a member is logged in, giving one of four OCCI_FLOW_TYPE values. isEncryptedDeepLink and
 * isOcciDeepLink only look at which query parameter names the intent's URI carries.
 * findBookingFromCache just forwards to findCachedBooking.
 */
package com.jallenex.mobile.handlers.deeplink

import android.content.Context
import android.content.Intent

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.StaticValues.OCCI_FLOW_TYPE

class DeepLinkOCCIHandler {

    companion object {
        fun resolveFlowType(context: Context, deepLinkUrl: String, deepLinkInfo: OCCIDeepLinkInfo): OCCI_FLOW_TYPE {
            // The caller's info object is changed here, so it still holds the URL after this
            // returns.
            deepLinkInfo.deepLinkUrl = deepLinkUrl
            val booking = findCachedBooking(context, deepLinkInfo)
            if (booking != null) {
                return if (isMemberLoggedIn()) {
                    OCCI_FLOW_TYPE.MEMBER_PNR_FOUND_FROM_CACHE
                } else OCCI_FLOW_TYPE.NON_MEMBER_PNR_FOUND_FROM_CACHE

            }
            return if (isMemberLoggedIn()) {
                OCCI_FLOW_TYPE.MEMBER_PNR_NOT_FOUND_FROM_CACHE
            } else OCCI_FLOW_TYPE.NON_MEMBER_PNR_NOT_FOUND_FROM_CACHE
        }

        fun findCachedBooking(context: Context, deepLinkInfo: OCCIDeepLinkInfo): DbMmbBookingModel? {
            // A null rloc does not skip the lookup; findBooking runs with an empty reference
            // instead.
            val referenceNumber: String = deepLinkInfo.rloc ?: ""
            val mmbHubDataProvider = MmbHubDataProvider(context)
            return mmbHubDataProvider.findBooking(referenceNumber)
        }

        fun isEncryptedDeepLink(intent: Intent?): Boolean {
                try {
                        // Only the presence of both parameter names is checked, not their values;
                        // a null intent or URI gives false.
                        return intent?.data?.queryParameterNames?.contains("encryptionKey") == true &&
                                intent?.data?.queryParameterNames?.contains("encryptedDetails") == true
                } catch (e: UnsupportedOperationException) {
                    e.printStackTrace()
                }
            return false
        }

        /** The check-in deep link is the encrypted one. */
        fun isOcciDeepLink(intent: Intent?): Boolean = isEncryptedDeepLink(intent)

        fun findBookingFromCache(context: Context, deepLinkInfo: OCCIDeepLinkInfo): DbMmbBookingModel? =
            findCachedBooking(context, deepLinkInfo)

        /**
         * Member flows need both checks to pass; either one failing selects a non-member flow.
         */
        private fun isMemberLoggedIn() = CxUtils.isLoggedIn() && CxUtils.isSignedIn()
    }
}
