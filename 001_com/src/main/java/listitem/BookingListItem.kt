package listitem

/** A row of the list bottom sheet (CommonListBottomSheetFragment): the text the row shows. */
interface BookingListItem {
    val title: String
}
