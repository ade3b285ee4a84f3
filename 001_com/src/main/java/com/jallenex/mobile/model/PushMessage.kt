/*
 * Carries a push notification's display fields and tracking ids, and can be sent through a Parcel.
 * buildFromPayload reads the title and alert directly and parses the _od value for the image, link
 * and button text. fromNotificationMessage wraps it for Marketing Cloud messages. writeToParcel
 * and the Parcel constructor must keep one shared field order.
 */
package com.jallenex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.jallenex.mobile.R
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.tl.uicomponent.utils.StringSlicer
import com.salesforce.marketingcloud.notifications.NotificationMessage

data class PushMessage(
    var messageId: String? = null,
    var title: String? = null,
    var message: String? = null,
    var imageUrl: String? = null,
    var callToActionTitle: String? = null,
    var weblink: String? = null,
    private var acMessageId: String? = null,
    private var acDeliveryId: String? = null,

    // Property to check the message if it is from background.
    var isFromBackground: Boolean = false,
    var isFromMarketingCloud: Boolean = false
) : Parcelable {

    /**
     * Reads the eight strings, then the two flag bytes, in exactly the order writeToParcel wrote
     * them; any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(imageUrl)
        parcel.writeString(callToActionTitle)
        parcel.writeString(weblink)
        parcel.writeString(acMessageId)
        parcel.writeString(acDeliveryId)
        parcel.writeByte(if (isFromBackground) 1 else 0)
        parcel.writeByte(if (isFromMarketingCloud) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<PushMessage> {
        private const val PAYLOAD_TITLE = "title"
        private const val PAYLOAD_ALERT = "alert"
        private const val PAYLOAD_MASSAGE = "_msg"
        private const val PAYLOAD_IMG_URL = "img_url"
        private const val PAYLOAD_CALL_TO_ACTION_TITLE = "btn_txt"
        private const val PAYLOAD_MC_WEBLINK = "_od"
        private const val PAYLOAD_WEBLINK = "weblink"
        private const val PAYLOAD_AC_MESSAGE_ID = "_mId"
        private const val PAYLOAD_AC_DELIVERY_ID = "_dId"

        override fun newArray(size: Int): Array<PushMessage?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): PushMessage = PushMessage(parcel)

        /**
         * Values missing from the payload stay null. Every field except title, message, messageId
         * and the three _od-derived fields keeps its default.
         */
        fun buildFromPayload(
            payload: Map<String, String>,
            messageId: String?
        ): PushMessage {
            val pushMessage = PushMessage()

            with(pushMessage) {
                title = payload[PAYLOAD_TITLE]
                message = payload[PAYLOAD_ALERT]
                this.messageId = messageId
            }

            // Without an _od entry, the image, link and button text all stay null.
            payload[PAYLOAD_MC_WEBLINK]?.let {
                val imageUrl = parseQuery(it)[PAYLOAD_IMG_URL]
                // The link is sliced from the raw _od text between the weblink= and &img_url
                // markers rather than taken from parseQuery.
                val weblink = StringSlicer.slice(it, "weblink=", "&img_url")
                val callToActionTitle = parseQuery(it)[PAYLOAD_CALL_TO_ACTION_TITLE]
                with(pushMessage) {
                    if (callToActionTitle != null) {
                        this.callToActionTitle = callToActionTitle
                    }
                    if (imageUrl != null) {
                        this.imageUrl = "https://$imageUrl"
                    }
                    this.weblink =
                        if (weblink != null
                            && !weblink.contains(
                                CoreMultiDexApplication.getAppContext()
                                    .getString(R.string.prv_ebooking_root))
                        ) {
                            "https://$weblink"
                        } else {
                            it
                        }
                }
            }
            return pushMessage
        }

        /**
         * Splits on & and keeps only pieces that contain =, mapping the text before the first = to
         * the text up to the next =. For "img_url=a.png&btn_txt=Go&x", the result maps img_url to
         * a.png and btn_txt to Go, and x is dropped. "k=v=w" gives k to v, and a repeated key
         * keeps its last value.
         */
        fun parseQuery(query: String): Map<String, String> {
            return query.split("&").filter {
                it.contains('=')
            }
                .map {
                    it.split('=')
                }
                .associate { it[0] to it[1] }
        }

        /**
         * A null payload yields an empty message; either way, the result is marked as coming from
         * Marketing Cloud.
         */
        fun fromNotificationMessage(notificationMessage: NotificationMessage): PushMessage {
            val payload = notificationMessage.payload()
            val pushMessage = if (payload != null) {
                buildFromPayload(payload, notificationMessage.id())
            } else {
                PushMessage()
            }
            pushMessage.isFromMarketingCloud = true
            return pushMessage
        }
    }
}
