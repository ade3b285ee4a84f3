/* One offer card of the home screen: the offer it shows (image, title and description). */
package offer

data class OfferItem(val offer: Offer) {
    data class Offer(
        val imageUrl: String = "",
        val title: String = "",
        val description: String = ""
    )
}
