/*
 * Describes one group of list rows with an optional title. The companion's invoke builds an
 * instance that keeps the given title and list as passed.
 */
package com.jallenex.mobile.uicomponent.lumiList

interface LumiListGroupData {
    val title: String?
    val items: List<LumiListItemData>

    companion object Factory {
        operator fun invoke(title: String?, items: List<LumiListItemData>): LumiListGroupData =
            object : LumiListGroupData {
                override val title: String? = title
                override val items: List<LumiListItemData> = items
            }
    }
}
