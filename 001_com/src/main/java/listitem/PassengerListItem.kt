package listitem

/** A passenger row of the list bottom sheet: the passenger's id and the name shown. */
data class PassengerListItem(val passengerId: String, override val title: String) : BookingListItem
