package sections

import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.fragment.firstEnablement.FirstEnablementMessageCardFragment
import com.jallenex.mobile.handlers.LocalizedStrings

/** A section of the first-enablement flow: its message card, background, title and text. */
class SectionEvent(val type: SectionType, val backgroundResId: Int, val title: String?, val content: String?) :
    NavigationEvent(FirstEnablementMessageCardFragment.newInstance(type)) {

    enum class SectionType { SECTION_NOTIFICATION }

    companion object {
        /** The sections the member still has to go through: the notification one when notifications are off. */
        @JvmStatic
        fun createSections(isNotificationRequired: Boolean): List<SectionEvent> =
            if (isNotificationRequired) {
                listOf(SectionEvent(SectionType.SECTION_NOTIFICATION, R.drawable.background_first_enablement_notification,
                    LocalizedStrings.getString("general.flightupdates.header"), LocalizedStrings.getString("general.flightupdates.message")))
            } else {
                emptyList()
            }
    }
}
