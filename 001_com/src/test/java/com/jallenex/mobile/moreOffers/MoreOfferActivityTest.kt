/*
 * Robolectric tests that start the more-offers screen with a JSON payload in its "data" extra and
 * check the header, the filter bar's text and the order of the offer rows. Each test starts the
 * activity through StartFlow and idles the main looper, so queued work has filled the list before
 * anything is read. The list is read by binding every adapter position into a new holder, not by
 * reading the laid-out children. The last test works the filter and sort dialog: a tap on the bar
 * opens it, and pick waits for the wanted row before tapping it.
 */
package com.jallenex.mobile.moreOffers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/** The more-offers page, opened with the offers data its caller hands over for the chosen departure city. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MoreOfferActivityTest {
    /**
     * The payload has three offers with unformattedPrice 3180 (Tokyo), 2650 (Osaka) and 1480
     * (Taipei), two Japan offers and one Taiwan offer in filterOptions, and labels with
     * #cityName#, #count# and #destinationName# placeholders that the asserted texts show filled
     * in.
     */
    private val data = """{"loadingState": 1, "entryPoint": "home", "location": "HKG",
        "cities": [{"label": "Hong Kong", "value": "HKG"}],
        "offers": [
          {"city": "Tokyo", "country": "Japan", "price": "HKD 3,180", "unformattedPrice": "3180", "description": "Economy return", "originCode": "HKG", "destinationCode": "HND", "imageURL": ""},
          {"city": "Osaka", "country": "Japan", "price": "HKD 2,650", "unformattedPrice": "2650", "description": "Economy return", "originCode": "HKG", "destinationCode": "KIX", "imageURL": ""},
          {"city": "Taipei", "country": "Taiwan", "price": "HKD 1,480", "unformattedPrice": "1480", "description": "Economy return", "originCode": "HKG", "destinationCode": "TPE", "imageURL": ""}],
        "filterOptions": [{"name": "Japan", "count": "2", "type": "country"}, {"name": "Taiwan", "count": "1", "type": "country"}],
        "sortTypes": [{"key": "least-expensive", "name": "Price", "defaultIconImage": "icon_sort_price", "selectedIconImage": "icon_sort_price_selected"}, {"key": "destination-names", "name": "Destination", "iconText": "A-Z"}],
        "labels": {"moreOffersHeader": "More offers", "loadingPleaseWait": "Please wait", "from": "From", "fromPlusCity": "From #cityName#",
          "everywhere": "everywhere", "toDestinationCount": "#count# offers to #destinationName#", "sort": "Sort", "newSearch": "New search",
          "cityNoOffer": "No offers from this city", "localeNoOffer": "No offers", "taxesSurchargesRemark": "Fares include taxes and surcharges"}}"""

    private fun open(): MoreOfferActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreOfferActivity::class.java).putExtra("data", data)
        // Idling runs the posted tasks, so the list and header are bound before the caller reads
        // them.
        return StartFlow.open<MoreOfferActivity>(intent).get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The cities of the page's rows as the list binds them (the screen shows only the first): the offers, then the remark. */
    private fun cities(page: MoreOfferActivity): List<String> {
        // The !! throws if the layout has no view with this id, which fails the test at once.
        val list = page.findViewById<RecyclerView>(R.id.offers_recyler_view)!!
        val rows = list.adapter as MoreOffersAdapter
        // A row whose layout has no destination_city_name TextView gives null here, and mapNotNull
        // drops it, so only rows with that view add a city.
        return (0 until rows.itemCount).mapNotNull { i ->
            val row = rows.createViewHolder(list, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView
            row.findViewById<TextView>(R.id.destination_city_name)?.text?.toString()
        }
    }

    @Test
    fun theCitysOffersShowCheapestFirstUnderTheFilterAndSortBar() {
        val page = open()

        assertEquals("From Hong Kong", page.findViewById<TextView>(R.id.fromCity)!!.text.toString())
        // The count is 3 with no filter applied, and the destination is the "everywhere" label.
        assertEquals("3 offers to everywhere", page.findViewById<TextView>(R.id.filter_desc)!!.text.toString())
        // Cheapest first: 1480 Taipei, 2650 Osaka, 3180 Tokyo.
        assertEquals(listOf("Taipei", "Osaka", "Tokyo"), cities(page))
    }

    /** An offer whose price can't be read (here none given) goes after the priced ones, which still show cheapest first. */
    @Test
    fun anOfferWithoutAPriceGoesAfterThePricedOnes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreOfferActivity::class.java)
            .putExtra("data", data.replace("\"unformattedPrice\": \"2650\"", "\"unformattedPrice\": \"\""))
        val page = StartFlow.open<MoreOfferActivity>(intent).get().also { shadowOf(Looper.getMainLooper()).idle() }
        // Taipei (1480) comes before Tokyo (3180), and the unpriced Osaka is last.
        assertEquals(listOf("Taipei", "Tokyo", "Osaka"), cities(page))
    }

    /**
     * Gathers the text of every TextView in the tree, depth first, so a row matches if any view
     * nested in it shows the text.
     */
    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row of the filter and sort dialog that shows this text. */
    private fun pick(text: String) {
        val list = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.filter_sort_list)!!
        // Waits until a dialog row shows the text, because the dialog's list may be bound after it
        // opens.
        StartFlow.await { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        // first throws if no row shows the text.
        StartFlow.tap((0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) })
    }

    @Test
    fun theSortAndTheFilterOfTheDialogReorderAndNarrowTheList() {
        val page = open()

        // the sort button: by destination name
        StartFlow.tap(page.findViewById<View>(R.id.filter_sort_btn)!!)
        pick("Destination")
        // The destination sort orders the rows by city name: Osaka, Taipei, Tokyo.
        assertEquals(listOf("Osaka", "Taipei", "Tokyo"), cities(page))

        // the filter (the bar's title): Japan's offers alone
        StartFlow.tap(page.findViewById<View>(R.id.filter_desc)!!)
        pick("Japan")
        assertEquals(listOf("Osaka", "Tokyo"), cities(page))
        // After the filter, the count is 2 and the destination is the picked option's name.
        assertEquals("2 offers to Japan", page.findViewById<TextView>(R.id.filter_desc)!!.text.toString())
    }
}
