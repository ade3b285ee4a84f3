/* One notice about a trip shown on the home screen beside the journey tips: its title and message. */
package tripnotice

data class TripNoticeItem(
    val title: String = "",
    val message: String = ""
)
