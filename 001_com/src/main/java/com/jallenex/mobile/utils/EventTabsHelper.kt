/*
 * Trip planning's event exploration: the events of the promotion service's event feed, grouped into
 * the events screen's tabs (an "all" tab, then one per event category), with the port the searches
 * start from and the count the home screen shows. Unconfirmed reading: no first-commit line names
 * the feed's path or the localized keys of the titles.
 */
package com.jallenex.mobile.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.annotations.SerializedName
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

object EventTabsHelper {

    /** The events screen's input: tabs as (title, key), each key's cards, and the origin port. */
    data class EventTabsData(
        val eventTabList: List<Pair<String, Int>>,
        val cardData: Map<Int, List<ExploreCardModel>>,
        val defaultPortCode: String
    )

    /** The feed's answer: the events, and the port they are offered from. */
    data class EventFeedResponse(
        @SerializedName("events") val events: List<ExploreCardModel> = emptyList(),
        @SerializedName("defaultPortCode") val defaultPortCode: String = ""
    )

    interface EventFeedApi {
        @GET("{apiVersion}/events/{locale}")
        fun getEvents(@Path("apiVersion") apiVersion: String, @Path("locale") locale: String): Call<EventFeedResponse>
    }

    const val ALL_EVENTS_TAB = 0
    private const val DEFAULT_PORT = "HKG"

    /** The number of events of the last answer, as the home screen's section label shows it. */
    private var eventCount = ""

    /** The events screen's header title. */
    @JvmStatic
    fun getTabs(): String = LocalizedStrings.getString("tripplanning.eventListing.title")

    @JvmStatic
    fun getEventCount(): String = eventCount

    /** The tabs and cards of the given events: the "all" tab (key 0) first, then each category in feed order. */
    @JvmStatic
    fun groupByTab(events: List<ExploreCardModel>, defaultPortCode: String): EventTabsData {
        val tabs = mutableListOf(LocalizedStrings.getString("tripplanning.eventListing.all") to ALL_EVENTS_TAB)
        val cards = linkedMapOf(ALL_EVENTS_TAB to events)
        events.groupBy { it.eventCategory }.filterKeys { it.isNotEmpty() }.entries.forEachIndexed { index, (category, list) ->
            tabs.add(category to index + 1)
            cards[index + 1] = list
        }
        return EventTabsData(tabs, cards, defaultPortCode.ifEmpty { DEFAULT_PORT })
    }

    /** Fetches the event feed; onLoaded runs on the main thread with the grouped events, and not at all on a failure. */
    @JvmStatic
    fun fetchEventTabs(context: Context, onLoaded: (EventTabsData) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        RetrofitFactory.getPromotionApi().create(EventFeedApi::class.java)
            .getEvents("v1", CxUtils.getLocale()).enqueue(object : Callback<EventFeedResponse> {
                override fun onResponse(call: Call<EventFeedResponse>, response: Response<EventFeedResponse>) {
                    val body = response.body() ?: return
                    eventCount = body.events.size.toString()
                    val data = groupByTab(body.events, body.defaultPortCode)
                    main.post { onLoaded(data) }
                }

                override fun onFailure(call: Call<EventFeedResponse>, t: Throwable) {
                }
            })
    }
}
